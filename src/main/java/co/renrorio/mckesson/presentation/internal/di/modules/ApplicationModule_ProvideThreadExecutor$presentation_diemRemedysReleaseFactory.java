/*
 * Supplies the ThreadExecutor by passing a JobExecutor from its provider to ApplicationModule's
 * provideThreadExecutor method; the result must be non-null, or get() throws.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.executor.JobExecutor;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideThreadExecutor$presentation_diemRemedysReleaseFactory implements Factory<ThreadExecutor> {
  private final ApplicationModule module;

  /**
   * Not touched until get(), so creating the factory does not create a JobExecutor.
   */
  private final Provider<JobExecutor> jobExecutorProvider;

  public ApplicationModule_ProvideThreadExecutor$presentation_diemRemedysReleaseFactory(
      ApplicationModule module,
      Provider<JobExecutor> jobExecutorProvider) {
    this.module = module;
    this.jobExecutorProvider = jobExecutorProvider;
  }

  @Override
  public ThreadExecutor get() {
    // Each call fetches a JobExecutor from the provider and runs the module method again. Whether
    // that yields one shared executor depends on the provider and the module, not on this class.
    return Preconditions.checkNotNull(
        module.provideThreadExecutor$presentation_diemRemedysRelease(jobExecutorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, typed as Factory<ThreadExecutor>.
   */
  public static Factory<ThreadExecutor> create(
      ApplicationModule module,
      Provider<JobExecutor> jobExecutorProvider) {
    return new ApplicationModule_ProvideThreadExecutor$presentation_diemRemedysReleaseFactory(module, jobExecutorProvider);
  }
}
