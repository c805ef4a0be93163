/*
 * Shows a prescription's refill preferences: the action type, the notification switch, the
 * reminder hour, the number of refills and the refill interval. It sends the user's choices to
 * RefillPreferencesPresenter. onViewCreated hands the fragment to the presenter, which fills the
 * form through setupFields and the other view callbacks. The Next button in the header reads the
 * form back and passes it to presenter.onNextClick. Every widget is found through requireView(),
 * so these methods must run only while the fragment's view exists.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import butterknife.OnClick

import co.renrorio.mckesson.data.model.prescription.Prescription
import co.renrorio.mckesson.data.model.prescription.Schedule
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository
import co.renrorio.mckesson.presentation.internal.di.components.ScheduleComponent
import co.renrorio.mckesson.presentation.ui.DateFormatters
import co.renrorio.mckesson.presentation.view.customview.NumberPickerDialog
import co.renrorio.mckesson.presentation.view.dialog.ConfirmActionDialog
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment
import co.renrorio.mckesson.presentation.view.widgets.core.Header
import co.renrorio.mckesson.presentation.view.widgets.element.InputClickable

import com.remedysrxstore.android.R

import org.threeten.bp.LocalTime

import java.util.Calendar

import javax.inject.Inject

class RefillPreferencesFragment: LoadDataBaseFragment<ScheduleComponent, RefillPreferencesPresenter>(),
    RefillPreferencesView {

    companion object {
        val TAG: String = RefillPreferencesFragment::class.java.simpleName
    }

    @Inject override lateinit var presenter: RefillPreferencesPresenter

    @Inject lateinit var pushNotificationRepository: PushNotificationRepository

    /**
     * Maps the checked radio button in amountDaysRadioGroup to a day count; for example,
     * every60DaysRadioButton gives 60 and everyWeekRadioButton gives 7. When no button is checked,
     * checkedRadioButtonId is -1, so the else branch returns 0.
     */
    private val selectedAmountOfDays: Int
        get() = when (requireView().findViewById<RadioGroup>(R.id.amountDaysRadioGroup).checkedRadioButtonId) {
            R.id.every30DaysRadioButton -> 30
            R.id.every60DaysRadioButton -> 60
            R.id.every90DaysRadioButton -> 90
            R.id.every100DaysRadioButton -> 100
            R.id.everyWeekRadioButton -> 7
            else -> 0
        }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_refill_preferences, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the view to the presenter only after the layout is inflated, so that any callback
        // it makes can already find widgets through requireView().
        presenter.onViewCreated(this)
    }

    override fun onResume(){
        super.onResume()
        // Runs each time the fragment resumes, including after showPushNotificationSystemSettings
        // opened the system screen. If the switch is on but system notifications are disabled, an
        // alert is shown and the switch is turned off.
        if (requireView().findViewById<Switch>(R.id.notificationSwitch).isChecked && !presenter.pushNotification.areNotificationsEnabled()) {
            activity?.let {
                ConfirmActionDialog.show(it,
                    R.string.schedule_alert_push_notifications_are_off_title,
                    R.string.schedule_alert_push_notifications_are_off_message,
                    android.R.string.ok)

                // Turning the switch off here also fires the change listener, if setupFields
                // attached one, which reports false to the presenter.
                requireView().findViewById<Switch>(R.id.notificationSwitch).isChecked = false
            }
        }
    }

    override fun inject(component: ScheduleComponent) {
        component.inject(this)
    }

    override fun configureHeader(header: Header) {
        // The header's right button is the only path into onNextClick.
        header.rightButton(R.string.next, {
            onNextClick()
        }, R.color.primary)
    }

    private fun onNextClick() {
        val autoRefillSelected = requireView().findViewById<RadioButton>(R.id.autoRefillRadioButton).isChecked
        val notificationEnabled = requireView().findViewById<Switch>(R.id.notificationSwitch).isChecked

        // A pickup or delivery method is chosen only when auto-refill is selected; reminders and
        // other choices send UNKNOWN.
        val refillMethod = if (autoRefillSelected) {
            if (requireView().findViewById<RadioButton>(R.id.pickupRadioButton).isChecked) {
                Schedule.Method.PICKUP
            } else {
                Schedule.Method.DELIVERY
            }
        } else {
            Schedule.Method.UNKNOWN
        }

        // This check uses the injected repository, not presenter.pushNotification as onResume
        // does. When system notifications are off but the switch is on, the presenter is told the
        // preference is on before it gets the Next click.
        if (!pushNotificationRepository.areNotificationsEnabled() && notificationEnabled) {
            presenter.onNotificationPreferencesChange(true)
        }

        presenter.onNextClick(autoRefillSelected, notificationEnabled, refillMethod, selectedAmountOfDays)
    }

    override fun setupFields(prescription: Prescription, prescriptionList: List<Prescription>, schedule: Schedule?, defaultHour: Int, defaultAlerts: Int) {

        val reminderPrescriptionAdapter = ReminderPrescriptionAdapter(context(), prescriptionList)
        requireView().findViewById<ListView>(R.id.reminderPrescriptionList).adapter = reminderPrescriptionAdapter

        // Sizes the ListView to its whole content so that it does not scroll inside the page. It
        // sums each item's measured height and then adds the dividers. For example, three 100px
        // rows with a 2px divider give 300 + 2 × 2 = 304px.
        var totalHeight = 0
        for (i in 0 until reminderPrescriptionAdapter.count) {
            val listItem = reminderPrescriptionAdapter.getView(i, null, requireView().findViewById<ListView>(R.id.reminderPrescriptionList))
            listItem.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            totalHeight += listItem.measuredHeight
        }
        val totalDividerHeight = requireView().findViewById<ListView>(R.id.reminderPrescriptionList).dividerHeight * (reminderPrescriptionAdapter.count-1)
        val params = requireView().findViewById<ListView>(R.id.reminderPrescriptionList).layoutParams
        params.height = totalHeight + totalDividerHeight
        requireView().findViewById<ListView>(R.id.reminderPrescriptionList).layoutParams = params
        requireView().findViewById<ListView>(R.id.reminderPrescriptionList).requestLayout()

        requireView().findViewById<TextView>(R.id.scheduleInfo).setText(R.string.refill_preferences_info)
        requireView().findViewById<TextView>(R.id.instructionsTextView).visibility = View.GONE

        // These defaults stay in use when schedule is null.
        var selectedTime = defaultHour
        var selectedNumberOfRefills = defaultAlerts
        if (schedule != null) {
            // When the schedule has no key, the count comes from the prescription's remaining
            // renewals, with a floor of 1 when there are none left. For example, leftRenewals 0
            // gives 1 and leftRenewals 3 gives 3; the presenter is then told this count.
            if (schedule.scheduleKey.isNullOrEmpty()) {
                selectedNumberOfRefills = if (prescription.leftRenewals == 0) 1 else prescription.leftRenewals
                requireView().findViewById<TextView>(R.id.prescriptionsLeftTextView).text = prescriptionsLeftText(prescription.leftRenewals)
                presenter.onNumberOfRefillsSelected(selectedNumberOfRefills)
            } else {
                // A schedule with a key shows the cancel button and takes its stored hour and
                // recurrences instead of the defaults.
                requireView().findViewById<Button>(R.id.cancelReminderButton).visibility = View.VISIBLE
                selectedTime = schedule.hour
                selectedNumberOfRefills = schedule.recurrences
                requireView().findViewById<TextView>(R.id.prescriptionsLeftTextView).text = alertsLeftText(selectedNumberOfRefills)
            }
        }
        // LocalTime.of throws DateTimeException for an hour outside 0..23, so selectedTime must
        // already be in that range.
        val time = LocalTime.of(selectedTime, 0)
        requireView().findViewById<InputClickable>(R.id.timeInput).value = DateFormatters.hour(time)
        requireView().findViewById<InputClickable>(R.id.numberOfRefillsInput).value = selectedNumberOfRefills.toString()

        // The listener captures schedule, so with a null schedule a click does nothing (see
        // onPrescriptionsLeftClick).
        requireView().findViewById<TextView>(R.id.prescriptionsLeftTextView).setOnClickListener {
            onPrescriptionsLeftClick(schedule)
        }

        // The listeners are attached before fillView sets the switch and radio buttons. Setting
        // those widgets from code therefore reports to the presenter, but only when a value
        // actually changes. Schedules with no items get no listeners; in that case the chevron is
        // removed and the switch is forced on.
        if (schedule != null && schedule.items.isNotEmpty()) {
            requireView().findViewById<RadioButton>(R.id.reminderRadioButton).setOnCheckedChangeListener { _, checked ->
                presenter.onReminderSelected(checked)
            }
            requireView().findViewById<Switch>(R.id.notificationSwitch).setOnCheckedChangeListener { _, checked ->
                presenter.onNotificationPreferencesChange(checked)
            }
            fillView(schedule, selectedNumberOfRefills)
            // Only EVERY_AMOUNT_DAYS keeps the interval fields and selects a button in them; NEVER
            // and every other frequency hide the frequency fields.
            when (schedule.frequency) {
                Schedule.Frequency.NEVER -> {
                    hideAllFields()
                }
                Schedule.Frequency.EVERY_AMOUNT_DAYS -> {
                    fillAmountDaysForm(schedule)
                }
                else -> {
                    hideAllFields()
                }
            }

            // Reports the schedule's hour and recurrences so that the presenter's state matches
            // the form even if the user changes nothing.
            val localTime = LocalTime.of(schedule.hour, 0)
            presenter.onTimeSelected(DateFormatters.hour(localTime), schedule.hour)
            presenter.onNumberOfRefillsSelected(schedule.recurrences)
        } else {
            requireView().findViewById<TextView>(R.id.prescriptionsLeftTextView).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            requireView().findViewById<Switch>(R.id.notificationSwitch).isChecked = true
        }
    }

    private fun fillView(schedule: Schedule, numberOfAlerts: Int) {
        // For AUTO_REFILL the summary counts the schedule items, and for REMINDER it shows the
        // alerts left. Any other action leaves both radio buttons and the summary text as they
        // were.
        requireView().findViewById<Switch>(R.id.notificationSwitch).isChecked = schedule.isPushEnabled
        when(schedule.action) {
            Schedule.ActionType.AUTO_REFILL -> {
                requireView().findViewById<RadioButton>(R.id.autoRefillRadioButton).isChecked = true
                requireView().findViewById<TextView>(R.id.prescriptionsLeftTextView).text = getString(R.string.refill_preferences_auto_refill_left, schedule.items.size)
            }
            Schedule.ActionType.REMINDER -> {
                requireView().findViewById<RadioButton>(R.id.reminderRadioButton).isChecked = true
                requireView().findViewById<TextView>(R.id.prescriptionsLeftTextView).text = alertsLeftText(numberOfAlerts)
            }
            else -> {

            }
        }
        // The schedule list is rebuilt, and the chevron is set to point down whatever the
        // container's current visibility.
        setupScheduleList(schedule)
        requireView().findViewById<TextView>(R.id.prescriptionsLeftTextView).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_chevron_down_primary, 0)
    }

    /**
     * Uses the singular string only for exactly 1; any other value, including 0, uses the plural
     * string formatted with the count.
     */
    private fun prescriptionsLeftText(numberOfRefills: Int): String {
        return if (numberOfRefills == 1) {
            getString(R.string.refill_preferences_prescriptions_left_singular)
        } else {
            getString(R.string.refill_preferences_prescriptions_left, numberOfRefills)
        }
    }

    private fun alertsLeftText(numberOfAlerts: Int): String {
        return if (numberOfAlerts == 1) {
            getString(R.string.refill_preferences_alerts_left_singular)
        } else {
            getString(R.string.refill_preferences_alerts_left, numberOfAlerts)
        }
    }

    private fun onPrescriptionsLeftClick(schedule: Schedule?) {
        if (schedule == null) return
        // Toggles between VISIBLE and GONE and flips the chevron to match. An INVISIBLE container
        // is left unchanged.
        when(requireView().findViewById<LinearLayout>(R.id.schedulesContainer).visibility) {
            View.VISIBLE -> {
                requireView().findViewById<LinearLayout>(R.id.schedulesContainer).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.prescriptionsLeftTextView).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_chevron_down_primary, 0)
            }
            View.GONE -> {
                requireView().findViewById<LinearLayout>(R.id.schedulesContainer).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.prescriptionsLeftTextView).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_chevron_up_primary, 0)
            }
            else -> {}
        }
    }

    private fun setupScheduleList(schedule: Schedule) {
        // Clearing the container first keeps repeated calls from adding duplicate rows.
        requireView().findViewById<LinearLayout>(R.id.schedulesContainer).removeAllViews()
        // Sorting a copy leaves schedule.items in its original order.
        val sortedItems = ArrayList(schedule.items)
        // PENDING items sort ahead, and all other pairs compare as equal.
        sortedItems.sortWith(compareBy { it.status != Schedule.ScheduleStatus.PENDING })
        // The sort is stable, and reversing it puts every non-PENDING item first and the PENDING
        // items last, each group in reverse of its original order. For example, [A pending, B
        // done, C pending] sorts to [A, C, B] and is shown as B, C, A.
        for (scheduleItem in sortedItems.reversed()) {
            val inflater = LayoutInflater.from(activity)
            // With attachToRoot false, the row gets layout params from the container but is added
            // only by the addView below.
            val scheduleLayout = inflater.inflate(
                    R.layout.view_refill_preferences_schedule,
                    requireView().findViewById<LinearLayout>(R.id.schedulesContainer),
                    false)
            val dateTextView = scheduleLayout.findViewById(R.id.scheduleDateTextView) as TextView
            val timeTextView = scheduleLayout.findViewById(R.id.scheduleTimeTextView) as TextView
            dateTextView.text = DateFormatters.weekdayFullDate(scheduleItem.startDate)
            timeTextView.text = DateFormatters.scheduleTime(scheduleItem.startDate)
            // Every row that is not PENDING is drawn in grey.
            if (scheduleItem.status != Schedule.ScheduleStatus.PENDING) {
                val color = ContextCompat.getColor(requireContext(), R.color.grey)
                dateTextView.setTextColor(color)
                timeTextView.setTextColor(color)
            }
            requireView().findViewById<LinearLayout>(R.id.schedulesContainer).addView(scheduleLayout)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK with request code 987 closes the activity; every other result is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 987) {
            requireActivity().finish()
        }
    }

    /**
     * "Turn off" only dismisses the dialog. "Keep on" runs the action supplied by the presenter.
     * Closing the dialog any other way runs neither.
     */
    override fun showCancelAutoRefillAlertDialog(negativeAction: () -> Unit) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.dialog_warning_title)
            .setMessage(R.string.schedule_alert_cancel_auto_refill)
            .setPositiveButton(R.string.schedule_alert_turn_off) { dialog, _ ->
                dialog.dismiss()
            }
            .setNegativeButton(R.string.schedule_alert_keep_on) { _, _ -> negativeAction() }
            .show()
    }

    /**
     * Checking this button also fires the reminder button's listener if the reminder was checked
     * and setupFields attached one.
     */
    override fun selectAutRefill() {
        requireView().findViewById<RadioButton>(R.id.autoRefillRadioButton).isChecked = true
    }

    override fun showCancelNotificationsAlertDialog(negativeAction: () -> Unit) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.dialog_warning_title)
            .setMessage(R.string.schedule_alert_cancel_alerts)
            .setPositiveButton(R.string.schedule_alert_turn_off) { dialog, _ ->
                dialog.dismiss()
            }
            .setNegativeButton(R.string.schedule_alert_keep_on) { _, _ -> negativeAction() }
            .show()
    }

    override fun checkNotifications() {
        // Setting the switch here also reports to the presenter through the listener, if one was
        // attached and the value changes.
        requireView().findViewById<Switch>(R.id.notificationSwitch).isChecked = true
    }

    private fun fillAmountDaysForm(schedule: Schedule) {
        when (schedule.frequency) {
            // EVERY_WEEK, or a frequencyConfig of 7, selects the weekly button, and 30, 60, 90 and
            // 100 select their matching buttons. Any other value falls back to 30 days; for
            // example, 45 checks every30DaysRadioButton. Because the buttons sit in a RadioGroup,
            // checking one unchecks the others.
            Schedule.Frequency.EVERY_WEEK -> requireView().findViewById<RadioGroup>(R.id.amountDaysRadioGroup).findViewById<RadioButton>(R.id.everyWeekRadioButton).isChecked = true
            else -> when (schedule.frequencyConfig) {
                7 -> requireView().findViewById<RadioGroup>(R.id.amountDaysRadioGroup).findViewById<RadioButton>(R.id.everyWeekRadioButton).isChecked = true
                30 -> requireView().findViewById<RadioGroup>(R.id.amountDaysRadioGroup).findViewById<RadioButton>(R.id.every30DaysRadioButton).isChecked = true
                60 -> requireView().findViewById<RadioGroup>(R.id.amountDaysRadioGroup).findViewById<RadioButton>(R.id.every60DaysRadioButton).isChecked = true
                90 -> requireView().findViewById<RadioGroup>(R.id.amountDaysRadioGroup).findViewById<RadioButton>(R.id.every90DaysRadioButton).isChecked = true
                100 -> requireView().findViewById<RadioGroup>(R.id.amountDaysRadioGroup).findViewById<RadioButton>(R.id.every100DaysRadioButton).isChecked = true
                else -> requireView().findViewById<RadioGroup>(R.id.amountDaysRadioGroup).findViewById<RadioButton>(R.id.every30DaysRadioButton).isChecked = true
            }
        }
    }

    /**
     * Hides the instructions, the weekday and interval groups and the quick reminder layout.
     * Nothing in this fragment shows them again.
     */
    fun hideAllFields() {
        requireView().findViewById<TextView>(R.id.instructionsTextView).visibility = View.GONE
        requireView().findViewById<RadioGroup>(R.id.weekdaysContainer).visibility = View.GONE
        requireView().findViewById<RadioGroup>(R.id.amountDaysRadioGroup).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.refillQuickReminderLayout).visibility = View.GONE
    }

    /**
     * Clears any earlier error before showing the new hour.
     */
    override fun setTime(hour: String) {
        requireView().findViewById<InputClickable>(R.id.timeInput).let {
            it.setError(null)
            it.value = hour
        }
    }

    override fun setNumberOfRefills(selectedNumber: Int) {
        requireView().findViewById<InputClickable>(R.id.numberOfRefillsInput).let {
            it.setError(null)
            it.value = selectedNumber.toString()
        }
    }

    override fun finish(intent: Intent?) {
        val activity = requireActivity()
        // The result and intent are set before finish so that the calling activity receives them.
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

    @OnClick(R.id.timeInput)
    fun onTimeInputClick() {
        // The picker starts at the device's current hour, not at the hour already in the form.
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        val numberPickerDialog = NumberPickerDialog(requireContext())
        // In 24-hour mode the range is 0..23. In 12-hour mode it is 1..12 with an AM/PM picker,
        // and PM is preselected only when the current hour is exactly 12.
        if (DateFormat.is24HourFormat(activity)) {
            numberPickerDialog.setMaxValue(23)
            numberPickerDialog.setMinValue(0)
        } else {
            numberPickerDialog.setMaxValue(12)
            numberPickerDialog.setMinValue(1)
            numberPickerDialog.displayAmPmPicker()
            if (hour == 12) numberPickerDialog.setPm()
        }
        numberPickerDialog.displayHours()
        numberPickerDialog.setCurrentValue(hour)
        numberPickerDialog.setTitle(R.string.reminder_time_title)
        // Both the text description and the numeric value of the chosen hour go to the presenter;
        // this fragment does not update the input itself here.
        numberPickerDialog.setOnNumberSelectListener { timeDescription, selectedTime ->
            presenter.onTimeSelected(timeDescription, selectedTime)
        }
        numberPickerDialog.show()

    }

    @OnClick(R.id.numberOfRefillsInput)
    fun onNumberRefillsInputClick() {
        val numberPickerDialog = NumberPickerDialog(requireContext())
        with(numberPickerDialog) {
            setTitle(R.string.reminder_number_refills_title)
            // The number of refills can be picked only from 1 to 60.
            setMaxValue(60)
            setMinValue(1)
            setOnNumberSelectListener { _, selectedNumber -> presenter.onNumberOfRefillsSelected(selectedNumber) }
            show()
        }
    }

    @OnClick(R.id.cancelReminderButton)
    fun onCancelReminderButtonClick() {
        // The loading indicator is shown before the presenter starts cancelling; nothing in this
        // fragment hides it again.
        showLoading()
        presenter.cancelReminder()
    }

    override fun showPushNotificationSystemSettings() {
        // When the fragment is detached, context is null and no settings screen is opened.
        context?.let {
            it.startActivity(presenter.pushNotification.getSystemPreferencesIntent(it))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
