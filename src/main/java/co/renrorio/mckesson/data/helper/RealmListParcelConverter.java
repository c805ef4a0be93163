package co.renrorio.mckesson.data.helper;

import android.os.Parcel;

import io.realm.RealmList;

import org.parceler.ParcelConverter;
import org.parceler.Parcels;

/**
 * Writes a RealmList of @Parcel objects to a parcel (its size, -1 for null, then each element)
 * and reads it back.
 */
public class RealmListParcelConverter<T> implements ParcelConverter<RealmList<T>> {

    @Override
    public void toParcel(RealmList<T> input, Parcel parcel) {
        if (input == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(input.size());
        for (T item : input) {
            parcel.writeParcelable(Parcels.wrap(item), 0);
        }
    }

    @Override
    public RealmList<T> fromParcel(Parcel parcel) {
        int size = parcel.readInt();
        if (size < 0) {
            return null;
        }
        RealmList<T> list = new RealmList<>();
        for (int i = 0; i < size; i++) {
            list.add(Parcels.unwrap(parcel.readParcelable(RealmListParcelConverter.class.getClassLoader())));
        }
        return list;
    }
}
