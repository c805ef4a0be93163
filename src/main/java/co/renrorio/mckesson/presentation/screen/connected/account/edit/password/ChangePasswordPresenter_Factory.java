/*
 * Builds ChangePasswordPresenter instances from two providers. The password use case goes to the
 * constructor, and the event tracker is set afterwards through BasePresenter_MembersInjector. Both
 * providers are read only inside get(), once each per call.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.edit.password;

import co.renrorio.mckesson.data.interactor.account.ChangePasswordUseCase;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new ChangePasswordPresenter.
 */
public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Keeps the providers as given; none is called until get().
   */
  public ChangePasswordPresenter_Factory(
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    // Arguments follow the constructor's order; the tracker is set after construction.
    ChangePasswordPresenter instance = new ChangePasswordPresenter(
        changePasswordUseCaseProvider.get());
    // Runs after construction, so the presenter's constructor finishes before this tracker is set.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Same as the public constructor, returned as the Factory interface.
   */
  public static Factory<ChangePasswordPresenter> create(
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new ChangePasswordPresenter_Factory(changePasswordUseCaseProvider, eventTrackerProvider);
  }
}
