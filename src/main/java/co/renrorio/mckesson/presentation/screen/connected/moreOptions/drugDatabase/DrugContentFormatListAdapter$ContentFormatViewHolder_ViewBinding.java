/*
 * Binds the single content button of one drug content-format row into its view holder, and throws
 * if the row layout lacks that id or the view is not a Button. Unlike the fragment bindings it has
 * no parent binding, so unbind only clears target and the field, and it throws on a second call.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.remedysrxstore.android.R;

public class DrugContentFormatListAdapter$ContentFormatViewHolder_ViewBinding implements Unbinder {
  private DrugContentFormatListAdapter.ContentFormatViewHolder target;

  public DrugContentFormatListAdapter$ContentFormatViewHolder_ViewBinding(
      DrugContentFormatListAdapter.ContentFormatViewHolder target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.view_drug_list_item_content_format_item_content, "field 'content'", Button.class);
  }

  @Override
  public void unbind() {
    DrugContentFormatListAdapter.ContentFormatViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
  }
}
