/*
 * Builds the Intent that opens AccountActivity. There are no setters, so nothing is put in the
 * bundle before build() copies it into the Intent.
 */
package co.renrorio.mckesson.presentation.screen.connected.account;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class AccountActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public AccountActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, AccountActivity.class);
  }

  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }
}
