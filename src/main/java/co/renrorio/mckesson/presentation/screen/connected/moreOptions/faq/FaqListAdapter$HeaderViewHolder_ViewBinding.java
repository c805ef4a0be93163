/*
 * Looks up the faq_header_title TextView in a header view, stores it in
 * HeaderViewHolder.titleTextView, and nulls it again on unbind.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.faq;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.remedysrxstore.android.R;

public class FaqListAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private FaqListAdapter.HeaderViewHolder target;

  @UiThread
  public FaqListAdapter$HeaderViewHolder_ViewBinding(FaqListAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Fails if the view has no faq_header_title or it is not a TextView, so every header layout
    // bound here must contain one.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.faq_header_title, "field 'titleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    FaqListAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
  }
}
