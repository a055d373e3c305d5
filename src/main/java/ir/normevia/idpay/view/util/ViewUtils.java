/*
 * Static helpers for screens, most of them one-line aliases that forward to a few core methods.
 * Numbers coming in go through toEnglishDigits, cleanNumber or removeNonDigits, and text going out
 * goes through toPersianDigits, often after addThousandSeparators. A server date is read by the
 * private toMillis, which accepts epoch numbers and several ISO forms, then turned into
 * Persian-calendar text by jalali; formatDate and toPersianDate both build on that pair.
 * Navigation helpers act only while the current destination matches the expected one, so a
 * repeated tap cannot navigate twice. The one mutable field is dateBase, which only updateDateBase
 * writes.
 */
package ir.normevia.idpay.view.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.callbacks4.ResultCallback;
import app.response.Event;
import date.PersianDate;
import ir.normevia.idpay.BuildConfig;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.view.ApplicationC;

/**
 * Static helpers of the screens: navigation, number and digit formatting (the app shows Persian
 * digits and sends English ones), dates in the Persian calendar, keyboard, window and input
 * helpers, links, files and images.
 */
public class ViewUtils {

    /**
     * A digit's position in this string is its value: toEnglishDigits reads it with indexOf, and
     * toPersianDigits picks it with charAt(c - '0'). Reordering the characters would change every
     * converted number.
     */
    private static final String PERSIAN_DIGITS = "۰۱۲۳۴۵۶۷۸۹";
    /**
     * Read only by toEnglishDigits, which relies on the same rule as the string above: a
     * character's index gives the English digit '0' + index.
     */
    private static final String ARABIC_DIGITS = "٠١٢٣٤٥٦٧٨٩";

    /**
     * Date of the latest chat message whose time was formatted.
     */
    public static Date dateBase;

    // ---------------------------------------------------------------- navigation

    /**
     * Navigates to toId (a destination or an action) only while the current destination is fromId,
     * so a double tap cannot navigate twice.
     */
    public static void navigate(View view, int fromId, int toId, Bundle args) {
        // A null view, for example from a fragment whose view is already gone, makes the call do
        // nothing.
        if (view == null) return;
        // findNavController throws IllegalStateException when neither the view nor any of its
        // parents has a NavController. This method does not catch it, unlike navigateBack.
        NavController controller = Navigation.findNavController(view);
        NavDestination current = controller.getCurrentDestination();
        // A double tap shows why this check exists: the first tap moves the current destination
        // away from fromId, so the second tap finds a different id and is dropped. A null current
        // destination also skips navigation.
        if (current != null && current.getId() == fromId) {
            controller.navigate(toId, args);
        }
    }

    public static void navigate(View view, int fromId, int toId) {
        navigate(view, fromId, toId, null);
    }

    /**
     * This overload has no fromId check, so every call navigates, repeated taps included.
     */
    public static void navigate(View view, int toId) {
        if (view != null) Navigation.findNavController(view).navigate(toId);
    }

    public static void navigateTo(View view, int toId) {
        navigate(view, toId);
    }

    public static void navigateTo(View view, int fromId, int toId, Bundle args) {
        navigate(view, fromId, toId, args);
    }

    public static void navigateWithArgs(View view, int fromId, int toId, Bundle args) {
        navigate(view, fromId, toId, args);
    }

    public static void navigateWithBundle(View view, int fromId, int toId, Bundle args) {
        navigate(view, fromId, toId, args);
    }

    public static void navigateFromWithBundle(View view, int fromId, int toId, Bundle args) {
        navigate(view, fromId, toId, args);
    }

    public static void NAV(View view, int fromId, int toId, Bundle args) {
        navigate(view, fromId, toId, args);
    }

    public static void navigateFrom(View view, int fromId, int toId, Bundle args) {
        navigate(view, fromId, toId, args);
    }

    public static void navigateFrom(View view, int fromId, int toId) {
        navigate(view, fromId, toId, null);
    }

    public static void navigateBetween(View view, int fromId, int toId) {
        navigate(view, fromId, toId, null);
    }

    /**
     * Goes back one screen, only while the current destination is currentId. A screen shown by a
     * fragment transaction (no nav graph, e.g. from a Home tab) is popped from its fragment manager.
     */
    public static void navigateBack(View view, int currentId) {
        if (view == null) return;
        NavController controller;
        try {
            // The exception from findNavController is how a screen without a nav graph is
            // recognised here.
            controller = Navigation.findNavController(view);
        } catch (IllegalStateException e) {
            // This fallback pops the parent fragment manager's back stack without comparing
            // currentId.
            FragmentManager.findFragment(view).getParentFragmentManager().popBackStack();
            return;
        }
        NavDestination current = controller.getCurrentDestination();
        // Same guard as navigate: a second Back press that arrives after the first pop finds
        // another destination and does nothing.
        if (current != null && current.getId() == currentId) {
            controller.popBackStack();
        }
    }

    public static void popBackStack(View view, int currentId) {
        navigateBack(view, currentId);
    }

    public static void popBackFrom(View view, int currentId) {
        navigateBack(view, currentId);
    }

    /**
     * Shows fragment in containerId in place of what it holds; Back returns to it.
     */
    public static void replaceFragment(FragmentManager manager, Fragment fragment, int containerId) {
        // The unnamed back-stack entry lets Back, or popBackStack on the same manager, undo the
        // replace. commit() is asynchronous, so the fragment is not attached yet when this
        // returns.
        manager.beginTransaction().replace(containerId, fragment).addToBackStack(null).commit();
    }

