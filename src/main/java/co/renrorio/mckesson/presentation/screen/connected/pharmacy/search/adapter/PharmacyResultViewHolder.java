/*
 * Shows one pharmacy search result as a list row: distance, name, address and chain banner, plus a
 * tick image when the list is in selection mode. The adapter calls setSelected before each bind,
 * and bindElement reads that flag to show or hide the tick, so those two calls must come in that
 * order. Clicks on the row container reach onResultClicked through the view binding and are passed
 * on with notifyClickListener.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.renrorio.mckesson.data.model.pharmacy.PharmacySearchResult;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.SearchPharmacyFragment;
import co.renrorio.mckesson.presentation.ui.BannerResources;
import co.renrorio.mckesson.presentation.view.widgets.list.RecyclerViewHolder;

import com.remedysrxstore.android.R;

import java.util.Locale;

public class PharmacyResultViewHolder extends RecyclerViewHolder<PharmacySearchResult> {

    @BindView(R.id.pharmacy_result_banner)
    ImageView pharmacyResultBanner;

    @BindView(R.id.pharmacy_result_distance)
    TextView pharmacyResultDistance;

    @BindView(R.id.pharmacy_result_name)
    TextView pharmacyResultName;

    @BindView(R.id.pharmacy_result_address)
    TextView pharmacyResultAddress;

    @BindView(R.id.pharmacy_result_image)
    ImageView pharmacyResultImage;

    /**
     * Fixed at construction; the tick image is only touched when this is SELECTION.
     */
    private final SearchPharmacyFragment.ViewMode viewMode;

    /**
     * Only bindElement reads this, so a change shows after the next bind.
     */
    private boolean isSelected;

    public PharmacyResultViewHolder(View itemView, SearchPharmacyFragment.ViewMode viewMode, ClickListener clickListener) {

        super(itemView, clickListener);
        this.viewMode = viewMode;
    }

    @OnClick(R.id.pharmacy_result_container)
    public void onResultClicked() {

        notifyClickListener();
    }

    @Override
    public void bindElement(PharmacySearchResult pharmacy) {

        // An absent distance becomes null here, which hides the distance label.
        bindDistance(pharmacy.getDistanceInKilometers().orNull());
        pharmacyResultName.setText(pharmacy.getName());
        pharmacyResultAddress.setText(pharmacy.getAddress());
        BannerResources banner = BannerResources.Companion.fromModelBanner(pharmacy.getBanner());
        // When no banner resource matches, the banner image keeps whatever it showed before.
        if (banner != null) {
            pharmacyResultBanner.setImageResource(banner.getLogoImageResource());
        }

        // In selection mode, a tick marks the selected pharmacy
        if (viewMode == SearchPharmacyFragment.ViewMode.SELECTION) {

            pharmacyResultImage.setImageResource(R.drawable.ic_tick_primary);

            pharmacyResultImage.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        }
    }

    public void setSelected(boolean selected) {

        isSelected = selected;
    }

    private void bindDistance(Float distance) {

        if (distance == null) {

            pharmacyResultDistance.setVisibility(View.GONE);
        } else {

            pharmacyResultDistance.setVisibility(View.VISIBLE);

            pharmacyResultDistance.setText(getDistanceText(distance));
        }
    }

    private String getDistanceText(Float distance) {

        // Locale.US keeps a dot as the decimal separator whatever the device locale, and one
        // decimal place is kept, so 12.34 becomes "12.3km" and 3 becomes "3.0km".
        return String.format(Locale.US, "%.1fkm", distance);
    }
}
