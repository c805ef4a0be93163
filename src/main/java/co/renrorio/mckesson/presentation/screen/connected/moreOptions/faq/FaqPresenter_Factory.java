package co.renrorio.mckesson.presentation.screen.connected.moreOptions.faq;

import co.renrorio.mckesson.data.interactor.content.GetFaqUseCase;

/**
 * Dagger factory for FaqPresenter; the component sets its tracker afterwards.
 */
public final class FaqPresenter_Factory {
  private FaqPresenter_Factory() {
  }

  public static FaqPresenter newFaqPresenter(GetFaqUseCase getFaqUseCase) {
    return new FaqPresenter(getFaqUseCase);
  }
}
