/*
 * Builds the Intent that opens TermsAgreementActivity. build() copies whatever the bundler holds,
 * and this class never puts anything into it.
 */
package co.renrorio.mckesson.presentation.screen.core.terms;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class TermsAgreementActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public TermsAgreementActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, TermsAgreementActivity.class);
  }

  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }
}
