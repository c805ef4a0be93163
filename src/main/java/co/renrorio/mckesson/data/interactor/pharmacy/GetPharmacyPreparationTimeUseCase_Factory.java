/*
 * Supplies GetPharmacyPreparationTimeUseCase instances to Dagger from four providers, passing
 * clock, pharmacy API, post-execution thread and thread executor to the constructor in that order.
 * create wraps providers into a factory, and newGetPharmacyPreparationTimeUseCase builds one
 * directly from already resolved objects.
 */
package co.renrorio.mckesson.data.interactor.pharmacy;

import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import org.threeten.bp.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new GetPharmacyPreparationTimeUseCase from its providers.
 */
public final class GetPharmacyPreparationTimeUseCase_Factory implements Factory<GetPharmacyPreparationTimeUseCase> {
  /**
   * This is resolved only inside get(). A clock bound to a fixed time here makes every built use
   * case compute ready times from that time.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<PharmacyApi> pharmacyApiProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public GetPharmacyPreparationTimeUseCase_Factory(Provider<Clock> clockProvider, Provider<PharmacyApi> pharmacyApiProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    this.clockProvider = clockProvider;
    this.pharmacyApiProvider = pharmacyApiProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  /**
   * Each call resolves all four providers anew and returns a separate use case, so the pharmacy
   * key one caller prepares stays in that caller's instance.
   */
  @Override
  public GetPharmacyPreparationTimeUseCase get() {
    return new GetPharmacyPreparationTimeUseCase(clockProvider.get(), pharmacyApiProvider.get(), postExecutionThreadProvider.get(), threadExecutorProvider.get());
  }

  public static GetPharmacyPreparationTimeUseCase_Factory create(Provider<Clock> clockProvider, Provider<PharmacyApi> pharmacyApiProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    return new GetPharmacyPreparationTimeUseCase_Factory(clockProvider, pharmacyApiProvider, postExecutionThreadProvider, threadExecutorProvider);
  }

  /**
   * Keep this argument list in step with the constructor and with get(), since both pass the same
   * four values in the same order.
   */
  public static GetPharmacyPreparationTimeUseCase newGetPharmacyPreparationTimeUseCase(Clock clock, PharmacyApi pharmacyApi, PostExecutionThread postExecutionThread, ThreadExecutor threadExecutor) {
    return new GetPharmacyPreparationTimeUseCase(clock, pharmacyApi, postExecutionThread, threadExecutor);
  }
}
