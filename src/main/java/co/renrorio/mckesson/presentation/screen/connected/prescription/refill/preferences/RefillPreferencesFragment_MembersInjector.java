/*
 * Two static setters write the presenter and a PushNotificationRepository into
 * RefillPreferencesFragment's fields; the private constructor leaves these methods as the class's
 * only use.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences;

import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;

/**
 * Sets the injected members of RefillPreferencesFragment.
 */
public final class RefillPreferencesFragment_MembersInjector {
  private RefillPreferencesFragment_MembersInjector() {
  }

  public static void injectPresenter(RefillPreferencesFragment instance, RefillPreferencesPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The fragment's repository is set here, apart from the one RefillPreferencesPresenter_Factory
   * puts on the presenter.
   */
  public static void injectPushNotificationRepository(RefillPreferencesFragment instance, PushNotificationRepository pushNotificationRepository) {
    instance.pushNotificationRepository = pushNotificationRepository;
  }
}
