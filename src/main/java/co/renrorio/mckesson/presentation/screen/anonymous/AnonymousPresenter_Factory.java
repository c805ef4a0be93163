/*
 * Builds a new AnonymousPresenter on each get(). The presenter takes nothing in its constructor,
 * so its one dependency, the tracker, is fetched from its provider and set afterwards through
 * BasePresenter_MembersInjector.
 */
package co.renrorio.mckesson.presentation.screen.anonymous;

import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnonymousPresenter_Factory implements Factory<AnonymousPresenter> {
  private final Provider<EventTracker> eventTrackerProvider;

  public AnonymousPresenter_Factory(
      Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public AnonymousPresenter get() {
    AnonymousPresenter instance = new AnonymousPresenter();
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Static shortcut to the constructor, typed as the Factory interface.
   */
  public static Factory<AnonymousPresenter> create(
      Provider<EventTracker> eventTrackerProvider) {
    return new AnonymousPresenter_Factory(eventTrackerProvider);
  }
}
