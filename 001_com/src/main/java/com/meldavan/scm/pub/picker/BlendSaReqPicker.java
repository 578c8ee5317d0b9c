/*
 * Lets the user pick sales-return request detail rows (BlendSaReq) for blending, loaded by the
 * selectSaReqPicker query. The form filters on request id, detail id and goods id. The table shows
 * each detail's goods, lot, batch and pack data together with its quantity, received quantity
 * (receiveqty) and blendable quantity (cantickqty).
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.tr.order.receive.domain.BlendSaReq;

import java.util.Map;

public class BlendSaReqPicker extends MybatisPicker {

	private static final long serialVersionUID = 1L;

	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("saRetRequest.fetchid");
		builder.add("saRetRequestDtl.fetchdtlid");
		builder.add("saRetRequestDtl.goods.goodsid");
		return builder;
	}

	public EOTEntity createNewEOTEntity() {
		return new BlendSaReq();
	}

	/**
	 * Column order sets the table layout; the trailing id columns carry keys along with the
	 * selected entities.
	 */
	public String[] showColumns() {
		return new String[] { "saRetRequestDtl.fetchdtlid", "saRetRequest.company.companyname", // 0
				"saRetRequest.storer.storerid", "saRetRequest.storage.storageid", "saRetRequest.credate", 
				"saRetRequest.deptid", "saRetRequestDtl.goodsqty", "receiveqty",
				"cantickqty", "saRetRequestDtl.goods.goodsname", // 8
				"saRetRequestDtl.goodsDetail.packname",
				"saRetRequestDtl.goodsDetail.packsize",
				"saRetRequestDtl.lotNumber.lotno", "saRetRequestDtl.lotNumber.invaliddate",
				"saRetRequestDtl.lotNumber.proddate", "saRetRequestDtl.batchNumber.batchno",
				"saRetRequestDtl.goodsDetail.goodsdtlid", "saRetRequestDtl.lotNumber.lotid",
				"saRetRequestDtl.batchNumber.batchid","saRetRequestDtl.goods.goodsid",
				"saRetRequest.fetchid","saRetRequest.agentid","agentname"
		};
	}

	public String title() {
		return "勾兑销退申请单";
	}

	public Class entityClass() {
		return BlendSaReq.class;
	}

	@Override
	public Map getMybatisOtherWheres() {
		return super.getMybatisOtherWheres();
	}

	public String queryRequestName() {
		return "selectSaReqPicker";
	}

	public Long getVersion() {
		return 1L;
	}
}
