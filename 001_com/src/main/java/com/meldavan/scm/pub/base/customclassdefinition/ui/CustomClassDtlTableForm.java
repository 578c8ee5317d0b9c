/*
 * Detail table for the entries of one custom class, shown as a child of the class table. New
 * entries are built from the class selected in the parent form, and they may be added only under a
 * leaf class. The query and save commands are hidden, and rows load through MyBatis with classid
 * as the link to the parent.
 */
package com.meldavan.scm.pub.base.customclassdefinition.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClass;
import com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClassDtl;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class CustomClassDtlTableForm extends EOTTableForm implements ApplicationListener {

	public CustomClassDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public CustomClassDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Returns null because this table adds no child table of its own.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		CustomClassDtl customClassDtl = new CustomClassDtl();
		customClassDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		customClassDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// The parent form must have a selected CustomClass that has a CustomClassType. The new
		// entry copies its class, class type id and class id, so it is stored under that class.
		CustomClass customClass = (CustomClass) this.getParentForm().getSelectData();
		customClassDtl.setCustomClass(customClass);
		customClassDtl.setClasstypeid(customClass.getCustomClassType().getClasstypeid());
		customClassDtl.setClassid(customClass.getClassid());
		return customClassDtl;
	}

	@Override
	public boolean canNew() {
		CustomClass customClass = (CustomClass) this.getParentForm().getSelectData();
		// A missing flag counts as 0, so only a class whose leafflag is exactly 1 accepts new
		// entries. For any other class a message asks the user to pick a last-level class, and
		// nothing is created.
		Long leafflag = customClass.getLeafflag();
		if (leafflag == null) {
			leafflag = 0L;
		}
		if (!leafflag.equals(1L)) {
			showMessage("", "请选择最后一级分类新增");
			return false;
		}
		return super.canNew();
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Both ids are added before the superclass returns its list, so the query and save
		// commands stay hidden.
		addUnVisibleCommand(getQueryCommandId());
		addUnVisibleCommand(getSaveCommandId());
		return super.getUnVisibleCommand();
	}

	@Override
	public EOTForm getPropertyForm() {
		return new CustomClassDtlForm(new CustomClassDtl(), "customClassDtl");
	}

	/**
	 * The entries link to the selected parent class row through this column.
	 */
	public String getParentRelateName() throws Exception {
		return "classid";
	}

	public boolean isMybatisQuery() {
		return true;
	}
	
	private Logger logger = LoggerFactory.getLogger(CustomClassDtlTableForm.class);
}
