/*
 * Opens the url extra in a WebView, with the title extra as header text and the current language
 * code sent as the Accept-Language header. Load progress from the Chrome client shows one lazily
 * created ProgressDialog below 100 and hides it at 100. The page is laid out at its own viewport
 * width and starts zoomed out to fit. onDestroy detaches the client and dismisses the dialog.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.information;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import co.renrorio.mckesson.data.bridge.LanguageProvider;
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent;
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent;
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule;
import co.renrorio.mckesson.presentation.view.activity.SimpleActivity;
import co.renrorio.mckesson.presentation.view.widgets.core.Header;

import com.f2prateek.dart.InjectExtra;
import com.remedysrxstore.android.R;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class PharmacyLicenseActivity extends SimpleActivity {

    @InjectExtra public String title;
    @InjectExtra public String url;

    @Inject LanguageProvider languageProvider;

    private ProgressDialog dialog;

    @BindView(R.id.webview)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A plain WebViewClient keeps followed links inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            // Called repeatedly during a load; each value below 100 calls show again on the same
            // dialog.
            public void onProgressChanged(WebView view, int progress) {
                if (progress < 100) {
                    displayProgressDialog();
                } else {
                    hideProgressDialog();
                }
            }
        });
        // These headers go only with this loadUrl call. For example, a language code of "fr" is
        // sent as "Accept-Language: fr".
        Map<String, String> additionalHttpHeaders = new HashMap<>();
        additionalHttpHeaders.put("Accept-Language", languageProvider.getLanguage().getCode());

        // Overview mode together with a wide viewport lets pages that declare their own width
        // start fully zoomed out to the screen.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.loadUrl(url, additionalHttpHeaders);
        Timber.d("Opening %s", url);
    }

    @Override
    protected void configureHeader(Header header) {
        // Unlike the flyer screen, the header text comes from the caller's extra instead of a
        // string resource.
        header.title(title);
    }

    @Override
    protected ConnectedComponent createComponent(ApplicationComponent appComponent, ActivityModule activityModule) {
        return DaggerConnectedComponent.builder()
                .applicationComponent(appComponent)
                .activityModule(activityModule)
                .connectedModule(new ConnectedModule())
                .build();
    }

    private void displayProgressDialog() {
        if (dialog == null) {
            // Built on the first progress event and reused for all later ones.
            dialog = new ProgressDialog(this);
            dialog.setTitle(R.string.dialog_loading_title);
            dialog.setMessage(getString(R.string.dialog_loading_message));
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.show();
    }

    private void hideProgressDialog() {
        if (dialog == null) return;
        // hide keeps the dialog so it can be shown again on the next load.
        dialog.hide();
    }

    @Override
    protected void onDestroy() {
        // Removes the client so progress events after destruction no longer reach the dialog
        // methods.
        webView.setWebChromeClient(null);
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void inject(ApplicationComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_webview;
    }
}
