/*
 * Connects an ActionBar's title and image fields to the views found by id in the inflated layout,
 * and clears them again on unbind.
 */
package co.renrorio.mckesson.presentation.view.widgets.element;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.stetho.R;

public class ActionBar_ViewBinding implements Unbinder {
  private ActionBar target;

  public ActionBar_ViewBinding(ActionBar target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, so a
    // broken layout fails at bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.action_bar_title, "field 'title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, com.remedysrxstore.android.R.id.action_bar_image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    ActionBar target = this.target;
    // A second unbind is rejected with an exception rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.image = null;
  }
}
