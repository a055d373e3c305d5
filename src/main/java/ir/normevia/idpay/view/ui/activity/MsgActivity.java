/*
 * Fills a message screen from its launch intent and hands the single button to ActionClickListener
 * with code 0.
 */
package ir.normevia.idpay.view.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.base.ActionClickListener;

import ir.normevia.idpay.R;

/**
 * Shows a push notification's "title" (above the text) and "msg" extras; the button closes it.
 */
public class MsgActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_toast_message);
        // The window title and the heading view both take the same "title" extra.
        setTitle(getIntent().getStringExtra("title"));
        TextView title = findViewById(R.id.txt_title);
        title.setText(getIntent().getStringExtra("title"));
        // A missing or empty title leaves the heading without text, so GONE hides it and frees its
        // space; any non-empty title shows it.
        title.setVisibility(TextUtils.isEmpty(title.getText()) ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.txt_message)).setText(getIntent().getStringExtra("msg"));
        findViewById(R.id.btn_yes).setOnClickListener(new ActionClickListener(this, 0));
    }
}
