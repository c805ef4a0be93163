/*
 * Confirmation screen shown after a password reset request. It puts the email it receives into a
 * message and reports the forgotPasswordSuccess event to the injected EventTracker. Its Done
 * button opens the login activity in a new, cleared task, so nothing behind login stays reachable
 * with back. The back key is not overridden here.
 */
package co.renrorio.mckesson.presentation.screen.confirmation

import android.content.Intent
import android.os.Bundle

import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule
import co.renrorio.mckesson.presentation.tracking.EventTracker
import co.renrorio.mckesson.presentation.view.activity.SimpleActivity
import co.renrorio.mckesson.presentation.view.widgets.core.Header

import com.f2prateek.dart.InjectExtra
import com.remedysrxstore.android.R

import javax.inject.Inject

import kotlinx.android.synthetic.main.confirmation_forgot_password.*

class ForgotPasswordConfirmationActivity : SimpleActivity() {

    override val layout = R.layout.confirmation_forgot_password

    @InjectExtra
    lateinit var email: String

    @Inject
    override lateinit var eventTracker: EventTracker

    override fun inject(applicationComponent: ApplicationComponent) {
        applicationComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The email is put into the message string resource as its format argument.
        confirmationForgotPasswordMessage.text = getString(R.string.forgot_password_confirmation_message, email)
        // Tracked only on first creation, so recreating the activity does not track the event again.
        if (savedInstanceState == null) {
            eventTracker.trackEvent("forgotPasswordSuccess")
        }
    }

    override fun configureHeader(header: Header) {
        header
                .title(R.string.forgot_password_title)
                .rightButton(R.string.done) { onDoneClicked() }
    }

    override fun createComponent(applicationComponent: ApplicationComponent,
                                 activityModule: ActivityModule): ConnectedComponent {
        return DaggerConnectedComponent
                .builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .connectedModule(ConnectedModule())
                .build()
    }

    private fun onDoneClicked() {
        // addFlags keeps any existing flags. CLEAR_TASK only takes effect together with NEW_TASK,
        // and it clears the whole task before login starts.
        navigate { it.gotoLoginActivity().build().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK) }
    }
}
