/*
 * Table form listing SupplyerHis records. It is built either nested under a parent form model
 * property or over its own EOTDataStore. Every displayed column can be used as a filter, and the
 * inherited local commands are kept unchanged. New rows are seeded as new entities with initial
 * use status, and each row is edited in a SupplyerHisForm.
 */
package com.meldavan.scm.pub.base.supplyerhis.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.supplyerhis.domain.SupplyerHis;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SupplyerHisTableForm extends EOTTableForm implements ApplicationListener {

	public SupplyerHisTableForm(HierarchicalFormModel parentFormModel , String property , String formId) {
		super(parentFormModel,property,formId);
	}
	
	public SupplyerHisTableForm(EOTDataStore dataStore,String formId){
		super(dataStore,formId);
	}
		
	/**
	 * The filter columns are exactly the column property names, so any column added to the table
	 * becomes filterable too.
	 */
	public String[] getFilterCols(){	
		return getColumnPropertyNames();	
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore =new EOTDataStore();		
		return null;
	}
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();	
	}
	

	@Override
	public EOTEntity beforeNew(){
		SupplyerHis supplyerHis = new SupplyerHis();
		supplyerHis.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		supplyerHis.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return supplyerHis;
	}
	
	@Override
	public EOTForm getPropertyForm() {
		// A fresh empty SupplyerHis backs the row editor under the fixed model id supplyerHis, the
		// same id SupplyerHisView.getModelId returns.
		return new SupplyerHisForm(new SupplyerHis(),"supplyerHis");
	
	}
	
	private Logger logger = LoggerFactory.getLogger(SupplyerHisTableForm.class);

}
