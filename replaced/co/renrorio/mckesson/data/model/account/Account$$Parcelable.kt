/*
 * Flattens an Account into an Android Parcel and rebuilds it. Each persisted field is read and
 * written by name through InjectionUtil reflection rather than through the class's accessors.
 * write and read must walk the fields in exactly the same order, because the parcel holds no field
 * names. Adding, removing or reordering a step on only one side shifts every later value. One
 * IdentityCollection is shared through a whole write or read pass and passed on to
 * Patient$$Parcelable, so an object met twice is written once and later referred to by its integer
 * id.
 */
package co.renrorio.mckesson.data.model.account

import android.os.Parcel
import android.os.Parcelable
import co.renrorio.mckesson.data.helper.RealmListParcelConverter
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.patient.`Patient$$Parcelable`
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy
import io.realm.RealmList
import io.realm.co_renrorio_mckesson_data_model_account_AccountRealmProxyInterface
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps a possibly null Account so it can be put into a Parcel; getParcel hands back the same
 * instance the wrapper was built with.
 */
class `Account$$Parcelable`(private val account: Account?) : Parcelable, ParcelWrapper<Account> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A new IdentityCollection on each call means repeated objects are only shared by id
        // within this one parcel.
        write(this.account, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): Account? {
        return this.account
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmStatic
        fun write(account: Account?, parcel: Parcel, parcelableFlags: Int, identity: IdentityCollection) {
            // getKey gives -1 when this account has not yet been written in the current pass.
            val identityKey = identity.getKey(account)
            // if already included in output, just write the identity key
            if (identityKey != -1) {
                // A repeated object is written only as its id, and read resolves that id from its
                // identity map without consuming any field data.
                parcel.writeInt(identityKey)
            } else {
                // generate a new reference id and write it to the parcel
                val id = identity.put(account)
                // This leading int is what read checks first to tell a back-reference from a full
                // record that follows.
                parcel.writeInt(id)
                // write parcel data for 'lockoutEndAt'
                parcel.writeString(InjectionUtil.getField<String>(String::class.java, Account::class.java, account, "lockoutEndAt"))
                // write parcel data for 'banner'
                parcel.writeString(InjectionUtil.getField<String>(String::class.java, Account::class.java, account, "banner"))
                // Primitive booleans are stored as 1 for true and 0 for false; the !! relies on
                // these fields being non-null primitives.
                parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaPrimitiveType, Account::class.java, account, "isOptingInCommunications")!!) 1 else 0)
                parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaPrimitiveType, Account::class.java, account, "isPhoneConfirmed")!!) 1 else 0)
                // write parcel data for 'isLockoutEnabled'
                if (InjectionUtil.getField<Boolean>(Boolean::class.javaObjectType, Account::class.java, account, "isLockoutEnabled") == null) {
                    // Nullable wrappers are written as a flag int: a lone -1 stands for null,
                    // otherwise 1 is followed by the value, so true becomes the pair 1,1.
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (InjectionUtil.getField<Boolean>(Boolean::class.javaObjectType, Account::class.java, account, "isLockoutEnabled") as Boolean) 1 else 0)
                }
                parcel.writeString(InjectionUtil.getField<String>(String::class.java, Account::class.java, account, "_optInRewardProgramTermsDate"))
                // write parcel data for 'isTwoFactorEnabled'
                if (InjectionUtil.getField<Boolean>(Boolean::class.javaObjectType, Account::class.java, account, "isTwoFactorEnabled") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (InjectionUtil.getField<Boolean>(Boolean::class.javaObjectType, Account::class.java, account, "isTwoFactorEnabled") as Boolean) 1 else 0)
                }
                // write parcel data for 'linkedPatients'
                RealmListParcelConverter<Patient>().toParcel(InjectionUtil.getField<RealmList<Patient>>(InjectionUtil.GenericType<RealmList<Patient>>(), Account::class.java, account, "linkedPatients"), parcel)
                // The patient is written inline with the same identity collection, so a patient
                // already written in this pass takes up only its id.
                `Patient$$Parcelable`.write(InjectionUtil.getField<Patient>(Patient::class.java, Account::class.java, account, "patient"), parcel, parcelableFlags, identity)
                // write parcel data for 'patientPharmacies'
                RealmListParcelConverter<PatientPharmacy>().toParcel(InjectionUtil.getField<RealmList<PatientPharmacy>>(InjectionUtil.GenericType<RealmList<PatientPharmacy>>(), Account::class.java, account, "patientPharmacies"), parcel)
                // write parcel data for 'accessFailedCount'
                if (InjectionUtil.getField<Int>(Int::class.javaObjectType, Account::class.java, account, "accessFailedCount") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    // For example, a count of 3 is written as 1 followed by 3, and a null count as
                    // a single -1.
                    parcel.writeInt(InjectionUtil.getField<Int>(Int::class.javaObjectType, Account::class.java, account, "accessFailedCount")!!)
                }
                // the key is read through the Realm accessor so an unset key is written as null
                parcel.writeString((account as co_renrorio_mckesson_data_model_account_AccountRealmProxyInterface).`realmGet$key`())
                parcel.writeString(InjectionUtil.getField<String>(String::class.java, Account::class.java, account, "email"))
                parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaPrimitiveType, Account::class.java, account, "isOptingInRewardProgram")!!) 1 else 0)
                parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaPrimitiveType, Account::class.java, account, "isEmailConfirmed")!!) 1 else 0)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): Account? {
            // The first int is the identity id that write put in front of the record.
            val id = parcel.readInt()
            if (identity.containsKey(id)) {
                if (identity.isReserved(id)) {
                    // When the id is known but its slot is still only reserved, the object it
                    // names is not finished yet, so reading stops with ParcelerRuntimeException
                    // rather than returning a half-built account.
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identity.get(id) as Account?
                }
            } else {
                // The new Account is registered under a reserved slot before its fields are read,
                // so nested reads run while it is already registered. It is stored under the
                // parcel's own id only at the end.
                val reservedId = identity.reserve()
                val account = Account()
                identity.put(reservedId, account)
                InjectionUtil.setField(Account::class.java, account, "lockoutEndAt", parcel.readString())
                InjectionUtil.setField(Account::class.java, account, "banner", parcel.readString())
                InjectionUtil.setField(Account::class.java, account, "isOptingInCommunications", parcel.readInt() == 1)
                InjectionUtil.setField(Account::class.java, account, "isPhoneConfirmed", parcel.readInt() == 1)
                // read parcel data for 'isLockoutEnabled'
                InjectionUtil.setField(Account::class.java, account, "isLockoutEnabled", if (parcel.readInt() < 0) null else parcel.readInt() == 1)
                InjectionUtil.setField(Account::class.java, account, "_optInRewardProgramTermsDate", parcel.readString())
                // read parcel data for 'isTwoFactorEnabled'
                InjectionUtil.setField(Account::class.java, account, "isTwoFactorEnabled", if (parcel.readInt() < 0) null else parcel.readInt() == 1)
                InjectionUtil.setField(Account::class.java, account, "linkedPatients", RealmListParcelConverter<Patient>().fromParcel(parcel))
                // Passing the shared identity collection lets a patient written earlier as a bare
                // id come back as the same instance.
                InjectionUtil.setField(Account::class.java, account, "patient", `Patient$$Parcelable`.read(parcel, identity))
                InjectionUtil.setField(Account::class.java, account, "patientPharmacies", RealmListParcelConverter<PatientPharmacy>().fromParcel(parcel))
                // read parcel data for 'accessFailedCount'
                InjectionUtil.setField(Account::class.java, account, "accessFailedCount", if (parcel.readInt() < 0) null else parcel.readInt())
                (account as co_renrorio_mckesson_data_model_account_AccountRealmProxyInterface).`realmSet$key`(parcel.readString())
                InjectionUtil.setField(Account::class.java, account, "email", parcel.readString())
                InjectionUtil.setField(Account::class.java, account, "isOptingInRewardProgram", parcel.readInt() == 1)
                InjectionUtil.setField(Account::class.java, account, "isEmailConfirmed", parcel.readInt() == 1)
                // From here on, later references to this id in the same parcel return this
                // instance.
                identity.put(id, account)
                return account
            }
        }

        @JvmField val CREATOR: Parcelable.Creator<`Account$$Parcelable`> = object : Parcelable.Creator<`Account$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `Account$$Parcelable` {
                // Every top-level read starts with an empty identity collection, just as
                // writeToParcel does for every write.
                return `Account$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`Account$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }
    }
}
