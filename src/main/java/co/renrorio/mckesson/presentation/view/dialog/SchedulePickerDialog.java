package co.renrorio.mckesson.presentation.view.dialog;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog fragment with no members of its own; everything comes from DialogFragment.
 */
public class SchedulePickerDialog extends DialogFragment {

}
