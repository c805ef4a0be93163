package co.renrorio.mckesson.presentation.internal.di.modules

import android.app.Activity

/**
 * A module to wrap the Activity state and expose it to the graph.
 */
class ActivityModule(private val activity: Activity) {

    /**
     * Returns the same Activity passed to the constructor, for as long as this module lives.
     */
    internal fun provideActivity(): Activity {
        return this.activity
    }
}
