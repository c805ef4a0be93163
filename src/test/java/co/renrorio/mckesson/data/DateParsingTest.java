/*
 * Checks the app's date handling through its own helpers and Gson. DateParsers reads API text into
 * LocalDateTime in a given or the default zone and turns it back into an instant. The default Gson
 * writes a request's LocalDate and Province as plain text. DateTimeSchedule turns a ready time,
 * weekly opening hours and holiday days into pickup periods. Both tests run under Robolectric with
 * a bare Application, and zone rules must be loaded before any ZoneId is looked up.
 */
package co.renrorio.mckesson.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import co.renrorio.mckesson.data.api.account.request.UpdateAccountRequest;
import co.renrorio.mckesson.data.api.message.response.MessageDetailResponse;
import co.renrorio.mckesson.data.helper.DateParsers;
import co.renrorio.mckesson.data.helper.Gsons;
import co.renrorio.mckesson.data.helper.MessageDetails;
import co.renrorio.mckesson.data.model.account.Province;
import co.renrorio.mckesson.data.model.pharmacy.PharmacyHolidaySchedule;
import co.renrorio.mckesson.data.model.pharmacy.PharmacySchedule;
import co.renrorio.mckesson.data.model.schedule.DateTimePeriod;
import co.renrorio.mckesson.data.model.schedule.DateTimeSchedule;

import com.google.gson.Gson;

import com.jakewharton.threetenabp.AndroidThreeTen;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

/**
 * The API's dates: parsed into the device's zone and back, sent as ISO text, and the pickup
 * windows made from a pharmacy's hours.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateParsingTest {

    /**
     * Runs before each test: ThreeTenABP loads its time-zone rules from the Application's assets,
     * and ZoneId.of and zone conversions fail until it has.
     */
    @Before
    public void initThreeTen() {
        AndroidThreeTen.init(RuntimeEnvironment.getApplication());
    }

    /**
     * The app's configured Gson, not a plain one: the assertions below depend on its adapters for
     * LocalDate and Province.
     */
    private final Gson gson = Gsons.createDefault();

    @Test
    public void datesAreReadInTheGivenZoneAndSentAsIsoText() {
        ZoneId toronto = ZoneId.of("America/Toronto");
        // Text ending in Z is read as UTC and moved into the given zone: 12:39:45.962Z becomes
        // 07:39:45.962, five hours behind at that time of year, and the 962 ms are kept as
        // 962,000,000 ns.
        assertEquals(LocalDateTime.of(2016, 3, 5, 7, 39, 45, 962_000_000), DateParsers.dateTime("2016-03-05T12:39:45.962Z", toronto));
        // Text with no offset is taken as wall-clock time in the given zone and stays unchanged.
        assertEquals(LocalDateTime.of(2016, 3, 5, 12, 39), DateParsers.dateTime("2016-03-05T12:39:00", toronto));
        // The one-argument overload accepts a bare date and gives midnight at the start of that
        // day.
        assertEquals(LocalDate.of(2016, 3, 5).atStartOfDay(), DateParsers.dateTime("2016-03-05"));
        // Reading in the default zone and converting back must give the same instant, whatever the
        // device's zone is.
        assertEquals(Instant.parse("2016-03-05T12:39:45.962Z"),
                Instant.from(DateParsers.zonedDateTime(DateParsers.dateTime("2016-03-05T12:39:45.962Z"))));

        String json = gson.toJson(new UpdateAccountRequest("Ann", "Ann", "Smith", "#E53935", LocalDate.of(1980, 2, 1),
                null, null, Province.QUEBEC, null, null, true, false));
        // Only these two fields are checked, so other fields and their order are free to change.
        assertEquals(true, json.contains("\"birth_date\":\"1980-02-01\"") && json.contains("\"province\":\"QC\""));

        MessageDetailResponse noSchedule = gson.fromJson("{\"pickup_date\": \"2016-03-05T19:00:00Z\"}", MessageDetailResponse.class);
        // A detail holding only a pickup date, with no schedule, gives no auto-refill detail at
        // all rather than a partly filled one.
        assertNull(MessageDetails.autoRefillDetailFromResponse(noSchedule));
    }

    @Test
    public void pickupWindowsStartWhenReadyOnTheHalfHourAndHolidaysReplaceHours() {
        // Saturday 1 May 2021, ready at 10:07; open 9:00-18:00 Saturdays and Mondays; closed Monday 3
        // May (a holiday without hours); two weeks of days, up to Friday 14 May.
        List<PharmacySchedule> hours = gson.fromJson("[{\"day\": \"SATURDAY\", \"start_time\": \"09:00:00\", \"end_time\": \"18:00:00\"},"
                + "{\"day\": \"MONDAY\", \"start_time\": \"09:00:00\", \"end_time\": \"18:00:00\"}]",
                new com.google.gson.reflect.TypeToken<List<PharmacySchedule>>() { }.getType());
        // A holiday is given as midnight of its day; with no start or end time it closes the
        // pharmacy for that whole day.
        List<PharmacyHolidaySchedule> holidays = gson.fromJson("[{\"day\": \"2021-05-03T00:00:00\"}]",
                new com.google.gson.reflect.TypeToken<List<PharmacyHolidaySchedule>>() { }.getType());

        // The ready time comes first; getDateTimePeriods yields at most one period per open day,
        // in date order, as the indexes below read them.
        List<DateTimePeriod> periods = DateTimeSchedule.from(LocalDateTime.of(2021, 5, 1, 10, 7), hours, holidays).getDateTimePeriods();

        // The first window opens at 10:30, which is the ready time 10:07 rounded up to the half
        // hour, and is later than the 9:00 opening.
        assertEquals(LocalDateTime.of(2021, 5, 1, 10, 30), periods.get(0).getStartDateTime());
        assertEquals(LocalDateTime.of(2021, 5, 1, 18, 0), periods.get(0).getEndDateTime());
        // Only the two Saturdays and the second Monday remain: the first Monday is dropped as a
        // holiday, and days with no listed hours give no period.
        assertEquals(Arrays.asList(LocalDate.of(2021, 5, 1), LocalDate.of(2021, 5, 8), LocalDate.of(2021, 5, 10)),
                Arrays.asList(periods.get(0).getDate(), periods.get(1).getDate(), periods.get(2).getDate()));
        // No further day inside the two-week range adds a period.
        assertEquals(3, periods.size());
    }
}
