/*
 * Finds the carousel pager, the page indicator and the next button in the activity's root view and
 * assigns them to the activity's fields; unbind sets them back to null. findRequiredViewAsType
 * throws if an id is missing or the view has another type, so the layout and the field types must
 * match. A second unbind throws.
 */
package co.renrorio.mckesson.presentation.screen.core.splash;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.activity.BaseActivity_ViewBinding;

import com.remedysrxstore.android.R;

import me.relex.circleindicator.CircleIndicator;

public class SplashActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    super(target, source);

    this.target = target;

    target.carousel = Utils.findRequiredViewAsType(source, R.id.splash_view_pager, "field 'carousel'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.splash_indicator, "field 'indicator'", CircleIndicator.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.splash_next, "field 'nextButton'", TextView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing nextButton is what SplashActivity's delayed advance checks, so a late timer does
    // nothing after unbind.
    target.carousel = null;
    target.indicator = null;
    target.nextButton = null;

    super.unbind();
  }
}
