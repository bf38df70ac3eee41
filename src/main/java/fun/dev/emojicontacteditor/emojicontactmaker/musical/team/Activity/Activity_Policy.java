/*
 * Shows the policy page in a WebView, loading the URL from Splash.fundevpolicy() only if a network
 * connection is active when the screen is created; otherwise it shows a toast and the view stays
 * empty. onCreate sets up the window and the WebView settings, then calls refreshWebView to do the
 * load.
 */
package fun.dev.emojicontacteditor.emojicontactmaker.musical.team.Activity;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import fun.dev.emojicontacteditor.emojicontactmaker.musical.team.R;

public class Activity_Policy extends Activity
{
    public String policyUrl;
    public WebView webView;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_privacy);
        boolean isConnected = false;

        policyUrl = Splash.fundevpolicy();

        ConnectivityManager manager =(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();

        // A null NetworkInfo means there is no active network, so the null check must come first
        // to short-circuit the other calls.
        if (!(networkInfo != null && networkInfo.isConnectedOrConnecting() && manager.getActiveNetworkInfo().isAvailable() && manager.getActiveNetworkInfo().isConnected())) {
            Toast.makeText(getApplicationContext(), "Please Check Your Network Connection", Toast.LENGTH_SHORT).show();

        }
        else {
            isConnected=true;
        }

        if(isConnected)
        {
            this.webView = (WebView) findViewById(R.id.webView);
            // A plain WebViewClient keeps link taps inside this WebView instead of handing them to
            // another app.
            this.webView.setWebViewClient(new WebViewClient());
            this.webView.getSettings().setUseWideViewPort(true);
            this.webView.getSettings().setLoadWithOverviewMode(true);
            this.webView.getSettings().setSupportZoom(true);
            this.webView.getSettings().setBuiltInZoomControls(true);

            refreshWebView(this.webView);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    /**
     * The View argument is ignored; it always loads policyUrl into the webView field, which is
     * only assigned when onCreate found a connection.
     */
    public void refreshWebView(View view) {
       webView.loadUrl(policyUrl);
    }

}
