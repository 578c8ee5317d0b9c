/*
 * Picker for WorkGroup records, searched through a WorkGroupSearch entity. Its table form gets
 * groupid, groupno and groupname, and autoReturn and autoSelect are both true. Its title comes
 * from a message key rather than literal text.
 */
package com.meldavan.scm.wms.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.wms.base.workgroup.domain.WorkGroup;
import com.meldavan.scm.wms.base.workgroup.domain.WorkGroupSearch;

public class WorkGroupPicker extends Picker {
	private static final long serialVersionUID = 1L;

	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder tableFormBuilder) {
		tableFormBuilder.add("groupid");
		tableFormBuilder.add("groupno");
		tableFormBuilder.add("groupname");
		return tableFormBuilder;
	}

	@Override
	public EOTEntity createNewEOTEntity() {
		return new WorkGroupSearch();
	}

	@Override
	public String title() {
		return getMessage("workGroupPicker.title");
	}

	@Override
	public Class entityClass() {
		return WorkGroup.class;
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
		// Beyond the three builder columns, this also lists warehouse fields that are read through
		// the nested warehouse property path.
		return new String[] { "groupid", "groupno", "groupname",
				"warehouse.warehid","warehouse.warehname","warehouse.warehopcode" };
	}
}
