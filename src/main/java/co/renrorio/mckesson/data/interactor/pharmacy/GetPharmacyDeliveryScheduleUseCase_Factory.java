/*
 * Provides GetPharmacyDeliveryScheduleUseCase objects to Dagger. It keeps four providers and, on
 * request, calls each once and passes the results to the use case constructor in the order clock,
 * pharmacy API, post-execution thread, thread executor. The static create method builds the
 * factory from providers, while the static newGetPharmacyDeliveryScheduleUseCase skips providers
 * and constructs from ready instances.
 */
package co.renrorio.mckesson.data.interactor.pharmacy;

import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import org.threeten.bp.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new GetPharmacyDeliveryScheduleUseCase from its providers.
 */
public final class GetPharmacyDeliveryScheduleUseCase_Factory implements Factory<GetPharmacyDeliveryScheduleUseCase> {
  /**
   * Providers are kept unresolved, and get() is the only place any of them is called, so creating
   * the factory builds no dependency.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<PharmacyApi> pharmacyApiProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public GetPharmacyDeliveryScheduleUseCase_Factory(Provider<Clock> clockProvider, Provider<PharmacyApi> pharmacyApiProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    this.clockProvider = clockProvider;
    this.pharmacyApiProvider = pharmacyApiProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  /**
   * The argument order must match the use case constructor. Whether the clock or the API instance
   * is shared between results depends on how their providers are bound, not on this factory.
   */
  @Override
  public GetPharmacyDeliveryScheduleUseCase get() {
    return new GetPharmacyDeliveryScheduleUseCase(clockProvider.get(), pharmacyApiProvider.get(), postExecutionThreadProvider.get(), threadExecutorProvider.get());
  }

  public static GetPharmacyDeliveryScheduleUseCase_Factory create(Provider<Clock> clockProvider, Provider<PharmacyApi> pharmacyApiProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    return new GetPharmacyDeliveryScheduleUseCase_Factory(clockProvider, pharmacyApiProvider, postExecutionThreadProvider, threadExecutorProvider);
  }

  public static GetPharmacyDeliveryScheduleUseCase newGetPharmacyDeliveryScheduleUseCase(Clock clock, PharmacyApi pharmacyApi, PostExecutionThread postExecutionThread, ThreadExecutor threadExecutor) {
    return new GetPharmacyDeliveryScheduleUseCase(clock, pharmacyApi, postExecutionThread, threadExecutor);
  }
}
