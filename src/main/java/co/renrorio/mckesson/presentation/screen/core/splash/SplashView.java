/*
 * The three destinations SplashPresenter can send the user to.
 */
package co.renrorio.mckesson.presentation.screen.core.splash;

import co.renrorio.mckesson.presentation.view.LoadDataView;

public interface SplashView extends LoadDataView {
    void navigateToTermsAgreement();

    void navigateToSignIn();

    void navigateToCreateAccount();
}
