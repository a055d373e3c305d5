package ir.normevia.idpay.services.model.profile;

import com.google.gson.annotations.SerializedName;

public class ModelRevoke {

  /**
   * Boxed, so it is null when the value is absent, and unboxing it then throws
   * NullPointerException.
   */
  @SerializedName("revoked")
  private Boolean revoked;

  public Boolean getRevoked() {
    return revoked;
  }

  public void setRevoked(Boolean revoked) {
    this.revoked = revoked;
  }
}
