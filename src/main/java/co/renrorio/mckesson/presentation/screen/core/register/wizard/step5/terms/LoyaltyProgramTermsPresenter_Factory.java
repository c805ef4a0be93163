/*
 * Static helper that builds a LoyaltyProgramTermsPresenter from the loyalty terms use case and the
 * loyalty terms preference store. Each call makes a new presenter, and the helper keeps nothing.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.terms;

import co.renrorio.mckesson.data.interactor.content.GetLoyaltyProgramTermsOfUseUseCase;
import co.renrorio.mckesson.data.repository.preferences.LoyaltyTermsPreferencesRepository;

public final class LoyaltyProgramTermsPresenter_Factory {
  private LoyaltyProgramTermsPresenter_Factory() {
  }

  public static LoyaltyProgramTermsPresenter newLoyaltyProgramTermsPresenter(GetLoyaltyProgramTermsOfUseUseCase getLoyaltyProgramTermsOfUseUseCase, LoyaltyTermsPreferencesRepository loyaltyTermsPreferencesRepository) {
    return new LoyaltyProgramTermsPresenter(getLoyaltyProgramTermsOfUseUseCase, loyaltyTermsPreferencesRepository);
  }
}
