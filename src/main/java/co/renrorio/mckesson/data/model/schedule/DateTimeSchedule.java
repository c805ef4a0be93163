/*
 * from computes every period at once, and the instance only hands back that list. Periods come in
 * day order and, within a day, in the order the matching hour entries were found, not sorted by
 * time.
 */
package co.renrorio.mckesson.data.model.schedule;

import co.renrorio.mckesson.data.model.pharmacy.PharmacyHolidaySchedule;
import co.renrorio.mckesson.data.model.pharmacy.PharmacySchedule;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

/**
 * The periods in which an order can be picked up: for each of the next two weeks' days, from the
 * time it is ready, the pharmacy's hours of that weekday, or its holiday hours on a holiday (a
 * holiday without hours is closed). A period starts on the half hour.
 */
public class DateTimeSchedule {

    /**
     * Day 0 is readyTime's own date, so a Monday start runs through the Sunday thirteen days
     * later.
     */
    static final int DAYS = 14;

    private final List<DateTimePeriod> dateTimePeriods;

    private DateTimeSchedule(List<DateTimePeriod> dateTimePeriods) {
        this.dateTimePeriods = dateTimePeriods;
    }

    public static DateTimeSchedule from(LocalDateTime readyTime,
                                        List<PharmacySchedule> schedules,
                                        List<PharmacyHolidaySchedule> holidaySchedules) {
        List<DateTimePeriod> periods = new ArrayList<>();
        for (int i = 0; i < DAYS; i++) {
            LocalDate date = readyTime.toLocalDate().plusDays(i);
            List<LocalTime[]> hours = new ArrayList<>();
            boolean holiday = false;
            for (PharmacyHolidaySchedule holidaySchedule : nonNull(holidaySchedules)) {
                // Entries without a day are ignored. A matching entry marks the date a holiday
                // even if its times are null.
                if (holidaySchedule.getDay() != null && holidaySchedule.getDay().toLocalDate().equals(date)) {
                    holiday = true;
                    hours.add(new LocalTime[]{holidaySchedule.getStartTime(), holidaySchedule.getEndTime()});
                }
            }
            // Any holiday entry for the date, even one with null times, rules out the weekly
            // hours. Null times are then skipped, so such a day gets no period.
            if (!holiday) {
                for (PharmacySchedule schedule : nonNull(schedules)) {
                    // The entry's weekday number is compared with the date's ISO number, Monday 1
                    // to Sunday 7.
                    if (schedule.getDay() != null && schedule.getDay().getDayOfWeek() == date.getDayOfWeek().getValue()) {
                        hours.add(new LocalTime[]{schedule.getStartTime(), schedule.getEndTime()});
                    }
                }
            }
            for (LocalTime[] openClose : hours) {
                if (openClose[0] == null || openClose[1] == null) continue;
                LocalDateTime start = date.atTime(openClose[0]);
                // Ready at 10:07 with hours of 9:00 to 18:00 starts at 10:07, which then rounds to
                // 10:30.
                if (start.isBefore(readyTime)) start = readyTime;
                start = roundUpToHalfHour(start);
                LocalDateTime end = date.atTime(openClose[1]);
                // Drops a period emptied by clipping, or one whose rounding crossed midnight:
                // ready at 23:45 rounds to 00:00 of the next day.
                if (start.isBefore(end) && start.toLocalDate().equals(date)) {
                    periods.add(new DateTimePeriod(start, end));
                }
            }
        }
        return new DateTimeSchedule(periods);
    }

    /**
     * 10:07:15 becomes 10:08 after dropping the seconds, then 10:30; 10:30:00 stays as it is.
     */
    private static LocalDateTime roundUpToHalfHour(LocalDateTime time) {
        LocalDateTime whole = time.withSecond(0).withNano(0);
        if (whole.isBefore(time)) whole = whole.plusMinutes(1);
        int extra = whole.getMinute() % 30;
        return extra == 0 ? whole : whole.plusMinutes(30 - extra);
    }

    private static <T> List<T> nonNull(List<T> list) {
        return list != null ? list : new ArrayList<>();
    }

    public List<DateTimePeriod> getDateTimePeriods() {
        return dateTimePeriods;
    }
}
