package co.renrorio.mckesson.presentation.view.dialog.date;

import android.content.Context;

import com.jzxiang.pickerview.adapters.AbstractWheelTextAdapter;

import org.threeten.bp.Month;
import org.threeten.bp.YearMonth;

/**
 * The days of a month of a year, from 1.
 */
class DayWheelAdapter extends AbstractWheelTextAdapter {

    private int days;

    DayWheelAdapter(Context context, int year, Month month) {
        super(context);
        days = YearMonth.of(year, month).lengthOfMonth();
    }

    /**
     * Holds the days of another month (28 to 31) and redraws the wheels showing them.
     */
    void updateDays(int year, Month month) {
        days = YearMonth.of(year, month).lengthOfMonth();
        notifyDataChangedEvent();
    }

    @Override
    public int getItemsCount() {
        return days;
    }

    int getItem(int index) {
        return index + 1;
    }

    Integer getIndexForDay(int day) {
        return day >= 1 && day <= days ? day - 1 : null;
    }

    @Override
    protected CharSequence getItemText(int index) {
        return String.valueOf(getItem(index));
    }
}
