/*
 * Picker for RfOp records. Its table form gets the opid and opname columns, an RfOpSearch serves
 * as the search entity, and both autoReturn and autoSelect are on.
 */
package com.meldavan.scm.wms.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.wms.base.rf.op.domain.RfOp;
import com.meldavan.scm.wms.base.rf.op.domain.RfOpSearch;

public class RfOpPicker extends Picker {

	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder eotFormBuilder) {
		eotFormBuilder.add("opid");
		eotFormBuilder.add("opname");
		return eotFormBuilder;
	}

	public EOTEntity createNewEOTEntity() {
		return new RfOpSearch();
	}

	public String title() {
		// The key handed to getMessage is the literal display text itself, not a dotted message
		// key.
		return getMessage("选择RF功能");
	}

	public Class entityClass() {
		return RfOp.class;
	}

	public boolean autoReturn() {
		return true;
	}

	public boolean autoSelect() {
		return true;
	}

	/**
	 * Lists the same two columns that createBuilder adds.
	 */
	public String[] showColumns() {
		return new String[] { "opid", "opname" };
	}

	private static final long serialVersionUID = 1L;
}
