/*
 * Application entry point whose onCreate sets up crash reporting, requests the push token, plants
 * a logging tree, builds the Dagger graph and injects this object, then configures Realm and
 * ThreeTen before using the injected tracker and push helper. The injected fields are filled only
 * by initializeInjector, so setupAnalyticsUserProperties and the channel setup must stay after it.
 * The token listener reads pushNotificationRepository only on completion, which arrives on the
 * main thread after onCreate returns. A nested Timber tree forwards log lines and selected errors
 * to Crashlytics.
 */
package co.renrorio.mckesson.presentation;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import co.renrorio.mckesson.data.exception.ApiResponseException;
import co.renrorio.mckesson.data.exception.OAuthException;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent;
import co.renrorio.mckesson.presentation.internal.di.components.DaggerApplicationComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.ApplicationModule;
import co.renrorio.mckesson.presentation.tracking.EventTracker;
import co.renrorio.mckesson.presentation.utils.PushNotification;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.jakewharton.threetenabp.AndroidThreeTen;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;
import java.net.SocketTimeoutException;

import javax.inject.Inject;

import timber.log.Timber;

public class AndroidApplication extends MultiDexApplication {

    /**
     * Built in initializeInjector; getApplicationComponent returns null if called before onCreate
     * has reached that step.
     */
    private ApplicationComponent applicationComponent;

    @Inject EventTracker eventTracker;
    @Inject PushNotification pushNotification;
    @Inject PushNotificationRepository pushNotificationRepository;

    @Override
    public void onCreate() {
        super.onCreate();

        initializeFirebase();
        initializeFirebaseMessaging();
        initializeTimber();
        initializeInjector();
        initializeRealm();
        initializeStetho();
        initializeThreeTen();
        setupAnalyticsUserProperties();
        pushNotification.initializePushNotificationChannel();

        // One-time removal of possibly corrupted map data files
        try {
            SharedPreferences prefs = getSharedPreferences("google_bug_154855417", MODE_PRIVATE);
            // The "fixed" key is absent only until this cleanup has run once; writing it makes
            // every later launch skip the deletions.
            if (!prefs.contains("fixed")) {
                File corruptedFile = new File(getFilesDir(), "ZoomTables.data");
                File corruptedFile2 = new File(getFilesDir(), "SavedClientParameters.data.cs");
                // These two file names end with the app's package name, so they differ per build
                // variant.
                File corruptedFile3 = new File(getFilesDir(), "DATA_ServerControlledParametersManager.data." + getBaseContext().getPackageName());
                File corruptedFile4 = new File(getFilesDir(), "DATA_ServerControlledParametersManager.data.v1." + getBaseContext().getPackageName());

                // delete() returns false for a file that does not exist, and the result is
                // ignored, so missing files do not stop the cleanup.
                corruptedFile.delete();
                corruptedFile2.delete();
                corruptedFile3.delete();
                corruptedFile4.delete();

                // apply() writes asynchronously; if an exception is thrown before this line, the
                // flag stays unset and the cleanup is retried on the next launch.
                prefs.edit().putBoolean("fixed", true).apply();
            }
        } catch (Exception e) {
            // do nothing
        }
    }

    private void setupAnalyticsUserProperties() {
        eventTracker.updateUserProperties();
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    private void initializeFirebase() {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

        // Custom keys are attached to every Crashlytics report sent from this process.
        crashlytics.setCustomKey("Version (name)", "3.6.2");
        crashlytics.setCustomKey("Version (commit)", "fc23b83e");
    }

    private void initializeInjector() {
        // The module receives this Application as its context, and inject then fills the three
        // @Inject fields.
        this.applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        this.applicationComponent.inject(this);
    }

    private void initializeRealm() {
        Realm.init(this);
        // With deleteRealmIfMigrationNeeded, a stored schema that differs from this one causes the
        // Realm file to be deleted rather than migrated, losing all locally stored Realm objects
        // such as Session.
        RealmConfiguration config = new RealmConfiguration.Builder()
                .allowWritesOnUiThread(true)
                .schemaVersion(1)
                .deleteRealmIfMigrationNeeded()
                .build();

        Realm.setDefaultConfiguration(config);
    }

    private void initializeThreeTen() {
        AndroidThreeTen.init(this);
    }

    private void initializeTimber() {
        Timber.plant(createLoggingTree());
    }

    private Timber.Tree createLoggingTree() {
        return new FirebaseCrashTree();
    }

    private void initializeFirebaseMessaging() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    // A failed token request leaves any previously stored token unchanged and is
                    // not retried here.
                    if (!task.isSuccessful()) {
                        return;
                    }

                    String token = task.getResult();
                    pushNotificationRepository.setToken(token);
                });
    }

    private void initializeStetho() {
    }

    public static class FirebaseCrashTree extends Timber.Tree {
        /**
         * VERBOSE lines are dropped, and every other level is added to the Crashlytics log. Only
         * ERROR calls that carry a throwable are recorded as non-fatal exceptions, minus the three
         * excluded types and their subclasses. For example, Timber.e(new SocketTimeoutException(),
         * "x") appears in the log but is not recorded.
         */
        @Override protected void log(int priority, String tag, String message, Throwable t) {
            if (priority == Log.VERBOSE) {
                return;
            }

            // A null tag or message is formatted as the text "null" rather than failing.
            FirebaseCrashlytics.getInstance().log(String.format("[%s] %s", tag, message));

            if (t == null || priority != Log.ERROR) {
                return;
            }

            if (t instanceof OAuthException) {
                return;
            }

            // Do not send known API exceptions
            if (t instanceof ApiResponseException) {
                return;
            }

            if (t instanceof SocketTimeoutException) {
                return;
            }

            FirebaseCrashlytics.getInstance().recordException(t);
        }
    }
}
