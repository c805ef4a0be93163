/*
 * Confirmation screen shown after a prescription fill is set up for delivery. Its three extras are
 * filled into the lateinit fields by key. onCreate uses them to show the delivery date, an hour
 * range and the address. The OK header button and the back key both take the same path, which
 * returns to the main activity with CLEAR_TOP, so this screen cannot be backed out of to the
 * previous step. The Dagger component is built from the application component, the activity module
 * and a new ConnectedModule.
 */
package co.renrorio.mckesson.presentation.screen.confirmation

import android.content.Intent
import android.os.Bundle

import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.data.model.schedule.DateTimePeriod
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

import kotlinx.android.synthetic.main.confirmation_fill_delivery.*

import org.threeten.bp.LocalTime

class FillDeliveryConfirmationActivity : SimpleActivity() {
    override val screenName: String
        get() = "FillConfirmed"

    override val layout = R.layout.confirmation_fill_delivery

    /**
     * Filled by the injected extra named deliveryPeriod; reading any of these lateinit fields
     * before injection throws UninitializedPropertyAccessException.
     */
    @InjectExtra
    lateinit var deliveryPeriod: DateTimePeriod
    @InjectExtra
    lateinit var pharmacy: Pharmacy
    @InjectExtra
    lateinit var address: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        confirmationDeliveryDate.text = DateFormatters.serviceDate(deliveryPeriod.date)
        // The time line shows the delivery period as a range from its start to its end time, built
        // by getIntervalText.
        confirmationDeliveryTime.text = getIntervalText(deliveryPeriod.startTime,
                deliveryPeriod.endTime)
        confirmationDeliveryAddress.text = address
    }

    /**
     * Formats each end with DateFormatters.hour and passes them in order, start then end, as the
     * two format arguments of the interval string resource.
     */
    private fun getIntervalText(startDateTime: LocalTime, endDateTime: LocalTime): String {
        return getString(R.string.prescriptions_refill_delivery_confirmation_interval,
                DateFormatters.hour(startDateTime),
                DateFormatters.hour(endDateTime))
    }

    override fun configureHeader(header: Header) {
        header
                .title("")
                .rightButton(R.string.ok) {
                    onDoneClicked()
                }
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

    override fun inject(applicationComponent: ApplicationComponent) {
        applicationComponent.inject(this)
    }

    /**
     * Replaces the default back action, so back does the same as OK instead of returning to the
     * previous screen.
     */
    override fun onBackPressed() {
        onDoneClicked()
    }

    private fun onDoneClicked() {
        navigate {
            it
                    .gotoMainActivity()
                    .build()
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }
}
