package co.renrorio.mckesson.presentation.view.dialog.date;

import android.content.Context;

import com.jzxiang.pickerview.adapters.AbstractWheelTextAdapter;

import org.threeten.bp.LocalDate;

/**
 * The years of a birth date, from this year back 120 years.
 */
class YearWheelAdapter extends AbstractWheelTextAdapter {

    private static final int YEARS = 121;

    private final int currentYear = LocalDate.now().getYear();

    YearWheelAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemsCount() {
        return YEARS;
    }

    Integer getItem(int index) {
        return index >= 0 && index < YEARS ? currentYear - index : null;
    }

    /**
     * @return the index of the year, or null when the wheel does not hold it.
     */
    Integer getIndexForYear(int year) {
        int index = currentYear - year;
        return index >= 0 && index < YEARS ? index : null;
    }

    @Override
    protected CharSequence getItemText(int index) {
        return String.valueOf(getItem(index));
    }
}
