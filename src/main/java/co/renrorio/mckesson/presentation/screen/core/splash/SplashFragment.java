/*
 * The panel shown on the last splash page, offering account creation and sign-in. Its buttons call
 * SplashPresenter, which responds through the navigate methods. The terms screen is opened with
 * request code 1. SplashActivity forwards its result here, and an OK result is passed to the
 * presenter as agreement.
 */
package co.renrorio.mckesson.presentation.screen.core.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import co.renrorio.mckesson.presentation.internal.di.components.CoreComponent;
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment;

import com.remedysrxstore.android.R;

public class SplashFragment extends LoadDataBaseFragment<CoreComponent, SplashPresenter> implements SplashView{

    public static final String TAG = "SplashFragment";

    @Inject
    SplashPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_splash, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The method references capture the presenter returned now, so injection must be complete
        // before onViewCreated; the presenter is started only after both buttons are wired.
        onClick(R.id.splash_create_account, getPresenter()::onCreateAccountClicked);
        onClick(R.id.splash_sign_in, getPresenter()::onSignInClicked);
        getPresenter().onViewCreated(this);
    }

    @Override
    protected void inject(CoreComponent component) {
        component.inject(this);
    }

    @Override
    public SplashPresenter getPresenter() {
        return presenter;
    }

    @Override
    public Context context() {
        // Returns the application context rather than the activity, so holders of it do not keep
        // the activity alive; getActivity must be non-null, which holds only while the fragment is
        // attached.
        return getActivity().getApplicationContext();
    }

    @Override
    public void navigateToTermsAgreement() {
        // Request code 1 must match the check in onActivityResult; change both together.
        navigateForResult(1, state -> state
                .gotoTermsAgreementActivity()
                .build()
        );
    }

    @Override
    public void navigateToSignIn() {
        navigate(state -> state
                .gotoLoginActivity()
                .build()
        );
    }

    @Override
    public void navigateToCreateAccount() {
        navigate(state -> state
                .gotoRegisterActivity()
                .build()
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code, or a cancelled terms screen, goes to the base class instead of
        // counting as agreement.
        if(requestCode == 1 && resultCode == Activity.RESULT_OK){
            getPresenter().onTermsOfUseAgreed();
        }else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
