/*
 * Drives the splash screen. setUp builds it and presses the carousel's next button until the last
 * page shows its sign-in and create-account buttons. Started activities are read from the
 * Robolectric shadow, and a result is fed back with receiveResult to carry the sign-in flow past
 * the terms. A separate test builds its own splash screen to show that the automatic page turning
 * follows the main looper's clock and pauses while the screen is stopped.
 */
package co.renrorio.mckesson.presentation.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import co.renrorio.mckesson.AndroidHostRunner;
import co.renrorio.mckesson.presentation.screen.core.login.LoginActivity;
import co.renrorio.mckesson.presentation.screen.core.register.RegisterActivity;
import co.renrorio.mckesson.presentation.screen.core.splash.SplashActivity;
import co.renrorio.mckesson.presentation.screen.core.terms.TermsAgreementActivity;

import com.remedysrxstore.android.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The intro carousel, then sign in (terms first) or create account. */
@RunWith(AndroidHostRunner.class)
public class SplashTest {

    private SplashActivity splash;

    @Before
    public void setUp() throws Exception {
        CoreFixture.startServer();
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View next = splash.findViewById(R.id.splash_next);
        // Three presses reach the page where next becomes INVISIBLE, which the assertion below
        // checks.
        for (int i = 0; i < 3; i++) {
            next.performClick();
            CoreFixture.waitFor(() -> true);
        }
        assertEquals(View.INVISIBLE, next.getVisibility());
    }

    @After
    public void tearDown() {
        CoreFixture.stopServer();
    }

    @Test
    public void signInAsksForTheTermsThenOpensTheLogin() {
        splash.findViewById(R.id.splash_sign_in).performClick();
        // The terms screen is opened for a result, so the login waits until the terms screen
        // answers.
        ShadowActivity.IntentForResult terms = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(TermsAgreementActivity.class.getName(), terms.intent.getComponent().getClassName());

        // Feeding back RESULT_OK acts as the user agreeing, after which the login screen is
        // started.
        shadowOf(splash).receiveResult(terms.intent, Activity.RESULT_OK, new Intent());
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCarouselWaitsWhileTheScreenIsStoppedAndGoesOnAfter() {
        // A separate controller is used because the splash screen from setUp has already been
        // paged to its end.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        ViewPager carousel = controller.get().findViewById(R.id.splash_view_pager);
        // saveInstanceState sits between pause and stop, the order Android uses when a screen
        // moves to the background.
        controller.pause().saveInstanceState(new Bundle()).stop();
        // Twenty seconds of main looper time pass while the screen is stopped, and the page does
        // not change.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(0, carousel.getCurrentItem());

        controller.start().resume();
        // Five seconds after resuming are enough for exactly one automatic step, from page 0 to
        // page 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, carousel.getCurrentItem());
    }

    @Test
    public void createAccountOpensTheRegistration() {
        splash.findViewById(R.id.splash_create_account).performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
