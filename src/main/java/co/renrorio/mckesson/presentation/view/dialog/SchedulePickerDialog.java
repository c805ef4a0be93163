package co.renrorio.mckesson.presentation.view.dialog;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog fragment holding the cancel text that its binding finds; the rest comes from
 * DialogFragment.
 */
public class SchedulePickerDialog extends DialogFragment {

    TextView cancelText;
}
