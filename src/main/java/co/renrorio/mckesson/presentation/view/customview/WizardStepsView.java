/*
 * Draws a horizontal step indicator from styled attributes. Steps before the current one appear as
 * tick images, the current step shows its number on a primary background, and later steps show
 * grey numbers on a light background. The step count is read once at construction, and
 * setCurrentStep rebuilds all children against it. Each child has zero width and weight 1, so
 * steps share the width equally.
 */
package co.renrorio.mckesson.presentation.view.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import co.renrorio.mckesson.presentation.R.styleable;

import com.remedysrxstore.android.R;

public class WizardStepsView extends LinearLayout {

    /**
     * Total number of steps, defaulting to 3 when the attribute is absent; nothing after
     * construction changes it.
     */
    private int numberSteps;

    public WizardStepsView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    private void initialize(final Context context, final AttributeSet attrs) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, styleable.WizardStepsView, 0, 0);
        // index 1: number of steps, index 0: current step
        numberSteps = typedArray.getInt(1, 3);
        // Defaults to 1, so with no attributes the view shows the current step 1 followed by steps
        // 2 and 3.
        int currentStep = typedArray.getInt(0, 1);
        // The values have already been copied into fields, so the array can be recycled before
        // rendering.
        typedArray.recycle();
        setOrientation(LinearLayout.HORIZONTAL);
        renderStepsView(currentStep);
    }

    private void renderStepsView(int currentStep) {
        // Old children are removed so repeated calls rebuild instead of accumulating. For example,
        // with 4 steps and current step 3 the row is tick, tick, 3, 4; a current step above the
        // total shows only ticks and the current number.
        removeAllViews();
        // Render Checked Steps
        for (int i = 1; i < currentStep; i++) addView(renderCheckedStep());
        // Render Current Step
        addView(renderCurrentStep(currentStep));
        // Render Unchecked Steps
        for (int i = currentStep + 1; i <= numberSteps; i++) addView(renderUncheckedStep(i));
    }

    public void setCurrentStep(int currentStep) {
        renderStepsView(currentStep);
    }

    private TextView getStylizedTextView() {
        final TextView textView = new TextView(getContext());
        // Zero width with weight 1 lets the row split its width evenly among all step views.
        textView.setLayoutParams(new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        textView.setGravity(Gravity.CENTER);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        textView.setText(String.valueOf(R.attr.currentStep));
        return textView;
    }

    private View renderCurrentStep(int currentStep) {
        final TextView textView = getStylizedTextView();
        textView.setText(String.valueOf(currentStep));
        textView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.primary));
        return textView;
    }

    private View renderUncheckedStep(int step) {
        final TextView textView = getStylizedTextView();
        textView.setText(String.valueOf(step));
        // Overrides the white text set by getStylizedTextView, so unchecked numbers are grey.
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.grey));
        textView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.grey_light));
        return textView;
    }

    private View renderCheckedStep() {
        final ImageView imageView = new ImageView(getContext());
        // Unlike the text steps, which match the parent's height, the tick image wraps its content
        // height.
        imageView.setLayoutParams(new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        // getDimension returns a float in pixels, which the cast truncates for setPadding.
        int padding = (int) getResources().getDimension(R.dimen.spacing_quarter);
        imageView.setPadding(padding, padding, padding, padding);
        imageView.setImageResource(R.drawable.ic_tick_darker);
        imageView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.primary_dark));
        return imageView;
    }
}
