package co.renrorio.mckesson.presentation.screen.connected.account.family;


/**
 * Sets the presenter of a EditFamilyMemberFragment after it is created.
 */
public final class EditFamilyMemberFragment_MembersInjector {
  private EditFamilyMemberFragment_MembersInjector() {
  }

  public static void injectPresenter(EditFamilyMemberFragment instance, EditFamilyMemberPresenter presenter) {
    instance.presenter = presenter;
  }
}
