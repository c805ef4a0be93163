/*
 * Hosts the password re-entry prompt inside the connected area. It builds its own connected
 * dependency component, opts out of session-change handling and adds a single prompt fragment on a
 * fresh start. Back presses send the whole task to the background instead of closing the prompt.
 * Closing goes through finishActivity, which the fragment calls once a login or sign-out finishes.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.security;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent;
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent;
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule;
import co.renrorio.mckesson.presentation.view.activity.BaseActivity;

import com.remedysrxstore.android.R;

public class PromptPasswordActivity extends BaseActivity<ConnectedComponent> {

    @Override
    protected ConnectedComponent createComponent(ApplicationComponent applicationComponent,
            ActivityModule activityModule) {
        // Combines the application component, this activity's module and a fresh ConnectedModule;
        // the prompt fragment later injects itself from the component returned here.
        return DaggerConnectedComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .connectedModule(new ConnectedModule())
                .build();
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes false so this screen opts out of the base activity's session-change handling.
        sensitiveToSessionChanges(false);
        // After recreation the fragment manager restores the fragment from saved state, so it is
        // only added on a fresh start. The tag lookup also keeps a second copy from being stacked.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (fragmentManager.findFragmentByTag(PromptPasswordFragment.TAG) == null) {
                addFragment(R.id.activity_fragment_container, new PromptPasswordFragment(), PromptPasswordFragment.TAG);
            }
        }
    }

    /**
     * Closes the screen through the default back behaviour, bypassing the override below.
     */
    public void finishActivity() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // keeps the prompt open and moves the app to the background
        moveTaskToBack(true);
    }

    @Override
    protected boolean shouldShowCardActivity() {
        // Opts this screen out of the base activity's card-activity check.
        return false;
    }
}
