package co.renrorio.mckesson.presentation.internal.di.components

import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.RefillPreferencesFragment
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule.ScheduleFragment

/**
 * Graph of the refill schedule screens: patient, pharmacy, prescription and the schedule being
 * edited.
 */
interface ScheduleComponent : ActivityComponent {
    fun inject(scheduleFragment: ScheduleFragment)
    fun inject(refillPreferencesFragment: RefillPreferencesFragment)
}
