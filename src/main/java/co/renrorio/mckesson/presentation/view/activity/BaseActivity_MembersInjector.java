package co.renrorio.mckesson.presentation.view.activity;

import co.renrorio.mckesson.data.http.SessionExpirationNotifier;

/**
 * Sets the session expiration notifier every BaseActivity subscribes to while resumed.
 */
public final class BaseActivity_MembersInjector {
  private BaseActivity_MembersInjector() {
  }

  public static void injectSessionExpirationNotifier(BaseActivity<?> instance, SessionExpirationNotifier sessionExpirationNotifier) {
    instance.sessionExpirationNotifier = sessionExpirationNotifier;
  }
}
