/*
 * Each method writes one field of the fragment directly, so those fields must be visible to this
 * class. Calling one method leaves the other field untouched.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.edit;

import co.renrorio.mckesson.presentation.utils.PushNotification;

/**
 * Sets the presenter and the push notification helper of an EditAccountFragment.
 */
public final class EditAccountFragment_MembersInjector {
  private EditAccountFragment_MembersInjector() {
  }

  public static void injectPresenter(EditAccountFragment instance, EditAccountPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPushNotification(EditAccountFragment instance, PushNotification pushNotification) {
    instance.pushNotification = pushNotification;
  }
}
