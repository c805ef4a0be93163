/*
 * Attaches click handlers for the time field, the refills-count field and the cancel-reminder
 * button of RefillPreferencesFragment, forwarding each click to a method on the fragment. The
 * views are kept in fields so that unbind can remove their listeners and drop them.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;

import com.remedysrxstore.android.R;

public final class RefillPreferencesFragment_ViewBinding extends BaseFragment_ViewBinding {
  private RefillPreferencesFragment target;

  /**
   * Kept only so that unbind can detach the listener set in the constructor.
   */
  private View timeInputView;

  private View numberOfRefillsInputView;

  private View cancelReminderButtonView;

  public RefillPreferencesFragment_ViewBinding(final RefillPreferencesFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.timeInput, "method 'onTimeInputClick'");
    timeInputView = view;
    // The debouncing listener ignores rapid repeated clicks, so one tap does not open the picker
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTimeInputClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.numberOfRefillsInput, "method 'onNumberRefillsInputClick'");
    numberOfRefillsInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNumberRefillsInputClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelReminderButton, "method 'onCancelReminderButtonClick'");
    cancelReminderButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCancelReminderButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Throws on a second call; target is cleared before the views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener stops later clicks from reaching a fragment whose bindings are gone.
    timeInputView.setOnClickListener(null);
    timeInputView = null;
    numberOfRefillsInputView.setOnClickListener(null);
    numberOfRefillsInputView = null;
    cancelReminderButtonView.setOnClickListener(null);
    cancelReminderButtonView = null;

    super.unbind();
  }
}
