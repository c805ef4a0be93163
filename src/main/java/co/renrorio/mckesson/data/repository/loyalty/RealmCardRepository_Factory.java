/*
 * Dagger factory with no dependencies. get() and newRealmCardRepository each return a new
 * RealmCardRepository, while create returns a new factory.
 */
package co.renrorio.mckesson.data.repository.loyalty;

import dagger.internal.Factory;

/**
 * Every get() builds a new RealmCardRepository.
 */
public final class RealmCardRepository_Factory implements Factory<RealmCardRepository> {
  public RealmCardRepository_Factory() {
  }

  @Override
  public RealmCardRepository get() {
    return new RealmCardRepository();
  }

  public static RealmCardRepository_Factory create() {
    return new RealmCardRepository_Factory();
  }

  public static RealmCardRepository newRealmCardRepository() {
    return new RealmCardRepository();
  }
}
