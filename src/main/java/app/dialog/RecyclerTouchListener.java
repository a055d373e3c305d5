/*
 * Turns taps on a number-pad RecyclerView into edits of the amount shown by a
 * RequestMoneyStep2Fragment. A GestureDetector recognizes the tap, and onInterceptTouchEvent finds
 * the tapped pad item. It then either drops the last character or appends the key's number,
 * reparses the digits into a long, writes the formatted amount to labelTitle and writes that
 * amount divided by ten to labelHint. The listener passed in must be a Step2Callback, whose
 * fragment field holds the pad items, the input string and the views.
 */
package app.dialog;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.Step2Callback;
import app.format.NumberFormatter;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.business.request.RequestMoneyStep2Fragment;
import ir.normevia.idpay.view.util.ViewUtils;

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
    /**
     * Has no methods; onInterceptTouchEvent casts instances to Step2Callback.
     */
    public interface RecyclerItemListener {
    }

    public final GestureDetector gestureDetector;
    public final RecyclerItemListener listener;

    public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final RecyclerItemListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes gestureDetector.onTouchEvent report the finger-up of a
                // single tap as handled; the other callbacks keep their defaults and return false,
                // so the edits below run on that event.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && listener != null) {
                    RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
                    if (holder != null) {
                        holder.getAbsoluteAdapterPosition();
                    }
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Touches that land between items give null and are ignored.
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
            RecyclerView.ViewHolder holder = rv.getChildViewHolder(child);
            int position = holder != null ? holder.getAbsoluteAdapterPosition() : -1;

            // Throws ClassCastException if the listener given to the constructor is not a
            // Step2Callback.
            Step2Callback step = (Step2Callback) listener;
            if (step.fragment.padItems.get(position).getId() == 12) {
                // backspace key: drop the last character
                RequestMoneyStep2Fragment fragment = step.fragment;
                String str = fragment.binding.labelTitle.getText().toString();
                // Example: "1,250" becomes "1,25", a single character becomes "0" so removing the
                // last digit leaves zero, and an empty label stays empty.
                if (str != null && str.length() != 0) {
                    if (str.length() == 1) {
                        str = "0";
                    } else {
                        str = str.substring(0, str.length() - 1);
                    }
                }
                // input now holds the shortened display text with its separators; they are
                // stripped on the next line before parsing.
                fragment.input = str;
                // Removing $, comma and period turns "1,25" into "125" before the ViewUtils digit
                // helpers run.
                String tvValue = ViewUtils.extractDigits(ViewUtils.normalizeDigits(step.fragment.input.toString().replaceAll("[$,.]", "")));
                if (!tvValue.isEmpty()) {
                    long value = Long.parseLong(tvValue);
                    String tvAmount = ViewUtils.formatNumber(String.valueOf(value));
                    if (!step.fragment.input.isEmpty()) {
                        step.fragment.binding.labelTitle.setText(ViewUtils.toDisplayText(tvAmount));
                        // Integer division: 125 gives 12 and 7 gives 0, then the toman string is
                        // appended.
                        tvAmount = NumberFormatter.formatAmount(value / 10) + step.fragment.getString(R.string.toman);
                        step.fragment.binding.labelHint.setText(tvAmount);
                    }
                }
            } else {
                // length<13 rule only applies to the pad-key branch, not the backspace branch
                if (step.fragment.input.length() < 13) {
                    // The length check reads input before this append, so input holds at most 12
                    // characters plus the key's number. Example: label "1,250" with key 5 gives
                    // "1,2505", which is stripped to 12505 and redisplayed through formatNumber
                    // and toDisplayText.
                    step.fragment.input = step.fragment.binding.labelTitle.getText() + step.fragment.padItems.get(position).getNumber();
                    String tvValue = ViewUtils.extractDigits(ViewUtils.normalizeDigits(step.fragment.input.replaceAll("[$,.]", "")));
                    if (!tvValue.isEmpty()) {
                        long value = Long.parseLong(tvValue);
                        String tvAmount = ViewUtils.formatNumber(String.valueOf(value));
                        if (!step.fragment.input.isEmpty()) {
                            step.fragment.binding.labelTitle.setText(ViewUtils.toDisplayText(tvAmount));
                            tvAmount = NumberFormatter.formatAmount(value / 10) + step.fragment.getString(R.string.toman);
                            step.fragment.binding.labelHint.setText(tvAmount);
                        }
                    }
                }
            }
        }
        // Always false, so the RecyclerView never hands the gesture to this listener and touches
        // still reach the pad items.
        return false;
    }

    /**
     * Not called, because onInterceptTouchEvent never returns true.
     */
    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
