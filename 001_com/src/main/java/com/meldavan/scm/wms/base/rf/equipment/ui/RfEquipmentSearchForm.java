/*
 * Search form for equipment, created by RfEquipmentView with an RfEquipmentSearch entity.
 */
package com.meldavan.scm.wms.base.rf.equipment.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.wms.base.rf.equipment.domain.RfEquipment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RfEquipmentSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public RfEquipmentSearchForm(RfEquipment RfEquipment, String modelid) {
		// Only the entity goes to the base constructor; the model id is used solely as the form
		// id.
		super(RfEquipment);
		setId(modelid);
	}

	/*
	 * 指定相应字段放到同一个区域 除去分割区
	 */
	
	public String[] getFormSeparators() {
		// No separator areas are defined, so all search fields sit in one region.
		return new String[] {};

	}

	private Logger logger = LoggerFactory.getLogger(RfEquipmentSearchForm.class);
}
