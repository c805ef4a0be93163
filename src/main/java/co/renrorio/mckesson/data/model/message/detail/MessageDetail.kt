package co.renrorio.mckesson.data.model.message.detail

import android.os.Parcel
import android.os.Parcelable
import org.parceler.Parcels

/**
 * The details a message of some categories carries (see MessageDetails). A message travels
 * between screens with Parceler, so the details parcel themselves as their own subclass (its
 * generated Parcelable), and come back as that subclass.
 */
open class MessageDetail : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val wrapper = Class.forName(javaClass.name + "\$\$Parcelable").getConstructor(javaClass).newInstance(this)
        dest.writeParcelable(wrapper as Parcelable, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MessageDetail> {
            override fun createFromParcel(source: Parcel): MessageDetail =
                Parcels.unwrap(source.readParcelable(MessageDetail::class.java.classLoader))

            override fun newArray(size: Int): Array<MessageDetail?> = arrayOfNulls(size)
        }
    }
}
