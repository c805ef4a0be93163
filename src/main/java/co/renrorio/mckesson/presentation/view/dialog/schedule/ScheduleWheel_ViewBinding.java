/*
 * Finds the required date WheelView in the source view and stores it in the ScheduleWheel's
 * dateWheel field. Nothing is kept for unbinding, so unbind throws on every call.
 */
package co.renrorio.mckesson.presentation.view.dialog.schedule;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jzxiang.pickerview.wheel.WheelView;
import com.remedysrxstore.android.R;

public class ScheduleWheel_ViewBinding implements Unbinder {

    public ScheduleWheel_ViewBinding(ScheduleWheel target, View source) {
        WheelView dateWheel;
        dateWheel = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateWheel'", WheelView.class);
        target.dateWheel = dateWheel;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }

}
