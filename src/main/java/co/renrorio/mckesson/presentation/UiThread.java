package co.renrorio.mckesson.presentation;

import co.renrorio.mckesson.data.executor.PostExecutionThread;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Delivers the use cases' results on Android's main thread.
 */
public class UiThread implements PostExecutionThread {

    public UiThread() {
    }

    @Override
    public Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
