/*
 * Picker for instrument and equipment records: the search form takes id, name and operation code.
 * Results come back as Equipment rows shown in five columns, with autoReturn on.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.gsp.base.equipment.domain.Equipment;
import com.meldavan.scm.gsp.base.equipment.domain.EquipmentSearch;

/**
 * 仪器设备选择器
 *
 */
public class EquipmentPicker extends Picker{

	private static final long serialVersionUID = 1L;

	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {
		formBuilder.add("equipmentid");
		formBuilder.add("equipmentname");
		formBuilder.add("equipmentopcode");
		return formBuilder;
	}

	public EOTEntity createNewEOTEntity() {
		return new EquipmentSearch();
	}
	
	public String title() {
		return "选择仪器设备";
	}
	
	public Class entityClass() {
		return Equipment.class;
	}
	
	@Override
	public boolean autoReturn() {
		return true;
	}
	
	public String[] showColumns() {
		// The grid adds equipment number and factory name, which are not search fields, after the
		// three form fields.
		return new String[] {
				"equipmentid","equipmentname","equipmentopcode",  
				"equipmentno","factoryname"
		};
	}
}
