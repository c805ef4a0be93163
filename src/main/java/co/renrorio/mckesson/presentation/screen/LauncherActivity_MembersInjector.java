/*
 * Assigns the launcher's four dependencies, three preference repositories and the terms of use use
 * case, directly into its fields. Each method sets one field and neither reads nor checks it. A
 * caller that skips a method leaves that field unset on the activity. The methods may run in any
 * order, since none depends on another.
 */
package co.renrorio.mckesson.presentation.screen;

import co.renrorio.mckesson.data.interactor.content.GetTermsOfUseUseCase;
import co.renrorio.mckesson.data.repository.preferences.LoyaltyTermsPreferencesRepository;
import co.renrorio.mckesson.data.repository.preferences.RegistrationRepository;
import co.renrorio.mckesson.data.repository.preferences.TermsOfUsePreferencesRepository;

/**
 * Sets the repositories and the terms use case the launcher routes with.
 */
public final class LauncherActivity_MembersInjector {
  /**
   * Private and empty, so the class is used only through its static methods.
   */
  private LauncherActivity_MembersInjector() {
  }

  public static void injectTermsOfUsePreferencesRepository(LauncherActivity instance, TermsOfUsePreferencesRepository termsOfUsePreferencesRepository) {
    instance.termsOfUsePreferencesRepository = termsOfUsePreferencesRepository;
  }

  public static void injectLoyaltyTermsPreferencesRepository(LauncherActivity instance, LoyaltyTermsPreferencesRepository loyaltyTermsPreferencesRepository) {
    instance.loyaltyTermsPreferencesRepository = loyaltyTermsPreferencesRepository;
  }

  public static void injectRegistrationRepository(LauncherActivity instance, RegistrationRepository registrationRepository) {
    instance.registrationRepository = registrationRepository;
  }

  public static void injectGetTermsOfUseUseCase(LauncherActivity instance, GetTermsOfUseUseCase getTermsOfUseUseCase) {
    instance.getTermsOfUseUseCase = getTermsOfUseUseCase;
  }
}
