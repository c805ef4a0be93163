package co.renrorio.mckesson;

import device.keystore.AndroidKeyStoreProvider;

import java.security.Security;

import javax.inject.Named;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.manifest.AndroidManifest;
import org.robolectric.pluginapi.Sdk;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.pluginapi.config.ConfigurationStrategy.Configuration;

/**
 * Runs a test under Robolectric the way Android starts the app: the content providers of the
 * manifest (FirebaseInitProvider, which sets up the default FirebaseApp) are created before the
 * manifest's Application, as the system does and plain Robolectric doesn't. Tests that start the
 * real AndroidApplication run with it. The device's key store (the stand-in of stubs/android) is
 * installed as Android installs it when a process starts.
 */
public class AndroidHostRunner extends RobolectricTestRunner {

    public AndroidHostRunner(Class<?> testClass) throws InitializationError {
        super(testClass, defaultInjector()
                .bind(AndroidSandbox.TestEnvironmentSpec.class,
                        new AndroidSandbox.TestEnvironmentSpec(Environment.class))
                .build());
    }

    /** Robolectric's environment with the manifest's content providers and the key store installed. */
    public static class Environment extends AndroidTestEnvironment {

        public Environment(@Named("runtimeSdk") Sdk runtimeSdk, @Named("compileSdk") Sdk compileSdk,
                ShadowProvider[] shadowProviders, TestEnvironmentLifecyclePlugin[] plugins) {
            super(runtimeSdk, compileSdk, shadowProviders, plugins);
            setInstallContentProviders(true);
        }

        @Override
        public void setUpApplicationState(String tmpDirName, Configuration config, AndroidManifest appManifest) {
            // Tests run in more than one sandbox: each test gets the key store of its own.
            Security.removeProvider("AndroidKeyStore");
            Security.addProvider(new AndroidKeyStoreProvider());
            super.setUpApplicationState(tmpDirName, config, appManifest);
        }
    }
}
