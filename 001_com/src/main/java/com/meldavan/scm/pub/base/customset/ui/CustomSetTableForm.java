/*
 * Master table of customer groups. It creates new group rows with default values, opens
 * CustomSetForm to edit a row, and builds a CustomersTableForm child that lists and edits the
 * selected group's customer rows. The child is given this form as its parent, so it can read this
 * table's rows and selection when it adds detail rows. Database queries for the table go through
 * the MyBatis path.
 */
package com.meldavan.scm.pub.base.customset.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.base.customset.domain.CustomSet;
import com.meldavan.scm.pub.base.customset.domain.Customers;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 *         <p>
 *         客户组 form
 *         </p>
 */
public class CustomSetTableForm extends EOTTableForm implements ApplicationListener {

	public CustomSetTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);

	}

	public CustomSetTableForm(EOTDataStore dataStore, String id) {
		super(dataStore, id);
	}

	/**
	 * Every column property name can be used as a filter column, so filtering covers all displayed
	 * columns.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * The detail table gets its own empty data store and a CustomersForm for editing, and it is
	 * linked back to this form before being registered. Without setParentForm, the detail's
	 * beforeNew and selectCustomer would have no parent to read the selected group from.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		CustomersTableForm dtlTableForm = new CustomersTableForm(dataStore, "customers");
		dtlTableForm.setPropertyForm(new CustomersForm(new Customers(), "customers"));
		dtlTableForm.setParentForm(this);
		addChildForm(dtlTableForm);
		return dtlTableForm;
	}

	// 处理定制功能按钮
	@SuppressWarnings("unchecked")
	protected List registerLocalCommands() {

		return super.registerLocalCommands();
	}

	/**
	 * A new group row starts with use status 1, the current employee and that employee's id as
	 * input man, the server date as creation date, and the new status. The employee is fetched
	 * twice, so it must be available at that point.
	 */
	public EOTEntity beforeNew() {
		CustomSet customSet = new CustomSet();
		customSet.setUsestatus(1L);
		customSet.setInputMan(ErpClientUserManager.getEmployee());
		customSet.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		customSet.setCredate(EOTServerHelper.getServerSysDate());
		customSet.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return customSet;
	}

	/**
	 * A fresh CustomSetForm with the model id customSet is built on every call, and it is bound to
	 * an empty CustomSet.
	 */
	public EOTForm getPropertyForm() {
		return new CustomSetForm(new CustomSet(), "customSet");
	}

	/**
	 * 返回 true，则进行数据库管理器查询时候使用的是MYBATIS查询
	 */
	public boolean isMybatisQuery() {
		return true;
	}

	/** logger */
	private Logger logger = LoggerFactory.getLogger(CustomSetTableForm.class);

}
