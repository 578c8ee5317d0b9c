/*
 * Picker for an employee's Bankcard rows, run through the query selectBankcardByExample. It
 * searches by card id, bank name and card number, and every search is limited by one added
 * userstate condition. All returned values are fixed.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.oa.empbasic.domain.Bankcard;

import java.util.List;

public class BankcardPicker extends MybatisPicker {

    private static final long serialVersionUID = 1L;

    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
	builder.add("bankcardid");// 绑定编码
	builder.add("bankname"); // 开户银行
	builder.add("bankcardno");// 银行卡号
	return builder;
    }

    public EOTEntity createNewEOTEntity() {
	return new Bankcard();
    }

    public String[] showColumns() {
	// employeeid and personname appear only as result columns; they are not search fields.
	String[] columns = { "employeeid", "bankcardno", "bankname", "personname", "bankcardid" };
	return columns;
    }

    public String title() {
	return "选择银行卡号";
    }

    public Class entityClass() {
	return Bankcard.class;
    }

    public Long getVersion() {
	return 1L;
    }

    public boolean autoSelect() {
	return true;
    }

    public String queryRequestName() {
	return "selectBankcardByExample";
    }

    public List<HighQuery> appendExtraWheres() {
	// Appends to the base list instead of replacing it, keeping any base conditions; the userstate
	// value 2 is hard-coded, in the same way as in AssestsPicker.
	List<HighQuery> list = super.appendExtraWheres();
	HighQuery h = HighQuery.createHighQuery("userstate", 2L);
	list.add(h);
	return list;
    }

}
