package co.renrorio.mckesson.presentation.screen.connected.message.details.base;

/**
 * The base fragment declares its presenter abstract: the field is each subclass's, set by the
 * subclass's own injector right after this call, so there is nothing to set here.
 */
public final class BaseMessageDetailFragment_MembersInjector {
  private BaseMessageDetailFragment_MembersInjector() {
  }

  public static void injectPresenter(BaseMessageDetailFragment<?> instance, BaseMessageDetailPresenter<?> presenter) {
  }
}
