/*
 * Binds the menu list and the categories list of a ShoppingCatalogFragment from its view. unbind
 * releases both and then calls the base unbind, so the fragment keeps no view references after its
 * views are torn down.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;

import com.remedysrxstore.android.R;

public final class ShoppingCatalogFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ShoppingCatalogFragment target;

  public ShoppingCatalogFragment_ViewBinding(ShoppingCatalogFragment target, View source) {
    super(target, source);

    this.target = target;

    target.shoppingMenuRecyclerView = Utils.findRequiredViewAsType(source, R.id.shopping_menu_recycler_view, "field 'shoppingMenuRecyclerView'", RecyclerView.class);
    target.shoppingCategoriesRecyclerView = Utils.findRequiredViewAsType(source, R.id.shopping_categories_recycler_view, "field 'shoppingCategoriesRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShoppingCatalogFragment target = this.target;
    // Clearing target first makes unbind single-use: a second call throws instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shoppingMenuRecyclerView = null;
    target.shoppingCategoriesRecyclerView = null;

    super.unbind();
  }
}
