/*
 * Table of LpHos rows shown under a parent form whose selected row is an LpCustomerEmp. New rows
 * are prefilled from that selection and from the logged-in employee, then edited in an LpHosForm.
 * Filtering runs over every column the table shows, and the table is linked to its parent through
 * employeeid.
 */
package com.meldavan.scm.pub.lp.lphos.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.lp.lpcustomer.domain.LpCustomerEmp;
import com.meldavan.scm.pub.lp.lphos.domain.LpHos;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import javax.swing.JSplitPane;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class LpHosTableForm extends EOTTableForm implements ApplicationListener {

	public LpHosTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public LpHosTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	
	public String[] getFilterCols(){
		return getColumnPropertyNames();
	}
	
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		return null;
	}
	
	/** 注册本地菜单或命令按钮 */
	protected List registerLocalCommands() {
		List list = super.registerLocalCommands();
		return list;
	}

	/**
	 * Builds the default new row with initial use status, new status, the server date and the
	 * current user as input man, then copies the customer and employee ids from the parent's
	 * selected row.
	 */
	public EOTEntity beforeNew() {
		LpHos lpHos = new LpHos();
		lpHos.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		lpHos.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		lpHos.setCredate(getServerSysdate());
		lpHos.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		// Requires the parent form to have a selected row of type LpCustomerEmp, since the cast
		// and its getters run on it unguarded.
		LpCustomerEmp lpemp = (LpCustomerEmp)this.getParentForm().getSelectData();
		lpHos.setCustomid(lpemp.getCustomid());
		lpHos.setEmployeeid(lpemp.getEmployeeid());
		return lpHos;
	}

	public EOTForm getPropertyForm() {
		return new LpHosForm(new LpHos(), "lpHos");
	}
	
	public String getParentRelateName() throws Exception {
		return "employeeid";  //自动获取父项记录的ID号，并在查询是使用
	}
	
	public JSplitPane getSplitter() {
		JSplitPane jSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		// The divider starts 800 pixels from the left edge of the horizontal split.
		jSplitPane.setDividerLocation(800);
		return jSplitPane;
	}
	
}
