/*
 * Base for background operations. A subclass supplies the Observable. execute subscribes to it on
 * the ThreadExecutor through Schedulers.from and moves delivery to the PostExecutionThread's
 * scheduler. unsubscribe cancels the run that was started last.
 */
package co.renrorio.mckesson.data.interactor;

import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * A unit of work: buildUseCaseObservable says what it does, execute runs it on the
 * ThreadExecutor and delivers its results to the subscriber on the PostExecutionThread.
 */
public abstract class UseCase<T> {

    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;

    /**
     * Starts as an empty subscription, so calling unsubscribe before any execute does nothing.
     */
    private Subscription subscription = Subscriptions.empty();

    protected UseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    protected abstract Observable<T> buildUseCaseObservable();

    public void execute(Subscriber<T> useCaseSubscriber) {
        // A second execute replaces the stored subscription without cancelling the first, so
        // unsubscribe afterwards reaches only the newest run.
        subscription = buildUseCaseObservable()
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(useCaseSubscriber);
    }

    public void unsubscribe() {
        // Skips the call when the run has already finished or been cancelled.
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
