/*
 * Sends analytics events to Firebase Analytics with parameter bundles built from the current
 * account. Each event starts from createBundle, which adds the banner, member id, device and
 * source keys. Pharmacy-related events add the pharmacy name, number and banner name through
 * createPharmacyBundle and createPatientPharmacyBundle, and then the public method adds its own
 * keys before calling logEvent. Account data is read from AccountProvider on every call, so the
 * values follow whichever account is current.
 */
package co.renrorio.mckesson.presentation.tracking

import android.content.Context
import android.os.Bundle

import co.renrorio.mckesson.data.model.account.AccountStatus
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Banner
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.data.model.prescription.RenewalMethod
import co.renrorio.mckesson.data.model.prescription.Schedule
import co.renrorio.mckesson.data.provider.AccountProvider
import co.renrorio.mckesson.presentation.ui.BannerResources

import com.google.firebase.analytics.FirebaseAnalytics

import java.math.BigInteger
import java.nio.charset.Charset
import java.security.MessageDigest

import javax.inject.Inject

class EventTracker @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val accountProvider: AccountProvider,
    private val context: Context
) {

    /**
     * Firebase Analytics keeps user properties and attaches them to later events, so the member id
     * set here stays as it was read at this call until it is set again.
     */
    fun updateUserProperties() {
        firebaseAnalytics.setUserProperty("cd2member", getUserId())
        firebaseAnalytics.setUserProperty("cd1banner", "R")
        firebaseAnalytics.setUserProperty("cd3device", "banner")
        firebaseAnalytics.setUserProperty("cd4source", "mobileApp")
    }

    fun trackEvent(eventName: String) =
        firebaseAnalytics.logEvent(eventName, createBundle())

    /**
     * A pharmacy that is not one of the patient's (PatientPharmacy.search finds none) is tracked
     * with the plain bundle.
     */
    fun trackEvent(
        eventName: String,
        patientPharmacy: PatientPharmacy?
    ) = firebaseAnalytics.logEvent(eventName,
        if (patientPharmacy == null) createBundle() else createPatientPharmacyBundle(patientPharmacy))

    fun trackCommunicationPreferencesEvent(optedIn: Boolean) {
        val bundle = createBundle()
        bundle.putBoolean("optIn", optedIn)
        firebaseAnalytics.logEvent("comunicationOptinSet", bundle)
    }

    fun trackLoyaltyOptedInEvent(
        eventName: String,
        optedIn: Boolean,
        patient: Patient? = null
    ) {
        val bundle = createBundle()
        bundle.putBoolean("loyalty", optedIn)
        patient?.let {
            bundle.putString("patientID", it.trackingId)
        }

        firebaseAnalytics.logEvent(eventName, bundle)
    }

    fun trackSearchEvent(
        eventName: String,
        keyWord: String,
        searchResultsCount: Int?
    ) {
        val bundle = createBundle()
        bundle.putString("keyword", keyWord)
        searchResultsCount?.let {
            bundle.putInt("searchResultsCount", it)
        }

        firebaseAnalytics.logEvent(eventName, bundle)
    }

    fun trackScheduleEvent(
        eventName: String,
        patient: Patient,
        schedule: Schedule
    ) {
        val patientPharmacy = patient.getPreferredPatientPharmacy()

        // Example: EVERY_AMOUNT_DAYS with a frequencyConfig of 3 gives "3days".
        val period = when (schedule.frequency) {
            Schedule.Frequency.NEVER -> "none"
            Schedule.Frequency.EVERY_WEEK -> "week"
            Schedule.Frequency.EVERY_MONTH -> "month"
            Schedule.Frequency.EVERY_AMOUNT_DAYS -> String.format(
                "%sdays",
                schedule.frequencyConfig
            )
        }

        // With a preferred pharmacy, the bundle carries the pharmacy keys plus "type", which is
        // PTS for a linked pharmacy and FAX otherwise; without one, only the base keys are used.
        val bundle = patientPharmacy?.let { patientPharmacy ->
            createPharmacyBundle(patientPharmacy.pharmacy).apply {
                putString("cd2member", getUserId())
                putString("type", getType(patientPharmacy))
            }
        } ?: createBundle()

        // Bundle.putString replaces any earlier value under the same key, so these lines decide
        // the final cd1banner, cd3device and cd4source values.
        bundle.putString("platform", "Android")
        bundle.putString("cd1banner", "R")
        bundle.putString("cd3device", "banner")
        bundle.putString("cd4source", "mobileApp")

        bundle.putString("patientID", patient.trackingId)
        bundle.putString("userType", getUserType(patient))
        bundle.putString("period", period)
        bundle.putInt("repeat", schedule.recurrences)
        bundle.putString("method", "pickup")
        bundle.putString("notification", if (schedule.isPushEnabled) "on" else "off")

        firebaseAnalytics.logEvent(eventName, bundle)
    }

    fun trackNotificationEvent(eventName: String, notificationCategory: String) {
        val bundle = createBundle()
        bundle.putString("notificationCategory", notificationCategory)
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    fun trackFaqEvent(question: String) {
        val bundle = createBundle()

        // The question text is hashed, so the event carries an identifier derived from the text
        // instead of the text itself.
        val digest = MessageDigest.getInstance("MD5")
        val digestBytes = digest.digest(question.toByteArray(charset = Charset.defaultCharset()))
        // With signum 1, BigInteger treats the digest as positive, and toString(16) drops leading
        // zeros. A digest whose first byte is 0x0a therefore gives a hex string that begins with
        // "a" and is shorter than 32 characters.
        val md5 = BigInteger(1, digestBytes).toString(16)

        bundle.putString("questionID", md5)

        firebaseAnalytics.logEvent("faqView", bundle)
    }

    fun trackPatientEvent(eventName: String, patientId: String) {
        val bundle = createBundle()
        bundle.putString("patientID", patientId)

        firebaseAnalytics.logEvent(eventName, bundle)
    }

    fun trackPatientWithPharmacyEvent(eventName: String, patientId: String, pharmacy: Pharmacy) {
        val bundle = createPharmacyBundle(pharmacy)
        bundle.putString("patientID", patientId)

        firebaseAnalytics.logEvent(eventName, bundle)
    }

    fun trackPrescriptionEvent(
        eventName: String,
        patient: Patient,
        renewalMethod: RenewalMethod?
    ) {
        val preferredPatientPharmacy = patient.getPreferredPatientPharmacy()
        // createPatientPharmacyBundle first sets "type" to the status name, and the apply block
        // then overwrites it with PTS or FAX, so the later value is the one logged.
        val bundle = preferredPatientPharmacy?.let {
            createPatientPharmacyBundle(it).apply {
                putString("type", getType(it))
            }
        } ?: createBundle()

        bundle.putString("patientID", patient.trackingId)
        bundle.putString("platform", "Android")
        // With no renewal method, the "method" key is left out; any value other than PICKUP is
        // reported as delivery.
        renewalMethod?.let { renewalMethod ->
            bundle.putString(
                "method",
                if (renewalMethod == RenewalMethod.PICKUP) "pickup" else "delivery"
            )
        }
        bundle.putString("userType", getUserType(patient))

        firebaseAnalytics.logEvent(eventName, bundle)
    }

    fun trackScreen(screenName: String) {
        val bundle = createBundle().apply {
            putString("screenName", screenName)
        }

        firebaseAnalytics.logEvent("screenviewEvent", bundle)
    }

    fun trackScreen(screenName: String, pharmacy: Pharmacy) {
        val bundle = createPharmacyBundle(pharmacy).apply {
            putString("screenName", screenName)
        }

        firebaseAnalytics.logEvent("screenviewEvent", bundle)
    }

    /**
     * Every event bundle in this class starts here. getBanner and getUserId each query
     * AccountProvider, so building one bundle reads the account twice.
     */
    private fun createBundle(): Bundle =
        Bundle().apply {
            putString("cd1banner", getBanner())
            putString("cd2member", getUserId())
            putString("cd3device", "banner")
            putString("cd4source", "mobileApp")
        }

    private fun createPatientPharmacyBundle(patientPharmacy: PatientPharmacy): Bundle =
        createPharmacyBundle(patientPharmacy.pharmacy).apply {
            putString("type", patientPharmacy.statusName)
        }

    private fun createPharmacyBundle(pharmacy: Pharmacy): Bundle {
        val bundle = createBundle()
        bundle.putString("pharmacyName", pharmacy.name)
        bundle.putString("pharmacyID", pharmacy.number)

        // The banner name is added only when the pharmacy has a banner and BannerResources maps it
        // to resources; otherwise the key is left out.
        val banner: Banner? = pharmacy.banner

        banner?.also {
            BannerResources.fromModelBanner(banner)?.let {
                bundle.putString(
                    "banner",
                    context.getString(it.bannerName)
                )
            }
        }

        return bundle
    }

    private fun getType(patientPharmacy: PatientPharmacy) =
        if (patientPharmacy.isLinked) "PTS" else "FAX"

    /**
     * Compares against the account fetched at call time; any patient whose patientKey differs from
     * the current account's counts as secondary.
     */
    private fun getUserType(patient: Patient) =
        if (accountProvider.provide().patientKey == patient.patientKey) {
            "primary"
        } else {
            "secondary"
        }

    /**
     * Anonymous accounts and accounts without a patient report "Guest"; otherwise the patient's
     * tracking id is the member id. The null check on patient guards the !! below.
     */
    private fun getUserId(): String {
        val account = accountProvider.provide()
        return if (account.status !== AccountStatus.ANONYMOUS && account.patient != null) {
            account.patient!!.trackingId
        } else {
            "Guest"
        }
    }

    /**
     * Supplies the cd1banner value for createBundle; the account and preferred pharmacy are looked
     * up before the checks below pick which code to return.
     */
    private fun getBanner(): String {
        val account = accountProvider.provide()
        val patient = account.patient
        val preferredPatientPharmacy = patient?.getPreferredPatientPharmacy()

        return run {
            // The build's banner code is used unless it is the unresolved "NA" value
            if ("R" != "NA") {
                return@run "R"
            }

            if (account.status === AccountStatus.ANONYMOUS) {
                return@run "R"
            }

            preferredPatientPharmacy?.let {
                return@run it.pharmacy.banner.code
            }

            return@run "R"
        }
    }

    companion object Properties
}
