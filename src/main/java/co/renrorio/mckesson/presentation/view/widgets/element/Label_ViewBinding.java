/*
 * Binds a Label's title, value, badge and divider fields to views found by id in the inflated
 * layout, and nulls them on unbind so the widget drops its view references.
 */
package co.renrorio.mckesson.presentation.view.widgets.element;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.remedysrxstore.android.R;

public class Label_ViewBinding implements Unbinder {
  private Label target;

  public Label_ViewBinding(Label target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.label_title, "field 'title'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.label_value, "field 'value'", TextView.class);
    target.badge = Utils.findRequiredViewAsType(source, R.id.label_image, "field 'badge'", Badge.class);
    // The divider id is the same one the Input layouts use; only the view's presence is required.
    target.divider = Utils.findRequiredView(source, R.id.input_divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    Label target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.value = null;
    target.badge = null;
    target.divider = null;
  }
}
