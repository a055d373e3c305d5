package app.state;

import android.content.Context;
import android.os.UserManager;

/**
 * Checks whether the current user is unlocked via {@link UserManager#isUserUnlocked()}.
 */
public class UserUnlockCheck {
  /**
   * Reports the unlock state of the user this context runs as.
   */
  public static boolean isUserUnlocked2(Context context) {
      UserManager userManager = context.getSystemService(UserManager.class);
      return userManager.isUserUnlocked();
  }
}
