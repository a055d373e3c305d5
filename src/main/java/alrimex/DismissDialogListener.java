package alrimex;

import android.content.DialogInterface;

/**
 * Dialog button listener that only dismisses the dialog.
 * Stateless singleton — safe to share.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener
{
    /**
     * Has no fields, so this one instance serves every dialog.
     */
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
