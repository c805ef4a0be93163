/*
 * Builds a MedsyncPresenter around a Message taken from a Provider, so a Message must be
 * obtainable from that Provider when get() runs; the event tracker is set only after construction,
 * through BasePresenter_MembersInjector.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.medsync.info;

import co.renrorio.mckesson.data.model.message.Message;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for MedsyncPresenter, built on the message of the screen.
 */
public final class MedsyncPresenter_Factory implements Factory<MedsyncPresenter> {
  private final Provider<Message> messageProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Stores both Providers without calling them.
   */
  public MedsyncPresenter_Factory(Provider<Message> messageProvider, Provider<EventTracker> eventTrackerProvider) {
    this.messageProvider = messageProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public MedsyncPresenter get() {
    // The message is fetched on each get() call, so each presenter receives whatever the Provider
    // returns at that point.
    MedsyncPresenter instance = new MedsyncPresenter(messageProvider.get());
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  public static Factory<MedsyncPresenter> create(Provider<Message> messageProvider, Provider<EventTracker> eventTrackerProvider) {
    return new MedsyncPresenter_Factory(messageProvider, eventTrackerProvider);
  }
}
