package app.common;

import ir.normevia.idpay.services.model.LogData;

/** Values shared by several screens. */
public final class AppConstants {

    /** The default bounds, in rials, of an amount the user types (payments, plans, files, filters). */
    public static final Long MIN_AMOUNT = 10_000L;
    public static final Long MAX_AMOUNT = 50_000_000L;

    /** The file types a document picker offers. */
    public static final String[] MIME_TYPES = {"image/*", "application/pdf", "application/zip"};

    /** Sent with a token request, as the OTP login sends it. */
    public static final LogData LOG_DATA = new LogData("android", "app", "1.0.1");

    private AppConstants() {
    }
}
