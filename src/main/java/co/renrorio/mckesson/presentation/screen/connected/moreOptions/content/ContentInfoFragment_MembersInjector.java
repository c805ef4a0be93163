package co.renrorio.mckesson.presentation.screen.connected.moreOptions.content;

/**
 * Sets the presenter of the policy screen.
 */
public final class ContentInfoFragment_MembersInjector {
  private ContentInfoFragment_MembersInjector() {
  }

  public static void injectPresenter(ContentInfoFragment instance, ContentInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
