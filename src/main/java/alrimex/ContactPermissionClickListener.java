package alrimex;

import android.content.DialogInterface;

import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.dashboard.ContactsSearchFragment;

/**
 * Dialog button listener that requests the fragment's permissions again with
 * the given request code via {@link ApplicationC#requestPermissionsFragment},
 * then dismisses the dialog.
 */
public final class ContactPermissionClickListener implements DialogInterface.OnClickListener
{
    public final ContactsSearchFragment fragment;
    public final int requestCode;

    public ContactPermissionClickListener(ContactsSearchFragment fragment, int requestCode)
    {
        this.fragment    = fragment;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // The which argument is ignored, so every button bound here requests the permissions again
        // before the dialog closes.
        ApplicationC.requestPermissionsFragment(
            fragment.requireActivity(), fragment, fragment.permissions, requestCode);
        dialog.dismiss();
    }
}
