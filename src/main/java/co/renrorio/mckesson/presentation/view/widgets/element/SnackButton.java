/*
 * A horizontal layout that shows a title and an optional icon. Its two fields are filled by
 * SnackButton_ViewBinding, and every setter assumes that has happened.
 */
package co.renrorio.mckesson.presentation.view.widgets.element;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import butterknife.BindView;

import com.remedysrxstore.android.R;

public class SnackButton extends LinearLayout {
    @BindView(R.id.snack_button_title)
    TextView title;

    @BindView(R.id.snack_button_image)
    ImageView image;

    protected SnackButton() {
        super(null);
    }

    public void setTitle(String title_text) {
        title.setText(title_text);
    }

    public void setTitle(@StringRes int string) {
        title.setText(string);
    }

    public void setImage(@DrawableRes int icon) {
        // -1 means "no icon", so the image is hidden instead of loaded. Any other id is loaded and
        // made visible again, so an icon hidden earlier reappears.
        if (icon == -1) {
            image.setVisibility(View.GONE);
        } else {
            image.setImageResource(icon);
            image.setVisibility(View.VISIBLE);
        }
    }
}
