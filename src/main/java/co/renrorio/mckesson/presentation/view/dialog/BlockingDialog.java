/*
 * Shows a non-cancelable dialog fragment with one message that the user cannot close, keeping at
 * most one under the tag "blockingDialog". show passes the text as a "MESSAGE" argument,
 * onCreateView injects it with Dart and puts it into the layout, and onResume maps the back key to
 * sending the whole task to the background.
 */
package co.renrorio.mckesson.presentation.view.dialog;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.remedysrxstore.android.R;

public class BlockingDialog extends DialogFragment {

    @InjectExtra("MESSAGE") String message;

    public static void show(Activity activity, String message) {
        FragmentTransaction fragmentTransaction = activity.getFragmentManager().beginTransaction();
        // Pending transactions run first, so a dialog added by an earlier show call is found by
        // the tag lookup below and not added a second time.
        activity.getFragmentManager().executePendingTransactions();
        Fragment blockingDialog = activity.getFragmentManager().findFragmentByTag("blockingDialog");

        if (blockingDialog != null) {
            return;
        }

        fragmentTransaction.addToBackStack(null);
        BlockingDialog newDialog = new BlockingDialog();
        Bundle arguments = new Bundle();
        arguments.putString("MESSAGE", message);
        newDialog.setArguments(arguments);
        // Not cancelable, so neither back nor outside touches close it; the back key is handled in
        // onResume instead.
        newDialog.setCancelable(false);
        newDialog.show(fragmentTransaction, "blockingDialog");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog, container, false);

        // Fills the @InjectExtra message field from the arguments set in show; it has to run
        // before the text is put into the view.
        Dart.inject(this, getArguments());

        TextView messageView = view.findViewById(R.id.dialog_message);
        messageView.setText(message);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog exists by onResume, so the key listener can be attached here. Back moves the
        // task to the background instead of closing the dialog; other keys return false and keep
        // their default handling.
        getDialog().setOnKeyListener((di, i, ke) -> {
            if (i == KeyEvent.KEYCODE_BACK) {
                getActivity().moveTaskToBack(true);
                return true;
            }
            return false;
        });
    }
}
