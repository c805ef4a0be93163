/*
 * Assigns the given presenter straight to the fragment's presenter field; the class has no
 * instances and no other injection method.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription;



/**
 * Sets the injected members of PrescriptionsFragment.
 */
public final class PrescriptionsFragment_MembersInjector {
  private PrescriptionsFragment_MembersInjector() {
  }

  public static void injectPresenter(PrescriptionsFragment instance, PrescriptionsPresenter presenter) {
    instance.presenter = presenter;
  }
}
