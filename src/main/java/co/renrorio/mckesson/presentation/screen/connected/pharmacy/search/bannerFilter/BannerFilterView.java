/*
 * Shows a set of banner choices, each an icon with a name, and marks one as selected by showing
 * its icon fully while dimming the others. addBanners or addBanner builds a BannerView for each
 * banner, puts it in the inflated container and records it in bannerMap, so selectBanner can find
 * it by banner. A click on a banner first moves the highlight and then reports the banner to the
 * listener given when it was added. init must run before any banner is added, since
 * bannersContainer is set only by ButterKnife.bind.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.bannerFilter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.renrorio.mckesson.presentation.ui.BannerResources;

import com.remedysrxstore.android.R;

import java.util.HashMap;
import java.util.List;

public class BannerFilterView extends FrameLayout {

    @BindView(R.id.pharmacy_result_list_filter_container)
    LinearLayout bannersContainer;

    /**
     * Maps each added banner to its view. selectBanner looks views up here, while deselectBanners
     * walks the container, so a banner added twice keeps both views dimmable but only the later
     * one selectable.
     */
    private HashMap<BannerResources, BannerView> bannerMap = new HashMap<>();

    public BannerFilterView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_pharmacy_result_list_filter, this);

        // Binds after inflate so bannersContainer can be found in the layout just inflated into
        // this view.
        ButterKnife.bind(this);

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // getDimension returns the spacing dimension already converted to pixels.
        setElevation(getResources().getDimension(R.dimen.spacing));
    }

    public void addBanners(List<BannerResources> banners, final OnBannerSelectListener listener) {
        // A null list adds nothing and selects nothing.
        if (banners == null) {
            return;
        }

        for (final BannerResources banner : banners) {
            addBanner(banner, listener);
        }

        // The first banner starts selected. An empty list, or one starting with EMPTY, leaves
        // nothing selected.
        if (!banners.isEmpty() && banners.get(0) != BannerResources.EMPTY) {
            selectBanner(banners.get(0));
        }
    }

    public void addBanner(BannerResources banner, final OnBannerSelectListener listener) {
        // EMPTY never gets a view or a map entry, so it can never be selected.
        if (banner == BannerResources.EMPTY) {
            return;
        }

        BannerView bannerView = new BannerView(getContext(), banner);

        bannersContainer.addView(bannerView);

        bannerMap.put(banner, bannerView);

        // The highlight changes before the listener runs, so the listener is called with the new
        // selection already shown.
        bannerView.setOnClickListener(view -> {
            selectBanner(banner);
            listener.onBannerSelect(banner);
        });
    }

    public void selectBanner(BannerResources banner) {
        deselectBanners();

        // The banner must have been added first; for any other value get returns null.
        bannerMap.get(banner).select();
    }

    private void deselectBanners() {
        // Casts every child, so the container must hold only BannerViews.
        for (int i = 0; i < bannersContainer.getChildCount(); i++) {
            ((BannerView) bannersContainer.getChildAt(i)).deselect();
        }
    }

    static class BannerView extends LinearLayout {
        @BindView(R.id.banner_view_image_view)
        ImageView bannerImageView;
        @BindView(R.id.banner_view_text_view)
        TextView bannerTextView;

        public BannerView(Context context, BannerResources banner) {
            super(context);

            inflate(context, R.layout.view_pharmacy_result_list_banner, this);

            ButterKnife.bind(this);

            bannerImageView.setImageResource(banner.getBigPinImageResource());
            bannerTextView.setText(banner.getBannerName());
        }

        public void select() {
            // 255 is fully opaque; deselect's 127 shows the icon at about half opacity.
            bannerImageView.setImageAlpha(255);
        }

        private void deselect() {
            bannerImageView.setImageAlpha(127);
        }
    }


    public interface OnBannerSelectListener {
        void onBannerSelect(BannerResources banner);
    }
}
