/*
 * Binds the family-member container of TaxReceiptFragment to its layout view when created, and
 * clears it on unbind.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.taxReceipt;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;

import com.remedysrxstore.android.R;

public final class TaxReceiptFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TaxReceiptFragment target;

  public TaxReceiptFragment_ViewBinding(TaxReceiptFragment target, View source) {
    super(target, source);

    this.target = target;

    target.familyMemberContainer = Utils.findRequiredViewAsType(source, R.id.account_family_container, "field 'familyMemberContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TaxReceiptFragment target = this.target;
    // A repeated unbind throws, because `target` is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.familyMemberContainer = null;

    super.unbind();
  }
}
