/*
 * Bottom sheet for choosing a prescription pickup slot from a list of DateTimePeriods. The date
 * spinner lists each period's start date. Choosing a date rebuilds the time spinner in 30-minute
 * steps from that period's start, and choosing a time sets selectedDateTime to the start plus 30
 * minutes per position. OK passes the selected date text, time text and date-time to the listener
 * set through setListener. Default date and time strings given to the constructor preselect
 * matching entries once and are then cleared.
 */
package co.renrorio.mckesson.presentation.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.renrorio.mckesson.data.model.schedule.DateTimePeriod;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.remedysrxstore.android.R;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/*
 This dialog is used to select the pickup date and time for a prescription.
 */
public class PickupOptionDialog extends BottomSheetDialogFragment implements AdapterView
        .OnItemSelectedListener {

    public interface PickupOptionListener {

        void onPickupOptionSelected(String newDate, String newTime, LocalDateTime newDateTime);
    }

    @BindView(R.id.pickup_date_spinner)
    Spinner pickupDateSpinner;

    @BindView(R.id.pickup_time_spinner)
    Spinner pickupTimeSpinner;

    @BindView(R.id.pickup_time_cancel)
    Button cancelButton;

    @BindView(R.id.pickup_time_ok)
    Button okButton;

    private final List<DateTimePeriod> pickupSchedule;
    private String defaultDate;
    private String defaultTime;
    private String selectedDate;
    private String selectedTime;
    private LocalDateTime selectedDateTime;
    protected PickupOptionListener listener;

    public PickupOptionDialog() {
        // With no schedule both spinners stay empty, so OK reports null date, time and date-time.
        this(null, null, null);
    }

    public PickupOptionDialog(List<DateTimePeriod> pickupSchedule, String date, String time) {
        this.pickupSchedule = pickupSchedule;
        this.defaultDate = date;
        this.defaultTime = time;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View contentView = requireActivity().getLayoutInflater().inflate(R.layout.fragment_pickup_option_dialog, null);

        dialog.setTitle(R.string.prescriptions_common_pickup);
        dialog.setContentView(contentView);
        // Binding has to follow setContentView so the spinners and buttons exist.
        ButterKnife.bind(this, contentView);

        cancelButton.setOnClickListener(v -> dialog.dismiss());

        okButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPickupOptionSelected(selectedDate, selectedTime, selectedDateTime);
            }
            dialog.dismiss();
        });

        // Listeners are attached before setupDateSpinner, so the initial date selection also
        // reaches onItemSelected and fills the time spinner.
        pickupDateSpinner.setOnItemSelectedListener(this);
        pickupTimeSpinner.setOnItemSelectedListener(this);

        setupDateSpinner();

        return dialog;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.pickup_date_spinner:
                selectedDate = (String)pickupDateSpinner.getSelectedItem();

                int selectedIndex = pickupDateSpinner.getSelectedItemPosition();
                if ((selectedIndex >= 0) && (selectedIndex < pickupSchedule.size())) {
                    DateTimePeriod selectedDateTimePeriod = pickupSchedule.get(selectedIndex);
                    setupTimeSpinner(selectedDateTimePeriod);
                    // Until a time is chosen, the date-time is the period's start, which matches
                    // time index 0.
                    selectedDateTime = selectedDateTimePeriod.getStartDateTime();
                }

                break;
            case R.id.pickup_time_spinner:
                selectedTime = (String)pickupTimeSpinner.getSelectedItem();
                // Position n maps to n*30 minutes, the same step that setupTimeSpinner uses; for
                // example, position 3 on a period starting at 09:00 gives 10:30.
                int minutesOffset = pickupTimeSpinner.getSelectedItemPosition() * 30;
                // The offset is relative to the start of the selected date's period
                int dateIndex = pickupDateSpinner.getSelectedItemPosition();
                if ((dateIndex >= 0) && (dateIndex < pickupSchedule.size())) {
                    selectedDateTime = pickupSchedule.get(dateIndex).getStartDateTime().plusMinutes(minutesOffset);
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    public void setListener(PickupOptionListener listener) {
        this.listener = listener;
    }

    private void setupDateSpinner() {
        if ((pickupSchedule == null) || (pickupSchedule.isEmpty())) {
            return;
        }

        DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern(getString(R.string
                .prescriptions_common_pickup_time_format_arg1));

        List<String> pickupDateStrings = new ArrayList<>();
        int position = 0;
        int defaultDateIndex = 0; // If default date was not found, we take the first entry in the
                                  // picker
        for (DateTimePeriod pickupDate : pickupSchedule) {
            String dateString = pickupDate.getStartDateTime().format(dateFormatter);

            // Matching is on the formatted text, so the default must use the same format string.
            // It is cleared on the first match, so later date changes don't apply it again, and
            // with duplicates the first one wins.
            if (dateString.equals(defaultDate)) {
                defaultDateIndex = position;
                defaultDate = null;
            }

            pickupDateStrings.add(dateString);
            ++position;
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout
                .bold_spinner_list);
        adapter.addAll(pickupDateStrings);
        pickupDateSpinner.setAdapter(adapter);
        // Falls back to the first date when no default matched.
        pickupDateSpinner.setSelection(defaultDateIndex);
   }

    private void setupTimeSpinner(DateTimePeriod dateTimePeriod) {
        if ((pickupSchedule == null) || (pickupSchedule.isEmpty())) {
            return;
        }

        DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern(getString(R.string
                .prescriptions_common_pickup_time_format_arg2));

        List<String> pickupTimeStrings = new ArrayList<>();
        LocalDateTime freePeriod = dateTimePeriod.getStartDateTime();
        int defaultTimeIndex = 0; // If default time was not found, we take the first entry in the
                                  // picker
        int position = 0;
        String timeString = freePeriod.format(timeFormatter);

        pickupTimeStrings.add(timeString);
        ++position;

        // Slots advance by 30 minutes while still before the end, so the last slot is the first
        // one not before the end; for example, 09:00–10:00 yields 09:00, 09:30 and 10:00.
        while (freePeriod.isBefore(dateTimePeriod.getEndDateTime())) {
            freePeriod = freePeriod.plusMinutes(30);
            timeString = freePeriod.format(timeFormatter);

            // Only entries after the first are compared; a default equal to the start time still
            // ends on index 0 through the fallback.
            if (timeString.equals(defaultTime)) {
                defaultTimeIndex = position;
                defaultTime = null;
            }

            pickupTimeStrings.add(timeString);
            ++position;
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout
                .bold_spinner_list);
        adapter.addAll(pickupTimeStrings);
        pickupTimeSpinner.setAdapter(adapter);
        // The new adapter replaces the slots of any previously chosen date.
        pickupTimeSpinner.setSelection(defaultTimeIndex);
    }

}
