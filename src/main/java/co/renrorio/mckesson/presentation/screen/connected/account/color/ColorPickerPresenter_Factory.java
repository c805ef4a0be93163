/*
 * Turns a String provider and a tracker provider into ColorPickerPresenter instances. The colour
 * provider's value becomes the presenter's starting colour through its constructor, and the
 * tracker is set afterwards through BasePresenter_MembersInjector. Both providers are read only
 * inside get().
 */
package co.renrorio.mckesson.presentation.screen.connected.account.color;

import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new ColorPickerPresenter starting on the given colour.
 */
public final class ColorPickerPresenter_Factory implements Factory<ColorPickerPresenter> {
  /**
   * Read once per get(); each new presenter starts on whatever string the provider returns at that
   * moment.
   */
  private final Provider<String> colorProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public ColorPickerPresenter_Factory(
      Provider<String> colorProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.colorProvider = colorProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public ColorPickerPresenter get() {
    // Arguments follow the constructor's order; the tracker is set after construction.
    ColorPickerPresenter instance = new ColorPickerPresenter(
        colorProvider.get());
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Static way to build the factory, typed as Factory.
   */
  public static Factory<ColorPickerPresenter> create(
      Provider<String> colorProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new ColorPickerPresenter_Factory(colorProvider, eventTrackerProvider);
  }
}
