package co.renrorio.mckesson.presentation.screen.connected.pharmacy.nofavorite;


/**
 * Sets the presenter of a NoFavoritePharmacyFragment after it is created.
 */
public final class NoFavoritePharmacyFragment_MembersInjector {
  private NoFavoritePharmacyFragment_MembersInjector() {
  }

  public static void injectPresenter(NoFavoritePharmacyFragment instance, NoFavoritePharmacyPresenter presenter) {
    instance.presenter = presenter;
  }
}
