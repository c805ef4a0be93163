package co.renrorio.mckesson.presentation.internal.di.components

import co.renrorio.mckesson.presentation.screen.connected.message.medsync.info.MedsyncFragment

/**
 * Graph of the medication-sync information screen, holding the message it was opened from.
 */
interface MessageComponent : ActivityComponent {
    fun inject(medsyncFragment: MedsyncFragment)
}
