/*
 * Builds a ShoppingCatalogPresenter on each get() call from a shopping categories use case. It
 * then injects the event tracker as a member before returning the presenter.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping;

import co.renrorio.mckesson.data.interactor.shopping.GetShoppingCategoriesUseCase;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ShoppingCatalogPresenter: its use case, then the event tracker.
 */
public final class ShoppingCatalogPresenter_Factory implements Factory<ShoppingCatalogPresenter> {
  /**
   * Providers are held rather than values, so the values are fetched at each get() and not when
   * the factory is made.
   */
  private final Provider<GetShoppingCategoriesUseCase> getShoppingCategoriesUseCaseProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public ShoppingCatalogPresenter_Factory(Provider<GetShoppingCategoriesUseCase> getShoppingCategoriesUseCaseProvider, Provider<EventTracker> eventTrackerProvider) {
    this.getShoppingCategoriesUseCaseProvider = getShoppingCategoriesUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public ShoppingCatalogPresenter get() {
    ShoppingCatalogPresenter instance = new ShoppingCatalogPresenter(getShoppingCategoriesUseCaseProvider.get());
    // Injection happens after construction, so the presenter's constructor cannot rely on the
    // tracker.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Returned as the general Factory type; equivalent to calling the constructor.
   */
  public static Factory<ShoppingCatalogPresenter> create(Provider<GetShoppingCategoriesUseCase> getShoppingCategoriesUseCaseProvider, Provider<EventTracker> eventTrackerProvider) {
    return new ShoppingCatalogPresenter_Factory(getShoppingCategoriesUseCaseProvider, eventTrackerProvider);
  }
}
