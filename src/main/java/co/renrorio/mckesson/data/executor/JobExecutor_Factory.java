/*
 * Both get and newJobExecutor construct a fresh JobExecutor on every call, so each call starts a
 * separate thread pool of its own.
 */
package co.renrorio.mckesson.data.executor;

import dagger.internal.Factory;

/**
 * Every get() builds a new JobExecutor.
 */
public final class JobExecutor_Factory implements Factory<JobExecutor> {
  public JobExecutor_Factory() {
  }

  @Override
  public JobExecutor get() {
    return new JobExecutor();
  }

  public static JobExecutor_Factory create() {
    return new JobExecutor_Factory();
  }

  public static JobExecutor newJobExecutor() {
    return new JobExecutor();
  }
}
