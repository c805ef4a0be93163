/*
 * Binds FaqFragment's recyclerView field to the faq_recycler_view view through ButterKnife, after
 * the base bindings, and clears it again on unbind.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.faq;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;

import com.remedysrxstore.android.R;

public class FaqFragment_ViewBinding extends BaseFragment_ViewBinding {
  private FaqFragment target;

  @UiThread
  public FaqFragment_ViewBinding(FaqFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.faq_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FaqFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // The field is nulled before the base unbind runs, in the reverse of the binding order.
    super.unbind();
  }
}
