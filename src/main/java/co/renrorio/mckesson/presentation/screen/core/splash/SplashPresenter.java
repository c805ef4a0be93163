package co.renrorio.mckesson.presentation.screen.core.splash;

import co.renrorio.mckesson.data.repository.preferences.TermsOfUsePreferencesRepository;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;

/**
 * Sign in asks for the terms of use first while they are not accepted, and goes on once they are.
 * Create account goes straight to the wizard, whose first step has its own terms switch.
 */
public class SplashPresenter extends LoadDataBasePresenter<SplashView> {

    private final TermsOfUsePreferencesRepository termsOfUsePreferencesRepository;

    public SplashPresenter(TermsOfUsePreferencesRepository termsOfUsePreferencesRepository) {
        this.termsOfUsePreferencesRepository = termsOfUsePreferencesRepository;
    }

    public void onCreateAccountClicked() {
        withView(SplashView::navigateToCreateAccount);
    }

    public void onSignInClicked() {
        if (termsOfUsePreferencesRepository.mustShowTerms()) {
            withView(SplashView::navigateToTermsAgreement);
        } else {
            withView(SplashView::navigateToSignIn);
        }
    }

    public void onTermsOfUseAgreed() {
        withView(SplashView::navigateToSignIn);
    }
}
