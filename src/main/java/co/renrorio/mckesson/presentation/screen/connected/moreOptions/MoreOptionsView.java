/*
 * Extends View rather than LoadDataView; each method takes no argument and opens one screen,
 * matching one click handler in MoreOptionsPresenter.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions;

import co.renrorio.mckesson.presentation.view.View;

/**
 * The more options menu: one destination per entry.
 */
public interface MoreOptionsView extends View {

  void navigateToTermsOfUse();

  void navigateToPrivacyPolicy();

  void navigateToFindAPharmacy();

  void navigateToFaq();

  void navigateToAbout();

  void navigateToDrugDatabase();

  void navigateToAccount();

  void navigateToLoyaltyTerms();
}
