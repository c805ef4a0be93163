/*
 * Runs a refill schedule form: the view reports frequency, time, refill count and day of month,
 * and the presenter keeps the picked values in fields. On save it checks those fields, writes them
 * into the injected Schedule and sends it through a create or an update use case. Whether it
 * creates or updates depends on whether the injected schedule already has a scheduleKey. Each send
 * is tracked as an attempt. ScheduleSubscriber handles the returned schedule by hiding loading,
 * tracking a confirmation and opening the confirmation screen.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule

import co.renrorio.mckesson.data.interactor.prescription.CreatePrescriptionScheduleUseCase
import co.renrorio.mckesson.data.interactor.prescription.UpdatePrescriptionScheduleUseCase
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy
import co.renrorio.mckesson.data.model.prescription.Prescription
import co.renrorio.mckesson.data.model.prescription.Schedule
import co.renrorio.mckesson.data.model.prescription.Schedule.Frequency
import co.renrorio.mckesson.data.model.prescription.Schedule.Frequency.*
import co.renrorio.mckesson.data.model.schedule.DayOfWeek
import co.renrorio.mckesson.presentation.presenter.BasePresenter
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber

import com.google.common.collect.Lists

class SchedulePresenter(private val patient: Patient,
                        private val patientPharmacy: PatientPharmacy,
                        private val prescription: Prescription,
                        private val schedule: Schedule,
                        private val createPrescriptionScheduleUseCase:
                        CreatePrescriptionScheduleUseCase,
                        private val updatePrescriptionScheduleUseCase:
                        UpdatePrescriptionScheduleUseCase) :
        LoadDataBasePresenter<ScheduleView>() {

    /**
     * Zero means no count has been picked; validGeneralSettingsFields rejects it.
     */
    private var selectedNumberOfRefills: Int = 0
    /**
     * Zero means no day has been picked; it is only checked for EVERY_MONTH.
     */
    private var selectedDayOfMonth: Int = 0
    // -1 means no time has been selected yet
    private var selectedTime = -1

    override fun onViewCreated(view: ScheduleView) {
        super.onViewCreated(view)
        // The view is filled from the schedule, but the selection fields here keep their unset
        // values until the on...Selected methods change them.
        view.setupView(schedule)
    }

    /**
     * These four handlers only switch which inputs the view shows; the frequency itself arrives
     * later as an argument to onSaveScheduleClick.
     */
    internal fun onOffSelected() {
        withView { it.hideAllFields() }
    }

    internal fun onEveryWeekSelected() {
        withView { it.displayWeekdaysForm() }
    }

    internal fun onEveryMonthSelected() {
        withView { it.displayDayOfMonthInput() }
    }

    internal fun onEveryAmountOfDaysSelected() {
        withView { it.displayAmountOfDaysForm() }
    }

    internal fun onTimeSelected(displayHour: String, hour: Int) {
        // Only the numeric hour is stored for saving; displayHour is just echoed to the view.
        selectedTime = hour
        withView { it.setTime(displayHour) }
    }

    internal fun onNumberOfRefillsSelected(numberOfRefills: Int) {
        selectedNumberOfRefills = numberOfRefills
        withView { it.setNumberOfRefills(numberOfRefills.toString()) }
    }

    internal fun onDayOfMonthSelected(dayOfMonth: Int) {
        selectedDayOfMonth = dayOfMonth
        withView { it.setDayOfMonth(dayOfMonth.toString()) }
    }

    /**
     * NEVER skips validation and saves null. Every other frequency returns early on invalid input
     * before the shared schedule is touched, then stores its own frequencyConfig: the weekday id,
     * the picked day (e.g. 15 for the 15th) or amountOfDays. amountOfDays is written unchecked.
     */
    internal fun onSaveScheduleClick(frequency: Frequency, dayOfWeek: DayOfWeek, amountOfDays: Int) {
        when (frequency) {
            NEVER -> {
                saveSchedule(null)
                return
            }
            EVERY_WEEK -> {
                if (!validGeneralSettingsFields(selectedTime, selectedNumberOfRefills)) return
                schedule.frequencyConfig = dayOfWeek.id

            }
            EVERY_MONTH -> {
                if (!validMonthDayFormFields(selectedDayOfMonth,
                                selectedTime, selectedNumberOfRefills)) return
                schedule.frequencyConfig = selectedDayOfMonth
            }
            EVERY_AMOUNT_DAYS -> {
                if (!validGeneralSettingsFields(selectedTime, selectedNumberOfRefills)) return
                schedule.frequencyConfig = amountOfDays

            }
        }

        // These writes happen only after validation passed, so a rejected save leaves the schedule
        // unchanged.
        schedule.frequency = frequency
        schedule.recurrences = selectedNumberOfRefills
        schedule.hour = selectedTime
        saveSchedule(schedule)
    }

    private fun saveSchedule(schedule: Schedule?) {
        // With no key and a null schedule there is nothing to delete, so the screen just closes
        // without calling a use case. A keyed schedule always goes to update, even when null.
        if (this.schedule.scheduleKey == null) {
            if (schedule == null) {
                withView { it.finish(null) }
            } else {
                createNewSchedule(schedule)
            }
        } else {
            updateExistingSchedule(schedule)
        }
    }

    private fun updateExistingSchedule(schedule: Schedule?) {
        // The stored key and original action identify the schedule being changed; a null schedule
        // is passed through as is.
        val useCase = updatePrescriptionScheduleUseCase.prepare(patient,
                patientPharmacy.pharmacy.pharmacyKey,
                schedule,
                Lists.newArrayList(prescription),
                this.schedule.scheduleKey,
                this.schedule.action
        )
        execute(useCase, ScheduleSubscriber())
        // On update the tracked event carries the schedule that was sent, or a NEVER schedule with
        // the original action when switched off.
        trackScheduleAttempt(schedule ?: Schedule(this.schedule.action, NEVER))
    }

    fun trackScheduleAttempt(schedule: Schedule) {
        // The when covers both ActionType values as an expression, so adding a new action type
        // requires a branch here.
        val eventType = when (schedule.action) {
            Schedule.ActionType.REMINDER -> "reminderAttempt"
            Schedule.ActionType.AUTO_REFILL -> "autoRefillAttempt"
        }
        withEventTracker { it.trackScheduleEvent(eventType, patient, schedule) }
    }

    private fun createNewSchedule(schedule: Schedule) {
        val pharmacyKey = patientPharmacy.pharmacy.pharmacyKey
        val prescriptions = Lists.newArrayList(prescription)
        val useCase = createPrescriptionScheduleUseCase.prepare(
                patient,
                pharmacyKey,
                schedule,
                prescriptions)
        execute(useCase, ScheduleSubscriber())
        // The attempt is tracked right after the request is started, not after it succeeds.
        trackScheduleAttempt(schedule)
    }

    private fun validMonthDayFormFields(day: Int, time: Int, numberOfRefills: Int): Boolean {
        // The day is checked before time and refills, so each save shows at most one error.
        if (day == 0) {
            withView { it.showEmptyDayOfMonthError() }
            return false
        }
        return validGeneralSettingsFields(time, numberOfRefills)
    }

    private fun validGeneralSettingsFields(time: Int, numberOfRefills: Int): Boolean {
        // Time is checked before refills; the first missing value stops validation.
        if (time == -1) {
            withView { it.showEmptyTimeError() }
            return false
        }
        if (numberOfRefills == 0) {
            withView { it.showEmptyNumberOfRefillsError() }
            return false
        }
        return true
    }

    override fun getScreenName() = "RefillPreferencesStep2"

    /**
     * Inner class, so it can reach the presenter's patient, prescription and view.
     */
    private inner class ScheduleSubscriber : BaseSubscriber<Schedule>() {

        override fun onNext(schedule: Schedule) {
            super.onNext(schedule)
            hideLoading()
            // The confirmed event uses the schedule returned by the use case, not the local copy.
            trackAction(schedule)
            withView { it.navigateToScheduleConfirmation(schedule, prescription) }
        }

        override fun getPresenter(): BasePresenter<*> = this@SchedulePresenter

        fun trackAction(schedule: Schedule) {
            val event = when (schedule.action) {
                Schedule.ActionType.REMINDER -> "reminderConfirmed"
                Schedule.ActionType.AUTO_REFILL -> "autoRefillConfirmed"
            }
            withEventTracker { it.trackScheduleEvent(event, patient, schedule) }
        }

    }

}
