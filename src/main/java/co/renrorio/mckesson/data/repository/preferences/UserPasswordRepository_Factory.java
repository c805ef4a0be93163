/*
 * Makes UserPasswordRepository instances for the injection graph. It keeps only the Context
 * provider passed to create(). Each get() reads a Context from that provider and builds a new
 * repository, never reusing an earlier one.
 */
package co.renrorio.mckesson.data.repository.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new UserPasswordRepository from its providers.
 */
public final class UserPasswordRepository_Factory implements Factory<UserPasswordRepository> {
  private final Provider<Context> contextProvider;

  public UserPasswordRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPasswordRepository get() {
    return new UserPasswordRepository(contextProvider.get());
  }

  public static UserPasswordRepository_Factory create(Provider<Context> contextProvider) {
    return new UserPasswordRepository_Factory(contextProvider);
  }

  /**
   * For callers that already hold a Context; no provider is involved.
   */
  public static UserPasswordRepository newUserPasswordRepository(Context context) {
    return new UserPasswordRepository(context);
  }
}
