/*
 * Creates a MoreOptionsPresenter with its no-argument constructor and then sets the event tracker
 * through BasePresenter_MembersInjector. The tracker Provider is called once per get(), so whether
 * presenters share a tracker depends on that Provider.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions;

import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for MoreOptionsPresenter: built with no arguments, then its tracker is set.
 */
public final class MoreOptionsPresenter_Factory implements Factory<MoreOptionsPresenter> {
  private final Provider<EventTracker> eventTrackerProvider;

  public MoreOptionsPresenter_Factory(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public MoreOptionsPresenter get() {
    // Nothing is passed in: the tracker, the only dependency, is written after construction.
    MoreOptionsPresenter instance = new MoreOptionsPresenter();
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor, typed as the Factory interface.
   */
  public static Factory<MoreOptionsPresenter> create(Provider<EventTracker> eventTrackerProvider) {
    return new MoreOptionsPresenter_Factory(eventTrackerProvider);
  }
}
