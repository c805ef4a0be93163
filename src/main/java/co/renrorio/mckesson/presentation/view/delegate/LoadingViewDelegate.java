/*
 * Keeps one reusable ProgressDialog for loading and carries it across pause and resume.
 * showLoading records the tag and a displayed flag, lets the injected ProgressDialogConfigurator
 * adjust the dialog for that tag, then shows it; hideLoading dismisses the dialog and clears that
 * state. onPause dismisses the dialog but keeps the state, and onResume shows it again with the
 * stored tag. onViewDestroyed drops the dialog, so the next showLoading builds a new one for the
 * current activity.
 */
package co.renrorio.mckesson.presentation.view.delegate;

import android.app.ProgressDialog;

import com.remedysrxstore.android.R;

import timber.log.Timber;

public class LoadingViewDelegate extends ViewDelegate {

    private ProgressDialog loadingDialog;
    private boolean isLoadingDisplayed;
    private String loadingTag;
    private ProgressDialogConfigurator progressDialogConfigurator;

    public LoadingViewDelegate(ProgressDialogConfigurator progressDialogConfigurator) {
        this.progressDialogConfigurator = progressDialogConfigurator;
    }


    public void showLoading() {
        showLoading(null);
    }

    public void showLoading(String tag) {
        // The caller's tag is stored before it is defaulted, so a null tag stays null in state and
        // is mapped to "default" again when onResume calls back here.
        setLoadingState(tag);

        if (tag == null) {
            tag = "default";
        }

        // The dialog is created lazily and then reused for every later show until the view is
        // destroyed.
        if (loadingDialog == null) {
            loadingDialog = createProgressDialog();
        }

        // Runs on every show, also for a reused dialog, so the configurator sees the current tag
        // even when the dialog was first set up for another one.
        progressDialogConfigurator.configure(tag, loadingDialog);
        loadingDialog.show();
    }

    public void hideLoading() {
        // Safe to call before any showLoading; the state is cleared either way.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        unsetLoadingState();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isLoadingDisplayed) {
            Timber.d("Displaying a previously shown loading dialog.");
            showLoading(loadingTag);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The state is captured before dismissing and written back afterwards, so a loading that
        // was visible at pause is shown again by onResume with the same tag.
        boolean isLoadingDisplayedFirst = this.isLoadingDisplayed;
        String loadingTagFirst = this.loadingTag;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        this.setLoadingState(loadingTagFirst, isLoadingDisplayedFirst);
    }

    @Override
    public void onViewDestroyed() {
        // The dialog was built with the old activity, so it is dropped here and recreated by
        // showLoading when next needed.
        loadingDialog = null;
        super.onViewDestroyed();
    }

    /**
     * Creates the progress dialog to display loading.
     *
     * @return The newly created progress dialog.
     */
    private ProgressDialog createProgressDialog() {
        final ProgressDialog progressDialog =
                new ProgressDialog(getActivity());
        progressDialog.setTitle(R.string.dialog_loading_title);
        progressDialog.setMessage(getActivity().getString(R.string.dialog_loading_message));
        // Touches outside do not close it; only hideLoading or onPause dismiss it.
        progressDialog.setCanceledOnTouchOutside(false);
        return progressDialog;
    }

    /**
     * Sets internals state to displayed loading.
     */
    private void setLoadingState(String tag) {
        setLoadingState(tag, true);
    }

    private void setLoadingState(String tag, boolean displayed) {
        this.isLoadingDisplayed = displayed;
        this.loadingTag = tag;
    }

    /**
     * Unsets internals state to displayed loading.
     */
    private void unsetLoadingState() {
        this.isLoadingDisplayed = false;
        this.loadingTag = null;
    }

    /**
     * Lets the owner customise the shared dialog per tag; showLoading passes "default" when no tag
     * was given.
     */
    public interface ProgressDialogConfigurator {

        void configure(String tag, ProgressDialog progressDialog);
    }

}
