package auth;

import android.widget.TextView;

import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.view.util.ViewUtils;

/** Builds request paths and the "Bearer" authorization header, and shows a bill amount. */
public final class AuthHeaderBuilder {

    private AuthHeaderBuilder() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder startWith(String start) {
        return new StringBuilder(start);
    }

    /** The builder's text (e.g. "Bearer ") followed by the stored access token. */
    public static String buildHeader(ModelToken token, StringBuilder builder) {
        return builder.append(token.getAccessToken()).toString();
    }

    public static String build(ModelToken token, StringBuilder builder) {
        return buildHeader(token, builder);
    }

    public static String appendToken(ModelToken token, StringBuilder builder) {
        return buildHeader(token, builder);
    }

    public static String appendAccessToken(ModelToken token, StringBuilder builder) {
        return buildHeader(token, builder);
    }

    /** Shows the amount with thousands separators. */
    public static void setBalance(long amount, TextView view) {
        view.setText(ViewUtils.formatAmount(String.valueOf(amount)));
    }

    public static void showAmount(long amount, TextView view) {
        setBalance(amount, view);
    }
}
