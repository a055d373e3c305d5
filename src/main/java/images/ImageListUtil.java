package images;

import ir.normevia.idpay.services.model.business.store.ImageSelectModel;

import java.util.List;

/** Collects the ids of images that are already stored on the server. */
public final class ImageListUtil {

    private ImageListUtil() {
    }

    public static void addLogoId(ImageSelectModel image, List<String> ids) {
        ids.add(image.getLogoDetail().getId());
    }
}
