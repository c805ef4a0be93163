package co.renrorio.mckesson.presentation.screen.connected.account.taxReceipt;

import android.content.Context;
import android.content.Intent;

/**
 * Builds the intent that opens TaxReceiptActivity, which takes no extras.
 */
public class TaxReceiptActivity$$IntentBuilder {
  private Intent intent;

  public TaxReceiptActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, TaxReceiptActivity.class);
  }

  public Intent build() {
    return intent;
  }
}
