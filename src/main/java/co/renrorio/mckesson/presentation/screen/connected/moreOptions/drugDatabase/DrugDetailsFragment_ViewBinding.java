/*
 * Finds the detail-section RecyclerView and the brand Spinner in DrugDetailsFragment's layout and
 * assigns them to its fields. The lookup fails if either id is missing or has another view type.
 * unbind clears both fields before handing over to the parent binding, and it throws if called a
 * second time.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase;

import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;

import com.remedysrxstore.android.R;

public class DrugDetailsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DrugDetailsFragment target;

  public DrugDetailsFragment_ViewBinding(DrugDetailsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.descriptionRecyclerView = Utils.findRequiredViewAsType(source, R.id.drug_details_description, "field 'descriptionRecyclerView'", RecyclerView.class);
    target.drugDetailsBrandSpinner = Utils.findRequiredViewAsType(source, R.id.drug_details_brand_spinner, "field 'drugDetailsBrandSpinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    DrugDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descriptionRecyclerView = null;
    target.drugDetailsBrandSpinner = null;

    // The parent unbind runs last, mirroring the constructor, which binds the parent's views
    // first.
    super.unbind();
  }
}
