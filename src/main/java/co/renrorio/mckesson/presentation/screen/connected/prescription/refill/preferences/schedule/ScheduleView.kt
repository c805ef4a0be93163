/*
 * A presenter switches this editor between hidden fields and the weekday, day-of-month and
 * every-few-days forms, fills in its values, reports empty inputs, and moves on to confirmation or
 * finishes with an optional Intent.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule

import android.content.Intent

import co.renrorio.mckesson.data.model.prescription.Prescription
import co.renrorio.mckesson.data.model.prescription.Schedule
import co.renrorio.mckesson.presentation.view.LoadDataView

/**
 * The schedule editor: off, weekly, monthly or every few days, with time and number of refills.
 */
interface ScheduleView : LoadDataView {

    fun setupView(schedule: Schedule)

    fun hideAllFields()

    fun displayWeekdaysForm()

    fun displayDayOfMonthInput()

    fun displayAmountOfDaysForm()

    fun setTime(hour: String)

    /**
     * Takes a String here, whereas RefillPreferencesView.setNumberOfRefills takes an Int.
     */
    fun setNumberOfRefills(selectedNumber: String)

    fun setDayOfMonth(selectedNumber: String)

    fun showEmptyTimeError()

    fun showEmptyNumberOfRefillsError()

    fun showEmptyDayOfMonthError()

    fun navigateToScheduleConfirmation(schedule: Schedule, prescription: Prescription)

    fun finish(intent: Intent?)
}
