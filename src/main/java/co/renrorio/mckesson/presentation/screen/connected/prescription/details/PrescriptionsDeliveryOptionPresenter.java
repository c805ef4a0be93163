/*
 * Drives the screen where the user chooses pharmacy pickup or home delivery, with a time, for
 * their prescriptions, and passes that choice to the next step. On each resume it fetches the
 * pharmacy's preparation time. When that arrives, pickup periods are built from the dispense and
 * holiday schedules. Unless the prescription is a fill (a photo URI is present), the delivery
 * schedule is then fetched and filtered against the same preparation time before the view is set
 * up. The spinner, dialog and option-click handlers update payAndPickupTime and deliveryTime, and
 * onNext reads them together with didChoosePickup to decide where to navigate.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.details;

import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import co.renrorio.mckesson.data.interactor.account.UpdateAccountUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyDeliveryScheduleUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyPreparationTimeUseCase;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.data.model.account.Province;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.pharmacy.PharmacyHolidaySchedule;
import co.renrorio.mckesson.data.model.pharmacy.PharmacySchedule;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.model.schedule.DateTimePeriod;
import co.renrorio.mckesson.data.model.schedule.DateTimeSchedule;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.subscriber.DefaultSubscriber;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionsDeliveryOptionsModule;
import co.renrorio.mckesson.presentation.presenter.BasePresenter;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber;
import co.renrorio.mckesson.presentation.view.LoadDataView;
import co.renrorio.mckesson.presentation.view.dialog.PickupOptionDialog;

import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDateTime;

import rx.functions.Action0;

import timber.log.Timber;

/**
 * Prescriptions delivery option screen's presenter.
 */
public class PrescriptionsDeliveryOptionPresenter extends LoadDataBasePresenter<PrescriptionsDeliveryOptionView> implements AdapterView.OnItemSelectedListener, PickupOptionDialog.PickupOptionListener {

    private final GetPharmacyPreparationTimeUseCase fetchPreparationTimeUseCase;
    private final GetPharmacyDeliveryScheduleUseCase getPharmacyDeliveryScheduleUseCase;
    private final Patient patient;
    private final PatientPharmacy patientPharmacy;
    private final List<Prescription> prescriptions;
    private final PrescriptionsDeliveryOptionsModule.PrescriptionScenario prescriptionScenario;

    private final Uri prescriptionPhotoUri;
    private final String prescriptionSpecialInstructions;

    private final Account account;
    private final UpdateAccountUseCase updateAccountUseCase;

    /**
     * Set once the user opens the address editor; only then does onNext require an address, city
     * and postal code.
     */
    private boolean didEditDeliveryAddress = false;
    /**
     * True when pickup is the chosen option or the only possible one; it keeps onNext off the
     * home-delivery path even when no pickup time is set.
     */
    private boolean didChoosePickup = false;

    /**
     * Earliest time the pharmacy can have the prescription ready. Both schedule builders read it,
     * so it must be set before either one runs.
     */
    private LocalDateTime preparationTime;
    /**
     * payAndPickUpSchedules stays null until the preparation time arrives; deliverySchedules
     * starts as an empty list.
     */
    private List<DateTimePeriod> payAndPickUpSchedules, deliverySchedules;
    private DateTimePeriod payAndPickupTime, deliveryTime;
    /**
     * Last values picked in the pickup dialog, passed back to it so it reopens on the same choice.
     */
    private String selectedPickupDate, selectedPickupTime;

