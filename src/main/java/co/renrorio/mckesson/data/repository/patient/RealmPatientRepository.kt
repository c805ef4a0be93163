/*
 * Patients live inside Account objects, so both operations pass change a lambda that edits one
 * account and says whether it changed.
 */
package co.renrorio.mckesson.data.repository.patient

import co.renrorio.mckesson.data.helper.Closeables
import co.renrorio.mckesson.data.model.account.Account
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.repository.PatientRepository
import io.realm.Realm

/**
 * Changes the patients where Realm keeps them: within their accounts.
 */
class RealmPatientRepository : PatientRepository {

    override fun update(patient: Patient) {
        change { account ->
            when {
                // The owner branch wins: when the owner matches, the linked patients aren't
                // searched.
                account.patient?.patientKey == patient.patientKey -> account.patient = patient
                // Each linked entry with the key is swapped for the given patient, keeping list
                // order.
                account.getLinkedPatients().any { it?.patientKey == patient.patientKey } ->
                    account.setLinkedPatients(account.getLinkedPatients().map { if (it?.patientKey == patient.patientKey) patient else it!! })
                else -> return@change false
            }
            true
        }
    }

    override fun delete(patient: Patient) {
        change { account ->
            val linked = account.getLinkedPatients().filterNotNull()
            val kept = linked.filter { it.patientKey != patient.patientKey }
            account.setLinkedPatients(kept)
            // Reports a change only when a member with the key was removed.
            kept.size != linked.size
        }
    }

    /**
     * An exception in the lambda leaves executeTransaction, which cancels the transaction, so no
     * account is written.
     */
    private fun change(change: (Account) -> Boolean) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                for (account in it.where(Account::class.java).findAll()) {
                    if (change(account)) it.copyToRealmOrUpdate(account)
                }
            }
        } finally {
            Closeables.closeQuietly(realm)
        }
    }
}
