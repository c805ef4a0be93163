/*
 * Lists the prescription fragments that this graph can fill with their dependencies, and extends
 * ActivityComponent so that everything the activity graph offers stays reachable from these
 * screens. A fragment hands itself to the matching inject overload, which Kotlin picks by the
 * argument's declared type; a fragment missing from this list cannot be injected through this
 * component.
 */
package co.renrorio.mckesson.presentation.internal.di.components

import co.renrorio.mckesson.presentation.screen.connected.prescription.details.PrescriptionsDeliveryOptionFragment
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.local.LocalPrescriptionFragment
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.remote.PrescriptionFragment
import co.renrorio.mckesson.presentation.screen.connected.prescription.fill.FillPrescriptionFragment
import co.renrorio.mckesson.presentation.screen.connected.prescription.fill.PrescriptionPhotoFragment
import co.renrorio.mckesson.presentation.screen.connected.prescription.history.PrescriptionHistoryFragment
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.RefillPrescriptionFragment

/**
 * Graph of the prescription screens: one patient, pharmacy and prescription, the list a flow works
 * on and the delivery choices made so far.
 */
interface PrescriptionComponent : ActivityComponent {
    /**
     * Seven overloads share one name, so adding another prescription screen means adding one more
     * overload with that fragment's own parameter type.
     */
    fun inject(localPrescriptionFragment: LocalPrescriptionFragment)
    fun inject(prescriptionFragment: PrescriptionFragment)
    fun inject(refillPrescriptionFragment: RefillPrescriptionFragment)
    fun inject(fillPrescriptionFragment: FillPrescriptionFragment)
    fun inject(prescriptionHistoryFragment: PrescriptionHistoryFragment)
    fun inject(prescriptionsDeliveryOptionFragment: PrescriptionsDeliveryOptionFragment)
    fun inject(prescriptionPhotoFragment: PrescriptionPhotoFragment)
}
