/*
 * Shows the activity_crisp layout, then reads four string extras and one map extra from the
 * launching intent and passes each to a static call on h.a.a.a.b or h.a.a.a.a_2.
 */
package ir.normevia.idpay.Crisp;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ir.normevia.idpay.R;

import java.util.HashMap;

public class CrispActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_crisp);

        //Get data from intent
        Intent intent = getIntent();
        // Any key the sender did not put comes back as null, and that null is passed on unchanged.
        String avatar = intent.getStringExtra("avatar");
        String phone = intent.getStringExtra("phone");
        String nikName = intent.getStringExtra("nikName");
        String mail = intent.getStringExtra("mail");
        // The extra is null when ActivityStarterModule could not build the map, because it then
        // skips this key.
        HashMap<String, String> extraData = (HashMap<String, String>) getIntent().getSerializableExtra("extraDataIntent");

        //set data to crisp
        h.a.a.a.b.a(avatar);
        h.a.a.a.b.c(nikName);
        h.a.a.a.b.b(mail);
        h.a.a.a.b.d(phone);
        h.a.a.a.a_2.a(extraData);
    }
}
