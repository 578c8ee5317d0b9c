/*
 * Sets up a picker for PickAreas records that adds no search form fields, uses a new
 * PickAreasSearch as the criteria entity, looks up its title by message key, turns on auto-return
 * and auto-select, and lists eleven result columns.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.tr.base.pickareas.domain.PickAreas;
import com.meldavan.scm.tr.base.pickareas.domain.PickAreasSearch;

public class PickAreasPicker extends Picker  {
	private static final long serialVersionUID = 1L;
	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {
		// The builder comes back unchanged, so this picker puts nothing on the search form.
		return formBuilder;
	}

	@Override
	public EOTEntity createNewEOTEntity() {
		// The criteria object is a PickAreasSearch, while entityClass reports PickAreas.
		return new PickAreasSearch();
	}

	@Override
	public String title() {
		return this.getMessage("cityPicker.title");
	}

	@Override
	public Class entityClass() {
		return PickAreas.class;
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
		// Dotted entries read through related objects. For example, storer.storeDept.deptName goes
		// from storer to storeDept to deptName.
		return new String[]{"pickareasno","usestatus","inputMan.employeeId","inputMan.employeeName","credate","storer.storerid","storer.storeropcode","storer.storeDept.deptName","goodsunitflag","picktype","pickareasid"};
	}
}
