/*
 * Shows a refill delivery confirmation with the date, the hour interval and the address of the
 * delivery, plus a notice when no refills remain. These values arrive as Intent extras set through
 * the matching step builder, and onCreate places them into views. The header's Done button and the
 * back key both send the user to the main screen instead of the previous one.
 */
package co.renrorio.mckesson.presentation.screen.confirmation

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import co.renrorio.mckesson.data.model.schedule.DateTimePeriod
import co.renrorio.mckesson.presentation.R.id
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule
import co.renrorio.mckesson.presentation.ui.DateFormatters
import co.renrorio.mckesson.presentation.view.activity.SimpleActivity
import co.renrorio.mckesson.presentation.view.widgets.core.Header

import com.f2prateek.dart.InjectExtra
import com.remedysrxstore.android.R

import org.threeten.bp.LocalTime

class DeliveryConfirmationActivity : SimpleActivity() {

    /**
     * With no key given, the extra is read under the field name, which is the key the step builder
     * writes.
     */
    @InjectExtra
    lateinit var deliveryPeriod: DateTimePeriod

    @InjectExtra
    lateinit var address: String


    @InjectExtra
    @JvmField
    var shouldDisplayNoRefillsMessage: Boolean = false

    override val layout = R.layout.confirmation_refill_delivery

    override val screenName: String = "RefillConfirmed"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The injected lateinit extras are read here, and Kotlin throws on access if they were
        // never set.
        findViewById<TextView>(id.confirmationDeliveryDate).setText(DateFormatters.serviceDate(deliveryPeriod.date))
        findViewById<TextView>(id.confirmationDeliveryTime).setText(getIntervalText(deliveryPeriod.startTime, deliveryPeriod.endTime))
        findViewById<TextView>(id.confirmationDeliveryAddress).setText(address)

        // The notice is only ever made visible here; otherwise it keeps whatever visibility the
        // layout gives it.
        if (shouldDisplayNoRefillsMessage) {
            findViewById<TextView>(id.noRefillsRemainingMessage).setVisibility(View.VISIBLE)
        }
    }

    /**
     * Formats both times with DateFormatters.hour and fills the two placeholders of the interval
     * string resource, start time first.
     */
    private fun getIntervalText(startDateTime: LocalTime, endDateTime: LocalTime): String {
        return getString(R.string.prescriptions_refill_delivery_confirmation_interval,
                DateFormatters.hour(startDateTime),
                DateFormatters.hour(endDateTime))
    }


    override fun configureHeader(header: Header) {
        header.title(R.string.prescriptions_refill_delivery_confirmation_title)
                .rightButton(R.string.done) { onDoneClicked() }
    }

    override fun createComponent(applicationComponent: ApplicationComponent, activityModule: ActivityModule): ConnectedComponent {
        return DaggerConnectedComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .connectedModule(ConnectedModule())
                .build()
    }

    override fun onBackPressed() {
        onDoneClicked()
    }

    private fun onDoneClicked() {
        // setFlags replaces any flags on the built Intent, and CLEAR_TOP removes the activities
        // above an existing main activity in the task.
        navigate { it.gotoMainActivity().build().setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) }
    }

    override fun inject(applicationComponent: ApplicationComponent) {
        applicationComponent.inject(this)
    }

}
