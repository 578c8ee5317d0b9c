/*
 * Batch picker on the plain Picker base, searching by batch id or number and showing unit price.
 * It is the only picker here that does not override autoSelect, so it keeps the base default.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;

public class BatchNumberPicker extends Picker {

    private static final long serialVersionUID = 1L;

    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
	builder.add("batchid");// 选批次编码
	builder.add("batchno");
	return builder;
    }

    public EOTEntity createNewEOTEntity() {
	return new BatchNumber();
    }

    public String[] showColumns() {
	// unitprice is shown but is not a search field.
	String[] columns = { "batchid", "batchno", "unitprice" };
	return columns;
    }

    public String title() {
	return "选择批次";
    }

    public Class entityClass() {
	return BatchNumber.class;
    }

}
