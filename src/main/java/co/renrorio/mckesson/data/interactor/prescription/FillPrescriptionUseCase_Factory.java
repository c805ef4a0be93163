/*
 * Supplies FillPrescriptionUseCase objects through Dagger's Factory interface from four providers:
 * the Android Context used to read the photo, the prescription API and the two threads. The use
 * case keeps the patient, pharmacy, photo and renewal set by prepare, pickUp and deliver in its
 * own fields. A fresh object from each get() therefore keeps one caller's prepared request apart
 * from another's. create() takes providers, and newFillPrescriptionUseCase takes finished
 * instances.
 */
package co.renrorio.mckesson.data.interactor.prescription;

import android.content.Context;
import co.renrorio.mckesson.data.api.prescription.PrescriptionApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new FillPrescriptionUseCase from its providers.
 */
public final class FillPrescriptionUseCase_Factory implements Factory<FillPrescriptionUseCase> {
  /**
   * Yields the Context whose content resolver later opens the photo Uri.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PrescriptionApi> prescriptionApiProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores the providers without calling any of them.
   */
  public FillPrescriptionUseCase_Factory(Provider<Context> contextProvider, Provider<PrescriptionApi> prescriptionApiProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.contextProvider = contextProvider;
    this.prescriptionApiProvider = prescriptionApiProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public FillPrescriptionUseCase get() {
    // Arguments go in the constructor's order: context, API, thread executor, post-execution
    // thread.
    return new FillPrescriptionUseCase(contextProvider.get(), prescriptionApiProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static FillPrescriptionUseCase_Factory create(Provider<Context> contextProvider, Provider<PrescriptionApi> prescriptionApiProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new FillPrescriptionUseCase_Factory(contextProvider, prescriptionApiProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static FillPrescriptionUseCase newFillPrescriptionUseCase(Context context, PrescriptionApi prescriptionApi, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new FillPrescriptionUseCase(context, prescriptionApi, threadExecutor, postExecutionThread);
  }
}
