package ir.normevia.idpay.view.ui.activity;

import android.content.Context;

import com.google.gson.Gson;

import ir.normevia.idpay.TestApp;
import ir.normevia.idpay.services.model.ModelConnect;
import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.view.util.PreferenceUtil;


/** A merchant session for the business screens: what the Business tab's register and login leave stored. */
public final class BusinessSession {
    public static final String PASSWORD = "Secret1234";

    private BusinessSession() {
    }

    /** Signs the phone in, registers it as a merchant at the stand-in, then stores the merchant login and connect model. */
    public static ModelToken merchant(Context context, String phone) throws Exception {
        ModelToken user = signIn(context, phone);
        call("POST", "api/wallet/v1/user/profile", user, "{\"national_code\":\"0012345678\",\"password\":\"" + PASSWORD + "\"}");
        String json = call("POST", "oauth2/token", null, "{\"grant_type\":\"password\",\"username\":\"" + phone + "\",\"password\":\"" + PASSWORD + "\",\"scope\":\"normal\"}");
        ModelToken token = new Gson().fromJson(json, ModelToken.class);
        PreferenceUtil.putObject(context, "token", token);
        PreferenceUtil.putPreference(context, "logged_merchant", Boolean.TRUE);
        PreferenceUtil.putObject(context, "system_connect", new Gson().fromJson(call("GET", "api/app/v1/system/connect", token, null), ModelConnect.class));
        return token;
    }

    /** Signs the phone in by its OTP and stores the session the way the OTP screen does. */
    public static ModelToken signIn(Context context, String phone) throws Exception {
        return TestApp.signIn(context, phone);
    }

    /** Signs a wallet user in at the stand-in by its OTP (nothing stored on the device). */
    public static ModelToken user(String phone) throws Exception {
        return TestApp.token(phone);
    }

    /** The "id" of a stand-in answer, at the top or under "data". */
    public static String id(String json) {
        com.google.gson.JsonObject o = com.google.gson.JsonParser.parseString(json).getAsJsonObject();
        return (o.has("id") ? o : o.getAsJsonObject("data")).get("id").getAsString();
    }

    /** A call to the stand-in (as the signed-in user when a token is given); returns the body. */
    public static String call(String method, String path, ModelToken token, String json) throws Exception {
        return TestApp.request(token == null ? null : token.getAccessToken(), method, path, json);
    }
}
