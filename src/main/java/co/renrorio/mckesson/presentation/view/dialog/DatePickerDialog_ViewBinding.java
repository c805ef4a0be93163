/*
 * Connects DatePickerDialog's @BindView fields to views found under the given root and resolves
 * its @BindColor value from that view's context. unbind clears the view references again. If a
 * required view is missing, the find calls throw and name the field in the message.
 */
package co.renrorio.mckesson.presentation.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.remedysrxstore.android.R;

public class DatePickerDialog_ViewBinding implements Unbinder {
  private DatePickerDialog target;

  public DatePickerDialog_ViewBinding(DatePickerDialog target, View source) {
    this.target = target;

    target.cancelText = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'cancelText'", TextView.class);
    target.okText = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'okText'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleText'", TextView.class);
    target.toolbarView = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbarView'");
    // Resolved once at bind time from the view's context, so the color follows that context's
    // configuration.
    target.themeColor = ContextCompat.getColor(source.getContext(), R.color.primary);
  }

  @Override
  public void unbind() {
    DatePickerDialog target = this.target;
    // A second unbind is rejected. themeColor keeps its value because it is a plain int and no
    // view reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelText = null;
    target.okText = null;
    target.titleText = null;
    target.toolbarView = null;
  }
}
