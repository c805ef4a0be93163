package co.renrorio.mckesson.presentation.screen.connected.pharmacy.flyer;

import co.renrorio.mckesson.data.bridge.LanguageProvider;

/**
 * Sets the language the flyer page is asked in.
 */
public final class PharmacyFlyerActivity_MembersInjector {
  private PharmacyFlyerActivity_MembersInjector() {
  }

  public static void injectLanguageProvider(PharmacyFlyerActivity instance, LanguageProvider languageProvider) {
    instance.languageProvider = languageProvider;
  }
}
