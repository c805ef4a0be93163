/*
 * Offers one entry point for obtaining the per-screen $$IntentBuilder objects.
 * Henson.with(context) wraps an Android Context in a WithContextSetState, and each gotoXxx method
 * on that wrapper constructs a new builder for one activity, passing the wrapped context to its
 * constructor. Calls must go in that order, because the goto methods exist only on the wrapper and
 * the wrapper can only be made through with(). The wrapper keeps its context for its whole life
 * and reuses it on every goto call, so one wrapper can start any number of builders.
 */
package co.renrorio.mckesson.presentation.navigation;

import android.content.Context;

import co.renrorio.mckesson.presentation.screen.confirmation.DeliveryConfirmationActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.confirmation.FillConfirmationActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.confirmation.FillDeliveryConfirmationActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.confirmation.ForgotPasswordConfirmationActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.confirmation.PickupConfirmationActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.MainActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.account.AccountActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.account.changePharmacy.ChangePharmacyActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.account.color.ColorPickerActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.account.edit.EditAccountActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.account.edit.password.ChangePasswordActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.account.edit.questions.ResetSecurityQuestionsActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.account.family.EditFamilyMemberActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.account.history.HistoryActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.account.history.details.HistoryDetailsActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.account.security.PromptPasswordActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.account.security.PromptSecurityQuestionActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.account.taxReceipt.TaxReceiptActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.message.details.MessageDetailActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.message.details.generic.MessageDetailsGenericActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.message.medsync.MedsyncConfirmationActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.message.medsync.info.MedsyncActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.message.medsync.register.MedsyncRegisterActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.about.AboutActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.content.ContentInfoActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase.DrugDetailsActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase.DrugSearchActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.faq.FaqActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.details.PharmacyDetailsActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.flyer.PharmacyFlyerActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.information.PharmacyLicenseActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.SearchPharmacyActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.PrescriptionActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.PrescriptionsDeliveryOptionActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.prescription.fill.FillPrescriptionActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.prescription.fill.PrescriptionPhotoActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.prescription.history.PrescriptionHistoryActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.prescription.image.PrescriptionFullImageActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.RefillPrescriptionActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.RefillPreferencesActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule.ScheduleConfirmationActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.rewards.VoucherDetailsActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.rewards.card.CardActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.rewards.history.RewardsHistoryActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.shopping.ShoppingActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.core.forget.ForgotPasswordActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.core.login.LoginActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.core.register.RegisterActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.core.register.complete.RegisterCompleteActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.terms.LoyaltyProgramTermsActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.core.splash.SplashActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.core.terms.TermsAgreementActivity$$IntentBuilder;

/**
 * Holds only a static entry point and a nested wrapper. The annotation silences unused-member
 * warnings for goto methods that nothing calls.
 */
@SuppressWarnings("unused") public class Henson {
  /**
   * Private, so no Henson object can be created; with() is the only way in.
   */
  private Henson() {
  }

  /**
   * No null check is done here: the given context is stored as it is and later handed to whichever
   * builder is chosen. A new wrapper is made on every call, so wrappers from separate calls share
   * nothing.
   */
  public static WithContextSetState with(Context context) {
    return new WithContextSetState(context);
  }

  /**
   * Static nested class, so it holds no reference to a Henson object; its only state is the
   * context from with().
   */
  public static class WithContextSetState {
    /**
     * Set once in the constructor and never changed afterwards, so every goto call on the same
     * wrapper passes the identical Context object. As long as the wrapper is reachable, this
     * context stays reachable too.
     */
    private Context context;

    /**
     * Private, so only Henson.with can build a wrapper; the enclosing class may call a nested
     * class's private constructor.
     */
    private WithContextSetState(Context context) {
      this.context = context;
    }

    /**
     * The goto methods are sorted neither by name nor by package, so search for an activity's name
     * to find its method. Each follows the same pattern: it builds a fresh builder per call and
     * gives it only the stored context. This signature's empty parameter list is merely wrapped
     * onto the next line.
     */
    public ForgotPasswordConfirmationActivity$$IntentBuilder gotoForgotPasswordConfirmationActivity(
        ) {
      return new ForgotPasswordConfirmationActivity$$IntentBuilder(context);
    }

    /**
     * Builder from the moreOptions.content package. Two calls return two separate builders that
     * share only the context object.
     */
    public ContentInfoActivity$$IntentBuilder gotoContentInfoActivity() {
      return new ContentInfoActivity$$IntentBuilder(context);
    }

    /**
     * One of the five confirmation-package builders, all of which are created here the same way
     * from the stored context.
     */
    public DeliveryConfirmationActivity$$IntentBuilder gotoDeliveryConfirmationActivity() {
      return new DeliveryConfirmationActivity$$IntentBuilder(context);
    }

    public PromptSecurityQuestionActivity$$IntentBuilder gotoPromptSecurityQuestionActivity() {
      return new PromptSecurityQuestionActivity$$IntentBuilder(context);
    }

