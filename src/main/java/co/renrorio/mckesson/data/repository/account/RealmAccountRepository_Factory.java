/*
 * Dagger factory with no dependencies. get(), create and newRealmAccountRepository each build a
 * new instance, which is cheap because the repository holds no state of its own.
 */
package co.renrorio.mckesson.data.repository.account;

import dagger.internal.Factory;

/**
 * Every get() builds a new RealmAccountRepository.
 */
public final class RealmAccountRepository_Factory implements Factory<RealmAccountRepository> {
  public RealmAccountRepository_Factory() {
  }

  @Override
  public RealmAccountRepository get() {
    return new RealmAccountRepository();
  }

  public static RealmAccountRepository_Factory create() {
    return new RealmAccountRepository_Factory();
  }

  public static RealmAccountRepository newRealmAccountRepository() {
    return new RealmAccountRepository();
  }
}
