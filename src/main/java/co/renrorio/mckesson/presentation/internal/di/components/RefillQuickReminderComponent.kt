package co.renrorio.mckesson.presentation.internal.di.components

import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.RefillQuickReminderFragment

/**
 * Graph of the quick refill reminder screen, holding the schedule it sets up.
 */
interface RefillQuickReminderComponent : ActivityComponent {
    fun inject(refillQuickReminderFragment: RefillQuickReminderFragment)
}
