package co.renrorio.mckesson.presentation.presenter

import co.renrorio.mckesson.data.interactor.UseCase
import co.renrorio.mckesson.presentation.tracking.EventTracker
import co.renrorio.mckesson.presentation.validation.Validator
import co.renrorio.mckesson.presentation.view.LoadDataView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import rx.Subscriber
import rx.functions.Action1
import rx.subscriptions.CompositeSubscription

/**
 * Base presenter that keeps track of use case subscriptions and drives the view's loading state.
 */
abstract class LoadDataBasePresenter<T : LoadDataView> : BasePresenter<T>() {

    /**
     * Tracks every subscriber passed to execute, so destroy can drop them all at once.
     */
    private val subscriptions = CompositeSubscription()

    /**
     * Checks the view's fields; set when the view is created.
     */
    protected lateinit var validator: Validator<T>

    override fun onViewCreated(view: T) {
        super.onViewCreated(view)
        validator = Validator(view)
    }

    /**
     * Lets Kotlin callers use the view as `it` or as the receiver (`withView { showX() }`).
     */
    protected fun withView(action: T.(T) -> Unit) = withView(Action1<T> { it.action(it) })

    protected fun withEventTracker(action: EventTracker.(EventTracker) -> Unit) =
        withEventTracker(Action1 { it.action(it) })

    override fun destroy() {
        // Unsubscribes before the base teardown, so no pending result reaches a destroyed
        // presenter.
        unsubscribeAll()
        super.destroy()
    }

    protected fun <R> execute(useCase: UseCase<R>, subscriber: Subscriber<in R>) {
        (FirebaseCrashlytics.getInstance()).setCustomKey("executing_useCase", useCase.javaClass.simpleName)
        @Suppress("UNCHECKED_CAST")
        useCase.execute(onSubscriber(subscriber) as Subscriber<R>)
    }

    private fun <S : Subscriber<*>> onSubscriber(subscriber: S): S {
        subscriptions.add(subscriber)
        return subscriber
    }

    /**
     * Also gives Java callers a no-argument overload.
     */
    @JvmOverloads
    protected fun showLoading(tag: String? = null) {
        timber().d("Showing loading dialog.")
        // Skipped when no view is attached.
        view?.showLoading(tag)
    }

    protected fun hideLoading() {
        timber().d("Hiding loading dialog.")
        view?.hideLoading()
    }

    protected fun unsubscribeAll() {
        // clear() unsubscribes and empties the set, but leaves it usable for later execute calls.
        subscriptions.clear()
    }

}
