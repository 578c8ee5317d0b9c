/*
 * Bid-group picker on the plain Picker base. Its search fields and its shown columns are the same
 * three BidGroup properties, and autoSelect is on.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.price.base.bidgroup.domain.BidGroup;

public class BidGroupPicker extends Picker {

    private static final long serialVersionUID = 1L;

    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
	// The form order, id then name then opcode, matches the column order in showColumns.
	builder.add("setid");// 选中标组编码
	builder.add("setname");
	builder.add("opcode");
	return builder;
    }

    public EOTEntity createNewEOTEntity() {
	return new BidGroup();
    }

    public String[] showColumns() {
	String[] columns = { "setid", "setname", "opcode" };
	return columns;
    }

    public String title() {
	return "选择中标组";
    }

    public Class entityClass() {
	return BidGroup.class;
    }

    public boolean autoSelect() {
	return true;
    }

}
