/*
 * Same envelope as ModelListIndex, but records holds one T instead of a list, so a JSON array
 * under records parses only when T is itself a list type.
 */
package ir.normevia.idpay.services.model;

import com.google.gson.annotations.SerializedName;

public class ModelListIndexSingle<T> {
	@SerializedName("records")
	private T records = null;
	@SerializedName("attachment")
	private ModelAttachment attachment;

	public ModelAttachment getAttachment() {
		return attachment;
	}

	public T getRecords() {
		return records;
	}

	public void setAttachment(ModelAttachment attachment) {
		this.attachment = attachment;
	}

	public void setRecords(T records) {
		this.records = records;
	}
}
