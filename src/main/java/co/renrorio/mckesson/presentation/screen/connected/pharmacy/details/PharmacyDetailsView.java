/*
 * Lists the calls that draw one pharmacy's screen: the map and marker, the pharmacy's data, staff,
 * open and dispense hours, services, accreditation and poster. It also covers the calls that send
 * the user to a phone call, directions, the flyer, a web page, an email or a licence page.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.details;

import android.location.Location;

import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.data.model.pharmacy.PharmacyHolidaySchedule;
import co.renrorio.mckesson.data.model.pharmacy.PharmacySchedule;
import co.renrorio.mckesson.data.model.pharmacy.PharmacyService;
import co.renrorio.mckesson.data.model.pharmacy.PharmacyStaff;
import co.renrorio.mckesson.data.model.schedule.DayOfWeek;
import co.renrorio.mckesson.presentation.view.LoadDataView;

import java.io.File;
import java.util.List;

/**
 * One pharmacy: its map, contacts, staff, hours, services and documents, and the ways to reach it.
 */
public interface PharmacyDetailsView extends LoadDataView {

  /**
   * Takes the zoom as a float and the centre as an android Location, while addPharmacyMarker and
   * navigateToPharmacyDirections take latitude and longitude as separate floats.
   */
  void setUpPharmacyMap(float zoomLevel, Location location);

  void addPharmacyMarker(float latitude, float longitude);

  void displayPharmacy(Pharmacy pharmacy);

  void displayPharmacyStaffs(List<PharmacyStaff> pharmacyStaffs);

  /**
   * Open hours and dispense hours share one shape: the days to list, the weekly schedules and the
   * holiday schedules, each as its own list.
   */
  void displayPharmacyOpenHours(List<DayOfWeek> days, List<PharmacySchedule> pharmacySchedules,
      List<PharmacyHolidaySchedule> holidayPharmacySchedules);

  void displayPharmacyDispenseHours(List<DayOfWeek> days, List<PharmacySchedule> pharmacySchedules,
      List<PharmacyHolidaySchedule> holidayDispenseSchedules);

  void displayPharmacyGeneralServices(List<PharmacyService> pharmacyServices);

  void displayPharmacyAccreditation();

  void enableConcernPoster();

  /**
   * Gets the poster as a File rather than a URL.
   */
  void displayConcernPoster(File file);

  void navigateToCallPharmacy(String phoneNumber);

  void navigateToPharmacyDirections(float latitude, float longitude);

  void showPharmacyFlyer();

  void openUrl(String websiteUri);

  void sendEmail(String email);

  /**
   * Takes both a title and a url, unlike openUrl, which takes only the address.
   */
  void navigateToLicenseActivity(String title, String url);
}
