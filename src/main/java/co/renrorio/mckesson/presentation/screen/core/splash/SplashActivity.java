/*
 * Shows a four-page splash carousel that advances every five seconds and, on the last page,
 * reveals SplashFragment with the create-account and sign-in choices. onCreate fills the pager
 * from SplashScreenProvider, links the indicator and next button, and schedules the first advance.
 * The timer simulates a click on the next button, so timed and user advances both go through
 * onNextClick, which moves the pager and fires onPageSelected. onPageSelected cancels any pending
 * advance and then either reschedules it (pages 0 to 2) or stops advancing and shows the panel
 * (page 3). onStart and onStop cancel the timer, and onStart restarts it, so no advance fires
 * while the activity is stopped.
 */
package co.renrorio.mckesson.presentation.screen.core.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import javax.inject.Inject;

import butterknife.BindView;

import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent;
import co.renrorio.mckesson.presentation.internal.di.components.CoreComponent;
import co.renrorio.mckesson.presentation.internal.di.components.DaggerCoreComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.tracking.EventTracker;
import co.renrorio.mckesson.presentation.view.activity.BaseActivity;
import co.renrorio.mckesson.presentation.view.carousel.CarouselAdapter;

import com.remedysrxstore.android.R;

import me.relex.circleindicator.CircleIndicator;

public class SplashActivity extends BaseActivity<CoreComponent> {

    @BindView(R.id.splash_view_pager)
    ViewPager carousel;

    @BindView(R.id.splash_indicator)
    CircleIndicator indicator;

    @BindView(R.id.splash_next)
    TextView nextButton;

    @Inject
    EventTracker eventTracker;

    /**
     * Used only for auto-advance posts, so removeCallbacksAndMessages(null) cancels exactly the
     * pending advances and nothing else.
     */
    final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SplashScreenProvider splashScreenProvider = new SplashScreenProvider();
        this.carousel.setAdapter(new CarouselAdapter(this, splashScreenProvider.getScreens()));
        // Keeps every page (four with the current provider) alive off-screen, so swiping back does
        // not inflate a page again.
        this.carousel.setOffscreenPageLimit(splashScreenProvider.size());
        this.carousel.addOnPageChangeListener(this.pageChangeListener);
        this.indicator.setViewPager(this.carousel);

        this.nextButton.setOnClickListener(this::onNextClick);
        nextCarouselAfterTime(5000);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Cancelling first means a restart never leaves two timers queued; with four pages the
        // timer restarts only while the current index is below 3, so the last page stays put.
        handler.removeCallbacksAndMessages(null);
        if (this.carousel.getCurrentItem() < this.carousel.getAdapter().getCount() - 1) {
            nextCarouselAfterTime(5000);
        }
    }

    @Override
    protected void onStop() {
        handler.removeCallbacksAndMessages(null);
        super.onStop();
    }

    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }

        @Override
        public void onPageSelected(int i) {
            // Stays null until page 3 has been selected once and the panel added.
            Fragment wizardFragment = findFragmentByTag(SplashFragment.TAG);

            // Each selection, manual or timed, cancels the pending advance, so the next
            // five-second wait is counted from the page just shown.
            handler.removeCallbacksAndMessages(null);

            switch (i) {
                // Pages 0, 1 and 2 follow the same steps: hide the panel if it exists, show the
                // next button, restart the timer and log the screen; only the logged name differs.
                case 0:
                    if (wizardFragment != null) {
                        getSupportFragmentManager()
                                .beginTransaction()
                                .hide(wizardFragment)
                                .commit();
                    }
                    nextButton.setVisibility(View.VISIBLE);
                    nextCarouselAfterTime(5000);
                    eventTracker.trackScreen("SplashScreen1");
                    break;
                case 1:
                    if (wizardFragment != null) {
                        getSupportFragmentManager()
                                .beginTransaction()
                                .hide(wizardFragment)
                                .commit();
                    }
                    nextButton.setVisibility(View.VISIBLE);
                    nextCarouselAfterTime(5000);
                    eventTracker.trackScreen("SplashScreen2");
                    break;
                case 2:
                    if (wizardFragment != null) {
                        getSupportFragmentManager()
                                .beginTransaction()
                                .hide(wizardFragment)
                                .commit();
                    }
                    nextButton.setVisibility(View.VISIBLE);
                    nextCarouselAfterTime(5000);
                    eventTracker.trackScreen("SplashScreen3");
                    break;
                // On the last page no timer is scheduled. The panel is added the first time and
                // only shown afterwards, so it keeps its state when the user swipes away and back.
                case 3:
                    eventTracker.trackScreen("SplashScreen4");
                    eventTracker.trackEvent("splashScreenFinished");
                    if (wizardFragment == null) {
                        addFragment(
                                R.id.splash_activity_fragment_container,
                                new SplashFragment(),
                                SplashFragment.TAG,
                                false,
                                true
                        );
                    } else {
                        getSupportFragmentManager()
                                .beginTransaction()
                                .show(wizardFragment)
                                .commit();
                    }
                    // INVISIBLE rather than GONE keeps the button's space in the layout, so the
                    // page layout does not shift.
                    nextButton.setVisibility(View.INVISIBLE);
                    break;

            }
        }
    };

    private void onNextClick(View event) {
        // Despite its name this holds the current index; the page after it is nextPage + 1.
        int nextPage = this.carousel.getCurrentItem();

        // The stop check compares against the number of child views attached to the pager, not
        // against the adapter's page count.
        if (nextPage == this.carousel.getChildCount()) {
            return;
        }

        this.carousel.setCurrentItem(nextPage + 1);
    }

    private void nextCarouselAfterTime(int time) {
        // The null check covers a timer that fires after the view binding has been cleared,
        // because unbind sets nextButton to null.
        handler.postDelayed(() -> {
            if (this.nextButton == null) {
                return;
            }
            this.nextButton.callOnClick();
        }, time);
    }


    @Override
    protected CoreComponent createComponent(ApplicationComponent appComponent, ActivityModule module) {
        return DaggerCoreComponent.builder()
                .applicationComponent(appComponent)
                .activityModule(module)
                .build();
    }

    @Override
    protected void inject(ApplicationComponent component) {
        component.inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Fragment splashFragment = findFragmentByTag(SplashFragment.TAG);
        // Every result goes to the panel, which handles the terms request; the fragment must
        // already be added (page 3 reached), because it is used without a null check.
        splashFragment.onActivityResult(requestCode, resultCode, data);
    }

}
