/*
 * Common base for the app's activities. It handles extra and dependency injection, view binding,
 * an optional header, and a list of view delegates that receive each lifecycle event. onCreate
 * injects before calling super, then inflates getLayout, binds views, configures the header and
 * builds the delegates. Between onResume and onPause it subscribes to session expiration, which
 * navigates to the password prompt. Subclasses supply createComponent and can override getLayout,
 * inject, configureHeader, initializeViewDelegate and shouldShowCardActivity.
 */
package co.renrorio.mckesson.presentation.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.renrorio.mckesson.data.exception.ErrorBundle;
import co.renrorio.mckesson.data.http.SessionExpirationNotifier;
import co.renrorio.mckesson.presentation.AndroidApplication;
import co.renrorio.mckesson.presentation.internal.di.HasComponent;
import co.renrorio.mckesson.presentation.internal.di.components.ActivityComponent;
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.navigation.Henson;
import co.renrorio.mckesson.presentation.navigation.IntentBuilder;
import co.renrorio.mckesson.presentation.view.delegate.ErrorDisplayViewDelegate;
import co.renrorio.mckesson.presentation.view.delegate.LoyaltyCardViewDelegate;
import co.renrorio.mckesson.presentation.view.delegate.NavigationViewDelegate;
import co.renrorio.mckesson.presentation.view.delegate.ViewDelegate;
import co.renrorio.mckesson.presentation.view.fragment.BaseFragment;
import co.renrorio.mckesson.presentation.view.widgets.core.Header;

import com.f2prateek.dart.Dart;
import com.google.common.base.Preconditions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.remedysrxstore.android.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

import timber.log.Timber;

/**
 * Base {@link android.app.Activity} class for every activity of the app.
 */
