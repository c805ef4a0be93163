/*
 * Builds the Intent that opens EditFamilyMemberActivity. patient() wraps a Patient with Parceler
 * into the bundler, and build() copies the bundler's contents into the intent, so anything set
 * after build() reaches the intent only if build() runs again.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.family

import android.content.Context
import android.content.Intent

import co.renrorio.mckesson.data.model.patient.Patient

import com.f2prateek.dart.henson.Bundler

import org.parceler.Parcels

/**
 * patient is optional: without it the screen creates a new family member.
 */
class `EditFamilyMemberActivity$$IntentBuilder`(context: Context) {
    private val intent: Intent = Intent(context, EditFamilyMemberActivity::class.java)
    private val bundler: Bundler = Bundler.create()

    fun patient(patient: Patient?): `EditFamilyMemberActivity$$IntentBuilder` {
        bundler.put("patient", Parcels.wrap(patient))
        return this
    }

    fun build(): Intent {
        intent.putExtras(bundler.get())
        return intent
    }
}
