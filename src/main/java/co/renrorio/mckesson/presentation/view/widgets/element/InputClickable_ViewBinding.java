/*
 * Assigns an InputClickable's six view fields from views found by id in the inflated layout, and
 * nulls them all on unbind so the widget stops referencing its views.
 */
package co.renrorio.mckesson.presentation.view.widgets.element;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.remedysrxstore.android.R;

public class InputClickable_ViewBinding implements Unbinder {
  private InputClickable target;

  public InputClickable_ViewBinding(InputClickable target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.input_clickable_title, "field 'title'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.input_clickable_value, "field 'value'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.input_clickable_label, "field 'label'", TextView.class);
    // The badge lookup also checks that the view is a Badge, so a layout with another class at
    // this id fails here.
    target.badge = Utils.findRequiredViewAsType(source, R.id.input_clickable_image, "field 'badge'", Badge.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.input_clickable_arrow, "field 'arrow'", ImageView.class);
    // The divider is kept as a plain View, so only its presence is required, not a type.
    target.divider = Utils.findRequiredView(source, R.id.input_divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    InputClickable target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.value = null;
    target.label = null;
    target.badge = null;
    target.arrow = null;
    target.divider = null;
  }
}
