package co.renrorio.mckesson.data.executor;

import rx.Scheduler;

/**
 * The thread the use cases' results are delivered on.
 */
public interface PostExecutionThread {

    Scheduler getScheduler();
}
