package util;

import ir.normevia.idpay.services.model.profile.profileV2.media.UploadMediaDataV2;

/** Checks on uploaded documents. */
public final class ImageUtils {

    private ImageUtils() {
    }

    /** True when the document was uploaded for the given field type (case-insensitive). */
    public static boolean typeEquals(UploadMediaDataV2 document, String type) {
        return document.getFieldName().getId().equalsIgnoreCase(type);
    }
}
