/*
 * Table of custom classes shown under a class-type table, with an entries table beneath it. New
 * classes take the type selected in the parent form and start as non-leaf. They also record the
 * current employee and the server date. Query and save commands are hidden, and rows load through
 * MyBatis, linked to the parent by classtypeid.
 */
package com.meldavan.scm.pub.base.customclassdefinition.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClass;
import com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClassDtl;
import com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClassType;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class CustomClassTableForm extends EOTTableForm implements ApplicationListener {

	public CustomClassTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public CustomClassTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Rather than returning the child, this builds a CustomClassDtlTableForm with its own empty
	 * data store. It points that form back to this one as its parent and registers it through
	 * addChildForm. The null return means no child is handed back this way.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		CustomClassDtlTableForm customClassDtlTableForm = new CustomClassDtlTableForm(dataStore, "customClassDtl");
		customClassDtlTableForm.setPropertyForm(new CustomClassDtlForm(new CustomClassDtl(), "customClassDtl"));
		customClassDtlTableForm.setParentForm(this);
		this.addChildForm(customClassDtlTableForm);
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		CustomClass customClass = new CustomClass();
		customClass.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		customClass.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// A logged-in employee must be available on the client, because the creator id and the
		// server date are stamped as soon as the row is created.
		customClass.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		customClass.setCredate(EOTServerHelper.getServerSysDate());
		// New classes start with leafflag 0, so CustomClassDtlTableForm refuses entries under them
		// until the flag is 1.
		customClass.setLeafflag(0L);
		CustomClassType customClassType = (CustomClassType) this.getParentForm().getSelectData();
		customClass.setCustomClassType(customClassType);
		return customClass;
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getQueryCommandId());
		addUnVisibleCommand(getSaveCommandId());
		return super.getUnVisibleCommand();
	}

	@Override
	public EOTForm getPropertyForm() {
		return new CustomClassForm(new CustomClass(), "customClass");
	}

	public String getParentRelateName() throws Exception {
		return "classtypeid";
	}

	public boolean isMybatisQuery() {
		return true;
	}
	
	private Logger logger = LoggerFactory.getLogger(CustomClassTableForm.class);
}
