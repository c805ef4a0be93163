/*
 * Builds MckessonApiInterceptor objects around a SessionRepository. The provider is stored at
 * create time and only asked for its value inside get, so each interceptor receives whatever
 * repository the provider yields then. newMckessonApiInterceptor skips the provider for callers
 * that already hold a repository.
 */
package co.renrorio.mckesson.data.http;

import co.renrorio.mckesson.data.repository.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new MckessonApiInterceptor from its providers.
 */
public final class MckessonApiInterceptor_Factory implements Factory<MckessonApiInterceptor> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public MckessonApiInterceptor_Factory(Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public MckessonApiInterceptor get() {
    return new MckessonApiInterceptor(sessionRepositoryProvider.get());
  }

  public static MckessonApiInterceptor_Factory create(Provider<SessionRepository> sessionRepositoryProvider) {
    return new MckessonApiInterceptor_Factory(sessionRepositoryProvider);
  }

  public static MckessonApiInterceptor newMckessonApiInterceptor(SessionRepository sessionRepository) {
    return new MckessonApiInterceptor(sessionRepository);
  }
}
