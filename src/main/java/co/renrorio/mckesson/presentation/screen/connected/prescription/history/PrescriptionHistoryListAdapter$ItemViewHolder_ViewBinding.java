/*
 * Looks up the icon, title, description and divider views of a history row and stores them in the
 * ItemViewHolder, then drops all four references in unbind.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.remedysrxstore.android.R;

public class PrescriptionHistoryListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private PrescriptionHistoryListAdapter.ItemViewHolder target;

  @UiThread
  public PrescriptionHistoryListAdapter$ItemViewHolder_ViewBinding(PrescriptionHistoryListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has a different
    // type.
    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.history_action_icon_image_view, "field 'iconImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.history_action_title_text_view, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.history_action_description_text_view, "field 'descriptionTextView'", TextView.class);
    // The divider is kept as a plain View, so only its presence is checked, not its type.
    target.divider = Utils.findRequiredView(source, R.id.history_action_divider_view, "field 'divider'");
  }

  @Override
  public void unbind() {
    PrescriptionHistoryListAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated unbind throws.
    this.target = null;

    target.iconImageView = null;
    target.titleTextView = null;
    target.descriptionTextView = null;
    target.divider = null;
  }
}