public abstract class BaseActivity<C extends ActivityComponent> extends AppCompatActivity
    implements HasComponent<C> {

  protected Header getHeader() {
    // The header is bound as optional, so this throws NullPointerException with the given message
    // when the layout has no header view.
    return Preconditions.checkNotNull(header, "Header must be set.");
  }

  @Nullable @BindView(R.id.header) public Header header;

  /**
   * When true, onResume subscribes to session expiration and onPause unsubscribes. The flag must
   * not change between those two calls, since onPause only unsubscribes when it is true.
   */
  private boolean sensitiveToSessionChanges = true;

  /**
   * Must be populated before onResume whenever the activity is sensitive to session changes,
   * because listenToSessionTimeOut dereferences it.
   */
  @Inject SessionExpirationNotifier sessionExpirationNotifier;

  private ErrorDisplayViewDelegate errorDisplayViewDelegate;
  private NavigationViewDelegate navigationDelegate;
  private LoyaltyCardViewDelegate loyaltyCardViewDelegate;
  /**
   * Receives every lifecycle notification below in list order; it is refilled in
   * initializeViewDelegate and emptied in onDestroy.
   */
  private final List<ViewDelegate> viewDelegates = new ArrayList<>();

  private C component;

  private Unbinder unbinder;

  private Subscription sessionManagerSubscription;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    timber().d("Creating.");
    // Runs before super.onCreate, so intent extras, injected fields and getComponent are already
    // set when super.onCreate restores any saved state.
    bootstrapActivity();
    initializeAdMob();
    super.onCreate(savedInstanceState);
    setContentView(getLayout());
    // Binding must follow setContentView so the views it looks up exist.
    initializeButterknife();
    initializeHeader();
    initializeViewDelegate(viewDelegates);
    ViewDelegate.Companion.notifyOnViewCreated(this, viewDelegates);
    // Records the running activity's class name as a custom key on later crash reports.
    FirebaseCrashlytics.getInstance().setCustomKey("current_class", getClass().getSimpleName());
  }

  private void initializeAdMob() {
  }

  private void listenToSessionTimeOut() {
    sessionManagerSubscription =
        sessionExpirationNotifier.observe().subscribe(v -> {
          navigate(state -> {
            Intent intent = state.gotoPromptPasswordActivity().build();
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            return intent;
          });
        });
  }

  private void bootstrapActivity() {
    // Dart injects intent extras before the dependency graph is built.
    initializeDart();
    initializeInjector();
  }

  private void initializeButterknife() {
    unbinder = ButterKnife.bind(this);
  }

  private void initializeHeader() {
    if (header != null) configureHeader(header);
  }

  protected void initializeViewDelegate(List<ViewDelegate> viewDelegates) {
    // errorDisplayViewDelegate and navigationDelegate are always created, which showError,
    // showToastMessage and navigate rely on. An override must create them too or call this method.
    errorDisplayViewDelegate = new ErrorDisplayViewDelegate();
    navigationDelegate = new NavigationViewDelegate();
    loyaltyCardViewDelegate = new LoyaltyCardViewDelegate(navigationDelegate);

    // Clearing first keeps a repeated call from registering the same delegates twice.
    viewDelegates.clear();
    viewDelegates.add(errorDisplayViewDelegate);
    viewDelegates.add(navigationDelegate);
    // The loyalty card delegate is created either way but only receives lifecycle events when
    // shouldShowCardActivity returns true.
    if (shouldShowCardActivity()) viewDelegates.add(loyaltyCardViewDelegate);
  }

  protected int getLayout() {
    return R.layout.activity_layout;
  }

  private void initializeDart() {
    Dart.inject(this);
  }

  protected void inject(ApplicationComponent applicationComponent) {
  }

  private void initializeInjector() {
    ApplicationComponent applicationComponent =
        ((AndroidApplication) getApplication()).getApplicationComponent();
  // Subclass field injection runs before the activity component is created from the same
  // application component.
  inject(applicationComponent);
    component = createComponent(applicationComponent, new ActivityModule(this));
}

  @Override protected void onStart() {
    super.onStart();
    timber().d("Starting.");
  }

  @Override protected void onStop() {
    timber().d("Stopping.");
    super.onStop();
  }

  @Override protected void onDestroy() {
    timber().d("Destroying.");
    unbinder.unbind();
    // Delegates hear that the view is gone before the final destroy call, then the list is
    // emptied.
    ViewDelegate.Companion.notifyOnViewDestroyed(viewDelegates);
    ViewDelegate.Companion.notifyOnDestroy(viewDelegates);
    viewDelegates.clear();
    super.onDestroy();
  }

  @Override public void onRestart() {
    super.onRestart();
    timber().d("Restarting.");

    if (getSupportFragmentManager() == null) return;

    List<Fragment> fragments = getSupportFragmentManager().getFragments();

    if (fragments == null)  return;

    // Every BaseFragment currently attached is refreshed when the activity comes back from being
    // stopped; other fragments are skipped.
    for (Fragment fragment : fragments) {
      if (!(fragment instanceof BaseFragment)) continue;
      ((BaseFragment) fragment).onRefresh();
    }
  }

  @Override protected void onPause() {
    timber().d("Pausing.");
    ViewDelegate.Companion.notifyOnPause(viewDelegates);

    if(sensitiveToSessionChanges){
        sessionManagerSubscription.unsubscribe();
    }

    super.onPause();
  }

  @Override protected void onResume() {
    super.onResume();

    if(sensitiveToSessionChanges){
        // A new subscription is made on each resume, matching the unsubscribe in onPause.
        listenToSessionTimeOut();
    }

    timber().d("Resuming.");
    ViewDelegate.Companion.notifyOnResume(viewDelegates);
  }

  @Override protected void onResumeFragments() {
    super.onResumeFragments();
    ViewDelegate.Companion.notifyOnResumeFragments(viewDelegates);
  }

  protected void addFragment(Integer layoutId, Fragment fragment, String key) {
    addFragment(layoutId, fragment, key, false);
  }

  protected void addFragment(Integer layoutId, Fragment fragment, String key,
      boolean removeFromBackStack) {
    addFragment(layoutId, fragment, key, removeFromBackStack, false);
  }

  protected void addFragment(Integer layoutId, Fragment fragment, String key,
      boolean removeFromBackStack, boolean allowStateLoss) {

    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

    Fragment currentFragment = getSupportFragmentManager().findFragmentById(layoutId);

    // Whatever fragment currently sits in the container is removed, so the container ends up
    // holding only the new fragment.
    if (currentFragment != null) {
      fragmentTransaction.remove(currentFragment);

      // Despite the parameter name, true records the removal on the back stack under key so Back
      // restores the previous fragment. No entry is added when the container was empty.
      if (removeFromBackStack) fragmentTransaction.addToBackStack(key);
    }

    fragmentTransaction.add(layoutId, fragment, key);

    if (allowStateLoss) {
      // Allows committing after the activity's state has been saved, at the cost of the change
      // possibly being lost on restore.
      fragmentTransaction.commitAllowingStateLoss();
    } else {
      fragmentTransaction.commit();
    }
  }

  protected Fragment findFragmentByTag(String tag) {
    return getSupportFragmentManager().findFragmentByTag(tag);
  }

  public void showError(ErrorBundle errorBundle) {
    errorDisplayViewDelegate.showError(errorBundle);
  }

  public void showToastMessage(@StringRes int message, Object... args) {
    errorDisplayViewDelegate.showToastMessage(message, args);
  }

  @Override public C getComponent() {
    return component;
  }

  protected abstract C createComponent(ApplicationComponent applicationComponent,
      ActivityModule activityModule);

  protected void configureHeader(Header header) {
    //default implementation do nothing
  }

  public void navigate(IntentBuilder builder, boolean clearStack) {
    navigationDelegate.navigate(builder, clearStack);
  }

  public void navigate(IntentBuilder builder) {
    // Without a flag, navigation keeps the existing activity stack.
    navigationDelegate.navigate(builder, false);
  }

  private Timber.Tree timber() {
    return Timber.tag(getClass().getSimpleName());
  }

  protected boolean shouldShowCardActivity() {
    return true;
  }

    /**
     * @param sensitiveToSessionChanges whether the activity reacts to session expiration
     */
    protected void sensitiveToSessionChanges(boolean sensitiveToSessionChanges){
        this.sensitiveToSessionChanges = sensitiveToSessionChanges;
    }
}
