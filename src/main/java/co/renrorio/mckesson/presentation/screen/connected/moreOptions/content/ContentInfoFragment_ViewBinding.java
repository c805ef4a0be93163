/*
 * Looks up the message text, agree button and title views in the fragment's layout and stores them
 * into ContentInfoFragment's package-visible fields. The lookup fails if any id is missing or has
 * the wrong view type. unbind nulls the same fields so the fragment keeps no views after
 * unbinding, and it throws if called twice.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.content;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;

import com.remedysrxstore.android.R;

public class ContentInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ContentInfoFragment target;

  public ContentInfoFragment_ViewBinding(ContentInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_message, "field 'contentText'", TextView.class);
    target.agreeButton = Utils.findRequiredViewAsType(source, R.id.terms_of_use_agree, "field 'agreeButton'", Button.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.content_title, "field 'titleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local so the field can be cleared at once while the fragment's
    // view fields stay reachable for nulling.
    ContentInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentText = null;
    target.agreeButton = null;
    target.titleTextView = null;

    super.unbind();
  }
}