    public FaqActivity$$IntentBuilder gotoFaqActivity() {
      return new FaqActivity$$IntentBuilder(context);
    }

    /**
     * Refill screen builder from prescription.refill. RefillPreferencesActivity and
     * ScheduleConfirmationActivity sit in sub-packages of it and have their own goto methods
     * further down.
     */
    public RefillPrescriptionActivity$$IntentBuilder gotoRefillPrescriptionActivity() {
      return new RefillPrescriptionActivity$$IntentBuilder(context);
    }

    public CardActivity$$IntentBuilder gotoCardActivity() {
      return new CardActivity$$IntentBuilder(context);
    }

    public RegisterCompleteActivity$$IntentBuilder gotoRegisterCompleteActivity() {
      return new RegisterCompleteActivity$$IntentBuilder(context);
    }

    public DrugDetailsActivity$$IntentBuilder gotoDrugDetailsActivity() {
      return new DrugDetailsActivity$$IntentBuilder(context);
    }

    public MedsyncActivity$$IntentBuilder gotoMedsyncActivity() {
      return new MedsyncActivity$$IntentBuilder(context);
    }

    public HistoryDetailsActivity$$IntentBuilder gotoHistoryDetailsActivity() {
      return new HistoryDetailsActivity$$IntentBuilder(context);
    }

    /**
     * Builder for the screen in the core.login package. Like every goto here it takes no
     * arguments, so the only input the builder gets from this class is the context.
     */
    public LoginActivity$$IntentBuilder gotoLoginActivity() {
      return new LoginActivity$$IntentBuilder(context);
    }

    public ShoppingActivity$$IntentBuilder gotoShoppingActivity() {
      return new ShoppingActivity$$IntentBuilder(context);
    }

    /**
     * Builder for the screen under message.details.generic, a separate type from the
     * MessageDetailActivity builder returned near the end of this class.
     */
    public MessageDetailsGenericActivity$$IntentBuilder gotoMessageDetailsGenericActivity() {
      return new MessageDetailsGenericActivity$$IntentBuilder(context);
    }

    public RefillPreferencesActivity$$IntentBuilder gotoRefillPreferencesActivity() {
      return new RefillPreferencesActivity$$IntentBuilder(context);
    }

    public EditAccountActivity$$IntentBuilder gotoEditAccountActivity() {
      return new EditAccountActivity$$IntentBuilder(context);
    }

    public PrescriptionPhotoActivity$$IntentBuilder gotoPrescriptionPhotoActivity() {
      return new PrescriptionPhotoActivity$$IntentBuilder(context);
    }

    public MedsyncConfirmationActivity$$IntentBuilder gotoMedsyncConfirmationActivity() {
      return new MedsyncConfirmationActivity$$IntentBuilder(context);
    }

    /**
     * Returns the prescription.history builder. The wrapper is not used up by the call, so the
     * same wrapper may serve another screen afterwards.
     */
    public PrescriptionHistoryActivity$$IntentBuilder gotoPrescriptionHistoryActivity() {
      return new PrescriptionHistoryActivity$$IntentBuilder(context);
    }

    public LoyaltyProgramTermsActivity$$IntentBuilder gotoLoyaltyProgramTermsActivity() {
      return new LoyaltyProgramTermsActivity$$IntentBuilder(context);
    }

    public FillPrescriptionActivity$$IntentBuilder gotoFillPrescriptionActivity() {
      return new FillPrescriptionActivity$$IntentBuilder(context);
    }

    /**
     * Builder from core.splash. The context is not checked here, so a null passed to with()
     * reaches this constructor unchanged.
     */
    public SplashActivity$$IntentBuilder gotoSplashActivity() {
      return new SplashActivity$$IntentBuilder(context);
    }

    public AboutActivity$$IntentBuilder gotoAboutActivity() {
      return new AboutActivity$$IntentBuilder(context);
    }

    public TermsAgreementActivity$$IntentBuilder gotoTermsAgreementActivity() {
      return new TermsAgreementActivity$$IntentBuilder(context);
    }

    /**
     * Fill confirmation builder; FillDeliveryConfirmationActivity has its own method below and is
     * not reached through this one.
     */
    public FillConfirmationActivity$$IntentBuilder gotoFillConfirmationActivity() {
      return new FillConfirmationActivity$$IntentBuilder(context);
    }

    public PromptPasswordActivity$$IntentBuilder gotoPromptPasswordActivity() {
      return new PromptPasswordActivity$$IntentBuilder(context);
    }

    public PickupConfirmationActivity$$IntentBuilder gotoPickupConfirmationActivity() {
      return new PickupConfirmationActivity$$IntentBuilder(context);
    }

    /**
     * Builder from connected.account, the package whose sub-packages supply many of the other
     * builders here, among them password, questions, family, history, security and taxReceipt.
     */
    public AccountActivity$$IntentBuilder gotoAccountActivity() {
      return new AccountActivity$$IntentBuilder(context);
    }

    public ResetSecurityQuestionsActivity$$IntentBuilder gotoResetSecurityQuestionsActivity() {
      return new ResetSecurityQuestionsActivity$$IntentBuilder(context);
    }

