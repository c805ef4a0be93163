/*
 * Shows a pharmacy flyer page in a WebView. The flyerUrl extra is filled in with the API host,
 * storeCode and the current language code, and then loaded. Load progress reported by the Chrome
 * client drives one lazily created ProgressDialog, which is shown below 100 and hidden at 100.
 * onDestroy detaches the client and dismisses the dialog.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.flyer;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import co.renrorio.mckesson.data.api.ApiUrls;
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

import javax.inject.Inject;

public class PharmacyFlyerActivity extends SimpleActivity {
    @InjectExtra public String flyerUrl;
    @InjectExtra public String storeCode;

    @Inject LanguageProvider languageProvider;

    private ProgressDialog dialog;

    @BindView(R.id.flyer_webview)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A plain WebViewClient keeps links the page opens inside this WebView rather than passing
        // them to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            // This is called many times during a load, so show may run on a dialog that is already
            // showing.
            public void onProgressChanged(WebView view, int progress) {
                if (progress < 100) {
                    displayProgressDialog();
                } else {
                    hideProgressDialog();
                }
            }
        });
        // flyerUrl is a format taking the base URL, the store code and the language code
        webView.loadUrl(String.format(flyerUrl, ApiUrls.host(), storeCode, languageProvider.getLanguage().getCode()));
    }

    @Override
    protected void configureHeader(Header header) {
        header.title(getString(R.string.pharmacy_promo));
    }

    @Override
    protected ConnectedComponent createComponent(ApplicationComponent appComponent, ActivityModule activityModule) {
        return DaggerConnectedComponent.builder()
                .applicationComponent(appComponent)
                .activityModule(activityModule)
                .connectedModule(new ConnectedModule())
                .build();
    }

    /**
     * The dialog is created on the first call and reused afterwards, so repeated progress events
     * never stack dialogs.
     */
    private void displayProgressDialog() {
        if (dialog == null) {
            dialog = new ProgressDialog(this);
            dialog.setTitle(R.string.dialog_loading_title);
            dialog.setMessage(getString(R.string.dialog_loading_message));
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.show();
    }

    private void hideProgressDialog() {
        if (dialog == null)
            return;
        // hide keeps the dialog object, so a later load can show it again without building a new
        // one.
        dialog.hide();
    }

    @Override
    protected void onDestroy() {
        // Detaching the client stops progress events that arrive after destruction from reaching
        // displayProgressDialog.
        webView.setWebChromeClient(null);
        if (dialog != null) {
            dialog.dismiss();
            // Clearing the field means any later hide call returns early instead of touching the
            // dismissed dialog.
            dialog = null;
        }
        super.onDestroy();
    }

    @Override
    protected void inject(ApplicationComponent appComponent) {
        // Field injection, such as languageProvider, goes through the application component.
        appComponent.inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pharmacy_flyer;
    }
}
