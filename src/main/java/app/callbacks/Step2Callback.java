/*
 * Recycler item listener that keeps a reference to the request-money step 2 fragment and adds no
 * methods of its own beyond the constructor.
 */
package app.callbacks;

import app.dialog.RecyclerTouchListener;
import ir.normevia.idpay.view.ui.fragment.business.request.RequestMoneyStep2Fragment;

public class Step2Callback implements RecyclerTouchListener.RecyclerItemListener
{
    public final RequestMoneyStep2Fragment fragment;

    public Step2Callback ( RequestMoneyStep2Fragment fr )
    {
        this.fragment = fr;
    }
}
