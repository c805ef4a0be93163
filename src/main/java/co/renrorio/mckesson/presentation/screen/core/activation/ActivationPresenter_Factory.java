/*
 * Builds an ActivationPresenter, which takes no constructor arguments. On each get() it sets the
 * presenter's event tracker from the provider before returning it.
 */
package co.renrorio.mckesson.presentation.screen.core.activation;

import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivationPresenter_Factory implements Factory<ActivationPresenter> {
  private final Provider<EventTracker> eventTrackerProvider;

  public ActivationPresenter_Factory(
      Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public ActivationPresenter get() {
    ActivationPresenter instance = new ActivationPresenter();
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Static shorthand for the constructor; every call returns a new factory wrapping the given
   * provider.
   */
  public static Factory<ActivationPresenter> create(
      Provider<EventTracker> eventTrackerProvider) {
    return new ActivationPresenter_Factory(eventTrackerProvider);
  }
}
