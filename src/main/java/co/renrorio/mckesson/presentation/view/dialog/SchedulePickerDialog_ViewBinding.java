/*
 * Finds the required tv_cancel TextView in the source view and assigns it to the dialog's
 * cancelText field. No target is kept, so unbind has nothing to clear and throws whenever it is
 * called.
 */
package co.renrorio.mckesson.presentation.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.remedysrxstore.android.R;

public class SchedulePickerDialog_ViewBinding implements Unbinder {

    public SchedulePickerDialog_ViewBinding(SchedulePickerDialog target, View source) {
        TextView cancelText;
        cancelText = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'cancelText'", TextView.class);
        target.cancelText = cancelText;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
