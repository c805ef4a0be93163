/*
 * Inflates a read-only row of title, value text, badge and divider, binds them, and applies title,
 * value and divider visibility from XML attributes. Values set later replace the text unless they
 * are null, and each setBadge overload also makes the badge visible.
 */
package co.renrorio.mckesson.presentation.view.widgets.element;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.remedysrxstore.android.R;

public class Label extends LinearLayout {

    @BindView(R.id.label_title)
    TextView title;

    @BindView(R.id.label_value)
    TextView value;

    @BindView(R.id.label_image)
    Badge badge;

    @BindView(R.id.input_divider)
    View divider;

    public Label(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.widget_label, this, true);
        ButterKnife.bind(this, view);
        setStyling(context, attrs);
    }

    private void setStyling(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, co.renrorio.mckesson.presentation.R.styleable.Input, 0, 0);
        String title = a.getString(11);
        String value = a.getString(15);
        // A missing divider attribute means false, so the divider is made INVISIBLE but still
        // takes its height.
        Boolean divider = a.getBoolean(9, false);

        a.recycle();

        setTitle(title);
        setValue(value);
        setDividerVisibility(divider);
    }

    private void setDividerVisibility(boolean visible) {
        this.divider.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setBadge(char badge) {
        this.badge.setBadge(badge);
        this.badge.setVisibility(VISIBLE);
    }

    public void setBadge(int resource) {
        // Unlike InputClickable, no -1 check is done here, so every int is passed on and the badge
        // is shown.
        this.badge.setBadge(resource);
        this.badge.setVisibility(VISIBLE);
    }

    public void setBadge(String name) {
        this.badge.setBadge(name);
        this.badge.setVisibility(VISIBLE);
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    public void setValue(int value) {
        // The int becomes its decimal text, so 7 shows as "7", not as a string resource.
        this.setValue(String.valueOf(value));
    }

    public void setValue(String value) {
        // null leaves the earlier value text in place.
        if (value != null) this.value.setText(value);
    }

    public String getValue() {
        return value.getText().toString();
    }

}
