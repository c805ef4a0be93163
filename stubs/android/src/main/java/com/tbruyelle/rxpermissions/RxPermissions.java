// Stand-in for RxPermissions, RxJava 1 flavour (com.tbruyelle.rxpermissions:rxpermissions): asks through the Activity's runtime permission API and emits whether all were granted.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;

public class RxPermissions {

    private static final AtomicInteger requests = new AtomicInteger();

    private final Context context;

    private RxPermissions(Context context) {
        this.context = context;
    }

    public static RxPermissions getInstance(Context context) {
        return new RxPermissions(context);
    }

    /**
     * Emits once, on the main thread: true when every permission is granted. From an Activity the
     * system is asked (the Activity's onRequestPermissionsResult answers); from any other context,
     * which cannot show the request, the current grants answer.
     */
    public Observable<Boolean> request(String... permissions) {
        return Observable.unsafeCreate(subscriber -> {
            ComponentActivity activity = findActivity(context);
            // From a context with no ComponentActivity behind it, this stub shows no request and
            // only reports the current grants, whereas RxPermissions starts its own activity to
            // ask the system from any context.
            if (activity == null) {
                subscriber.onNext(allGranted(permissions));
                subscriber.onCompleted();
                return;
            }
            ActivityResultRegistry registry = activity.getActivityResultRegistry();
            String key = "rxpermissions#" + requests.incrementAndGet();
            ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = registry.register(key, new ActivityResultContracts.RequestMultiplePermissions(),
                    (Map<String, Boolean> results) -> {
                        launcher[0].unregister();
                        boolean granted = results.size() == permissions.length && !results.containsValue(false);
                        subscriber.onNext(granted);
                        subscriber.onCompleted();
                    });
            launcher[0].launch(permissions);
        });
    }

    private boolean allGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static ComponentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof ComponentActivity ? (ComponentActivity) context : null;
    }
}
