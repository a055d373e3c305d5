package ir.normevia.idpay.view.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.base.ActionClickListener;

import ir.normevia.idpay.R;

/**
 * Shows a push notification's "title" and "msg" extras; the button closes it.
 */
public class MsgActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_toast_message);
        setTitle(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.txt_message)).setText(getIntent().getStringExtra("msg"));
        findViewById(R.id.btn_yes).setOnClickListener(new ActionClickListener(this, 0));
    }
}
