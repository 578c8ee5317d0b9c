/*
 * Master table of class types with a CustomClassTableForm as its child, queried through MyBatis.
 * New types are filled in with creation data before editing.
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
import com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClassType;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import javax.swing.JSplitPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class CustomClassTypeTableForm extends EOTTableForm implements
		ApplicationListener {

	public CustomClassTypeTableForm(HierarchicalFormModel parentFormModel, String property,String formId) {
		super(parentFormModel, property,formId);
	}

	public CustomClassTypeTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore,formId);
	}
	
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	
	/**
	 * The child gets its own data store and property form and is registered with addChildForm; the
	 * method itself returns null.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
        EOTDataStore dataStore = new EOTDataStore();
        CustomClassTableForm customClassTableForm =new CustomClassTableForm(dataStore,"customClass");
        customClassTableForm.setPropertyForm(new CustomClassForm(new CustomClass(), "customClass"));
        customClassTableForm.setParentForm(this);
		addChildForm(customClassTableForm);
		return null;
	}
	/**
	 * A new type gets use status 1, the new record status, the server's date rather than the
	 * client clock, and the logged-in employee as input man. innertype is set to a fixed label. A
	 * logged-in employee must be present.
	 */
	public EOTEntity beforeNew() {
		CustomClassType customClassType = new CustomClassType();
		customClassType.setUsestatus(1L);
		customClassType.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		customClassType.setCredate(EOTServerHelper.getServerSysDate());
		customClassType.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		customClassType.setInnertype("自定义分类");
		return customClassType;
	}

	public EOTForm getPropertyForm() {
		return new CustomClassTypeForm(new CustomClassType(), "customClassType");
	}
	
	/**
	 * Always answers true, so this table's queries are marked as MyBatis queries.
	 */
	public boolean isMybatisQuery() {
		return true;
	}


	/**
	 * Builds a new horizontal splitter on each call, with the divider at 300 pixels.
	 */
	public JSplitPane getSplitter(){
		JSplitPane jSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		jSplitPane.setDividerLocation(300);
		return jSplitPane;
		
	}

	private Logger logger = LoggerFactory.getLogger(CustomClassTypeTableForm.class);

}
