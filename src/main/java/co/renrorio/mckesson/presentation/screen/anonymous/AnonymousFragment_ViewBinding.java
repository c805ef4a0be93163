/*
 * Binds the anonymous screen's message text and icon image from an inflated view tree into
 * AnonymousFragment's fields, and clears them again in unbind; the base class binds first in the
 * constructor and is released last in unbind.
 */
package co.renrorio.mckesson.presentation.screen.anonymous;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;

import com.remedysrxstore.android.R;

public final class AnonymousFragment_ViewBinding extends BaseFragment_ViewBinding {
  private AnonymousFragment target;

  public AnonymousFragment_ViewBinding(AnonymousFragment target, View source) {
    super(target, source);

    this.target = target;

    target.message = Utils.findRequiredViewAsType(source, R.id.anonymous_message, "field 'message'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.anonymous_icon, "field 'icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    AnonymousFragment target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.icon = null;

    super.unbind();
  }
}
