/*
 * Shows a message read from the arguments with one OK button, and reports back to the target
 * fragment through OkDialogListener. Tapping OK calls onOkDialogClicked. The dialog then closes,
 * so onOkDialogDismissed follows. Back or an outside tap gives only the dismissal. Arguments must
 * be set before the dialog is shown, because requireArguments throws otherwise.
 */
package co.renrorio.mckesson.presentation.view.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * A message with an OK button. Its arguments give the message ("ok_dialog_message") and a request
 * code ("ok_dialog_request_code") handed back to the target fragment, an OkDialogListener, on OK
 * and when the dialog goes away.
 */
public class OkDialog extends DialogFragment {

    public interface OkDialogListener {
        void onOkDialogClicked(int requestCode);

        void onOkDialogDismissed(int requestCode);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(requireArguments().getString("ok_dialog_message"))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    OkDialogListener listener = getListener();
                    if (listener != null) listener.onOkDialogClicked(getRequestCode());
                })
                .create();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        OkDialogListener listener = getListener();
        if (listener != null) listener.onOkDialogDismissed(getRequestCode());
    }

    private int getRequestCode() {
        // A missing key gives 0 from Bundle.getInt, so an omitted code looks the same as 0.
        return requireArguments().getInt("ok_dialog_request_code");
    }

    private OkDialogListener getListener() {
        Fragment target = getTargetFragment();
        // No target, or a target that is not an OkDialogListener, yields null, and both callbacks
        // are then skipped.
        return target instanceof OkDialogListener ? (OkDialogListener) target : null;
    }
}
