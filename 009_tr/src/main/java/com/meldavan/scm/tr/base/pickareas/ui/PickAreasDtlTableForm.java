/*
 * Table of detail rows under the selected pick area, created as a child of the pick-area table.
 * New rows are bound to the parent's selected pick area and edited through PickAreasDtlForm. The
 * table flags itself for MyBatis queries, linked to its parent by pickareasid.
 */
package com.meldavan.scm.tr.base.pickareas.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.pickareas.domain.PickAreas;
import com.meldavan.scm.tr.base.pickareas.domain.PickAreasDtl;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class PickAreasDtlTableForm extends EOTTableForm implements
		ApplicationListener {
	
	public PickAreasDtlTableForm(HierarchicalFormModel parentFormModel,String property,String formId){
		super(parentFormModel,property,formId);
	}
	
	public PickAreasDtlTableForm(EOTDataStore dataStore,String modelclassid){
		super(dataStore,modelclassid);		
	}
	
	public String[] getFilterCols(){		
	    return this.getColumnPropertyNames();
	}
	
	/**
	 * Returns null and registers no child forms, so the detail table has no nested tables of its
	 * own.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		
		EOTDataStore dataStore=new EOTDataStore();
    	return null;
	}
	
	
	@SuppressWarnings("rawtypes")
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

    
	/**
	 * Builds a blank detail for the new-row action, with initial use status and new edit status,
	 * linked to the parent's selected pick area.
	 */
	public EOTEntity beforeNew( ){
		EventList finalEventList=this.getParentForm().getFinalEventList();
		// Indexes the parent's final event list by its selected index; a parent row must be
		// selected, because an index outside the list throws.
		PickAreas pickAreas=(PickAreas)finalEventList.get(this.getParentForm().getSelectedIndex());
		PickAreasDtl pickAreasDtl=new PickAreasDtl();
		pickAreasDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		pickAreasDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		pickAreasDtl.setPickAreas(pickAreas);
		return pickAreasDtl;
	}
	

	
	public EOTForm getPropertyForm() {
		return new PickAreasDtlForm(new PickAreasDtl(),"pickAreasDtl");
	}
   public boolean isMybatisQuery(){
	   return true;
   }
  /**
   * Names the column that links detail rows to their parent pick area.
   */
  @Override
	public String getParentRelateName() throws Exception{
		return "pickareasid";
	}
	private Logger logger = LoggerFactory
			.getLogger(PickAreasDtlTableForm.class);
}
