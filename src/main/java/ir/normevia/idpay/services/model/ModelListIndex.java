/*
 * Generic envelope that pairs a records list with a ModelAttachment. Gson fills T only when the
 * parse is given the full generic type, for example through a TypeToken; otherwise the elements
 * arrive as LinkedTreeMap.
 */
package ir.normevia.idpay.services.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ModelListIndex<T> {
	@SerializedName("records")
	private List<T> records = null;
	@SerializedName("attachment")
	private ModelAttachment attachment;

	public ModelAttachment getAttachment() {
		return attachment;
	}

	public List<T> getRecords() {
		return records;
	}

	public void setAttachment(ModelAttachment attachment) {
		this.attachment = attachment;
	}

	public void setRecords(List<T> records) {
		this.records = records;
	}
}
