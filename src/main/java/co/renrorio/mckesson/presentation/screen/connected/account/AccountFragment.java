package co.renrorio.mckesson.presentation.screen.connected.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent;
import co.renrorio.mckesson.presentation.navigation.Henson;
import co.renrorio.mckesson.presentation.utils.Keyboard;
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment;
import co.renrorio.mckesson.presentation.view.widgets.element.Badge;
import co.renrorio.mckesson.presentation.view.widgets.element.InputClickable;

import com.remedysrxstore.android.R;

import java.util.List;

import javax.inject.Inject;

/**
 * Account screen. It shows either the connected or the anonymous panel, the family list and an
 * optional tax receipt entry. Every click is passed to the presenter.
 */
public class AccountFragment extends LoadDataBaseFragment<ConnectedComponent, AccountPresenter>
    implements AccountView {

  public static final String TAG = "AccountFragment";

  @Inject
  AccountPresenter presenter;
  @BindView(R.id.account_connected)
  View accountConnected;
  @BindView(R.id.account_anonymous)
  View accountAnonymous;

  @BindView(R.id.account_badge)
  Badge badge;
  @BindView(R.id.account_name)
  TextView badgeName;

  @BindView(R.id.account_family_card_title)
  TextView familyCardTitle;
  @BindView(R.id.account_family_card)
  LinearLayout familyCard;

  @BindView(R.id.account_family_container)
  LinearLayout familyMemberContainer;

  @BindView(R.id.tax_receipt_button)
  InputClickable taxReceiptButton;
  @BindView(R.id.tax_receipt_separator)
  View taxReceiptSeparator;
  @BindView(R.id.delete_account_button)
  Button deleteAccountButton;

  @Override
  public View onCreateView(
      final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState
  ) {
    return inflater.inflate(R.layout.fragment_account, container, false);
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The presenter gets the view before any click listener is wired, so no click can reach it
    // first.
    presenter.onViewCreated(this);

    onClick(R.id.account_edit_account, presenter::onEditAccountClicked);
    onClick(R.id.anonymous_create_account, presenter::onCreateAccountClicked);
    onClick(R.id.anonymous_sign_in, presenter::onLogInClicked);

    onClick(R.id.account_history, presenter::onHistoryClicked);
    onClick(R.id.account_sign_out, presenter::onLogoutClicked);
    onClick(R.id.tax_receipt_button, presenter::onTaxReceiptClicked);
    onClick(R.id.delete_account_button, presenter::onDeleteAccountClicked);

    // This only ever makes the tax receipt views visible. Nothing in this class hides them again.
    if (presenter.shouldShowTaxReceipt()) {
      taxReceiptSeparator.setVisibility(View.VISIBLE);
      taxReceiptButton.setVisibility(View.VISIBLE);
    }

  }

  /**
   * Inflates with the container so layout params apply, but attachToRoot is false. The row is
   * added explicitly below.
   */
  private void addFamilyMemberView(final Patient patient) {
    final View view = LayoutInflater.from(getActivity())
        .inflate(R.layout.view_family_member_input, familyMemberContainer, false);

    InputClickable inputClickable = view.findViewById(R.id.family_member_input);
    inputClickable.setTitle(patient.getBadgeName());
    inputClickable.setBadge(patient.getBadgeLetter(), patient.getBadgeColor());

    // Each listener captures its own patient, so a row always opens the member it shows.
    view.setOnClickListener(v -> presenter.onFamilyMemberClicked(patient));

    familyMemberContainer.addView(view);
  }

  @Override
  public void showAccount(final String accountName, char badgeLetter, final String badgeColor) {
    badgeName.setText(accountName);
    badge.setBadge(badgeLetter, badgeColor);

    accountConnected.setVisibility(View.VISIBLE);
    accountAnonymous.setVisibility(View.GONE);
  }

  @Override
  public void showAnonymousAccount() {
    accountConnected.setVisibility(View.GONE);
    accountAnonymous.setVisibility(View.VISIBLE);
  }

  @Override
  public void showFamilyPanel(final List<Patient> patients) {
    familyCardTitle.setVisibility(View.VISIBLE);
    familyCard.setVisibility(View.VISIBLE);
    // This listener is registered again on every call. It is not set in onViewCreated, so the add
    // button responds only once the panel has been shown.
    onClick(R.id.account_add_family_member, presenter::onAddFamilyMemberClicked);

    // Old rows are cleared first so that repeated calls replace the list instead of appending to
    // it. An empty list leaves the card visible with no rows.
    familyMemberContainer.removeAllViews();
    for (final Patient patient : patients) {
      addFamilyMemberView(patient);
    }
  }

  @Override
  public void navigateToHistory() {
    navigate(henson -> henson.gotoHistoryActivity().build());
  }

  @Override
  public void navigateToAddFamilyMember() {
    navigate(henson -> henson.gotoEditFamilyMemberActivity().build());
  }

  @Override
  public void navigateToCreateAccount() {
    navigate(henson -> henson.gotoRegisterActivity().build());
  }

  @Override
  public void navigateToEditAccount() {
    navigate(henson -> henson.gotoEditAccountActivity().build());
  }

  @Override
  public void navigateToEditFamilyMember(final Patient patient) {
    navigate(henson -> henson.gotoEditFamilyMemberActivity().patient(patient).build());
  }

  @Override
  public void navigateToTaxReceipt() {
    navigate(henson -> henson.gotoTaxReceiptActivity().build());
  }

  @Override
  public void navigateToLogIn() {
    navigate(henson -> henson.gotoLoginActivity().build());
  }

  @Override
  protected void inject(final ConnectedComponent component) {
    component.inject(this);
  }

  @Override
  protected AccountPresenter getPresenter() {
    return presenter;
  }

  @Override
  public void gotoPromptPassword( ) {

    navigate(henson -> {
      Intent intent = henson.gotoPromptPasswordActivity().build();
      // REORDER_TO_FRONT brings an existing password prompt activity forward instead of stacking a
      // new one.
      intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
      return intent;
    }, true);
  }

  @Override
  public void confirmDeleteAccount( ){
      // The account is deleted only from the positive button. The negative button only dismisses.
      new AlertDialog.Builder(requireContext())
          .setTitle(getString(R.string.account_edit_delete_account_alert_title))
          .setMessage(getString(R.string.account_edit_delete_account_alert_body))
          .setPositiveButton(getString(R.string.account_edit_delete_account_alert_confirm),
              ((dialog, which) -> {
            presenter.deleteAccount();
            dialog.dismiss();
          }))
          .setNegativeButton(getString(R.string.no),(dialog, which) -> dialog.dismiss()).show();
  }

  /**
   * Differs from navigateToLogIn: it hides the keyboard first and passes true to navigate.
   */
  @Override
  public void navigateToLogin() {
    Keyboard.hide(getActivity());
    navigate(henson -> henson.gotoLoginActivity().build(), true);
  }
}
