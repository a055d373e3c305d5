/*
 * A plain AppCompatActivity with no content of its own; onCreate and onAttachedToWindow only call
 * through. The constructor creates an anonymous WebViewClient that compares each loaded resource
 * URL with a fixed script address.
 */
package ir.normevia.idpay.view.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class CrispActivity extends AppCompatActivity {
    public CrispActivity() {
        // the client is created but never attached to a web view
        new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                url.equals("https://client.crisp.chat/static/javascripts/locales/fa.js?1969f6f");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            // Returning false lets the WebView load every URL itself rather than handing it to the
            // app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }
}
