/*
 * Attaches the views of PrescriptionsDeliveryOptionFragment's layout to the fragment's fields, and
 * later detaches them. The constructor first lets BaseFragment_ViewBinding bind the inherited
 * fields. It then looks up each view in source by its resource id, casts it to the field's widget
 * type and stores it on the fragment. unbind reverses this: it nulls every field it set and then
 * hands over to the base class. A second unbind call fails instead of doing nothing.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.details;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;

import com.remedysrxstore.android.R;

/**
 * {@link PrescriptionsDeliveryOptionFragment} view binding class.
 */
public class PrescriptionsDeliveryOptionFragment_ViewBinding extends BaseFragment_ViewBinding {

    /**
     * Fragment whose fields are bound; unbind sets it to null, and that is how a repeated unbind
     * is detected.
     */
    private PrescriptionsDeliveryOptionFragment target;

    /**
     * source is the root view to search. Every lookup below is required, so a layout that lacks
     * any of these ids makes construction fail rather than leave a field null.
     */
    public PrescriptionsDeliveryOptionFragment_ViewBinding(PrescriptionsDeliveryOptionFragment target, View source) {
        // The base binding runs first, so inherited fields are bound before this class's own
        // fields.
        super(target, source);
        
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
        // and its error message names the quoted field description.
        target.nextButton = Utils.findRequiredViewAsType(source, R.id.next_button, "field 'nextButton'", Button.class);
        target.pickupTimeLinearLayout = Utils.findRequiredViewAsType(source, R.id.pickup_time_linear_layout, "field 'pickupTimeLinearLayout'", LinearLayout.class);
        target.deliveryAddressLinearLayout = Utils.findRequiredViewAsType(source, R.id.delivery_address_linear_layout, "field 'deliveryAddressLinearLayout'", LinearLayout.class);
        target.summaryDeliveryAddressLinearLayout = Utils.findRequiredViewAsType(source, R.id.summary_delivery_address_linear_layout, "field 'summaryDeliveryAddressLinearLayout'", LinearLayout.class);
        target.summaryDeliveryAddressTextView = Utils.findRequiredViewAsType(source, R.id.summary_delivery_address_text_view, "field 'summaryDeliveryAddressTextView'", TextView.class);
        target.editDeliveryAddressTextView = Utils.findRequiredViewAsType(source, R.id.edit_delivery_address_text_view, "field 'editDeliveryAddressTextView'", TextView.class);
        target.editDeliveryAddressLinearLayout = Utils.findRequiredViewAsType(source, R.id.edit_delivery_address_linear_layout, "field 'editDeliveryAddressLinearLayout'", LinearLayout.class);
        target.deliveryAddressEditText = Utils.findRequiredViewAsType(source, R.id.delivery_address_edit_text, "field 'deliveryAddressEditText'", EditText.class);
        target.deliveryCityEditText = Utils.findRequiredViewAsType(source, R.id.delivery_city_edit_text, "field 'deliveryCityEditText'", EditText.class);
        target.deliveryProvinceSpinner = Utils.findRequiredViewAsType(source, R.id.delivery_province_spinner, "field 'deliveryProvinceSpinner'", Spinner.class);
        target.deliveryPostalCodeEditText = Utils.findRequiredViewAsType(source, R.id.delivery_postal_code_edit_text, "field 'deliveryPostalCodeEditText'", EditText.class);
        target.deliveryTimeLinearLayout = Utils.findRequiredViewAsType(source, R.id.delivery_time_linear_layout, "field 'deliveryTimeLinearLayout'", LinearLayout.class);
        target.pickupRadioButton = Utils.findRequiredViewAsType(source, R.id.pickup_radio_button, "field 'pickupRadioButton'", RadioButton.class);
        // The field deliveryRadioButton is bound to the home_delivery_radio_button id, so the two
        // names differ here.
        target.deliveryRadioButton = Utils.findRequiredViewAsType(source, R.id.home_delivery_radio_button, "field 'deliveryRadioButton'", RadioButton.class);
        target.deliveryTimeSpinner = Utils.findRequiredViewAsType(source, R.id.delivery_time_spinner, "field 'deliveryTimeSpinner'", Spinner.class);
        // The four pharmacy header views use ids with a header_ prefix, while their field names
        // drop it.
        target.pharmacyLogoImageView = Utils.findRequiredViewAsType(source, R.id.header_pharmacy_logo_image_view, "field 'pharmacyLogoImageView'", ImageView.class);
        target.pharmacyNameTextView = Utils.findRequiredViewAsType(source, R.id.header_pharmacy_name_text_view, "field 'pharmacyNameTextView'", TextView.class);
        target.pharmacyOwnerNameTextView = Utils.findRequiredViewAsType(source, R.id.header_pharmacy_owner_name_text_view, "field 'pharmacyOwnerNameTextView'", TextView.class);
        target.pharmacyAddressTextView = Utils.findRequiredViewAsType(source, R.id.header_pharmacy_address_text_view, "field 'pharmacyAddressTextView'", TextView.class);
        target.saveAddressCheckbox = Utils.findRequiredViewAsType(source, R.id.save_address_checkbox, "field 'saveAddressCheckbox'", CheckBox.class);
        target.selectedPickupTimeTextView = Utils.findRequiredViewAsType(source, R.id.selected_pickup_time_text_view, "field 'selectedPickupTimeTextView'", TextView.class);
    }

    /**
     * Must run at most once per binding; after it, the fragment can no longer reach the views
     * through these fields.
     */
    @Override
    public void unbind() {
        PrescriptionsDeliveryOptionFragment target = this.target;
        // target doubles as the bound flag: null means unbind already ran, so a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding stops holding the fragment before the clearing
        // starts.
        this.target = null;

        // Nulling each field drops the fragment's references to its views, so the fragment does
        // not keep the old view tree alive.
        target.nextButton = null;
        target.pickupTimeLinearLayout = null;
        target.deliveryAddressLinearLayout = null;
        target.summaryDeliveryAddressLinearLayout = null;
        target.summaryDeliveryAddressTextView = null;
        target.editDeliveryAddressTextView = null;
        target.editDeliveryAddressLinearLayout = null;
        target.deliveryAddressEditText = null;
        target.deliveryCityEditText = null;
        target.deliveryProvinceSpinner = null;
        target.deliveryPostalCodeEditText = null;
        target.deliveryTimeLinearLayout = null;
        target.pickupRadioButton = null;
        target.deliveryRadioButton = null;
        target.deliveryTimeSpinner = null;
        target.pharmacyLogoImageView = null;
        target.pharmacyNameTextView = null;
        target.pharmacyOwnerNameTextView = null;
        target.pharmacyAddressTextView = null;
        target.saveAddressCheckbox = null;
        target.selectedPickupTimeTextView = null;

        // The base class is unbound last, the reverse of the constructor, where it was bound
        // first.
        super.unbind();
    }

}
