/*
 * Builds SecurityQuestionsPresenter for Dagger from one Provider per dependency. get pulls a value
 * from each of the six constructor providers and constructs the presenter. It then sets the event
 * tracker through BasePresenter_MembersInjector, because that dependency is a base-class field
 * rather than a constructor argument. create is a static shortcut that wraps the same seven
 * providers in a new factory.
 */
package co.renrorio.mckesson.presentation.screen.core.register.questions;

import co.renrorio.mckesson.data.api.account.request.RegisterAccountRequest;
import co.renrorio.mckesson.data.interactor.account.LoginUseCase;
import co.renrorio.mckesson.data.interactor.account.RegisterAccountUseCase;
import co.renrorio.mckesson.data.interactor.account.security.GetSecurityQuestionsUseCase;
import co.renrorio.mckesson.data.repository.AccountRepository;
import co.renrorio.mckesson.data.repository.preferences.SecurityQuestionRepository;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecurityQuestionsPresenter_Factory
        implements Factory<SecurityQuestionsPresenter>
{

    /**
     * Providers are stored unresolved; values are fetched only when get runs, once for each
     * presenter created.
     */
    private final Provider<GetSecurityQuestionsUseCase> getSecurityQuestionsUseCaseProvider;

    private final Provider<RegisterAccountUseCase> registerAccountUseCaseProvider;

    private final Provider<RegisterAccountRequest> registerAccountRequestProvider;

    private final Provider<SecurityQuestionRepository> securityQuestionRepositoryProvider;

    private final Provider<LoginUseCase> loginUseCaseProvider;

    private final Provider<AccountRepository> accountRepositoryProvider;

    /**
     * The one provider not passed to the constructor; it feeds the field injection in get.
     */
    private final Provider<EventTracker> eventTrackerProvider;


    /**
     * Parameter order matches create, with the tracker last after the six constructor
     * dependencies.
     */
    public SecurityQuestionsPresenter_Factory(Provider<GetSecurityQuestionsUseCase> getSecurityQuestionsUseCaseProvider,
                                                         Provider<RegisterAccountUseCase> registerAccountUseCaseProvider,
                                                         Provider<RegisterAccountRequest>
                                                                 registerAccountRequestProvider,
                                                         Provider<SecurityQuestionRepository> securityQuestionRepositoryProvider,
                                                         Provider<LoginUseCase> loginUseCaseProvider,
                                                         Provider<AccountRepository> accountRepositoryProvider,
                                                         Provider<EventTracker> eventTrackerProvider)
    {
        this.getSecurityQuestionsUseCaseProvider = getSecurityQuestionsUseCaseProvider;
        this.registerAccountUseCaseProvider = registerAccountUseCaseProvider;
        this.registerAccountRequestProvider = registerAccountRequestProvider;
        this.securityQuestionRepositoryProvider = securityQuestionRepositoryProvider;
        this.loginUseCaseProvider = loginUseCaseProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.eventTrackerProvider = eventTrackerProvider;
    }

    @Override
    public SecurityQuestionsPresenter get()
    {
        // Arguments follow the presenter constructor's order; all six types differ, so a
        // misordering fails to compile.
        SecurityQuestionsPresenter instance =
                new SecurityQuestionsPresenter(getSecurityQuestionsUseCaseProvider.get(),
                                                          registerAccountUseCaseProvider.get(),
                                                          registerAccountRequestProvider.get(),
                                                          securityQuestionRepositoryProvider.get(),
                                                          loginUseCaseProvider.get(),
                                                          accountRepositoryProvider.get());
        // Member injection runs after construction, so the tracker is still unset while the
        // constructor runs and must not be used there.
        BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
        return instance;
    }

    /**
     * Returns a new factory on each call; neither it nor get caches anything, so every get builds
     * a separate presenter.
     */
    public static Factory<SecurityQuestionsPresenter> create(Provider<GetSecurityQuestionsUseCase> getSecurityQuestionsUseCaseProvider,
                                                                        Provider<RegisterAccountUseCase> registerAccountUseCaseProvider,
                                                                        Provider<RegisterAccountRequest> registerAccountRequestProvider,
                                                                        Provider<SecurityQuestionRepository> securityQuestionRepositoryProvider,
                                                                        Provider<LoginUseCase> loginUseCaseProvider,
                                                                        Provider<AccountRepository> accountRepositoryProvider,
                                                                        Provider<EventTracker> eventTrackerProvider)
    {
        return new SecurityQuestionsPresenter_Factory(getSecurityQuestionsUseCaseProvider, registerAccountUseCaseProvider, registerAccountRequestProvider, securityQuestionRepositoryProvider, loginUseCaseProvider, accountRepositoryProvider, eventTrackerProvider);
    }
}
