/*
 * Holds four values Gson maps from the JSON keys id, method, new and picture, each read and
 * written through plain accessors.
 */
package ir.normevia.idpay.services.model.profile;

import com.google.gson.annotations.SerializedName;

public class ModelAuth {

  @SerializedName("id")
  private Integer id;

  @SerializedName("method")
  private String method;

  /**
   * The JSON key new cannot be a Java field name because new is a keyword, so the field is _new.
   */
  @SerializedName("new")
  private String _new;

  @SerializedName("picture")
  private String picture;

  public Integer getId() {
    return id;
  }

  public String getMethod() {
    return method;
  }

  public String getPicture() {
    return picture;
  }

  public String get_new() {
    return _new;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setMethod(String method) {
    this.method = method;
  }

  public void setPicture(String picture) {
    this.picture = picture;
  }

  public void set_new(String _new) {
    this._new = _new;
  }
}
