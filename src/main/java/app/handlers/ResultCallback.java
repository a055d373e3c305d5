/*
 * Serves several unrelated jobs through one callback type, chosen by the variant code, with target
 * and argument cast to what that job needs. In onResult, variant 2 copies a gateway's notice and
 * social-link settings into a map, and any other variant builds a profile image path and shows the
 * image if the file exists. fetchValue reads a number from a JSON reader, trying int, then long,
 * then double.
 */
package app.handlers;

import android.net.Uri;

import ir.normevia.idpay.services.model.business.gateway.RetrieveGatewayModel;
import ir.normevia.idpay.services.model.profile.profileV2.ImageNationalCard;
import ir.normevia.idpay.view.ui.fragment.business.gateway.UpdateGatewayFrg;
import ir.normevia.idpay.view.ui.fragment.profile.account.UpdateProfileNaturalFrg;
import util.PathUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Objects;

/**
 * Both fields' meaning depends on variant; the constructor performs no casts, so a mismatch
 * fails only when a callback runs.
 */
public final class ResultCallback implements app.callbacks4.ResultCallback {
    // Selects which callback body onResult runs
    public final int variant;
    /**
     * The object acted upon: the fragment in onResult or the deserializer in fetchValue.
     */
    public final Object target;
    /**
     * Extra input: the map to fill, the storage directory or the JSON reader, depending on the
     * job.
     */
    public final Object argument;

    public ResultCallback(Object obj, Object obj2, int i) {
        this.variant = i;
        this.target = obj;
        this.argument = obj2;
    }

    public Object fetchValue() throws java.io.IOException {
        io.sentry.JsonObjectDeserializer task = (io.sentry.JsonObjectDeserializer) this.target;
        io.sentry.JsonObjectReader dataSource = (io.sentry.JsonObjectReader) this.argument;
        // The deserializer is not otherwise used here; a null target throws before anything is
        // read.
        Objects.requireNonNull(task);
        // Tries each numeric reader in turn until one succeeds
        try {
            return dataSource.nextInt();
        } catch (Exception e) {
            try {
                // Reached when the value is not an int, for example 3000000000, which exceeds int
                // range; each failed read must leave the token unread for the next attempt.
                return dataSource.nextLong();
            } catch (Exception e2) {
                // Last attempt, for fractional values such as 2.5; any exception it throws goes to
                // the caller.
                return dataSource.nextDouble();
            }
        }
    }

    @Override // app.callbacks4.ResultCallback
    public void onResult(Object obj) {
        switch (this.variant) {
            case 2:
                UpdateGatewayFrg updateGatewayFrg = (UpdateGatewayFrg) this.target;
                HashMap hashMap = (HashMap) this.argument;
                RetrieveGatewayModel retrieveGatewayModel = (RetrieveGatewayModel) obj;
                int i = UpdateGatewayFrg.PICK_IMAGE;
                Objects.requireNonNull(updateGatewayFrg);
                // The received model only decides whether this block runs, while the values come
                // from the fragment's stored gatewayModel; each flag is unboxed, so it must be
                // non-null, and is stored as 1 or 0.
                if (retrieveGatewayModel.getNotices() != null) {
                    hashMap.put("notice_phone_active", updateGatewayFrg.gatewayModel.getNotices().getPhoneActive().booleanValue() ? 1 : 0);
                    hashMap.put("notice_phone", updateGatewayFrg.gatewayModel.getNotices().getPhone());
                    hashMap.put("notice_mail_active", updateGatewayFrg.gatewayModel.getNotices().getMailActive().booleanValue() ? 1 : 0);
                    hashMap.put("notice_mail", updateGatewayFrg.gatewayModel.getNotices().getMail());
                    hashMap.put("notice_telegram_active", updateGatewayFrg.gatewayModel.getNotices().getTelegramActive().booleanValue() ? 1 : 0);
                    hashMap.put("notice_webpush_active", updateGatewayFrg.gatewayModel.getNotices().getWebpushActive().booleanValue() ? 1 : 0);
                    hashMap.put("notice_webhook", updateGatewayFrg.gatewayModel.getNotices().getWebhook());
                    hashMap.put("notice_webhook_active", updateGatewayFrg.gatewayModel.getNotices().getWebhookActive().booleanValue() ? 1 : 0);
                }
                if (retrieveGatewayModel.getSocials() != null) {
                    hashMap.put("link_twitter", updateGatewayFrg.gatewayModel.getSocials().getTwitter());
                    hashMap.put("link_facebook", updateGatewayFrg.gatewayModel.getSocials().getFacebook());
                    hashMap.put("link_instagram", updateGatewayFrg.gatewayModel.getSocials().getInstagram());
                    hashMap.put("link_telegram", updateGatewayFrg.gatewayModel.getSocials().getTelegram());
                    hashMap.put("link_soroush", updateGatewayFrg.gatewayModel.getSocials().getSoroush());
                    hashMap.put("link_website", updateGatewayFrg.gatewayModel.getSocials().getWebsite());
                    return;
                }
                return;
            default:
                UpdateProfileNaturalFrg updateProfileNaturalFrg = (UpdateProfileNaturalFrg) this.target;
                String storageDir = (String) this.argument;
                ImageNationalCard imageNationalCard = (ImageNationalCard) obj;
                // The path joins the storage directory, /profile/ and the file id from the
                // received ImageNationalCard.
                updateProfileNaturalFrg.lastPickedFile = new File(PathUtils.concat(storageDir, "/profile/").append(imageNationalCard.getFileId()).toString());
                updateProfileNaturalFrg.identificationImageFile = updateProfileNaturalFrg.lastPickedFile;
                // Both fields are set whether or not the file exists, but the avatar view changes
                // only when it is on disk.
                if (updateProfileNaturalFrg.identificationImageFile.exists()) {
                    updateProfileNaturalFrg.binding.avatarViewSecond.getAvatar().setImageURI(Uri.fromFile(updateProfileNaturalFrg.lastPickedFile));
                    return;
                }
                return;
        }
    }
}
