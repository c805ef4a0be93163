/*
 * Looks up nine child views of one product row by id and stores them in the ProductViewHolder's
 * fields, then nulls the same nine fields in unbind. Unlike the fragment bindings, it implements
 * Unbinder directly, so there is no base binding to call first or last.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping.viewHolder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.remedysrxstore.android.R;

public final class ProductViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; null here means the bindings were
   * already released.
   */
  private ProductViewHolder target;

  public ProductViewHolder_ViewBinding(ProductViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, with the quoted field
    // description in the message. The row layout therefore needs all nine ids with these exact
    // widget types, for example an EditText for quantity.
    target.infoLayout = Utils.findRequiredViewAsType(source, R.id.shopping_product_info, "field 'infoLayout'", LinearLayout.class);
    target.loadMore = Utils.findRequiredViewAsType(source, R.id.shopping_load_more, "field 'loadMore'", TextView.class);
    target.requestProductLayout = Utils.findRequiredViewAsType(source, R.id.shopping_request_product_layout, "field 'requestProductLayout'", LinearLayout.class);
    target.requestProduct = Utils.findRequiredViewAsType(source, R.id.shopping_request_product, "field 'requestProduct'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.shopping_product_image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.shopping_product_title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.shopping_product_description, "field 'description'", TextView.class);
    target.disclaimer = Utils.findRequiredViewAsType(source, R.id.shopping_product_disclaimer, "field 'disclaimer'", TextView.class);
    target.quantity = Utils.findRequiredViewAsType(source, R.id.shopping_product_quantity, "field 'quantity'", EditText.class);
  }

  @Override
  public void unbind() {
    ProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoLayout = null;
    target.loadMore = null;
    target.requestProductLayout = null;
    target.requestProduct = null;
    target.image = null;
    target.title = null;
    target.description = null;
    target.disclaimer = null;
    target.quantity = null;
  }
}
