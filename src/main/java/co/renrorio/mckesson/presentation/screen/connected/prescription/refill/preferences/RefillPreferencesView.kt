/*
 * A presenter fills these settings through setupFields, updates time and refill count one at a
 * time, confirms cancellations through dialogs and ends the screen with an optional result Intent.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences

import android.content.Intent

import co.renrorio.mckesson.data.model.prescription.Prescription
import co.renrorio.mckesson.data.model.prescription.Schedule
import co.renrorio.mckesson.presentation.view.LoadDataView

/**
 * The refill reminder or auto-refill settings of a prescription.
 */
interface RefillPreferencesView : LoadDataView {

    /**
     * schedule is the only nullable argument; defaultHour and defaultAlerts always arrive with it.
     */
    fun setupFields(prescription: Prescription, prescriptionList: List<Prescription>, schedule: Schedule?, defaultHour: Int, defaultAlerts: Int)

    fun showCancelAutoRefillAlertDialog(negativeAction: () -> Unit)

    fun selectAutRefill()

    fun showCancelNotificationsAlertDialog(negativeAction: () -> Unit)

    fun checkNotifications()

    fun showPushNotificationSystemSettings()

    fun setTime(hour: String)

    fun setNumberOfRefills(selectedNumber: Int)

    fun finish(intent: Intent?)
}
