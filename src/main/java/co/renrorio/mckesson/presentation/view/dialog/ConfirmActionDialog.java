/*
 * Static helpers that build and show AlertDialogs with the androidx AppCompat builder. The two
 * callback variants call onConfirmClicked only when the positive button is pressed and just
 * dismiss on the negative one. The variant taking okMessageId shows a single acknowledging button
 * and has no callback.
 */
package co.renrorio.mckesson.presentation.view.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.remedysrxstore.android.R;

/**
 * Util to display confirm dialog.
 */
public final class ConfirmActionDialog {

    /**
     * Title and message are plain strings here, while button labels are string resource ids; the
     * callback runs before the dialog is dismissed.
     */
    public static void show(Context context, String title, String message,
                            int positiveStringId, int negativeStringId,
                            ConfirmActionDialogCallback callback) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveStringId, (dialog, whichButton) -> {
                    callback.onConfirmClicked();
                    dialog.dismiss();
                })
                .setNegativeButton(negativeStringId, (dialog, whichButton) ->
                        dialog.dismiss()).show();
    }

    /**
     * A null click listener still closes the dialog when the button is pressed.
     */
    public static void show(Context context, int titleId, int messageId, int okMessageId) {
        new AlertDialog.Builder(context)
                .setTitle(titleId)
                .setMessage(messageId)
                .setPositiveButton(okMessageId, null).show();
    }

    /**
     * Same flow as the string variant, but title and message come from resources and the buttons
     * use the app's OK and Cancel texts.
     */
    public static void show(Context context, int titleId, int messageId,
                            ConfirmActionDialogCallback callback) {
        new AlertDialog.Builder(context)
                .setTitle(titleId)
                .setMessage(messageId)
                .setPositiveButton(R.string.dialog_ok, (dialog, whichButton) -> {
                    callback.onConfirmClicked();
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.dialog_cancel, (dialog, whichButton) ->
                        dialog.dismiss()).show();
    }

    /**
     * Implemented by callers to react to the positive button only; cancelling calls nothing.
     */
    public interface ConfirmActionDialogCallback {
        void onConfirmClicked();
    }
}
