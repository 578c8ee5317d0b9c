/*
 * Table form listing the detail rows of the supply class selected in its parent form, loaded
 * through the MyBatis query path and linked to that parent by classid. New rows are allowed only
 * when the parent class is a leaf. beforeNew then fills the row's class, class type and initial
 * statuses from the same selection. Query and save buttons are hidden, and rows are edited in a
 * SupplyClassDtlForm.
 */
package com.meldavan.scm.pub.base.supplyclassdefinition.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.supplyclassdefinition.domain.SupplyClass;
import com.meldavan.scm.pub.base.supplyclassdefinition.domain.SupplyClassDtl;

import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SupplyClassDtlTableForm extends EOTTableForm implements ApplicationListener {

	public SupplyClassDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SupplyClassDtlTableForm(final EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Returns null because no nested table sits below the detail rows.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		return null;
	}

	/**
	 * 新增时的默认值
	 */
	@Override
	public EOTEntity beforeNew() {
		SupplyClassDtl supplyClassDtl = new SupplyClassDtl();
		supplyClassDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		supplyClassDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);

		// Needs a parent form with a selected class whose class type is set, since both the class
		// and its type id are copied onto the new row.
		SupplyClass supplyClass = (SupplyClass) this.getParentForm().getSelectData();
		supplyClassDtl.setSupplyClass(supplyClass);
		supplyClassDtl.setClasstypeid(supplyClass.getSupplyClassType().getClasstypeid());
		supplyClassDtl.setClassid(supplyClass.getClassid());
		return supplyClassDtl;
	}

	/**
	 * 隐藏查询和保存按钮,
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Both ids are registered before the inherited list is returned, so the returned list
		// already contains them.
		addUnVisibleCommand(getQueryCommandId());
		addUnVisibleCommand(getSaveCommandId());
		return super.getUnVisibleCommand();
	}

	/**
	 * 最后一级可以录入明细
	 */
	@Override
	public boolean canNew() {
		SupplyClass supplyClass = (SupplyClass) this.getParentForm().getSelectData();
		Long leafflag = supplyClass.getLeafflag();
		// A missing leaf flag counts as 0, so an unset class is rejected with the message just
		// like any non-leaf class; only a value of exactly 1 reaches the inherited check.
		leafflag = (leafflag == null ? 0 : leafflag);
		if(!leafflag.equals(1L)){
			showMessage("", "请选择最后一级分类新增");
			return false;
		}
		return super.canNew();
	}

	@Override
	public EOTForm getPropertyForm() {
		return new SupplyClassDtlForm(new SupplyClassDtl(), "supplyClassDtl");
	}

	public String getParentRelateName() throws Exception {
		return "classid";
	}

	public boolean isMybatisQuery() {
		return true;
	}
	
	private Logger logger = LoggerFactory.getLogger(SupplyClassDtlTableForm.class);

}
