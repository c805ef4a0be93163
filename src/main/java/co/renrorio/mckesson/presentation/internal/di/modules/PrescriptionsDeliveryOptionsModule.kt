/*
 * Holds the choices made so far in a prescription fill or refill flow and returns them through
 * accessor functions to whatever the module graph builds from it.
 */
package co.renrorio.mckesson.presentation.internal.di.modules

import android.net.Uri
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.data.model.schedule.DateTimePeriod

class PrescriptionsDeliveryOptionsModule(
    private val prescriptionScenario: PrescriptionScenario,
    private val prescriptionPhotoUri: Uri?,
    private val deliveryOption: DeliveryOption?,
    private val deliveryTime: DateTimePeriod?,
    private val pharmacy: Pharmacy?,
    private val deliveryAddress: String?
) : ConnectedModule() {

    fun prescriptionScenario(): PrescriptionScenario = prescriptionScenario

    fun prescriptionPhotoUri(): Uri? = prescriptionPhotoUri

    fun deliveryOption(): DeliveryOption? = deliveryOption

    fun deliveryTime(): DateTimePeriod? = deliveryTime

    /**
     * A missing address comes back as an empty string, so callers of this accessor never get null.
     */
    fun deliveryAddress(): String = deliveryAddress ?: ""

    enum class DeliveryOption {
        PICKUP, HOME_DELIVERY
    }

    enum class PrescriptionScenario {
        FILL, REFILL
    }
}
