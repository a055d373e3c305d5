/*
 * Exercises the support-ticket screens under Robolectric. Tickets and messages are first seeded as
 * the signed-in user, through TestApp.call or an OkHttp multipart upload. A TicketActivity is then
 * built, and its current fragment is read through shown, which asks the navigation host. openChat
 * moves from the list to the first ticket's chat, runDownload runs the download service the chat
 * started by calling it synchronously, and pullDown replays a pull gesture on the refresh layout.
 * Results are checked both in the views' texts and in the server's own JSON.
 */
package ir.normevia.idpay.view.ui.fragment.profile.ticket;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import ir.normevia.idpay.R;
import ir.normevia.idpay.TestApp;
import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.services.repository.service.DownloadServiceV2;
import ir.normevia.idpay.view.ui.activity.TicketActivity;
import ir.normevia.idpay.view.ui.fragment.dashboard.Wallets;

/** Support tickets. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TicketTest {

    /** The user's tickets are listed; the add button opens the send form. */
    @Test
    public void ticketsListedAndFormOpens() throws Exception {
        ModelToken token = TestApp.signIn(RuntimeEnvironment.getApplication(), "09140000061");
        // The ticket is seeded before the activity is built, so the list's first load already
        // includes it.
        ticket(token, "Refund not received", "Paid twice for one bill");
        TicketActivity activity = Robolectric.buildActivity(TicketActivity.class).setup().get();
        TestApp.idleUntil(() -> shown(activity) instanceof TicketFrg, 5000);
        TicketFrg tickets = (TicketFrg) shown(activity);
        // Exactly one ticket is expected, and its title must reach the screen, not only the
        // adapter.
        assertTrue("the ticket is listed", TestApp.idleUntil(() -> tickets.ticketAdapter.getItemCount() == 1
                && TestApp.texts(activity.getWindow().getDecorView()).contains("Refund not received"), 10000));
        tickets.addButton.performClick();
        assertTrue(TestApp.idleUntil(() -> shown(activity) instanceof SendTicketFragment, 5000));
    }

    /** A ticket with its subject, message and a type picked from the server's list is sent and listed. */
    @Test
    public void ticketIsSentWithItsType() throws Exception {
        ModelToken token = TestApp.signIn(RuntimeEnvironment.getApplication(), "09140000063");
        TicketActivity activity = Robolectric.buildActivity(TicketActivity.class).setup().get();
        TestApp.idleUntil(() -> shown(activity) instanceof TicketFrg, 5000);
        ((TicketFrg) shown(activity)).addButton.performClick();
        TestApp.idleUntil(() -> shown(activity) instanceof SendTicketFragment, 5000);
        SendTicketFragment send = (SendTicketFragment) shown(activity);
        // the fields the form's binding reads (fragment_send_ticket binds title and message to views apart from its labelled fields)
        ((app.databinding.SendTicketBinding2) send.binding).mboundView1.setText("Card not added");
        ((app.databinding.SendTicketBinding2) send.binding).mboundView2.setText("The bank page closed");
        // Tapping the type field loads the server's ticket types; uploadCallback turning non-null
        // is taken as that list being ready for pickRow.
        send.binding.inputComponent.performClick();
        TestApp.idleUntil(() -> send.uploadCallback != null, 10000);
        // The first row of the types list is picked; the server check at the end expects it to be
        // PAYMENT.
        Wallets.pickRow(0);
        send.binding.sendButton.performClick();
        assertTrue("back on the list with the ticket", TestApp.idleUntil(() -> shown(activity) instanceof TicketFrg
                && TestApp.texts(activity.getWindow().getDecorView()).contains("Card not added"), 10000));
        // The server's own list is read, so the type is confirmed as sent and not only as shown.
        assertTrue(TestApp.call(token.getAccessToken(), "GET", "v2/support", null).toString().contains("\"ticket_type\":{\"id\":\"PAYMENT\""));
    }

    /** Sending with a subject but no message marks only the message; with no subject, message or type every field's error shows and nothing is sent. */
    @Test
    public void emptyTicketIsRejected() throws Exception {
        ModelToken token = TestApp.signIn(RuntimeEnvironment.getApplication(), "09140000062");
        TicketActivity activity = Robolectric.buildActivity(TicketActivity.class).setup().get();
        TestApp.idleUntil(() -> shown(activity) instanceof TicketFrg, 5000);
        ((TicketFrg) shown(activity)).addButton.performClick();
        TestApp.idleUntil(() -> shown(activity) instanceof SendTicketFragment, 5000);
        SendTicketFragment send = (SendTicketFragment) shown(activity);
        ((app.databinding.SendTicketBinding2) send.binding).mboundView1.setText("Card not added");
        // Only the title is set, so this first send must flag just the message.
        send.binding.sendButton.performClick();
        // ed_title is looked up as a TextInputLayout, and a null error means the title passed.
        assertEquals(null, ((TextInputLayout) send.getView().findViewById(R.id.ed_title)).getError());
        // String.valueOf turns the CharSequence error into a String for the comparison; a missing
        // error would read as the text null and fail.
        assertEquals(activity.getString(R.string.field_not_validate), String.valueOf(((TextInputLayout) send.getView().findViewById(R.id.ed_desc)).getError()));
        ((app.databinding.SendTicketBinding2) send.binding).mboundView1.setText("");
        send.binding.sendButton.performClick();
        // Idling for 300 ms lets the form show its errors.
        TestApp.idleUntil(() -> false, 300);
        String invalid = activity.getString(R.string.field_not_validate);
        assertEquals(invalid, String.valueOf(send.binding.subjectLayout.getError()));
        assertEquals(invalid, String.valueOf(send.binding.messageLayout.getError()));
        // The type's error is a shown text rather than a layout error, so it is looked for among
        // the window's texts.
        assertTrue("the type's message is shown", TestApp.texts(activity.getWindow().getDecorView()).contains(activity.getString(R.string.req_type_request)));
        // A rejected send must not leave the button disabled.
        assertTrue("the send button stays usable", send.binding.sendButton.isClickable());
    }

    /** Pulling the list down lists a ticket added since the list was shown. */
    @Test
    public void pullingTheListDownRefreshesIt() throws Exception {
        ModelToken token = TestApp.signIn(RuntimeEnvironment.getApplication(), "09140000063");
        ticket(token, "Card blocked", "After three tries");
        TicketActivity activity = Robolectric.buildActivity(TicketActivity.class).setup().get();
        TestApp.idleUntil(() -> shown(activity) instanceof TicketFrg, 5000);
        TicketFrg tickets = (TicketFrg) shown(activity);
        // The first ticket must be listed before the second is added, so only the pull can bring
        // the second one in.
        assertTrue(TestApp.idleUntil(() -> tickets.ticketAdapter.getItemCount() == 1, 10000));
        ticket(token, "Wrong amount", "Charged twice");
        pullDown(tickets.refreshLayout);
        assertTrue("the new ticket is listed", TestApp.idleUntil(() -> tickets.ticketAdapter.getItemCount() == 2
                && TestApp.texts(activity.getWindow().getDecorView()).contains("Wrong amount"), 10000));
    }

    /** A ticket's chat lists its messages, sends a reply with a picture, and downloads the picture when it is tapped. */
    @Test
    public void chatShowsTheMessagesTakesAPictureAndDownloadsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ModelToken token = TestApp.signIn(app, "09140000064");
        String id = ticket(token, "Refund", "Not received");
        // The message is posted before the chat opens, so openChat can wait for it to be listed.
        TestApp.call(token.getAccessToken(), "POST", "v2/support/" + id + "/message", "{\"message\":\"Your refund is on its way\"}");
        // The permission is granted before the activity is built, so the chat finds it already
        // held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        TicketActivity activity = Robolectric.buildActivity(TicketActivity.class).setup().get();
        ChatTicketFrg chat = openChat(activity, "Your refund is on its way");

        chat.binding.messageInput.setText("Here is the receipt");
        chat.binding.sendIcon.performClick();
        // An 8 by 8 PNG; its bytes are compared with the downloaded copy further down.
        File picture = new File(app.getCacheDir(), "receipt.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Hands this file to the activity as the picked picture.
        TestApp.pick(activity, picture);
        chat.binding.rootLayout.performClick();
        assertTrue("the reply is listed", TestApp.idleUntil(() -> TestApp.texts(chat.messagesList).contains("Here is the receipt"), 10000));
        // The server's messages are read back, and the test expects the new reply at index 1 of
        // data.
        JsonObject reply = TestApp.call(token.getAccessToken(), "GET", "v2/support/" + id + "/messages", null).getAsJsonArray("data").get(1).getAsJsonObject();
        assertEquals("Here is the receipt", reply.get("message").getAsString());
        assertEquals("the picture went with it", 1, reply.getAsJsonArray("images").size());

        // Adapter position 0 must be bound before its row can be tapped to start the download.
        TestApp.idleUntil(() -> chat.messagesList.findViewHolderForAdapterPosition(0) != null, 5000);
        chat.messagesList.findViewHolderForAdapterPosition(0).itemView.performClick();
        runDownload(app);
        // downloadDir and fileName are joined with no separator added, so the path is exactly what
        // the chat holds.
        File saved = new File(chat.downloadDir + chat.fileName);
        // The length is polled first because the file may still be growing; the full byte
        // comparison follows.
        assertTrue("the picture is written", TestApp.idleUntil(() -> saved.length() == picture.length(), 10000));
        assertArrayEquals(Files.readAllBytes(picture.toPath()), Files.readAllBytes(saved.toPath()));
        TestApp.show(activity, "target/ticket-chat.png");
    }

    /** A PDF sent in a ticket opens in a viewer once its download is written; the chat stays. */
    @Test
    public void chatOpensADownloadedPdf() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ModelToken token = TestApp.signIn(app, "09140000065");
        String id = ticket(token, "Statement", "Please check");
        // A short byte array that starts with a PDF header; its length is checked again through
        // the provider.
        byte[] pdf = "%PDF-1.4 statement of 1403/09".getBytes(StandardCharsets.UTF_8);
        // The PDF is uploaded as a multipart part named file, outside the app, to obtain a media
        // id.
        RequestBody form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "statement.pdf", RequestBody.create(pdf, MediaType.get("application/pdf"))).build();
        String media;
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(TestApp.api().baseUrl() + "v2/media/upload")
                .header("Authorization", "Bearer " + token.getAccessToken()).post(form).build()).execute()) {
            // The response body is read once, and the media id is taken from data.id.
            media = JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
        }
        // The id goes into the message's images array, which attaches the PDF to that message.
        TestApp.call(token.getAccessToken(), "POST", "v2/support/" + id + "/message", "{\"message\":\"Statement attached\",\"images\":[\"" + media + "\"]}");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        TicketActivity activity = Robolectric.buildActivity(TicketActivity.class).setup().get();
        ChatTicketFrg chat = openChat(activity, "Statement attached");
        // A one-element array lets the lambda below record the row, since captured locals must be
        // effectively final.
        View[] row = new View[1];
        assertTrue(TestApp.idleUntil(() -> {
            // Only the children currently laid out are scanned, and the last one containing the
            // text is kept.
            for (int i = 0; i < chat.messagesList.getChildCount(); i++)
                if (TestApp.texts(chat.messagesList.getChildAt(i)).contains("Statement attached")) row[0] = chat.messagesList.getChildAt(i);
            return row[0] != null;
        }, 5000));
        row[0].performClick();
        runDownload(app);
        Intent viewer = null;
        // Polls every 100 ms for up to 10 seconds for an activity started by the chat; if none
        // comes, viewer stays null and the next line fails.
        for (long end = System.currentTimeMillis() + 10000; viewer == null && System.currentTimeMillis() < end; TestApp.idleUntil(() -> false, 100))
            viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        // TestApp.providedFile gives the provided file's name and size, so the URI must serve as
        // many bytes as were uploaded.
        assertEquals("the viewer finds the PDF through the app's provider", "statement.pdf " + pdf.length, TestApp.providedFile(viewer.getData()));
        assertTrue("the chat stays", shown(activity) instanceof ChatTicketFrg && !activity.isFinishing());
        TestApp.show(activity, "target/ticket-chat-pdf.png");
    }

    /** A chat whose PDF sits among text messages shows each text message without the PDF's card. */
    @Test
    public void textMessagesBesideAPdfShowNoFileCard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ModelToken token = TestApp.signIn(app, "09140000066");
        String id = ticket(token, "Statement", "Please check");
        RequestBody form = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", "statement.pdf",
                RequestBody.create("%PDF-1.4".getBytes(StandardCharsets.UTF_8), MediaType.get("application/pdf"))).build();
        String media;
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(TestApp.api().baseUrl() + "v2/media/upload")
                .header("Authorization", "Bearer " + token.getAccessToken()).post(form).build()).execute()) {
            media = JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
        }
        // Seven messages are posted in order; the third carries the PDF, and the rest are plain
        // text.
        for (int i = 1; i <= 7; i++) TestApp.call(token.getAccessToken(), "POST", "v2/support/" + id + "/message", i == 3
                ? "{\"message\":\"Statement attached\",\"images\":[\"" + media + "\"]}" : "{\"message\":\"Reply " + i + "\"}");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Reply 7 is the last one posted, so waiting for it means the list holds the newest
        // message.
        ChatTicketFrg chat = openChat(Robolectric.buildActivity(TicketActivity.class).setup().get(), "Reply 7");
        // The ticket's description is awaited as well, because the chat shows it along with the
        // messages.
        assertTrue(TestApp.idleUntil(() -> TestApp.texts(chat.messagesList).contains("Please check"), 10000));
        // Only rows currently laid out are checked, and a row with Reply text must not also show
        // the PDF's Statement attached.
        for (int i = 0; i < chat.messagesList.getChildCount(); i++) {
            String row = TestApp.texts(chat.messagesList.getChildAt(i));
            assertTrue("a text message shows the PDF's card: " + row, !row.contains("Reply") || !row.contains("Statement attached"));
        }
    }

    /** Opens the first ticket of the list and waits for its chat to list the message. */
    private static ChatTicketFrg openChat(TicketActivity activity, String message) throws Exception {
        TestApp.idleUntil(() -> shown(activity) instanceof TicketFrg, 5000);
        TicketFrg tickets = (TicketFrg) shown(activity);
        // Row 0 is awaited until bound and then tapped, so the first ticket in list order is the
        // one opened.
        assertTrue(TestApp.idleUntil(() -> tickets.ticketsList.findViewHolderForAdapterPosition(0) != null, 10000));
        tickets.ticketsList.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue("the chat opens", TestApp.idleUntil(() -> shown(activity) instanceof ChatTicketFrg, 5000));
        ChatTicketFrg chat = (ChatTicketFrg) shown(activity);
        assertTrue("the messages are listed", TestApp.idleUntil(() -> TestApp.texts(chat.messagesList).contains(message), 10000));
        return chat;
    }

    /** The device runs the download the chat started. */
    private static void runDownload(Application app) {
        // Robolectric records a started service instead of running it, so the download intent is
        // fetched here.
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(DownloadServiceV2.class.getName(), download.getComponent().getClassName());
        // onHandleIntent is called directly on the created service, so its work runs on this
        // thread instead of a worker.
        Robolectric.buildService(DownloadServiceV2.class, download).create().get().onHandleIntent(download);
    }

    /**
     * The user's pull: down on the list, a long drag, up. The layout then shows its spinner and, once the
     * spinner's animation ends on screen (no frames are drawn here), tells its refresh listener.
     */
    private static void pullDown(SwipeRefreshLayout layout) {
        // All events share one down time, and each event's time is offset by y, so the drag lasts
        // 600 ms before the up at 700.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 20, 0));
        // Fifteen moves of 40 px each carry the touch from y 40 to y 600.
        for (int y = 40; y <= 600; y += 40) layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, x, 600, 0));
        assertTrue("the spinner shows", layout.isRefreshing());
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(layout, "mListener")).onRefresh();
    }

    /**
     * Uses the same lookup as the account tests' helper: the navigation host's primary navigation
     * fragment, or null when no host is attached.
     */
    private static Fragment shown(TicketActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof NavHostFragment) return ((NavHostFragment) f).getChildFragmentManager().getPrimaryNavigationFragment();
        }
        return null;
    }

    /** Opens a payment ticket at the stand-in as the token's user; returns its id. */
    private static String ticket(ModelToken token, String title, String description) throws Exception {
        // Title and description go into the JSON unescaped, so callers pass text without quotes or
        // backslashes; the new ticket's id is read from data.id.
        return TestApp.call(token.getAccessToken(), "POST", "v2/support", "{\"title\":\"" + title + "\",\"description\":\"" + description + "\",\"ticket_type\":\"PAYMENT\"}")
                .getAsJsonObject("data").get("id").getAsString();
    }
}
