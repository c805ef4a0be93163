package co.renrorio.mckesson.presentation.screen.connected.moreOptions.content;

import co.renrorio.mckesson.data.interactor.UseCase;
import co.renrorio.mckesson.data.interactor.content.GetPrivacyPolicyUseCase;
import co.renrorio.mckesson.data.interactor.content.GetTermsOfUseUseCase;
import co.renrorio.mckesson.data.model.content.Policy;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber;

/**
 * Loads the policy of the content type it is given (terms of use or privacy policy) and shows it.
 */
public class ContentInfoPresenter extends LoadDataBasePresenter<ContentInfoView> {

  private final GetTermsOfUseUseCase getTermsOfUseUseCase;
  private final GetPrivacyPolicyUseCase getPrivacyPolicyUseCase;

  private Policy.ContentType contentType;

  public ContentInfoPresenter(GetTermsOfUseUseCase getTermsOfUseUseCase,
      GetPrivacyPolicyUseCase getPrivacyPolicyUseCase) {
    this.getTermsOfUseUseCase = getTermsOfUseUseCase;
    this.getPrivacyPolicyUseCase = getPrivacyPolicyUseCase;
  }

  /**
   * Must be set before onViewCreated, which loads the policy of this type.
   */
  void setContentType(Policy.ContentType contentType) {
    this.contentType = contentType;
  }

  @Override
  public void onViewCreated(ContentInfoView view) {
    super.onViewCreated(view);
    // The terms are only read here, so the stored copy may answer when the server can't.
    UseCase<Policy> useCase = contentType == Policy.ContentType.PRIVACY_POLICY
        ? getPrivacyPolicyUseCase
        : getTermsOfUseUseCase.prepare(true);
    execute(useCase, new GetContentSubscriber());
  }

  private class GetContentSubscriber extends BaseSubscriber<Policy> {
    @Override
    public ContentInfoPresenter getPresenter() {
      return ContentInfoPresenter.this;
    }

    @Override
    public void onNext(Policy policy) {
      super.onNext(policy);
      withView(v -> v.showContent(policy));
    }
  }
}
