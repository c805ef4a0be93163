/*
 * A custom header bar that inflates its own layout and binds a title, left and right text buttons,
 * a logo and a search view. It reads an optional title and title color from XML attributes. The
 * fluent methods return the same Header, so calls can be chained. Setting a title swaps the logo
 * out for the title text, and configuring either button shows both buttons.
 */
package co.renrorio.mckesson.presentation.view.widgets.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.renrorio.mckesson.presentation.R.styleable;
import co.renrorio.mckesson.presentation.ui.OnClickHandler;
import co.renrorio.mckesson.presentation.view.customview.SearchView;

import com.google.common.base.Preconditions;
import com.remedysrxstore.android.R;

public class Header extends LinearLayout {
    @BindView(R.id.header_title) TextView title;
    @BindView(R.id.header_button_left) TextView leftButton;
    @BindView(R.id.header_button_right) TextView rightButton;
    @BindView(R.id.header_logo) ImageView logo;
    @BindView(R.id.header_search) SearchView searchView;

    public Header(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        // Inflating with attachToRoot set to true adds the layout under this Header and returns
        // this Header, so binding against it finds the child views.
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.view_header, this, true);
        setOrientation(LinearLayout.VERTICAL);
        ButterKnife.bind(this, view);
        // Without XML attributes, the title and its color stay as the layout defines them.
        if (attrs == null) return;
        TypedArray attributes = context.obtainStyledAttributes(attrs, styleable.HeaderOptions,0,0);
        // Styleable indices: 2 is the title, 3 is the title color
        String title = attributes.getString(2);
        if(title != null) title(title);
        // The title color falls back to the white color resource when the attribute is absent.
        setTitleColor(attributes.getColor(3, ContextCompat.getColor(getContext(), R.color.white)));
        attributes.recycle();
    }

    public Header title(String title) {
        return setTitle(title);
    }

    public Header title(int titleId) {
        return setTitle(getResources().getString(titleId));
    }

    public Header rightButton(int textId, OnClickHandler onClickHandler) {
        // Passing -1 as the color leaves the button's current text color unchanged.
        return rightButton(textId, onClickHandler, -1);
    }

    public Header rightButton(int textId, OnClickHandler onClickHandler, int color) {
        return setButton(rightButton, textId, onClickHandler, color);
    }

    public void setRightButtonEnabled(boolean enabled){
        rightButton.setEnabled(enabled);
    }

    public void setRightButtonEnabled(boolean enabled, int color){
        // color is a color resource id, resolved through ContextCompat before use.
        rightButton.setTextColor(ContextCompat.getColor(getContext(), color));
        rightButton.setEnabled(enabled);
    }

    public Header leftButton(int textId, OnClickHandler onClickHandler) {
        return setButton(leftButton, textId, onClickHandler, -1);
    }

    private void setTitleColor(int color){
        title.setTextColor(color);
    }

    private Header setTitle(String title) {
        // A null title throws IllegalStateException from the Guava check.
        Preconditions.checkState(title != null, "Title must be set before calling this method.");
        this.title.setText(title);
        this.title.setVisibility(View.VISIBLE);
        logo.setVisibility(View.GONE);
        return this;
    }

    private Header setButton(TextView button, int textId,
                             OnClickHandler onClickHandler, int color){
        Preconditions.checkState(button != null, "Title must be set before calling this method.");
        // Both buttons become visible, whichever one is being configured.
        rightButton.setVisibility(View.VISIBLE);
        leftButton.setVisibility(View.VISIBLE);
        // -1 marks a value to skip: a textId of -1 keeps the current text and a color of -1 keeps
        // the current color. A null handler keeps any existing click listener.
        if(textId != -1) button.setText(textId);
        if(color != -1) button.setTextColor(ContextCompat.getColor(getContext(), color));
        if(onClickHandler != null) button.setOnClickListener(v -> onClickHandler.handle());
        return this;
    }

    public void addSearchView(int hintId,
                              SearchView.OnSearchTextChangeListener searchListener,
                              SearchView.OnClearSearchListener clearSearchListener) {
        // The search view is shown and given its hint and both listeners; it stays visible
        // afterwards, since nothing here hides it.
        searchView.setVisibility(View.VISIBLE);
        searchView.setHintText(hintId);
        searchView.setSearchListener(searchListener);
        searchView.setClearSearchListener(clearSearchListener);
    }

    public void setSearchText(String text) {
        searchView.setSearchText(text);
    }
}
