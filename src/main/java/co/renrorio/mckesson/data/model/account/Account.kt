/*
 * Holds a user account as a Realm object. Gson fills it from the JSON keys named in its
 * SerializedName annotations, and Parceler can copy it into a Parcel. The primary Patient carries
 * most personal data, and many read-only properties simply forward to it, falling back to null, an
 * empty list or a default when no patient is attached. linkedPatients holds further patients,
 * which patients and getPatient combine with the primary one. status is derived from the key,
 * whether a patient is present, and email confirmation, with ANONYMOUS_KEY marking the account
 * that anonymous() creates.
 */
package co.renrorio.mckesson.data.model.account

import co.renrorio.mckesson.data.helper.DateParsers
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Banner
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import com.google.common.base.Objects
import com.google.common.base.Optional
import com.google.common.collect.Iterables
import com.google.common.collect.Lists
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import org.parceler.Parcel
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate

@Parcel open class Account : RealmObject {

    @PrimaryKey
    @SerializedName("account_key")
    lateinit var key: String

    @SerializedName("email")
    var email: String? = null

    @SerializedName("email_confirmed")
    var isEmailConfirmed: Boolean = false

    @SerializedName("phone_number_confirmed")
    var isPhoneConfirmed: Boolean = false

    /**
     * This is nullable so that a missing JSON value stays distinct from false, and only code in
     * the same module can set it.
     */
    @SerializedName("two_factor_enable")
    var isTwoFactorEnabled: Boolean? = null
        internal set

    @SerializedName("lockout_enddate_utc")
    var lockoutEndAt: String? = null
        internal set

    @SerializedName("lockout_enabled")
    var isLockoutEnabled: Boolean? = null
        internal set

    @SerializedName("access_failed_count")
    var accessFailedCount: Int? = null
        internal set

    @SerializedName("banner")
    internal var banner: String? = null

    @SerializedName("optin")
    var isOptingInCommunications: Boolean = false

    /**
     * Raw date string, parsed by [optInRewardProgramTermsDate].
     */
    @SerializedName("optin_reward_program_date_utc")
    var _optInRewardProgramTermsDate: String? = null

    /**
     * The value is parsed through DateParsers on every read and is null when the raw string is
     * null.
     */
    val optInRewardProgramTermsDate: Instant?
        get() = _optInRewardProgramTermsDate?.let {
            Instant.from(DateParsers.zonedDateTime(DateParsers.dateTime(it)))
        }

    @SerializedName("optin_reward_program")
    var isOptingInRewardProgram: Boolean = false

    var patient: Patient? = null

    internal var linkedPatients: RealmList<Patient>? = null

    var patientPharmacies: RealmList<PatientPharmacy>? = null

    /**
     * For example, a key equal to ANONYMOUS_KEY gives ANONYMOUS even when a patient is set, while
     * any other key with a patient and isEmailConfirmed false gives REGISTERED.
     */
    val status: AccountStatus
        get() = if (key == ANONYMOUS_KEY || patient == null) AccountStatus.ANONYMOUS
                else if (isEmailConfirmed) AccountStatus.CONFIRMED
                else AccountStatus.REGISTERED
    /**
     * The primary patient comes first, then any linked patients. With no primary patient the list
     * is empty even if linkedPatients has entries, and a new list is built on every access.
     */
    val patients: List<Patient?>
        get() = if (patient == null) Lists.newArrayList<Patient>()
                else Lists.newArrayList(patient!!).also { list ->
                        linkedPatients?.let { list.addAll(it) }
                }

    val badgeName: String?
        get() = patient?.badgeName

    val badgeLetter: Char
        get() = patient?.badgeLetter ?: Character.MIN_VALUE

    /**
     * Without a patient, the value comes from BadgeColor.random() on each read.
     */
    val badgeColor: String
        get() = patient?.badgeColor ?: BadgeColor.random()

    val patientKey: String?
        get() = patient?.patientKey

    val firstName: String?
        get() = patient?.firstName

    val lastName: String?
        get() = patient?.lastName

    val birthDate: LocalDate?
        get() = patient?.birthDate

    val address: String?
        get() = patient?.address

    val city: String?
        get() = patient?.city

    val province: Province?
        get() = patient?.province

    val postalCode: String?
        get() = patient?.postalCode

    val nickname: String?
        get() = patient?.nickname

