/*
 * Hands the fragment its presenter through the fragment's setter rather than a direct field write.
 */
package co.renrorio.mckesson.presentation.screen.anonymous;

public final class AnonymousFragment_MembersInjector {
  private AnonymousFragment_MembersInjector() {
  }

  public static void injectPresenter(AnonymousFragment instance, AnonymousPresenter presenter) {
    instance.setPresenter(presenter);
  }
}
