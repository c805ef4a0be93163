/*
 * onSendClicked checks the e-mail with the validator and, if the check passes, runs the prepared
 * reset use case. The subscriber keeps the e-mail so that a successful result can open the
 * confirmation with it.
 */
package co.renrorio.mckesson.presentation.screen.core.forget;

import co.renrorio.mckesson.data.interactor.account.ForgotPasswordUseCase;
import co.renrorio.mckesson.presentation.presenter.BasePresenter;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber;

/**
 * Asks the server to send a password reset to the e-mail given, then shows the confirmation.
 */
public class ForgotPasswordPresenter extends LoadDataBasePresenter<ForgotPasswordView> {

    private final ForgotPasswordUseCase forgotPasswordUseCase;

    public ForgotPasswordPresenter(ForgotPasswordUseCase forgotPasswordUseCase) {
        this.forgotPasswordUseCase = forgotPasswordUseCase;
    }

    void onSendClicked(final String email) {
        // A false result from required stops here, so no request is sent for an e-mail that fails
        // the check.
        if (!validator.required(email, ForgotPasswordView::setEmptyEmailError)) {
            return;
        }

        execute(forgotPasswordUseCase.prepare(email), new ForgotPasswordSubscriber(email));
    }

    private class ForgotPasswordSubscriber extends BaseSubscriber<Void> {
        private final String email;

        ForgotPasswordSubscriber(String email) {
            this.email = email;
        }

        @Override
        public BasePresenter<?> getPresenter() {
            return ForgotPasswordPresenter.this;
        }

        @Override
        public void onNext(Void result) {
            super.onNext(result);
            withView(view -> view.navigateToForgotPasswordConfirm(email));
        }
    }
}
