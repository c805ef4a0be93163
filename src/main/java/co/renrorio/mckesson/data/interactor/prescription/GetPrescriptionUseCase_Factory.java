/*
 * Produces GetPrescriptionUseCase objects for Dagger from three providers. Unlike the other
 * prescription factories here, this constructor takes the thread executor and post-execution
 * thread before the prescription API, and every method keeps that order. Providers are resolved
 * only inside get(), which asks each one again per call. create() wraps providers, and
 * newGetPrescriptionUseCase takes finished instances.
 */
package co.renrorio.mckesson.data.interactor.prescription;

import co.renrorio.mckesson.data.api.prescription.PrescriptionApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new GetPrescriptionUseCase from its providers.
 */
public final class GetPrescriptionUseCase_Factory implements Factory<GetPrescriptionUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<PrescriptionApi> prescriptionApiProvider;

  public GetPrescriptionUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<PrescriptionApi> prescriptionApiProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.prescriptionApiProvider = prescriptionApiProvider;
  }

  @Override
  public GetPrescriptionUseCase get() {
    // The executor and thread come first, matching this constructor rather than the API-first
    // order of the sibling factories.
    return new GetPrescriptionUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), prescriptionApiProvider.get());
  }

  public static GetPrescriptionUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<PrescriptionApi> prescriptionApiProvider) {
    return new GetPrescriptionUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, prescriptionApiProvider);
  }

  public static GetPrescriptionUseCase newGetPrescriptionUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, PrescriptionApi prescriptionApi) {
    return new GetPrescriptionUseCase(threadExecutor, postExecutionThread, prescriptionApi);
  }
}
