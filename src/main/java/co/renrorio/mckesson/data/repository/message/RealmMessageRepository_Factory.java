/*
 * Dagger factory with no dependencies. get() and newRealmMessageRepository each return a new
 * RealmMessageRepository, while create returns a new factory; no instance is reused.
 */
package co.renrorio.mckesson.data.repository.message;

import dagger.internal.Factory;

/**
 * Every get() builds a new RealmMessageRepository.
 */
public final class RealmMessageRepository_Factory implements Factory<RealmMessageRepository> {
  public RealmMessageRepository_Factory() {
  }

  @Override
  public RealmMessageRepository get() {
    return new RealmMessageRepository();
  }

  public static RealmMessageRepository_Factory create() {
    return new RealmMessageRepository_Factory();
  }

  public static RealmMessageRepository newRealmMessageRepository() {
    return new RealmMessageRepository();
  }
}
