package co.renrorio.mckesson.presentation.view.dialog.schedule;

import com.jzxiang.pickerview.wheel.WheelView;

/**
 * Holds the date wheel that its binding finds.
 */
public class ScheduleWheel {
    WheelView dateWheel;
}
