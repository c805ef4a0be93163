/*
 * Hosts the account screen inside the connected dependency scope. It builds a ConnectedComponent
 * from the application component, the activity module and a new ConnectedModule, and places a
 * single AccountFragment in the fragment container.
 */
package co.renrorio.mckesson.presentation.screen.connected.account;

import android.content.Intent;
import android.os.Bundle;

import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent;
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent;
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule;
import co.renrorio.mckesson.presentation.view.activity.BaseActivity;

import com.remedysrxstore.android.R;

public class AccountActivity extends BaseActivity<ConnectedComponent> {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // On recreation the restored state already holds the fragment, so it is added only on a fresh
    // start to avoid a duplicate.
    if (savedInstanceState == null) {
      addFragment(R.id.activity_fragment_container, new AccountFragment(), AccountFragment.TAG);
    }
  }

  @Override
  protected ConnectedComponent createComponent(ApplicationComponent applicationComponent,
      ActivityModule activityModule) {
    return DaggerConnectedComponent.builder()
        .applicationComponent(applicationComponent)
        .activityModule(activityModule)
        .connectedModule(new ConnectedModule())
        .build();
  }

  @Override
  protected void inject(ApplicationComponent component) {
    component.inject(this);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Results are routed by AccountFragment.TAG, the same tag used when the fragment was added in
    // onCreate.
    findFragmentByTag(AccountFragment.TAG).onActivityResult(requestCode, resultCode, data);
  }
}
