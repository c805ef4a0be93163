/*
 * Hosts the login screen. It adds a LoginFragment on first creation, builds the CoreComponent the
 * fragment injects from, and forwards activity results to that fragment. The forwarding matters
 * because the fragment turns the security-question result into either a finished or an aborted
 * login.
 */
package co.renrorio.mckesson.presentation.screen.core.login;

import android.content.Intent;
import android.os.Bundle;

import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent;
import co.renrorio.mckesson.presentation.internal.di.components.CoreComponent;
import co.renrorio.mckesson.presentation.internal.di.components.DaggerCoreComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.CoreModule;
import co.renrorio.mckesson.presentation.view.activity.BaseActivity;

import com.remedysrxstore.android.R;

/**
 * Activity which is responsible for handling the process of logging in a user.
 */
public class LoginActivity extends BaseActivity<CoreComponent> {
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only a fresh start adds the fragment, so recreation does not stack a second copy over
        // the restored one.
        if (savedInstanceState == null) {
            addFragment(R.id.activity_fragment_container, new LoginFragment(), LoginFragment.TAG);
        }
    }

    @Override
    protected CoreComponent createComponent(final ApplicationComponent parentComponent, final ActivityModule module) {
        return DaggerCoreComponent.builder()
            .applicationComponent(parentComponent)
            .activityModule(module)
            .coreModule(new CoreModule())
            .build();
    }

    @Override
    protected void inject(final ApplicationComponent component) {
        component.inject(this);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Looked up by the same tag that was used when the fragment was added in onCreate.
        LoginFragment loginFragment = (LoginFragment) findFragmentByTag(LoginFragment.TAG);

        loginFragment.onActivityResult(requestCode, resultCode, data);
    }
}
