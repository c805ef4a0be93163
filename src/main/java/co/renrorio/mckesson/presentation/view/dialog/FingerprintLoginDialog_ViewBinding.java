/*
 * Binds FingerprintLoginDialog's icon and status text fields and wires the cancel button to
 * onCancelButtonClick; unbind clears the fields and the click listener. The button is kept in
 * view7f090136 because unbind needs it to remove the listener, while the other views are reachable
 * through the target's fields.
 */
package co.renrorio.mckesson.presentation.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.remedysrxstore.android.R;

public class FingerprintLoginDialog_ViewBinding implements Unbinder {
  private FingerprintLoginDialog target;

  private View view7f090136;

  public FingerprintLoginDialog_ViewBinding(final FingerprintLoginDialog target, View source) {
    this.target = target;

    View view;
    target.icon = Utils.findRequiredViewAsType(source, R.id.fingerprint_authentication_image, "field 'icon'", ImageView.class);
    target.authenticationStatusText = Utils.findRequiredViewAsType(source, R.id.fingerprint_authentication_status_text, "field 'authenticationStatusText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fingerprint_authentication_cancel_button, "method 'onCancelButtonClick'");
    view7f090136 = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap dismisses only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    FingerprintLoginDialog target = this.target;
    // Calling unbind twice throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.authenticationStatusText = null;

    // Removing the listener lets the button no longer reference the dialog after unbinding.
    view7f090136.setOnClickListener(null);
    view7f090136 = null;
  }
}
