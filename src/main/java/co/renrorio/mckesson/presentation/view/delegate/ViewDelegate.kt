package co.renrorio.mckesson.presentation.view.delegate

import android.app.Activity

/**
 * A piece of screen behaviour that follows the lifecycle of the activity or fragment holding it.
 * Subclasses override the callbacks they need, calling super.
 */
open class ViewDelegate {

    /**
     * The activity of the screen, set in onViewCreated.
     */
    lateinit var activity: Activity
        private set

    /**
     * True between onResume and onPause.
     */
    var isActivityActive = false
        private set

    open fun onViewCreated(activity: Activity) {
        this.activity = activity
    }

    open fun onResume() {
        isActivityActive = true
    }

    open fun onPause() {
        isActivityActive = false
    }

    open fun onResumeFragments() {
    }

    open fun onViewDestroyed() {
    }

    open fun onDestroy() {
    }

    companion object {

        fun notifyOnViewCreated(activity: Activity, delegates: List<ViewDelegate>) =
            delegates.forEach { it.onViewCreated(activity) }

        fun notifyOnResume(delegates: List<ViewDelegate>) = delegates.forEach { it.onResume() }

        fun notifyOnPause(delegates: List<ViewDelegate>) = delegates.forEach { it.onPause() }

        fun notifyOnResumeFragments(delegates: List<ViewDelegate>) =
            delegates.forEach { it.onResumeFragments() }

        fun notifyOnViewDestroyed(delegates: List<ViewDelegate>) =
            delegates.forEach { it.onViewDestroyed() }

        fun notifyOnDestroy(delegates: List<ViewDelegate>) = delegates.forEach { it.onDestroy() }
    }
}
