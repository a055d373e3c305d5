package handlers;

import android.view.View;

import ir.normevia.idpay.view.ui.fragment.business.request.IndexRequestFrg;

/**
 * Toolbar back of the money request list: closes the hosting activity.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final IndexRequestFrg target;
    public final int index;

    public MultiClickListener(IndexRequestFrg target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        target.requireActivity().finish();
    }
}
