/*
 * Signs in, opens the profile tab of HomeActivity and taps four menu entries by their labels,
 * checking after each the intent the activity recorded. Two entries start app activities and two
 * open web pages by URL. Each tap is followed by exactly one read of the next started activity, so
 * taps and checks pair up in order.
 */
package ir.normevia.idpay.view.ui.fragment.navigation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import ir.normevia.idpay.R;
import ir.normevia.idpay.TestApp;
import ir.normevia.idpay.view.ui.activity.AccountActivity;
import ir.normevia.idpay.view.ui.activity.HomeActivity;
import ir.normevia.idpay.view.ui.activity.TicketActivity;

/** The profile tab's menu. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {

    /** The menu opens the user profile, the support tickets and the fixed info pages. */
    @Test
    public void menuOpensScreensAndPages() throws Exception {
        TestApp.signIn(RuntimeEnvironment.getApplication(), "09140000059");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_profile);
        // The tab's fragment is added later, so it is polled for by its tag.
        TestApp.idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag("profile") != null, 5000);
        ProfileFragment profile = (ProfileFragment) home.getSupportFragmentManager().findFragmentByTag("profile");
        // A click listener on secondAccount shows the menu's handlers are set; a tap before that
        // would start nothing and the checks would read null.
        TestApp.idleUntil(() -> profile.binding != null && profile.binding.secondAccount.hasOnClickListeners(), 5000);

        View menu = profile.getView();
        TestApp.show(home, "target/profile.png");
        TestApp.tap(menu, home.getString(R.string.profile_account));
        // getNextStartedActivity removes what it returns, so each later read sees only the intent
        // from its own tap.
        assertEquals(AccountActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        TestApp.tap(menu, home.getString(R.string.profile_tickets));
        assertEquals(TicketActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        TestApp.tap(menu, home.getString(R.string.profile_terms));
        // The terms entry opens a page by its URL rather than an app screen.
        assertEquals("https://paygate.example/terms", shadowOf(home).getNextStartedActivity().getDataString());
        TestApp.tap(menu, home.getString(R.string.profile_privacy));
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://paygate.example/privacy", page.getDataString());
    }
}
