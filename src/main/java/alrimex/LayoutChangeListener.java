package alrimex;

import android.view.View;

import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.dashboard.ContactsSearchFragment;

/**
 * On each layout change where the fragment's toolbar has a size, loads the
 * contacts if the permission is granted and the adapter is still empty, or
 * requests the permissions otherwise.
 *
 * Layout-change events for 0-width or 0-height views mean the view is not
 * yet visible / measured, so those are silently ignored.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener
{
    public final ContactsSearchFragment fragment;

    public LayoutChangeListener(ContactsSearchFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob)
    {
        // Toolbar has real dimensions → view is in the hierarchy and measured
        if (fragment.toolbar.getWidth() <= 0 || fragment.toolbar.getHeight() <= 0)
        {
            return;
        }

        // Load contacts only when permitted and not loaded yet; otherwise ask for the permission.
        if (ApplicationC.hasPermission(fragment.requireContext(), fragment.permissions[0]))
        {
            // The empty-adapter check keeps later layout passes from loading the contacts again.
            if (fragment.adapter.getItemCount() == 0)
            {
                fragment.loadContacts();
            }
        }
        else
        {
            // Without the first permission, every layout change with a sized toolbar requests all
            // the permissions again.
            ApplicationC.requestPermissions(fragment.requireActivity(), fragment.permissions);
        }
    }
}
