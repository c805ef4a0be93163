/*
 * Hooks the poster and license views of PharmacyDetailsFragment to its
 * onPosterButtonClick$presentation_diemRemedysRelease and
 * onLicenseButtonClick$presentation_diemRemedysRelease handlers through ButterKnife's
 * DebouncingOnClickListener. Each view is kept so that unbind can detach it.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.details;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;

import com.remedysrxstore.android.R;

public final class PharmacyDetailsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PharmacyDetailsFragment target;

  private View view7f090242;

  private View view7f090190;

  @UiThread
  public PharmacyDetailsFragment_ViewBinding(final PharmacyDetailsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Fails at bind time if the layout has no poster view, and the same holds for license below.
    view = Utils.findRequiredView(source, R.id.poster, "method 'onPosterButtonClick$presentation_diemRemedysRelease'");
    view7f090242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPosterButtonClick$presentation_diemRemedysRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.license, "method 'onLicenseButtonClick$presentation_diemRemedysRelease'");
    view7f090190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLicenseButtonClick$presentation_diemRemedysRelease();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the references to target held by the anonymous click handlers;
    // a repeated unbind has already thrown above, since target is null by then.
    view7f090242.setOnClickListener(null);
    view7f090242 = null;
    view7f090190.setOnClickListener(null);
    view7f090190 = null;

    super.unbind();
  }
}
