/*
 * Carries one Schedule for the refill quick-reminder graph and rejects a null one at construction
 * with Guava's checkNotNull.
 */
package co.renrorio.mckesson.presentation.internal.di.modules

import co.renrorio.mckesson.data.model.prescription.Schedule
import com.google.common.base.Preconditions

class RefillQuickReminderModule(
    schedule: Schedule
) : ConnectedModule() {
    private val schedule: Schedule = Preconditions.checkNotNull(schedule, "Schedule must be set.")

    fun provideSchedule(): Schedule = schedule
}
