/*
 * Holds a title text view and a reminder icon, both looked up by id; the icon is shown or removed
 * from the layout depending on whether a reminder exists.
 */
package co.renrorio.mckesson.presentation.view.customview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.remedysrxstore.android.R;

public class PrescriptionSmallView extends LinearLayout {

    @BindView(R.id.view_prescription_small_title)
    TextView title;

    @BindView(R.id.view_prescription_small_reminder)
    View reminderIcon;

    public void setReminderIconVisibility(final boolean hasReminder) {
        // GONE rather than INVISIBLE, so a hidden icon takes up no space in the row.
        reminderIcon.setVisibility(hasReminder ? View.VISIBLE : View.GONE);
    }

    private void setTitle(final String title) {
        this.title.setText(title);
    }

    protected PrescriptionSmallView() {
        super(null);
    }
}
