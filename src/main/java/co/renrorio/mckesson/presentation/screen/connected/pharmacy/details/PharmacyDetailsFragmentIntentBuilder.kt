/*
 * Starts a fluent builder: the constructor makes a Bundler and an Intent aimed at
 * PharmacyDetailsFragment, and isMyPharmacy stores its flag in the Bundler.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.details

import android.content.Context
import android.content.Intent

import com.f2prateek.dart.henson.Bundler

class `PharmacyDetailsFragment$$IntentBuilder`(context: Context) {
    private val bundler: Bundler
    private val intent: Intent
    fun isMyPharmacy(isMyPharmacy: Boolean): AfterSettingIsMyPharmacy {
        bundler.put("isMyPharmacy", isMyPharmacy)
        return AfterSettingIsMyPharmacy()
    }
    /**
     * Empty next step: no setters follow.
     */
    inner class AfterSettingIsMyPharmacy

    init {
        bundler = Bundler.create()
        intent = Intent(context, PharmacyDetailsFragment::class.java)
    }
}
