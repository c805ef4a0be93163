package co.renrorio.mckesson.presentation.core;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import co.renrorio.mckesson.presentation.AppFixture;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.remedysrxstore.android.R;

import org.robolectric.shadows.ShadowDialog;

/** The core screens' tests' helpers for inputs, dialogs and the next screen, beside the shared fixture. */
public final class CoreFixture extends AppFixture {

    private CoreFixture() {
    }

    /** The next activity the given one started, once its background work brought it. */
    public static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Types into an Input of the screen. */
    public static void type(Activity activity, int inputId, String text) {
        ((Input) activity.findViewById(inputId)).setValue(text);
    }

    /** The error an Input of the screen shows, or null. */
    public static String error(Activity activity, int inputId) {
        CharSequence error = ((EditText) activity.findViewById(inputId).findViewById(R.id.input_value)).getError();
        return error == null ? null : error.toString();
    }

    /** The message of the dialog shown last, or null when it has none. */
    public static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(android.R.id.message);
        return message == null || message.getText().length() == 0 ? null : message.getText().toString();
    }

    /** Picks an item of the list dialog shown last. */
    public static void pickInDialog(int position) {
        ListView list = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

}
