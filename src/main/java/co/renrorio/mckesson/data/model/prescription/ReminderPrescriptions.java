/*
 * A Parceler-annotated holder for a public, growable prescription list; add appends in call order
 * and keeps duplicates.
 */
package co.renrorio.mckesson.data.model.prescription;

import org.parceler.Parcel;

import java.util.ArrayList;
import java.util.List;

/**
 * The prescriptions a refill schedule is for.
 */
@Parcel
public class ReminderPrescriptions {

    public List<Prescription> list = new ArrayList<>();

    public ReminderPrescriptions() {
    }

    public void add(Prescription prescription) {
        list.add(prescription);
    }
}
