/*
 * Binds the cancel button, the clear button and the edit text of a SearchView from source. Clicks
 * on the two buttons are routed to onCancelSearchClick and onClearSearchClick through debouncing
 * listeners. The clicked views are also kept here, so unbind can detach their listeners after it
 * has nulled the target's fields.
 */
package co.renrorio.mckesson.presentation.view.customview;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.remedysrxstore.android.R;

public class SearchView_ViewBinding implements Unbinder {
  private SearchView target;

  /**
   * Own reference to the cancel view, so its listener can still be removed after
   * target.cancelButton is nulled.
   */
  private View cancelButtonView;

  private View clearButtonView;

  public SearchView_ViewBinding(SearchView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pharmacy_result_list_search_cancel, "field 'cancelButton' and method 'onCancelSearchClick'");
    target.cancelButton = view;
    cancelButtonView = view;
    // A debouncing listener, so rapid repeat taps do not each reach the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelSearchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.pharmacy_result_list_search_clear_button, "field 'clearButton' and method 'onClearSearchClick'");
    // The view has already been found above; castView only checks that it is a Button before
    // storing it in the typed field.
    target.clearButton = Utils.castView(view, R.id.pharmacy_result_list_search_clear_button, "field 'clearButton'", Button.class);
    clearButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearSearchClick();
      }
    });
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.pharmacy_result_list_search_edit_text, "field 'searchEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    SearchView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelButton = null;
    target.clearButton = null;
    target.searchEditText = null;

    // The anonymous listeners capture target, so detaching them stops the buttons from keeping the
    // SearchView reachable.
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    clearButtonView.setOnClickListener(null);
    clearButtonView = null;
  }
}
