/*
 * Dialog listener that opens SplashActivity and then finishes the given activity. It ignores the
 * dialog and the button pressed, so every button does the same.
 */
package ir.normevia.idpay.view.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import ir.normevia.idpay.view.ui.activity.SplashActivity;

public final class RestartClickListener implements DialogInterface.OnClickListener
{
	public final Activity activity;

	public RestartClickListener(Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		activity.startActivity(new Intent(activity, SplashActivity.class));
		activity.finish();
	}
}