    /**
     * Shows fragment over what containerId holds; Back removes it.
     */
    public static void addFragment(FragmentManager manager, Fragment fragment, int containerId) {
        // Unlike replace, add leaves the fragment already in containerId in place underneath, so
        // both stay attached until Back removes the new one.
        manager.beginTransaction().add(containerId, fragment).addToBackStack(null).commit();
    }

    public static void showFragment(FragmentManager manager, Fragment fragment, int containerId) {
        addFragment(manager, fragment, containerId);
    }

    public static void openFragment(FragmentManager manager, Fragment fragment, int containerId) {
        addFragment(manager, fragment, containerId);
    }

    // ---------------------------------------------------------------- digits and numbers

    /**
     * Persian and Arabic-Indic digits become English ones; other characters stay. Null gives "".
     */
    public static String toEnglishDigits(String s) {
        // Returning "" instead of null lets callers such as cleanNumber and removeNonDigits chain
        // regex calls without a null check.
        if (s == null) return "";
        StringBuilder out = new StringBuilder(s.length());
        for (char c : s.toCharArray()) {
            // Each character is looked up in both tables. A hit gives its index, which is the
            // digit's value; a miss gives -1, and the character is copied unchanged.
            int p = PERSIAN_DIGITS.indexOf(c);
            int a = ARABIC_DIGITS.indexOf(c);
            // For example, the Persian digits of "۱۲۳" come out as "123", while '-', '*' and
            // letters pass through as they are.
            out.append(p >= 0 ? (char) ('0' + p) : a >= 0 ? (char) ('0' + a) : c);
        }
        return out.toString();
    }

    public static String normalizeDigits(String s) {
        return toEnglishDigits(s);
    }

    public static String normalizeNumber(String s) {
        return toEnglishDigits(s);
    }

    public static String normalizeText(String s) {
        return toEnglishDigits(s);
    }

    public static String normalizeInput(String s) {
        return toEnglishDigits(s);
    }

    public static String normalize(String s) {
        return toEnglishDigits(s);
    }

    public static String toLatinDigits(String s) {
        return toEnglishDigits(s);
    }

    public static String toEnglishNumber(String s) {
        return toEnglishDigits(s);
    }

    /**
     * English digits become Persian ones, for display; other characters stay. Null gives "".
     */
    public static String toPersianDigits(String s) {
        if (s == null) return "";
        StringBuilder out = new StringBuilder(s.length());
        for (char c : s.toCharArray()) {
            // Only ASCII '0' to '9' are mapped, so a thousands comma from addThousandSeparators
            // stays a comma and only the digits around it change.
            out.append(c >= '0' && c <= '9' ? PERSIAN_DIGITS.charAt(c - '0') : c);
        }
        return out.toString();
    }

    public static String localizeDigits(String s) {
        return toPersianDigits(s);
    }

    public static String localizeNumber(String s) {
        return toPersianDigits(s);
    }

    public static String toLocalDigits(String s) {
        return toPersianDigits(s);
    }

    public static String convertDigits(String s) {
        return toPersianDigits(s);
    }

    public static String toDisplayDigits(String s) {
        return toPersianDigits(s);
    }

    public static String toDisplayText(String s) {
        return toPersianDigits(s);
    }

    public static String displayNumber(String s) {
        return toPersianDigits(s);
    }

    public static String toDisplayNumber(String s) {
        return toPersianDigits(s);
    }

    public static String formatForDisplay(String s) {
        return toPersianDigits(s);
    }

    public static String toDisplay(String s) {
        return toPersianDigits(s);
    }

    public static String formatDigits(String s) {
        return toPersianDigits(s);
    }

    public static String formatCode(String s) {
        return toPersianDigits(s);
    }

    public static String formatMessage(String s) {
        return toPersianDigits(s);
    }

    public static String formatMunicipal(String s) {
        return toPersianDigits(s);
    }

    public static String formatName(String s) {
        return toPersianDigits(s);
    }

    public static String toIstaText(String s) {
        return toPersianDigits(s);
    }

    /**
     * For display: a plain number gets thousands separators, then the digits become Persian.
     */
    public static String formatWithSeparators(String s) {
        // Persian or Arabic digits are made English first, because the "\\d+" test on the next
        // line matches ASCII digits only.
        String english = toEnglishDigits(s);
        // For example, "1250000" becomes "1,250,000" and is then shown with Persian digits. "12.5"
        // and "-5" fail the test, so they only get their digits converted, without separators.
        return toPersianDigits(english.matches("\\d+") ? addThousandSeparators(english) : english);
    }

    public static String toDisplayAmount(String s) {
        return formatWithSeparators(s);
    }

    public static String formatText(String s) {
        return formatWithSeparators(s);
    }

    /**
     * English digits without thousands separators or spaces, e.g. "۱٬۲۵۰" gives "1250". A
     * decimal point or an exponent stays, so "1.5E7" is left for Double.parseDouble.
     */
    public static String cleanNumber(String s) {
        // The character class removes ASCII commas, the Arabic thousands separator and all
        // whitespace. For example, "۱٬۲۵۰ " gives "1250" and "1,500,000" gives "1500000"; a minus
        // sign, '.' and 'E' are kept.
        return toEnglishDigits(s).replaceAll("[,٬\\s]", "");
    }

    public static String cleanPrice(String s) {
        return cleanNumber(s);
    }

    public static String cleanText(String s) {
        return cleanNumber(s);
    }

