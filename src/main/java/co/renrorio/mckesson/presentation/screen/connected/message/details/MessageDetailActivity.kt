/*
 * Hosts the detail screen for one message and picks which fragment to show from the runtime type
 * of the message's detail. The message is bound from the launching intent's extras through Dart's
 * @InjectExtra, and onCreate reads it, so it must be bound by then. Only on first creation does it
 * add either the prescription-detail fragment or the auto-refill fragment to the container. The
 * activity's ConnectedComponent is built from the application component and the activity module.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.details

import android.os.Bundle
import co.renrorio.mckesson.data.model.message.Message
import co.renrorio.mckesson.data.model.message.detail.AutoRefillDetail
import co.renrorio.mckesson.data.model.message.detail.MultipleRefillDetail
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule
import co.renrorio.mckesson.presentation.screen.connected.message.details.autoRefill.AutoRefillDetailFragment
import co.renrorio.mckesson.presentation.screen.connected.message.details.prescriptionDetails.PrescriptionDetailFragment
import co.renrorio.mckesson.presentation.view.activity.BaseActivity
import com.f2prateek.dart.InjectExtra
import com.remedysrxstore.android.R

class MessageDetailActivity : BaseActivity<ConnectedComponent>() {
    override fun createComponent(applicationComponent: ApplicationComponent?, activityModule: ActivityModule?): ConnectedComponent {
        // A new ConnectedModule is created for each activity instance, so nothing in it is shared
        // across activities.
        return DaggerConnectedComponent.builder().applicationComponent(applicationComponent).activityModule(activityModule)
                .connectedModule(ConnectedModule()).build()
    }

    override fun inject(applicationComponent: ApplicationComponent) {
        applicationComponent.inject(this)
    }

    /**
     * Lateinit, so any read before Dart binds the extra throws
     * UninitializedPropertyAccessException.
     */
    @InjectExtra
    lateinit var message: Message

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After recreation the fragment manager restores the fragment that was already added, and
        // adding another here would stack a second copy.
        if (savedInstanceState == null) {
            // A detail of any other type, or a null one, matches no branch, and the container is
            // left empty.
            when (message.detail) {
                is MultipleRefillDetail -> {
                    addFragment(R.id.activity_fragment_container,
                            PrescriptionDetailFragment.newInstance(message),
                            PrescriptionDetailFragment.TAG)
                }
                is AutoRefillDetail -> {
                    addFragment(R.id.activity_fragment_container,
                            AutoRefillDetailFragment.newInstance(message),
                            AutoRefillDetailFragment.TAG)
                }
            }
        }
    }
}
