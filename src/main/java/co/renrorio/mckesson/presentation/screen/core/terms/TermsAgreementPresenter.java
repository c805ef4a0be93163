/*
 * Loads the terms of use when the view is created and records the user's agreement. The loaded
 * policy arrives in GetTermsOfUseSubscriber.onNext, which displays it, keeps it and saves its
 * update time in preferences. onAgreeClicked saves that the terms need not be shown again and then
 * sends the view back.
 */
package co.renrorio.mckesson.presentation.screen.core.terms;

import co.renrorio.mckesson.data.interactor.content.GetTermsOfUseUseCase;
import co.renrorio.mckesson.data.model.content.Policy;
import co.renrorio.mckesson.data.repository.preferences.TermsOfUsePreferencesRepository;
import co.renrorio.mckesson.presentation.presenter.BasePresenter;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber;

public class TermsAgreementPresenter extends LoadDataBasePresenter<TermsAgreementView> {

    private final GetTermsOfUseUseCase getTermsOfUseUseCase;

    private final TermsOfUsePreferencesRepository termsOfUsePreferencesRepository;

    /**
     * The most recently loaded policy; it stays null until onNext first runs.
     */
    private Policy termsOfUse;

    public TermsAgreementPresenter(GetTermsOfUseUseCase getTermsOfUseUseCase,
                                   TermsOfUsePreferencesRepository termsOfUsePreferencesRepository) {
        this.getTermsOfUseUseCase = getTermsOfUseUseCase;
        this.termsOfUsePreferencesRepository = termsOfUsePreferencesRepository;
    }

    @Override
    public void onViewCreated(TermsAgreementView view) {
        super.onViewCreated(view);
        // Loading starts only after the base class has the view, because onNext calls getView().
        execute(getTermsOfUseUseCase.prepare(true), new GetTermsOfUseSubscriber());
    }

    public void onAgreeClicked() {
        // The flag is saved before navigateBack, so it is written even though the activity
        // finishes immediately afterwards.
        termsOfUsePreferencesRepository.setShowTerms(false);
        getView().navigateBack();
    }

    @Override
    public String getScreenName() {
        return "TermsOfUse";
    }

    private class GetTermsOfUseSubscriber extends BaseSubscriber<Policy> {

        @Override
        public BasePresenter<?> getPresenter() {
            return TermsAgreementPresenter.this;
        }

        @Override
        public void onNext(Policy policy) {
            super.onNext(policy);
            getView().showTermsOfUse(policy);
            termsOfUse = policy;
            // The update time is saved on every load, whether or not the user later agrees.
            termsOfUsePreferencesRepository.setLastUpdate(policy.getUpdatedAt());
        }
    }
}
