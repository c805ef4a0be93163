/*
 * Builds the Intent that opens PrescriptionFullImageActivity: url() stores the address in a
 * Bundler and returns AllSet, whose build() attaches it as extras.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.image;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class PrescriptionFullImageActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public PrescriptionFullImageActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, PrescriptionFullImageActivity.class);
  }

  public AllSet url(String url) {
    // The key must match the url field of PrescriptionFullImageActivity.
    bundler.put("url", url);
    return new AllSet();
  }

  public class AllSet {
    public Intent build() {
      // AllSet is an inner class, so each build() call writes into and returns the same Intent
      // made in the constructor.
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
