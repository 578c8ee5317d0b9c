/*
 * Currency picker that searches by id, name or operation code and lists ForMoney rows together
 * with their rate.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;

/**
 * 货币选择器
 *
 */
public class ForMoneyPicker extends Picker{

	private static final long serialVersionUID = 1L;

	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("fmid");
		builder.add("fmname");
		builder.add("fmopcode");
		return builder;
	}

	public EOTEntity createNewEOTEntity() {
		// ForMoney serves both as the search criteria object here and as the row type returned by
		// entityClass.
		return new ForMoney();
	}
	
	public String[] showColumns() {
		return new String[]{"fmid", "fmname", "fmopcode", "fmrate"};
	}
	public String title() {
		return "选择货币";
	}
	
	public Class entityClass() {
		return ForMoney.class;
	}
	
	public boolean autoSelect() {
		return true;
	}
	@Override
	public boolean autoReturn() {
		return true;
	}
}
