/*
 * Runs the prescription refill screen: it fills the view with the selected prescriptions,
 * pharmacy, patient and delivery address, decides whether to offer a quick refill reminder, and
 * fetches fresh pharmacy data on creation and on every resume. onViewCreated calls setupView,
 * which calls setSelectedPrescriptions and so setupSchedule; that sets isQuickReminderEnabled and
 * schedule, which onRefillConfirmed later reads. On confirmation it may create a reminder schedule
 * and subscribe the device for push, then configures the refill use case for pickup or delivery
 * and runs it. RefillPrescriptionSubscriber, on success, tracks the result and sends the view to a
 * shopping or confirmation screen.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill;

import co.renrorio.mckesson.data.helper.Lists2;
import co.renrorio.mckesson.data.interactor.notification.SubscribeDeviceUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase;
import co.renrorio.mckesson.data.interactor.prescription.CreatePrescriptionScheduleUseCase;
import co.renrorio.mckesson.data.interactor.prescription.RefillPrescriptionUseCase;
import co.renrorio.mckesson.data.interactor.prescription.UpdatePrescriptionScheduleUseCase;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.data.model.account.Province;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.Feature;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.model.prescription.RenewalMethod;
import co.renrorio.mckesson.data.model.prescription.Schedule;
import co.renrorio.mckesson.data.model.schedule.DateTimePeriod;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;
import co.renrorio.mckesson.data.subscriber.DefaultSubscriber;
import co.renrorio.mckesson.data.versioning.VersioningControl;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionsDeliveryOptionsModule;
import co.renrorio.mckesson.presentation.presenter.BasePresenter;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber;
import co.renrorio.mckesson.presentation.utils.PushNotification;
import co.renrorio.mckesson.presentation.view.LoadDataView;

import com.google.android.gms.common.util.Strings;

import java.util.ArrayList;
import java.util.List;

public class RefillPrescriptionPresenter extends LoadDataBasePresenter<RefillPrescriptionView> {

    private final Account account;
    private final Patient patient;
    private final GetPharmacyUseCase getPharmacyUseCase;
    private final RefillPrescriptionUseCase refillPrescriptionUseCase;
    private final PatientPharmacy patientPharmacy;
    /**
     * Starts as the pharmacy inside patientPharmacy and is replaced by each GetPharmacySubscriber
     * result, so refill and navigation use the latest fetched copy.
     */
    private Pharmacy pharmacy;
    private List<Prescription> selectedPrescriptions;
    private VersioningControl versioningControl;
    private boolean isQuickReminderEnabled;
    public PushNotification pushNotification;
    public PushNotificationRepository pushNotificationRepository;

    private SubscribeDeviceUseCase subscribeDeviceUseCase;
    private CreatePrescriptionScheduleUseCase createPrescriptionScheduleUseCase;
    private UpdatePrescriptionScheduleUseCase updatePrescriptionScheduleUseCase;
    /**
     * Either a new default reminder built in setupSchedule or the first existing schedule among
     * the selected prescriptions; left unset when the refill reminder feature is unavailable.
     */
    private Schedule schedule;
    private PrescriptionsDeliveryOptionsModule.DeliveryOption deliveryOption;
    private DateTimePeriod deliveryTime;
    private String prescriptionSpecialInstructions;
    /**
     * Newline-separated lines, built from the account in setDeliveryAddress when none is passed
     * in, and split back into parts in onRefillConfirmed.
     */
    private String deliveryAddress;


    public RefillPrescriptionPresenter(
            AccountProvider accountProvider,
            Patient patient,
            PatientPharmacy patientPharmacy,
            List<Prescription> selectedPrescriptions,
            PrescriptionsDeliveryOptionsModule.DeliveryOption deliveryOption,
            DateTimePeriod deliveryTime,
            String delveryInstructions,
            String deliveryAddress,
            RefillPrescriptionUseCase refillPrescriptionUseCase,
            GetPharmacyUseCase getPharmacyUseCase,
            CreatePrescriptionScheduleUseCase createPrescriptionScheduleUseCase,
            UpdatePrescriptionScheduleUseCase updatePrescriptionScheduleUseCase,
            VersioningControl versioningControl,
            PushNotification pushNotification,
            PushNotificationRepository pushNotificationRepository,
            SubscribeDeviceUseCase subscribeDeviceUseCase) {
        // The account is read once here, so later changes through the provider are not seen by
        // this presenter.
        this.account = accountProvider.provide();
        this.patient = patient;
        this.getPharmacyUseCase = getPharmacyUseCase;
        this.pharmacy = patientPharmacy.getPharmacy();
        this.patientPharmacy = patientPharmacy;
        // A null list becomes empty so the size() calls and loops below never meet null.
        this.selectedPrescriptions = selectedPrescriptions == null ? new ArrayList<Prescription>() : selectedPrescriptions;
        this.refillPrescriptionUseCase = refillPrescriptionUseCase;
        this.versioningControl = versioningControl;
        this.pushNotification = pushNotification;
        this.pushNotificationRepository = pushNotificationRepository;
        this.subscribeDeviceUseCase = subscribeDeviceUseCase;

        this.createPrescriptionScheduleUseCase = createPrescriptionScheduleUseCase;
        this.updatePrescriptionScheduleUseCase = updatePrescriptionScheduleUseCase;
        this.deliveryOption = deliveryOption;
        this.deliveryTime = deliveryTime;
        this.prescriptionSpecialInstructions = delveryInstructions == null ? "" : delveryInstructions;
        this.deliveryAddress = deliveryAddress;
    }

    public void onViewCreated(RefillPrescriptionView view) {
        super.onViewCreated(view);
        setupView();

        // The result arrives in GetPharmacySubscriber and replaces the pharmacy field; setupView
        // has already shown the pharmacy held before this call.
        execute(getPharmacyUseCase.prepare(pharmacy.getPharmacyKey()), new GetPharmacySubscriber());
    }

    public void onResumed(RefillPrescriptionView view) {
        execute(getPharmacyUseCase.prepare(pharmacy.getPharmacyKey()), new GetPharmacySubscriber());
    }

    /**
     * Reuses an existing schedule when any selected prescription has one, otherwise builds a
     * default reminder. Example: with three prescriptions where only the second has a schedule,
     * that schedule is kept and the quick reminder is off; with none, a reminder every 30 days at
     * hour 9 with one recurrence is built and the quick reminder is on. If the feature is
     * unavailable for this pharmacy the flag is off and schedule is left as it was.
     */
    private void setupSchedule() {
        Prescription firstPrescriptionWithSchedule = null;
        boolean atLeastOnePrescriptionWithSchedule = false;

        if (selectedPrescriptions.size() > 0) {
            for (Prescription prescription: selectedPrescriptions) {
                if (prescription.getSchedule() != null) {
                    atLeastOnePrescriptionWithSchedule = true;
                    firstPrescriptionWithSchedule = prescription;
                    break;
                }
            }
        }
        if (versioningControl.isFeatureAvailable(Feature.Type.REFILL_REMINDER, patientPharmacy)) {
            if (!atLeastOnePrescriptionWithSchedule) {
                isQuickReminderEnabled = true;
                Schedule newSchedule = new Schedule();
                newSchedule.setAction(Schedule.ActionType.REMINDER);
                // The new reminder's push flag copies whether the stored preference says
                // notifications are enabled.
                newSchedule.setPushEnabled(pushNotificationRepository.areNotificationsEnabled());
                newSchedule.setFrequencyConfig(30);
                newSchedule.setFrequency(Schedule.Frequency.EVERY_AMOUNT_DAYS);
                newSchedule.setHour(9);
                newSchedule.setRecurrences(1);
                this.schedule = newSchedule;
            } else {
                this.schedule = firstPrescriptionWithSchedule.getSchedule();
                isQuickReminderEnabled = false;
            }
        } else {
            isQuickReminderEnabled = false;
        }
    }

    public void onRefillClicked() {
        withView(view -> view.askRefillConfirmation(selectedPrescriptions.size()));
    }

    public void onRefillConfirmed(){
        // A reminder is created only when the quick reminder is on; its method mirrors the chosen
        // delivery option.
        if (isQuickReminderEnabled) {
            schedule.setMethod(deliveryOption.equals(PrescriptionsDeliveryOptionsModule.DeliveryOption.PICKUP) ? Schedule.Method.PICKUP : Schedule.Method.DELIVERY);
            execute(createPrescriptionScheduleUseCase.prepare(patient, patientPharmacy.getPharmacy().getPharmacyKey(), schedule, selectedPrescriptions), new ScheduleSubscriber());
            // The device token is subscribed only when pushNotification reports notifications
            // enabled while the repository still reports them disabled.
            if (pushNotification.areNotificationsEnabled() && !pushNotificationRepository.areNotificationsEnabled()) {
                execute(subscribeDeviceUseCase.prepare(pushNotificationRepository.getToken()), new SubscribeDeviceSubscriber());
            }
            withEventTracker(eventTracker -> eventTracker.trackScheduleEvent("reminderAttempt", patient, schedule));
        }

        // The use case is configured in steps: prepare, then pickUp or deliver, and it only runs
        // through the execute call at the end of this method.
        refillPrescriptionUseCase.prepare(patient, pharmacy);

        if (deliveryOption.equals(PrescriptionsDeliveryOptionsModule.DeliveryOption.PICKUP)) {
            refillPrescriptionUseCase.pickUp(patient.getPhone(), deliveryTime.getDateTime(), prescriptionSpecialInstructions, selectedPrescriptions);
        } else {
            // Example: "12 Main St\nToronto\nOntario\nM5V 1A1" gives address1 "12 Main St",
            // address2 "Toronto", province from Province.fromFullName("Ontario") and zipCode "M5V
            // 1A1"; missing lines become "" or a null province.
            String[] addressParts = deliveryAddress.split("\n");
            String address1 = addressParts.length > 0 ? addressParts[0] : "";
            String address2 = addressParts.length > 1 ? addressParts[1] : "";
            Province province = addressParts.length > 2 ? Province.fromFullName(addressParts[2]) : null;
            String zipCode = addressParts.length > 3 ? addressParts[3] : "";

            refillPrescriptionUseCase.deliver(address1, address2, province, zipCode, patient.getPhone(), deliveryTime, prescriptionSpecialInstructions, selectedPrescriptions);
        }
        RenewalMethod renewalMethod = deliveryOption.equals(PrescriptionsDeliveryOptionsModule.DeliveryOption.PICKUP) ? RenewalMethod.PICKUP : RenewalMethod.DELIVERY;
        withEventTracker(eventTracker -> eventTracker.trackPrescriptionEvent("prescriptionRefillAttempt", patient, renewalMethod));

        // True when the pharmacy is linked and any selected prescription has at most one renewal
        // left. Example: renewals 3 and 1 give true; an unlinked pharmacy always gives false.
        boolean noPrescriptionRefillsRemaining = false;
        if (patientPharmacy.isLinked()) {
            for (Prescription prescription : selectedPrescriptions) {
                if (prescription.getLeftRenewals() <= 1) {
                    noPrescriptionRefillsRemaining = true;
                }
            }
        }
        final boolean finalNoPrescriptionRefillsRemaining = noPrescriptionRefillsRemaining;
        // The subscriber keeps the address as it stands now, for the delivery confirmation screen.
        execute(refillPrescriptionUseCase, new RefillPrescriptionSubscriber(deliveryAddress, finalNoPrescriptionRefillsRemaining));

    }

    private void setupView() {
        // Must come first: it runs setupSchedule, which sets the quick reminder flag read in the
        // view block below.
        setSelectedPrescriptions(selectedPrescriptions);
        setPharmacy();
        setPatient();
        setDeliveryAddress();
        withView(view -> {
            if (isQuickReminderEnabled()) {
                view.showQuickReminder();
            } else {
                view.hideQuickReminder();
            }

            // A null delivery option falls through to showing the pickup option.
            if (deliveryOption != null && deliveryOption.equals(PrescriptionsDeliveryOptionsModule.DeliveryOption.HOME_DELIVERY)) {
                view.showHomeDeliveryOption();
            } else {
                view.showPickupOption();
            }

            if (deliveryTime != null) {
                view.setDeliveryOrPickupTime(deliveryTime);
            }
        });
    }

    private void setPatient() {
        withView(view -> view.setPatient(patient));
    }

    private void setDeliveryAddress() {
        // Null account fields become empty strings, so the built address always has four lines:
        // address, city, province, postal code.
        if (deliveryAddress == null) {
            String address1 = account.getAddress() == null ? "" : account.getAddress();
            String city = account.getCity() == null ? "" : account.getCity();
            String province = account.getProvince() == null ? "" : account.getProvince().toString();
            String zip = account.getPostalCode() != null ? account.getPostalCode() : "";

            deliveryAddress = String.format("%s\n%s\n%s\n%s", address1, city, province, zip);
        }

        withView(view -> view.setDeliveryAddress(deliveryAddress));
    }

    private void setPharmacy() {
        withView(view -> view.setPharmacy(pharmacy));
    }

    public void setSelectedPrescriptions(List<Prescription> selectedPrescriptions) {
        // The list is stored through Lists2.newArrayList and the reminder state is recomputed for
        // it before the view is updated.
        this.selectedPrescriptions = Lists2.newArrayList(selectedPrescriptions);
        setupSchedule();
        withView(view -> view.setPrescriptions(this.selectedPrescriptions));
    }

    public boolean isQuickReminderEnabled() {
        return isQuickReminderEnabled;
    }

    /**
     * Overrides the computed flag; a later setSelectedPrescriptions call recomputes it.
     */
    public void setIsQuickReminderEnabled(Boolean isQuickReminderEnabled) {
        this.isQuickReminderEnabled = isQuickReminderEnabled;
    }

    public void setPrescriptionSpecialInstructions(String prescriptionSpecialInstructions) {
        this.prescriptionSpecialInstructions = prescriptionSpecialInstructions;
    }

    /**
     * Both checks always run so both errors can show at once; returns true only when neither value
     * is empty or whitespace.
     */
    public Boolean validFields(String firstName, String phoneNumber) {
        Boolean errors = false;
        if (Strings.isEmptyOrWhitespace(firstName)) {
            errors = true;
            withView(RefillPrescriptionView::showFirstNameError);
        }
        if (Strings.isEmptyOrWhitespace(phoneNumber)) {
            errors = true;
            withView(RefillPrescriptionView::showPhoneError);
        }
        return !errors;
    }

    /**
     * Only stores the fetched pharmacy; the view is not updated here.
     */
    private final class GetPharmacySubscriber extends DefaultSubscriber<Pharmacy> {
        @Override
        public void onNext(Pharmacy pharmacy) {
            RefillPrescriptionPresenter.this.pharmacy = pharmacy;
        }
    }

    /**
     * Result handling is left to BaseSubscriber, which is given this presenter.
     */
    private class SubscribeDeviceSubscriber extends BaseSubscriber<Void> {
        @Override
        public BasePresenter getPresenter() {
            return RefillPrescriptionPresenter.this;
        }

        @Override
        public void onNext(Void aVoid) {
            super.onNext(aVoid);
        }
    }

    /**
     * Created schedules go to BaseSubscriber's handling; nothing is stored here.
     */
    private class ScheduleSubscriber extends BaseSubscriber<Schedule> {
        @Override
        public BasePresenter getPresenter() {
            return RefillPrescriptionPresenter.this;
        }

        @Override
        public void onNext(Schedule schedule) {
            super.onNext(schedule);
        }
    }

    private class RefillPrescriptionSubscriber extends BaseSubscriber<Void> {

        private final String deliveryAddress;
        /**
         * Set when a linked pharmacy has a selected prescription with one or no renewals left;
         * passed on to every confirmation screen.
         */
        private final boolean shouldDisplayNoRefillsMessage;

        public RefillPrescriptionSubscriber(String deliveryAddress, boolean shouldDisplayNoRefillsMessage) {
            this.deliveryAddress = deliveryAddress;
            this.shouldDisplayNoRefillsMessage = shouldDisplayNoRefillsMessage;
        }

        @Override
        public BasePresenter<?> getPresenter() {
            return RefillPrescriptionPresenter.this;
        }

        @Override
        public void onNext(Void aVoid) {
            super.onNext(aVoid);

            // Recomputed from the current delivery option, the same way as in onRefillConfirmed.
            RenewalMethod renewalMethod = deliveryOption.equals(PrescriptionsDeliveryOptionsModule.DeliveryOption.PICKUP) ? RenewalMethod.PICKUP : RenewalMethod.DELIVERY;
            withEventTracker(eventTracker -> eventTracker.trackPrescriptionEvent("prescriptionRefillConfirmed", patient, renewalMethod));

            withView(view -> {
                if (renewalMethod == RenewalMethod.PICKUP) {
                    // Pickup goes to the shopping screen when the pharmacy has a shopping list,
                    // otherwise to the pickup confirmation; delivery goes to the delivery
                    // confirmation with the captured address.
                    if (pharmacy.hasShoppingList()) {
                        view.navigateToShopping(pharmacy, patient, deliveryTime.getDateTime(), shouldDisplayNoRefillsMessage);
                    } else {
                        view.navigateToPickupConfirmation(pharmacy, deliveryTime.getDateTime(), shouldDisplayNoRefillsMessage);
                    }
                } else if (renewalMethod == RenewalMethod.DELIVERY) {
                    view.navigateToDeliveryConfirmation(deliveryAddress, deliveryTime, shouldDisplayNoRefillsMessage);
                }
            });
        }

        @Override
        protected void showLoading(LoadDataView view) {
            // Uses the refill tag so the view can tell this loading state from others.
            view.showLoading(RefillPrescriptionView.REFILL_LOADING_TAG);
        }
    }
}
