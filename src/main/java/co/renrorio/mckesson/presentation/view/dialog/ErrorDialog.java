/*
 * Shows a plain AlertDialog with a message and an OK button that only closes it; the resource-id
 * variant resolves the text and delegates to the string variant.
 */
package co.renrorio.mckesson.presentation.view.dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.google.common.base.Preconditions;
import com.remedysrxstore.android.R;

/**
 * Util class to display error dialog with a specified message.
 */
public final class ErrorDialog {

    public static void show(Activity activity, int messageId) {
        // A null activity fails here with a NullPointerException carrying this text, before
        // getString can be called on it.
        Preconditions.checkNotNull(activity, "Context must be set.");
        show(activity, activity.getString(messageId));
    }

    public static void show(Activity activity, String message) {
        Preconditions.checkNotNull(activity, "Context must be set.");

        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(R.string.dialog_ok, null).show();
    }
}
