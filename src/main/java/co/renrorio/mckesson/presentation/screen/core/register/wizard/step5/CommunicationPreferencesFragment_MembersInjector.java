/*
 * Hands the presenter to the fragment through its setter instead of writing a field; the class is
 * static-only.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step5;

public final class CommunicationPreferencesFragment_MembersInjector {
  private CommunicationPreferencesFragment_MembersInjector() {
  }

  public static void injectPresenter(CommunicationPreferencesFragment instance, CommunicationPreferencesPresenter presenter) {
    instance.setPresenter(presenter);
  }
}
