/*
 * Layout-change hook for the first request-money step that, once the toolbar has a non-zero width
 * and height, either loads contacts or asks for the contact permission. It runs on every layout
 * pass, so the empty-adapter check stops contacts from being loaded again once the list already
 * holds items.
 */
package app.callbacks;

import android.view.View;

import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.request.RequestMoneyStep1Fragment;

public final class LayoutChangeListener implements View.OnLayoutChangeListener
{
    public final RequestMoneyStep1Fragment fragment;

    public LayoutChangeListener ( RequestMoneyStep1Fragment fr )
    {
        this.fragment = fr;
    }

    @Override
    public final void onLayoutChange ( View v , int left , int top , int right , int bottom ,
                                       int oldLeft , int oldTop , int oldRight , int oldBottom )
    {
        RequestMoneyStep1Fragment fr = this.fragment;
        // wait until the contact list has been laid out
        if ( fr.toolbar.getWidth () > 0 && fr.toolbar.getHeight () > 0 )
        {
            // Only the first entry of the permissions array is checked, while the whole array is
            // requested when that permission is missing.
            if ( ApplicationC.hasPermission ( fr.requireContext () , fr.permissions[ 0 ] ) )
            {
                if ( fr.adapter.getItemCount () == 0 )
                {
                    fr.loadContacts ();
                }
            }
            else
            {
                ApplicationC.requestPermissions ( fr.requireActivity () , fr.permissions );
            }
        }
    }
}
