/*
 * Builds the Intent that opens ForgotPasswordActivity. Nothing is put into the bundler, so build()
 * adds no extras of its own.
 */
package co.renrorio.mckesson.presentation.screen.core.forget;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class ForgotPasswordActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public ForgotPasswordActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, ForgotPasswordActivity.class);
  }

  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }
}
