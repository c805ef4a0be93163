/*
 * Bottom-anchored date picker. The Builder collects a Config (title, listener, initial date),
 * build() hands it to a new fragment, and onCreateDialog inflates the layout, binds the toolbar
 * views with ButterKnife and passes the view and Config to DateWheel. OK reads the wheel's date
 * and reports it to the listener, while Cancel only dismisses. The Config lives only in the
 * instance, which is why a picker recreated by the system closes itself in onCreate.
 */
package co.renrorio.mckesson.presentation.view.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import co.renrorio.mckesson.presentation.view.dialog.date.DateWheel;

import com.google.common.base.Strings;
import com.jzxiang.pickerview.config.PickerConfig;
import com.remedysrxstore.android.R;

import org.threeten.bp.LocalDate;

public class DatePickerDialog extends DialogFragment {

    public static final String TAG = "DatePickerDialog";

    @BindView(R.id.tv_cancel)
    TextView cancelText;

    @BindView(R.id.tv_sure)
    TextView okText;

    @BindView(R.id.tv_title)
    TextView titleText;

    @BindView(R.id.toolbar)
    View toolbarView;

    @BindColor(R.color.primary)
    int themeColor;

    private Config config;
    private DateWheel dateWheel;

    public static Builder builder() {
        return new Builder();
    }

    private static DatePickerDialog newInstance(Builder builder) {
        final DatePickerDialog result = new DatePickerDialog();
        result.initialize(builder.config);
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden while the picker is open.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                                                           WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Restored by the system, the picker has lost its Config (options and the host's listener):
        // it closes unshown, and the host builds a new one when the date is asked for again.
        if (config == null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Stretches the window to full width, makes it picker_height pixels tall and pins it to
        // the bottom; if getWindow() is null, the default layout stays.
        int windowHeight = getResources().getDimensionPixelSize(R.dimen.picker_height);
        Window window = getDialog().getWindow();

        if (window == null) {
            return;
        }

        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                windowHeight);
        window.setGravity(Gravity.BOTTOM);
    }

    private void initialize(Config config) {
        this.config = config;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog can be cancelled by back or by touches outside. Its content is built here, so
        // the Config must already be set before the dialog is shown.
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(this.createView());

        return dialog;
    }

    @SuppressLint("InflateParams")
    private View createView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_date_picker, null);
        ButterKnife.bind(this, view);

        // The bound primary color overrides the picker config's theme color before the toolbar and
        // DateWheel use it.
        config.picker.mThemeColor = themeColor;

        okText.setOnClickListener(v -> okClicked());
        cancelText.setOnClickListener(v -> dismiss());

        // Blank texts fall back to resources. Config starts OK and Cancel as empty strings, so
        // those two show the resource labels unless set elsewhere.
        titleText.setText(getStringOrDefault(config.picker.mTitleString, R.string.date));
        cancelText.setText(getStringOrDefault(config.picker.mCancelString, R.string.cancel));
        okText.setText(getStringOrDefault(config.picker.mSureString, R.string.ok));

        toolbarView.setBackgroundColor(config.picker.mThemeColor);

        dateWheel = new DateWheel(view, config);
        return view;
    }

    private String getStringOrDefault(String value, int defaultStringResId) {
        // Null, empty or whitespace-only values give the resource string, so "  " as a title
        // becomes getString(R.string.date); any other value is returned untrimmed.
        return Strings.nullToEmpty(value).trim().isEmpty() ? getString(defaultStringResId) : value;
    }

    /**
     * The listener is called only when it is set and DateWheel returns a date; the dialog closes
     * in every case.
     */
    private void okClicked() {
        if (config.onDatePicked != null) {
            notifyDatePicked(dateWheel.getSelectedDate());
        }
        dismiss();
    }

    private void notifyDatePicked(LocalDate date) {
        if (date == null) {
            return;
        }
        config.onDatePicked.onPicked(date);
    }

    /**
     * Mutable options passed as a whole to DateWheel; selectedDate is not read anywhere else in
     * this class.
     */
    public static class Config {

        public PickerConfig picker;

        public DatePickedListener onDatePicked;

        public LocalDate selectedDate;

        public Config() {
            this.picker = new PickerConfig();
            this.picker.mSureString = "";
            this.picker.mCancelString = "";

        }
    }

    public interface DatePickedListener {
        void onPicked(LocalDate date);
    }

    /**
     * Each setter writes into one Config and returns the builder. build() wraps that same Config,
     * so changing the builder after build() also changes the built picker's options.
     */
    public static class Builder {

        private Config config;

        public Builder() {
            this.config = new Config();
        }

        public Builder titleString(String title) {
            this.config.picker.mTitleString = title;
            return this;
        }

        public Builder onDatePicked(DatePickedListener listener) {
            this.config.onDatePicked = listener;
            return this;
        }

        public Builder selectedDate(LocalDate date) {
            this.config.selectedDate = date;
            return this;
        }

        public DatePickerDialog build() {
            return newInstance(this);
        }
    }
}
