/*
 * Sets a ShoppingCatalogFragment's presenter and event tracker. Each static method writes one
 * field directly, and the private constructor allows no instances.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping;

import co.renrorio.mckesson.presentation.tracking.EventTracker;

/**
 * Sets the presenter and the event tracker of the ShoppingCatalogFragment.
 */
public final class ShoppingCatalogFragment_MembersInjector {
  private ShoppingCatalogFragment_MembersInjector() {
  }

  public static void injectPresenter(ShoppingCatalogFragment instance, ShoppingCatalogPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventTracker(ShoppingCatalogFragment instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
