/*
 * Builds a refill reminder screen where the user picks an hour, a count of recurrences from 1 to
 * 60 and a repeat interval of 7, 30, 60, 90 or 100 days. On view creation, the presenter's stored
 * hour, recurrences and frequency set the starting state of the pickers, the field text and the
 * radio buttons. Each later choice is written straight back into the presenter through setTime,
 * setRecurrences or setDays. On every resume, if push notifications are disabled, a confirm dialog
 * is shown whose action opens the system notification settings.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import co.renrorio.mckesson.presentation.internal.di.components.RefillQuickReminderComponent;
import co.renrorio.mckesson.presentation.utils.PushNotification;
import co.renrorio.mckesson.presentation.view.customview.NumberPickerDialog;
import co.renrorio.mckesson.presentation.view.dialog.ConfirmActionDialog;
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment;
import co.renrorio.mckesson.presentation.view.widgets.element.InputClickable;

import com.remedysrxstore.android.R;

import java.util.Calendar;

import javax.inject.Inject;

public class RefillQuickReminderFragment extends LoadDataBaseFragment<RefillQuickReminderComponent, RefillQuickReminderPresenter> {

    public static final String TAG = "RefillQuickReminderFragment";

    @BindView(R.id.amountDaysRadioGroup) RadioGroup amoundDaysRadioGroup;
    @BindView(R.id.everyWeekRadioButton) RadioButton everyWeekButton;
    @BindView(R.id.every30DaysRadioButton) RadioButton every30DaysButton;
    @BindView(R.id.every60DaysRadioButton) RadioButton every60DaysButton;
    @BindView(R.id.every90DaysRadioButton) RadioButton every90DaysButton;
    @BindView(R.id.every100DaysRadioButton) RadioButton every100DaysButton;
    @BindView(R.id.timeInput) InputClickable timeInput;
    @BindView(R.id.numberOfRefillsInput) InputClickable recurrencesInput;

    @Inject RefillQuickReminderPresenter presenter;
    @Inject PushNotification pushNotification;
    private NumberPickerDialog timePickerDialog;
    private NumberPickerDialog recurrencesPickerDialog;
    /**
     * Formatted time last put into timeInput, either from the picker's initial value or from a
     * selection; getDisplayTime returns it.
     */
    private String displayTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_refill_quick_reminder_preferences, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so coming back from the settings screen with notifications still
        // off shows the dialog again.
        if (!pushNotification.areNotificationsEnabled()) {
            ConfirmActionDialog.show(getActivity()
                    , R.string.schedule_alert_push_notifications_are_off_title
                    , R.string.schedule_alert_push_notifications_are_off_message,
                    () -> getContext().startActivity(pushNotification.getSystemPreferencesIntent(getContext())));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Calendar.getInstance();
        int currentHour = getPresenter().getHour();
        // Hour for a 12-hour clock, for example 15 % 12 = 3; hours 0 and 12 both give 0 and are
        // corrected below.
        int currentHourDisplayValue = currentHour % 12;

        timePickerDialog = new NumberPickerDialog(requireContext());
        boolean is24HoursFormat = DateFormat.is24HourFormat(getActivity());
        // In 24-hour mode the stored hour is shown unchanged, with a range of 0 to 23.
        if (is24HoursFormat) {
            currentHourDisplayValue = currentHour;
            timePickerDialog.setMaxValue(23);
            timePickerDialog.setMinValue(0);
        } else {
            timePickerDialog.setMaxValue(12);
            timePickerDialog.setMinValue(1);
            timePickerDialog.displayAmPmPicker();

            // Midnight (0) must show as 12 AM and noon (12) as 12 PM, because the modulo above
            // maps both to 0.
            if (currentHour == 0) {
                timePickerDialog.setAm();
                currentHourDisplayValue = 12;
            } else if (currentHour == 12) {
                timePickerDialog.setPm();
                currentHourDisplayValue = 12;
            } else if (currentHour > currentHourDisplayValue) {
                timePickerDialog.setPm();
            }
        }

        timePickerDialog.setCurrentValue(currentHourDisplayValue);
        timePickerDialog.setTitle(R.string.reminder_time_title);
        // Selections come back as the formatted text plus the hour, and setTime stores both.
        timePickerDialog.setOnNumberSelectListener(this::setTime);
        timePickerDialog.displayHours();

        // Fills the field, and the time the screen returns, with the picker's formatted value
        // before any selection.
        displayTime = timePickerDialog.getDisplayValue();
        timeInput.setValue(displayTime);

        recurrencesPickerDialog = new NumberPickerDialog(requireContext());
        recurrencesPickerDialog.setTitle(R.string.reminder_number_refills_title);
        recurrencesPickerDialog.setMaxValue(60);
        recurrencesPickerDialog.setMinValue(1);
        // A picked value goes through setRecurrences, which updates both the presenter and the
        // field.
        recurrencesPickerDialog.setOnNumberSelectListener((dm, value) -> setRecurrences(value));

        // A stored count of 0 is treated as unset and replaced by 1, the picker minimum; this also
        // writes 1 back into the presenter.
        setRecurrences(getPresenter().getRecurrences() != 0 ? getPresenter().getRecurrences() : 1);

        // Checks the button that matches the stored interval; any other value leaves every button
        // unchecked, and the presenter's frequency is not changed here.
        switch (getPresenter().getFrequency()) {
            case 7:
                everyWeekButton.toggle();
                break;
            case 30:
                every30DaysButton.toggle();
                break;
            case 60:
                every60DaysButton.toggle();
                break;
            case 90:
                every90DaysButton.toggle();
                break;
            case 100:
                every100DaysButton.toggle();
                break;
        }

        // A click on a radio button stores its day count in the presenter; these listeners are
        // attached after the toggles above.
        onClick(R.id.everyWeekRadioButton, () -> setDays(7));
        onClick(R.id.every30DaysRadioButton, () -> setDays(30));
        onClick(R.id.every60DaysRadioButton, () -> setDays(60));
        onClick(R.id.every90DaysRadioButton, () -> setDays(90));
        onClick(R.id.every100DaysRadioButton, () -> setDays(100));

        onClick(R.id.timeInput, this::onTimePickerClicked);
        onClick(R.id.numberOfRefillsInput, this::onRecurrencesClicked);
        // The presenter is notified only after every control has its starting value.
        presenter.onViewCreated(this);

    }

    /**
     * Keeps the presenter hour, the visible field and displayTime in step for one selection.
     */
    public void setTime(String time, int hour) {
        getPresenter().setHour(hour);
        timeInput.setValue(time);
        displayTime = time;
    }

    public void setDays(int days) {
        getPresenter().setDays(days);
    }

    public void setRecurrences(int nbRecurrences) {
        getPresenter().setRecurrences(nbRecurrences);
        recurrencesInput.setValue(Integer.toString(nbRecurrences));
    }

    /**
     * The time the field shows: the presenter's hour until the user picks another.
     */
    public String getDisplayTime() {
        return displayTime;
    }

    @Override
    protected RefillQuickReminderPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void inject(RefillQuickReminderComponent refillPreferencesComponent) {
        refillPreferencesComponent.inject(this);
    }

    /**
     * Reuses the dialog built in onViewCreated, so it opens at the last chosen hour.
     */
    private void onTimePickerClicked() {
        timePickerDialog.show();
    }

    private void onRecurrencesClicked() {
        recurrencesPickerDialog.show();
    }
}
