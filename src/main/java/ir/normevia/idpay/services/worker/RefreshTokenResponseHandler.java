/*
 * Handles the token refresh response for RefreshToken. A 200 with a body is stored under the
 * "token" preference and reported through the context cast to TokenRefreshCallback. A 400 or 401
 * wipes preferences and restarts the app at SplashActivity.
 */
package ir.normevia.idpay.services.worker;

import android.content.Intent;

import retrofit2.Response;

import ir.normevia.idpay.view.ui.activity.SplashActivity;
import ir.normevia.idpay.view.util.PreferenceUtil;

import java.util.Objects;

import app.rx.SingleObserverBase;

public class RefreshTokenResponseHandler extends SingleObserverBase {

    public final RefreshToken refreshToken;

    public RefreshTokenResponseHandler(RefreshToken refreshToken){
        this.refreshToken = refreshToken;
    }

    @Override
    public void onSuccess(Object result) {
        Response response = (Response) result;
        int code = response.raw().code();
        // A 200 with a null body falls through to the 400/401 check and so does nothing; other
        // codes and onError are ignored too.
        if (code == 200) {
            Object body = response.body();
            if (body != null) {
                PreferenceUtil.putObject(refreshToken.context, "token", body);
                Objects.toString(refreshToken.context);
                ((RefreshToken.TokenRefreshCallback) refreshToken.context).onRefreshResult("", true);
                return;
            }
        }
        if (code == 401 || code == 400) {
            try {
                PreferenceUtil.clearPreferences(refreshToken.context);
                Intent intent = new Intent(refreshToken.context, SplashActivity.class);
                // Android requires this flag when an activity is started from a context that is
                // not an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                refreshToken.context.startActivity(intent);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onError(Throwable e) {

    }
}
