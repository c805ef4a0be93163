/*
 * Builds an Intent aimed at SearchPharmacyFragment and records the view mode in a Bundler.
 * viewMode returns an AllSet step that has no members, so the chain ends there.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.search;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class SearchPharmacyFragment$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public SearchPharmacyFragment$$IntentBuilder(Context context) {
    intent = new Intent(context, SearchPharmacyFragment.class);
  }

  public AllSet viewMode(SearchPharmacyFragment.ViewMode viewMode) {
    bundler.put("viewMode", viewMode);
    return new AllSet();
  }

  public class AllSet {
  }
}
