/*
 * Hosts the rewards history screen. On a fresh start it puts a RewardsHistoryFragment into the
 * activity's fragment container. It builds its ConnectedComponent from the given application
 * component and activity module, adding a new ConnectedModule.
 */
package co.renrorio.mckesson.presentation.screen.connected.rewards.history

import android.os.Bundle
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule
import co.renrorio.mckesson.presentation.view.activity.BaseActivity
import com.remedysrxstore.android.R

class RewardsHistoryActivity : BaseActivity<ConnectedComponent>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds the fragment only on first creation. After a recreation the fragment manager
        // restores the existing fragment, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.activity_fragment_container, RewardsHistoryFragment(), RewardsHistoryFragment.TAG)
        }
    }

    override fun createComponent(applicationComponent: ApplicationComponent, activityModule: ActivityModule): ConnectedComponent =
        DaggerConnectedComponent
            .builder()
            .applicationComponent(applicationComponent)
            .activityModule(activityModule)
            .connectedModule(ConnectedModule())
            .build()

    /**
     * Injection into the activity goes through the application component, not the
     * ConnectedComponent built above.
     */
    override fun inject(applicationComponent: ApplicationComponent) = applicationComponent.inject(this)
}
