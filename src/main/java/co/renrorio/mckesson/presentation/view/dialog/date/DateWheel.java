/*
 * Drives three linked wheels that pick a year, a month and a day. Whenever the year or month wheel
 * changes, the day list is rebuilt so its length fits that month. The year and month adapters are
 * built first, and the day adapter then reads either their current positions or a preset date.
 * getSelectedDate combines the three wheel positions into one LocalDate.
 */
package co.renrorio.mckesson.presentation.view.dialog.date;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.renrorio.mckesson.presentation.view.dialog.DatePickerDialog;

import com.jzxiang.pickerview.wheel.WheelView;
import com.remedysrxstore.android.R;

import org.threeten.bp.LocalDate;
import org.threeten.bp.Month;

import timber.log.Timber;

public class DateWheel {

    @BindView(R.id.year) WheelView yearWheel;
    @BindView(R.id.month) WheelView monthWheel;
    @BindView(R.id.day) WheelView dayWheel;

    private Context context;
    /**
     * Its picker settings go to all three adapters, and its selectedDate, when set, picks the
     * starting position of the wheels.
     */
    private DatePickerDialog.Config config;

    private YearWheelAdapter yearAdapter;
    private MonthWheelAdapter monthAdapter;
    private DayWheelAdapter dayAdapter;

    public DateWheel(View view, DatePickerDialog.Config config) {
        context = view.getContext();
        this.config = config;

        ButterKnife.bind(this, view);

        yearWheel.addChangingListener((wheel, oldValue, newValue) -> updateYear(yearAdapter.getItem(newValue)));
        monthWheel.addChangingListener((wheel, oldValue, newValue) -> updateMonth(monthAdapter.getItem(newValue)));

        // Order matters: initializeDay and selectDate read yearAdapter and monthAdapter, so both
        // must exist before either is called.
        initializeYear();
        initializeMonth();

        LocalDate selectedDate = config.selectedDate;

        if (selectedDate == null) {
            initializeDay();
        } else {
            selectDate(selectedDate);
        }
    }

    public LocalDate getSelectedDate() {
        if (yearAdapter == null || monthAdapter == null || dayAdapter == null) {
            return null;
        }

        // LocalDate.of throws if the combined fields form no real date, such as day 31 in a 30-day
        // month.
        return LocalDate.of(getCurrentYear(), getCurrentMonth(), getCurrentDay());
    }

    private void initializeYear() {
        yearAdapter = new YearWheelAdapter(context);
        yearAdapter.setConfig(config.picker);
        yearWheel.setViewAdapter(yearAdapter);
    }

    private void initializeMonth() {
        monthAdapter = new MonthWheelAdapter(context);
        monthAdapter.setConfig(config.picker);
        monthWheel.setViewAdapter(monthAdapter);
    }

    private void initializeDay() {
        dayAdapter = new DayWheelAdapter(context, getCurrentYear(), getCurrentMonth());
        dayAdapter.setConfig(config.picker);
        dayWheel.setViewAdapter(dayAdapter);
    }

    private void selectDate(LocalDate date) {
        // The day adapter is built for the target date's own year and month, not the wheels'
        // current ones, so the day index lookup below matches that month.
        dayAdapter = new DayWheelAdapter(context, date.getYear(), date.getMonth());
        dayAdapter.setConfig(config.picker);
        dayWheel.setViewAdapter(dayAdapter);

        selectDate(
                yearAdapter.getIndexForYear(date.getYear()),
                monthAdapter.getIndexForMonth(date.getMonth()),
                dayAdapter.getIndexForDay(date.getDayOfMonth())
        );
    }

    private void selectDate(Integer yearIndex, Integer monthIndex, Integer dayIndex) {
        // When any part of the date has no index in its adapter, the wheels stay where they are
        // and the day list is rebuilt for their current year and month.
        if (yearIndex == null || monthIndex == null || dayIndex == null) {
            updateDays();
            return;
        }

        yearWheel.setCurrentItem(yearIndex);
        monthWheel.setCurrentItem(monthIndex);
        dayWheel.setCurrentItem(dayIndex);
    }

    private void updateYear(Integer newValue) {
        Timber.v("Updating year with value [%s].", newValue);

        if (newValue == null) return;

        updateDays();
    }

    private void updateMonth(Month newValue) {
        Timber.v("Updating month with value [%s].", newValue);

        if (newValue == null) return;

        updateDays();
    }

    private void updateDays() {
        // Keeps the day index across the rebuild and clamps it to the last day when the new list
        // is shorter: index 30 with a new count of 28 moves to 27.
        int oldDay = dayWheel.getCurrentItem();
        dayAdapter.updateDays(getCurrentYear(), getCurrentMonth());

        if (oldDay >= dayAdapter.getItemsCount()) {
            dayWheel.setCurrentItem(dayAdapter.getItemsCount() - 1);
        }
    }

    private int getCurrentYear() {
        return yearAdapter.getItem(yearWheel.getCurrentItem());
    }

    private Month getCurrentMonth() {
        return monthAdapter.getItem(monthWheel.getCurrentItem());
    }

    private int getCurrentDay() {
        return dayAdapter.getItem(dayWheel.getCurrentItem());
    }
}
