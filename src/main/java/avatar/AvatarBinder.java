package avatar;

import ir.normevia.idpay.view.customview.CVAvatarView;

/** Binds a contact's avatar: an image address, or a colour when the contact has no image. */
public final class AvatarBinder {

    public static void setAvatar(CVAvatarView view, Object avatar) {
        if (avatar instanceof String) {
            view.setAvatarOnline((String) avatar);
        } else if (avatar instanceof Integer) {
            view.setAvatarColor((Integer) avatar);
        }
    }
}
