/*
 * Connects the five view fields of LocalPrescriptionFragment to views in the inflated layout, and
 * clears them again on unbind. The constructor finds each id in source and casts the view to the
 * field's type; Butter Knife's findRequiredViewAsType throws if a required view is missing. unbind
 * works only once per binding, after which the target reference is dropped.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.details.local;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;
import co.renrorio.mckesson.presentation.view.widgets.element.Badge;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.remedysrxstore.android.R;

public class LocalPrescriptionFragment_ViewBinding extends BaseFragment_ViewBinding {
    private LocalPrescriptionFragment target;

    public LocalPrescriptionFragment_ViewBinding(LocalPrescriptionFragment target, View source) {
        super(target, source);

        this.target = target;

        target.badge = Utils.findRequiredViewAsType(source, R.id.prescriptionBadge, "field 'badge'", Badge.class);
        target.patientName = Utils.findRequiredViewAsType(source, R.id.local_prescription_patient, "field 'patientName'", TextView.class);
        target.prescriptionName = Utils.findRequiredViewAsType(source, R.id.local_prescription_name, "field 'prescriptionName'", Input.class);
        target.comment = Utils.findRequiredViewAsType(source, R.id.local_prescription_comment, "field 'comment'", TextView.class);
        target.remove = Utils.findRequiredViewAsType(source, R.id.local_prescription_remove, "field 'remove'", Button.class);
    }

    @Override
    public void unbind() {
        LocalPrescriptionFragment target = this.target;
        // A second unbind call finds target already null and throws instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.badge = null;
        target.patientName = null;
        target.prescriptionName = null;
        target.comment = null;
        target.remove = null;

        // The fragment's own fields are nulled first, and then the base class releases its
        // bindings.
        super.unbind();
    }
}
