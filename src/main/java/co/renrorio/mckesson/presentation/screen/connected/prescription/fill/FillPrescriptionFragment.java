/*
 * Shows the fill-prescription form and passes the user's actions to an injected
 * FillPrescriptionPresenter. The form holds patient fields, pharmacy, delivery or pickup details,
 * the prescription photo and special instructions. The presenter gets this fragment in
 * onViewCreated and on every resume, and it fills the screen through the FillPrescriptionView
 * setters. The fragment keeps the patient and the chosen birth date in fields, and
 * askFillConfirmation copies the edited form back into that patient. Submitting runs
 * onFillClicked, which validates through the presenter, sends the instructions and hands control
 * back. One order matters: showHomeDeliveryOption or showPickupOption must run before
 * setDeliveryOrPickupTime, and setPatient must run before askFillConfirmation.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.fill;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.data.model.schedule.DateTimePeriod;
import co.renrorio.mckesson.presentation.internal.di.components.PrescriptionComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionsDeliveryOptionsModule;
import co.renrorio.mckesson.presentation.screen.connected.shopping.ShoppingActivity;
import co.renrorio.mckesson.presentation.ui.DateFormatters;
import co.renrorio.mckesson.presentation.view.dialog.ConfirmActionDialog;
import co.renrorio.mckesson.presentation.view.dialog.DatePickerDialog;
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment;
import co.renrorio.mckesson.presentation.view.widgets.core.Header;

import com.bumptech.glide.Glide;
import com.remedysrxstore.android.R;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class FillPrescriptionFragment extends LoadDataBaseFragment<PrescriptionComponent, FillPrescriptionPresenter> implements FillPrescriptionView {

    public static final String TAG = FillPrescriptionFragment.class.getSimpleName();

    /**
     * Set by inject(component) through component.inject(this). It must be set before onViewCreated
     * and onResume use it.
     */
    @Inject
    FillPrescriptionPresenter presenter;

    @BindView(R.id.delivery_linear_layout)
    LinearLayout deliveryLinearLayout;

    @BindView(R.id.pickup_linear_layout)
    LinearLayout pickupLinearLayout;

    @BindView(R.id.delivery_pharmacy_text_view)
    TextView deliveryPharmacyTextView;

    @BindView(R.id.delivery_location_text_view)
    TextView deliveryLocationTextView;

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

    @BindView(R.id.patient_last_name_edit_text)
    EditText patientLastNameEditText;

    @BindView(R.id.birth_date_edit_text)
    EditText birthDateEditText;

    @BindView(R.id.phone_number_edit_text)
    EditText phoneNumberEditText;

    @BindView(R.id.home_delivery_text_view)
    TextView homeDeliveryTextView;

    @BindView(R.id.submit_prescription_button)
    Button submitPrescriptionButton;

    @BindView(R.id.photo)
    ImageView photoImageView;

    @BindView(R.id.special_instructions_text_view)
    TextView specialInstructionsTextView;

    private Patient patient;
    /**
     * The patient's birth date, or the one picked. askFillConfirmation writes it into patient.
     */
    private LocalDate birthDate;
    private Pharmacy pharmacy;
    private PrescriptionsDeliveryOptionsModule.DeliveryOption deliveryOption;
    private DateTimePeriod deliveryOrPickupTime;
    /**
     * The open birth date dialog, kept so hideDatePicker can dismiss it. It is null when no dialog
     * is open.
     */
    private DatePickerDialog birthDatePicker;

    public FillPrescriptionFragment() {

        // Keeps this instance, with patient and birthDate, across configuration changes instead of
        // creating a new fragment.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_fill_prescription, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // The submit button and the header's right button both run the same handler.
        onClick(R.id.submit_prescription_button, this::onFillClicked);

        // The name fields start read-only until edit is tapped. The birth date is enabled but not
        // focusable, so a tap opens the picker instead of the keyboard. The phone field can be
        // edited at once.
        patientFirstNameEditText.setEnabled(false);
        patientFirstNameEditText.setFocusable(false);
        patientFirstNameEditText.setFocusableInTouchMode(false);
        patientLastNameEditText.setEnabled(false);
        patientLastNameEditText.setFocusable(false);
        patientLastNameEditText.setFocusableInTouchMode(false);
        birthDateEditText.setEnabled(true);
        birthDateEditText.setFocusable(false);
        birthDateEditText.setFocusableInTouchMode(false);
        phoneNumberEditText.setEnabled(true);
        phoneNumberEditText.setFocusable(true);
        phoneNumberEditText.setFocusableInTouchMode(true);

        presenter.onViewCreated(this);
    }

    @OnClick(R.id.edit_patient_text_view)
    public void onClickEditPatient() {

        // Unlocks the name fields. The birth date stays unfocusable, so it is still changed only
        // through the picker.
        patientFirstNameEditText.setEnabled(true);
        patientFirstNameEditText.setFocusable(true);
        patientFirstNameEditText.setFocusableInTouchMode(true);
        patientLastNameEditText.setEnabled(true);
        patientLastNameEditText.setFocusable(true);
        patientLastNameEditText.setFocusableInTouchMode(true);
        birthDateEditText.setEnabled(true);
        phoneNumberEditText.setEnabled(true);
        phoneNumberEditText.setFocusable(true);
        phoneNumberEditText.setFocusableInTouchMode(true);
    }

    @OnClick(R.id.edit_delivery_text_view)
    public void onClickEditDelivery() {

        // Goes back to the previous screen through the activity's back handling.
        getActivity().onBackPressed();
    }

    @OnClick(R.id.birth_date_edit_text)
    public void onClickBirthDate() {

        // The dialog opens on the presenter's current birth date, and the picked date goes to the
        // presenter, not into the field. The field changes only when setBirthDate is called on
        // this view.
        birthDatePicker = DatePickerDialog.builder()
                .titleString(getString(R.string.account_edit_birth_date))
                .selectedDate(presenter.getBirthDate())
                .onDatePicked(presenter::setBirthDate)
                .build();

        // showNow adds the dialog at once, without waiting for a later fragment transaction.
        birthDatePicker.showNow(getFragmentManager(), DatePickerDialog.TAG);
    }

    @Override
    public void hideDatePicker() {

        // Returns when no dialog is open. Clearing the reference afterwards makes a repeated call
        // do nothing.
        if (birthDatePicker == null) return;

        birthDatePicker.dismiss();
        birthDatePicker = null;
    }

    @Override
    public void setBirthDate(LocalDate birthDate) {
        this.birthDate = birthDate;
        birthDateEditText.setText(DateFormatters.INSTANCE.birthDate(birthDate));
    }

    @Override
    public void onResume() {

        super.onResume();

        // Runs on every resume, including a return from a later screen, so the presenter can
        // refresh this view each time.
        presenter.onResumed(this);
    }

    @Override
    protected void configureHeader(@NonNull Header header) {

        header.title(R.string.prescriptions_fill_title)
                .rightButton(R.string.prescriptions_fill, this::onFillClicked);
    }

    @Override
    protected void inject(@NonNull PrescriptionComponent component) {

        component.inject(this);
    }

    @Override
    protected FillPrescriptionPresenter getPresenter() {

        return presenter;
    }

    /**
     * Fills the patient fields from the given patient and keeps that patient for
     * askFillConfirmation.
     */
    @Override
    public void setPatient(Patient patient) {

        // A null field leaves the current text as it is, so a partial patient does not blank
        // values already shown. The birth date shown is also kept in birthDate, which
        // askFillConfirmation writes back into the patient.
        this.patient = patient;

        if (patient.getFirstName() != null) patientFirstNameEditText.setText(patient.getFirstName());
        if (patient.getLastName() != null) patientLastNameEditText.setText(patient.getLastName());
        if (patient.getBirthDate() != null) birthDateEditText.setText(DateFormatters.INSTANCE.birthDate(patient.getBirthDate()));
        // Unlike the text fields, birthDate is assigned even when null. In that case isValid
        // passes null until a date is picked.
        birthDate = patient.getBirthDate();
        if (patient.getPhone() != null) phoneNumberEditText.setText(patient.getPhone());
    }

    @Override
    public void setDeliveryAddress(String deliveryAddress) {

        homeDeliveryTextView.setText(deliveryAddress);
    }

    @Override
    public void setPharmacy(Pharmacy pharmacy) {

        this.pharmacy = pharmacy;

        // Each part goes on its own line, in the order address, city, postal code, province. A
        // null part prints as the text "null" through %s.
        String pharmacyAddress = String.format("%s\n%s\n%s\n%s", pharmacy.getAddress(), pharmacy.getCity(), pharmacy.getPostalCode(), pharmacy.getProvince());

        // The name and address go to both panels, so whichever panel is visible shows them.
        deliveryPharmacyTextView.setText(pharmacy.getName());
        deliveryLocationTextView.setText(pharmacyAddress);

        pickupPharmacyTextView.setText(pharmacy.getName());
        pickupLocationTextView.setText(pharmacyAddress);
    }

    @Override
    public void setPrescriptionPhoto(Uri uri) {

        Glide.with(getActivity()).load(uri).into(photoImageView);
    }

    @Override
    public void showHomeDeliveryOption() {

        // Shows only the delivery panel. setDeliveryOrPickupTime later chooses its format from
        // this visibility.
        deliveryOption = PrescriptionsDeliveryOptionsModule.DeliveryOption.HOME_DELIVERY;
        deliveryLinearLayout.setVisibility(View.VISIBLE);
        pickupLinearLayout.setVisibility(View.GONE);
    }

    @Override
    public void showPickupOption() {

        deliveryOption = PrescriptionsDeliveryOptionsModule.DeliveryOption.PICKUP;
        pickupLinearLayout.setVisibility(View.VISIBLE);
        deliveryLinearLayout.setVisibility(View.GONE);
    }

    @Override
    public void setDeliveryOrPickupTime(DateTimePeriod dateTimePeriod) {

        this.deliveryOrPickupTime = dateTimePeriod;

        // The format is chosen from the panel's visibility, not from deliveryOption. If neither
        // show method has run, the result depends on the layout's initial visibility.
        if (deliveryLinearLayout.getVisibility() == View.VISIBLE) {

            // The delivery text takes three values: the date, the start time and the end time,
            // each formatted with its own pattern from string resources.
            String timeDelivery = String.format(getString(R.string.prescriptions_common_delivery_time_format),
                                                dateTimePeriod.getDate().format(DateTimeFormatter.ofPattern(getString(R.string.prescriptions_common_delivery_time_format_arg1))),
                                                dateTimePeriod.getStartTime().format(DateTimeFormatter.ofPattern(getString(R.string.prescriptions_common_delivery_time_format_arg2))),
                                                dateTimePeriod.getEndTime().format(DateTimeFormatter.ofPattern(getString(R.string.prescriptions_common_delivery_time_format_arg3))));

            deliveryTimeTextView.setText(timeDelivery);
        } else {

            // The pickup text takes only the date and the start time, and the end time is ignored.
            String timePickup = String.format(getString(R.string.prescriptions_common_pickup_time_format),
                                              dateTimePeriod.getDate().format(DateTimeFormatter.ofPattern(getString(R.string.prescriptions_common_pickup_time_format_arg1))),
                                              dateTimePeriod.getStartTime().format(DateTimeFormatter.ofPattern(getString(R.string.prescriptions_common_pickup_time_format_arg2))));

            pickupTimeTextView.setText(timePickup);
        }
    }

    @Override
    public void setPrescriptionSpecialInstructions(String prescriptionSpecialInstructions) {

        specialInstructionsTextView.setText(prescriptionSpecialInstructions);
    }

    private void onFillClicked() {

        // Stops here when validFields rejects the fields, so the presenter gets neither the
        // instructions nor the click.
        if (!isValid()) return;

        // The instructions are sent before onFillClicked so the presenter holds the current text
        // when it acts.
        presenter.setPrescriptionSpecialInstructions(specialInstructionsTextView.getText().toString());
        presenter.onFillClicked();
    }

    /**
     * birthDate is null until setPatient or a pick in the date dialog sets it.
     */
    private Boolean isValid() {

        // Passes the stored birthDate rather than the birth date field's text, so only a set or
        // picked date counts.
        return presenter.validFields(patientFirstNameEditText.getText().toString(),
                                     patientLastNameEditText.getText().toString(),
                                     birthDate,
                                     phoneNumberEditText.getText().toString());
    }

    @Override
    public void showFirstNameError() {

        // setError shows the message on the field itself.
        patientFirstNameEditText.setError(getString(R.string.error_empty_first_name));
    }

    @Override
    public void showPhoneError() {

        phoneNumberEditText.setError(getString(R.string.error_empty_phone));
    }

    @Override
    public void showBirthDateError() {

        birthDateEditText.setError(getString(R.string.error_empty_birthday));
    }

    @Override
    public void askFillConfirmation() {

        // Writes the edited form over the patient kept from setPatient, so that patient must be
        // non-null by now. The birth date comes from the birthDate field.
        patient.setFirstName(patientFirstNameEditText.getText().toString());
        patient.setLastName(patientLastNameEditText.getText().toString());
        patient.setBirthDate(birthDate);
        patient.setPhone(phoneNumberEditText.getText().toString());

        // presenter.onFillConfirmed runs only on yes, and no closes the dialog with no further
        // action here.
        ConfirmActionDialog.show(getContext(),
                                 getString(R.string.prescriptions_fill_confirm_dialog_title),
                                 getString(R.string.prescriptions_fill_confirm_dialog_message),
                                 R.string.yes,
                                 R.string.no,
                                 () -> presenter.onFillConfirmed());
    }

    @Override
    public void navigateToPickupConfirmation(Pharmacy pharmacy, LocalDateTime pickupTime) {

        navigate(navigator -> navigator.gotoFillConfirmationActivity()
                                       .pharmacy(pharmacy)
                                       .pickup(pickupTime)
                                       .build());
    }

    @Override
    public void navigateToDeliveryConfirmation(Pharmacy pharmacy, String address, DateTimePeriod deliveryPeriod) {

        navigate(navigator -> navigator.gotoFillDeliveryConfirmationActivity()
                                       .address(address)
                                       .deliveryPeriod(deliveryPeriod)
                                       .pharmacy(pharmacy)
                                       .build());
    }

    @Override
    public void navigateToShopping(Pharmacy pharmacy, Patient patient, LocalDateTime pickupTime) {

        // The phone is read from the patient passed in, not from the form. The shopping screen is
        // told to go on to fill confirmation afterwards.
        navigate(navigator -> navigator.gotoShoppingActivity()
                                       .patient(patient)
                                       .pharmacy(pharmacy)
                                       .phone(patient.getPhone())
                                       .pickupTime(pickupTime)
                                       .postShoppingScreen(ShoppingActivity.PostShoppingScreen.FILL_CONFIRMATION)
                                       .build());
    }

    @Override
    public void displayReminderDialog() {

        // A one-button acknowledgement with no callback, so dismissing it triggers nothing here.
        ConfirmActionDialog.show(getContext(),
                                 R.string.prescriptions_fill_reminder_title,
                                 R.string.prescriptions_fill_reminder_message,
                                 R.string.prescriptions_fill_reminder_acknowledged);
    }
}
