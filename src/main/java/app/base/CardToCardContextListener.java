package app.base;

import android.content.Context;

/**
 * Calls CardToCardActivityBase.inject once the activity's context is available.
 */
public class CardToCardContextListener implements b.b_2 {

    public final CardToCardActivityBase activity;

    public CardToCardContextListener(CardToCardActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void a(Context context) {
        activity.inject();
    }

}
