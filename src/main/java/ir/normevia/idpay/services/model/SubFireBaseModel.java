package ir.normevia.idpay.services.model;

import java.util.List;

import p9.a_2;

/**
 * und starts as null, not an empty list. Check for null before iterating getUnd().
 */
public class SubFireBaseModel {

	@a_2("und")

	private List<UndFireBase> und = null;

	public List<UndFireBase> getUnd() {
		return und;
	}

	public void setUnd(List<UndFireBase> und) {
		this.und = und;
	}

	public SubFireBaseModel(List<UndFireBase> und) {
		this.und = und;
	}

	public SubFireBaseModel() {
	}
}
