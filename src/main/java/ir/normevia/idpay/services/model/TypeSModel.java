/*
 * Generic pair of a type string and an options list of O, read from the JSON keys "type" and
 * "options"; because O is erased at runtime, Gson can build the list as O only when it is given
 * the full parameterized type.
 */
package ir.normevia.idpay.services.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TypeSModel<O> {

	@SerializedName("type")
	private String type;

	@SerializedName("options")

	private List<O> options = null;

	public List<O> getOptions() {
		return options;
	}

	public String getType() {
		return type;
	}

	public void setOptions(List<O> options) {
		this.options = options;
	}

	public void setType(String type) {
		this.type = type;
	}
}
