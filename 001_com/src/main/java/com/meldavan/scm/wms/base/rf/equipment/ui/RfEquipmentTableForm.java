/*
 * Table form for the equipment master list, built by RfEquipmentView. It creates the detail table
 * form as its child and registers itself as that child's parent, so each new detail row can take
 * its deviceid from the equipment selected here. New master rows get default statuses and device
 * type, and rows load through the MyBatis query path.
 */
package com.meldavan.scm.wms.base.rf.equipment.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.wms.base.rf.equipment.domain.RfEquipment;
import com.meldavan.scm.wms.base.rf.equipment.domain.RfEquipmentDtl;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class RfEquipmentTableForm extends EOTTableForm implements ApplicationListener {

	public RfEquipmentTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public RfEquipmentTableForm(EOTDataStore dataStore, String id) {
		super(dataStore, id);
	}

	/**
	 * All column properties are offered as filter columns.
	 */
	public String[] getFilterCols() {

		return getColumnPropertyNames();
	}

	/** 创建设备属性明细子表单并挂到当前表单下 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {

		// The child gets its own empty data store and the id rfEquipmentDtl.
		EOTDataStore ds = new EOTDataStore();
		RfEquipmentDtlTableForm childForm = new RfEquipmentDtlTableForm(ds, "rfEquipmentDtl");
		childForm.setPropertyForm(new RfEquipmentDtlForm(new RfEquipmentDtl(), "rfEquipmentDtl"));
		// Setting the parent is required: RfEquipmentDtlTableForm.beforeNew reads the selected
		// equipment through getParentForm.
		childForm.setParentForm(this);
		addChildForm(childForm);

		return childForm;
	}

	@Override
	public EOTEntity beforeNew() {

		// Default entity for a new equipment row: initial use status, new record status and
		// devtype 1.
		RfEquipment RfEquipment = new RfEquipment();
		RfEquipment.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		RfEquipment.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		RfEquipment.setDevtype(1L);
		return RfEquipment;
	}

	@Override
	public EOTForm getPropertyForm() {

		return new RfEquipmentForm(new RfEquipment(), "rfEquipment");
	}

	/**
	 * True routes loading of this table through the MyBatis query path.
	 */
	public boolean isMybatisQuery() {

		return true;
	}

	@Override
	public List<HighQuery> appendExtraWheres() {

		// Adds no conditions, so the base class filter list is returned unchanged.
		List<HighQuery> querylist = super.appendExtraWheres();

		return querylist;

	}

}
