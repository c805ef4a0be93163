/*
 * Looks up the required section_text TextView in a section row's view; the lookup throws if that
 * id is missing or holds another view type. Unbind throws an IllegalStateException on every call.
 */
package co.renrorio.mckesson.presentation.view.recyclerview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.remedysrxstore.android.R;

public class SectionAdapter$SectionViewHolder_ViewBinding implements Unbinder {
  public SectionAdapter$SectionViewHolder_ViewBinding(SectionAdapter$SectionViewHolder target,
      View source) {
    TextView title = Utils.findRequiredViewAsType(source, R.id.section_text, "field 'title'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
