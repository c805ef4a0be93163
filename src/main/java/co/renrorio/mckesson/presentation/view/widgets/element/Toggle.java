/*
 * A labelled switch. The constructor inflates widget_toggle into itself, binds title and button,
 * and then applies the title, checked state and title color given as XML attributes. Click
 * handlers and checked-change listeners are passed straight to the inner Switch.
 */
package co.renrorio.mckesson.presentation.view.widgets.element;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.renrorio.mckesson.presentation.view.widgets.core.OnClickHandler;

import com.remedysrxstore.android.R;

public class Toggle extends LinearLayout {

    @BindView(R.id.toggle_title)
    TextView title;

    @BindView(R.id.toggle_button)
    Switch button;

    public Toggle(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.widget_toggle, this, true);
        // Binding must come after inflation, because setStyling writes to title and button, which
        // stay null until then.
        ButterKnife.bind(this);

        setStyling(context, attrs);
    }

    private void setStyling(Context context, AttributeSet attrs) {
        // The numeric indexes below are positions within the Input styleable, not attribute ids.
        TypedArray a = context.obtainStyledAttributes(attrs, co.renrorio.mckesson.presentation.R.styleable.Input, 0, 0);

        // Attribute indexes within the Input styleable: title, checked, title color
        String title = a.getString(11);
        Boolean checked = a.getBoolean(3, false);
        ColorStateList titleColor = a.getColorStateList(12);
        // All values are read before recycling, because the TypedArray must not be used
        // afterwards.
        a.recycle();

        setTitle(title);
        setTitleColor(titleColor);
        // With no checked attribute the switch starts unchecked, since the default is false.
        setChecked(checked);
    }

    public void setToggleHandler(OnClickHandler handler) {
        if (handler != null) {
            // The clicked View is ignored and only handle() runs. A null handler leaves any
            // earlier listener in place.
            button.setOnClickListener(__ -> handler.handle());
        }
    }

    public void setTitle(String title_text) {
        title.setText(title_text);
    }

    public void setChecked(boolean isChecked) {
        button.setChecked(isChecked);
    }

    public boolean isChecked() {
        // Returns false instead of throwing when button is not bound.
        return button != null && button.isChecked();
    }

    public void setTitleColor(ColorStateList titleColor) {
        // With no color attribute, the color from the layout is kept.
        if (titleColor == null) return;

        title.setTextColor(titleColor);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener checkedChangeListener) {
        button.setOnCheckedChangeListener(checkedChangeListener);
    }
}
