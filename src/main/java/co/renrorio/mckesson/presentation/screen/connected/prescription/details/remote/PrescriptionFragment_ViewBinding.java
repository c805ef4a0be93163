/*
 * Connects PrescriptionFragment's view fields to the views in its inflated layout, and later
 * clears them. The constructor first lets the base binding handle its own fields. It then looks up
 * each of the fragment's widgets by id under source and casts it to the field's type.
 * Butterknife's findRequiredViewAsType throws, naming the field, when an id is missing or the type
 * does not match. unbind reverses this once, nulling every field so the fragment stops holding the
 * old views, and then lets the base class clear its part.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.details.remote;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;
import co.renrorio.mckesson.presentation.view.widgets.element.ActionBar;
import co.renrorio.mckesson.presentation.view.widgets.element.Badge;
import co.renrorio.mckesson.presentation.view.widgets.element.Label;

import com.remedysrxstore.android.R;

public class PrescriptionFragment_ViewBinding extends BaseFragment_ViewBinding {

    /**
     * Kept so unbind can reach the fragment; it is set to null on unbind, which marks the binding
     * as used up.
     */
    private PrescriptionFragment target;

    public PrescriptionFragment_ViewBinding(PrescriptionFragment target, View source) {
        super(target, source);
        this.target = target;

        target.noRefillActionBar = Utils.findRequiredViewAsType(source, R.id.prescription_no_refill_action_bar,
                "field 'noRefillActionBar'", ActionBar.class);
        target.badge = Utils.findRequiredViewAsType(source, R.id.prescription_badge, "field 'badge'", Badge.class);
        target.patientName = Utils.findRequiredViewAsType(source, R.id.prescription_patient_name, "field 'patientName'",
                TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.prescription_name, "field 'name'", Label.class);
        target.lastServiceDate = Utils.findRequiredViewAsType(source, R.id.prescription_last_service_date,
                "field 'lastServiceDate'", Label.class);
        target.renewalsLeft = Utils.findRequiredViewAsType(source, R.id.prescription_renewals_left, "field 'renewalsLeft'",
                Label.class);
        target.prescriptionKey = Utils.findRequiredViewAsType(source, R.id.prescription_key, "field 'prescriptionKey'",
                Label.class);
        target.physician = Utils.findRequiredViewAsType(source, R.id.prescription_physician, "field 'physician'",
                Label.class);
        target.renewals = Utils.findRequiredViewAsType(source, R.id.prescription_renewals, "field 'renewals'",
                Label.class);
        target.quantity = Utils.findRequiredViewAsType(source, R.id.prescription_quantity, "field 'quantity'", Label.class);
        target.dosage = Utils.findRequiredViewAsType(source, R.id.prescription_dosage, "field 'dosage'", Label.class);
    }

    @Override
    public void unbind() {
        PrescriptionFragment target = this.target;
        // A second unbind finds target already null and fails instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noRefillActionBar = null;
        target.badge = null;
        target.patientName = null;
        target.name = null;
        target.lastServiceDate = null;
        target.renewalsLeft = null;
        target.prescriptionKey = null;
        target.physician = null;
        target.renewals = null;
        target.quantity = null;
        target.dosage = null;

        // The base fields are released last, mirroring the constructor, where the base binding ran
        // first.
        super.unbind();
    }
}
