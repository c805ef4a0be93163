package co.renrorio.mckesson.presentation.internal.di.components

import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.selection.PrescriptionSelectionFragment

/**
 * Graph of the refill selection screen: the patient, the pharmacy and the prescriptions already
 * selected.
 */
interface PrescriptionSelectionComponent : ActivityComponent {
    fun inject(prescriptionSelectionFragment: PrescriptionSelectionFragment)
}
