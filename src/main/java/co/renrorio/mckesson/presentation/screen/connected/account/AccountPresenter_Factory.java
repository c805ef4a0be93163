/*
 * Holds one javax.inject Provider per dependency and asks for values only inside get(), so
 * constructing the factory builds none of them. Six values go to the AccountPresenter constructor.
 * The seventh, the event tracker, goes through BasePresenter_MembersInjector once the object
 * exists. create() and the public constructor give the same factory.
 */
package co.renrorio.mckesson.presentation.screen.connected.account;

import co.renrorio.mckesson.data.http.SessionExpirationNotifier;
import co.renrorio.mckesson.data.interactor.account.DeleteAccountUseCase;
import co.renrorio.mckesson.data.interactor.account.GetAccountUseCase;
import co.renrorio.mckesson.data.interactor.account.LogoutUseCase;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.repository.AccountRepository;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new AccountPresenter from the providers' current values.
 */
public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
  /**
   * Supplies the AccountProvider passed first to the presenter's constructor.
   */
  private final Provider<AccountProvider> accountProviderProvider;

  private final Provider<GetAccountUseCase> getAccountUseCaseProvider;

  private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<SessionExpirationNotifier> sessionExpirationNotifierProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Not a constructor argument: its value is set on the presenter after construction.
   */
  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Stores the providers without calling any of them.
   */
  public AccountPresenter_Factory(
      Provider<AccountProvider> accountProviderProvider,
      Provider<GetAccountUseCase> getAccountUseCaseProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<SessionExpirationNotifier> sessionExpirationNotifierProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.accountProviderProvider = accountProviderProvider;
    this.getAccountUseCaseProvider = getAccountUseCaseProvider;
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.sessionExpirationNotifierProvider = sessionExpirationNotifierProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  /**
   * Calls each provider once per get(), in constructor order, with the tracker provider last.
   */
  @Override
  public AccountPresenter get() {
    // Arguments follow the constructor's order; the tracker is set after construction.
    AccountPresenter instance = new AccountPresenter(
        accountProviderProvider.get(),
        getAccountUseCaseProvider.get(),
        deleteAccountUseCaseProvider.get(),
        logoutUseCaseProvider.get(),
        sessionExpirationNotifierProvider.get(),
        accountRepositoryProvider.get());
    // While the AccountPresenter and BasePresenter constructors run, this tracker is not yet set,
    // so code in those constructors cannot use the tracker supplied here.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Same result as calling the constructor, returned as the Factory interface so callers see only
   * get().
   */
  public static Factory<AccountPresenter> create(
      Provider<AccountProvider> accountProviderProvider,
      Provider<GetAccountUseCase> getAccountUseCaseProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<SessionExpirationNotifier> sessionExpirationNotifierProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {
    // Argument order follows the constructor's parameter list, and each provider is stored as
    // passed.
    return new AccountPresenter_Factory(accountProviderProvider, getAccountUseCaseProvider, deleteAccountUseCaseProvider, logoutUseCaseProvider, sessionExpirationNotifierProvider, accountRepositoryProvider, eventTrackerProvider);
  }
}
