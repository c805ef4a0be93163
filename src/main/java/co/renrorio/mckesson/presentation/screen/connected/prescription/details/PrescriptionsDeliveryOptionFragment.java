/*
 * Lets the user choose between home delivery and pickup. It shows a pharmacy header, an address
 * that is either summarised or in an edit form, a delivery time spinner and a pickup time label.
 * onViewCreated wires the taps and the spinner to the presenter, and the remaining public methods
 * implement PrescriptionsDeliveryOptionView. setupView stores the original address and the pickup
 * schedule in fields that editHomeDeliveryAddress and showPickupOptionDialog read later.
 * navigateToPrescriptionScenario settles which address to use and may save it to the account
 * before starting the refill or fill activity.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.details;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import co.renrorio.mckesson.data.model.account.Province;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.model.schedule.DateTimePeriod;
import co.renrorio.mckesson.presentation.internal.di.components.PrescriptionComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionsDeliveryOptionsModule;
import co.renrorio.mckesson.presentation.view.dialog.PickupOptionDialog;
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment;

import com.remedysrxstore.android.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class PrescriptionsDeliveryOptionFragment extends LoadDataBaseFragment<PrescriptionComponent, PrescriptionsDeliveryOptionPresenter>
        implements PrescriptionsDeliveryOptionView {

    public static final String TAG = PrescriptionsDeliveryOptionFragment.class.getSimpleName();

    /**
     * Filled in inject from the activity's PrescriptionComponent; getPresenter returns this same
     * instance to the base fragment.
     */
    @Inject
    PrescriptionsDeliveryOptionPresenter presenter;

    @BindView(R.id.header_pharmacy_logo_image_view)
    ImageView pharmacyLogoImageView;
    @BindView(R.id.header_pharmacy_name_text_view)
    TextView pharmacyNameTextView;
    @BindView(R.id.header_pharmacy_owner_name_text_view)
    TextView pharmacyOwnerNameTextView;
    @BindView(R.id.header_pharmacy_address_text_view)
    TextView pharmacyAddressTextView;

    /* Delivery state */
    @BindView(R.id.home_delivery_radio_button)
    RadioButton deliveryRadioButton;
    @BindView(R.id.delivery_time_linear_layout)
    LinearLayout deliveryTimeLinearLayout;
    @BindView(R.id.summary_delivery_address_linear_layout)
    LinearLayout summaryDeliveryAddressLinearLayout;
    @BindView(R.id.delivery_address_linear_layout)
    LinearLayout deliveryAddressLinearLayout;
    @BindView(R.id.edit_delivery_address_linear_layout)
    LinearLayout editDeliveryAddressLinearLayout;
    @BindView(R.id.summary_delivery_address_text_view)
    TextView summaryDeliveryAddressTextView;
    @BindView(R.id.edit_delivery_address_text_view)
    TextView editDeliveryAddressTextView;
    @BindView(R.id.delivery_address_edit_text)
    EditText deliveryAddressEditText;
    @BindView(R.id.delivery_city_edit_text)
    EditText deliveryCityEditText;
    @BindView(R.id.delivery_province_spinner)
    Spinner deliveryProvinceSpinner;
    @BindView(R.id.delivery_postal_code_edit_text)
    EditText deliveryPostalCodeEditText;
    @BindView(R.id.delivery_time_spinner)
    Spinner deliveryTimeSpinner;
    @BindView(R.id.save_address_checkbox)
    CheckBox saveAddressCheckbox;
    /**
     * The address exactly as passed to setupView, kept to prefill the edit form; navigation reads
     * the form fields or the patient, never these.
     */
    private String deliveryAddress;
    private String deliveryCity;
    private String deliveryPostalCode;
    private String deliveryProvince;

    /* Pickup state */
    @BindView(R.id.pickup_radio_button)
    RadioButton pickupRadioButton;
    @BindView(R.id.pickup_time_linear_layout)
    LinearLayout pickupTimeLinearLayout;
    @BindView(R.id.selected_pickup_time_text_view)
    TextView selectedPickupTimeTextView;
    /**
     * Pickup periods from setupView, passed to PickupOptionDialog; null until setupView has run.
     */
    private List<DateTimePeriod> pickupSchedule;

    /* Call to action */
    @BindView(R.id.next_button)
    Button nextButton;

    @Override
    protected PrescriptionsDeliveryOptionPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void inject(final PrescriptionComponent prescriptionComponent) {
        prescriptionComponent.inject(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_prescriptions_delivery_option, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The checked radio button decides which section shows on every resume; if delivery is not
        // checked, pickup is shown.
        if (deliveryRadioButton.isChecked()) {
            showHomeDeliveryOption();
        } else {
            showPickupOption();
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter receives every tap, and presenter.onViewCreated runs last, after all
        // listeners are in place.
        onClick(R.id.next_button, presenter::onNext);
        onClick(R.id.home_delivery_radio_button, presenter::onHomeDeliveryClick);
        onClick(R.id.pickup_radio_button, presenter::onPickupClick);
        onClick(R.id.edit_delivery_address_text_view, presenter::onEditDeliveryAddressClick);
        onClick(R.id.selected_pickup_time_text_view, presenter::onPickupTimeClick);
        // The presenter is itself the spinner's OnItemSelectedListener, so a chosen delivery time
        // goes straight to it.
        deliveryTimeSpinner.setOnItemSelectedListener(presenter);
        presenter.onViewCreated(this);
    }

    @Override
    public void setupView(final String deliveryAddress,
                          final String deliveryCity,
                          final String deliveryProvince,
                          final String deliveryPostalCode,
                          final List<DateTimePeriod> deliverySchedule,
                          final List<DateTimePeriod> pickupSchedule,
                          final Pharmacy pharmacy) {
        // Address, city, province and postal code each on their own line; a null part prints as
        // "null" under String.format.
        String address = String.format("%s\n%s\n%s\n%s", deliveryAddress, deliveryCity, deliveryProvince, deliveryPostalCode);
        summaryDeliveryAddressTextView.setText(address);
        this.deliveryAddress = deliveryAddress;
        this.deliveryCity = deliveryCity;
        this.deliveryPostalCode = deliveryPostalCode;
        this.deliveryProvince = deliveryProvince;

        List<String> deliveryTimes = new ArrayList<>();
        // Each period becomes one label: the delivery time format string filled with its date,
        // start time and end time, each formatted by its own pattern resource.
        for (DateTimePeriod schedule : deliverySchedule) {
            deliveryTimes.add(String.format(getString(R.string.prescriptions_common_delivery_time_format),
                    schedule.getDate().format(DateTimeFormatter.ofPattern(getString(R.string.prescriptions_common_delivery_time_format_arg1))),
                    schedule.getStartTime().format(DateTimeFormatter.ofPattern(getString(R.string.prescriptions_common_delivery_time_format_arg2))),
                    schedule.getEndTime().format(DateTimeFormatter.ofPattern(getString(R.string.prescriptions_common_delivery_time_format_arg3)))));
        }
        // With an empty schedule no adapter is set here and the spinner stays as it was.
        if (!deliveryTimes.isEmpty()) {
            ArrayAdapter<String> deliveryTimeAdapter =
                    new ArrayAdapter<>(getContext(), R.layout.bold_spinner_list);
            deliveryTimeAdapter.addAll(deliveryTimes);
            deliveryTimeSpinner.setAdapter(deliveryTimeAdapter);
            deliveryTimeSpinner.setSelection(0);
        }
        this.pickupSchedule = pickupSchedule;

        ArrayAdapter<String> deliveryProvinceAdapter =
                new ArrayAdapter<>(getContext(), R.layout.province_spinner_list);
        // The fixed order sets the spinner positions, with position 0 selected by default. These
        // display names are what editHomeDeliveryAddress compares against and what
        // Province.fromFullName gets back on navigation.
        deliveryProvinceAdapter.add(Province.ALBERTA.getName());
        deliveryProvinceAdapter.add(Province.BRITISH_COLUMBIA.getName());
        deliveryProvinceAdapter.add(Province.MANITOBA.getName());
        deliveryProvinceAdapter.add(Province.NEW_BRUNSWICK.getName());
        deliveryProvinceAdapter.add(Province.NEWFOUNDLAND_AND_LABRADOR.getName());
        deliveryProvinceAdapter.add(Province.NORTHWEST_TERRITORIES.getName());
        deliveryProvinceAdapter.add(Province.NOVA_SCOTIA.getName());
        deliveryProvinceAdapter.add(Province.NUNAVUT.getName());
        deliveryProvinceAdapter.add(Province.ONTARIO.getName());
        deliveryProvinceAdapter.add(Province.PRINCE_EDWARD_ISLAND.getName());
        deliveryProvinceAdapter.add(Province.QUEBEC.getName());
        deliveryProvinceAdapter.add(Province.SASKATCHEWAN.getName());
        deliveryProvinceAdapter.add(Province.YUKON.getName());
        deliveryProvinceSpinner.setAdapter(deliveryProvinceAdapter);
        deliveryProvinceSpinner.setSelection(0);

        // Header text comes from the pharmacy passed in and is not kept in a field.
        pharmacyAddressTextView.setText(pharmacy.getAddress());
        pharmacyNameTextView.setText(pharmacy.getName());
        pharmacyOwnerNameTextView.setText(pharmacy.getOwnerName());
    }

    @Override
    public void navigateToPrescriptionScenario(final Patient patient,
                                               final PatientPharmacy pharmacy,
                                               final List<Prescription> prescriptions,
                                               final PrescriptionsDeliveryOptionsModule.PrescriptionScenario prescriptionScenario,
                                               final Uri prescriptionPhotoUri,
                                               final String deliveryAddressText,
                                               final PrescriptionsDeliveryOptionsModule.DeliveryOption deliveryOption,
                                               final DateTimePeriod prescriptionDeliveryTime) {
        String modifiedAddress;
        String modifiedCity;
        String modifiedProvince;
        String modifiedPostalCode;
        // A visible edit form means the user opened the editor, so its fields are used. Otherwise
        // the patient's stored address is used, with each null part becoming an empty string.
        if (editDeliveryAddressLinearLayout.getVisibility() == View.VISIBLE) {
            modifiedAddress = deliveryAddressEditText.getText().toString();
            modifiedCity = deliveryCityEditText.getText().toString();
            modifiedProvince = deliveryProvinceSpinner.getSelectedItem().toString();
            modifiedPostalCode = deliveryPostalCodeEditText.getText().toString();
        } else {
            modifiedAddress = patient.getAddress() == null ? "" : patient.getAddress();
            modifiedCity = patient.getCity() == null ? "" : patient.getCity();
            // The patient holds a Province, so its display name is used to match the text the
            // spinner would give.
            modifiedProvince = patient.getProvince() == null ? "" : patient.getProvince().getName();
            modifiedPostalCode = patient.getPostalCode() == null ? "" : patient.getPostalCode();
        }
        // When checked, the resolved address is written into the patient and passed to the
        // presenter to update the account. Opening the editor checks this box, and
        // showPickupOption clears it.
        if (saveAddressCheckbox.isChecked()) {
            patient.setAddress(modifiedAddress);
            patient.setCity(modifiedCity);
            patient.setProvince(Province.fromFullName(modifiedProvince));
            patient.setPostalCode(modifiedPostalCode);
            presenter.setAccountAddress(modifiedAddress, modifiedCity, Province.fromFullName(modifiedProvince), modifiedPostalCode);
            presenter.updateAccount();
        }
        // The address passed on uses the same four-line layout as the summary, built from the
        // resolved values above.
        String deliveryAddress = String.format("%s\n%s\n%s\n%s", modifiedAddress, modifiedCity, modifiedProvince, modifiedPostalCode);
        // REFILL opens the refill activity with the prescription list; every other scenario opens
        // the fill activity, which gets the photo URI and no list.
        if (prescriptionScenario.equals(PrescriptionsDeliveryOptionsModule.PrescriptionScenario.REFILL)) {
            navigate(state -> state.gotoRefillPrescriptionActivity()
                        .patient(patient)
                        .patientPharmacy(pharmacy)
                        .prescriptions(prescriptions)
                        .deliveryOption(deliveryOption)
                        .deliveryTime(prescriptionDeliveryTime)
                        .deliveryAddress(deliveryAddress)
                        .build());
        } else {
            navigate(state -> state.gotoFillPrescriptionActivity()
                        .deliveryAddress(deliveryAddress)
                        .deliveryOption(deliveryOption)
                        .deliveryTime(prescriptionDeliveryTime)
                        .patient(patient)
                        .patientPharmacy(pharmacy)
                        .prescriptionPhoto(prescriptionPhotoUri)
                        .build());
        }
    }

    @Override
    public void showHomeDeliveryOption() {
        // The summary or edit form inside the address section keeps whatever state it was left in.
        pickupTimeLinearLayout.setVisibility(View.GONE);
        deliveryTimeLinearLayout.setVisibility(View.VISIBLE);
        deliveryAddressLinearLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPickupOption() {
        pickupTimeLinearLayout.setVisibility(View.VISIBLE);
        deliveryTimeLinearLayout.setVisibility(View.GONE);
        deliveryAddressLinearLayout.setVisibility(View.GONE);
        // Cleared so that going on with pickup does not save the delivery address to the account.
        saveAddressCheckbox.setChecked(false);
    }

    @Override
    public void editHomeDeliveryAddress() {
        // Once the form is visible, navigateToPrescriptionScenario reads the address from it
        // instead of from the patient.
        saveAddressCheckbox.setChecked(true);
        summaryDeliveryAddressLinearLayout.setVisibility(View.GONE);
        editDeliveryAddressLinearLayout.setVisibility(View.VISIBLE);

        deliveryAddressEditText.setText(deliveryAddress);
        deliveryCityEditText.setText(deliveryCity);
        deliveryPostalCodeEditText.setText(deliveryPostalCode);
        // Selects the position whose name equals the stored province; with no match or a null
        // province the selection stays where it was.
        for (int i = 0; i < deliveryProvinceSpinner.getAdapter().getCount(); i++) {
            if (((String) deliveryProvinceSpinner.getAdapter().getItem(i)).equals(deliveryProvince)) {
                deliveryProvinceSpinner.setSelection(i);
            }
        }
    }

    @Override
    public String getDeliveryAddress() {
        // Read from the edit form even while it is hidden, so before the editor is opened this
        // returns whatever text the field holds.
        return deliveryAddressEditText.getText().toString();
    }

    @Override
    public String getDeliveryCity() {
        return deliveryCityEditText.getText().toString();
    }

    @Override
    public String getDeliveryPostalCode() {
        return deliveryPostalCodeEditText.getText().toString();
    }

    @Override
    public void showDeliveryAddressError() {
        // performClick fires the listener set in onViewCreated, so the error goes through
        // presenter.onEditDeliveryAddressClick just like a tap on the edit link.
        editDeliveryAddressTextView.performClick();
        deliveryAddressEditText.setError(getString(R.string.error_empty_address));
    }

    @Override
    public void showDeliveryCityError() {
        editDeliveryAddressTextView.performClick();
        deliveryCityEditText.setError(getString(R.string.error_empty_delivery_city));
    }

    @Override
    public void showDeliveryPostalCodeError() {
        editDeliveryAddressTextView.performClick();
        deliveryPostalCodeEditText.setError(getString(R.string.error_empty_delivery_postal_code));
    }

    @Override
    public void showPickupOptionDialog(final String pickupDay,
                                       final String pickupTime) {
        // Uses the schedule saved by setupView along with the current day and time, and reports
        // the user's choice to the presenter as its listener.
        PickupOptionDialog pickupOptionDialog = new PickupOptionDialog(pickupSchedule, pickupDay, pickupTime);
        pickupOptionDialog.setListener(presenter);
        // getFragmentManager is null while the fragment is not attached, and then no dialog is
        // shown.
        if (getFragmentManager() != null) {
            pickupOptionDialog.show(getFragmentManager(), "PICKUP_OPTION_DIALOG");
        }
    }

    @Override
    public void setPickupTime(final String day,
                              final String time) {
        // Both overloads fill the same pickup format: this one takes the day and time as text,
        // while the next formats a LocalDateTime with two pattern resources.
        selectedPickupTimeTextView.setText(String.format(getString(R.string.prescriptions_common_pickup_time_format),
                day, time));
    }

    @Override
    public void setPickupTime(final LocalDateTime pickupTime) {
        selectedPickupTimeTextView.setText(String.format(getString(R.string.prescriptions_common_pickup_time_format),
                pickupTime.format(DateTimeFormatter.ofPattern(getString(R.string.prescriptions_common_pickup_time_format_arg1))),
                pickupTime.format(DateTimeFormatter.ofPattern(getString(R.string.prescriptions_common_pickup_time_format_arg2)))));
    }

    @Override
    public void hideErrors() {
        // Passing null removes the message and icon set by the three show-error methods.
        deliveryAddressEditText.setError(null);
        deliveryCityEditText.setError(null);
        deliveryPostalCodeEditText.setError(null);
    }

    @Override
    public void disableDelivery() {
        // The delivery choice is hidden and pickup, the one left, becomes the checked one, so
        // onResume shows pickup.
        deliveryRadioButton.setVisibility(View.GONE);
        pickupRadioButton.setChecked(true);
    }
}
