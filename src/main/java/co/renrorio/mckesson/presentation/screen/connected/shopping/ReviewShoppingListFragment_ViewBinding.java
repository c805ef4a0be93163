/*
 * Links a ReviewShoppingListFragment's view fields to views in its layout, and clears them again
 * on unbind. The constructor runs the base binding first. It then looks up the two product lists,
 * the submit button and the empty-cart text by id. unbind nulls these four fields before calling
 * the base unbind.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;

import com.remedysrxstore.android.R;

public final class ReviewShoppingListFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Holds the fragment until unbind runs and is null afterwards, which is how a second unbind call
   * is detected.
   */
  private ReviewShoppingListFragment target;

  public ReviewShoppingListFragment_ViewBinding(ReviewShoppingListFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing or the view has another
    // class, so the layout needs all four views.
    target.requestedProductsRecyclerView = Utils.findRequiredViewAsType(source, R.id.shopping_requested_products_recycler_view, "field 'requestedProductsRecyclerView'", RecyclerView.class);
    target.chosenProductsRecyclerView = Utils.findRequiredViewAsType(source, R.id.shopping_chosen_products_recycler_view, "field 'chosenProductsRecyclerView'", RecyclerView.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.shopping_submit_button, "field 'submitButton'", Button.class);
    target.emptyCart = Utils.findRequiredViewAsType(source, R.id.shopping_empty_cart, "field 'emptyCart'", TextView.class);
  }

  @Override
  public void unbind() {
    ReviewShoppingListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.requestedProductsRecyclerView = null;
    target.chosenProductsRecyclerView = null;
    target.submitButton = null;
    target.emptyCart = null;

    super.unbind();
  }
}
