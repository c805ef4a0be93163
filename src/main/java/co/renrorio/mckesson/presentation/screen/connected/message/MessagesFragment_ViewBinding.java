/*
 * Binds the notifications list and the empty-state text of MessagesFragment when created. It nulls
 * both on unbind so the fragment does not hold onto destroyed views.
 */
package co.renrorio.mckesson.presentation.screen.connected.message;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;

import com.remedysrxstore.android.R;

public final class MessagesFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MessagesFragment target;

  public MessagesFragment_ViewBinding(MessagesFragment target, View source) {
    super(target, source);

    this.target = target;

    // If either id is missing from the layout, or has the wrong view type, construction throws
    // instead of leaving a null field.
    target.notificationsView = Utils.findRequiredViewAsType(source, R.id.notifications_list, "field 'notificationsView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.notifications_empty_view, "field 'emptyView'", TextView.class);
  }

  @Override
  public void unbind() {
    MessagesFragment target = this.target;
    // A null target means unbind already ran once, so the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationsView = null;
    target.emptyView = null;

    super.unbind();
  }
}
