/*
 * Sends an asynchronous request for the mobile wallet list when an access token is stored, and
 * closes the dialog on every click. The response is handed to a WalletRequestHandler that holds
 * the shared SingletonHolder instance.
 */
package app.common;

import android.app.Dialog;
import android.view.View;

import ir.normevia.idpay.view.ApplicationC;

import java.util.concurrent.TimeUnit;

import app.dao.ApiFactory;
import app.dao.AuthInterceptor;
import okhttp3.OkHttpClient;
import app.referrer.WalletRequestHandler;

import ir.normevia.idpay.view.util.SingletonHolder;

public class WalletFetchClickListener implements View.OnClickListener {
    public final Dialog dialog;


    public WalletFetchClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Creates the shared holder on first use, so the handler below never receives null.
        if (SingletonHolder.instance == null) {
            SingletonHolder.instance = new SingletonHolder();
        }
        SingletonHolder instance = SingletonHolder.instance;

        ApplicationC.getToken(ApplicationC.appContext);
        String str;
        // A null access token leaves str empty, and the request is skipped. Otherwise the token is
        // prefixed, so token abc gives "Bearer abc".
        if (ApplicationC.getToken(ApplicationC.appContext).getAccessToken() != null) {
            str = new StringBuilder("Bearer ").append(ApplicationC.getToken(ApplicationC.appContext).getAccessToken())
                    .toString();
        } else {
            str = "";
        }

        // the wallet is only requested when a token is stored
        if (str != null && !str.isEmpty()) {
            // A new client is built for each click, with 180-second connect, read and write
            // timeouts and an AuthInterceptor.
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            TimeUnit unit = TimeUnit.SECONDS;
            builder.connectTimeout(180L, unit);
            builder.readTimeout(180L, unit);
            builder.writeTimeout(180L, unit);
            builder.addInterceptor(new AuthInterceptor());
            ApiFactory.createApiService(new OkHttpClient(builder)).getWalletIndexCall("v3/wallets/mobile", str)
                    .enqueue((retrofit2.Callback) new WalletRequestHandler(instance));
        }

        // Runs whether or not a request was sent, and does not wait for the response.
        dialog.dismiss();
    }
}
