/*
 * Confirmation screen with a Done button in its header. Done and the back button both go to the
 * main activity instead of returning to the previous screen. Its dependencies come from a
 * ConnectedComponent built from the application component, the activity module and a new
 * ConnectedModule.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.medsync

import android.content.Intent

import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule
import co.renrorio.mckesson.presentation.view.activity.SimpleActivity
import co.renrorio.mckesson.presentation.view.widgets.core.Header

import com.remedysrxstore.android.R

class MedsyncConfirmationActivity: SimpleActivity()
{
    override fun configureHeader(header: Header) {
        header.rightButton(R.string.done, this::onDoneClick)
    }

    private fun onDoneClick()
    {
        // With CLEAR_TOP and SINGLE_TOP, an existing main activity in the task is reused and the
        // activities above it, this one included, are finished.
        navigate { it.gotoMainActivity().build()
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
    }

    override fun onBackPressed()
    {
        // super.onBackPressed is never called, so back does not simply pop this screen.
        onDoneClick()
    }

    override fun createComponent(applicationComponent: ApplicationComponent, activityModule: ActivityModule): ConnectedComponent =
            DaggerConnectedComponent
                    .builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(activityModule)
                    .connectedModule(ConnectedModule())
                    .build()

    override fun inject(applicationComponent: ApplicationComponent) {
        applicationComponent.inject(this)
    }

    override val layout = R.layout.activity_medsync_confirmation
}
