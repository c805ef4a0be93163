package co.renrorio.mckesson.presentation.screen.connected.pharmacy.details;


/**
 * Sets the presenter of a PharmacyDetailsFragment after it is created.
 */
public final class PharmacyDetailsFragment_MembersInjector {
  private PharmacyDetailsFragment_MembersInjector() {
  }

  public static void injectPresenter(PharmacyDetailsFragment instance, PharmacyDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
