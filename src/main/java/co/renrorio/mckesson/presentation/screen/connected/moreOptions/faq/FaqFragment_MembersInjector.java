package co.renrorio.mckesson.presentation.screen.connected.moreOptions.faq;

/**
 * Sets the presenter of the FAQ screen.
 */
public final class FaqFragment_MembersInjector {
  private FaqFragment_MembersInjector() {
  }

  public static void injectPresenter(FaqFragment instance, FaqPresenter presenter) {
    instance.presenter = presenter;
  }
}
