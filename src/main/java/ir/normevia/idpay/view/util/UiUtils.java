/*
 * Static helpers for screens. They fetch the access token or ask for a restart, start QR detection
 * and attach its result observer, and route raw scanned QR text by its shape. They also pick
 * logos, icons and labels for services, QR types, transactions and split rules, and tint a bill
 * card. Most lookups read localized strings through ApplicationC.appContext.
 */
package ir.normevia.idpay.view.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.callbacks4.ResultCallback;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelListX;
import ir.normevia.idpay.services.model.business.transactions.PayerModel;
import ir.normevia.idpay.services.model.business.transactions.ReferenceModel;
import ir.normevia.idpay.services.model.business.webServices.GatewayModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.activity.QrScannerActivity;
import ir.normevia.idpay.viewmodel.HomeViewModel;

import java.util.HashMap;

public class UiUtils {

	public UiUtils() {
	}
	/**
	 * Passes the stored access token to the callback at once. When the token is null, it shows a
	 * dialog that cannot be dismissed, whose only button is handled by RestartClickListener, and
	 * the callback is never called.
	 */
	public static void withAccessToken(Activity activity, ResultCallback<String> onTokenCallback) {
		ApplicationC.getToken(activity);
		if (ApplicationC.getToken(activity).getAccessToken() != null) {
			onTokenCallback.onResult(ApplicationC.getToken(activity).getAccessToken());
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setMessage(activity.getString(R.string.err_try_open_app));
			builder.setCancelable(false);
			builder.setPositiveButton(activity.getString(R.string.reboot), new RestartClickListener(activity));
			builder.show();
		}
	}

	/**
	 * Sends the QR text to the detector endpoint, then observes the result tied to the activity's
	 * lifecycle only if nothing observes it yet. Later calls therefore reuse the first observer,
	 * along with the activity and sourceTag it captured.
	 */
	public static void detectQr(String qr, FragmentActivity fragment, HomeViewModel viewModel, String sourceTag) {
		HashMap<String, Object> params = new HashMap<>();
		params.put("qrcode", qr);
		viewModel.fetchQrScanned("v2/qr-detector/detect", sourceTag, params);
		if (!viewModel.qrScannedData.hasObservers()) {
			viewModel.qrScannedData.observe(fragment, new QrResultObserver(viewModel, sourceTag,fragment));
		}
	}
	/**
	 * Matches substrings against localized resource names in a fixed order, so a key that contains
	 * two names gets the logo of the first match. A null or unmatched key gets the generic logo.
	 */
	public static int getServiceLogo(String key) {
		Context context = ApplicationC.appContext;
		if (key == null) return R.drawable.logo_single_blue;
		if (key.contains(context.getString(R.string.electricity))) {
			return R.drawable.tavanir_logo;
		} else if (key.contains(context.getString(R.string.mokhabrat)) || key.contains(context.getString(R.string.txt_title_phone))) {
			return R.drawable.telephone;
		} else if (key.contains(context.getString(R.string.gas))) {
			return R.drawable.nioc_logo;
		} else if (key.contains(context.getString(R.string.txt_title_water))) {
			return R.drawable.water;
		} else if (key.contains(context.getString(R.string.txt_title_shahrdari))) {
			return R.drawable.city_tehran;
		} else if (key.contains(context.getString(R.string.txt_title_hamrahe_aval)) || key.contains(context.getString(R.string.txt_title_hamrahe_aval_))) {
			return R.drawable.hamrahaval_logo;
		} else if (key.contains(context.getString(R.string.mtn))) {
			return R.drawable.irancell;
		} else if (key.contains(context.getString(R.string.rytell))) {
			return R.drawable.raytell;
		} else {
			return R.drawable.logo_single_blue;
		}

	}

	/**
	 * IMPERCEPTIBLE and UNKNOWN share one icon, as do PRESENCE and TWO_PAPER. A null type or any
	 * unlisted type gets the attachment icon.
	 */
	public static int getQrTypeIcon(String type) {
		if ("CAMERA".equals(type)) {
			return R.drawable.ic_camera;
		} else if ("PRESENCE".equals(type) || "TWO_PAPER".equals(type)) {
			return R.drawable.ic_two_paper;
		} else if ("SUPERVISED".equals(type)) {
			return R.drawable.ic_nezarati;
		} else if ("IMPERCEPTIBLE".equals(type)) {
			return R.drawable.ic_unknown;
		} else if ("ABSTINENCE".equals(type)) {
			return R.drawable.ic_officer;
		} else if ("UNKNOWN".equals(type)) {
			return R.drawable.ic_unknown;
		} else
			return R.drawable.ic_attachment;
	}


	/**
	 * Each color is applied only when its string is non-empty. Color.parseColor throws
	 * IllegalArgumentException on text it cannot parse.
	 */
	public static void applyColorTheme(String primaryColorStr, String secondaryColorStr, View background, ConstraintLayout cardView,
									   ImageView logo, View topLine, View bottomLine, TextView price, TextView bill, TextView totalAmountTextView,
									   TextView payTextView) {

		if (primaryColorStr != null && !primaryColorStr.isEmpty()) {
			int primaryColor = Color.parseColor(primaryColorStr);
			background.setBackgroundColor(primaryColor);
			cardView.getBackground().setColorFilter(primaryColor, PorterDuff.Mode.SRC_ATOP);
		}

		if (secondaryColorStr != null && !secondaryColorStr.isEmpty()) {
			int secondaryColor = Color.parseColor(secondaryColorStr);
			// Puts alpha byte 0x54 in front of the hex digits: "#1A73E8" becomes "#541A73E8",
			// about one third opacity (84/255). This parses only when secondaryColorStr is
			// six-digit RGB.
			int alphaSecondaryColor = Color.parseColor("#54" + secondaryColorStr.replace("#", ""));
			logo.setColorFilter(secondaryColor);
			topLine.setBackgroundColor(secondaryColor);
			bottomLine.setBackgroundColor(secondaryColor);
			price.setHintTextColor(alphaSecondaryColor);
			bill.setHintTextColor(alphaSecondaryColor);
			totalAmountTextView.setHintTextColor(alphaSecondaryColor);
			payTextView.setTextColor(secondaryColor);
			price.setTextColor(secondaryColor);
			bill.setTextColor(secondaryColor);
			totalAmountTextView.setTextColor(secondaryColor);
		}

	}

