package co.renrorio.mckesson.presentation.screen.connected.shopping;

/**
 * Dagger factory for ShoppingPresenter; the component sets its tracker afterwards.
 */
public final class ShoppingPresenter_Factory {
  private ShoppingPresenter_Factory() {
  }

  public static ShoppingPresenter newShoppingPresenter() {
    return new ShoppingPresenter();
  }
}
