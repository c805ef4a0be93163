/*
 * Binds ChallengeFragment's two annotated fields to views in the inflated layout and sets them
 * back to null on unbind. ButterKnife's findRequiredViewAsType fails if a view is missing or has
 * the wrong type.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step4.challenge;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;
import co.renrorio.mckesson.presentation.view.widgets.element.InputClickable;

import com.remedysrxstore.android.R;

public class ChallengeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ChallengeFragment target;

  public ChallengeFragment_ViewBinding(ChallengeFragment target, View source) {
    super(target, source);

    this.target = target;

    target.challengeAnswer = Utils.findRequiredViewAsType(source, R.id.challenge_birth_date, "field 'challengeAnswer'", InputClickable.class);
    target.challengeRetriesLeftTextView = Utils.findRequiredViewAsType(source, R.id.challenge_retries_left, "field 'challengeRetriesLeftTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ChallengeFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.challengeAnswer = null;
    target.challengeRetriesLeftTextView = null;

    super.unbind();
  }
}
