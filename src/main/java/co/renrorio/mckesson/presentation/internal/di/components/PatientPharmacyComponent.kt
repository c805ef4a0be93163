package co.renrorio.mckesson.presentation.internal.di.components

import co.renrorio.mckesson.presentation.screen.connected.message.medsync.register.MedsyncRegisterFragment

/**
 * Graph of the medication-sync sign-up screen, for one patient at one pharmacy.
 */
interface PatientPharmacyComponent : ActivityComponent {
    fun inject(medsyncRegisterFragment: MedsyncRegisterFragment)
}