    public static String cleanAmount(String s) {
        return cleanNumber(s);
    }

    public static String clearAmount(String s) {
        return cleanNumber(s);
    }

    public static String clearFormat(String s) {
        return cleanNumber(s);
    }

    public static String sanitizeNumber(String s) {
        return cleanNumber(s);
    }

    public static String toPlainAmount(String s) {
        return cleanNumber(s);
    }

    public static String removeSeparators(String s) {
        return cleanNumber(s);
    }

    public static String removeSeparator(String s) {
        return cleanNumber(s);
    }

    public static String normalizeAmount(String s) {
        return cleanNumber(s);
    }

    public static String parsePrice(String s) {
        return cleanNumber(s);
    }

    /**
     * As toAmount: cleanNumber's digits, or null when there are none.
     */
    public static String parseAmount(String s) {
        return toAmount(s);
    }

    public static String parseNumber(String s) {
        return cleanNumber(s);
    }

    /**
     * The amount a filter keeps: cleanNumber's digits, or null when no amount was typed.
     */
    public static String toAmount(String s) {
        // Input that is only separators or spaces, such as " , ", cleans to "" and so gives null,
        // the same as null input.
        String amount = cleanNumber(s);
        return amount.isEmpty() ? null : amount;
    }

    public static String formatValue(String s) {
        return cleanNumber(s);
    }

    /**
     * English digits only: every other character, dashes and spaces of a card number included,
     * is dropped.
     */
    public static String removeNonDigits(String s) {
        // For example, "6037-9912 3456" gives "603799123456". A masked card number loses its '*'
        // here, unlike in formatPan.
        return toEnglishDigits(s).replaceAll("[^0-9]", "");
    }

    public static String extractDigits(String s) {
        return removeNonDigits(s);
    }

    public static String stripSeparators(String s) {
        return removeNonDigits(s);
    }

    public static String stripFormatting(String s) {
        return removeNonDigits(s);
    }

    /**
     * English digits without leading zeros, e.g. "00250" gives "250" and "000" gives "".
     */
    public static String trimLeadingZeros(String s) {
        // Cleaning first means "0٬250" also gives "250". Only a leading run of zeros is removed,
        // so "1000" stays "1000".
        return cleanNumber(s).replaceFirst("^0+", "");
    }

    /**
     * Thousands separators with English digits, e.g. "1500000" or "1500000.0" give "1,500,000".
     * Text that is no number comes back as it is; null gives "".
     */
    public static String addThousandSeparators(String s) {
        if (s == null) return "";
        try {
            // Locale.US fixes the comma as the separator and keeps English digits whatever the
            // device locale is. The "#,###" pattern shows no fraction, so "1500000.6" rounds to
            // "1,500,001" under DecimalFormat's default HALF_EVEN rounding. BigDecimal also reads
            // exponents, so "1.5E7" gives "15,000,000".
            return new DecimalFormat("#,###", DecimalFormatSymbols.getInstance(Locale.US))
                    .format(new BigDecimal(cleanNumber(s)));
        } catch (NumberFormatException e) {
            // BigDecimal throws NumberFormatException for "", for "abc" and for text such as
            // "12a". The original text s is returned, not its cleaned form.
            return s;
        }
    }

    public static String formatAmount(String s) {
        return addThousandSeparators(s);
    }

    public static String formatNumber(String s) {
        return addThousandSeparators(s);
    }

    public static String formatNumberText(String s) {
        return addThousandSeparators(s);
    }

    public static String formatBalance(String s) {
        return addThousandSeparators(s);
    }

    public static String formatPrice(String s) {
        return addThousandSeparators(s);
    }

    /**
     * A whole number of English digits, e.g. "1250"; null, "" and "12.5" are not.
     */
    public static boolean isNumeric(String s) {
        // Without UNICODE_CHARACTER_CLASS, "\\d" matches only ASCII digits, so Persian-digit text
        // is not numeric until it has gone through toEnglishDigits.
        return s != null && s.matches("\\d+");
    }

    public static boolean isNotEmpty(String s) {
        return s != null && !s.isEmpty();
    }

    public static boolean isNotEmpty(File file) {
        return file != null && file.exists();
    }

    public static String defaultIfNull(String s, String def) {
        return s != null ? s : def;
    }

    /**
     * A numeric string becomes a Long, other values stay as they are.
     */
    public static Object toValue(String s) {
        // A digit string longer than a long can hold, for example twenty digits, makes
        // Long.valueOf throw NumberFormatException.
        return isNumeric(s) ? (Object) Long.valueOf(s) : s;
    }

