/*
 * Inflates a pharmacy label layout with a banner image, name, address and arrow, binds them, and
 * fills them from XML attributes and later, optionally, from a Pharmacy model through
 * setFromPharmacy. The name and address setters skip null, so a missing value keeps the text
 * already shown instead of blanking it. getName and getAddress read back whatever the views
 * currently show.
 */
package co.renrorio.mckesson.presentation.view.widgets.element;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.renrorio.mckesson.data.model.pharmacy.Banner;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.presentation.ui.BannerResources;

import com.remedysrxstore.android.R;

public class BadgedPharmacyLabel extends LinearLayout {

    @BindView(R.id.pharmacy_banner)
    ImageView banner;

    @BindView(R.id.pharmacy_label_name)
    TextView name;

    @BindView(R.id.pharmacy_label_address)
    TextView address;

    @BindView(R.id.pharmacy_label_arrow)
    ImageView arrow;

    public BadgedPharmacyLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.widget_badged_pharmacy_label, this, true);
        ButterKnife.bind(this, view);
        setStyling(context, attrs);
    }

    private void setStyling(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, co.renrorio.mckesson.presentation.R.styleable.Input, 0, 0);
        String name = a.getString(8);
        String address = a.getString(0);
        Boolean arrow = a.getBoolean(4, false);
        // The integer read here is passed to setBanner as a drawable resource id; with no
        // attribute it is 0.
        Integer banner = a.getInt(2, 0);

        a.recycle();

        setName(name);
        setAddress(address);
        setArrow(arrow);
        setBanner(banner);
    }

    public void setName(String name) {
        if (name != null) this.name.setText(name);
    }

    public void setAddress(String address) {
        if (address != null) this.address.setText(address);
    }

    public void setArrow(Boolean arrow) {
        // A null Boolean throws NullPointerException when unboxed; GONE removes the arrow from the
        // layout so the text can take its space.
        this.arrow.setVisibility(arrow ? View.VISIBLE : View.GONE);
    }

    public String getName() {
        return name.getText().toString();
    }

    public String getAddress() {
        return address.getText().toString();
    }

    public void setError(int errorStringId) {
        name.setError(getContext().getString(errorStringId));
    }

    public void setBanner(int banner) {
        this.banner.setImageResource(banner);
    }

    public void setFromPharmacy(Pharmacy pharmacy) {

        Banner banner = pharmacy.getBanner();
        // Without a banner on the model the resource is 0, which leaves the ImageView with no
        // drawable instead of keeping an earlier logo.
        int bannerRes = banner != null ? BannerResources.Companion.fromModelBanner(banner).getLogoImageResource() : 0;
        setBanner(bannerRes);

        setName(pharmacy.getName());
        setAddress(pharmacy.getDisplayAddress(false));
    }
}
