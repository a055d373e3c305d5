package listeners;

import android.view.View;

import ir.normevia.idpay.view.ui.fragment.LoginFragment;
import ir.normevia.idpay.view.util.ViewUtils;

/**
 * Click on the login screen's title: puts the focus back on the phone field and shows the keyboard.
 */
public class LoginClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public LoginClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ViewUtils.showKeyboard(fragment.requireContext(), fragment.phoneLayout.getEditText());
    }
}
