/*
 * Builds the Intent that opens SplashActivity. build() copies whatever the bundler holds, and this
 * class never puts anything into it.
 */
package co.renrorio.mckesson.presentation.screen.core.splash;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class SplashActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public SplashActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, SplashActivity.class);
  }

  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }
}
