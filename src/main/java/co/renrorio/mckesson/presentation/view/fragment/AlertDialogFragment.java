/*
 * Wraps an AlertDialog in a DialogFragment whose builder comes from newInstance rather than from
 * the arguments. onCreateDialog builds the dialog from that builder, and onCreate closes a
 * fragment that has none. The Builder overrides only narrow the return type, so a chain of these
 * setters stays typed as Builder for newInstance.
 */
package co.renrorio.mckesson.presentation.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Alert dialog kept by the fragment manager, built as the Builder says.
 */
public class AlertDialogFragment extends DialogFragment {

    private Builder builder;

    public static AlertDialogFragment newInstance(Builder builder) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        fragment.builder = builder;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system, the fragment has lost its builder (and its listeners): it closes.
        if (builder == null) dismissAllowingStateLoss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // With no builder, this falls back to the base class's plain Dialog, so a dialog is still
        // returned for the fragment that onCreate is dismissing.
        return builder != null ? builder.create() : super.onCreateDialog(savedInstanceState);
    }

    /**
     * AlertDialog.Builder whose setters return this type, for chaining.
     */
    public static class Builder extends AlertDialog.Builder {

        public Builder(@NonNull Context context) {
            super(context);
        }

        @Override
        public Builder setTitle(@StringRes int titleId) {
            super.setTitle(titleId);
            // Each of the four overrides calls the super setter for its effect and returns this as
            // Builder. The other inherited setters still return AlertDialog.Builder.
            return this;
        }

        @Override
        public Builder setMessage(@StringRes int messageId) {
            super.setMessage(messageId);
            return this;
        }

        @Override
        public Builder setPositiveButton(@StringRes int textId, DialogInterface.OnClickListener listener) {
            super.setPositiveButton(textId, listener);
            return this;
        }

        @Override
        public Builder setNegativeButton(@StringRes int textId, DialogInterface.OnClickListener listener) {
            super.setNegativeButton(textId, listener);
            return this;
        }
    }
}
