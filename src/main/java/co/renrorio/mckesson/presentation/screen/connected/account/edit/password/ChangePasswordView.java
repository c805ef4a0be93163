/*
 * Lets a presenter drive the change-password screen: return to account editing, or flag one field
 * problem at a time, such as an empty field, an identical new password or a confirmation that
 * differs.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.edit.password;

import co.renrorio.mckesson.presentation.view.LoadDataView;

/**
 * The change password form and its field errors.
 */
public interface ChangePasswordView extends LoadDataView {

  void navigateToEditAccount();

  void showEmptyCurrentPasswordError();

  void showEmptyNewPasswordError();

  void showNewPasswordIdenticalError();

  void showEmptyConfirmNewPasswordError();

  void showConfirmDifferentError();
}
