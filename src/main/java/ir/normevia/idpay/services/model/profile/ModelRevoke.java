package ir.normevia.idpay.services.model.profile;

import p9.a_2;

public class ModelRevoke {

  /**
   * Boxed, so it is null when the value is absent, and unboxing it then throws
   * NullPointerException.
   */
  @a_2("revoked")
  private Boolean revoked;

  public Boolean getRevoked() {
    return revoked;
  }

  public void setRevoked(Boolean revoked) {
    this.revoked = revoked;
  }
}
