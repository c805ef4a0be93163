package co.renrorio.mckesson.presentation.screen.connected.pharmacy.details;

import android.content.Context;
import android.content.Intent;

import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;

import com.f2prateek.dart.henson.Bundler;

import org.parceler.Parcels;

/**
 * The pharmacy to show must be given before build() is reachable.
 */
public class PharmacyDetailsActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public PharmacyDetailsActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, PharmacyDetailsActivity.class);
  }

  public AllSet pharmacy(Pharmacy pharmacy) {
    bundler.put("pharmacy", Parcels.wrap(pharmacy));
    return new AllSet();
  }

  public class AllSet {
    public Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
