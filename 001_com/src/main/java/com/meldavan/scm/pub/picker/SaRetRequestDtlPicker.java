/*
 * Configures a Picker over SaRetRequestDtl lines. It searches by the parent request's fetchid and
 * by goods id and name, and shows goods, pack, lot, batch, price type and status details.
 * autoSelect is forced to true, while autoReturn keeps the parent's behaviour.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequestDtl;

public class SaRetRequestDtlPicker  extends Picker{

	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("saRetRequest.fetchid");
		builder.add("goods.goodsid");
		builder.add("goods.goodsname");
		return builder;
	}

	@Override
	public EOTEntity createNewEOTEntity() {
		return new SaRetRequestDtl();
	}

	@Override
	public String[] showColumns() {
		// The lot columns cover validity, production, approval, registration and kill data. The
		// ids of price type, lot, batch, status and the parent fetchid follow the display fields.
		String[] columns = { "fetchdtlid", 
				"saRetRequest.credate","goods.goodsid","goods.goodsname", 
				"goodsqty","unitprice",
				"goods.currencyname","goods.goodsunit","goods.goodstype", "goods.prodarea",
				"goods.factory.factoryname","goodsDetail.goodsdtlid","goodsDetail.packname",  
				"goodsDetail.packsize", 
				"lotNumber.lotno",  "lotNumber.invaliddate", "lotNumber.proddate",  
				"lotNumber.approvedocno",  "lotNumber.registdocno",  "lotNumber.killlotno",  
				"lotNumber.killdate",
				"batchNumber.batchno",  "batchprice",  "goodsStatus.goodsstatus",
				"priceType.pricename", "priceType.priceid",  "backwhyid", 
				"lotNumber.lotid", "batchNumber.batchid", "goodsStatus.goodsstatusid",
				"total_line", "saRetRequest.fetchid", "dtlmemo"
				};
		return columns;
	}

	@Override
	public String title() {
		return "勾兑销退申请";
	}

	@Override
	public Class entityClass() {
		return SaRetRequestDtl.class;
	}
	
	@Override
	public boolean autoReturn() {
		
		// Delegates to the parent, so the default applies.
		return super.autoReturn();
	}
	@Override
	public boolean autoSelect() {
		return true;
	}
}
