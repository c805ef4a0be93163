/*
 * Binds Toggle's title TextView and button Switch from the source view by id, and each lookup
 * fails if the view is absent or of another type. unbind clears both fields and the target, and a
 * repeated unbind throws IllegalStateException.
 */
package co.renrorio.mckesson.presentation.view.widgets.element;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.remedysrxstore.android.R;

public class Toggle_ViewBinding implements Unbinder {
  private Toggle target;

  public Toggle_ViewBinding(Toggle target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.toggle_title, "field 'title'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.toggle_button, "field 'button'", Switch.class);
  }

  @Override
  public void unbind() {
    Toggle target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.button = null;
  }
}
