/*
 * Drives a screen where the user sets up a refill reminder or an auto-refill schedule for a
 * prescription, then sends it as a create or an update request. The constructor narrows the
 * prescription list once, and the view is filled from that list, the incoming schedule and the
 * default hour and refill count. The time and refill-count pickers change presenter state that
 * onNextClick copies into a new Schedule. onNextClick then shows loading and runs a use case whose
 * ScheduleSubscriber tracks the confirmation and finishes the view.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences

import co.renrorio.mckesson.data.interactor.notification.SubscribeDeviceUseCase
import co.renrorio.mckesson.data.interactor.prescription.CreatePrescriptionScheduleUseCase
import co.renrorio.mckesson.data.interactor.prescription.UpdatePrescriptionScheduleUseCase
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy
import co.renrorio.mckesson.data.model.prescription.Prescription
import co.renrorio.mckesson.data.model.prescription.ReminderPrescriptions
import co.renrorio.mckesson.data.model.prescription.Schedule
import co.renrorio.mckesson.data.model.prescription.Schedule.ActionType.AUTO_REFILL
import co.renrorio.mckesson.data.model.prescription.Schedule.ActionType.REMINDER
import co.renrorio.mckesson.data.model.prescription.Schedule.Frequency.EVERY_AMOUNT_DAYS
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository
import co.renrorio.mckesson.presentation.presenter.BasePresenter
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber
import co.renrorio.mckesson.presentation.utils.PushNotification

import com.google.common.collect.Lists

class RefillPreferencesPresenter(private val prescription: Prescription,
                                 private val patient: Patient,
                                 private val patientPharmacy: PatientPharmacy,
                                 private val prescriptionList: ReminderPrescriptions,
                                 private var schedule: Schedule?,
                                 private val createPrescriptionScheduleUseCase: CreatePrescriptionScheduleUseCase,
                                 private val updatePrescriptionScheduleUseCase: UpdatePrescriptionScheduleUseCase,
                                 private val subscribeDeviceUseCase: SubscribeDeviceUseCase) : LoadDataBasePresenter<RefillPreferencesView>() {

    /**
     * Both lateinit properties must be assigned before onNotificationPreferencesChange is called
     * with true, or reading them throws UninitializedPropertyAccessException.
     */
    lateinit var pushNotification: PushNotification
    lateinit var pushNotificationRepository: PushNotificationRepository

    /**
     * These defaults (hour 9, one refill) are shown in the view and sent unchanged if the user
     * never uses the pickers.
     */
    private var selectedTime = 9
    private var selectedNumberOfRefills = 1

    init {
        // Without a schedule key only the current prescription is kept, otherwise those sharing the schedule
        prescriptionList.list = ArrayList(prescriptionList.list.filter {
            // A null schedule and an empty key both count as no key. With key "A", only entries
            // whose own schedule has key "A" stay.
            if (schedule?.scheduleKey.isNullOrEmpty()) it.prescriptionKey.equals(prescription.prescriptionKey)
            else it.schedule?.scheduleKey.equals(schedule?.scheduleKey)
        })
    }

    override fun onViewCreated(view: RefillPreferencesView) {
        super.onViewCreated(view)
        // The view gets the filtered list, so with no schedule key it shows only this
        // prescription.
        view.setupFields(prescription, prescriptionList.list, schedule, selectedTime, selectedNumberOfRefills)
    }

    fun onNextClick(isAutoRefillSelected: Boolean, isPushNotificationEnabled: Boolean, method: Schedule.Method, amountOfDays: Int) {
        // The new Schedule starts from the current one, which may be null. Every field the user
        // can change is then overwritten, but scheduleKey is not set here, so whatever the
        // constructor carried over decides create or update below.
        val updatedSchedule = Schedule(schedule).apply {
            action = if (isAutoRefillSelected) Schedule.ActionType.AUTO_REFILL else Schedule.ActionType.REMINDER
            this.method = method
            isPushEnabled = isPushNotificationEnabled
            recurrences = selectedNumberOfRefills
            frequency = EVERY_AMOUNT_DAYS
            frequencyConfig = amountOfDays
            hour = selectedTime
        }

        withView { it.showLoading() }

        // Only a null key leads to creation. Otherwise the edited schedule goes out as an update.
        if (updatedSchedule.scheduleKey == null)
            createNewSchedule(updatedSchedule)
        else updateExistingSchedule(updatedSchedule)
    }

    private fun createNewSchedule(updatedSchedule: Schedule) {
        // Creation sends only the current prescription, not the filtered list.
        val csuc = createPrescriptionScheduleUseCase.prepare(patient, patientPharmacy.pharmacy.pharmacyKey, updatedSchedule, Lists.newArrayList(prescription))
        execute(csuc, ScheduleSubscriber())
        // The attempt is logged right after the request starts. The confirmed event is logged
        // separately by ScheduleSubscriber.onNext.
        trackScheduleAttempt(updatedSchedule)
    }

    private fun updateExistingSchedule(updatedSchedule: Schedule) {
        // An update sends the whole filtered list, together with the key and action of the
        // schedule as first given, so the use case sees both the old action and the new one.
        val csuc = updatePrescriptionScheduleUseCase.prepare(patient,
                patientPharmacy.pharmacy.pharmacyKey,
                updatedSchedule,
                prescriptionList.list,
                schedule?.scheduleKey,
                schedule?.action)
        execute(csuc, ScheduleSubscriber())
        // The tracked attempt carries the schedule that was sent, as on creation.
        trackScheduleAttempt(updatedSchedule)
    }

    fun trackScheduleAttempt(schedule: Schedule) {
        // Because this when is used as an expression, it must cover every ActionType. Each of the
        // two actions maps to its own attempt event name.
        val actionName = when (schedule.action) {
            REMINDER -> "reminderAttempt"
            AUTO_REFILL -> "autoRefillAttempt"
        }
        withEventTracker { it.trackScheduleEvent(actionName, patient, schedule) }
    }

    fun onReminderSelected(isChecked: Boolean) {
        // A confirmation is asked for only when switching to reminder from a schedule that is
        // already auto-refill. The dialog gets a callback that reselects auto-refill on the view.
        if (isChecked && schedule?.action == AUTO_REFILL)
            withView {
                it.showCancelAutoRefillAlertDialog { it.selectAutRefill() }
            }
    }

    fun onNotificationPreferencesChange(isChecked: Boolean) {
        // The dialog appears only when push is turned off on a schedule that already had it. The
        // !! is needed because schedule is a mutable property.
        if (!isChecked && schedule != null && schedule!!.isPushEnabled) {
            withView {
                it.showCancelNotificationsAlertDialog { it.checkNotifications() }
            }
        }
        // Turning push on always subscribes the device with the stored token, then opens the
        // system settings if the OS has notifications disabled.
        if (isChecked) {
            execute(subscribeDeviceUseCase.prepare(pushNotificationRepository.token), SubscribeDeviceSubscriber())
            if (!pushNotification.areNotificationsEnabled()) {
                withView { it.showPushNotificationSystemSettings() }
            }
        }
    }

    internal fun onTimeSelected(displayHour: String, hour: Int) {
        // Only the numeric hour is kept for the request, and displayHour is used just for the
        // label.
        selectedTime = hour
        withView { it.setTime(displayHour) }
    }

    internal fun onNumberOfRefillsSelected(numberOfRefills: Int) {
        selectedNumberOfRefills = numberOfRefills
        withView { it.setNumberOfRefills(numberOfRefills) }
    }

    fun cancelReminder() {
        // Cancelling passes a null schedule with only the current prescription, plus the original
        // key and action. ScheduleSubscriber handles the result just as it does for a save.
        val cancelScheduleUsc = updatePrescriptionScheduleUseCase.prepare(patient,
                patientPharmacy.pharmacy.pharmacyKey,
                null,
                Lists.newArrayList(prescription),
                schedule?.scheduleKey,
                schedule?.action)
        execute(cancelScheduleUsc, ScheduleSubscriber())
    }

    override fun getScreenName() = "RefillPreferencesStep1"

    /**
     * Handles the results of create, update and cancel alike, so each of them ends by finishing
     * the view.
     */
    private inner class ScheduleSubscriber : BaseSubscriber<Schedule>() {
        override fun getPresenter(): BasePresenter<*> = this@RefillPreferencesPresenter

        override fun onNext(updatedSchedule: Schedule) {
            super.onNext(updatedSchedule)
            // Loading is hidden on the presenter and on the view before the screen closes.
            hideLoading()
            trackAction(updatedSchedule)
            withView {
                it.hideLoading()
                it.finish(null)
            }
            onFinish()
        }

        fun trackAction(schedule: Schedule) {
            // Uses the action of the schedule returned by the request, not the one the user chose.
            val actionName = when (schedule.action) {
                REMINDER -> "reminderConfirmed"
                AUTO_REFILL -> "autoRefillConfirmed"
            }

            withEventTracker { it.trackScheduleEvent(actionName, patient, schedule) }
        }
    }

    /**
     * Adds nothing to the base subscriber, so a successful subscription has no visible effect.
     */
    private inner class SubscribeDeviceSubscriber : BaseSubscriber<Void>(this) {
        override fun onNext(element: Void?) {
            super.onNext(element)
        }
    }
}
