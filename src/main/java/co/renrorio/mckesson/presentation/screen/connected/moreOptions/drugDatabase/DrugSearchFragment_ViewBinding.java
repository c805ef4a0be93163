/*
 * Connects the fragment's list and fast scroller fields to views looked up by id in the inflated
 * layout, and clears them again on unbind. findRequiredViewAsType throws when the id is missing or
 * the view has the wrong type. unbind works only once.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.customview.FastScrollerView;
import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;

import com.remedysrxstore.android.R;

public class DrugSearchFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DrugSearchFragment target;

  @UiThread
  public DrugSearchFragment_ViewBinding(DrugSearchFragment target, View source) {
    super(target, source);

    this.target = target;

    // The string names the field in the error thrown when the view is absent.
    target.drugListRecyclerView = Utils.findRequiredViewAsType(source, R.id.drug_search_list, "field 'drugListRecyclerView'", RecyclerView.class);
    target.fastScrollerView = Utils.findRequiredViewAsType(source, R.id.drug_search_fast_scroller, "field 'fastScrollerView'", FastScrollerView.class);
  }

  @Override
  public void unbind() {
    DrugSearchFragment target = this.target;
    // The target is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drugListRecyclerView = null;
    target.fastScrollerView = null;

    // This class's fields are cleared before the parent's bindings are released.
    super.unbind();
  }
}
