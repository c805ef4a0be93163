/*
 * Checks that the hour picker shows an hour of the day as a 12-hour time with AM or PM and reports
 * back an hour of the day. Each test builds a picker for 1 to 12, sets a value or a half of the
 * day, then shows the dialog, clicks OK and reads what the select listener received.
 */
package co.renrorio.mckesson.presentation.view.customview;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The reminder screens pick an hour on a 12-hour clock and store it as an hour of the day.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NumberPickerDialogTest {

    private NumberPickerDialog hourPicker(AtomicInteger picked) {
        NumberPickerDialog dialog = new NumberPickerDialog(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat));
        dialog.setMaxValue(12);
        dialog.setMinValue(1);
        dialog.displayAmPmPicker();
        dialog.displayHours();
        // The listener only stores the value; the AtomicInteger serves as a mutable holder the
        // lambda can write to.
        dialog.setOnNumberSelectListener((text, value) -> picked.set(value));
        return dialog;
    }

    private int pick(NumberPickerDialog dialog, AtomicInteger picked) {
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs any work the click queued on the main looper, so the listener has fired before the
        // value is read.
        ShadowLooper.idleMainLooper();
        return picked.get();
    }

    @Test
    public void anHourOfTheDaySetsTheHalfOfTheDayAndComesBackTheSame() {
        // Starts at -1, so a listener that never fires fails the check.
        AtomicInteger picked = new AtomicInteger(-1);
        NumberPickerDialog dialog = hourPicker(picked);
        dialog.setCurrentValue(15);
        assertEquals("3:00 PM", dialog.getDisplayValue());
        assertEquals(15, pick(dialog, picked));
    }

    @Test
    public void twelveIsMidnightInTheMorningAndNoonInTheAfternoon() {
        AtomicInteger picked = new AtomicInteger(-1);
        NumberPickerDialog dialog = hourPicker(picked);
        dialog.setAm();
        dialog.setCurrentValue(12);
        // 12 in the morning comes back as 0, and the same dialog shown again after setPm gives 12.
        assertEquals(0, pick(dialog, picked));
        dialog.setPm();
        assertEquals(12, pick(dialog, picked));
    }
}
