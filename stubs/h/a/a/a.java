package h.a.a;

import android.content.Context;

import java.util.HashMap;

/**
 * Stand-in for the Crisp chat SDK's entry class, under the shrunk name h.a.a.a that its callers use
 * (the SDK is not on Maven Central). It keeps the website id and the user and session data it is
 * given and sends nothing: f(context) initialises, b() gives the instance, g(id) sets the website
 * id; the nested b holds the user (a avatar, b email, c nickname, d phone) and a_2 the session data.
 */
public class a {
  private static a instance;

  public final Context context;
  public String websiteId;

  private a(Context context) {
    this.context = context;
  }

  public static void f(Context context) {
    instance = new a(context.getApplicationContext() != null ? context.getApplicationContext() : context);
  }

  public static a b() {
    return instance;
  }

  public void g(String websiteId) {
    this.websiteId = websiteId;
  }

  /** The chat user. */
  public static class b {
    public static String avatar;
    public static String email;
    public static String nickname;
    public static String phone;

    public static void a(String avatar) {
      b.avatar = avatar;
    }

    public static void b(String email) {
      b.email = email;
    }

    public static void c(String nickname) {
      b.nickname = nickname;
    }

    public static void d(String phone) {
      b.phone = phone;
    }
  }

  /** The chat session. */
  public static class a_2 {
    public static HashMap<String, String> data;

    public static void a(HashMap<String, String> data) {
      a_2.data = data;
    }
  }
}
