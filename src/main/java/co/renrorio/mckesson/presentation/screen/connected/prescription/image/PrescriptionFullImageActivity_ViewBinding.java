/*
 * Binds PrescriptionFullImageActivity to its layout. The constructor puts the PhotoView into the
 * activity's prescriptionFullImage field and makes the close button call onCloseButtonClick.
 * unbind undoes both before the parent binding clears its own part.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.image;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.activity.SimpleActivity_ViewBinding;

import com.remedysrxstore.android.R;

import uk.co.senab.photoview.PhotoView;

public class PrescriptionFullImageActivity_ViewBinding extends SimpleActivity_ViewBinding {
  private PrescriptionFullImageActivity target;

  /**
   * Keeps the close button so unbind can later detach its click listener.
   */
  private View view2131296846;

  public PrescriptionFullImageActivity_ViewBinding(final PrescriptionFullImageActivity target,
      View source) {
    // The parent binding runs first, and this class then binds only its own two views.
    super(target, source);

    this.target = target;

    View view;
    target.prescriptionFullImage = Utils.findRequiredViewAsType(source, R.id.prescription_full_image, "field 'prescriptionFullImage'", PhotoView.class);
    view = Utils.findRequiredView(source, R.id.prescription_full_image_close_button, "method 'onCloseButtonClick'");
    view2131296846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    PrescriptionFullImageActivity target = this.target;
    // Clearing target first makes any second unbind throw here instead of running the teardown
    // again on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prescriptionFullImage = null;

    view2131296846.setOnClickListener(null);
    view2131296846 = null;

    super.unbind();
  }
}
