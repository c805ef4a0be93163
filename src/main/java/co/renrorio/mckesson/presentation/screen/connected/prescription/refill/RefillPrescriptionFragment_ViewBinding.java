/*
 * Connects RefillPrescriptionFragment to its inflated view. The constructor fills each @BindView
 * field with a required lookup, which fails when an id is absent or has the wrong view type. It
 * also makes each of the four edit links call its handler in the fragment. unbind reverses all of
 * this and then lets the parent binding clear its part. The submit button is not wired here,
 * because the fragment attaches it itself in onViewCreated.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;

import com.remedysrxstore.android.R;

public class RefillPrescriptionFragment_ViewBinding extends BaseFragment_ViewBinding {
  private RefillPrescriptionFragment target;

  /**
   * Holds the edit-patient view so unbind can remove its listener.
   */
  private View view2131296524;

  /**
   * Holds the edit-prescriptions view so unbind can remove its listener.
   */
  private View view2131296526;

  /**
   * Holds the edit-delivery view so unbind can remove its listener.
   */
  private View view2131296522;

  /**
   * Holds the edit-pickup view so unbind can remove its listener.
   */
  private View view2131296525;

  public RefillPrescriptionFragment_ViewBinding(final RefillPrescriptionFragment target,
      View source) {
    // The parent binding runs first, binding whatever belongs to the base fragment.
    super(target, source);

    // Kept so unbind can clear the same fragment's fields, and so it can tell when it has already
    // run.
    this.target = target;

    // Reused for each clickable view in turn; every view is also stored in its own field for
    // unbind.
    View view;
    // Each required lookup throws with the quoted field name in its message if the view cannot be
    // found or cast, so a layout missing one of these ids fails here at binding time.
    target.deliveryLinearLayout = Utils.findRequiredViewAsType(source, R.id.delivery_linear_layout, "field 'deliveryLinearLayout'", LinearLayout.class);
    target.pickupLinearLayout = Utils.findRequiredViewAsType(source, R.id.pickup_linear_layout, "field 'pickupLinearLayout'", LinearLayout.class);
    target.prescriptionsListTextView = Utils.findRequiredViewAsType(source, R.id.prescriptions_list_text_view, "field 'prescriptionsListTextView'", TextView.class);
    target.deliveryPharmacyTextView = Utils.findRequiredViewAsType(source, R.id.delivery_pharmacy_text_view, "field 'deliveryPharmacyTextView'", TextView.class);
    target.deliveryLocationTextView = Utils.findRequiredViewAsType(source, R.id.delivery_location_text_view, "field 'deliveryLocationTextView'", TextView.class);
    target.pickupPharmacyTextView = Utils.findRequiredViewAsType(source, R.id.pickup_pharmacy_text_view, "field 'pickupPharmacyTextView'", TextView.class);
    target.pickupLocationTextView = Utils.findRequiredViewAsType(source, R.id.pickup_location_text_view, "field 'pickupLocationTextView'", TextView.class);
    target.deliveryTimeTextView = Utils.findRequiredViewAsType(source, R.id.delivery_time_text_view, "field 'deliveryTimeTextView'", TextView.class);
    target.pickupTimeTextView = Utils.findRequiredViewAsType(source, R.id.pickup_time_text_view, "field 'pickupTimeTextView'", TextView.class);
    target.patientFirstNameEditText = Utils.findRequiredViewAsType(source, R.id.patient_first_name_edit_text, "field 'patientFirstNameEditText'", EditText.class);
    target.phoneNumberEditText = Utils.findRequiredViewAsType(source, R.id.phone_number_edit_text, "field 'phoneNumberEditText'", EditText.class);
    target.homeDeliveryTextView = Utils.findRequiredViewAsType(source, R.id.home_delivery_text_view, "field 'homeDeliveryTextView'", TextView.class);
    target.quickReminder = Utils.findRequiredViewAsType(source, R.id.quick_reminder_checkbox, "field 'quickReminder'", CheckBox.class);
    target.specialInstructionsTextView = Utils.findRequiredViewAsType(source, R.id.special_instructions_text_view, "field 'specialInstructionsTextView'", TextView.class);
    // The four click bindings below all follow the same steps: find the view, keep it in a field,
    // and attach a debouncing listener that calls the fragment's matching method.
    view = Utils.findRequiredView(source, R.id.edit_patient_text_view, "method 'onClickEditPatient'");
    view2131296524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditPatient();
      }
    });
    // Opens the prescriptions list through onClickEditPrescriptions.
    view = Utils.findRequiredView(source, R.id.edit_prescriptions_text_view, "method 'onClickEditPrescriptions'");
    view2131296526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditPrescriptions();
      }
    });
    // Goes back through onClickEditDelivery.
    view = Utils.findRequiredView(source, R.id.edit_delivery_text_view, "method 'onClickEditDelivery'");
    view2131296522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditDelivery();
      }
    });
    // Goes back through onClickEditPickup.
    view = Utils.findRequiredView(source, R.id.edit_pickup_text_view, "method 'onClickEditPickup'");
    view2131296525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditPickup();
      }
    });
  }

  @Override
  public void unbind() {
    RefillPrescriptionFragment target = this.target;
    // A second unbind throws here because target was cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment holding no references to the torn-down views.
    target.deliveryLinearLayout = null;
    target.pickupLinearLayout = null;
    target.prescriptionsListTextView = null;
    target.deliveryPharmacyTextView = null;
    target.deliveryLocationTextView = null;
    target.pickupPharmacyTextView = null;
    target.pickupLocationTextView = null;
    target.deliveryTimeTextView = null;
    target.pickupTimeTextView = null;
    target.patientFirstNameEditText = null;
    target.phoneNumberEditText = null;
    target.homeDeliveryTextView = null;
    target.quickReminder = null;
    target.specialInstructionsTextView = null;

    // Each listener is removed before the reference to its view is dropped, so the view no longer
    // holds a listener that calls into the fragment.
    view2131296524.setOnClickListener(null);
    view2131296524 = null;
    view2131296526.setOnClickListener(null);
    view2131296526 = null;
    view2131296522.setOnClickListener(null);
    view2131296522 = null;
    view2131296525.setOnClickListener(null);
    view2131296525 = null;

    // The parent unbind runs last, the reverse of the constructor's order.
    super.unbind();
  }
}
