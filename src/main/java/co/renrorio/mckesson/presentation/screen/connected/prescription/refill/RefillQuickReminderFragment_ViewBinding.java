/*
 * Connects the eight view fields of RefillQuickReminderFragment to their views in the inflated
 * layout, and sets them back to null on unbind.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;
import co.renrorio.mckesson.presentation.view.widgets.element.InputClickable;

import com.remedysrxstore.android.R;

public class RefillQuickReminderFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null while bound; unbind uses null to detect a second call.
   */
  private RefillQuickReminderFragment target;

  public RefillQuickReminderFragment_ViewBinding(RefillQuickReminderFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view is not of the given
    // class, so a missing view fails here at binding time rather than later.
    target.amoundDaysRadioGroup = Utils.findRequiredViewAsType(source, R.id.amountDaysRadioGroup, "field 'amoundDaysRadioGroup'", RadioGroup.class);
    target.everyWeekButton = Utils.findRequiredViewAsType(source, R.id.everyWeekRadioButton, "field 'everyWeekButton'", RadioButton.class);
    target.every30DaysButton = Utils.findRequiredViewAsType(source, R.id.every30DaysRadioButton, "field 'every30DaysButton'", RadioButton.class);
    target.every60DaysButton = Utils.findRequiredViewAsType(source, R.id.every60DaysRadioButton, "field 'every60DaysButton'", RadioButton.class);
    target.every90DaysButton = Utils.findRequiredViewAsType(source, R.id.every90DaysRadioButton, "field 'every90DaysButton'", RadioButton.class);
    target.every100DaysButton = Utils.findRequiredViewAsType(source, R.id.every100DaysRadioButton, "field 'every100DaysButton'", RadioButton.class);
    target.timeInput = Utils.findRequiredViewAsType(source, R.id.timeInput, "field 'timeInput'", InputClickable.class);
    target.recurrencesInput = Utils.findRequiredViewAsType(source, R.id.numberOfRefillsInput, "field 'recurrencesInput'", InputClickable.class);
  }

  @Override
  public void unbind() {
    RefillQuickReminderFragment target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the fragment outlive its view without holding onto the old
    // widgets.
    target.amoundDaysRadioGroup = null;
    target.everyWeekButton = null;
    target.every30DaysButton = null;
    target.every60DaysButton = null;
    target.every90DaysButton = null;
    target.every100DaysButton = null;
    target.timeInput = null;
    target.recurrencesInput = null;

    // The base binding is cleared last, after this class's fields.
    super.unbind();
  }
}
