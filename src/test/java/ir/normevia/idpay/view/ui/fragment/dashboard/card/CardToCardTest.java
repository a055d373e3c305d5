package ir.normevia.idpay.view.ui.fragment.dashboard.card;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.adapter.CardListAdapter;
import ir.normevia.idpay.R;
import ir.normevia.idpay.TestApp;
import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.view.ui.activity.CardToCardActivity;
import ir.normevia.idpay.view.ui.fragment.dashboard.Wallets;

/**
 * Jobs 28, 29 and 30: the card-to-card transfer, the card transfer history and removing a saved card.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardToCardTest {
    static final String SOURCE = "6280231234567890";
    Application app;
    ModelToken token;
    CardToCardActivity activity;

    @Before
    public void openCards() throws Exception {
        app = RuntimeEnvironment.getApplication();
        token = Wallets.signIn(app, Wallets.newPhone());
        Wallets.call("POST", "v2/cards/enrollment", "{\"pan\":\"" + SOURCE + "\"}", token.getAccessToken());
        activity = Robolectric.buildActivity(CardToCardActivity.class, new Intent(app, CardToCardActivity.class)).setup().get();
    }

    /** Opens the saved source cards from the main card screen and waits for the first row. */
    ListCardFrg sourceCards(MainCardToCardFrg main) throws Exception {
        TestApp.idleUntil(() -> main.hasCards, 10000); // the screen has stored the user's saved cards
        main.binding.inputTooltip.performClick();
        ListCardFrg list = Wallets.await(activity, R.id.nav_host_fragment_card_to_card, ListCardFrg.class);
        RecyclerView rows = list.recyclerView;
        assertTrue("the saved card is listed", TestApp.idleUntil(() -> {
            Wallets.layout(rows);
            return rows.findViewHolderForAdapterPosition(0) != null;
        }, 10000));
        return list;
    }

    @Test
    public void historyListsTheTransfers() throws Exception {
        String source = Wallets.call("GET", "v2/cards/source-cards", null, token.getAccessToken()).getAsJsonArray("data").get(0).getAsJsonObject().get("source_index").getAsString();
        Wallets.call("POST", "v2/cards/identify", "{\"amount\":50000,\"source_index\":\"" + source + "\",\"destination_pan\":\"6037991234567890\"}", token.getAccessToken());
        Wallets.await(activity, R.id.nav_host_fragment_card_to_card, MainCardToCardFrg.class);
        activity.findViewById(R.id.te_another).performClick();
        CardHistoryFrg history = Wallets.await(activity, R.id.nav_host_fragment_card_to_card, CardHistoryFrg.class);
        boolean listed = TestApp.idleUntil(() -> {
            Wallets.layout(history.getView());
            return TestApp.texts(history.getView()).contains("7890");
        }, 10000);
        TestApp.show(activity, "target/card-history.png");
        assertTrue(TestApp.texts(history.getView()), listed);
    }

    @Test
    public void removesASavedCard() throws Exception {
        ListCardFrg list = sourceCards(Wallets.await(activity, R.id.nav_host_fragment_card_to_card, MainCardToCardFrg.class));
        ((CardListAdapter.CardViewHolder) list.recyclerView.findViewHolderForAdapterPosition(0)).binding.moreButton.performClick();
        Wallets.inDialog(R.id.btn2).performClick();
        assertTrue(TestApp.idleUntil(() -> {
            try {
                return Wallets.call("GET", "v2/cards/source-cards", null, token.getAccessToken()).getAsJsonArray("data").size() == 0;
            } catch (Exception e) {
                return false;
            }
        }, 10000));
    }

    @Test
    public void transfersFromASavedCardToAnotherCard() throws Exception {
        MainCardToCardFrg main = Wallets.await(activity, R.id.nav_host_fragment_card_to_card, MainCardToCardFrg.class);
        Wallets.tap(sourceCards(main).recyclerView.findViewHolderForAdapterPosition(0).itemView);
        MainCardToCardFrg back = Wallets.await(activity, R.id.nav_host_fragment_card_to_card, MainCardToCardFrg.class);
        TestApp.idleUntil(() -> back.binding.autoCompleteCard.getText().toString().endsWith("7890"), 5000);
        back.binding.edtCardNumber.setText("6037991234567893");
        back.binding.tilCardNumber.getEditText().setText("50000");
        back.binding.btnContinue.performClick();
        TransferCardFrg transfer = Wallets.await(activity, R.id.nav_host_fragment_card_to_card, TransferCardFrg.class);
        ((app.databinding.TransferCardBinding) transfer.binding).cvv2Input.setText("123");
        ((app.databinding.TransferCardBinding) transfer.binding).pinInput.setText("12345678");
        ((app.databinding.TransferCardBinding) transfer.binding).monthInput.setText("12");
        ((app.databinding.TransferCardBinding) transfer.binding).yearInput.setText("05");
        transfer.binding.submitButton.performClick();
        ReceiptCardFrg receipt = Wallets.await(activity, R.id.nav_host_fragment_card_to_card, ReceiptCardFrg.class);
        TestApp.show(activity, "target/card-receipt.png");
        com.google.gson.JsonObject done = Wallets.call("GET", "v2/cards/transactions", null, token.getAccessToken()).getAsJsonArray("data").get(0).getAsJsonObject();
        assertTrue(done.toString(), receipt.getView() != null && done.get("amount").getAsLong() == 50000
                && "6037991234567893".equals(done.get("destination_pan").getAsString())
                && "CONFIRMED".equals(done.getAsJsonObject("transaction_status").get("id").getAsString()));
    }
}
