/*
 * A React Native bridge module that JavaScript sees as ActivityStarter. Its constructor runs the
 * h.a.a.a setup calls with the application context when the module is built, before JavaScript can
 * call any method. navigateToCrisp puts four strings and a string-only copy of a JavaScript map
 * into an Intent, then starts CrispActivity from the current activity. dialNumber opens the phone
 * dialer for a number, and getActivityName passes the current activity's simple class name to a
 * callback.
 */
package ir.normevia.idpay.StartActivity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;

import ir.normevia.idpay.Crisp.CrispActivity;

import java.util.HashMap;

public class ActivityStarterModule extends ReactContextBaseJavaModule {


    ActivityStarterModule(ReactApplicationContext context) {
        super(context);

        //Init crisp lib
        h.a.a.a.f(getReactApplicationContext());
        h.a.a.a.b().g("YOUR_CRISP_WEBSITE_ID");
    }

    @Override
    public String getName() {
        return "ActivityStarter";
    }

    @ReactMethod
    void navigateToCrisp(String avatar, String phone, String nikName, String mail,ReadableMap extraData) {
        Activity context = getCurrentActivity();
        // With no current activity nothing starts, and JavaScript gets no reply.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CrispActivity.class);

        intent.putExtra("avatar", avatar);
        intent.putExtra("phone", phone);
        intent.putExtra("nikName", nikName);
        intent.putExtra("mail", mail);

        // Any exception while copying, such as one from a null extraData, is caught and ignored.
        // The intent is then sent without extraDataIntent.
        try {
            ReadableMapKeySetIterator keys = extraData.keySetIterator();
            // HashMap is Serializable, which lets putExtra carry it. CrispActivity reads it back
            // with getSerializableExtra under the same key.
            HashMap<String, String> item = new HashMap<String, String>();

            while ( keys.hasNextKey() ) {
                String currentKey = keys.nextKey();
                // Every value is read as a string.
                item.put(currentKey, extraData.getString(currentKey));
            }

            intent.putExtra("extraDataIntent", item);
            }catch (Exception e){
        }

        context.startActivity(intent);
    }

    @ReactMethod
    void dialNumber(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        // Started from the application context, so the dialer needs a task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getReactApplicationContext().startActivity(intent);

    }

    @ReactMethod
    void getActivityName(Callback callback) {
        // The callback runs only when an activity is present; otherwise it is never called.
        Activity context = getCurrentActivity();
        if (context != null) {
            String name = context.getClass().getSimpleName();
            callback.invoke(name);
        }
    }
}
