/*
 * Lets a RegisterAccountRequest travel through an Android Parcel by copying its fields one by one.
 * write and read must handle the same fields in the same order: an identity int, first name, last
 * name, password, the question list through SecurityAnswerListParcelConverter, email, and the
 * opt-in flag as an int. An IdentityCollection shared across one whole write or read tracks
 * instances already seen. A repeated instance is written as just its key and is restored as the
 * same object. CREATOR starts each read with a fresh collection, and writeToParcel starts each
 * write with a fresh one, so keys from different parcels never mix.
 */
package co.renrorio.mckesson.data.api.account.request;

import android.os.Parcel;
import android.os.Parcelable;

import co.renrorio.mckesson.data.helper.SecurityAnswerListParcelConverter;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RegisterAccountRequest$$Parcelable implements Parcelable, ParcelWrapper<co.renrorio.mckesson.data.api.account.request.RegisterAccountRequest> {

    public static final Parcelable.Creator<co.renrorio.mckesson.data.api.account.request.RegisterAccountRequest$$Parcelable> CREATOR = new Parcelable.Creator<co.renrorio.mckesson.data.api.account.request.RegisterAccountRequest$$Parcelable>() {
                @Override
                public co.renrorio.mckesson.data.api.account.request.RegisterAccountRequest$$Parcelable createFromParcel(Parcel parcel) {
                    // Reads the request with a new IdentityCollection and wraps it, so getParcel
                    // on the result returns the restored request.
                    return new co.renrorio.mckesson.data.api.account.request.RegisterAccountRequest$$Parcelable(co.renrorio.mckesson.data.api.account.request.RegisterAccountRequest$$Parcelable.read(parcel, new IdentityCollection()));
                }

                @Override
                public co.renrorio.mckesson.data.api.account.request.RegisterAccountRequest$$Parcelable[] newArray(int size) {
                    return new co.renrorio.mckesson.data.api.account.request.RegisterAccountRequest$$Parcelable[size];
                }
            };

    /**
     * The request this wrapper carries; writeToParcel serializes it and getParcel hands it back
     * unchanged.
     */
    private RegisterAccountRequest registerAccountRequest$$0;

    public RegisterAccountRequest$$Parcelable(co.renrorio.mckesson.data.api.account.request.RegisterAccountRequest registerAccountRequest$$2) {
        registerAccountRequest$$0 = registerAccountRequest$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        co.renrorio.mckesson.data.api.account.request.RegisterAccountRequest$$Parcelable.write(registerAccountRequest$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(co.renrorio.mckesson.data.api.account.request.RegisterAccountRequest registerAccountRequest$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
        // getKey returns -1 when this instance has not yet been recorded in this collection.
        int identity$$0 = identityCollection$$0.getKey(registerAccountRequest$$1);
        if (identity$$0 != -1) {
            // For an instance already written, only its key goes out and no fields follow; read
            // finds that key with containsKey and returns the earlier object.
            parcel$$1.writeInt(identity$$0);
        } else {
            // put records the instance and returns its new key, which is written ahead of the
            // fields so read can register the object under the same key.
            parcel$$1.writeInt(identityCollection$$0.put(registerAccountRequest$$1));
            parcel$$1.writeString(registerAccountRequest$$1.firstName);
            parcel$$1.writeString(registerAccountRequest$$1.lastName);
            parcel$$1.writeString(registerAccountRequest$$1.password);
            // The converter writes the list in its own format, so read must call the same
            // converter's fromParcel at exactly this point in the sequence.
            new SecurityAnswerListParcelConverter().toParcel(registerAccountRequest$$1.questions, parcel$$1);
            parcel$$1.writeString(registerAccountRequest$$1.email);
            // The boolean is stored as 1 or 0, and read treats only 1 as true.
            parcel$$1.writeInt(registerAccountRequest$$1.isOptInCommunications ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public co.renrorio.mckesson.data.api.account.request.RegisterAccountRequest getParcel() {
        return registerAccountRequest$$0;
    }

    public static co.renrorio.mckesson.data.api.account.request.RegisterAccountRequest read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
        int identity$$1 = parcel$$2.readInt();
        if (identityCollection$$1.containsKey(identity$$1)) {
            // A reserved key belongs to an instance whose fields are still being read, so meeting
            // it again means the object refers back to itself before it is complete.
            if (identityCollection$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((co.renrorio.mckesson.data.api.account.request.RegisterAccountRequest) identityCollection$$1.get(identity$$1));
        } else {
            // The reserved slot is filled right after with the empty object, so nested reads
            // started while its fields load can look it up.
            int reservation$$0 = identityCollection$$1.reserve();
            co.renrorio.mckesson.data.api.account.request.RegisterAccountRequest registerAccountRequest = new RegisterAccountRequest();
            identityCollection$$1.put(reservation$$0, registerAccountRequest);
            // These reads must follow the order used in write, because a Parcel has no field
            // names; reading out of order would shift every later value into the wrong field.
            registerAccountRequest.firstName = parcel$$2.readString();
            registerAccountRequest.lastName = parcel$$2.readString();
            registerAccountRequest.password = parcel$$2.readString();
            registerAccountRequest.questions = new SecurityAnswerListParcelConverter().fromParcel(parcel$$2);
            registerAccountRequest.email = parcel$$2.readString();
            registerAccountRequest.isOptInCommunications = parcel$$2.readInt() == 1;
            // Registering under the key taken from the parcel makes any later occurrence of that
            // key resolve to this same object.
            identityCollection$$1.put(identity$$1, registerAccountRequest);
            return registerAccountRequest;
        }
    }

}
