/*
 * Binding adapters for the app's text attributes. Every TextView method except applyStyle and
 * setEnabledState hands the text to TextViewBindingAdapter.setText, so each attribute behaves like
 * plain android:text, and getText reads back through getTextString for two-way binding. The
 * InputComponent overloads send the text to setInputText instead.
 */
package adapters;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.normevia.idpay.view.customview.InputComponent;

/**
 * The text binding adapters of the app's layouts: android:text one way (setText) and two way
 * (setTextWatcher, getTextString) come from TextViewBindingAdapter; the app's own text attributes
 * show their value the same way.
 */
public class BindingAdapters extends TextViewBindingAdapter {

    /**
     * Read side of two-way text binding: returns the view's current text as a String.
     */
    public static String getText(TextView view) {
        return getTextString(view);
    }

    public static void bindText(TextView view, CharSequence text) {
        setText(view, text);
    }

    /**
     * The overload is chosen by view type, so an InputComponent gets setInputText rather than the
     * TextView path.
     */
    public static void setText(InputComponent view, CharSequence text) {
        view.setInputText(text);
    }

    public static void bindText(InputComponent view, CharSequence text) {
        view.setInputText(text);
    }

    public static void bindTitle(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void bindValue(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void bindName(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void bindCodeText(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void bindComment(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void bindCardNumber(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void setValue(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void setLabel(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void setTextValue(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void setValueText(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void setTitle(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void setTitleText(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void setNameText(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void setDetailText(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void setCodeText(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void setDateText(TextView view, CharSequence text) {
        setText(view, text);
    }

    /**
     * No formatting is applied; the amount appears exactly as the text passed in.
     */
    public static void setAmount(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void setIban(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void setTextWithLabel(TextView view, CharSequence text) {
        setText(view, text);
    }

    /**
     * This and the two methods after it only set the text and leave the view's visibility
     * unchanged.
     */
    public static void setTextOrEmpty(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void setTextOrGone(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void setTextOrHide(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void setDate(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void bindDate(TextView view, CharSequence text) {
        setText(view, text);
    }

    /** Lets a single-line label scroll its text (marquee runs only on a selected view). */
    public static void applyStyle(TextView view, boolean selected) {
        // Only the selected state changes; the text is not touched.
        view.setSelected(selected);
    }

    /**
     * Only the enabled state changes; the text is not touched.
     */
    public static void setEnabledState(TextView view, boolean enabled) {
        view.setEnabled(enabled);
    }
}
