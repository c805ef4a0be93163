// Stand-in for the jzxiang TimePickerDialog's AbstractWheelTextAdapter (com.jzxiang.pickerview): a WheelViewAdapter showing each item as a line of text.
package com.jzxiang.pickerview.adapters;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jzxiang.pickerview.config.PickerConfig;

public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

    protected final Context context;
    protected PickerConfig config;
    private final DataSetObservable observers = new DataSetObservable();

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    public void setConfig(PickerConfig config) {
        this.config = config;
    }

    /** The text of the item at index. */
    protected abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // Every item gets fixed centred 18sp text with 8dp vertical padding, and the config from
        // setConfig is not read, while the real adapter takes text colour and size from it.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        view.setText(getItemText(index));
        return view;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observers.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.unregisterObserver(observer);
    }

    /** Call when the items change, so the wheels showing them redraw. */
    protected void notifyDataChangedEvent() {
        observers.notifyChanged();
    }
}