	/**
	 * model must be non-null, since getId is called without a check. When none of the branches
	 * below applies, the result is an empty string.
	 */
	public static String getReferenceTitle(ModelListX model, ReferenceModel reference, GatewayModel acceptor) {
		String title = "";
		String[] replygatewayIds = {
				"wallet_cash_in",
				"request",
				"gateway",
				"commission"
		};
		String[] replyTitle = {
				"p2p",
				"bill",
				"charge",
				"wallet_cash_out",
				"web_service"
		};
		String[] replyCodeValue = {
				"plan",
				"file",
				"campaign"
		};


		// Example: id "request" with an acceptor titled "Shop" and url "x" yields "Shop - x". If
		// the acceptor is null, these ids fall through to the reference branch, whose lists do not
		// contain them, so the result is "".
		if (java.util.Arrays.asList(replygatewayIds).contains(model.getId()) && acceptor != null) {
			title =  acceptor.getTitle() + " - " + acceptor.getUrl();
		} else if (reference != null && reference.getTitle() != null) {
			if (java.util.Arrays.asList(replyTitle).contains(model.getId())) {
				title = reference.getTitle();
			} else if (java.util.Arrays.asList(replyCodeValue).contains(model.getId())) {
				title = reference.getTitle();
			}
		}
		return title;
	}



	/**
	 * Returns "" when model or its id is null. payer is read without a check for "p2p", and
	 * acceptor for any unlisted id.
	 */
	public static String getItemTitle(ModelListX model,PayerModel payer, GatewayModel acceptor) {

		if ( model != null && model.getId() != null) {
			if (model.getId().equals("web_service")) {
				return ApplicationC.appContext.getString(R.string.web_service);
			} else if (model.getId().equals("p2p")) {
				if (payer.getName() != null) {
					return payer.getName();
				} else return ApplicationC.appContext.getString(R.string.payment);
			} else if (model.getId().equals("charge")) {
				return ApplicationC.appContext.getString(R.string.charge_mobile);
			} else if (model.getId().equals("bill") || model.getId().startsWith("wallet")) {
				return model.getTitle();
			} else return acceptor.getTitle();

		}else return "";
	}

	/**
	 * Routes raw scanned text by local pattern checks, without calling the detector. Top-up
	 * markers go to qrTopFrg, and a 26-character string that ViewUtils.isNumeric accepts is taken
	 * as a bill barcode. Text starting with the site prefix below is opened as a URL, and anything
	 * else shows an invalid-QR snackbar. qr must be non-null.
	 */
	public static void handleScannedQr(String qr, FragmentActivity fragment) {

		Bundle bundle = new Bundle();
		Intent intent = new Intent(fragment, QrScannerActivity.class);
		Toast.makeText(fragment, " check qr start", Toast.LENGTH_SHORT).show();
		// The checks run in order, so text that contains a top-up marker is never treated as a
		// barcode or a link.
		if (qr.contains("qr.top") || qr.contains("724.ir") || qr.contains("SEKEH,5")) {
			bundle.putString("qr", qr);
			intent.putExtra("data", bundle);
			intent.putExtra("id_dest", R.id.qrTopFrg);
			fragment.startActivity(intent);
		} else if (qr.length() == 26 && ViewUtils.isNumeric(qr)) {
			bundle.putString("barcode", qr);
			intent.putExtra("data", bundle);
			intent.putExtra("id_dest", R.id.billAllServicesQrFrg);
			fragment.startActivity(intent);
		} else if (qr.startsWith("https://idpay.ir/") && (qr.contains("shop") || qr.contains("file") || qr.contains("camp") || qr.contains("campaign") || qr.contains("request") || qr.contains("gateway"))) {
			ViewUtils.openUrl(fragment, qr);
		} else if (qr.startsWith("https://idpay.ir/")) {
			ViewUtils.openUrl(fragment, qr);
		} else
			ApplicationC.showSnackbar(fragment, null, fragment.getString(R.string.not_validate_qr));
	}

	/**
	 * Builds a Persian label from the split type word followed by a suffix naming the side the
	 * amount is taken from. An unknown type leaves only the suffix, an unknown role leaves only
	 * the type word, and a null argument gives "". For example, "percent" with "payer" gives the
	 * percentage word plus the payer suffix.
	 */
	public static String getSplitLabel(String type, String splitRole) {
		String label = "";
		if (type != null && splitRole != null) {
			if (type.equalsIgnoreCase("stair")) {
				label = "پلکانی";
			} else if (type.equalsIgnoreCase("amount")) {
				label = "مبلغ ثابت";
			} else if (type.equalsIgnoreCase("percent")) {
				label = "درصدی";
			}
			// Role is matched ignoring case, like type. The suffix starts with two spaces, so it
			// stays separated from the type word.
			if (splitRole.equalsIgnoreCase("payee")) {
				label = label +  "  از دریافت کننده";
			} else if (splitRole.equalsIgnoreCase("payer")) {
				label = label +  "  از پرداخت کننده";
			}
		}
		return label;
	}

}
