/*
 * Dagger factory with no dependencies. get(), create and newRealmPolicyRepository each build a new
 * instance, and the repository keeps no state between calls.
 */
package co.renrorio.mckesson.data.repository.content;

import dagger.internal.Factory;

/**
 * Every get() builds a new RealmPolicyRepository.
 */
public final class RealmPolicyRepository_Factory implements Factory<RealmPolicyRepository> {
  public RealmPolicyRepository_Factory() {
  }

  @Override
  public RealmPolicyRepository get() {
    return new RealmPolicyRepository();
  }

  public static RealmPolicyRepository_Factory create() {
    return new RealmPolicyRepository_Factory();
  }

  public static RealmPolicyRepository newRealmPolicyRepository() {
    return new RealmPolicyRepository();
  }
}
