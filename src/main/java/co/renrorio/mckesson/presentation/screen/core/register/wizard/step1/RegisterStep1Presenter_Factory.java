/*
 * Dagger factory that builds RegisterStep1Presenter from three providers. The constructor takes
 * only the e-mail use case and the terms preference repository. The event tracker is not a
 * constructor argument, so get() sets it afterwards through BasePresenter_MembersInjector. Each
 * get() asks every provider again and returns a new presenter.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step1;

import co.renrorio.mckesson.data.interactor.account.ValidateEmailUseCase;
import co.renrorio.mckesson.data.repository.preferences.TermsOfUsePreferencesRepository;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterStep1Presenter_Factory implements Factory<RegisterStep1Presenter> {
  private final Provider<ValidateEmailUseCase> validateEmailUseCaseProvider;
  private final Provider<TermsOfUsePreferencesRepository> termsOfUsePreferencesRepositoryProvider;
  private final Provider<EventTracker> eventTrackerProvider;

  public RegisterStep1Presenter_Factory(
      Provider<ValidateEmailUseCase> validateEmailUseCaseProvider,
      Provider<TermsOfUsePreferencesRepository> termsOfUsePreferencesRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.validateEmailUseCaseProvider = validateEmailUseCaseProvider;
    this.termsOfUsePreferencesRepositoryProvider = termsOfUsePreferencesRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public RegisterStep1Presenter get() {
    // The arguments follow the order RegisterStep1Presenter's constructor declares.
    RegisterStep1Presenter instance = new RegisterStep1Presenter(validateEmailUseCaseProvider.get(), termsOfUsePreferencesRepositoryProvider.get());
    // The tracker is set after construction, so it is not yet there while the presenter's
    // constructor runs.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Static entry that only wraps the three providers; no provider is asked until get().
   */
  public static Factory<RegisterStep1Presenter> create(
      Provider<ValidateEmailUseCase> validateEmailUseCaseProvider,
      Provider<TermsOfUsePreferencesRepository> termsOfUsePreferencesRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new RegisterStep1Presenter_Factory(validateEmailUseCaseProvider, termsOfUsePreferencesRepositoryProvider, eventTrackerProvider);
  }
}
