/*
 * Builds a question-and-answer row in code: a bold question, the answer and a one-pixel divider,
 * stacked vertically. The opened flag and the answer's visibility change together, only in
 * collapseView. A tap on the question flips the flag, then tells the listener the new state, and
 * the row starts closed.
 */
package co.renrorio.mckesson.presentation.view.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A question and its answer; a tap on the question shows or hides the answer.
 */
public class FaqCollapsibleView extends LinearLayout {

    /**
     * Told of a tap, with whether the answer is now shown.
     */
    public interface OnViewCollapseListener {
        void onViewCollapse(boolean opened);
    }

    private final TextView question;
    private final TextView answer;
    private final View divider;
    private boolean opened;
    private OnViewCollapseListener onViewCollapseListener;

    public FaqCollapsibleView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Converts 16 dp to pixels: at density 2.0 this is 32 px. It pads the question on every
        // side and the answer on its sides and bottom, so the answer sits right under the
        // question.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);

        question = new TextView(context);
        question.setTypeface(question.getTypeface(), Typeface.BOLD);
        question.setPadding(padding, padding, padding, padding);
        question.setOnClickListener(v -> {
            // The state is flipped before the listener runs, so the listener gets the new value.
            // With no listener set, a tap only toggles the answer.
            collapseView(!opened);
            if (onViewCollapseListener != null) onViewCollapseListener.onViewCollapse(opened);
        });

        answer = new TextView(context);
        answer.setPadding(padding, 0, padding, padding);

        divider = new View(context);
        divider.setBackgroundColor(Color.LTGRAY);

        addView(question);
        addView(answer);
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        // Starting closed keeps the answer hidden and opened false until the first tap or call.
        collapseView(false);
    }

    public void setQuestion(String text) {
        question.setText(text);
    }

    public void setAnswer(CharSequence text) {
        answer.setText(text);
    }

    public void setDividerVisibility(boolean visible) {
        divider.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * @param opened true to show the answer, false to hide it.
     */
    public void collapseView(boolean opened) {
        this.opened = opened;
        answer.setVisibility(opened ? VISIBLE : GONE);
    }

    public void setOnViewCollapseListener(OnViewCollapseListener onViewCollapseListener) {
        this.onViewCollapseListener = onViewCollapseListener;
    }
}
