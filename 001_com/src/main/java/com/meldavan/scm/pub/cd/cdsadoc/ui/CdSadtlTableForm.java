/*
 * Detail table of CdSadtl lines under a CdSadoc master table. New lines attach to the master's
 * currently selected document and start in initial use status with settleflag 1. Adding, editing
 * and deleting lines all follow the parent document: they are allowed only while its use status is
 * USESTATUS_INITIAL and isWfEditable accepts it. The query command is hidden, and lines relate to
 * the parent through "salesid".
 */
package com.meldavan.scm.pub.cd.cdsadoc.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.cd.cdsadoc.domain.CdSadoc;
import com.meldavan.scm.pub.cd.cdsadoc.domain.CdSadtl;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class CdSadtlTableForm extends EOTTableForm implements ApplicationListener {
	public CdSadtlTableForm(HierarchicalFormModel parentFormModel,String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public CdSadtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId); 
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	// 明细没有下级form
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,EventList masterList) {
		return null;
	}


	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		CdSadtl cdSadtl = new CdSadtl();
		// The parent is fetched by the parent form's selected index in its final event list, so a
		// master row must be selected before a line is created.
		EventList finalEventList =  this.getParentForm().getFinalEventList();
		CdSadoc cdSadoc = (CdSadoc)finalEventList.get(this.getParentForm().getSelectedIndex());
		cdSadtl.setCdsadoc(cdSadoc);
		cdSadtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		cdSadtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		cdSadtl.setSettleflag(1L);
		return cdSadtl;
	}
	
	@Override
	public EOTForm getPropertyForm() {		
		return new CdSadtlForm(new CdSadtl(),"cdSadtl");
	}
	 
	public String getParentRelateName(){
		return "salesid";
	}
	
	@Override
	public boolean canNew() {
		CdSadoc cdSadoc = (CdSadoc)this.getParentForm().getSelectData();
		
		Long usestatus = cdSadoc.getUsestatus();
		
		if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(cdSadoc)){ 
			return true;	
		}			 
		return false;
	}
	
	@Override
	public boolean canModify() {
		CdSadoc cdSadoc = (CdSadoc)this.getParentForm().getSelectData();
		Long usestatus = cdSadoc.getUsestatus();
		if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(cdSadoc)){ 
			return true;	
		}			 
		return false;
	}

	@Override
	public boolean canDelete() {
		CdSadoc cdSadoc = (CdSadoc)this.getParentForm().getSelectData();
		Long usestatus = cdSadoc.getUsestatus();
		if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(cdSadoc)){ 
			return true;	
		}			 
		return false;
	}

	public boolean isMybatisQuery() {
		return true;
	}

	/**
	 * Adds this form's query command id to the hidden set before returning the base list.
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		this.addUnVisibleCommand(this.getQueryCommandId());
		return super.getUnVisibleCommand();
	}
}
