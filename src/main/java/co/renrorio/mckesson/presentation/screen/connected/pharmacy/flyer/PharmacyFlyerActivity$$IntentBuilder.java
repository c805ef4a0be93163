/*
 * Builds the Intent that opens PharmacyFlyerActivity through a fixed chain of flyerUrl, then
 * storeCode, then build, so neither extra can be skipped. Each step writes one extra into the
 * shared Bundler, and build copies the extras into the Intent made in the constructor.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.flyer;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class PharmacyFlyerActivity$$IntentBuilder {
    private Intent intent;
    private Bundler bundler = Bundler.create();

    public PharmacyFlyerActivity$$IntentBuilder(Context context) {
      intent = new Intent(context, PharmacyFlyerActivity.class);
    }

    public AfterSettingFlyerUrl flyerUrl(String url) {
      bundler.put("flyerUrl", url);
      return new AfterSettingFlyerUrl();
    }

    public class AfterSettingFlyerUrl {
      public AllSet storeCode(String storeCode1) {
        bundler.put("storeCode", storeCode1);
        return new AllSet();
      }
    }

    public class AllSet {
      /**
       * Calling build again merges the same extras into the same Intent and returns that same
       * object.
       */
      public Intent build() {
        intent.putExtras(bundler.get());
        return intent;
      }
    }
}
