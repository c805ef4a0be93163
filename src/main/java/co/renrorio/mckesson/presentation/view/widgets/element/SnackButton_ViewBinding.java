/*
 * Looks up a SnackButton's title and image by id inside the source view and assigns them. unbind
 * clears both fields and forgets the target, and a repeated unbind throws IllegalStateException.
 */
package co.renrorio.mckesson.presentation.view.widgets.element;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.remedysrxstore.android.R;

public class SnackButton_ViewBinding implements Unbinder {
  private SnackButton target;

  public SnackButton_ViewBinding(SnackButton target, View source) {
    this.target = target;

    // Throws if either view is absent or of the wrong type.
    target.title = Utils.findRequiredViewAsType(source, R.id.snack_button_title, "field 'title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.snack_button_image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    SnackButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.image = null;
  }
}
