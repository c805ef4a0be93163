/*
 * A search bar with a text field, a clear button and a cancel button. Every text change, whether
 * typed or set from code, updates the buttons. It then fires the clear listener for empty text or
 * the search listener with the full text otherwise. Cancel empties the field, which fires the
 * clear listener through the watcher. It then hides both buttons and calls the cancel listener.
 * All listeners are optional and are checked for null before use.
 */
package co.renrorio.mckesson.presentation.view.customview;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.renrorio.mckesson.presentation.ui.SimpleTextWatcher;

import com.remedysrxstore.android.R;

public class SearchView extends LinearLayout {

    @BindView(R.id.pharmacy_result_list_search_cancel)
    View cancelButton;
    @BindView(R.id.pharmacy_result_list_search_clear_button)
    Button clearButton;
    @BindView(R.id.pharmacy_result_list_search_edit_text)
    EditText searchEditText;

    private OnSearchTextChangeListener searchListener;
    private OnCancelSearchClickListener cancelListener;
    private OnClearSearchListener clearSearchListener;

    /**
     * Decides whether the cancel button appears after a text change; it is reapplied only when the
     * text next changes.
     */
    private boolean cancelable;

    public interface OnSearchTextChangeListener {
        void onSearchTextChanged(String charSequence);
    }

    public interface OnCancelSearchClickListener {
        void onCancelSearchClicked();
    }

    public interface OnClearSearchListener {
        void onSearchCleared();
    }


    public SearchView(Context context, OnSearchTextChangeListener searchListener, OnCancelSearchClickListener cancelListener) {
        super(context);
        this.searchListener = searchListener;
        this.cancelListener = cancelListener;
        // For example, a null cancelListener here means the cancel button never shows after typing
        // unless setCancelable(true) is called.
        this.cancelable = cancelListener != null;
        this.init(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    public void setSearchListener(OnSearchTextChangeListener searchListener) {
        this.searchListener = searchListener;
    }

    public void setCancelListener(OnCancelSearchClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setClearSearchListener(OnClearSearchListener clearSearchListener) {
        this.clearSearchListener = clearSearchListener;
    }

    private void init(Context context) {
        // The layout is attached to this view, so binding this view finds the three children.
        View.inflate(context, R.layout.view_pharmacy_result_list_search, this);
        ButterKnife.bind(this);

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // getDimension yields pixels, so the elevation follows the spacing dimension for the
        // current density.
        setElevation(getResources().getDimension(R.dimen.spacing));

        // afterTextChanged also runs for setText calls made in code, so clearSearch,
        // onClearSearchClick and setSearchText all notify the listeners.
        searchEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable text) {
                searchTextChanged(text);
            }
        });
    }

    @OnClick(R.id.pharmacy_result_list_search_cancel)
    void onCancelSearchClick() {
        // Clearing happens first, so the clear listener fires through the watcher before the
        // cancel listener is called.
        clearSearch();
        if (cancelListener != null) {
            cancelListener.onCancelSearchClicked();
        }
    }

    @OnClick(R.id.pharmacy_result_list_search_clear_button)
    void onClearSearchClick() {
        // Only empties the field; the watcher then hides the clear button and fires the clear
        // listener, while the cancel button keeps following cancelable.
        searchEditText.setText("");
    }

    public void searchTextChanged(Editable textFilter) {
        // For example, text "a" shows the clear button and text "" hides it.
        clearButton.setVisibility(TextUtils.isEmpty(textFilter.toString()) ? GONE : VISIBLE);
        // Cancel visibility depends only on cancelable, not on whether any text is present.
        cancelButton.setVisibility(cancelable ? VISIBLE : GONE);

        String searchText = textFilter.toString();

        if (TextUtils.isEmpty(searchText)) {
            if (clearSearchListener != null) {
                clearSearchListener.onSearchCleared();
            }
        } else {
            if (searchListener != null) {
                searchListener.onSearchTextChanged(searchText);
            }
        }
    }

    public void clearSearch() {
        searchEditText.setText("");
        // These run after the watcher that setText triggered, so they override its choices and
        // leave both buttons hidden.
        clearButton.setVisibility(GONE);
        cancelButton.setVisibility(GONE);
    }

    public void setSearchText(String text) {
        // Emptying first fires the clear listener. Appending then places the cursor at the end
        // and, for non-empty text, fires the search listener with the new text.
        searchEditText.setText("");
        searchEditText.append(text);
    }

    public void setCancelable(boolean cancelable) {
        // Has no effect on the current button state until the next text change.
        this.cancelable = cancelable;
    }

    public void setHintText(int resourceId) {
        searchEditText.setHint(resourceId);
    }
}
