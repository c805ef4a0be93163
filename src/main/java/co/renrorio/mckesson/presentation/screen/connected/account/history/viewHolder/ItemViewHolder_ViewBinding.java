/*
 * Binds a history item row. Three typed views plus one untyped container view are found in source
 * and written into the view holder, and unbind resets all four to null.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.history.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.remedysrxstore.android.R;

public final class ItemViewHolder_ViewBinding implements Unbinder {
  private ItemViewHolder target;

  public ItemViewHolder_ViewBinding(ItemViewHolder target, View source) {
    this.target = target;

    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.history_action_icon_image_view, "field 'iconImageView'", ImageView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.history_action_title_text_view, "field 'timeTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.history_action_description_text_view, "field 'descriptionTextView'", TextView.class);
    // Looked up with findRequiredView rather than the typed variant, so layout stays a plain View
    // and any view class with this id is accepted.
    target.layout = Utils.findRequiredView(source, R.id.pharmacy_result_container, "field 'layout'");
  }

  @Override
  public void unbind() {
    ItemViewHolder target = this.target;
    // Guards against unbinding twice; the first call leaves this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconImageView = null;
    target.timeTextView = null;
    target.descriptionTextView = null;
    target.layout = null;
  }
}
