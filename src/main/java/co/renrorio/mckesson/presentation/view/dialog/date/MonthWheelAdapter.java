/*
 * Maps wheel indexes 0 to 11 onto Month values and back, and labels each one with the full month
 * name in the default locale.
 */
package co.renrorio.mckesson.presentation.view.dialog.date;

import android.content.Context;

import com.jzxiang.pickerview.adapters.AbstractWheelTextAdapter;

import org.threeten.bp.Month;
import org.threeten.bp.format.TextStyle;

import java.util.Locale;

/**
 * The twelve months, January first.
 */
class MonthWheelAdapter extends AbstractWheelTextAdapter {

    MonthWheelAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemsCount() {
        return 12;
    }

    Month getItem(int index) {
        // Month.of counts from 1, so index 2 gives MARCH. Indexes outside 0 to 11 give null.
        return index >= 0 && index < 12 ? Month.of(index + 1) : null;
    }

    Integer getIndexForMonth(Month month) {
        return month == null ? null : month.getValue() - 1;
    }

    @Override
    protected CharSequence getItemText(int index) {
        return getItem(index).getDisplayName(TextStyle.FULL, Locale.getDefault());
    }
}
