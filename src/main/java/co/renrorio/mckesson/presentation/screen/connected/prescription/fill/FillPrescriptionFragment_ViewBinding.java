/*
 * Connects FillPrescriptionFragment's annotated view fields and click methods to views under a
 * root view, and undoes this on unbind. The constructor first lets the base class bind its own
 * views, then finds each view by id. It assigns the views to the fragment's fields and attaches
 * debounced click listeners to the three views that forward clicks to fragment methods. Views with
 * listeners are kept in fields so unbind can detach them. unbind clears the target, nulls every
 * bound field, removes the listeners and calls the base unbind last, and a second call throws.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.fill;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;

import com.remedysrxstore.android.R;

public class FillPrescriptionFragment_ViewBinding extends BaseFragment_ViewBinding {

    /**
     * Non-null while the bindings are active. unbind sets it to null to mark them cleared.
     */
    private FillPrescriptionFragment target;
    /**
     * Each of these fields keeps a view that has a click listener, so unbind can remove that
     * listener.
     */
    private View view2131296369;
    private View view2131296524;
    private View view2131296522;

    public FillPrescriptionFragment_ViewBinding(final FillPrescriptionFragment target, View source) {

        // The base class binds its own views before this class binds the fragment's.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type. The
        // quoted text names the field in that error.
        target.deliveryLinearLayout = Utils.findRequiredViewAsType(source, R.id.delivery_linear_layout, "field 'deliveryLinearLayout'", LinearLayout.class);
        target.pickupLinearLayout = Utils.findRequiredViewAsType(source, R.id.pickup_linear_layout, "field 'pickupLinearLayout'", LinearLayout.class);
        target.deliveryPharmacyTextView = Utils.findRequiredViewAsType(source, R.id.delivery_pharmacy_text_view, "field 'deliveryPharmacyTextView'", TextView.class);
        target.deliveryLocationTextView = Utils.findRequiredViewAsType(source, R.id.delivery_location_text_view, "field 'deliveryLocationTextView'", TextView.class);
        target.pickupPharmacyTextView = Utils.findRequiredViewAsType(source, R.id.pickup_pharmacy_text_view, "field 'pickupPharmacyTextView'", TextView.class);
        target.pickupLocationTextView = Utils.findRequiredViewAsType(source, R.id.pickup_location_text_view, "field 'pickupLocationTextView'", TextView.class);
        target.deliveryTimeTextView = Utils.findRequiredViewAsType(source, R.id.delivery_time_text_view, "field 'deliveryTimeTextView'", TextView.class);
        target.pickupTimeTextView = Utils.findRequiredViewAsType(source, R.id.pickup_time_text_view, "field 'pickupTimeTextView'", TextView.class);
        target.patientFirstNameEditText = Utils.findRequiredViewAsType(source, R.id.patient_first_name_edit_text, "field 'patientFirstNameEditText'", EditText.class);
        target.patientLastNameEditText = Utils.findRequiredViewAsType(source, R.id.patient_last_name_edit_text, "field 'patientLastNameEditText'", EditText.class);
        // This view is both a field and a click target, so it is looked up once and then cast for
        // the field.
        view = Utils.findRequiredView(source, R.id.birth_date_edit_text, "field 'birthDateEditText' and method 'onClickBirthDate'");
        target.birthDateEditText = Utils.castView(view, R.id.birth_date_edit_text, "field 'birthDateEditText'", EditText.class);
        view2131296369 = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap opens only one
        // date picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBirthDate();
            }
        });
        target.phoneNumberEditText = Utils.findRequiredViewAsType(source, R.id.phone_number_edit_text, "field 'phoneNumberEditText'", EditText.class);
        target.homeDeliveryTextView = Utils.findRequiredViewAsType(source, R.id.home_delivery_text_view, "field 'homeDeliveryTextView'", TextView.class);
        target.submitPrescriptionButton = Utils.findRequiredViewAsType(source, R.id.submit_prescription_button, "field 'submitPrescriptionButton'", Button.class);
        target.photoImageView = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photoImageView'", ImageView.class);
        target.specialInstructionsTextView = Utils.findRequiredViewAsType(source, R.id.special_instructions_text_view, "field 'specialInstructionsTextView'", TextView.class);
        // Used only as a click target and not stored on the fragment.
        view = Utils.findRequiredView(source, R.id.edit_patient_text_view, "method 'onClickEditPatient'");
        view2131296524 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEditPatient();
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_delivery_text_view, "method 'onClickEditDelivery'");
        view2131296522 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEditDelivery();
            }
        });
    }

    @Override
    public void unbind() {

        FillPrescriptionFragment target = this.target;

        // A second unbind fails loudly instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The target is cleared before the work, so any later call sees the cleared state.
        this.target = null;

        // Nulling the fields drops the fragment's references to views it no longer shows. This
        // matters because the fragment instance is retained while its views are rebuilt.
        target.deliveryLinearLayout = null;
        target.pickupLinearLayout = null;
        target.deliveryPharmacyTextView = null;
        target.deliveryLocationTextView = null;
        target.pickupPharmacyTextView = null;
        target.pickupLocationTextView = null;
        target.deliveryTimeTextView = null;
        target.pickupTimeTextView = null;
        target.patientFirstNameEditText = null;
        target.patientLastNameEditText = null;
        target.birthDateEditText = null;
        target.phoneNumberEditText = null;
        target.homeDeliveryTextView = null;
        target.submitPrescriptionButton = null;
        target.photoImageView = null;
        target.specialInstructionsTextView = null;

        // Removing each listener drops its reference to the fragment.
        view2131296369.setOnClickListener(null);
        view2131296369 = null;

        view2131296524.setOnClickListener(null);
        view2131296524 = null;

        view2131296522.setOnClickListener(null);
        view2131296522 = null;

        // The base bindings are cleared after this class's own bindings.
        super.unbind();
    }
}
