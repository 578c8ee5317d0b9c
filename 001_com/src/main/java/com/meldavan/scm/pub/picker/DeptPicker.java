/*
 * Department picker whose form binds to DeptSearch while results are Dept rows. Its title is
 * fetched through getMessage by key rather than given as literal text. autoReturn and autoSelect
 * are both on, and getPropertyMappedMap adds one mapping between dept.opcode and opcode.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.dept.domain.DeptSearch;

import java.util.Map;

public class DeptPicker extends Picker {

	private static final long serialVersionUID = 1L;

	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {
		formBuilder.add("deptId");
		formBuilder.add("deptName");
		return formBuilder;
	}

	@Override
	public EOTEntity createNewEOTEntity() {
		return new DeptSearch();
	}

	@Override
	public String[] showColumns() {
		return new String[] { "deptId", "deptName", "opcode" };
	}

	@Override
	public String title() {
		return getMessage("deptPicker.title");
	}

	@Override
	public Class entityClass() {
		return Dept.class;
	}

	@Override
	public boolean autoReturn() {
		return true;
	}
	
	public boolean autoSelect() {
		return true;
	}
	
	@Override
	public Map getPropertyMappedMap() {
		// Extends the superclass map in place, so inherited mappings are kept, and adds an entry
		// keyed by dept.opcode with the value opcode.
		Map propertyMappedMap = super.getPropertyMappedMap();
		propertyMappedMap.put("dept.opcode", "opcode");
		return propertyMappedMap;
	}
}
