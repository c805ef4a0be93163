package co.renrorio.mckesson.presentation.screen.connected.account.changePharmacy;


/**
 * Sets the presenter of a ChangePharmacyActivity after it is created.
 */
public final class ChangePharmacyActivity_MembersInjector {
  private ChangePharmacyActivity_MembersInjector() {
  }

  public static void injectPresenter(ChangePharmacyActivity instance, ChangePharmacyPresenter presenter) {
    instance.presenter = presenter;
  }
}
