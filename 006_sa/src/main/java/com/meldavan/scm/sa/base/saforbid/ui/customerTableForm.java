/*
 * Detail table of customer rows under a SaForbid master, and the child that SaForbidTableForm
 * returns from createChildForm. It binds each new row to the master's selected record, links
 * through forbidid, hides save and query, and creates no further child table.
 */
package com.meldavan.scm.sa.base.saforbid.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.saforbid.domain.SaForbid;
import com.meldavan.scm.sa.base.saforbid.domain.SaForbidCustomer;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class customerTableForm extends EOTTableForm implements ApplicationListener{
	public customerTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public customerTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Returns null, so the customer table has no child table beneath it.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
    	EOTDataStore dataStore = new EOTDataStore();
        return null;
    }

    /**
	 * 注册本地的命令
	 */
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * New customer rows start with initial use status and new status, and belong to the master row
	 * selected at the time of creation.
	 */
	@Override
	public EOTEntity beforeNew() {
		//1--结合基础框架，设置从表的基础字段
		SaForbidCustomer customer = new SaForbidCustomer();
		customer.setUsestatus(EOTConstant.USESTATUS_INITIAL);	//设置为初始状态
		//getParentForm()是从表获得主表窗口；getSelectData()是得到主表选中的那条数据
		customer.setSaForbid((SaForbid)this.getParentForm().getSelectData());
		customer.setEotstatus(EOTConstant.EOTSTATUS_NEW);	//新增状态
		return customer;
	}


	@Override
	public EOTForm getPropertyForm() {
		return new customerForm(new SaForbidCustomer(), "saForbidCustomer");
	}

	/**
	 * forbidid is the property that ties customer rows to their master record.
	 */
	@Override
	public String getParentRelateName() throws Exception {
		return "forbidid";
	}

	@Override
	public boolean isMybatisQuery() {
		return true;
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Save and query ids join the hidden-command set before the base list is returned.
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}

	private Logger logger = LoggerFactory.getLogger(customerTableForm.class);
}
