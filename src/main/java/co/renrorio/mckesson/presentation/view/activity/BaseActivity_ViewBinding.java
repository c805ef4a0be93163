/*
 * ButterKnife view binding for BaseActivity: the constructor assigns the optional header view from
 * source, or null if absent. unbind nulls the header and drops the target, so a second call throws
 * IllegalStateException.
 */
package co.renrorio.mckesson.presentation.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.widgets.core.Header;

import com.remedysrxstore.android.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    target.header = Utils.findOptionalViewAsType(source, R.id.header, "field 'header'", Header.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
  }
}
