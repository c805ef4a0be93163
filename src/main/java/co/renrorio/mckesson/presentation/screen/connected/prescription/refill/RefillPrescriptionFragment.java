/*
 * Shows a refill summary and hands user actions to RefillPrescriptionPresenter, which drives the
 * screen back through the RefillPrescriptionView callbacks. The summary holds the patient's name
 * and phone, the prescription list, the pharmacy, and either a delivery block or a pickup block
 * with its time. Submitting, from the button or the header, first checks name and phone with the
 * presenter, then passes the special instructions and asks it to refill. The presenter can then
 * call askRefillConfirmation, whose Yes answer goes to onRefillConfirmed, and one of the navigate
 * methods. The Patient kept by setPatient is shared state that the confirmation step edits.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.model.schedule.DateTimePeriod;
import co.renrorio.mckesson.presentation.internal.di.components.PrescriptionComponent;
import co.renrorio.mckesson.presentation.screen.connected.MainActivity;
import co.renrorio.mckesson.presentation.screen.connected.shopping.ShoppingActivity;
import co.renrorio.mckesson.presentation.view.dialog.ConfirmActionDialog;
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment;
import co.renrorio.mckesson.presentation.view.widgets.core.Header;

import com.remedysrxstore.android.R;

import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class RefillPrescriptionFragment extends LoadDataBaseFragment<PrescriptionComponent, RefillPrescriptionPresenter> implements RefillPrescriptionView {

    /**
     * The activity adds and finds this fragment under this tag.
     */
    public static final String TAG = RefillPrescriptionFragment.class.getSimpleName();


    @BindView(R.id.prescriptions_list_text_view)
    TextView prescriptionsListTextView;

    @BindView(R.id.delivery_linear_layout)
    LinearLayout deliveryLinearLayout;

    @BindView(R.id.delivery_pharmacy_text_view)
    TextView deliveryPharmacyTextView;

    @BindView(R.id.delivery_location_text_view)
    TextView deliveryLocationTextView;

    @BindView(R.id.pickup_linear_layout)
    LinearLayout pickupLinearLayout;

    @BindView(R.id.pickup_pharmacy_text_view)
    TextView pickupPharmacyTextView;

    @BindView(R.id.pickup_location_text_view)
    TextView pickupLocationTextView;

    @BindView(R.id.delivery_time_text_view)
    TextView deliveryTimeTextView;

    @BindView(R.id.pickup_time_text_view)
    TextView pickupTimeTextView;

    @BindView(R.id.patient_first_name_edit_text)
    EditText patientFirstNameEditText;

    @BindView(R.id.phone_number_edit_text)
    EditText phoneNumberEditText;

    @BindView(R.id.special_instructions_text_view)
    TextView specialInstructionsTextView;

    @BindView(R.id.home_delivery_text_view)
    TextView homeDeliveryTextView;

    @BindView(R.id.quick_reminder_checkbox)
    CheckBox quickReminder;



    @Inject
    RefillPrescriptionPresenter presenter;

    /**
     * Set by setPatient and later written to by askRefillConfirmation, so setPatient must run
     * before any confirmation is asked.
     */
    private Patient patient;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_refill_prescription, container, false);
    }

    /**
     * The name field starts locked until the edit link is tapped, while the phone field is
     * editable from the start. The presenter is attached last so its callbacks find every view
     * already bound.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onClick(R.id.submit_refill_button, this::onRefillClicked);
        this.patientFirstNameEditText.setEnabled(false);
        this.patientFirstNameEditText.setFocusable(false);
        this.patientFirstNameEditText.setFocusableInTouchMode(false);
        this.phoneNumberEditText.setEnabled(true);
        this.phoneNumberEditText.setFocusable(true);
        this.phoneNumberEditText.setFocusableInTouchMode(true);
        this.presenter.onViewCreated(this);
    }

    /**
     * The box starts checked. The listener is attached after setChecked, so this initial check is
     * not reported to the presenter; only later user changes are.
     */
    @Override
    public void showQuickReminder() {
        quickReminder.setVisibility(View.VISIBLE);
        quickReminder.setChecked(true);
        quickReminder.setOnCheckedChangeListener(this::onCheckChanged);
    }

    @Override
    public void hideQuickReminder() {
        quickReminder.setVisibility(View.GONE);
    }

    /**
     * Unlocks the name field. The phone field is already editable from onViewCreated, so its three
     * calls only restate that state.
     */
    @OnClick(R.id.edit_patient_text_view)
    public void onClickEditPatient() {
        this.patientFirstNameEditText.setEnabled(true);
        this.patientFirstNameEditText.setFocusable(true);
        this.patientFirstNameEditText.setFocusableInTouchMode(true);
        this.phoneNumberEditText.setEnabled(true);
        this.phoneNumberEditText.setFocusable(true);
        this.phoneNumberEditText.setFocusableInTouchMode(true);
    }

    /**
     * With REORDER_TO_FRONT, a MainActivity already in the task is brought forward instead of a
     * new one being stacked on top.
     */
    @OnClick(R.id.edit_prescriptions_text_view)
    public void onClickEditPrescriptions() {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    /**
     * Edit delivery and edit pickup both simply go back to the previous screen.
     */
    @OnClick(R.id.edit_delivery_text_view)
    public void onClickEditDelivery() {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.edit_pickup_text_view)
    public void onClickEditPickup() {
        getActivity().onBackPressed();
    }

    /**
     * The presenter is told on every resume, not only the first one, so it can refresh the screen
     * after returning from another screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.presenter.onResumed(this);
    }

    /**
     * Shared by the submit button and the header's right button. If validFields rejects the input,
     * nothing else happens. The instructions are handed over before onRefillClicked so the
     * presenter already has them when it acts.
     */
    private void onRefillClicked() {
        if (!isValid()) {
            return;
        }

        presenter.setPrescriptionSpecialInstructions(specialInstructionsTextView.getText().toString());
        this.presenter.onRefillClicked();
    }

    private Boolean isValid() {
        // The decision lies with the presenter, which gets the current text of the name and phone
        // fields.
        return this.presenter.validFields(this.patientFirstNameEditText.getText().toString(), this.phoneNumberEditText.getText().toString());
    }

    @Override
    public void showFirstNameError() {
        this.patientFirstNameEditText.setError(getString(R.string.error_empty_first_name));
    }

    @Override
    public void showPhoneError() {
        this.phoneNumberEditText.setError(getString(R.string.error_empty_phone));
    }

    /**
     * Passes the checkbox state to the presenter as a boxed Boolean.
     */
    private void onCheckChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            this.presenter.setIsQuickReminderEnabled(Boolean.TRUE);
        } else {
            this.presenter.setIsQuickReminderEnabled(Boolean.FALSE);
        }
    }

    @Override
    protected void configureHeader(Header header) {
        // The header's right button runs the same checks and submit path as the submit button.
        header.title(R.string.prescriptions_refill_title)
                .rightButton(R.string.prescriptions_refill, this::onRefillClicked);
    }

    @Override
    protected void inject(PrescriptionComponent component) {
        component.inject(this);
    }

    @Override
    protected RefillPrescriptionPresenter getPresenter() {
        return this.presenter;
    }

    /**
     * Each navigate method gives navigate a lambda that builds the target screen from the values
     * passed in; hasNoRefills is passed through unchanged.
     */
    @Override
    public void navigateToDeliveryConfirmation(String address, DateTimePeriod timePeriod, Boolean hasNoRefills) {
        this.navigate(state -> state.gotoDeliveryConfirmationActivity()
                .address(address)
                .deliveryPeriod(timePeriod)
                .shouldDisplayNoRefillsMessage(hasNoRefills)
                .build());
    }

    @Override
    public void navigateToPickupConfirmation(Pharmacy pharmacy, LocalDateTime timePeriod, Boolean hasNoRefills) {
        this.navigate(state -> state.gotoPickupConfirmationActivity()
                .pharmacy(pharmacy)
                .pickup(timePeriod)
                .shouldDisplayNoRefillsMessage(hasNoRefills)
                .build());
    }

    /**
     * The phone comes from patient.getPhone(). After shopping, the flow is set to end on the
     * refill confirmation screen.
     */
    @Override
    public void navigateToShopping(Pharmacy pharmacy, Patient patient, LocalDateTime time, Boolean hasNoRefills) {
        this.navigate(state -> state.gotoShoppingActivity()
                .patient(patient)
                .pharmacy(pharmacy)
                .phone(patient.getPhone())
                .pickupTime(time)
                .postShoppingScreen(ShoppingActivity.PostShoppingScreen.REFILL_CONFIRMATION)
                .shouldDisplayNoRefillsMessage(hasNoRefills)
                .build());
    }

    /**
     * Copies the current field text into the shared patient before the dialog opens, so edits made
     * on this screen are on the object when Yes calls onRefillConfirmed. prescriptionNumber is
     * formatted into the dialog message.
     */
    @Override
    public void askRefillConfirmation(int prescriptionNumber) {
        this.patient.setFirstName(patientFirstNameEditText.getText().toString());
        this.patient.setPhone(phoneNumberEditText.getText().toString());

        ConfirmActionDialog.show(getContext(),
                getString(R.string.prescriptions_refill_confirm_dialog_title),
                getString(R.string.prescriptions_refill_confirm_dialog_message, prescriptionNumber),
                R.string.yes,
                R.string.no,
                () -> this.presenter.onRefillConfirmed()
        );
    }

    /**
     * A null name or phone leaves that field's current text untouched instead of clearing it.
     */
    @Override
    public void setPatient(Patient patient) {
        this.patient = patient;
        if (patient.getFirstName() != null) {
            this.patientFirstNameEditText.setText(patient.getFirstName());
        }

        if (patient.getPhone() != null) {
            this.phoneNumberEditText.setText(patient.getPhone());
        }
    }

    @Override
    public void setDeliveryAddress(String address) {
        homeDeliveryTextView.setText(address);
    }

    /**
     * Builds a four-line address from address, city, postal code and province. For example "12
     * Main St", "Ottawa", "K1A 0B1" and "ON" become those four values on separate lines. The same
     * name and address go to both the delivery and pickup blocks, so whichever block is visible is
     * filled. A null part is printed as "null" by String.format.
     */
    @Override
    public void setPharmacy(Pharmacy pharmacy) {
        String pharmacyAddress = String.format("%s\n%s\n%s\n%s", pharmacy.getAddress(), pharmacy.getCity(), pharmacy.getPostalCode(), pharmacy.getProvince());

        deliveryPharmacyTextView.setText(pharmacy.getName());
        deliveryLocationTextView.setText(pharmacyAddress);

        pickupPharmacyTextView.setText(pharmacy.getName());
        pickupLocationTextView.setText(pharmacyAddress);
    }

    /**
     * Writes one display name per line, each followed by a newline. An empty list sets empty text.
     */
    @Override
    public void setPrescriptions(List<Prescription> prescriptions) {
        StringBuilder stringBuilder = new StringBuilder();
        for (Prescription prescription : prescriptions) {
            stringBuilder.append(prescription.getDisplayName());
            stringBuilder.append("\n");
        }

        prescriptionsListTextView.setText(stringBuilder);
    }

    /**
     * Shows the delivery block and hides the pickup block. setDeliveryOrPickupTime relies on this.
     */
    @Override
    public void showHomeDeliveryOption() {
        deliveryLinearLayout.setVisibility(View.VISIBLE);
        pickupLinearLayout.setVisibility(View.GONE);
    }

    /**
     * Shows the pickup block and hides the delivery block.
     */
    @Override
    public void showPickupOption() {
        pickupLinearLayout.setVisibility(View.VISIBLE);
        deliveryLinearLayout.setVisibility(View.GONE);
    }

    /**
     * Chooses the format by whether the delivery block is visible right now, so
     * showHomeDeliveryOption or showPickupOption must be called before this. The delivery text
     * formats the date, start time and end time. The pickup text uses only the date and start
     * time, ignoring the end. Every pattern comes from string resources.
     */
    @Override
    public void setDeliveryOrPickupTime(DateTimePeriod timePeriod) {
        String deliveryTime;
        if (deliveryLinearLayout.getVisibility() == View.VISIBLE) {
            deliveryTime = String.format(
                    getString(R.string.prescriptions_common_delivery_time_format),
                    timePeriod.getDate().format(DateTimeFormatter.ofPattern(getString(R.string.prescriptions_common_delivery_time_format_arg1))),
                    timePeriod.getStartTime().format(DateTimeFormatter.ofPattern(getString(R.string.prescriptions_common_delivery_time_format_arg2))),
                    timePeriod.getEndTime().format(DateTimeFormatter.ofPattern(getString(R.string.prescriptions_common_delivery_time_format_arg3)))
            );
            deliveryTimeTextView.setText(deliveryTime);
        } else {
            deliveryTime = String.format(
                    getString(R.string.prescriptions_common_pickup_time_format),
                    timePeriod.getDate().format(DateTimeFormatter.ofPattern(getString(R.string.prescriptions_common_pickup_time_format_arg1))),
                    timePeriod.getStartTime().format(DateTimeFormatter.ofPattern(getString(R.string.prescriptions_common_pickup_time_format_arg2)))
            );
            pickupTimeTextView.setText(deliveryTime);
        }
    }

}
