package tracking;

import io.sentry.protocol.User;

import ir.normevia.idpay.services.model.ModelConnect;
import ir.normevia.idpay.services.model.profile.ModelUserSubConnect;

/**
 * Fills the crash-report user from the stored connect model: the id and name of its user.
 */
public final class UserUpdater {
    public final User user;
    public final int caseId;

    public UserUpdater(User user, int caseId) {
        this.user = user;
        this.caseId = caseId;
    }

    public void accept(ModelConnect connect) {
        ModelUserSubConnect connectUser = connect.getUser();
        if (connectUser != null) {
            user.setId(connectUser.getId());
            user.setUsername(connectUser.getName());
        }
    }
}
