/*
 * Bank picker on the plain Picker base that searches by opcode, name or id. It shows a small fixed
 * set of Bank columns and has autoSelect switched on.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.pub.base.bank.domain.Bank;

public class BankPicker extends Picker {

    private static final long serialVersionUID = 1L;

    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
	builder.add("bankopcode");// 选银行编码
	builder.add("bankname");
	builder.add("bankid");
	return builder;
    }

    public EOTEntity createNewEOTEntity() {
	return new Bank();
    }

    public String[] showColumns() {
	// accno is shown in the results but cannot be searched on, because createBuilder does not add
	// it.
	String[] columns = { "bankid", "bankname", "accno", "bankopcode" };
	return columns;
    }

    public String title() {
	return "选择银行";
    }

    public Class entityClass() {
	return Bank.class;
    }

    public boolean autoSelect() {
	return true;
    }

}
