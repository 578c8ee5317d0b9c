/*
 * Query form for equipment, built by RfEquipmentView from an RfEquipmentQuery entity.
 */
package com.meldavan.scm.wms.base.rf.equipment.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RfEquipmentQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	/**
	 * The model id is both the base model id and this form's id.
	 */
	public RfEquipmentQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	/*
	 * 指定相应字段放到同一个区域 除去分割区
	 */
	
	public String[] getFormSeparators() {

		// An empty array means no separator areas, so all query fields share one region.
		return new String[] {};

	}

	private Logger logger = LoggerFactory.getLogger(RfEquipmentQueryForm.class);

}
