/*
 * Connects the refill detail action button to BaseMessageDetailFragment's
 * onAutoRefillEditScheduleClick. It removes that click listener again on unbind.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.details.base;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;

import com.remedysrxstore.android.R;

public class BaseMessageDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BaseMessageDetailFragment target;

  /**
   * The button is kept here, not on the fragment, only so unbind can detach its listener.
   */
  private View refillDetailActionButton;

  public BaseMessageDetailFragment_ViewBinding(final BaseMessageDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.refillDetailActionButton, "method 'onAutoRefillEditScheduleClick'");
    refillDetailActionButton = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap calls
    // onAutoRefillEditScheduleClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAutoRefillEditScheduleClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the anonymous class's reference to the fragment, which would
    // otherwise stay reachable from the view.
    refillDetailActionButton.setOnClickListener(null);
    refillDetailActionButton = null;

    super.unbind();
  }
}
