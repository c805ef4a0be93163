/*
 * Dagger factory with no dependencies. get(), create and newRealmPatientRepository each build a
 * new instance; the repository holds no state, since every call opens its own Realm.
 */
package co.renrorio.mckesson.data.repository.patient;

import dagger.internal.Factory;

/**
 * Every get() builds a new RealmPatientRepository.
 */
public final class RealmPatientRepository_Factory implements Factory<RealmPatientRepository> {
  public RealmPatientRepository_Factory() {
  }

  @Override
  public RealmPatientRepository get() {
    return new RealmPatientRepository();
  }

  public static RealmPatientRepository_Factory create() {
    return new RealmPatientRepository_Factory();
  }

  public static RealmPatientRepository newRealmPatientRepository() {
    return new RealmPatientRepository();
  }
}
