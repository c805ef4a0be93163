package co.renrorio.mckesson.presentation.screen.connected.prescription.refill;

import co.renrorio.mckesson.data.model.prescription.Schedule;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;
import co.renrorio.mckesson.presentation.view.LoadDataView;

/**
 * Holds the quick refill reminder being set up: every value the screen picks is written straight
 * into the schedule it was given, which the activity hands back as its result.
 */
public class RefillQuickReminderPresenter extends LoadDataBasePresenter<LoadDataView> {

    private final Schedule schedule;

    public RefillQuickReminderPresenter(Schedule schedule) {
        this.schedule = schedule;
    }

    public Schedule getSchedule() {
        return schedule;
    }

    public int getHour() {
        return schedule.getHour();
    }

    public void setHour(int hour) {
        schedule.setHour(hour);
    }

    public int getRecurrences() {
        return schedule.getRecurrences();
    }

    public void setRecurrences(int recurrences) {
        schedule.setRecurrences(recurrences);
    }

    /**
     * The number of days between two reminders.
     */
    public int getFrequency() {
        return schedule.getFrequencyConfig();
    }

    public void setDays(int days) {
        schedule.setFrequencyConfig(days);
    }
}
