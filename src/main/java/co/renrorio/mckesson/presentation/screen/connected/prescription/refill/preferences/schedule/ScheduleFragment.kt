/*
 * Shows and edits a prescription reminder or refill schedule: repeat off, every week on a weekday,
 * every month on a day, or every N days, plus an hour and a number of refills. setupView fills the
 * form from a saved Schedule and registers the frequency listener. Each frequency change is stored
 * in selectedFrequency and passed to the presenter, while the display methods switch which fields
 * are visible. The number-picker dialogs send their picks to the presenter, and save sends the
 * current radio selections. A confirmation screen opened for result closes the host activity with
 * its result once it returns OK.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.core.content.ContextCompat

import butterknife.OnClick

import co.renrorio.mckesson.data.model.prescription.Prescription
import co.renrorio.mckesson.data.model.prescription.Schedule
import co.renrorio.mckesson.data.model.schedule.DayOfWeek
import co.renrorio.mckesson.presentation.internal.di.components.ScheduleComponent
import co.renrorio.mckesson.presentation.ui.DateFormatters
import co.renrorio.mckesson.presentation.utils.Strings2
import co.renrorio.mckesson.presentation.view.customview.NumberPickerDialog
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment
import com.google.common.base.Strings
import com.remedysrxstore.android.R

import java.text.DateFormatSymbols
import java.util.Calendar

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_schedule.*

import org.threeten.bp.LocalTime

class ScheduleFragment : LoadDataBaseFragment<ScheduleComponent, SchedulePresenter>(),
    ScheduleView {
    /**
     * Changes only through onFrequencySelect, so it stays NEVER until a frequency radio button is
     * checked, whether by the user or by code.
     */
    private var selectedFrequency = Schedule.Frequency.NEVER

    @Inject
    override lateinit var presenter: SchedulePresenter

    /**
     * Maps the checked button to a day count, for example every60DaysRadioButton gives 60. It
     * gives 0 when nothing is checked or the checked id is not one of the four.
     */
    private val selectedAmountOfDays: Int
        get() = when (amountDaysRadioGroup2.checkedRadioButtonId) {
            R.id.every30DaysRadioButton -> 30
            R.id.every60DaysRadioButton -> 60
            R.id.every90DaysRadioButton -> 90
            R.id.every100DaysRadioButton -> 100
            else -> 0
        }

    /**
     * Counts only RadioButton children, so the dividers between them are skipped. For children
     * [Sunday, divider, Monday, divider, ...] with Monday checked, position is 2 when it is found,
     * giving DayOfWeek.fromId(2). Buttons follow DateFormatSymbols weekday order, which starts at
     * Sunday, so the fallback matches position 1.
     */
    private val selectedWeekday: DayOfWeek
        get() {
            var position = 1
            for (i in 0 until weekdaysContainer.childCount) {
                val view = weekdaysContainer.getChildAt(i)
                if (view !is RadioButton) {
                    continue
                }

                if (view.isChecked) {
                    return DayOfWeek.fromId(position)
                }

                position++
            }

            return DayOfWeek.SUNDAY
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_schedule, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the layout is inflated, because the view callbacks touch the synthetic view
        // properties.
        presenter.onViewCreated(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun inject(component: ScheduleComponent) {
        component.inject(this)
    }

    override fun setupView(schedule: Schedule) {
        header
            ?.title(if (schedule.action == Schedule.ActionType.REMINDER) R.string.reminder_prescription_alerts else R.string.reminder_repeat)
            ?.rightButton(R.string.reminder_save) { onSaveClick() }

        // The listener is registered before any radio button is checked in code below, so those
        // checks also run onFrequencySelect and set selectedFrequency.
        frequencyRadioGroup.setOnCheckedChangeListener { _, id -> onFrequencySelect(id) }
        // The weekday buttons must exist before fillWeekdaysForm searches them.
        setupWeekdaysLayout()

        // A null frequency returns before the time and refill count are preset. NEVER hides the
        // fields but still presets them below.
        if (schedule.frequency == null) {
            hideAllFields()
            return
        }

        when(schedule.frequency) {
            Schedule.Frequency.NEVER -> hideAllFields()
            Schedule.Frequency.EVERY_WEEK -> fillWeekdaysForm(schedule)
            Schedule.Frequency.EVERY_MONTH -> {
                // Monthly has no fill helper. Its saved day reaches the screen only through the
                // presenter.
                frequencyRadioGroup.findViewById<RadioButton>(R.id.everyMonthRadioButton)
                    .isChecked = true
                presenter.onDayOfMonthSelected(schedule.frequencyConfig)
            }
            Schedule.Frequency.EVERY_AMOUNT_DAYS -> fillAmountDaysForm(schedule)
            else -> Unit
        }

        // Builds a whole hour for display, for example hour 14 becomes 14:00 and is formatted by
        // DateFormatters.hour. LocalTime.of throws if the hour is outside 0 to 23.
        presenter.onTimeSelected(DateFormatters.hour(LocalTime.of(schedule.hour, 0)), schedule.hour)
        presenter.onNumberOfRefillsSelected(schedule.recurrences)
    }

    override fun navigateToScheduleConfirmation(schedule: Schedule, prescription: Prescription) {
        // Opens confirmation for a result under REQUEST_SCHEDULE_CONFIRMATION, which
        // onActivityResult matches.
        navigateForResultFromFragment(REQUEST_SCHEDULE_CONFIRMATION) { state ->
            state.gotoScheduleConfirmationActivity()
                .prescription(prescription)
                .schedule(schedule)
                .build()
        }
    }

    /**
     * All three selections are read whatever the frequency, so the weekday and day count are sent
     * even when they do not apply.
     */
    private fun onSaveClick() {
        presenter.onSaveScheduleClick(
            frequency = selectedFrequency,
            dayOfWeek = selectedWeekday,
            amountOfDays = selectedAmountOfDays
        )
    }

    /**
     * Puts the result on the host activity and closes it, so the intent goes to whoever started
     * that activity.
     */
    override fun finish(intent: Intent?) {
        requireActivity().run {
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other result, such as the user backing out of confirmation, leaves this screen open.
        if (resultCode == Activity.RESULT_OK &&
            requestCode == REQUEST_SCHEDULE_CONFIRMATION
        ) {
            finish(data)
        }
    }

    /**
     * An id not listed here, such as -1 when the group is cleared, leaves selectedFrequency
     * unchanged.
     */
    private fun onFrequencySelect(checkedId: Int) {
        when (checkedId) {
            R.id.offRadioButton -> {
                selectedFrequency = Schedule.Frequency.NEVER
                presenter.onOffSelected()
            }
            R.id.everyWeekRadioButton -> {
                selectedFrequency = Schedule.Frequency.EVERY_WEEK
                presenter.onEveryWeekSelected()
            }
            R.id.everyMonthRadioButton -> {
                selectedFrequency = Schedule.Frequency.EVERY_MONTH
                presenter.onEveryMonthSelected()
            }
            R.id.everyAmountDaysRadioButton -> {
                selectedFrequency = Schedule.Frequency.EVERY_AMOUNT_DAYS
                presenter.onEveryAmountOfDaysSelected()
            }
        }
    }

    /**
     * Checking everyWeekRadioButton first also starts onFrequencySelect for the weekly form.
     */
    private fun fillWeekdaysForm(schedule: Schedule) {
        frequencyRadioGroup.findViewById<RadioButton>(R.id.everyWeekRadioButton).isChecked = true

        // Selects day of the week based on config code saved
        val config = schedule.frequencyConfig

        var position = 1
        for (i in 0 until weekdaysContainer.childCount) {
            val view = weekdaysContainer.getChildAt(i)
            if (view !is RadioButton) {
                continue
            }

            // frequencyConfig is a 1-based weekday position, for example 3 checks the third
            // button. A value outside 1 to 7 checks nothing, so the first weekday chosen in
            // setupWeekdaysLayout stays checked.
            if (position == config) {
                view.isChecked = true
                break
            }
            position++
        }
    }

    private fun fillAmountDaysForm(schedule: Schedule) {
        frequencyRadioGroup.findViewById<RadioButton>(R.id.everyAmountDaysRadioButton).isChecked =
            true
        val config = schedule.frequencyConfig
        // Only 60, 90 and 100 have their own match. Every other value, 30 and 0 included, falls
        // back to 30 days.
        when (config) {
            60 -> amountDaysRadioGroup2.findViewById<RadioButton>(R.id.every60DaysRadioButton).isChecked =
                true
            90 -> amountDaysRadioGroup2.findViewById<RadioButton>(R.id.every90DaysRadioButton).isChecked =
                true
            100 -> amountDaysRadioGroup2.findViewById<RadioButton>(R.id.every100DaysRadioButton).isChecked =
                true
            else -> amountDaysRadioGroup2.findViewById<RadioButton>(R.id.every30DaysRadioButton).isChecked =
                true
        }
    }

    private fun setupWeekdaysLayout() {
        // Java's weekdays array has an empty entry at index 0 and Sunday through Saturday at 1 to
        // 7. The empty entry is skipped below.
        val daysOfWeek = DateFormatSymbols().weekdays
        for (i in daysOfWeek.indices) {
            val weekday = daysOfWeek[i]
            if (Strings.isNullOrEmpty(weekday)) {
                continue
            }

            val radioButton = createWeekdayRadioButton(weekday)
            weekdaysContainer.addView(radioButton)

            // Index 7 is Saturday, so seven buttons get six dividers between them.
            if (i == daysOfWeek.size - 1) {
                continue // Do not add divider to the last item
            }

            val divider = View(activity)
            // The dimension is cut to whole pixels for the layout height.
            val dividerHeight = resources.getDimension(R.dimen.spacing_eighth).toInt()
            divider.layoutParams =
                RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, dividerHeight)
            divider.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.grey_light
                )
            )

            weekdaysContainer.addView(divider)
        }

        // Setting first weekday selected
        val firstWeekdayView = weekdaysContainer.getChildAt(0)
        (firstWeekdayView as RadioButton).isChecked = true
    }

    /**
     * Each button is built in code rather than from a layout. The RadioGroup layout params it gets
     * are also used by the selection logic above, which relies on these buttons being direct
     * children.
     */
    private fun createWeekdayRadioButton(weekday: String): RadioButton {
        val radioButton = RadioButton(activity)
        // Important! Don't change the RadioGroup LayoutParams.
        radioButton.layoutParams =
            RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT)
        radioButton.text = Strings2.capitalizeFirstLetter(weekday)

        // Drawables
        radioButton.setButtonDrawable(android.R.color.transparent)
        // The selector background and right-hand selector drawable take the place of the standard
        // radio circle, which is made transparent above.
        radioButton.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.selector_radio_button_background)
        radioButton.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.selector_radio_button,
            0
        )

        // Color
        radioButton.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.secondary_light)
        )

        // Only vertical padding is set, so the text stays against the row's side edges.
        val padding = resources.getDimension(R.dimen.spacing_three_halves).toInt()
        radioButton.setPadding(0, padding, 0, padding)

        return radioButton
    }

    /**
     * Hides every optional field. The number-of-refills input is not among them, so it stays
     * visible.
     */
    override fun hideAllFields() {
        dayOfMonthInput.visibility = View.GONE
        instructionsTextView2.visibility = View.GONE
        weekdaysContainer.visibility = View.GONE
        amountDaysRadioGroup2.visibility = View.GONE
        timeSettingsLayout2.visibility = View.GONE
    }

    override fun displayWeekdaysForm() {
        // Each display method hides everything first, so only one frequency form is shown at a
        // time.
        hideAllFields()
        weekdaysContainer.visibility = View.VISIBLE
        timeSettingsLayout2.visibility = View.VISIBLE
    }

    override fun displayDayOfMonthInput() {
        hideAllFields()
        dayOfMonthInput.visibility = View.VISIBLE
        timeSettingsLayout2.visibility = View.VISIBLE
    }

    override fun displayAmountOfDaysForm() {
        hideAllFields()
        amountDaysRadioGroup2.visibility = View.VISIBLE
        instructionsTextView2.visibility = View.VISIBLE
        timeSettingsLayout2.visibility = View.VISIBLE
    }

    override fun setTime(hour: String) {
        // Clears any earlier validation error before showing the newly chosen value.
        timeInput2.setError(null)
        timeInput2.value = hour
    }

    override fun setNumberOfRefills(selectedNumber: String) {
        numberOfRefillsInput2.setError(null)
        numberOfRefillsInput2.value = selectedNumber
    }

    override fun setDayOfMonth(selectedNumber: String) {
        dayOfMonthInput.setError(null)
        dayOfMonthInput.value = selectedNumber
    }

    override fun showEmptyTimeError() {
        timeInput2.setError(R.string.reminder_time_validation)
        // Asks the parent to bring the field into view so the error can be seen.
        timeInput2.parent.requestChildFocus(timeInput2, timeInput2)
    }

    override fun showEmptyNumberOfRefillsError() {
        numberOfRefillsInput2.setError(R.string.reminder_number_refills_validation)
        numberOfRefillsInput2.parent.requestChildFocus(numberOfRefillsInput2, numberOfRefillsInput2)
    }

    override fun showEmptyDayOfMonthError() {
        dayOfMonthInput.setError(R.string.reminder_day_of_month_validation)
        dayOfMonthInput.parent.requestChildFocus(dayOfMonthInput, dayOfMonthInput)
    }


    @OnClick(R.id.timeInput2)
    fun onTimeInputClick() {
        // The current hour, 0 to 23, is given to the picker as its starting value.
        val selectedHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        val numberPicker = NumberPickerDialog(requireContext()).apply {
            // In 24-hour mode the picker offers 0 to 23. Otherwise it offers 1 to 12 with an AM/PM
            // picker, and PM is preset only when the current hour is exactly 12.
            if (android.text.format.DateFormat.is24HourFormat(activity)) {
                setMaxValue(23)
                setMinValue(0)
            } else {
                setMaxValue(12)
                setMinValue(1)
                displayAmPmPicker()
                if (selectedHour == 12) setPm()
            }

            displayHours()
            setCurrentValue(selectedHour)
            setTitle(R.string.reminder_time_title)
            // Sends both the text and the number to the presenter, the same pair setupView passes
            // from a saved hour.
            setOnNumberSelectListener { text, number ->
                presenter.onTimeSelected(text, number)
            }
        }

        numberPicker.show()
    }

    @OnClick(R.id.numberOfRefillsInput2)
    fun onNumberRefillsInputClick() {
        val numberPicker = NumberPickerDialog(requireContext()).apply {
            setTitle(R.string.reminder_number_refills_title)
            // Refill counts are limited to 1 through 60.
            setMaxValue(60)
            setMinValue(1)
            setOnNumberSelectListener { _, number ->
                presenter.onNumberOfRefillsSelected(number)
            }
        }

        numberPicker.show()
    }

    @OnClick(R.id.dayOfMonthInput)
    fun onDayOfMonthInputClick() {
        val numberPicker = NumberPickerDialog(requireContext()).apply {
            setTitle(R.string.reminder_day_of_month_title)
            // Stopping at 28 means the chosen day exists in every month, February included.
            setMaxValue(28)
            setMinValue(1)
            setOnNumberSelectListener { _, number ->
                presenter.onDayOfMonthSelected(number)
            }
        }

        numberPicker.show()
    }

    companion object {
        val TAG: String = ScheduleFragment::class.java.simpleName

        /**
         * Must match the check in onActivityResult, or the confirmation result would be ignored.
         */
        private const val REQUEST_SCHEDULE_CONFIRMATION = 424
    }
}
