/*
 * Picks badge colours for patients from a fixed palette of twelve hex strings, uniformly at random
 * through one shared Random.
 */
package co.renrorio.mckesson.data.model.account;

import java.util.Random;

/**
 * The colours a patient's badge can take ("#RRGGBB").
 */
public final class BadgeColor {

    public static final String[] COLORS = {
            "#E53935", "#D81B60", "#8E24AA", "#5E35B1", "#3949AB", "#1E88E5",
            "#00897B", "#43A047", "#7CB342", "#F4511E", "#6D4C41", "#546E7A"
    };

    private static final Random RANDOM = new Random();

    private BadgeColor() {
    }

    public static String random() {
        // nextInt(length) returns 0 to length−1, so any index is in range.
        return COLORS[RANDOM.nextInt(COLORS.length)];
    }
}
