package co.renrorio.mckesson.presentation.screen.connected.pharmacy.information;

import co.renrorio.mckesson.data.bridge.LanguageProvider;

/**
 * Sets the language the licence page is asked in.
 */
public final class PharmacyLicenseActivity_MembersInjector {
  private PharmacyLicenseActivity_MembersInjector() {
  }

  public static void injectLanguageProvider(PharmacyLicenseActivity instance, LanguageProvider languageProvider) {
    instance.languageProvider = languageProvider;
  }
}
