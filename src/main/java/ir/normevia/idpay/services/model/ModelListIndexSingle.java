package ir.normevia.idpay.services.model;

import p9.a_2;

/**
 * Uses the same records key as ModelListIndex but holds a single T, not a list, and it starts
 * null.
 */
public class ModelListIndexSingle<T> {
	@a_2("records")
	private T records = null;
	@a_2("attachment")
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
