/*
 * Attaches click handlers for the time, refills-count and day-of-month fields of ScheduleFragment,
 * forwarding each click to a method on the fragment. The time and refills fields are looked up
 * under the ids with suffix 2. unbind removes all three listeners and releases the views.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;

import com.remedysrxstore.android.R;

public final class ScheduleFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ScheduleFragment target;

  private View timeInputView;

  private View numberOfRefillsInputView;

  /**
   * Like the two view fields above, this is stored so unbind can clear the listener.
   */
  private View dayOfMonthInputView;

  public ScheduleFragment_ViewBinding(final ScheduleFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.timeInput2, "method 'onTimeInputClick'");
    timeInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTimeInputClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.numberOfRefillsInput2, "method 'onNumberRefillsInputClick'");
    numberOfRefillsInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNumberRefillsInputClick();
      }
    });
    // findRequiredView throws if the layout has no dayOfMonthInput view, so binding fails straight
    // away.
    view = Utils.findRequiredView(source, R.id.dayOfMonthInput, "method 'onDayOfMonthInputClick'");
    dayOfMonthInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDayOfMonthInputClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws; otherwise target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its view is released, so clicks after unbind no longer call
    // the fragment.
    timeInputView.setOnClickListener(null);
    timeInputView = null;
    numberOfRefillsInputView.setOnClickListener(null);
    numberOfRefillsInputView = null;
    dayOfMonthInputView.setOnClickListener(null);
    dayOfMonthInputView = null;

    super.unbind();
  }
}