    @SuppressWarnings("WeakerAccess")
    public PrescriptionsDeliveryOptionPresenter(AccountProvider accountProvider, GetPharmacyPreparationTimeUseCase fetchPreparationTimeUseCase, GetPharmacyDeliveryScheduleUseCase getPharmacyDeliveryScheduleUseCase, Patient patient, PatientPharmacy patientPharmacy, List<Prescription> prescriptions, PrescriptionsDeliveryOptionsModule.PrescriptionScenario prescriptionsScenario, Uri prescriptionPhotoUri, String prescriptionSpecialInstructions, UpdateAccountUseCase updateAccountUseCase) {
        this.fetchPreparationTimeUseCase = fetchPreparationTimeUseCase;
        this.getPharmacyDeliveryScheduleUseCase = getPharmacyDeliveryScheduleUseCase;
        this.patient = patient;
        this.patientPharmacy = patientPharmacy;
        this.prescriptions = prescriptions;
        this.prescriptionScenario = prescriptionsScenario;
        this.prescriptionPhotoUri = prescriptionPhotoUri;
        this.prescriptionSpecialInstructions = prescriptionSpecialInstructions;

        // The account is read once here; setAccountAddress and updateAccount both work on this
        // same instance.
        account = accountProvider.provide();
        this.updateAccountUseCase = updateAccountUseCase;

        // Starting with an empty list lets onSchedulesFetched and onHomeDeliveryClick read it
        // before any delivery schedule has been fetched.
        deliverySchedules = new ArrayList<>();
    }

    @Override
    public void resume() {
        super.resume();

        // Logged on every resume, not once per screen.
        withEventTracker(tracker -> tracker.trackEvent("Step2 PrescriptionDeliveryMethod"));

        // For fills, delivery is disabled at once, so it is unavailable while the preparation time
        // is still loading.
        disableDeliveryForFill();

        // Each resume restarts the fetch chain: preparation time, then pickup periods, then the
        // delivery schedule for prescriptions that are not fills.
        execute(fetchPreparationTimeUseCase.prepare(patientPharmacy.getPharmacy().getPharmacyKey()), new FetchPreparationTimeSubscriber(onPreparationTimeFetched()));
    }

