/*
 * Master grid for quality-check headers. It loads through the MyBatis query path and builds a
 * QuaCheckDtlTableForm child that holds each header's detail lines. New headers are stamped with
 * the server date and the current client employee. QuaCheckForm is the editor for a header row.
 */
package com.meldavan.scm.gsp.base.quacheck.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.gsp.base.quacheck.domain.QuaCheck;
import com.meldavan.scm.gsp.base.quacheck.domain.QuaCheckDtl;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class QuaCheckTableForm extends EOTTableForm implements ApplicationListener{

	public QuaCheckTableForm(HierarchicalFormModel parentFormModel,
			String property, String aliasName) {
		super(parentFormModel, property, aliasName);
	}

	public QuaCheckTableForm(EOTDataStore dataStore,String formid) {
		super(dataStore,formid);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * Builds the detail grid: a QuaCheckDtlTableForm with a new data store of its own and a
	 * QuaCheckDtlForm as its editor. It then links the two forms both ways: this form becomes the
	 * child's parent, and the child is registered under this form. The parent link has to exist
	 * before the child's beforeNew runs, because that method reads this grid's selected QuaCheck.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueModel, EventList itemList) {
		EOTDataStore dataStore = new EOTDataStore();
	QuaCheckDtlTableForm itemTableForm = new QuaCheckDtlTableForm(dataStore,"quaCheckDtl");
	QuaCheckDtlForm itemForm = new QuaCheckDtlForm(new QuaCheckDtl(),"quaCheckDtl");
	itemTableForm.setPropertyForm(itemForm);
	itemTableForm.setParentForm(this);
	this.addChildForm(itemTableForm);
	return itemTableForm;
	}
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	/**
	 * A new header starts with the initial use status and the new edit status. Its input date
	 * comes from EOTServerHelper.getServerSysDate, and its input man is the employee from
	 * ErpClientUserManager.
	 */
	public EOTEntity beforeNew() {
		QuaCheck quaCheck =new QuaCheck();
		quaCheck.setUsestatus(EOTConstant.USESTATUS_INITIAL); 
		quaCheck.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		quaCheck.setInputdate(EOTServerHelper.getServerSysDate());
		quaCheck.setInputMan(ErpClientUserManager.getEmployee());
		return quaCheck;
	}
	public EOTForm getPropertyForm() {	
		return new QuaCheckForm(new QuaCheck(),"quaCheck");
	}
	/**
	 * Returning true sends the loading of headers through the MyBatis query path.
	 */
	public boolean isMybatisQuery(){
		return true;
	}
	private Logger logger=LoggerFactory.getLogger(QuaCheckTableForm.class);
	
}
