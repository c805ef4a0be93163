/*
 * Binds only the title text of a menu row to its ShoppingMenuViewHolder and clears it in unbind,
 * which throws if called twice.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.remedysrxstore.android.R;

public final class ShoppingMenuViewHolder_ViewBinding implements Unbinder {
  private ShoppingMenuViewHolder target;

  public ShoppingMenuViewHolder_ViewBinding(ShoppingMenuViewHolder target, View source) {
    this.target = target;

    // Uses the same shopping_category_title id as the category row binding, so both row layouts
    // carry a view with this id.
    target.title = Utils.findRequiredViewAsType(source, R.id.shopping_category_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    ShoppingMenuViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