    public void onNext() {
        withView(PrescriptionsDeliveryOptionView::hideErrors);

        // A null pickup time means home delivery is chosen, unless the pickup option was picked.
        // The selection handlers keep at most one of the two times set.
        if (payAndPickupTime == null && !didChoosePickup) {
            withView(view -> {
                boolean isValid = true;

                // If the address editor was never opened, no field is checked and navigation goes
                // ahead.
                if (didEditDeliveryAddress) {
                    if (Strings.isNullOrEmpty(view.getDeliveryAddress())) {
                        isValid = false;
                        view.showDeliveryAddressError();
                    }

                    if (Strings.isNullOrEmpty(view.getDeliveryCity())) {
                        isValid = false;
                        view.showDeliveryCityError();
                    }

                    if (Strings.isNullOrEmpty(view.getDeliveryPostalCode())) {
                        isValid = false;
                        view.showDeliveryPostalCodeError();
                    }
                }

                // Each failing field has already shown its own error, so the user sees every
                // problem at once rather than one at a time.
                if (isValid) {
                    view.navigateToPrescriptionScenario(patient, patientPharmacy, prescriptions, prescriptionScenario, prescriptionPhotoUri, prescriptionSpecialInstructions, PrescriptionsDeliveryOptionsModule.DeliveryOption.HOME_DELIVERY, deliveryTime);
                }
            });
        } else if (payAndPickupTime != null) {
            withView(view -> view.navigateToPrescriptionScenario(patient, patientPharmacy, prescriptions, prescriptionScenario, prescriptionPhotoUri, prescriptionSpecialInstructions, PrescriptionsDeliveryOptionsModule.DeliveryOption.PICKUP, payAndPickupTime));
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case com.remedysrxstore.android.R.id.delivery_time_spinner:
                deliveryTime = deliverySchedules.get(position);
                payAndPickupTime = null;
                break;
            case com.remedysrxstore.android.R.id.pickup_time_spinner:
                payAndPickupTime = payAndPickUpSchedules.get(position);
                deliveryTime = null;
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onPickupOptionSelected(String selectedDate, String selectedPickupTime, LocalDateTime selectedLocalDateTime) {
        this.selectedPickupDate = selectedDate;
        this.selectedPickupTime = selectedPickupTime;
        payAndPickupTime = new DateTimePeriod(selectedLocalDateTime.toLocalDate(), selectedLocalDateTime.toLocalTime(), selectedLocalDateTime.toLocalTime());

        withView(view -> view.setPickupTime(selectedDate, selectedPickupTime));
    }

    /**
     * Switches to home delivery with the first delivery period as the default, or null if the list
     * is empty. It also forgets the dialog's pickup choice, so the dialog reopens blank.
     */
    public void onHomeDeliveryClick() {
        deliveryTime = deliverySchedules != null && !deliverySchedules.isEmpty() ? deliverySchedules.get(0) : null;
        payAndPickupTime = null;
        didChoosePickup = false;
        selectedPickupDate = null;
        selectedPickupTime = null;

        withView(PrescriptionsDeliveryOptionView::showHomeDeliveryOption);
    }

    /**
     * Switches to pickup with the first pickup period as the default, and keeps the dialog's last
     * date and time. If the pickup periods have not loaded yet, the time stays null.
     */
    public void onPickupClick() {
        payAndPickupTime = payAndPickUpSchedules != null && !payAndPickUpSchedules.isEmpty() ? payAndPickUpSchedules.get(0) : null;
        deliveryTime = null;
        didChoosePickup = true;

        withView(PrescriptionsDeliveryOptionView::showPickupOption);
    }

    public void onEditDeliveryAddressClick() {
        didEditDeliveryAddress = true;

        withView(PrescriptionsDeliveryOptionView::editHomeDeliveryAddress);
    }

    /**
     * Passes the last dialog choice, or nulls if there was none or if home delivery was clicked
     * since.
     */
    public void onPickupTimeClick() {
        withView(view -> view.showPickupOptionDialog(selectedPickupDate, selectedPickupTime));
    }

    /**
     * The use case is prepared with the cached account, the same instance that setAccountAddress
     * changes, so an address set before this call is part of it. The subscriber only names this
     * presenter, so the result gets no handling here.
     */
    public void updateAccount() {
        updateAccountUseCase.prepare(account);

        execute(updateAccountUseCase, new BaseSubscriber<Account>() {

            @Override
            public BasePresenter<?> getPresenter() {
                return PrescriptionsDeliveryOptionPresenter.this;
            }

        });
    }

    /**
     * Writes straight into the account's patient without validation; nothing is sent until
     * updateAccount runs.
     */
    public void setAccountAddress(String address, String city, Province province, String postalCode) {
        Patient accountPatient = account.getPatient();
        accountPatient.setAddress(address);
        accountPatient.setCity(city);
        accountPatient.setProvince(province);
        accountPatient.setPostalCode(postalCode);
    }

    /**
     * Keeps only delivery windows that start strictly after preparationTime and end after they
     * start. Example: with preparation at 10:00, the windows 09:00–12:00, 11:00–11:00 and
     * 14:00–16:00 keep only the last one. The first starts too early and the second has zero
     * length.
     */
    private void onPharmacyDeliveryScheduleFetched(List<PharmacySchedule> schedules) {
        deliverySchedules = new ArrayList<>();

        for (PharmacySchedule schedule : schedules) {
            if (preparationTime.isBefore(schedule.getStartDate()) && schedule.getStartDate().isBefore(schedule.getEndDate())) {
                deliverySchedules.add(new DateTimePeriod(schedule.getStartDate(), schedule.getEndDate()));
            }
        }

        // With no usable window, pickup becomes the only choice, the same state used for fills.
        if (deliverySchedules.isEmpty()) {
            didChoosePickup = true;
            withView(PrescriptionsDeliveryOptionView::disableDelivery);
        }

        onSchedulesFetched();
    }

    /**
     * Sends the account address and both schedule lists to the view. Missing address parts become
     * empty strings, and the province is given by its name.
     */
    private void onSchedulesFetched() {
        String address = account.getAddress() != null ? account.getAddress() : "";
        String city = account.getCity() != null ? account.getCity() : "";
        String postalCode = account.getPostalCode() != null ? account.getPostalCode() : "";
        String province = account.getProvince() != null ? account.getProvince().getName() : "";

        // A delivery time already chosen survives a refetch; otherwise the first window becomes
        // the default.
        if (!deliverySchedules.isEmpty() && deliveryTime == null) {
            deliveryTime = deliverySchedules.get(0);
        }

        getView().setupView(address, city, province, postalCode, deliverySchedules, payAndPickUpSchedules, patientPharmacy.getPharmacy());
    }

    /**
     * Returned as a callback rather than run directly, so it executes only after the
     * preparation-time subscriber has stored preparationTime, which DateTimeSchedule.from needs.
     */
    private Action0 onPreparationTimeFetched() {
        return () -> {
            List<PharmacySchedule> schedules = patientPharmacy.getPharmacy().getDispenseSchedule();
            List<PharmacyHolidaySchedule> holidaySchedules = patientPharmacy.getPharmacy().getHolidayDispenseSchedule();

            DateTimeSchedule dateTimeSchedule = DateTimeSchedule.from(preparationTime, schedules, holidaySchedules);

            payAndPickUpSchedules = dateTimeSchedule.getDateTimePeriods();

            // The first period becomes the default only when no pickup time is held, so a choice
            // from the dialog or spinner survives a resume.
            if (!payAndPickUpSchedules.isEmpty() && payAndPickupTime == null) {
                payAndPickupTime = payAndPickUpSchedules.get(0);

                withView(view -> view.setPickupTime(payAndPickupTime.getStartDateTime()));
            }

            // Fills never fetch the delivery schedule; deliverySchedules stays as it was and the
            // view is set up straight away.
            if (isFillPrescription()) {
                didChoosePickup = true;
                withView(PrescriptionsDeliveryOptionView::disableDelivery);
                onSchedulesFetched();
            } else {
                execute(getPharmacyDeliveryScheduleUseCase.prepare(patientPharmacy.getPharmacy().getPharmacyKey()), new FetchPharmacyDeliverySchedule());
            }
        };
    }

    private void disableDeliveryForFill() {
        if (isFillPrescription()) {
            didChoosePickup = true;
            withView(PrescriptionsDeliveryOptionView::disableDelivery);
        }
    }

    /**
     * The presence of a photo URI is the only test for a fill.
     */
    private boolean isFillPrescription() {
        return prescriptionPhotoUri != null;
    }

    /**
     * Handles the delivery-schedule result; on error this chain does not set up the view.
     */
    private class FetchPharmacyDeliverySchedule extends DefaultSubscriber<List<PharmacySchedule>> {

        @Override
        public void onError(Throwable e) {
            // Loading is hidden first on both paths, so the error message or the new data is not
            // shown beneath the loading indicator.
            onFinish();

            Timber.e(e, "An error occurred while fetching delivery schedule.");
            showErrorMessage(e);
        }

        @Override
        public void onNext(List<PharmacySchedule> schedules) {
            onFinish();

            onPharmacyDeliveryScheduleFetched(schedules);
        }

        private void onFinish() {
            withView(LoadDataView::hideLoading);
        }

    }

    /**
     * Stores the fetched preparation time and then runs the given follow-up step. On error the
     * chain stops and no schedules are built.
     */
    private class FetchPreparationTimeSubscriber extends DefaultSubscriber<LocalDateTime> {

        private final Action0 action;

        public FetchPreparationTimeSubscriber(Action0 action) {
            this.action = action;
        }

        @Override
        public void onError(Throwable e) {
            onFinish();

            Timber.e(e, "An error occurred while fetching preparation time.");
            showErrorMessage(e);
        }

        @Override
        public void onNext(LocalDateTime fetchedPreparationTime) {
            onFinish();

            // Must be stored before action.call(), which reads it through DateTimeSchedule.from
            // and the delivery filter.
            preparationTime = fetchedPreparationTime;
            Timber.d("Pharmacy [%s] preparation time for prescription is [%s].", patientPharmacy, fetchedPreparationTime);

            action.call();
        }

        private void onFinish() {
            withView(LoadDataView::hideLoading);
        }

    }

}
