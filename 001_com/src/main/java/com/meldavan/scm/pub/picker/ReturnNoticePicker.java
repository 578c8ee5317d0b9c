/*
 * Sets up a picker over ReturnNotice rows that searches by notice id, distribution centre, goods,
 * lot and return reason. It shows those values along with goods and lot details read through
 * related objects. Auto-return and auto-select are turned on.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.retail.base.returnnotice.domain.ReturnNotice;

public class ReturnNoticePicker extends Picker  {
	private static final long serialVersionUID = 1L;
	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {
		formBuilder.add("noticeid");
		formBuilder.add("distributCenter.placecenterid");
		// goods.goodsid is the only search field added with a second argument of true.
		formBuilder.add("goods.goodsid",true);
		formBuilder.add("lotNumber.lotid");
		formBuilder.add("returnwhy");
		return formBuilder;
	}

	@Override
	public EOTEntity createNewEOTEntity() {
		return new ReturnNotice();
	}

	@Override
	public String title() {
		return "查询通知退货货品";
	}

	@Override
	public Class entityClass() {
		return ReturnNotice.class;
	}

	@Override
	public boolean autoReturn() {
		return true;
	}
	
	@Override
	public boolean autoSelect() {
		return true;
	}

	@Override
	public String[] showColumns() {
		// The id columns used for searching (placecenterid, goodsid, lotid) come last, after
		// display fields. For example, lotNumber.lotno, invaliddate and proddate all come from the
		// one lotNumber object.
		return new String[]{"noticeid","distributCenter.placecentername","credate","goods.goodsname","goods.currencyname","goods.goodsunit","goods.goodstype","goods.prodarea","goods.factory.factoryname","lotNumber.lotno","lotNumber.invaliddate","lotNumber.proddate","noticetype","returnwhy","distributCenter.placecenterid","goods.goodsid","lotNumber.lotid"};
	}
}
