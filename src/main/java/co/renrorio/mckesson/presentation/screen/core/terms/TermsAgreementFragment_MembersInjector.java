/*
 * Sets the terms agreement fragment's presenter field directly; the class is for static use only.
 */
package co.renrorio.mckesson.presentation.screen.core.terms;

public final class TermsAgreementFragment_MembersInjector {
  private TermsAgreementFragment_MembersInjector() {
  }

  public static void injectPresenter(TermsAgreementFragment instance, TermsAgreementPresenter presenter) {
    instance.presenter = presenter;
  }
}
