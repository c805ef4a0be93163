/*
 * Binds and releases the search button of PrescriptionsAdapter.EmptyViewHolder: the constructor
 * finds the button by id in the given view and stores it on the holder, and unbind clears it
 * again.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.remedysrxstore.android.R;

public class PrescriptionsAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private PrescriptionsAdapter.EmptyViewHolder target;

  @UiThread
  public PrescriptionsAdapter$EmptyViewHolder_ViewBinding(PrescriptionsAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    target.searchButton = Utils.findRequiredViewAsType(source, R.id.pharmacy_no_favorite_search, "field 'searchButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrescriptionsAdapter.EmptyViewHolder target = this.target;
    // A second unbind throws, because the first call has already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchButton = null;
  }
}
