/*
 * Binds the three contact buttons of the about screen to AboutActivity's click methods, on top of
 * the views bound by the parent binding. Each button is looked up with findRequiredView, which
 * fails if the id is absent from the layout. Each button gets a debouncing listener, so quick
 * repeated taps call the handler once. unbind reverses this and may run only once.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.about;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.activity.SimpleActivity_ViewBinding;

import com.remedysrxstore.android.R;

public final class AboutActivity_ViewBinding extends SimpleActivity_ViewBinding {
  private AboutActivity target;

  /**
   * The button fields are kept only so unbind can detach their listeners.
   */
  private View emailButton;

  private View callButton;

  private View linkButton;

  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.about_email_button, "method 'onEmailButtonClick'");
    emailButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEmailButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_call_button, "method 'onCallButtonClick'");
    callButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCallButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_website_button, "method 'onWebsiteButtonClick'");
    linkButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onWebsiteButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, so each binding must be paired with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    emailButton.setOnClickListener(null);
    emailButton = null;
    callButton.setOnClickListener(null);
    callButton = null;
    linkButton.setOnClickListener(null);
    linkButton = null;

    // The parent bindings are cleared after this class's own, the reverse of construction order.
    super.unbind();
  }
}
