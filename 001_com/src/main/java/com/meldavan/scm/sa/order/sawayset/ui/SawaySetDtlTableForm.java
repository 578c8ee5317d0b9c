/*
 * Table of detail records shown under a set document and linked to its parent through the docid
 * property. It creates new rows in initial status, filters on every displayed column and edits
 * through SawaySetDtlForm. It builds no child table of its own.
 */
package com.meldavan.scm.sa.order.sawayset.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.order.sawayset.domain.SawaySetDtl;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 表格类
 */

public class SawaySetDtlTableForm extends EOTTableForm implements
ApplicationListener {

	  public SawaySetDtlTableForm(HierarchicalFormModel parentFormModel, String property,
	    String formId) {
	    super(parentFormModel, property, formId);
	  }

	  public SawaySetDtlTableForm(EOTDataStore dataStore, String formId) {
	    super(dataStore, formId);
	  }

	public String[] getFilterCols() {
	    return getColumnPropertyNames();
	 }
	 
	 protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
	    ValueModel valueHolder, EventList masterList) {
	   // Returning null means no nested table is built below the detail rows.
	   return null;
	 }
	 
	@SuppressWarnings("rawtypes")
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	 /**
	  * 新增初始化
	  */
	 @Override
	 public EOTEntity beforeNew(){
		 SawaySetDtl sawaySetDtl = new SawaySetDtl();
		 sawaySetDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		 sawaySetDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		 return sawaySetDtl;		
	}

	@Override
	public EOTForm getPropertyForm() {		
		return new SawaySetDtlForm(new SawaySetDtl(),"sawaySetDtl");
	}

	public String getParentRelateName() {
		// The master is also looked up by docid in SawaySetService, so this name must stay in step
		// with that key.
		return "docid";
	}
 
}
