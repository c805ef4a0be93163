package co.renrorio.mckesson.presentation.screen.connected.shopping;

/**
 * Sets the presenter of the shopping list host.
 */
public final class ShoppingActivity_MembersInjector {
  private ShoppingActivity_MembersInjector() {
  }

  public static void injectPresenter(ShoppingActivity instance, ShoppingPresenter presenter) {
    instance.presenter = presenter;
  }
}
