package co.renrorio.mckesson.presentation.core;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import co.renrorio.mckesson.presentation.AppFixture;

import com.remedysrxstore.android.R;

import org.robolectric.shadows.ShadowDialog;

/** The core screens' tests' helpers for dialogs, beside the shared fixture. */
public final class CoreFixture extends AppFixture {

    private CoreFixture() {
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
