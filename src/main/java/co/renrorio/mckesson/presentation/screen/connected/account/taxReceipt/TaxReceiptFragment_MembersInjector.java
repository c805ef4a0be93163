package co.renrorio.mckesson.presentation.screen.connected.account.taxReceipt;


/**
 * Sets the presenter of a TaxReceiptFragment after it is created.
 */
public final class TaxReceiptFragment_MembersInjector {
  private TaxReceiptFragment_MembersInjector() {
  }

  public static void injectPresenter(TaxReceiptFragment instance, TaxReceiptPresenter presenter) {
    instance.presenter = presenter;
  }
}
