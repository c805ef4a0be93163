/*
 * Dagger factory for TermsAgreementPresenter, built from the terms of use content use case and the
 * terms preference repository, in constructor order. The event tracker is not a constructor
 * argument, so get() sets it afterwards through BasePresenter_MembersInjector. Each get() asks
 * every provider again and returns a new presenter. create() only stores the providers, so nothing
 * is fetched before the first get().
 */
package co.renrorio.mckesson.presentation.screen.core.terms;

import co.renrorio.mckesson.data.interactor.content.GetTermsOfUseUseCase;
import co.renrorio.mckesson.data.repository.preferences.TermsOfUsePreferencesRepository;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsAgreementPresenter_Factory implements Factory<TermsAgreementPresenter> {
  private final Provider<GetTermsOfUseUseCase> getTermsOfUseUseCaseProvider;
  private final Provider<TermsOfUsePreferencesRepository> termsOfUsePreferencesRepositoryProvider;
  private final Provider<EventTracker> eventTrackerProvider;

  public TermsAgreementPresenter_Factory(
      Provider<GetTermsOfUseUseCase> getTermsOfUseUseCaseProvider,
      Provider<TermsOfUsePreferencesRepository> termsOfUsePreferencesRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.getTermsOfUseUseCaseProvider = getTermsOfUseUseCaseProvider;
    this.termsOfUsePreferencesRepositoryProvider = termsOfUsePreferencesRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public TermsAgreementPresenter get() {
    // The constructor receives the content use case first and the preference repository second.
    TermsAgreementPresenter instance = new TermsAgreementPresenter(getTermsOfUseUseCaseProvider.get(), termsOfUsePreferencesRepositoryProvider.get());
    // The tracker is set after construction, so the presenter's constructor cannot use it.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Static entry equal to the constructor; it calls no provider.
   */
  public static Factory<TermsAgreementPresenter> create(
      Provider<GetTermsOfUseUseCase> getTermsOfUseUseCaseProvider,
      Provider<TermsOfUsePreferencesRepository> termsOfUsePreferencesRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new TermsAgreementPresenter_Factory(getTermsOfUseUseCaseProvider, termsOfUsePreferencesRepositoryProvider, eventTrackerProvider);
  }
}
