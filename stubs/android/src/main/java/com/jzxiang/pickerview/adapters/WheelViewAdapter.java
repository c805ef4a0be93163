// Stand-in for the jzxiang TimePickerDialog's WheelViewAdapter (com.jzxiang.pickerview): the items a WheelView shows.
package com.jzxiang.pickerview.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {

    int getItemsCount();

    /** The view showing the item at index; convertView, when not null, may be reused. */
    View getItem(int index, View convertView, ViewGroup parent);

    void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);
}
