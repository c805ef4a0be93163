/*
 * Builds a labelled text entry: the constructor inflates the layout into this LinearLayout, binds
 * its views, applies the XML attributes in setStyling and then sets the keyboard input type from
 * android:inputType. Value setters, errors, filters, focus and text watchers all go to the
 * EditText, whose text is also saved and restored with the view state. setValueStyle stores
 * valueTextStyle, and the watcher added by setHint reads that field on every text change.
 */
package co.renrorio.mckesson.presentation.view.widgets.element;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.renrorio.mckesson.presentation.ui.SimpleTextWatcher;

import com.remedysrxstore.android.R;

/**
 * Input
 * <p/>
 * Input widget wrapping an EditText with a title, an optional image button and a divider.
 */
public class Input extends LinearLayout {

    @BindView(R.id.input_title)
    TextView title;

    @BindView(R.id.input_value)
    EditText value;

    @BindView(R.id.input_label)
    TextView label;

    @BindView(R.id.input_image_right)
    ImageButton rightImageButton;

    @BindView(R.id.input_divider)
    View divider;

    private Typeface valueTextStyle;

    public Input(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.widget_input, this, true);
        ButterKnife.bind(this, view);

        setStyling(context, attrs);
        // Input type is applied last, so android:inputType from XML, or plain text when it is
        // absent, replaces the type the layout's EditText declared.
        styleInputType(context, attrs);
    }

    private void setStyling(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, co.renrorio.mckesson.presentation.R.styleable.Input, 0, 0);
        String title = a.getString(11);
        String hint = a.getString(7);
        String value = a.getString(15);
        boolean divider = a.getBoolean(9, false);
        int resource = a.getResourceId(10, -1);
        int titleColor = a.getResourceId(12, -1);
        int valueColor = a.getResourceId(16, -1);
        boolean valueDisabled = a.getBoolean(5, false);
        // 1 selects a bold value typeface in setValueStyle; any other value means the default one.
        int valueStyle = a.getInt(17, 0);

        a.recycle();

        setTitle(title);
        setHint(hint);
        setValue(value);
        setDivider(divider);
        setImageButton(resource);
        setTitleColor(titleColor);
        setValueStyle(valueColor, valueStyle);
        // The EditText is disabled only when the attribute at index 5 is true; it defaults to
        // enabled.
        this.value.setEnabled(!valueDisabled);
    }

    private void setValueStyle(int valueColor, int valueStyle) {
        // The typeface is only stored here; the watcher from setHint applies it whenever the text
        // is non-empty.
        valueTextStyle = valueStyle == 1 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
        // -1 is the getResourceId fallback, meaning no color was given, so the layout's color
        // stays.
        if (valueColor == -1) return;
        value.setTextColor(ContextCompat.getColor(getContext(), valueColor));
    }

    private void setTitleColor(int titleColor) {
        if (titleColor == -1) return;
        title.setTextColor(ContextCompat.getColor(getContext(), titleColor));
    }

    private void styleInputType(Context context, AttributeSet attrs) {
        int inputType = android.R.attr.inputType;
        int valueColor = android.R.attr.textColor;
        final int[] attrsArray = {
                inputType,  // 0
                valueColor  // 1
        };
        TypedArray ta = context.obtainStyledAttributes(attrs, attrsArray);
        // Index 0 of the local array maps to android:inputType; without the attribute the type is
        // plain text.
        int inputTypeValue = ta.getInt(0, InputType.TYPE_CLASS_TEXT);
        ta.recycle();
        setInputType(inputTypeValue);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // Wrapping the parent state in a Bundle lets the typed text survive recreation;
        // onRestoreInstanceState unwraps it with the same two keys.
        bundle.putParcelable("super state", super.onSaveInstanceState());
        bundle.putString("value", value.getText().toString());
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // A state that is not a Bundle goes to the parent unchanged.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            value.setText(bundle.getString("value"));
            state = bundle.getParcelable("super state");
        }
        super.onRestoreInstanceState(state);
    }

    public void addTextChangedListener(TextWatcher textWatcher) {
        value.addTextChangedListener(textWatcher);
    }

    /**
     * Request focus without displaying the keyboard
     *
     * @param context unused
     */
    public void focus(Context context) {
        value.requestFocus();
    }

    /**
     * Request focus with displaying the keyboard
     *
     * @param context context used to get the input method service
     */
    public void focusAndShowKeyboard(Context context) {
        value.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard state, so a keyboard already open is hidden;
        // SHOW_FORCED asks that an opened keyboard stay until closed explicitly.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public String getValue() {
        // Leading and trailing whitespace is dropped, so "  42 " comes back as "42".
        return value.getText().toString().trim();
    }

    public void setError(int error) {
        setError(getContext().getString(error));
    }

    public void setError(int error, Object... formatArgs) {
        setError(getContext().getString(error, formatArgs));
    }

    public void setError(String error) {
        value.setError(error);
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    public void setHint(String hint) {
        value.setHint(hint);
        // Each call registers one more watcher; the typeface is DEFAULT while the field is empty,
        // so the hint never takes the value style, and valueTextStyle once text is entered.
        value.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Typeface style = TextUtils.isEmpty(s) ? Typeface.DEFAULT : valueTextStyle;
                value.setTypeface(style);
            }
        });
    }

    public void setValue(String value) {
        this.value.setText(value);
        this.value.clearFocus();
    }

    public void setValue(int stringId) {
        // String.valueOf writes the int's decimal digits, so 42 is shown as "42".
        setValue(String.valueOf(stringId));
    }

    public void setInputType(int type) {
        value.setInputType(type);
    }

    public void setImageButton(int drawableResource) {
        // -1 means no drawable; the button then keeps its layout visibility, and no method here
        // hides it again.
        if (drawableResource != -1) {
            rightImageButton.setVisibility(VISIBLE);
            rightImageButton.setImageResource(drawableResource);
        }
    }

    public void setImageButtonClickListener(OnClickListener listener) {
        rightImageButton.setOnClickListener(listener);
    }

    public void setDivider(boolean bool) {
        // INVISIBLE keeps the divider's space in the layout, so the row height is the same whether
        // or not it is drawn.
        divider.setVisibility(bool ? VISIBLE : INVISIBLE);
    }

    public void setFilters(InputFilter[] filters) {
        value.setFilters(filters);
    }

    protected TextView getTitleField() {
        return title;
    }

    protected EditText getValueField() {
        return value;
    }
}
