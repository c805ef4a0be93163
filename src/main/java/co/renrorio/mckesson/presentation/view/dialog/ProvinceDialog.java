/*
 * Shows every Province value as a single-choice list, labelled through ProvinceFormatter. A pick
 * closes the dialog and reports that province to the listener.
 */
package co.renrorio.mckesson.presentation.view.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import co.renrorio.mckesson.data.model.account.Province;
import co.renrorio.mckesson.presentation.ui.ProvinceFormatter;

/**
 * List of the provinces to pick one from; the current one is checked.
 */
public class ProvinceDialog {

    public interface OnProvinceSelectedListener {
        void onProvinceSelected(Province province);
    }

    private final Context context;
    private final OnProvinceSelectedListener listener;

    public ProvinceDialog(Context context, OnProvinceSelectedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * @param selected the province checked, or null for none.
     */
    public void show(Province selected) {
        Province[] provinces = Province.values();
        String[] names = new String[provinces.length];
        // A value of -1 makes setSingleChoiceItems check no row, which covers a null selection.
        int checked = -1;
        for (int i = 0; i < provinces.length; i++) {
            names[i] = ProvinceFormatter.toString(provinces[i], context);
            if (provinces[i] == selected) checked = i;
        }
        new AlertDialog.Builder(context)
                .setSingleChoiceItems(names, checked, (dialog, which) -> {
                    dialog.dismiss();
                    // which is the row index, and it equals the index into provinces because the
                    // names were built in the same order.
                    listener.onProvinceSelected(provinces[which]);
                })
                .show();
    }
}
