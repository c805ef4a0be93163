package co.renrorio.mckesson.presentation.message;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import co.renrorio.mckesson.presentation.AppFixture;
import co.renrorio.mckesson.presentation.navigation.Henson;
import co.renrorio.mckesson.presentation.screen.connected.MainActivity;
import co.renrorio.mckesson.presentation.screen.core.login.LoginActivity;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.remedysrxstore.android.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The fixture of the messages, rewards, shopping, more-options and push tests: the seed user
 * signed in through the real login screen, and helpers to reach views and screens, beside the
 * shared fixture.
 */
public final class SignedInApp extends AppFixture {

    private SignedInApp() {
    }

    /**
     * Signs the seed user in on the login screen, on a device that already passed the security
     * question; answers the screen it opens (the main one).
     */
    public static Intent signIn() {
        component().securityQuestionRepository().editShowSecurityQuestion(EMAIL, false);
        Activity login = Robolectric.buildActivity(LoginActivity.class,
                Henson.with(RuntimeEnvironment.getApplication()).gotoLoginActivity().build()).setup().get();
        ((Input) login.findViewById(R.id.login_email)).setValue(EMAIL);
        ((Input) login.findViewById(R.id.login_password)).setValue(PASSWORD);
        login.findViewById(R.id.login_continue).performClick();
        return next(login);
    }

    /** Opens the main screen the login led to, on the tab at the given place of the menu. */
    public static Activity mainTab(Intent main, int tab) {
        Activity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // The pharmacy tab shows first, once its pharmacy has loaded.
        waitFor(() -> ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.main_activity_fragment_container) != null);
        ((ViewGroup) view(activity, R.id.mainMenu)).getChildAt(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The row of the list at the adapter position, scrolled into view. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the view showing the text under the root, and answers the activity it starts. */
    public static Intent clickAndFollow(Activity activity, View root, String text) {
        TextView view = withText(root, text);
        assertTrue("no view shows " + text, view != null);
        view.performClick();
        return next(activity);
    }

    /** The error an input (an EditText or a widget holding one) shows, or null. */
    public static CharSequence error(View root) {
        if (root instanceof EditText) return ((EditText) root).getError();
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                CharSequence error = error(((ViewGroup) root).getChildAt(i));
                if (error != null) return error;
            }
        }
        return null;
    }

    /** The first view under the root that shows the text, or null. */
    public static TextView withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static <T extends View> T view(Activity activity, int id) {
        T view = activity.findViewById(id);
        assertTrue("no view " + activity.getResources().getResourceEntryName(id) + " in " + activity + " "
                + ((FragmentActivity) activity).getSupportFragmentManager().getFragments()
                + " next " + shadowOf(activity).peekNextStartedActivity(), view != null);
        return view;
    }
}
