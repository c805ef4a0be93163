/*
 * Binds the five PrescriptionPhotoFragment widgets by id after the base binding, and clears them
 * again in unbind.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.fill;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;

import com.remedysrxstore.android.R;

public class PrescriptionPhotoFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PrescriptionPhotoFragment target;

  @UiThread
  public PrescriptionPhotoFragment_ViewBinding(PrescriptionPhotoFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.chooseDeliveryMethodButton = Utils.findRequiredViewAsType(source, R.id.choose_delivery_method_button, "field 'chooseDeliveryMethodButton'", Button.class);
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
    target.takePhotoTextView = Utils.findRequiredViewAsType(source, R.id.take_photo_text_view, "field 'takePhotoTextView'", TextView.class);
    target.retakePhotoTextView = Utils.findRequiredViewAsType(source, R.id.retake_photo_text_view, "field 'retakePhotoTextView'", TextView.class);
    target.prescriptionCaptureLinearLayout = Utils.findRequiredViewAsType(source, R.id.prescription_capture_linear_layout, "field 'prescriptionCaptureLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PrescriptionPhotoFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding its views after unbinding; the base class
    // then unbinds its own fields.
    target.chooseDeliveryMethodButton = null;
    target.photo = null;
    target.takePhotoTextView = null;
    target.retakePhotoTextView = null;
    target.prescriptionCaptureLinearLayout = null;

    super.unbind();
  }
}
