package co.renrorio.mckesson.data.model.schedule;

/**
 * A day of the week, with its id (as java.util.Calendar numbers them, Sunday 1 to Saturday 7) and
 * its ISO number (Monday 1 to Sunday 7, as org.threeten.bp.DayOfWeek numbers them).
 */
public enum DayOfWeek {
    SUNDAY(1, 7),
    MONDAY(2, 1),
    TUESDAY(3, 2),
    WEDNESDAY(4, 3),
    THURSDAY(5, 4),
    FRIDAY(6, 5),
    SATURDAY(7, 6);

    private final int id;
    private final int dayOfWeek;

    DayOfWeek(int id, int dayOfWeek) {
        this.id = id;
        this.dayOfWeek = dayOfWeek;
    }

    public int getId() {
        return id;
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public static DayOfWeek fromId(int id) {
        for (DayOfWeek day : values()) {
            if (day.id == id) return day;
        }
        return null;
    }

    public static DayOfWeek fromDayOfWeek(int dayOfWeek) {
        for (DayOfWeek day : values()) {
            if (day.dayOfWeek == dayOfWeek) return day;
        }
        return null;
    }
}
