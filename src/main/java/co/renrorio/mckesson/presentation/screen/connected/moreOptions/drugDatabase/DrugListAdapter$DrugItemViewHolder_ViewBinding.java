/*
 * Finds the drug list row's title, description, category and nested format list by id in the row
 * view and stores them in the holder. unbind clears them once, and a second call throws.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.remedysrxstore.android.R;

public class DrugListAdapter$DrugItemViewHolder_ViewBinding implements Unbinder {
  private DrugListAdapter.DrugItemViewHolder target;

  public DrugListAdapter$DrugItemViewHolder_ViewBinding(DrugListAdapter.DrugItemViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.view_drug_list_item_title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.view_drug_list_item_description, "field 'description'", TextView.class);
    target.category = Utils.findRequiredViewAsType(source, R.id.view_drug_list_item_category, "field 'category'", TextView.class);
    // The nested list is found the same way as the text views, so the row layout must contain it
    // with that type or binding fails.
    target.drugContentFormatRecyclerView = Utils.findRequiredViewAsType(source, R.id.view_drug_list_item_content_formats, "field 'drugContentFormatRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DrugListAdapter.DrugItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Emptying the target first is what makes a repeated unbind hit the check above.
    this.target = null;

    target.title = null;
    target.description = null;
    target.category = null;
    target.drugContentFormatRecyclerView = null;
  }
}