    public SearchPharmacyActivity$$IntentBuilder gotoSearchPharmacyActivity() {
      return new SearchPharmacyActivity$$IntentBuilder(context);
    }

    public PharmacyLicenseActivity$$IntentBuilder gotoPharmacyLicenseActivity() {
      return new PharmacyLicenseActivity$$IntentBuilder(context);
    }

    public ChangePharmacyActivity$$IntentBuilder gotoChangePharmacyActivity() {
      return new ChangePharmacyActivity$$IntentBuilder(context);
    }

    /**
     * PrescriptionActivity and PrescriptionsDeliveryOptionActivity share the prescription.details
     * package, but each has its own goto method.
     */
    public PrescriptionActivity$$IntentBuilder gotoPrescriptionActivity() {
      return new PrescriptionActivity$$IntentBuilder(context);
    }

    public DrugSearchActivity$$IntentBuilder gotoDrugSearchActivity() {
      return new DrugSearchActivity$$IntentBuilder(context);
    }

    /**
     * The parameter list is empty; the line break before the closing parenthesis only wraps the
     * long signature.
     */
    public FillDeliveryConfirmationActivity$$IntentBuilder gotoFillDeliveryConfirmationActivity(
        ) {
      return new FillDeliveryConfirmationActivity$$IntentBuilder(context);
    }

    public RegisterActivity$$IntentBuilder gotoRegisterActivity() {
      return new RegisterActivity$$IntentBuilder(context);
    }

    /**
     * Builder from the schedule package under refill preferences; like the rest, it receives only
     * the context.
     */
    public ScheduleConfirmationActivity$$IntentBuilder gotoScheduleConfirmationActivity() {
      return new ScheduleConfirmationActivity$$IntentBuilder(context);
    }

    public EditFamilyMemberActivity$$IntentBuilder gotoEditFamilyMemberActivity() {
      return new EditFamilyMemberActivity$$IntentBuilder(context);
    }

    public ChangePasswordActivity$$IntentBuilder gotoChangePasswordActivity() {
      return new ChangePasswordActivity$$IntentBuilder(context);
    }

    /**
     * Builder for the other prescription.details screen. Its signature is wrapped across lines but
     * still takes no parameters.
     */
    public PrescriptionsDeliveryOptionActivity$$IntentBuilder gotoPrescriptionsDeliveryOptionActivity(
        ) {
      return new PrescriptionsDeliveryOptionActivity$$IntentBuilder(context);
    }

    public PharmacyDetailsActivity$$IntentBuilder gotoPharmacyDetailsActivity() {
      return new PharmacyDetailsActivity$$IntentBuilder(context);
    }

    public VoucherDetailsActivity$$IntentBuilder gotoVoucherDetailsActivity() {
      return new VoucherDetailsActivity$$IntentBuilder(context);
    }

    public PharmacyFlyerActivity$$IntentBuilder gotoPharmacyFlyerActivity() {
      return new PharmacyFlyerActivity$$IntentBuilder(context);
    }

    /**
     * Builder from account.taxReceipt. This class supplies it with the context and nothing else,
     * such as account data.
     */
    public TaxReceiptActivity$$IntentBuilder gotoTaxReceiptActivity() {
      return new TaxReceiptActivity$$IntentBuilder(context);
    }

    public PrescriptionFullImageActivity$$IntentBuilder gotoPrescriptionFullImageActivity() {
      return new PrescriptionFullImageActivity$$IntentBuilder(context);
    }

    public MedsyncRegisterActivity$$IntentBuilder gotoMedsyncRegisterActivity() {
      return new MedsyncRegisterActivity$$IntentBuilder(context);
    }

    /**
     * Builder from account.history. HistoryDetailsActivity, in the nested details package, has its
     * own goto method above.
     */
    public HistoryActivity$$IntentBuilder gotoHistoryActivity() {
      return new HistoryActivity$$IntentBuilder(context);
    }

    /**
     * Builder from the root of the connected package. As with every method here, a new builder is
     * made per call, so a caller may keep or drop it without affecting later calls.
     */
    public MainActivity$$IntentBuilder gotoMainActivity() {
      return new MainActivity$$IntentBuilder(context);
    }

    public ColorPickerActivity$$IntentBuilder gotoColorPickerActivity() {
      return new ColorPickerActivity$$IntentBuilder(context);
    }

    public ForgotPasswordActivity$$IntentBuilder gotoForgotPasswordActivity() {
      return new ForgotPasswordActivity$$IntentBuilder(context);
    }

    /**
     * Builder from message.details; gotoMessageDetailsGenericActivity above returns the builder
     * for the generic sub-package instead.
     */
    public MessageDetailActivity$$IntentBuilder gotoMessageDetailActivity() {
      return new MessageDetailActivity$$IntentBuilder(context);
    }

    /**
     * Last of the goto methods. To add a screen, import its $$IntentBuilder and add a method of
     * this same shape that passes the stored context.
     */
    public RewardsHistoryActivity$$IntentBuilder gotoRewardsHistoryActivity() {
      return new RewardsHistoryActivity$$IntentBuilder(context);
    }
  }
}
