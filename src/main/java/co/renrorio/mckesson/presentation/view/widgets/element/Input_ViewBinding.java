/*
 * Fills an Input's five view fields from the inflated layout by id and clears them on unbind;
 * every value, hint and error method of Input depends on the EditText found here.
 */
package co.renrorio.mckesson.presentation.view.widgets.element;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.remedysrxstore.android.R;

public class Input_ViewBinding implements Unbinder {
  private Input target;

  public Input_ViewBinding(Input target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.input_title, "field 'title'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.input_value, "field 'value'", EditText.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.input_label, "field 'label'", TextView.class);
    target.rightImageButton = Utils.findRequiredViewAsType(source, R.id.input_image_right, "field 'rightImageButton'", ImageButton.class);
    // findRequiredView only checks presence, because the divider field is a plain View.
    target.divider = Utils.findRequiredView(source, R.id.input_divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    Input target = this.target;
    // Unbinding twice throws, since the target reference is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.value = null;
    target.label = null;
    target.rightImageButton = null;
    target.divider = null;
  }
}
