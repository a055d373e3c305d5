/*
 * Gson binding for a paged voucher-detail response, with a list of VoucherDetailData under "data"
 * and pagination under "meta".
 */
package ir.normevia.idpay.services.model.subway.detail;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class VoucherDetailModel{

	/**
	 * Fully qualified so that it uses subway.Meta instead of the same-named Meta in this package.
	 */
	@SerializedName("meta")
	private ir.normevia.idpay.services.model.subway.Meta meta;

	/**
	 * Null, not an empty list, when the response has no "data" key.
	 */
	@SerializedName("data")
	private List<VoucherDetailData> data;

	public List<VoucherDetailData> getData(){
		return data;
	}

	public ir.normevia.idpay.services.model.subway.Meta getMeta(){
		return meta;
	}

	public void setData(List<VoucherDetailData> data){
		this.data = data;
	}

	public void setMeta(ir.normevia.idpay.services.model.subway.Meta meta){
		this.meta = meta;
	}

}
