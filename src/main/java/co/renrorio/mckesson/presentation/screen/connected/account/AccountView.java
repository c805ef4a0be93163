package co.renrorio.mckesson.presentation.screen.connected.account;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.presentation.view.LoadDataView;

import java.util.List;

/**
 * The account screen: the connected or anonymous panel, the family members and the ways out of
 * the screen.
 */
public interface AccountView extends LoadDataView {

  void showAccount(String accountName, char badgeLetter, String badgeColor);

  void showAnonymousAccount();

  void showFamilyPanel(List<Patient> patients);

  void gotoPromptPassword();

  void confirmDeleteAccount();

  void navigateToHistory();

  void navigateToAddFamilyMember();

  void navigateToCreateAccount();

  void navigateToEditAccount();

  void navigateToEditFamilyMember(Patient patient);

  void navigateToTaxReceipt();

  void navigateToLogIn();

  /**
   * Leaves for the login screen with the back stack cleared, after the account is gone.
   */
  void navigateToLogin();
}
