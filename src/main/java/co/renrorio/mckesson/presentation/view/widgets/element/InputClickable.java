/*
 * Inflates a tappable row with title, value text, label, badge, arrow and divider, binds those
 * views, and styles them from XML attributes. The value sits in a plain TextView, not an EditText,
 * so text reaches it only through the setters, and errors are attached to that view. Every
 * setBadge overload also makes the badge visible, and no method here hides it again.
 */
package co.renrorio.mckesson.presentation.view.widgets.element;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.remedysrxstore.android.R;

public class InputClickable extends LinearLayout {

    @BindView(R.id.input_clickable_title)
    TextView title;

    @BindView(R.id.input_clickable_value)
    TextView value;

    @BindView(R.id.input_clickable_label)
    TextView label;

    @BindView(R.id.input_clickable_image)
    Badge badge;

    @BindView(R.id.input_clickable_arrow)
    ImageView arrow;

    @BindView(R.id.input_divider)
    View divider;

    public InputClickable(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.widget_input_clickable, this, true);
        ButterKnife.bind(this, view);
        setStyling(context, attrs);
    }

    private void setStyling(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, co.renrorio.mckesson.presentation.R.styleable.Input, 0, 0);
        String title = a.getString(11);
        String value = a.getString(15);
        String hint = a.getString(7);
        ColorStateList titleColor = a.getColorStateList(12);
        ColorStateList valueColor = a.getColorStateList(16);
        Integer badge = a.getResourceId(10, -1);
        // Without the attribute the title size falls back to the font_normal dimension; both are
        // in pixels.
        float textSize = a.getDimensionPixelSize(13, getResources().getDimensionPixelSize(R.dimen.font_normal));
        Integer textStyle = a.getInteger(14, 0);
        Boolean divider = a.getBoolean(9, false);
        // The arrow drawable depends on this value: 0 selects the primary chevron and any other
        // number the light gray arrow.
        int arrowColor = a.getInt(1, 0);

        a.recycle();

        setTitle(title);
        setHint(hint);
        setValue(value);
        setDividerVisibility(divider);
        setBadge(badge);
        setTitleColor(titleColor);
        setValueColor(valueColor);

        // The size is already in pixels, so COMPLEX_UNIT_PX keeps setTextSize from scaling it
        // again as sp.
        this.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // Keeping the current typeface and passing the style integer changes only weight or slant;
        // with 1, which is Typeface.BOLD, the title turns bold.
        this.title.setTypeface(this.title.getTypeface(), textStyle);
        this.arrow.setImageResource(arrowColor == 0 ? R.drawable.icon_chevron_right_primary : R.drawable.ic_arrow_right_gray_light);
    }

    private void setDividerVisibility(boolean visible) {
        this.divider.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    public void setTitle(int title) {
        this.title.setText(title);
    }

    public void setValue(String value) {
        // null is ignored, so the existing value text or the hint stays.
        if (value != null) this.value.setText(value);
    }

    public void setValue(int value) {
        // Any int other than -1 is looked up as a string resource by setText; -1 leaves the value
        // untouched.
        if (value != -1) this.value.setText(value);
    }

    public void setHint(String hint) {
        this.value.setHint(hint);
    }

    public void setBadge(char badge) {
        this.badge.setBadge(badge);
        this.badge.setVisibility(VISIBLE);
    }

    public void setBadge(char charAt0, String value) {
        this.badge.setBadge(charAt0, value);
        this.badge.setVisibility(VISIBLE);
    }

    public void setBadge(int resource) {
        // -1 is the getResourceId fallback from setStyling, so a missing attribute leaves the
        // badge at its layout visibility.
        if (resource == -1) return;
        this.badge.setBadge(resource);
        this.badge.setVisibility(VISIBLE);
    }

    public void setBadge(String name) {
        this.badge.setBadge(name);
        this.badge.setVisibility(VISIBLE);
    }

    public String getValue() {
        // Unlike Input.getValue, the text is returned untrimmed.
        return value.getText().toString();
    }

    public void setError(int error) {
        value.setError(getContext().getString(error));
    }

    public void setError(String name) {
        value.setError(name);
    }

    public void setValueColor(ColorStateList resource) {
        // A null list, as returned for an absent attribute, keeps the layout's color.
        if (resource == null) return;
        value.setTextColor(resource);
    }

    public void setTitleColor(ColorStateList resource) {
        if (resource == null) return;
        title.setTextColor(resource);
    }
}
