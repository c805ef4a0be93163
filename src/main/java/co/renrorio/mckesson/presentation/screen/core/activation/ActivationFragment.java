/*
 * Shows a paged onboarding carousel with a circle indicator and a skip button. onViewCreated hands
 * the view to the presenter, builds the adapter and page listener, then wires the skip click. The
 * inner listener records the selected page, which the skip handler reads, and switches the button
 * text to a done label on the last page. The screen closes through the presenter when skip is
 * pressed on the last page, or directly when the last page keeps reporting a settled scroll.
 */
package co.renrorio.mckesson.presentation.screen.core.activation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import co.renrorio.mckesson.presentation.internal.di.components.CoreComponent;
import co.renrorio.mckesson.presentation.view.carousel.CarouselAdapter;
import co.renrorio.mckesson.presentation.view.fragment.BaseFragment;

import com.google.common.collect.Lists;
import com.remedysrxstore.android.R;

import java.util.ArrayList;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

public class ActivationFragment extends BaseFragment<CoreComponent, ActivationPresenter> implements ActivationView {
    public static final String TAG = ActivationFragment.class.getSimpleName();

    @BindView(R.id.activation_indicator) CircleIndicator indicator;
    @BindView(R.id.activation_view_pager) ViewPager viewPager;
    @BindView(R.id.activation_skip) TextView skipButton;

    @Inject ActivationPresenter presenter;
    ActivationOnPageChangeListener onPageChangeListener;
    CarouselAdapter adapter;

    /**
     * Page count that both the skip handler and the page listener compare positions against; it is
     * set in setupCarousel before the adapter is attached to the pager.
     */
    int carouselSize;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_activation, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getPresenter().onViewCreated(this);

        setupCarousel();

        onClick(R.id.activation_skip, this::onSkipClicked);
    }

    private void setupCarousel() {
        onPageChangeListener = new ActivationOnPageChangeListener();
        final ArrayList<Integer> carouselViews = Lists.newArrayList(R.layout.view_activation_carousel_one, R.layout.view_activation_carousel_two, R.layout.view_activation_carousel_three);
        adapter = new CarouselAdapter(getActivity(), carouselViews);
        carouselSize = adapter.getCount();

        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(onPageChangeListener);
        indicator.setViewPager(viewPager);
    }

    private void onSkipClicked() {
        // With three pages: at position 0 skip moves to page 1, while at position 2 nextPosition
        // is 3, equal to carouselSize, so the presenter is told instead of paging.
        final int position = onPageChangeListener.getPosition();
        final int nextPosition = position + 1;

        if (nextPosition == carouselSize) {
            getPresenter().onSkipClicked();
        }
        else {
            viewPager.setCurrentItem(nextPosition);
        }
    }

    @Override
    public void navigateBack() {
      getActivity().finish();
    }

    private void setSkipText(int resourceId) {
        skipButton.setText(resourceId);
    }

    @Override protected void inject(CoreComponent coreComponent) {
        coreComponent.inject(this);
    }

    @Override protected ActivationPresenter getPresenter() {
        return presenter;
    }

    public class ActivationOnPageChangeListener implements ViewPager.OnPageChangeListener {
        private int position;

		private int counterPageScroll;
		private boolean isLastPageSwiped;

        @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			// The first zero-offset callback on the last page only bumps the counter, and a second
			// one in a row finishes the activity. isLastPageSwiped keeps that from happening more
			// than once, and any callback elsewhere or mid-scroll resets the counter.
			if (position == carouselSize - 1 && positionOffset == 0.0f && !isLastPageSwiped) {
				if (counterPageScroll != 0) {
					isLastPageSwiped = true;
					navigateBack();
				}

				counterPageScroll++;
			}
			else {
				counterPageScroll = 0;
			}
        }

        @Override public void onPageSelected(int position) {
            this.position = position;

            // With three pages, selecting index 2 gives 2 + 1 == 3, so the button reads done;
            // every other page shows skip.
            boolean isLastPage = position + 1 == carouselSize;
            setSkipText(isLastPage ? R.string.activation_done : R.string.skip);
        }

        @Override public void onPageScrollStateChanged(int state) {}

        /**
         * Stays 0 until onPageSelected first fires.
         */
        public final int getPosition() {
            return position;
        }
    }
}
