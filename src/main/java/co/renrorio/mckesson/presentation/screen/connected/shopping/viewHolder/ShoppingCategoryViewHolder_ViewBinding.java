/*
 * Binds a category row's title text and the nested list that holds that category's products, then
 * clears both in unbind.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.remedysrxstore.android.R;

public final class ShoppingCategoryViewHolder_ViewBinding implements Unbinder {
  private ShoppingCategoryViewHolder target;

  public ShoppingCategoryViewHolder_ViewBinding(ShoppingCategoryViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.shopping_category_title, "field 'title'", TextView.class);
    // Each category row layout must include this nested list id, because a required lookup throws
    // when the view is absent.
    target.productsRecyclerView = Utils.findRequiredViewAsType(source, R.id.shopping_catalog_products_recycler_view, "field 'productsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShoppingCategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.productsRecyclerView = null;
  }
}
