/*
 * Checks how a BaseSubscriber reports a failed use case to its screen. Before every test, a
 * presenter is given a view that records each callback by name, and a subscriber built on that
 * presenter is started. Each test then passes one exception to onError and compares the recorded
 * calls in order. For a failed host lookup it also checks the message the view was given.
 */
package co.renrorio.mckesson.presentation.subscriber;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import co.renrorio.mckesson.data.exception.ErrorBundle;
import co.renrorio.mckesson.data.exception.RefreshTokenFailedException;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;
import co.renrorio.mckesson.presentation.view.LoadDataView;

import com.remedysrxstore.android.R;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * What a screen shows when one of its use cases fails.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseSubscriberTest {

    /**
     * Records every callback as a string in call order, so a test can check both which methods ran
     * and their sequence; showError also keeps its bundle for the message check.
     */
    static class RecordingView implements LoadDataView {
        final List<String> calls = new ArrayList<>();
        ErrorBundle error;

        @Override public Context context() {
            return RuntimeEnvironment.getApplication();
        }

        @Override public void showError(ErrorBundle errorBundle) {
            error = errorBundle;
            calls.add("showError");
        }

        @Override public void showLoading() {
            calls.add("showLoading");
        }

        @Override public void showLoading(String tag) {
            calls.add("showLoading " + tag);
        }

        @Override public void hideLoading() {
            calls.add("hideLoading");
        }

        @Override public void promptPassword() {
            calls.add("promptPassword");
        }
    }

    static class ScreenPresenter extends LoadDataBasePresenter<RecordingView> {
    }

    private final RecordingView view = new RecordingView();
    private BaseSubscriber<String> subscriber;

    @Before
    public void attachView() {
        ScreenPresenter presenter = new ScreenPresenter();
        presenter.onViewCreated(view);
        // The braces make an anonymous subclass that overrides nothing, so the tests exercise
        // BaseSubscriber's own behaviour.
        subscriber = new BaseSubscriber<String>(presenter) {};
        subscriber.onStart();
    }

    @Test
    public void aFailedCallHidesTheLoadingAndShowsWhatWentWrong() {
        // A failed host lookup; the expected message is read from the string resource, so the test
        // follows its current text.
        subscriber.onError(new UnknownHostException("services.api.example"));

        assertEquals(asList("showLoading", "hideLoading", "showError"), view.calls);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.exception_message_unreachable_host),
                view.error.getErrorMessage());
    }

    @Test
    public void aSessionThatCantBeRefreshedAsksForThePasswordInstead() {
        // Here the view is expected to prompt for the password and never get showError.
        subscriber.onError(new RefreshTokenFailedException(new IOException("expired")));

        assertEquals(asList("showLoading", "hideLoading", "promptPassword"), view.calls);
    }
}
