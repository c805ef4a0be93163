/*
 * Drives the prescription-fill screen. It fills the view from the patient, pharmacy, delivery
 * choice, photo and address it was built with, refreshes the pharmacy through GetPharmacyUseCase,
 * and on confirmation prepares FillPrescriptionUseCase for pickup or delivery and runs it.
 * setupView must run before onFillConfirmed, because it sets birthday and fills in a missing
 * delivery address that the delivery branch splits into four lines. The pharmacy field is shared:
 * the constructor seeds it, GetPharmacySubscriber replaces it on each fetch, and the fill request
 * and post-fill navigation read whatever value it holds at that moment.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.fill;

import android.content.Context;
import android.net.Uri;

import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase;
import co.renrorio.mckesson.data.interactor.prescription.FillPrescriptionUseCase;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.data.model.account.Province;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.data.model.schedule.DateTimePeriod;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.subscriber.DefaultSubscriber;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionsDeliveryOptionsModule.DeliveryOption;
import co.renrorio.mckesson.presentation.presenter.BasePresenter;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber;
import co.renrorio.mckesson.presentation.view.LoadDataView;

import com.google.android.gms.common.util.Strings;

import org.threeten.bp.LocalDate;

import timber.log.Timber;

public class FillPrescriptionPresenter extends LoadDataBasePresenter<FillPrescriptionView> {
    private final FillPrescriptionUseCase fillPrescriptionUseCase;
    private final Account account;
    private final GetPharmacyUseCase getPharmacyUseCase;
    private final Patient patient;
    private final PatientPharmacy patientPharmacy;
    private final Context context;
    private DeliveryOption deliveryOption;
    private DateTimePeriod deliveryTime;
    private Uri prescriptionPhoto;
    private String deliveryAddress;
    /**
     * Defaults to an empty string, so the use case receives "" rather than null when no
     * instructions are entered.
     */
    private String prescriptionSpecialInstructions = "";
    /**
     * Starts as the pharmacy inside patientPharmacy and is overwritten by every result
     * GetPharmacySubscriber receives.
     */
    private Pharmacy pharmacy;
    /**
     * Assigned in setPatient or setBirthDate and passed to the fill request in onFillConfirmed.
     */
    private LocalDate birthday;

    public FillPrescriptionPresenter(
            AccountProvider accountProvider,
            Patient patient,
            PatientPharmacy patientPharmacy,
            DeliveryOption deliveryOption,
            DateTimePeriod deliveryTime,
            Uri prescriptionPhoto,
            String address,
            FillPrescriptionUseCase fillPrescriptionUseCase,
            GetPharmacyUseCase getPharmacyUseCase,
            Context applicationContext) {
        this.context = applicationContext;
        // The account is read once here; setDeliveryAddress later uses its address fields as the
        // fallback address.
        this.account = accountProvider.provide();
            this.patient = patient;
            this.pharmacy = patientPharmacy.getPharmacy();
            this.patientPharmacy = patientPharmacy;
            this.fillPrescriptionUseCase = fillPrescriptionUseCase;
            this.getPharmacyUseCase = getPharmacyUseCase;
            this.deliveryOption = deliveryOption;
            this.deliveryTime = deliveryTime;
            this.prescriptionPhoto = prescriptionPhoto;
            this.deliveryAddress = address;
    }

    @Override
    public void onViewCreated(FillPrescriptionView view) {
        super.onViewCreated(view);
        view.displayReminderDialog();

        setupView();

        // Runs after setupView, so the view first shows the pharmacy passed in; the fetched one
        // only replaces the field and is not pushed to the view again.
        execute(getPharmacyUseCase.prepare(pharmacy.getPharmacyKey()), new GetPharmacySubscriber());
    }

    @Override
    public void onResumed(FillPrescriptionView view) {
        // Fetches again on each resume, so a fill confirmed later uses the most recently received
        // pharmacy.
        execute(getPharmacyUseCase.prepare(pharmacy.getPharmacyKey()), new GetPharmacySubscriber());
    }

    public void onFillClicked() {
        // The click only asks the view for confirmation; the request itself starts in
        // onFillConfirmed.
        withView(FillPrescriptionView::askFillConfirmation);
    }

    public void onFillConfirmed() {
        // prepare takes the fields common to both modes; pickUp or deliver then adds the
        // mode-specific ones before execute runs the use case.
        fillPrescriptionUseCase.prepare(
                patient,
                pharmacy,
                birthday,
                prescriptionPhoto);

        // Any option other than PICKUP, including HOME_DELIVERY, takes the delivery branch.
        if (deliveryOption.equals(DeliveryOption.PICKUP)) {
            fillPrescriptionUseCase.pickUp(patient.getPhone(), deliveryTime.getDateTime(), prescriptionSpecialInstructions);
        } else {
            // The limit -1 keeps trailing empty fields, so an address with a blank postal code
            // still splits into four parts: "1 Main St\nTown\nRegion\n" gives ["1 Main St",
            // "Town", "Region", ""]. Index 2 is looked up as a full province name.
            String[] addressInfo = deliveryAddress.split("\n", -1);

            fillPrescriptionUseCase.deliver(
                    addressInfo[0],
                    addressInfo[1],
                    Province.fromFullName(addressInfo[2]),
                    addressInfo[3],
                    patient.getPhone(),
                    deliveryTime,
                    prescriptionSpecialInstructions);
        }

        // The attempt is tracked before the request runs, so it is logged whether or not the fill
        // succeeds.
        withEventTracker(
                tracker -> tracker.trackPrescriptionEvent("prescriptionFillAttempt", patient, null));

        // The subscriber keeps the address string as it is at this point and passes that copy to
        // the delivery confirmation screen.
        execute(fillPrescriptionUseCase, new FillPrescriptionSubscriber(deliveryAddress));
    }

    public void setPrescriptionSpecialInstructions(String prescriptionDeliverySpecialInstructions) {
        prescriptionSpecialInstructions = prescriptionDeliverySpecialInstructions;
    }

    /**
     * setPharmacy and setPatient push the same objects that the block below sets again; setPatient
     * also assigns birthday and setDeliveryAddress builds the fallback address, so both must run
     * before the fill.
     */
    private void setupView() {
        setPharmacy();
        setPatient();
        setDeliveryAddress();

        withView(view -> {
            view.setPatient(patient);
            view.setPharmacy(pharmacy);
            view.setPrescriptionPhoto(prescriptionPhoto);
            view.setPrescriptionSpecialInstructions(prescriptionSpecialInstructions);

            // A null option shows the pickup layout.
            if (deliveryOption != null && deliveryOption.equals(DeliveryOption.HOME_DELIVERY)) {
                view.showHomeDeliveryOption();
            } else {
                view.showPickupOption();
            }

            // With no chosen period, no time is set on the view.
            if (deliveryTime != null) {
                view.setDeliveryOrPickupTime(deliveryTime);
            }
        });
    }

    private void setPatient() {
        withView(view -> {
            view.setPatient(patient);

            // A patient without a birth date gets today's date as the birthday sent with the fill;
            // the patient model itself is left unchanged here.
            if (patient.getBirthDate() == null) {
                birthday = LocalDate.now();
            } else {
                birthday = patient.getBirthDate();
            }
        });
    }

    private void setDeliveryAddress() {
        // Falls back to the account address, one line per field
        if (deliveryAddress == null) {
            // Each null account field becomes an empty line, so the string always has three
            // newlines and splits into four parts in onFillConfirmed; an account with only a city
            // gives "\nCity\n\n".
            deliveryAddress = String.format(
                    "%s\n%s\n%s\n%s",
                    account.getAddress() == null ? "" : account.getAddress(),
                    account.getCity() == null ? "" : account.getCity(),
                    account.getProvince() == null ? "" : account.getProvince().toString(),
                    account.getPostalCode() != null ? account.getPostalCode() : "");
        }

        withView(view -> view.setDeliveryAddress(deliveryAddress));
    }

    private void setPharmacy() {
        withView(view -> view.setPharmacy(pharmacy));
    }

    public LocalDate getBirthDate() {
        return birthday;
    }

    /**
     * Updates both the patient model and the local birthday, then closes the date picker.
     */
    public void setBirthDate(LocalDate birthDate) {
        patient.setBirthDate(birthDate);
        birthday = birthDate;

        withView(view -> {
            view.setBirthDate(birthDate);
            view.hideDatePicker();
        });
    }

    /**
     * All three checks run, so every failing field shows its error at once. The local flag is set
     * on any failure and the return negates it, so true means first name, phone and birth date all
     * passed; whitespace-only text counts as empty.
     */
    public Boolean validFields(String firstName, String lastName, LocalDate birthDate, String phone) {
        Boolean validFields = false;

        if (Strings.isEmptyOrWhitespace(firstName)) {
            validFields = true;

            withView(FillPrescriptionView::showFirstNameError);
        }

        if (Strings.isEmptyOrWhitespace(phone)) {
            validFields = true;

            withView(FillPrescriptionView::showPhoneError);
        }

        if (birthDate == null) {
            validFields = true;

            withView(FillPrescriptionView::showBirthDateError);
        }

        return !validFields;
    }

    @Override
    public String getScreenName() {
        return "Fill";
    }

    private final class GetPharmacySubscriber extends DefaultSubscriber<Pharmacy> {
        @Override
        public void onNext(Pharmacy pharmacy) {
            // Only the field changes here; the view is not updated.
            FillPrescriptionPresenter.this.pharmacy = pharmacy;
        }
    }

    /**
     * Handles the fill result; its loading indicator uses FILL_LOADING_TAG.
     */
    private class FillPrescriptionSubscriber extends BaseSubscriber<Void> {
        private final String deliveryAddress;

        public FillPrescriptionSubscriber(String address) {
            deliveryAddress = address;
        }

        @Override
        public BasePresenter<?> getPresenter() {
            return FillPrescriptionPresenter.this;
        }

        @Override
        public void onNext(Void response) {
            super.onNext(response);
            Timber.d("Filled a new prescription successfully.");

            // Tracked only after the use case emits success.
            FillPrescriptionPresenter.this.withEventTracker(tracker -> tracker.trackPrescriptionEvent("prescriptionFillConfirmed", patient, null));

            FillPrescriptionPresenter.this.withView(view -> {
                // Pickup goes to shopping when the pharmacy has a shopping list and to pickup
                // confirmation otherwise; delivery goes to delivery confirmation with the captured
                // address.
                if (deliveryOption.equals(DeliveryOption.PICKUP)) {
                    if (pharmacy.hasShoppingList()) {
                        view.navigateToShopping(pharmacy, patient, deliveryTime.getDateTime());
                    } else {
                        view.navigateToPickupConfirmation(pharmacy, deliveryTime.getDateTime());
                    }
                } else {
                    view.navigateToDeliveryConfirmation(pharmacy, deliveryAddress, deliveryTime);
                }
            });
        }

        @Override
        protected void showLoading(LoadDataView view) {
            view.showLoading(FillPrescriptionView.FILL_LOADING_TAG);
        }
    }
}
