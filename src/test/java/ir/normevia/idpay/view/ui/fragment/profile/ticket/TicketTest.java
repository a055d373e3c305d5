package ir.normevia.idpay.view.ui.fragment.profile.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import ir.normevia.idpay.R;
import ir.normevia.idpay.TestApp;
import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.view.ui.activity.TicketActivity;

/** Job 61: support tickets. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TicketTest {

    /** The user's tickets are listed; the add button opens the send form. */
    @Test
    public void ticketsListedAndFormOpens() throws Exception {
        ModelToken token = TestApp.signIn(RuntimeEnvironment.getApplication(), "09140000061");
        post(token, "v2/support", "{\"title\":\"Refund not received\",\"description\":\"Paid twice for one bill\",\"ticket_type\":\"PAYMENT\"}");
        TicketActivity activity = Robolectric.buildActivity(TicketActivity.class).setup().get();
        TestApp.idleUntil(() -> shown(activity) instanceof TicketFrg, 5000);
        TicketFrg tickets = (TicketFrg) shown(activity);
        assertTrue("the ticket is listed", TestApp.idleUntil(() -> tickets.ticketAdapter.getItemCount() == 1
                && TestApp.texts(activity.getWindow().getDecorView()).contains("Refund not received"), 10000));
        tickets.addButton.performClick();
        assertTrue(TestApp.idleUntil(() -> shown(activity) instanceof SendTicketFragment, 5000));
    }

    /** Sending with no subject, message or type shows every field's error and sends nothing. */
    @Test
    public void emptyTicketIsRejected() throws Exception {
        ModelToken token = TestApp.signIn(RuntimeEnvironment.getApplication(), "09140000062");
        TicketActivity activity = Robolectric.buildActivity(TicketActivity.class).setup().get();
        TestApp.idleUntil(() -> shown(activity) instanceof TicketFrg, 5000);
        ((TicketFrg) shown(activity)).addButton.performClick();
        TestApp.idleUntil(() -> shown(activity) instanceof SendTicketFragment, 5000);
        SendTicketFragment send = (SendTicketFragment) shown(activity);
        send.binding.sendButton.performClick();
        TestApp.idleUntil(() -> false, 300);
        String invalid = activity.getString(R.string.field_not_validate);
        assertEquals(invalid, String.valueOf(send.binding.subjectLayout.getError()));
        assertEquals(invalid, String.valueOf(send.binding.messageLayout.getError()));
        assertTrue("the type's message is shown", TestApp.texts(activity.getWindow().getDecorView()).contains(activity.getString(R.string.req_type_request)));
        assertTrue("the send button stays usable", send.binding.sendButton.isClickable());
    }

    private static Fragment shown(TicketActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof NavHostFragment) return ((NavHostFragment) f).getChildFragmentManager().getPrimaryNavigationFragment();
        }
        return null;
    }

    private static void post(ModelToken token, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TestApp.api().baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", "Bearer " + token.getAccessToken());
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }
}
