/*
 * Table form for the detail rows of one equipment record, created as a child by
 * RfEquipmentTableForm and linked to it through setParentForm. Rows are tied to their master
 * through the deviceid relation, and each new row copies the deviceid of the equipment selected in
 * the parent table. The form is a leaf: it builds no child form, and its query and save commands
 * are hidden.
 */
package com.meldavan.scm.wms.base.rf.equipment.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.wms.base.rf.equipment.domain.RfEquipment;
import com.meldavan.scm.wms.base.rf.equipment.domain.RfEquipmentDtl;

import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class RfEquipmentDtlTableForm extends EOTTableForm implements
		ApplicationListener {

	public RfEquipmentDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);

	}

	public RfEquipmentDtlTableForm(EOTDataStore dataStore, String id) {
		super(dataStore, id);
	}

	/**
	 * Every column property can be used as a filter column.
	 */
	public String[] getFilterCols() {

		return getColumnPropertyNames();
	}

	/** 明细表没有下级表单 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		// Always returns null, so no further form is built below the detail table.
		RfEquipmentDtlTableForm childForm = null;
		EOTDataStore rfEquipmentDtl = new EOTDataStore();

		return childForm;
	}

	/**
	 * 在界面新添加一行时数据实体的默认值
	 */
	@Override
	public EOTEntity beforeNew() {
		// Builds the default entity for a newly added row: initial use status, new record status,
		// and the server date as registration date.
		RfEquipmentDtl rfEquipmentDtl = new RfEquipmentDtl();
		rfEquipmentDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		rfEquipmentDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		rfEquipmentDtl.setRegdate(EOTServerHelper.getServerSysDate());
		// Precondition: the parent form must have an RfEquipment selected, because its deviceid is
		// read directly with no null check.
		RfEquipment rfEquipment = (RfEquipment) getParentForm().getSelectData();
		rfEquipmentDtl.setRfEquipment(rfEquipment);

		rfEquipmentDtl.setDeviceid(rfEquipment.getDeviceid());
		return rfEquipmentDtl;
	}

	@Override
	public EOTForm getPropertyForm() {
		EOTForm propertyForm = new RfEquipmentDtlForm(new RfEquipmentDtl(),
				"rfEquipmentDtl");
		return propertyForm;
	}

	/**
	 * The deviceid property is the link between a detail row and its master equipment.
	 */
	public String getParentRelateName() throws Exception {
		return "deviceid";
	}

	/** 不显示的命令元素 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Registers the query and save command ids as hidden before the base class returns the
		// collected list.
		addUnVisibleCommand(getQueryCommandId());
		addUnVisibleCommand(getSaveCommandId());
		return super.getUnVisibleCommand();
	}

	private Logger logger = LoggerFactory.getLogger(RfEquipmentDtlTableForm.class);

	/**
	 * Returning true selects the MyBatis query path for loading this table.
	 */
	public boolean isMybatisQuery() {

		return true;
	}
}
