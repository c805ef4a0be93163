/*
 * Builds a ContentInfoPresenter from its two use cases. The private constructor leaves only the
 * static newContentInfoPresenter, which passes the terms-of-use case first and the privacy-policy
 * case second.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.content;

import co.renrorio.mckesson.data.interactor.content.GetPrivacyPolicyUseCase;
import co.renrorio.mckesson.data.interactor.content.GetTermsOfUseUseCase;

/**
 * Dagger factory for ContentInfoPresenter; the component sets its tracker afterwards.
 */
public final class ContentInfoPresenter_Factory {
  private ContentInfoPresenter_Factory() {
  }

  public static ContentInfoPresenter newContentInfoPresenter(
      GetTermsOfUseUseCase getTermsOfUseUseCase, GetPrivacyPolicyUseCase getPrivacyPolicyUseCase) {
    return new ContentInfoPresenter(getTermsOfUseUseCase, getPrivacyPolicyUseCase);
  }
}
