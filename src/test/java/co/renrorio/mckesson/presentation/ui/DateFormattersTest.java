/*
 * Checks the label DateFormatters.notificationDateTime gives to a time today, yesterday, tomorrow
 * and on an older date.
 */
package co.renrorio.mckesson.presentation.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.jakewharton.threetenabp.AndroidThreeTen;
import com.remedysrxstore.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDateTime;

/**
 * The date shown on each message of the notifications list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateFormattersTest {

    @Test
    public void aMessageOfTodayShowsItsTimeOthersTheirDay() {
        Context context = RuntimeEnvironment.getApplication();
        // Loads the ThreeTenABP time-zone data, which LocalDateTime.now() needs on this backport.
        AndroidThreeTen.init(context);
        // Pinned to 15:30 of the current day so the today label has a fixed time whenever the test
        // runs; the day before and the day after are derived from it.
        LocalDateTime now = LocalDateTime.now().withHour(15).withMinute(30);

        assertEquals("Today at 3:30 PM", DateFormatters.INSTANCE.notificationDateTime(context, now));
        assertEquals(context.getString(R.string.yesterday),
                DateFormatters.INSTANCE.notificationDateTime(context, now.minusDays(1)));
        assertEquals(context.getString(R.string.tomorrow),
                DateFormatters.INSTANCE.notificationDateTime(context, now.plusDays(1)));
        // A date far from today is expected in short numeric month/day/year form.
        assertEquals("3/5/20", DateFormatters.INSTANCE.notificationDateTime(context, LocalDateTime.of(2020, 3, 5, 9, 0)));
    }
}
