/*
 * Shows one loyalty reward. The Reward extra placed by RewardDetailsActivity$$IntentBuilder is
 * bound to this activity. After super.onCreate, the reward's image, name and HTML details fill the
 * layout's views.
 */
package co.renrorio.mckesson.presentation.screen.connected.rewards

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import co.renrorio.mckesson.data.model.loyalty.Reward
import co.renrorio.mckesson.presentation.R.id
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule
import co.renrorio.mckesson.presentation.utils.fromHtml
import co.renrorio.mckesson.presentation.view.activity.SimpleActivity

import com.bumptech.glide.Glide
import com.f2prateek.dart.InjectExtra
import com.remedysrxstore.android.R

/**
 * Reward details display activity
 */
class RewardDetailsActivity : SimpleActivity() {

    override val layout = R.layout.activity_reward_details

    override val screenName = "RewardsDetail"

    /**
     * Bound from the "reward" extra, which the intent builder stores wrapped with Parcels; reading
     * it before it is set throws UninitializedPropertyAccessException, so it is read only after
     * super.onCreate.
     */
    @InjectExtra
    lateinit var reward: Reward

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Glide.with(this) ties the asynchronous image load to this activity.
        Glide.with(this).load(reward.rewardDetails.imageUrl).into(findViewById<ImageView>(id.imageView))
        findViewById<TextView>(id.titleView).text = reward.rewardDetails.name
        findViewById<TextView>(id.descriptionView).text = reward.rewardDetails.details.fromHtml()

    }

    /**
     * Builds a new ConnectedComponent, with a fresh ConnectedModule, on each call, while inject
     * below goes straight to the application component.
     */
    override fun createComponent(
            applicationComponent: ApplicationComponent,
            activityModule: ActivityModule
    ): ConnectedComponent {
        return DaggerConnectedComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .connectedModule(ConnectedModule())
                .build()
    }

    override fun inject(applicationComponent: ApplicationComponent) {
        applicationComponent.inject(this)
    }
}
