package co.renrorio.mckesson.presentation.screen.connected.pharmacy.search;


/**
 * Sets the presenter of a SearchPharmacyFragment after it is created.
 */
public final class SearchPharmacyFragment_MembersInjector {
  private SearchPharmacyFragment_MembersInjector() {
  }

  public static void injectPresenter(SearchPharmacyFragment instance, SearchPharmacyPresenter presenter) {
    instance.presenter = presenter;
  }
}
