/*
 * Relays the context-available event to the card-to-card activity's inject without using the
 * context; the activity's flag guards repeats.
 */
package app.base;

import android.content.Context;

public class CardToCardContextListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final CardToCardActivityBase activity;

    public CardToCardContextListener(CardToCardActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }

}
