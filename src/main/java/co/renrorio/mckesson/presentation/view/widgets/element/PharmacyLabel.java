/*
 * Holds the title, name, address, arrow and divider views of a pharmacy row and offers setters and
 * getters on them. The name and address setters ignore null, so earlier text stays; the arrow is
 * hidden with GONE, freeing its space, while the divider is hidden with INVISIBLE, keeping it.
 */
package co.renrorio.mckesson.presentation.view.widgets.element;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.remedysrxstore.android.R;

/**
 * PharmacyLabel
 * <p/>
 * Label widget to display pharmacy information
 */
public class PharmacyLabel extends LinearLayout {

    @BindView(R.id.pharmacy_label_title)
    TextView title;

    @BindView(R.id.pharmacy_label_name)
    TextView name;

    @BindView(R.id.pharmacy_label_address)
    TextView address;

    @BindView(R.id.pharmacy_label_arrow)
    ImageView arrow;

    @BindView(R.id.pharmacy_label_divider)
    View divider;

    protected PharmacyLabel() {
        super(null);
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    public void setName(String name) {
        if (name != null) this.name.setText(name);
    }

    public void setAddress(String address) {
        if (address != null) this.address.setText(address);
    }

    public void setArrow(Boolean visible) {
        // Both Boolean setters unbox their argument, so passing null throws NullPointerException.
        this.arrow.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public String getName() {
        return name.getText().toString();
    }

    public String getAddress() {
        return address.getText().toString();
    }

    public void setError(int errorStringId) {
        // The error marker goes on the name view, using the text of the given string resource.
        name.setError(getContext().getString(errorStringId));
    }

    public void setDivider(Boolean divider) {
        this.divider.setVisibility(divider ? View.VISIBLE : View.INVISIBLE);
    }

}
