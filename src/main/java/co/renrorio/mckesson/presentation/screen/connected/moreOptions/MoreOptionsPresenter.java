/*
 * Turns each menu click into one navigation call on the attached view through withView; it keeps
 * no state and loads no data. Each handler is package-private, so only code in this package can
 * trigger it.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions;

import co.renrorio.mckesson.presentation.presenter.BasePresenter;

/**
 * Sends each entry of the more options menu to its screen.
 */
public class MoreOptionsPresenter extends BasePresenter<MoreOptionsView> {

  /**
   * Each handler forwards to exactly one MoreOptionsView method, and every method of that view has
   * one handler here.
   */
  void onFindAPharmacyClick() {
    withView(MoreOptionsView::navigateToFindAPharmacy);
  }

  void onFaqClick() {
    withView(MoreOptionsView::navigateToFaq);
  }

  void onAboutClick() {
    withView(MoreOptionsView::navigateToAbout);
  }

  void onTermsOfUseClick() {
    withView(MoreOptionsView::navigateToTermsOfUse);
  }

  void onPrivacyPolicyClick() {
    withView(MoreOptionsView::navigateToPrivacyPolicy);
  }

  void onDrugDatabaseClick() {
    withView(MoreOptionsView::navigateToDrugDatabase);
  }

  void onAccountClick() {
    withView(MoreOptionsView::navigateToAccount);
  }

  /**
   * The loyalty terms have their own route, separate from the terms of use above.
   */
  void onLoyaltyTermsClick() {
    withView(MoreOptionsView::navigateToLoyaltyTerms);
  }
}
