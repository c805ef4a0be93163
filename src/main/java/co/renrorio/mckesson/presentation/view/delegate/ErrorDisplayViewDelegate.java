/*
 * Routes an ErrorBundle to the matching UI through the host activity held by ViewDelegate. An
 * OutdatedAppException gets a BlockingDialog, any other error gets an ErrorDialog with the
 * bundle's message, and string resources can be shown as short toasts. Both methods check
 * isActivityActive() first and only log through Timber when it is false, so callers may invoke
 * them at any lifecycle point.
 */
package co.renrorio.mckesson.presentation.view.delegate;

import android.widget.Toast;

import co.renrorio.mckesson.data.exception.ErrorBundle;
import co.renrorio.mckesson.data.exception.OutdatedAppException;
import co.renrorio.mckesson.presentation.view.dialog.BlockingDialog;
import co.renrorio.mckesson.presentation.view.dialog.ErrorDialog;

import com.remedysrxstore.android.R;

import timber.log.Timber;

/**
 * View delegate to display error messages,
 */
public class ErrorDisplayViewDelegate extends ViewDelegate {
    /**
     * Displays an error message to the user or a dialog if the activity is active.
     *
     * @param errorBundle Error bundle object.
     */
    public void showError(ErrorBundle errorBundle) {
        if (!isActivityActive()) {
            Timber.d("Cannot display error message [%s] to user as activity is not active.", errorBundle
                    .getErrorMessage());
        } else if (errorBundle.getException() instanceof OutdatedAppException) {
            // Outdated-app errors ignore the bundle's message and show a fixed resource text in a
            // dialog the user cannot dismiss.
            BlockingDialog.show(getActivity(), getActivity().getString(
                    R.string.dialog_blocking_outdated_app));
        } else {
            ErrorDialog.show(getActivity(), errorBundle.getErrorMessage());
        }
    }

    public void showToastMessage(int messageId, Object... args) {
        if (!isActivityActive()) {
            Timber.d("Cannot display toast message id [%d] to user as activity is not active.",
                    messageId);
        } else {
            // args fill the resource's format placeholders; for example, a resource "%1$d items"
            // with the argument 3 gives "3 items".
            CharSequence messageToDisplay = getActivity().getResources().getString
                    (messageId, args);
            Toast.makeText(getActivity(), messageToDisplay, Toast.LENGTH_SHORT)
                    .show();
        }
    }

}
