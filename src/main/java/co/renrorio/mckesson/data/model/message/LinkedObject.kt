/*
 * Holds the optional patient, pharmacy and prescription that a message points to, and compares
 * instances by value across all three. Patient and pharmacy can be read from outside but only
 * assigned inside the class. Prescription is private, so it shows up outside only through
 * equality, hashing and toString.
 */
package co.renrorio.mckesson.data.model.message

import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.data.model.prescription.Prescription

class LinkedObject {
    var patient: Patient? = null
        private set
    var pharmacy: Pharmacy? = null
        private set
    private var prescription: Prescription? = null

    /**
     * Two instances are equal only when all three fields match, with null matching null, so two
     * empty instances are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LinkedObject) return false

        val that = other as LinkedObject?

        if (patient != that!!.patient) return false
        if (pharmacy != that.pharmacy) return false
        return if (prescription != that.prescription) false else true
    }

    /**
     * Each null field contributes 0, and the fields are folded with a factor of 31 in the same
     * order that equals checks them. For example, patient hash 1 with the other two null gives
     * (1*31+0)*31+0 = 961.
     */
    override fun hashCode(): Int {
        var result = if (patient != null) patient!!.hashCode() else 0
        result = 31 * result + if (pharmacy != null) pharmacy!!.hashCode() else 0
        result = 31 * result + if (prescription != null) prescription!!.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "LinkedObject(patient=$patient, pharmacy=$pharmacy, prescription=$prescription)"
    }
}
