/*
 * Dagger factory for SplashPresenter. The constructor takes only the terms preference repository.
 * The event tracker is set afterwards through BasePresenter_MembersInjector, so it is absent while
 * the constructor runs. Each get() asks both providers again and returns a new presenter, and
 * create() only stores the providers.
 */
package co.renrorio.mckesson.presentation.screen.core.splash;

import co.renrorio.mckesson.data.repository.preferences.TermsOfUsePreferencesRepository;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<TermsOfUsePreferencesRepository> termsOfUsePreferencesRepositoryProvider;
  private final Provider<EventTracker> eventTrackerProvider;

  public SplashPresenter_Factory(
      Provider<TermsOfUsePreferencesRepository> termsOfUsePreferencesRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.termsOfUsePreferencesRepositoryProvider = termsOfUsePreferencesRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public SplashPresenter get() {
    // Only the repository is a constructor argument.
    SplashPresenter instance = new SplashPresenter(termsOfUsePreferencesRepositoryProvider.get());
    // Done after construction, so the tracker is not available inside the constructor.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  public static Factory<SplashPresenter> create(
      Provider<TermsOfUsePreferencesRepository> termsOfUsePreferencesRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new SplashPresenter_Factory(termsOfUsePreferencesRepositoryProvider, eventTrackerProvider);
  }
}
