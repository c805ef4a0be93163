/*
 * Builds the Intent that opens PharmacyLicenseActivity through a fixed chain of title, then url,
 * then build. Each step stores one extra in the shared Bundler, and build copies them into the
 * Intent made in the constructor.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.information;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class PharmacyLicenseActivity$$IntentBuilder {
    private Intent intent;
    private Bundler bundler = Bundler.create();

    public PharmacyLicenseActivity$$IntentBuilder(Context context) {
      intent = new Intent(context, PharmacyLicenseActivity.class);
    }

    public AfterSettingTitle title(String title1) {
      bundler.put("title", title1);
      return new AfterSettingTitle();
    }

    public class AfterSettingTitle {
      public AllSet url(String url1) {
        bundler.put("url", url1);
        return new AllSet();
      }
    }

    public class AllSet {
      public Intent build() {
        // Repeated calls merge the same extras into the same Intent and return that same object.
        intent.putExtras(bundler.get());
        return intent;
      }
    }
}
