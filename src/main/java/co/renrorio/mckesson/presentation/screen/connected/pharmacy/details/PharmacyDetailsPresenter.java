/*
 * Drives the pharmacy details screen. setPharmacy must run before onViewCreated, which reads that
 * pharmacy's key, tracks the screen and starts GetPharmacyUseCase. GetPharmacySubscriber then
 * replaces the field with the loaded pharmacy, and refreshView pushes the map, staff, hours,
 * services, poster and accreditation to the view. Most click handlers record a tracking event
 * carrying the account's matching PatientPharmacy, then ask the view to call, navigate, open a
 * link or show a file. The poster click instead downloads a PDF, whose file comes back through
 * DownloadPosterPdfSubscriber.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.details;

import android.location.Location;

import co.renrorio.mckesson.data.api.ApiUrls;
import co.renrorio.mckesson.data.helper.Lists2;
import co.renrorio.mckesson.data.interactor.pharmacy.DownloadPosterPdfUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.data.model.pharmacy.PharmacySchedule;
import co.renrorio.mckesson.data.model.pharmacy.PharmacyService;
import co.renrorio.mckesson.data.model.pharmacy.PharmacyStaff;
import co.renrorio.mckesson.data.model.schedule.DayOfWeek;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.subscriber.DefaultSubscriber;
import co.renrorio.mckesson.presentation.presenter.BasePresenter;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.Ordering;
import com.remedysrxstore.android.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class PharmacyDetailsPresenter extends LoadDataBasePresenter<PharmacyDetailsView> {

    private AccountProvider accountProvider;
    private DownloadPosterPdfUseCase downloadPosterPdfUseCase;
    private final GetPharmacyUseCase getPharmacyUseCase;

    /**
     * Set from outside before loading and then overwritten by the loaded copy; every handler reads
     * it, so none may run while it is null.
     */
    private Pharmacy pharmacy;

    public PharmacyDetailsPresenter(AccountProvider accountProvider,
                                    DownloadPosterPdfUseCase downloadPosterPdfUseCase, GetPharmacyUseCase getPharmacyUseCase) {
        this.accountProvider = accountProvider;
        this.downloadPosterPdfUseCase = downloadPosterPdfUseCase;
        this.getPharmacyUseCase = getPharmacyUseCase;
    }

    public void onViewCreated(PharmacyDetailsView view) {
        super.onViewCreated(view);
        withEventTracker(
            eventTracker -> eventTracker.trackScreen("PharmacyInfo", pharmacy));
        execute(getPharmacyUseCase.prepare(pharmacy.getPharmacyKey()), new GetPharmacySubscriber());
    }

    private void refreshView() {
        withView(view -> {
            // Runs only when a view is attached; the map gets 15.0F and a Location built from the
            // pharmacy's coordinates.
            view.setUpPharmacyMap(15.0F, createPharmacyLocation());
            view.displayPharmacy(pharmacy);
            displayPharmacyStaffs(view);
            displayOpenHours(view);
            displayDispenseHours(view);
            displayPharmacyGeneralServices(view);
            displayPatientConcernPoster(view);
            displayPharmacyAccreditation(view);
        });
    }

    private void displayPharmacyAccreditation(PharmacyDetailsView view) {
        if (pharmacy.hasPharmacyAccreditation()) {
            view.displayPharmacyAccreditation();
        }
    }

    private void displayPatientConcernPoster(PharmacyDetailsView view) {
        if (pharmacy.hasPatientConcernPoster()) {
            view.enableConcernPoster();
        }
    }

    private void displayPharmacyStaffs(PharmacyDetailsView view) {
        // Sorts a copy of the staff in ascending sequence order and leaves the pharmacy's own list
        // as it is.
        Ordering<PharmacyStaff> ordering = Ordering.natural().onResultOf(PharmacyStaff::getSequence);
        view.displayPharmacyStaffs(FluentIterable.from(pharmacy.getStaff()).toSortedList(ordering));
    }

    private Location createPharmacyLocation() {
        // The provider name "pharmacy" is only a label, and only latitude and longitude are filled
        // in.
        Location pharmacyLocation = new Location("pharmacy");
        pharmacyLocation.setLatitude(pharmacy.getLatitude());
        pharmacyLocation.setLongitude(pharmacy.getLongitude());
        return pharmacyLocation;
    }

    public void onMapLoaded() {
        final float latitude = pharmacy.getLatitude();
        final float longitude = pharmacy.getLongitude();
        Timber.d("Map loaded correctly, adding pharmacy marker at [%.3f, %.3f].", latitude, longitude);
        getView().addPharmacyMarker(latitude, longitude);
    }

    public void onCallPharmacyClicked() {
        withEventTracker(eventTracker -> eventTracker.trackEvent("callAttempt", getPatientPharmacy()));
        getView().navigateToCallPharmacy(pharmacy.getPhoneNumber());
    }

    public void onGetPharmacyDirectionsClicked() {
        withEventTracker(eventTracker -> eventTracker.trackEvent("directionsAttempt", getPatientPharmacy()));
        getView().navigateToPharmacyDirections(pharmacy.getLatitude(), pharmacy.getLongitude());
    }

    public void onShowPharmacyFlyerClicked() {
        withEventTracker(eventTracker -> eventTracker.trackEvent("eflyersAttempt", getPatientPharmacy()));
        withView(PharmacyDetailsView::showPharmacyFlyer);
    }

    private PatientPharmacy getPatientPharmacy(){
        // A fresh account is fetched for every tracked click, and the pharmacy is matched against
        // its patient pharmacies.
        Account account = accountProvider.provideFresh();
        return PatientPharmacy.search(pharmacy, account.getPatientPharmacies());
    }

    private void displayOpenHours(PharmacyDetailsView view) {
        //Order statics hours by day of the week
        Ordering<DayOfWeek> openScheduleOrdering = Ordering.natural().onResultOf(DayOfWeek::getDayOfWeek);
        Ordering<PharmacySchedule> holidayScheduleOrdering = Ordering.natural().onResultOf(schedule -> schedule.getDay().getId());

        //Display open hours for days of week on view
        view.displayPharmacyOpenHours(
                FluentIterable.from(DayOfWeek.values()).toSortedList(openScheduleOrdering),
                pharmacy.getOpenSchedule(),
                pharmacy.getHolidaySchedule());
    }

    private void displayDispenseHours(PharmacyDetailsView view) {
        //Order statics hours by day of the week
        Ordering<DayOfWeek> openScheduleOrdering = Ordering.natural().onResultOf(DayOfWeek::getDayOfWeek);
        Ordering<PharmacySchedule> holidayScheduleOrdering = Ordering.natural().onResultOf(schedule -> schedule.getDay().getId());

        //Display dispense hours for days of week on view
        view.displayPharmacyDispenseHours(
                FluentIterable.from(DayOfWeek.values()).toSortedList(openScheduleOrdering),
                FluentIterable.from(pharmacy.getDispenseSchedule()).toSortedList(holidayScheduleOrdering),
                pharmacy.getHolidayDispenseSchedule());
    }

    private void displayPharmacyGeneralServices(PharmacyDetailsView view) {
        // With no info the view is told nothing about services.
        if (pharmacy.getInfo() == null) return;

        List<PharmacyService> pharmacyServices = pharmacy.getInfo().getServices();
        // Only the top level is sorted, by name, with null names last; children keep their given
        // order.
        Ordering<PharmacyService> servicesOrdering = Ordering.natural().nullsLast().onResultOf(PharmacyService::getName);
        List<PharmacyService> sortedPharmacyServices = FluentIterable.from(pharmacyServices).toSortedList(servicesOrdering);

        List<PharmacyService> finalListToDisplay = new ArrayList<>();

        if (!sortedPharmacyServices.isEmpty()) {
            addPharmacyServicesToList(finalListToDisplay, sortedPharmacyServices, 0);
        }

        // An empty service list still reaches the view, as an empty list.
        view.displayPharmacyGeneralServices(finalListToDisplay);
    }

    private void addPharmacyServicesToList(List<PharmacyService> finalListToDisplay, List<PharmacyService> pharmacyServices, int level) {
        // Flattens depth-first with each parent before its children, and sets each service's level
        // on the object itself. Services A (children A1, A2) and B give A 0, A1 1, A2 1 and B 0.
        for (PharmacyService service : pharmacyServices) {
            service.setLevel(level);
            finalListToDisplay.add(service);

            if (!Lists2.isNullOrEmpty(service.getChildren())) {
                addPharmacyServicesToList(finalListToDisplay, service.getChildren(), level + 1);
            }
        }
    }

    /*
     * Getters / Setters
     */
    public void setPharmacy(Pharmacy pharmacy) {
        this.pharmacy = pharmacy;
    }

    // Click Events
    void onPosterButtonClick() {
        // For pharmacy key 42 this is ApiUrls.base() + "pharmacies/42/patient_concern_poster", and
        // the file is named after the app_name string with "_concerns_poster.pdf" appended.
        String url = getPharmacyBaseUrl() + "/patient_concern_poster";
        String fileName = String.format("%s_concerns_poster.pdf", getString(R.string.app_name));
        execute(downloadPosterPdfUseCase.setUrl(url).setFileName(fileName), new DownloadPosterPdfSubscriber());
    }

    void onLicenseButtonClick() {
        String url = getPharmacyBaseUrl() + "/pharmacy_accreditation";
        // Nothing is downloaded here; the view gets the title string and the accreditation URL,
        // built the same way as the poster's.
        withView(view -> view.navigateToLicenseActivity(getString(R.string.pharmacy_license), url));
    }

    public String getPharmacyBaseUrl() {
        return ApiUrls.base() + "pharmacies/" + pharmacy.getPharmacyKey();
    }

    void onWebsiteClicked() {
        withEventTracker(eventTracker -> eventTracker.trackEvent("websiteAttempt", getPatientPharmacy()));
        withView(view -> view.openUrl(pharmacy.getWebsiteUri()));
    }

    void onPharmacyEmailClicked() {
        withEventTracker(eventTracker -> eventTracker.trackEvent("emailAttempt", getPatientPharmacy()));
        withView(view -> view.sendEmail(pharmacy.getEmail()));
    }

    void onBookAppointmentClicked() {
        withEventTracker(eventTracker -> eventTracker.trackEvent("bookAppointmentAttempt", getPatientPharmacy()));
        withView(view -> view.openUrl(pharmacy.getAppointmentUrl()));
    }

    void onCovid19VaccineButtonClicked() {
        withEventTracker(eventTracker -> eventTracker.trackEvent("bookCOVID19VaccineAttempt", getPatientPharmacy()));
        // With no vaccination URL the click falls back to the call flow, which records a second
        // event, callAttempt, after this one.
        if (pharmacy.getCovid19VaccinationUrl() == null || pharmacy.getCovid19VaccinationUrl().isEmpty()) {
            onCallPharmacyClicked();
            return;
        }
        withView(view -> view.openUrl(pharmacy.getCovid19VaccinationUrl()));
    }

    private final class GetPharmacySubscriber extends DefaultSubscriber<Pharmacy> {
        @Override
        public void onNext(Pharmacy pharmacy) {
            // Replaces the pharmacy set before loading, so later clicks and URLs use the loaded
            // data.
            PharmacyDetailsPresenter.this.pharmacy = pharmacy;
            refreshView();
        }
    }


    private class DownloadPosterPdfSubscriber extends BaseSubscriber<File> {

      @Override
      public BasePresenter<?> getPresenter() {
        return PharmacyDetailsPresenter.this;
      }

      @Override
      public void onNext(File pdf) {
        // The base onNext runs first, then the view shows the downloaded file if a view is
        // attached.
        super.onNext(pdf);
        PharmacyDetailsPresenter.this.withView(view -> view.displayConcernPoster(pdf));
      }

      @Override
      protected boolean shouldShowLoading() {
        // The base subscriber is told to show loading for this download.
        return true;
      }
    }
}
