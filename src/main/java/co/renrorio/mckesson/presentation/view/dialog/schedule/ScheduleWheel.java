package co.renrorio.mckesson.presentation.view.dialog.schedule;

/**
 * Has no fields or methods of its own.
 */
public class ScheduleWheel {
}
