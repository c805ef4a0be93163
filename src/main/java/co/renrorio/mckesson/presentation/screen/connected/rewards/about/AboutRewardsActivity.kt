/*
 * Shows the rewards "about" screen. It supplies the layout resource and the analytics screen name
 * to the base activity, then sets the header title once `super.onCreate` has run. It builds its
 * own connected Dagger component but takes injection from the application component.
 */
package co.renrorio.mckesson.presentation.screen.connected.rewards.about

import android.os.Bundle

import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule
import co.renrorio.mckesson.presentation.view.activity.SimpleActivity

import com.remedysrxstore.android.R

class AboutRewardsActivity : SimpleActivity() {

    override val layout = R.layout.activity_rewards_about
    override val screenName: String? = "AboutRewards"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The header may be absent, so the title is only applied when the base class provides one.
        header?.title(R.string.loyalty_rewards_about_title)
    }

    /**
     * Each call creates a new ConnectedModule and combines it with the given application component
     * and activity module.
     */
    override fun createComponent(applicationComponent: ApplicationComponent, activityModule: ActivityModule): ConnectedComponent =
            DaggerConnectedComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(activityModule)
                    .connectedModule(ConnectedModule())
                    .build()

    /**
     * Injection uses the application component passed in, not the component built by
     * createComponent.
     */
    override fun inject(applicationComponent: ApplicationComponent) = applicationComponent.inject(this)

}
