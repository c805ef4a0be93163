/*
 * Wires the year, month and day WheelView fields of a DateWheel from its layout, and clears them
 * on unbind. Each lookup is required, so a missing id or a wrong view type throws during binding.
 */
package co.renrorio.mckesson.presentation.view.dialog.date;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jzxiang.pickerview.wheel.WheelView;
import com.remedysrxstore.android.R;

public class DateWheel_ViewBinding implements Unbinder {
  private DateWheel target;

  public DateWheel_ViewBinding(DateWheel target, View source) {
    this.target = target;

    target.yearWheel = Utils.findRequiredViewAsType(source, R.id.year, "field 'yearWheel'", WheelView.class);
    target.monthWheel = Utils.findRequiredViewAsType(source, R.id.month, "field 'monthWheel'", WheelView.class);
    target.dayWheel = Utils.findRequiredViewAsType(source, R.id.day, "field 'dayWheel'", WheelView.class);
  }

  @Override
  public void unbind() {
    DateWheel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the kept target first makes any later unbind throw instead of nulling the fields
    // again.
    this.target = null;

    target.yearWheel = null;
    target.monthWheel = null;
    target.dayWheel = null;
  }
}