    /**
     * The amount in Persian words, e.g. "1250" gives "یک هزار و دویست و پنجاه".
     */
    public static String formatAmountWords(String amount) {
        // Non-digits are dropped and Persian digits are made English, so "۱٬۲۵۰ ریال" reads as
        // "1250".
        String all = removeNonDigits(amount);
        String digits = all.replaceFirst("^0+", "");
        // An input with digits that are all zeros, such as "000", gives the zero word. An input
        // with no digits at all gives "".
        if (digits.isEmpty()) return all.isEmpty() ? "" : "صفر";
        String[] ones = {"", "یک", "دو", "سه", "چهار", "پنج", "شش", "هفت", "هشت", "نه", "ده", "یازده",
                "دوازده", "سیزده", "چهارده", "پانزده", "شانزده", "هفده", "هجده", "نوزده"};
        String[] tens = {"", "", "بیست", "سی", "چهل", "پنجاه", "شصت", "هفتاد", "هشتاد", "نود"};
        String[] hundreds = {"", "صد", "دویست", "سیصد", "چهارصد", "پانصد", "ششصد", "هفتصد", "هشتصد", "نهصد"};
        String[] scales = {"", " هزار", " میلیون", " میلیارد", " تریلیون", " کوادریلیون"};
        StringBuilder words = new StringBuilder();
        // Three digits are taken at a time from the right. The loop stops after the six entries of
        // scales, so digits above the eighteenth are not spelled out.
        for (int scale = 0; !digits.isEmpty() && scale < scales.length; scale++) {
            int cut = Math.max(0, digits.length() - 3);
            int group = Integer.parseInt(digits.substring(cut));
            digits = digits.substring(0, cut);
            // A zero group adds nothing, not even its scale word. For example, "1000250" spells
            // only the million group and the 250 group.
            if (group == 0) continue;
            StringBuilder part = new StringBuilder(hundreds[group / 100]);
            int rest = group % 100;
            if (rest > 0) {
                if (part.length() > 0) part.append(" و ");
                // For 250, hundreds[2] comes first, then rest 50 gives tens[5] with no ones word
                // because 50 % 10 is 0. A rest of 15 uses ones[15] directly, since ones covers 1
                // to 19.
                part.append(rest < 20 ? ones[rest] : tens[rest / 10] + (rest % 10 > 0 ? " و " + ones[rest % 10] : ""));
            }
            part.append(scales[scale]);
            // Higher groups are inserted in front of the lower ones, joined by " و ". For "1250",
            // group 250 is handled first, then group 1 gives ones[1] + scales[1] and goes before
            // it.
            words.insert(0, words.length() > 0 ? part + " و " : part);
        }
        return words.toString();
    }

    // ---------------------------------------------------------------- phone, card, IBAN, text

    /**
     * A mobile number in the form 09xxxxxxxxx: "+98", "0098" and "98" become "0", spaces and
     * dashes go.
     */
    public static String normalizeMobile(String mobile) {
        // After removeNonDigits, "+98 912-345-6789" is "989123456789". That is 12 digits starting
        // with "98", so it becomes "09123456789".
        String s = removeNonDigits(mobile);
        // "0098" is checked before "98" because "0098..." does not start with "98". An already
        // normal "0912..." matches none of the branches and comes back as it is.
        if (s.startsWith("0098")) s = "0" + s.substring(4);
        else if (s.startsWith("98") && s.length() == 12) s = "0" + s.substring(2);
        else if (s.length() == 10 && s.startsWith("9")) s = "0" + s;
        return s;
    }

    public static String formatMobile(String mobile) {
        return normalizeMobile(mobile);
    }

    public static String formatPhone(String mobile) {
        return normalizeMobile(mobile);
    }

    public static boolean isValidPhone(String mobile) {
        // After normalizing, only "09" followed by exactly nine digits passes, 11 digits in all. A
        // 10-digit "912..." passes because it gained its leading 0.
        return mobile != null && normalizeMobile(mobile).matches("09\\d{9}");
    }

    public static boolean isValidNumber(String mobile) {
        return isValidPhone(mobile);
    }

    /**
     * A password entered to log in only has to be there.
     */
    public static boolean isPasswordValid(String password) {
        // Any non-empty string passes, whitespace-only included: logging in checks nothing more.
        return password != null && !password.isEmpty();
    }

    /**
     * A new password needs at least 8 characters.
     */
    public static boolean isValidPassword(String password) {
        // The length is counted in UTF-16 chars, with no rule on which characters are used.
        return password != null && password.length() >= 8;
    }

    /**
     * The card number in groups of four joined by separator, e.g. "6037991234567890" and " - "
     * give "6037 - 9912 - 3456 - 7890". Masked digits ('*') count as digits.
     */
    public static String formatPan(String pan, String separator) {
        if (pan == null) return "";
        // Digits, '*' and 'X' or 'x' survive, so a masked "6280-23**-****-7890" keeps its mask,
        // and every other character, old separators included, is removed before regrouping.
        String chars = toEnglishDigits(pan).replaceAll("[^0-9*Xx]", "");
        StringBuilder out = new StringBuilder();
        // Groups of four are cut with append(CharSequence, start, end). min keeps the last cut
        // inside the string, so 17 characters give four full groups and then a group of one.
        for (int i = 0; i < chars.length(); i += 4) {
            // The separator goes only between groups, never at the start or the end.
            if (i > 0) out.append(separator);
            out.append(chars, i, Math.min(i + 4, chars.length()));
        }
        return out.toString();
    }

    public static String formatCardNumber(String pan, String separator) {
        return formatPan(pan, separator);
    }

    /**
     * An IBAN shown with its "IR" country code.
     */
    public static String formatIban(String iban) {
        if (iban == null) return "";
        // Whitespace is removed and the text upper-cased, so "ir 12 3456" gives "IR123456".
        String s = toEnglishDigits(iban).replaceAll("\\s", "").toUpperCase(Locale.ROOT);
        // A prefix is added only when "IR" is missing, so an IBAN that already has it is not
        // doubled.
        return s.startsWith("IR") ? s : "IR" + s;
    }

    public static String normalizeType(String type) {
        // Null gives "" and surrounding spaces and case are ignored, so " Card " and "card"
        // compare equal afterwards.
        return type == null ? "" : type.trim().toLowerCase(Locale.ROOT);
    }

