/*
 * Dialog fragment that gives feedback during fingerprint login. It inflates its layout and binds
 * an icon, a status text and a cancel button with ButterKnife, and the host updates the status
 * through updateFingerprintStatusText. The cancel button only dismisses the dialog.
 */
package co.renrorio.mckesson.presentation.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.remedysrxstore.android.R;

/**
 * Fingerprint Dialog that is attached to the login fragment view
 */
public class FingerprintLoginDialog extends DialogFragment {

    @BindView(R.id.fingerprint_authentication_image)
    ImageView icon;
    @BindView(R.id.fingerprint_authentication_status_text)
    TextView authenticationStatusText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_login_fingerprint_dialog, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.fingerprint_authentication_cancel_button)
    void onCancelButtonClick() {
        dismiss();
    }

    /**
     * textColor is a color resource id and icon a drawable resource id. The views are bound only
     * in onCreateView, so this must not be called before the view exists.
     */
    public void updateFingerprintStatusText(String status, int textColor, int
            icon) {
        authenticationStatusText.setText(status);
        authenticationStatusText.setTextColor(ContextCompat.getColor(getActivity(),
                textColor));
        this.icon.setImageResource(icon);
    }
}
