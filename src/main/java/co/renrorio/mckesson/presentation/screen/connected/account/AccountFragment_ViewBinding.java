/*
 * Connects AccountFragment's ten view fields to views in the inflated account layout, matching
 * each id to its field and checking the type where the field is narrower than View. unbind works
 * in the opposite direction: it captures the target, drops this binding's reference, nulls every
 * field, and only then lets the base class unbind.
 */
package co.renrorio.mckesson.presentation.screen.connected.account;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;
import co.renrorio.mckesson.presentation.view.widgets.element.Badge;
import co.renrorio.mckesson.presentation.view.widgets.element.InputClickable;

import com.remedysrxstore.android.R;

public class AccountFragment_ViewBinding extends BaseFragment_ViewBinding {
  private AccountFragment target;

  public AccountFragment_ViewBinding(AccountFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView returns a plain View and is used for fields declared as View; the
    // description string names the field in the error raised when the id is missing.
    target.accountConnected = Utils.findRequiredView(source, R.id.account_connected, "field 'accountConnected'");
    target.accountAnonymous = Utils.findRequiredView(source, R.id.account_anonymous, "field 'accountAnonymous'");
    target.badge = Utils.findRequiredViewAsType(source, R.id.account_badge, "field 'badge'", Badge.class);
    target.badgeName = Utils.findRequiredViewAsType(source, R.id.account_name, "field 'badgeName'", TextView.class);
    target.familyCardTitle = Utils.findRequiredViewAsType(source, R.id.account_family_card_title, "field 'familyCardTitle'", TextView.class);
    target.familyCard = Utils.findRequiredViewAsType(source, R.id.account_family_card, "field 'familyCard'", LinearLayout.class);
    target.familyMemberContainer = Utils.findRequiredViewAsType(source, R.id.account_family_container, "field 'familyMemberContainer'", LinearLayout.class);
    target.taxReceiptButton = Utils.findRequiredViewAsType(source, R.id.tax_receipt_button, "field 'taxReceiptButton'", InputClickable.class);
    target.taxReceiptSeparator = Utils.findRequiredView(source, R.id.tax_receipt_separator, "field 'taxReceiptSeparator'");
    target.deleteAccountButton = Utils.findRequiredViewAsType(source, R.id.delete_account_button, "field 'deleteAccountButton'", Button.class);
  }

  @Override
  public void unbind() {
    AccountFragment target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountConnected = null;
    target.accountAnonymous = null;
    target.badge = null;
    target.badgeName = null;
    target.familyCardTitle = null;
    target.familyCard = null;
    target.familyMemberContainer = null;
    target.taxReceiptButton = null;
    target.taxReceiptSeparator = null;
    target.deleteAccountButton = null;

    // Base bindings are released last, the reverse of the constructor, where they are set up
    // first.
    super.unbind();
  }
}