    /**
     * The labels in their colours as HTML, e.g. {"Line", "12"} and {"#888888", "#000000"}.
     */
    public static CharSequence buildColoredText(String[] texts, String[] colors) {
        StringBuilder html = new StringBuilder();
        // texts and colors are read by the same index, so colors must have at least texts.length
        // entries or an ArrayIndexOutOfBoundsException is thrown. A single space is put between
        // labels.
        for (int i = 0; i < texts.length; i++) {
            if (i > 0) html.append(' ');
            // The texts are inserted into the HTML as they are, so '<' or '&' in a label is read
            // as markup by Html.fromHtml.
            html.append("<font color='").append(colors[i]).append("'>").append(texts[i]).append("</font>");
        }
        return Html.fromHtml(html.toString());
    }

    /**
     * SHA-256 of the challenge text in hex, as the wallet security check signs it.
     */
    public static String prepareChallenge(String challenge) {
        try {
            StringBuilder hex = new StringBuilder();
            // The challenge is encoded as UTF-8 before hashing, so the same text always gives the
            // same 32-byte digest.
            for (byte b : MessageDigest.getInstance("SHA-256").digest(challenge.getBytes(StandardCharsets.UTF_8))) {
                // "%02x" writes each byte as two lower-case hex characters, zero-padded, so the
                // result is always 64 characters long.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            // Any exception, a null challenge included, gives "".
            return "";
        }
    }

    public static String setAccountId(String challenge) {
        return prepareChallenge(challenge);
    }

    /**
     * How the one-time code was sent, for the text under the code input.
     */
    public static String getHelpText(Context context, String method) {
        // The same string resource is returned for every method value; the parameter is not read.
        return context.getString(R.string.otp_help_line);
    }

    public static String getTypeLabel(Context context, String method) {
        return getHelpText(context, method);
    }

    public static String getTypeMessage(Context context, String method) {
        return getHelpText(context, method);
    }

    // ---------------------------------------------------------------- dates (Persian calendar)

    /**
     * Milliseconds of a server date: epoch seconds or milliseconds, or an ISO date such as
     * "2023-03-21T10:15:00+03:30", "2023-03-21 10:15:00" or "2023-03-21". Null when unreadable.
     */
    private static Long toMillis(String s) {
        // Persian digits are converted and the text trimmed before any pattern is tried, so
        // "۱۶۷۹۳۹۳۷۰۰" is read as an epoch number.
        if (s == null) return null;
        s = toEnglishDigits(s).trim();
        // A plain integer, optionally negative, is treated as an epoch and scaled by the long
        // overload. A digit string too long for a long throws NumberFormatException, which is not
        // caught here.
        if (s.matches("-?\\d+")) return toMillis(Long.parseLong(s));
        // The most specific pattern comes first because DateFormat.parse(String) can succeed on a
        // leading part of the text. "yyyy-MM-dd" would accept "2023-03-21T10:15:00" and drop the
        // time if it were tried first.
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};
        // Fractional seconds are removed because none of the patterns has a fraction field.
        // "2023-03-21T10:15:00.123+03:30" becomes "2023-03-21T10:15:00+03:30".
        String noFraction = s.replaceAll("\\.\\d+", "");
        for (String pattern : patterns) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
                // Non-lenient parsing rejects out-of-range fields, such as month 13, instead of
                // rolling them over into the next year.
                format.setLenient(false);
                return format.parse(noFraction).getTime();
            } catch (ParseException ignored) {
            }
        }
        // Null when no pattern matches, for example for a slash date such as "1402/01/01".
        return null;
    }

    private static long toMillis(long epoch) {
        // Values below 1e11 in absolute size are taken as seconds. 1679393700 becomes
        // 1679393700000 ms, while 1679393700000 is already above the limit and stays as it is.
        return Math.abs(epoch) < 100_000_000_000L ? epoch * 1000L : epoch;
    }

    /**
     * The Persian date and time of millis, e.g. "1402/01/01 10:15".
     */
    private static String jalali(long millis) {
        // Calendar.getInstance() uses the device's default time zone, so the hour and minute shown
        // are local time.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        // The year, month and day come from calendar.CalendarHelper set to the same instant, while
        // the time of day comes from the Calendar above.
        calendar.CalendarHelper j = new calendar.CalendarHelper();
        j.timeInMillis = millis;
        j.recalculate(false);
        // The fixed widths make the text 16 characters long for a four-digit year: the date takes
        // characters 0 to 9, and the time starts at 11. formatDate's substrings depend on this
        // layout.
        return String.format(Locale.US, "%04d/%02d/%02d %02d:%02d", j.year, j.month, j.day,
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
    }

    /**
     * A server date in the Persian calendar: style 0 date and time ("1402/01/01 10:15"), 1 the
     * date, 2 the time. Null or unreadable gives "".
     */
    public static String formatDate(String date, int style) {
        Long millis = toMillis(date);
        // An unreadable or null date gives "" for every style.
        if (millis == null) return "";
        String text = jalali(millis);
        // Style 1 keeps "1402/01/01" and style 2 keeps "10:15". Any other value, 0 included,
        // returns the full text.
        return style == 1 ? text.substring(0, 10) : style == 2 ? text.substring(11) : text;
    }

    /**
     * A server date as formatDate(date, 0); text that is no server date, such as a picked date as
     * the picker shows it, comes back as it is. Null gives "".
     */
    public static String formatDate(String date) {
        // A null date passes the first test and reaches formatDate(date, 0), which returns "".
        // Text that toMillis cannot read, such as "1402/01/01", is returned unchanged. Readable
        // text is parsed twice.
        return date == null || toMillis(date) != null ? formatDate(date, 0) : date;
    }

    public static String formatDate(long epoch) {
        // Seconds or milliseconds are told apart the same way as for string input.
        return jalali(toMillis(epoch));
    }

    public static String formatDateTime(String date, int style) {
        return formatDate(date, style);
    }

    public static String formatDateTime(long epoch) {
        return formatDate(epoch);
    }

    public static String formatTimestamp(long epoch) {
        return formatDate(epoch);
    }

    public static String toDateString(long epoch) {
        return formatDate(epoch);
    }

    public static String formatCreatedAt(String date) {
        return formatDate(date, 0);
    }

    public static Date toDate(long epoch) {
        // The epoch is scaled like a server date, so 1679393700 seconds gives the same Date as
        // 1679393700000 milliseconds.
        return new Date(toMillis(epoch));
    }

    /**
     * Keeps the date of the chat message being shown.
     */
    public static void updateDateBase(Date date) {
        // Overwrites the shared static field, so the last caller wins.
        dateBase = date;
    }

    /**
     * Epoch seconds of date, as the list filters send it.
     */
    public static long toTimestamp(Date date) {
        // Integer division truncates: 1679393700999 ms gives 1679393700.
        return date.getTime() / 1000L;
    }

    /**
     * The time part ("10:15") of a date text such as "1402/01/01 10:15"; "" without one.
     */
    public static String getTime(String date) {
        // The first h:mm in the text is taken. In "1402/01/01 10:15" that is "10:15", and in an
        // ISO "2023-03-21T10:15:00" it is also "10:15", because the seconds come after the first
        // match.
        Matcher m = Pattern.compile("(\\d{1,2}):(\\d{2})").matcher(toEnglishDigits(date));
        // The hour is zero-padded, so "9:05" gives "09:05". toPersianDate relies on this fixed
        // five-character form. Null input gives "".
        return m.find() ? String.format(Locale.US, "%02d:%s", Integer.parseInt(m.group(1)), m.group(2)) : "";
    }

    public static String toTime(String date) {
        return getTime(date);
    }

    public static String parseTime(String date) {
        return getTime(date);
    }

    /**
     * A Persian date from a Persian date text ("1402/01/01 10:15") or from a server date; null when
     * unreadable.
     */
    public static PersianDate toPersianDate(String date) {
        // A four-digit year, a slash, then one- or two-digit month and day. English digits are
        // needed first because "\\d" matches only ASCII.
        Matcher m = Pattern.compile("(\\d{4})/(\\d{1,2})/(\\d{1,2})").matcher(toEnglishDigits(date));
        // Years below 1700 are taken as Persian years. "2023/03/21" fails this test and goes to
        // toMillis, which has no slash pattern, so it gives null.
        if (m.find() && Integer.parseInt(m.group(1)) < 1700) {
            String time = getTime(date);
            // For "1402/01/05 09:30", getTime gives "09:30", and the call receives 1402, 0, 5, 9
            // and 30. The month is passed one lower than it is written.
            return new PersianDate(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)) - 1,
                    Integer.parseInt(m.group(3)), time.isEmpty() ? 0 : Integer.parseInt(time.substring(0, 2)),
                    time.isEmpty() ? 0 : Integer.parseInt(time.substring(3)));
        }
        // ISO or epoch text is read as an instant and then goes through the Date overload.
        Long millis = toMillis(date);
        return millis != null ? toPersianDate(new Date(millis)) : null;
    }

    public static PersianDate toPersianDate(Date date) {
        // A Date is formatted with jalali and parsed back by the string overload. The jalali year
        // is below 1700, so the slash branch is taken, and seconds are lost.
        return toPersianDate(jalali(date.getTime()));
    }

    public static PersianDate toPersianDate(PersianDate date) {
        return date;
    }

    public static PersianDate parsePersianDate(String date) {
        return toPersianDate(date);
    }

    public static PersianDate parseDate(String date) {
        return toPersianDate(date);
    }

    /**
     * parseDate already gives the local date, so there is nothing left to convert.
     */
    public static PersianDate convertDate(PersianDate date) {
        return date;
    }

    public static PersianDate convertDate(PersianDate date, boolean utc) {
        return date;
    }

    public static PersianDate toLocalDate(PersianDate date) {
        return date;
    }

    /**
     * The time of date, e.g. "10:15".
     */
    public static String formatTime(PersianDate date) {
        // Only hour and minute are shown, zero-padded, so 9 and 5 give "09:05".
        return String.format(Locale.US, "%02d:%02d", date.hour, date.minute);
    }

    public static String formatTime(PersianDate date, boolean seconds) {
        return formatTime(date);
    }

    public static String formatDate(PersianDate date, boolean seconds) {
        return formatTime(date);
    }

    /**
     * The date as the API takes it, e.g. "2023-03-21".
     */
    public static String formatApiDate(Date date) {
        // A new SimpleDateFormat is made on every call, which avoids sharing that non-thread-safe
        // class. The day is taken in the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }

    // ---------------------------------------------------------------- keyboard, window, inputs

    public static void hideKeyboard(Context context, View view) {
        // The token of the view's window tells the input method which window to hide the keyboard
        // for. A null view does nothing.
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null && view != null) manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(Context context, View view) {
        if (view == null) return;
        // Focus is requested first because the input method shows the keyboard for the view that
        // has focus.
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void setKeyboardVisible(Activity activity, boolean visible) {
        // Sets the whole soft-input mode, so an adjust mode set earlier by setupWindow is replaced
        // by this call, and the other way round.
        activity.getWindow().setSoftInputMode(visible ? WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                : WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /**
     * With resize the window shrinks above the keyboard, otherwise it pans.
     */
    public static void setupWindow(Activity activity, boolean resize) {
        // Like setKeyboardVisible, this replaces the whole soft-input mode instead of combining
        // the two.
        activity.getWindow().setSoftInputMode(resize ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    public static void applyWindowMode(Activity activity, boolean resize) {
        setupWindow(activity, resize);
    }

    public static void configureWindow(Activity activity, boolean resize) {
        setupWindow(activity, resize);
    }

    public static void setFullScreen(Activity activity, boolean fullScreen) {
        // Adding or clearing the flag leaves the window's other flags as they are.
        if (fullScreen) activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        else activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * With secure on, the screen cannot be captured.
     */
    public static void setSecureScreen(Activity activity, boolean secure) {
        // FLAG_SECURE also hides the window's content in the recent-apps preview.
        if (secure) activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        else activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    public static void setStatusBarColor(Activity activity, int colorRes) {
        // colorRes is a colour resource id, resolved through the activity's theme by
        // ContextCompat.
        if (activity != null) activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    /**
     * A light status bar gets dark icons.
     */
    public static void setStatusBarLight(Activity activity, boolean light) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23 (M), so older devices and a null
        // activity are skipped.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        View decor = activity.getWindow().getDecorView();
        // The current flags are read first, so only the light-status-bar bit changes: OR sets it,
        // AND with its complement clears it.
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setLightStatusBar(Activity activity, boolean light) {
        setStatusBarLight(activity, light);
    }

    public static int dpToPx(Context context, int dp) {
        // Rounded to the nearest pixel: 16 dp at density 2.75 gives 44 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int toPixels(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static void setViewTint(Context context, View view, int colorRes) {
        // Tints the view's background, not its content, with the resolved colour resource.
        view.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)));
    }

    /**
     * Removes the error shown on the layout.
     */
    public static void clearError(TextInputLayout layout) {
        // Clearing the text alone keeps error mode on; disabling it as well lets the layout drop
        // the error area.
        layout.setError(null);
        layout.setErrorEnabled(false);
    }

    /**
     * Clears the layout's error as soon as its text changes.
     */
    public static void clearErrorOnChange(TextInputLayout layout) {
        // Each call adds another watcher, so calling this twice on one layout clears the error
        // twice on every change. A layout without an EditText is left alone.
        if (layout.getEditText() != null) layout.getEditText().addTextChangedListener(new ClearErrorWatcher(layout));
    }

    public static void clearErrorOnInput(TextInputLayout layout) {
        clearErrorOnChange(layout);
    }

    public static void addErrorClearer(TextInputLayout layout) {
        clearErrorOnChange(layout);
    }

    public static void setupInput(TextInputLayout layout) {
        clearErrorOnChange(layout);
    }

    public static void setupInputLayout(TextInputLayout layout) {
        clearErrorOnChange(layout);
    }

    public static void initInputLayout(TextInputLayout layout) {
        clearErrorOnChange(layout);
    }

    public static void styleInputLayout(TextInputLayout layout) {
        clearErrorOnChange(layout);
    }

    public static void resetLayout(TextInputLayout layout) {
        clearErrorOnChange(layout);
    }

    public static void configureInput(TextInputLayout layout) {
        clearErrorOnChange(layout);
    }

    public static void setupAmountInput(TextInputLayout layout) {
        clearErrorOnChange(layout);
    }

    public static void setupPriceInput(TextInputLayout layout) {
        clearErrorOnChange(layout);
    }

    public static void setupTextInput(TextInputLayout layout) {
        clearErrorOnChange(layout);
    }

    public static void setupTitleInput(TextInputLayout layout) {
        clearErrorOnChange(layout);
    }

    public static void setupUrlInput(TextInputLayout layout) {
        clearErrorOnChange(layout);
    }

    public static void addHintAnimation(TextInputLayout layout) {
        // Only turns the floating-hint animation on; the error handling of the other setup helpers
        // is not applied here.
        layout.setHintAnimationEnabled(true);
    }

    /**
     * The keyboard closes when the input's action key (done, next) is pressed.
     */
    public static void setupKeyboardDismiss(TextInputLayout layout) {
        EditText editText = layout.getEditText();
        if (editText == null) return;
        // Fires for any editor action, whatever actionId says.
        editText.setOnEditorActionListener((v, actionId, event) -> {
            hideKeyboard(v.getContext(), v);
            // Returning false leaves the action unconsumed, so the default behaviour, such as
            // moving focus to the next input, still runs after the keyboard is hidden.
            return false;
        });
    }

    public static void hideKeyboardOnTouch(TextInputLayout layout) {
        setupKeyboardDismiss(layout);
    }

    /**
     * Clears the error of its layout when the text changes.
     */
    public static class ClearErrorWatcher implements TextWatcher {
        public final TextInputLayout layout;

        public ClearErrorWatcher(TextInputLayout layout) {
            this.layout = layout;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The error is cleared while the text changes, before afterTextChanged, so an error
            // set in another watcher's afterTextChanged stays until the next edit.
            clearError(layout);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Shows the first error of a failed response, or its message, as a snackbar.
     */
    public static void showMessage(View view, Event<?> response) {
        if (view == null || response == null) return;
        List<ErrorsModel> errors = response.errors;
        // The first error's localized detail wins over response.message. If that first error has
        // no detail, nothing is shown and message is not tried.
        String text = errors != null && !errors.isEmpty() ? errors.get(0).getDetailLocale() : response.message;
        // Null or empty text shows no snackbar.
        if (text != null && !text.isEmpty()) Snackbar.make(view, text, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Runs action with the access token, or offers a restart when there is none.
     */
    public static void execute(Activity activity, ResultCallback<String> action) {
        UiUtils.withAccessToken(activity, action);
    }

    // ---------------------------------------------------------------- links, clipboard, sharing

    public static void openUrl(Activity activity, String url) {
        // A null or empty url returns before any intent is built.
        if (url == null || url.isEmpty()) return;
        try {
            // ACTION_VIEW with the parsed Uri lets the system choose the app, for example a
            // browser for an http link.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // With no app able to open the link, a message is shown instead of the activity
            // crashing.
            ApplicationC.showSnackbar(activity, null, activity.getString(R.string.not_found_app));
        }
    }

    public static void openLink(Activity activity, String url) {
        openUrl(activity, url);
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The text is used as both the clip label and its content.
        if (clipboard != null) clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
    }

    public static void copyText(Context context, String text) {
        copyToClipboard(context, text);
    }

    public static void copyLink(Context context, String text) {
        copyToClipboard(context, text);
    }

    public static void shareText(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser has no title, and it always asks, even when only one app can take plain
        // text.
        activity.startActivity(Intent.createChooser(intent, null));
    }

    public static void share(Activity activity, String text) {
        shareText(activity, text);
    }

    // ---------------------------------------------------------------- app, files, images

    public static String getBaseUrl(Context context) {
        // The endpoint is fixed at build time; context is not used.
        return BuildConfig.END_POINT;
    }

    public static String getDeviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + " (Android " + Build.VERSION.RELEASE + ")";
    }

    public static String getVersionName(Context context) {
        try {
            // The installed package's version name is preferred.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package manager cannot find this package, the value compiled into the build
            // is returned.
            return BuildConfig.VERSION_NAME;
        }
    }

    public static String getAppVersion(Context context) {
        return getVersionName(context);
    }

    /**
     * A copy of the picked file in the cache, or null when it cannot be read.
     */
    public static File getFileFromUri(Context context, Uri uri) {
        try {
            return FileUtil.copyUriToTempFile(context, uri);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure is only printed, and the caller gets null instead of an exception.
            return null;
        }
    }

    public static File getFile(Context context, Uri uri) {
        return getFileFromUri(context, uri);
    }

    public static File uriToFile(Context context, Uri uri) {
        return getFileFromUri(context, uri);
    }

    /**
     * The file name as it is uploaded: characters other than letters, digits, '.', '_' and '-'
     * become '_'. Uploaded files are matched back by this name.
     */
    public static String formatFileName(String name) {
        // Only ASCII letters, digits, '.', '_' and '-' are kept, so Persian letters become '_' as
        // well. "My receipt (1).pdf" gives "My_receipt__1_.pdf".
        return name == null ? "" : name.replaceAll("[^A-Za-z0-9._-]", "_");
    }

    public static String safeFileName(String name) {
        return formatFileName(name);
    }

    public static String sanitizeName(String name) {
        return formatFileName(name);
    }

    public static String normalizeFileName(String name) {
        return formatFileName(name);
    }

    public static String normalizeName(String name) {
        return formatFileName(name);
    }

    public static String fileBaseName(String name) {
        return formatFileName(name);
    }

    public static String getFileName(String name) {
        return formatFileName(name);
    }

    public static String toUploadKey(String name) {
        return formatFileName(name);
    }

    /**
     * The view drawn on a white bitmap of the given size, e.g. a receipt to share.
     */
    public static Bitmap getBitmapFromView(View view, int height, int width) {
        // Width and height are at least 1 because Bitmap.createBitmap rejects zero sizes. The
        // parameters come height first, while createBitmap takes width first.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The view's own background is drawn first; only a view without one gets a white fill, so
        // the result is never transparent.
        if (view.getBackground() != null) view.getBackground().draw(canvas);
        else canvas.drawColor(Color.WHITE);
        // The view draws at its current layout, so it must already be measured and laid out for
        // its content to appear.
        view.draw(canvas);
        return bitmap;
    }

    public static Bitmap captureView(View view, int height, int width) {
        return getBitmapFromView(view, height, width);
    }

    public static Bitmap viewToBitmap(View view, int height, int width) {
        return getBitmapFromView(view, height, width);
    }

    public static Bitmap createBitmapFromView(View view, int height, int width) {
        return getBitmapFromView(view, height, width);
    }

    public static void loadImage(ImageView imageView, String url) {
        // Glide.with(imageView) ties the request to the view's lifecycle. A null view skips
        // loading.
        if (imageView != null) Glide.with(imageView).load(url).into(imageView);
    }

    /**
     * Shows the drawable defImage, or nothing when it is null.
     */
    public static void loadDefaultImage(Context context, ImageView imageView, Integer defImage) {
        // A null defImage clears the view. A non-null id must name a drawable resource for
        // ContextCompat.getDrawable.
        imageView.setImageDrawable(defImage != null ? ContextCompat.getDrawable(context, defImage) : null);
    }

    public static void loadImageOrDefault(Context context, ImageView imageView, Integer defImage) {
        loadDefaultImage(context, imageView, defImage);
    }
}
