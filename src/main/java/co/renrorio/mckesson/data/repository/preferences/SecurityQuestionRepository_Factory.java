/*
 * Feeds SecurityQuestionRepository into the injection graph. create() stores a Context provider,
 * and each get() reads a Context from it at that moment and passes it to the constructor.
 */
package co.renrorio.mckesson.data.repository.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new SecurityQuestionRepository from its providers.
 */
public final class SecurityQuestionRepository_Factory implements Factory<SecurityQuestionRepository> {
  private final Provider<Context> contextProvider;

  public SecurityQuestionRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SecurityQuestionRepository get() {
    return new SecurityQuestionRepository(contextProvider.get());
  }

  public static SecurityQuestionRepository_Factory create(Provider<Context> contextProvider) {
    return new SecurityQuestionRepository_Factory(contextProvider);
  }

  /**
   * Direct construction for callers that already hold a Context, without the provider or a factory
   * instance.
   */
  public static SecurityQuestionRepository newSecurityQuestionRepository(Context context) {
    return new SecurityQuestionRepository(context);
  }
}
