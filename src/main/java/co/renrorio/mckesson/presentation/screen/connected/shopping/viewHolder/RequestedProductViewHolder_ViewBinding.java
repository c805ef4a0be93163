/*
 * Binds the remove control and the editable product text of a requested-product row to its
 * RequestedProductViewHolder, and nulls both in unbind. The holder's fields are only usable
 * between construction and unbind.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping.viewHolder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.remedysrxstore.android.R;

public final class RequestedProductViewHolder_ViewBinding implements Unbinder {
  private RequestedProductViewHolder target;

  public RequestedProductViewHolder_ViewBinding(RequestedProductViewHolder target, View source) {
    this.target = target;

    target.removeRequestedProduct = Utils.findRequiredViewAsType(source, R.id.shopping_remove_requested_product, "field 'removeRequestedProduct'", TextView.class);
    // The view with this id must be an EditText, not a plain TextView, or the lookup throws.
    target.requestedProduct = Utils.findRequiredViewAsType(source, R.id.shopping_requested_product, "field 'requestedProduct'", EditText.class);
  }

  @Override
  public void unbind() {
    RequestedProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.removeRequestedProduct = null;
    target.requestedProduct = null;
  }
}
