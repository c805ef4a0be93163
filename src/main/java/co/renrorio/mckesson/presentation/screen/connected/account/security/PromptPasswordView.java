package co.renrorio.mckesson.presentation.screen.connected.account.security;

import co.renrorio.mckesson.presentation.view.LoadDataView;

/**
 * Callbacks the presenter uses to drive the password prompt. finish(true) also navigates to the
 * pharmacy screen. displayToast takes a string resource id, not raw text.
 */
public interface PromptPasswordView extends LoadDataView {

    /**
     * Shows an error message that the password field is empty.
     */
    void showEmptyPasswordError();

    /**
     * Sets the user's email in the email field.
     */
    void setEmail(String email);

    /**
     * Finishes the activity that the fragment is attached to.
     */
    void finish(boolean navigateToPharmacy);

    /**
     * Displays the fingerprint manager dialog to the user.
     */
    void displayFingerprintLoginDialog();

    /**
     * Shows or hides the fingerprint login button.
     */
    void setupFingerprint(boolean enabled);

    /**
     * Displays a message to the user in the form of a toast.
     *
     * @param message the message to be displayed.
     */
    void displayToast(int message);

    /**
     * Changes the fingerprint dialog's prompt text to the specified sequence.
     *
     * @param helpText the help text to be set.
     */
    void setFingerprintHelpText(CharSequence helpText);

    /**
     * Changes the fingerprint dialog's prompt to display a success message.
     */
    void setFingerprintSuccessText();

    /**
     * Changes the fingerprint dialog's prompt to display a failure message.
     */
    void setFingerprintFailureText();
}
