/*
 * Finds the pager, indicator and skip text of the activation layout and assigns them to the
 * ActivationFragment's bound fields, after the base binding constructor runs. unbind clears them
 * and then calls the base unbind.
 */
package co.renrorio.mckesson.presentation.screen.core.activation;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;

import com.remedysrxstore.android.R;

import me.relex.circleindicator.CircleIndicator;

public class ActivationFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ActivationFragment target;

  public ActivationFragment_ViewBinding(ActivationFragment target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of another class throws here, naming the field in the message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.activation_view_pager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.activation_indicator, "field 'indicator'", CircleIndicator.class);
    target.skipButton = Utils.findRequiredViewAsType(source, R.id.activation_skip, "field 'skipButton'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivationFragment target = this.target;
    // This guard, together with clearing target, makes unbind one-shot; calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indicator = null;
    target.skipButton = null;

    super.unbind();
  }
}
