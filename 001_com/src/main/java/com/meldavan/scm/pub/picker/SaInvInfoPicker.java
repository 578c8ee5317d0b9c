/*
 * Configures a picker over SaInvInfo records that filters by info id and customer id and shows the
 * tax number and invoicing company name beside those two keys.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.pub.base.customer.domain.SaInvInfo;

/**
 * 发票信息选择框
 */
public class SaInvInfoPicker extends Picker{

	private static final long serialVersionUID = 1L;

	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("infoid");
		builder.add("customer.customid");
		return builder;
	}

	@Override
	public EOTEntity createNewEOTEntity() {
		return new SaInvInfo();
	}

	@Override
	public String[] showColumns() {
		// The two search fields are also the first two columns, so the keys used for filtering
		// appear in the result grid.
		String[] columns = { "infoid","customer.customid","taxno","invcompanyname"};
		return columns;
	}

	@Override
	public String title() {
		return "选择发票信息";
	}

	@Override
	public Class entityClass() {
		return SaInvInfo.class;
	}

}
