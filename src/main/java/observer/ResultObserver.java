package observer;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.response.Event;
import ir.normevia.idpay.view.ui.fragment.profile.account.UpdateProfileNaturalFrg;

/**
 * Observer of the natural-profile form: kind 4 hands the image upload result to the fragment.
 */
public final class ResultObserver implements Observer {
    public final Fragment target;
    public final int kind;

    public ResultObserver(Fragment target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object object) {
        UpdateProfileNaturalFrg.onUploadResponse((UpdateProfileNaturalFrg) target, (Event) object);
    }
}
