package co.renrorio.mckesson.presentation.view.customview;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import java.text.DateFormatSymbols;
import java.util.Locale;

/**
 * Dialog to pick a whole number from a range, or an hour of the day (shown as "3:00", with an
 * AM/PM wheel beside it on 12-hour clocks).
 */
public class NumberPickerDialog extends AlertDialog {

    /**
     * Told of the number picked: its text as shown and its value (for hours, 0 to 23).
     */
    public interface OnNumberSelectListener {
        void onNumberSelect(String displayValue, int value);
    }

    private static final int AM = 0;
    private static final int PM = 1;

    private final NumberPicker numberPicker;
    private final NumberPicker amPmPicker;
    private final String[] amPm = DateFormatSymbols.getInstance().getAmPmStrings();
    private boolean hours;
    private OnNumberSelectListener onNumberSelectListener;

    public NumberPickerDialog(Context context) {
        super(context);
        numberPicker = new NumberPicker(context);
        amPmPicker = new NumberPicker(context);
        amPmPicker.setMinValue(AM);
        amPmPicker.setMaxValue(PM);
        amPmPicker.setDisplayedValues(amPm);
        amPmPicker.setVisibility(LinearLayout.GONE);

        LinearLayout pickers = new LinearLayout(context);
        pickers.setGravity(Gravity.CENTER);
        pickers.addView(numberPicker);
        pickers.addView(amPmPicker);
        setView(pickers);

        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> {
            if (onNumberSelectListener != null) onNumberSelectListener.onNumberSelect(getDisplayValue(), getValue());
        });
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (dialog, which) -> dismiss());
    }

    public void setMinValue(int value) {
        numberPicker.setMinValue(value);
    }

    public void setMaxValue(int value) {
        numberPicker.setMaxValue(value);
    }

    /**
     * With the AM/PM wheel shown, an hour of a 24-hour day (0 or 13 to 23) is set as its 12-hour
     * form and half of the day.
     */
    public void setCurrentValue(int value) {
        if (amPmPicker.getVisibility() == LinearLayout.VISIBLE) {
            if (value == 0) {
                value = 12;
                setAm();
            } else if (value > 12) {
                value -= 12;
                setPm();
            }
        }
        numberPicker.setValue(value);
    }

    /**
     * Shows the numbers as hours ("3:00").
     */
    public void displayHours() {
        hours = true;
        numberPicker.setFormatter(value -> String.format(Locale.getDefault(), "%d:00", value));
    }

    public void displayAmPmPicker() {
        amPmPicker.setVisibility(LinearLayout.VISIBLE);
    }

    public void setAm() {
        amPmPicker.setValue(AM);
    }

    public void setPm() {
        amPmPicker.setValue(PM);
    }

    /**
     * @return the number picked as shown, e.g. "7", "15:00" or "3:00 PM".
     */
    public String getDisplayValue() {
        int value = numberPicker.getValue();
        if (!hours) return String.valueOf(value);
        String hour = String.format(Locale.getDefault(), "%d:00", value);
        return amPmPicker.getVisibility() == LinearLayout.VISIBLE ? hour + " " + amPm[amPmPicker.getValue()] : hour;
    }

    /**
     * @return the number picked; for hours on a 12-hour clock, the hour of the day (12 AM is 0).
     */
    private int getValue() {
        int value = numberPicker.getValue();
        if (!hours || amPmPicker.getVisibility() != LinearLayout.VISIBLE) return value;
        return value % 12 + (amPmPicker.getValue() == PM ? 12 : 0);
    }

    public void setOnNumberSelectListener(OnNumberSelectListener onNumberSelectListener) {
        this.onNumberSelectListener = onNumberSelectListener;
    }
}
