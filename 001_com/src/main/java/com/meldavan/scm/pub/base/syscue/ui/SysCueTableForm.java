/*
 * Grid of SysCue records that the master view pairs with SysCueForm for editing. New rows come
 * from beforeNew with default statuses and the current enterprise. Every column is filterable,
 * rows have no child table, and data loads through the MyBatis query path.
 */
package com.meldavan.scm.pub.base.syscue.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.syscue.domain.SysCue;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SysCueTableForm extends EOTTableForm implements ApplicationListener {
	
	public SysCueTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SysCueTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	/**
	 * Every displayed column also serves as a filter column.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueModel, EventList eventList) {
		// Returning null means no nested detail table is built under a row.
		return null;
	}

	protected List registerLocalCommands() {
		List cmds = super.registerLocalCommands();
		return cmds;
	}
	
	/**
	 * Both inuse and outuse start at 0 and the record is tied to the signed-in enterprise.
	 * getEntry() is read twice, once for the object and once for its id, so it must be non-null.
	 */
	public EOTEntity beforeNew(){
		SysCue sysCue = new SysCue();
		sysCue.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		sysCue.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		sysCue.setInuse(0L);
		sysCue.setOutuse(0L);
		//设置企业
		sysCue.setEntry(ErpClientUserManager.getEntry());
		sysCue.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		return sysCue;
	}

	public EOTForm getPropertyForm() {
		return new SysCueForm(new SysCue(), "sysCue");
	}
 
	/**
	 * Returning true routes this grid's loading through the MyBatis query path.
	 */
	public boolean isMybatisQuery() {	
		return true;
	}

}
