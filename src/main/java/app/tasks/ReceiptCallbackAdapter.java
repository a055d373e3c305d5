/*
 * Holds two objects whose meaning depends on which interface calls it. As a Lottie value callback
 * it tints a layer from a view and a color resource id. As a result callback it puts a status icon
 * for a receipt fragment into an atomic reference.
 */
package app.tasks;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

import java.util.concurrent.atomic.AtomicReference;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.dashboard.charge.ReceiptChargeFragment;

import app.callbacks4.ResultCallback;

public final class ReceiptCallbackAdapter implements SimpleLottieValueCallback<ColorFilter>, ResultCallback {
    public final Object first;
    public final Object second;

    public ReceiptCallbackAdapter(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * The tint for a Lottie layer: first is the view, second the color resource id.
     */
    @Override
    public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
        // SRC_ATOP draws the color only over the layer's existing pixels, so the shape is kept.
        return new PorterDuffColorFilter(ContextCompat.getColor(((View) first).getContext(), (Integer) second), PorterDuff.Mode.SRC_ATOP);
    }

	@Override
	public void onResult(Object result) {
		ReceiptChargeFragment that = (ReceiptChargeFragment) first;
		AtomicReference atomicRef = (AtomicReference) (second);
		String str = (String)result;
		// Only SUCCEED and FAILED set the reference; any other string leaves it unchanged.
		if (str.equals("SUCCEED")) {
			atomicRef.set(ContextCompat.getDrawable(that.requireActivity(), R.drawable.ic_tick));
		} else if (str.equals("FAILED")) {
			atomicRef.set(ContextCompat.getDrawable(that.requireActivity(), R.drawable.ic_close));
		}
	}
}
