/*
 * Sets a ReviewShoppingListFragment's presenter and event tracker from two static methods that
 * write the fields directly. The private constructor allows no instances.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping;

import co.renrorio.mckesson.presentation.tracking.EventTracker;

/**
 * Sets the presenter and the event tracker of the ReviewShoppingListFragment.
 */
public final class ReviewShoppingListFragment_MembersInjector {
  private ReviewShoppingListFragment_MembersInjector() {
  }

  public static void injectPresenter(ReviewShoppingListFragment instance, ReviewShoppingListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventTracker(ReviewShoppingListFragment instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
