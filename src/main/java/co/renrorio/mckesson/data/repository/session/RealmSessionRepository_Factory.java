/*
 * RealmSessionRepository takes no constructor arguments, so this factory stores no providers.
 * create() gives a factory, and newRealmSessionRepository gives an instance without going through
 * get().
 */
package co.renrorio.mckesson.data.repository.session;

import dagger.internal.Factory;

/**
 * Every get() builds a new RealmSessionRepository.
 */
public final class RealmSessionRepository_Factory implements Factory<RealmSessionRepository> {
  public RealmSessionRepository_Factory() {
  }

  @Override
  public RealmSessionRepository get() {
    return new RealmSessionRepository();
  }

  public static RealmSessionRepository_Factory create() {
    return new RealmSessionRepository_Factory();
  }

  public static RealmSessionRepository newRealmSessionRepository() {
    return new RealmSessionRepository();
  }
}
