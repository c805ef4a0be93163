package co.renrorio.mckesson.presentation.screen.connected.account.edit;

import co.renrorio.mckesson.presentation.utils.PushNotification;

/**
 * Sets the push notification helper of an EditAccountPresenter after its constructor has run.
 */
public final class EditAccountPresenter_MembersInjector {
  private EditAccountPresenter_MembersInjector() {
  }

  public static void injectPushNotification(EditAccountPresenter instance, PushNotification pushNotification) {
    instance.pushNotification = pushNotification;
  }
}
