/*
 * Finds the terms message and title text views in the fragment's view and assigns them to its
 * fields. unbind clears them, and a second call throws "Bindings already cleared." because target
 * is already null.
 */
package co.renrorio.mckesson.presentation.screen.core.terms;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;

import com.remedysrxstore.android.R;

public class TermsAgreementFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TermsAgreementFragment target;

  public TermsAgreementFragment_ViewBinding(TermsAgreementFragment target, View source) {
    super(target, source);

    this.target = target;

    target.termsOfUse = Utils.findRequiredViewAsType(source, R.id.content_message, "field 'termsOfUse'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.content_title, "field 'titleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    TermsAgreementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.termsOfUse = null;
    target.titleTextView = null;

    super.unbind();
  }
}
