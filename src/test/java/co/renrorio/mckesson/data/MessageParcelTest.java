/*
 * Checks that a Message built from an API response survives the trip the screens use to hand it
 * over. The response is read with the app's Gson, turned into a Message by its Kotlin companion,
 * wrapped with Parceler, put in a Bundle and marshalled through a real Parcel. The copy's detail,
 * line items and actions are then compared with the original.
 */
package co.renrorio.mckesson.data;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;

import co.renrorio.mckesson.data.api.message.response.MessageResponse;
import co.renrorio.mckesson.data.helper.Gsons;
import co.renrorio.mckesson.data.model.message.Message;
import co.renrorio.mckesson.data.model.message.detail.MultipleRefillDetail;

import com.jakewharton.threetenabp.AndroidThreeTen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A message read from the API keeps its details when the screens pass it on in a parcel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageParcelTest {

    @Test
    public void aReadyOrderKeepsItsDetailsAcrossAParcel() {
        // Zone rules must be loaded before the message's dates are parsed.
        AndroidThreeTen.init(RuntimeEnvironment.getApplication());
        // The category multiplerxready is what makes the detail a MultipleRefillDetail; the cast
        // at the end depends on it.
        MessageResponse response = Gsons.createDefault().fromJson("{\"message_key\": \"m1\", \"content\": {\"text\": \"Ready\"},"
                + " \"actions\": [{\"type\": \"view_details_prescriptions\", \"title\": \"View\"}], \"linked_object\": {},"
                + " \"category\": \"multiplerxready\", \"priority\": \"high\", \"badge\": \"pharmacy\", \"date\": \"2021-05-01T10:00:00Z\","
                + " \"details\": {\"pickup_date\": \"2021-05-01T19:00:00Z\", \"total_amount\": 40.2,"
                + " \"prescriptions\": [{\"name\": \"Drug A\", \"amount\": 12.5}]}}", MessageResponse.class);
        // The companion object of the Kotlin class is reached from Java through its Companion
        // field.
        Message message = Message.Companion.fromResponse(response);

        Bundle bundle = new Bundle();
        bundle.putParcelable("message", Parcels.wrap(message));
        Parcel parcel = Parcel.obtain();
        // Writing the Bundle out forces real marshalling; a Bundle that was never written could
        // hand back the same object without testing anything.
        bundle.writeToParcel(parcel, 0);
        // The parcel must be rewound to the start before it is read, or readBundle would begin
        // after the written data.
        parcel.setDataPosition(0);
        // The test's class loader lets the Bundle resolve Parceler's generated wrapper class.
        Bundle read = parcel.readBundle(getClass().getClassLoader());
        Message copy = Parcels.unwrap(read.getParcelable("message"));

        MultipleRefillDetail detail = (MultipleRefillDetail) copy.getDetail();
        assertEquals(((MultipleRefillDetail) message.getDetail()).getReadyDate(), detail.getReadyDate());
        assertEquals("Drug A", detail.getLineItems().get(0).getName());
        assertEquals("view_details_prescriptions", copy.getActions().get(0).getType());
    }
}
