/*
 * Hosts the history screen: it injects itself from the application component, builds a
 * ConnectedComponent for its children, and on first creation places a HistoryFragment in the
 * activity's fragment container.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.history

import android.os.Bundle
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule
import co.renrorio.mckesson.presentation.view.activity.BaseActivity
import com.remedysrxstore.android.R

/**
 * Activity for history
 *
 */
class HistoryActivity : BaseActivity<ConnectedComponent>() {

    override fun inject(applicationComponent: ApplicationComponent) {
        applicationComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only a fresh start adds the fragment; after recreation the fragment manager already
        // restores the HistoryFragment, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(
                R.id.activity_fragment_container,
                HistoryFragment(),
                HistoryFragment.TAG)
        }
    }

    /**
     * Each call builds a new component from the given application component and activity module
     * plus a fresh ConnectedModule.
     */
    override fun createComponent(applicationComponent: ApplicationComponent,
                                 activityModule: ActivityModule): ConnectedComponent =
        DaggerConnectedComponent.builder()
            .applicationComponent(applicationComponent)
            .activityModule(activityModule)
            .connectedModule(ConnectedModule())
            .build()
}
