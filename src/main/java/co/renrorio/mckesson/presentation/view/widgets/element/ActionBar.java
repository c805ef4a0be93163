/*
 * Inflates a title and image layout into this LinearLayout, binds its two child views, then
 * applies the title string and image resource read from the XML attributes. The image keeps its
 * layout visibility unless a resource id is supplied, either in XML or later through setImage.
 */
package co.renrorio.mckesson.presentation.view.widgets.element;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.remedysrxstore.android.R;

public class ActionBar extends LinearLayout {

    @BindView(com.facebook.stetho.R.id.action_bar_title)
    TextView title;

    @BindView(R.id.action_bar_image)
    ImageView image;

    public ActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.widget_action_bar, this, true);
        // Binding has to come before setStyling, which writes into the title and image fields;
        // reversing the two would dereference null views.
        ButterKnife.bind(this, view);
        setStyling(context, attrs);
    }

    private void setStyling(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, co.renrorio.mckesson.presentation.R.styleable.Input, 0, 0);
        String title = a.getString(11);
        // -1 is the fallback when no resource is set, and setImage treats it as "leave the image
        // alone".
        Integer resId = a.getResourceId(10, -1);

        a.recycle();

        setTitle(title);
        setImage(resId);
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    public void setImage(int resId) {
        if (resId == -1) return;
        image.setImageResource(resId);
        image.setVisibility(VISIBLE);
    }
}
