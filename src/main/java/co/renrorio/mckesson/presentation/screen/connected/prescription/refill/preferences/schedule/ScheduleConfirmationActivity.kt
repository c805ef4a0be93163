/*
 * Shows a confirmation of a prescription's refill schedule using the prescription and schedule
 * received as intent extras. onCreate records a screen view and then calls setupView. setupView
 * chooses a reminder or auto-refill sentence from the schedule's action and frequency. It also
 * shows the auto-refill block only for a non-NEVER auto refill and fills the next refill date from
 * the first schedule item. Tapping the header's done button finishes the activity with RESULT_OK.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import co.renrorio.mckesson.data.model.prescription.Prescription
import co.renrorio.mckesson.data.model.prescription.Schedule
import co.renrorio.mckesson.data.model.prescription.Schedule.ActionType
import co.renrorio.mckesson.data.model.prescription.Schedule.Frequency.*
import co.renrorio.mckesson.data.model.prescription.Schedule.Method
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule
import co.renrorio.mckesson.presentation.tracking.EventTracker
import co.renrorio.mckesson.presentation.ui.DateFormatters
import co.renrorio.mckesson.presentation.view.activity.SimpleActivity
import co.renrorio.mckesson.presentation.view.widgets.core.Header

import com.f2prateek.dart.InjectExtra
import com.remedysrxstore.android.R

import java.text.DateFormatSymbols

import kotlinx.android.synthetic.main.activity_schedule_confirmation.*

import org.threeten.bp.LocalTime

class ScheduleConfirmationActivity : SimpleActivity() {

    /**
     * Must be set before onCreate calls trackScreen, or the lateinit read throws.
     */
    override lateinit var eventTracker: EventTracker

    @InjectExtra lateinit var prescription: Prescription
    @InjectExtra lateinit var schedule: Schedule

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        eventTracker.trackScreen("RefillPreferencesConfirmation")
        setupView()
    }

    private fun setupView() {
        // This when is exhaustive over ActionType with no else branch, so any new action value
        // must be handled here before the code compiles.
        scheduleConfirmationTextView.text = when (schedule.action) {
            ActionType.REMINDER -> getReminderText()
            ActionType.AUTO_REFILL -> getAutoRefillText()
        }

        when (schedule.frequency) {
            // Returning early leaves nextRefillTextView with whatever text the layout gave it.
            NEVER -> {
                autoRefillConfirmationLayout.visibility = View.GONE
                return
            }
            else -> {
                autoRefillConfirmationLayout.visibility =
                        if (schedule.action == ActionType.AUTO_REFILL) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
            }
        }

        // Only the first item's startDate is shown. An empty items list leaves the date text
        // untouched.
        schedule.items
                .firstOrNull()
                ?.let { firstItem ->
                    nextRefillTextView.text = DateFormatters.scheduleFullDate(firstItem.startDate)
                }
    }

    /**
     * For NEVER a fixed sentence is used. Otherwise, for example, an EVERY_WEEK schedule puts the
     * product name and the weekday-and-hour text into the template.
     */
    private fun getReminderText(): String =
            when (schedule.frequency) {
                NEVER -> getString(R.string.schedule_confirmation_reminder_never)
                else -> getString(
                        R.string.schedule_reminder_confirmation,
                        prescription.productName,
                        getFrequencyText()
                )
            }

    private fun getAutoRefillText(): String =
            when (schedule.frequency) {
                NEVER -> getString(R.string.schedule_confirmation_auto_refill_never)
                else -> getString(R.string.schedule_auto_refill_confirmation, getMethodText(), getFrequencyText())
            }

    /**
     * Reached only for AUTO_REFILL with a frequency other than NEVER.
     */
    private fun getMethodText(): String =
            when (schedule.method) {
                Method.PICKUP -> getString(R.string.schedule_confirmation_pickup)
                Method.DELIVERY -> getString(R.string.schedule_confirmation_delivery)
                // The exception is not caught here, so it propagates out of setupView and
                // onCreate.
                Method.UNKNOWN -> throw IllegalStateException("Auto refill should not have unknown' method")
            }

    private fun getFrequencyText(): String =
            when (schedule.frequency) {
                // Never reached from the two callers, which handle NEVER first; it exists because
                // the when must be exhaustive.
                NEVER -> ""
                // DateFormatSymbols.weekdays is indexed from 1 (Sunday) to 7, with index 0 empty.
                // A frequencyConfig of 2 therefore gives Monday in an English locale, and a value
                // outside 0..7 throws ArrayIndexOutOfBoundsException.
                EVERY_WEEK -> getString(
                        R.string.schedule_confirmation_every_week,
                        DateFormatSymbols().weekdays[schedule.frequencyConfig],
                        formattedTime()
                )
                // frequencyConfig is passed to the template as a raw number rather than a weekday
                // name.
                EVERY_MONTH -> getString(
                        R.string.schedule_confirmation_every_month,
                        schedule.frequencyConfig,
                        formattedTime()
                )
                // Here frequencyConfig is the day count inserted into the template.
                EVERY_AMOUNT_DAYS -> getString(
                        R.string.schedule_confirmation_every_days,
                        schedule.frequencyConfig,
                        formattedTime()
                )
            }

    /**
     * Only the whole hour is shown, with minutes always zero: hour 14 becomes LocalTime 14:00.
     * LocalTime.of throws DateTimeException for an hour outside 0..23.
     */
    private fun formattedTime() = DateFormatters.hour(LocalTime.of(schedule.hour, 0))

    override fun configureHeader(header: Header) {
        header.rightButton(R.string.done) { onDoneClick() }
    }

    /**
     * The empty result intent tells the caller the flow completed without returning any data.
     */
    private fun onDoneClick() {
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    /**
     * Uses the general ConnectedComponent with a no-argument ConnectedModule, because this screen
     * needs no module values of its own.
     */
    override fun createComponent(applicationComponent: ApplicationComponent, activityModule: ActivityModule) =
            DaggerConnectedComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(activityModule)
                    .connectedModule(ConnectedModule())
                    .build()

    override fun inject(applicationComponent: ApplicationComponent) = applicationComponent.inject(this)

    override val layout: Int = R.layout.activity_schedule_confirmation

}