    val pharmacies: List<Pharmacy?>
        get() = patient?.pharmacies ?: Lists.newArrayList()

    val preferredPatientPharmacy: PatientPharmacy?
        get() = patient?.preferredPatientPharmacy

    fun doesPreferredPharmacySupportRewardProgram(): Boolean {
        // This is false whenever the patient, its preferred pharmacy or that pharmacy's pharmacy
        // is null.
        return patient?.preferredPatientPharmacy?.pharmacy?.isEngaged ?: false
    }

    constructor()

    /**
     * An empty Patient is attached here, so status does not become ANONYMOUS just for lack of a
     * patient.
     */
    constructor(email: String) : this() {
        this.email = email
        patient = Patient()
    }

    constructor(accountKey: String, email: String) : this(email) {
        this.key = accountKey
    }

    constructor(patient: Patient) : this() {
        this.patient = patient
    }

    fun getBanner(): Banner {
        return Banner.fromCode(banner)
    }

    fun getLinkedPatients(): List<Patient?> {
        return linkedPatients ?: Lists.newArrayList()
    }

    /**
     * The existing RealmList is emptied in place and reused, and a new one is created only if none
     * exists, so the field ends up holding exactly the given patients.
     */
    fun setLinkedPatients(linkedPatients: List<Patient>) {
        this.linkedPatients?.clear()
        this.linkedPatients = this.linkedPatients ?: RealmList()
        this.linkedPatients?.addAll(linkedPatients)
    }

    fun addLinkedPatient(patient: Patient) {
        this.linkedPatients = this.linkedPatients ?: RealmList()
        this.linkedPatients?.add(patient)
    }

    fun getPatient(key: String): Optional<Patient> {
        // Both the primary and the linked patients are searched, and the result is an absent
        // Optional when no patientKey equals key.
        return Iterables.tryFind(patients.filterNotNull()) { key == it?.patientKey }
    }

    val phone: String?
        get() = patient?.phone

    fun setPatientPharmacies(patientPharmacies: List<PatientPharmacy>) {
        // Pharmacies are stored on the patient, so an account without one cannot take them. This
        // account's own patientPharmacies field is left unchanged.
        if (patient == null) {
            throw IllegalStateException("Should not try to set pharmacies if there's no patient")
        }
        patient?.setPatientPharmacies(patientPharmacies)
    }

    override fun toString(): String {
        // This gives "First Last (email)" when there is a patient, or just the email otherwise,
        // which formats as "null" when email is unset.
        return if (patient == null) {
            String.format("%s", email)
        } else String.format("%s %s (%s)", patient!!.firstName, patient!!.lastName, email)
    }

    /**
     * _optInRewardProgramTermsDate takes no part in this comparison or in hashCode, which hashes
     * the same set of fields compared here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val account = other as Account
        return isOptingInCommunications == account.isOptingInCommunications &&
                isOptingInRewardProgram == account.isOptingInRewardProgram &&
                Objects.equal(key, account.key) &&
                Objects.equal(email, account.email) &&
                Objects.equal(isEmailConfirmed, account.isEmailConfirmed) &&
                Objects.equal(isPhoneConfirmed, account.isPhoneConfirmed) &&
                Objects.equal(isTwoFactorEnabled, account.isTwoFactorEnabled) &&
                Objects.equal(lockoutEndAt, account.lockoutEndAt) &&
                Objects.equal(isLockoutEnabled, account.isLockoutEnabled) &&
                Objects.equal(accessFailedCount, account.accessFailedCount) &&
                Objects.equal(banner, account.banner) &&
                Objects.equal(patient, account.patient) &&
                Objects.equal(linkedPatients, account.linkedPatients) &&
                Objects.equal(patientPharmacies, account.patientPharmacies)
    }

    override fun hashCode(): Int {
        return Objects.hashCode(key, email, isEmailConfirmed,
                isPhoneConfirmed, isTwoFactorEnabled, lockoutEndAt,
                isLockoutEnabled, accessFailedCount, banner,
                isOptingInCommunications, isOptingInRewardProgram,
                patient, linkedPatients, patientPharmacies)
    }

    companion object {
        const val ANONYMOUS_KEY = "ANONYMOUS"

        /**
         * Only the key is set and no patient is attached, so status reports ANONYMOUS.
         */
        fun anonymous(): Account {
            return Account().apply { key = ANONYMOUS_KEY }
        }
    }
}
