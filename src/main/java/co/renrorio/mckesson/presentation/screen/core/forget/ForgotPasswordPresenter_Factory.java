/*
 * Builds a ForgotPasswordPresenter on each get(). The reset use case goes to its constructor, and
 * the event tracker is then injected as a member, so the tracker is never available inside the
 * constructor.
 */
package co.renrorio.mckesson.presentation.screen.core.forget;

import co.renrorio.mckesson.data.interactor.account.ForgotPasswordUseCase;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordPresenter_Factory implements Factory<ForgotPasswordPresenter> {
  private final Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;
  private final Provider<EventTracker> eventTrackerProvider;

  public ForgotPasswordPresenter_Factory(
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.forgotPasswordUseCaseProvider = forgotPasswordUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  /**
   * Both providers are queried every time, so repeated calls return distinct presenters.
   */
  @Override
  public ForgotPasswordPresenter get() {
    ForgotPasswordPresenter instance = new ForgotPasswordPresenter(forgotPasswordUseCaseProvider.get());
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Each call returns a new factory holding the two providers given; neither provider is queried
   * until get().
   */
  public static Factory<ForgotPasswordPresenter> create(
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new ForgotPasswordPresenter_Factory(forgotPasswordUseCaseProvider, eventTrackerProvider);
  }
}
