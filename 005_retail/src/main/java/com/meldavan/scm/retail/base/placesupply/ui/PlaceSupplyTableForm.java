/*
 * Master table form for place supply rows, loaded through a MyBatis query and filterable on every
 * column. createChildForm attaches a PlaceSupplyDtlTableForm below it for the detail rows. Save,
 * delete, modify and new are hidden, but query stays visible. New rows start from a PlaceSupply
 * that beforeNew builds, and row editing uses a PlaceSupplyForm.
 */
package com.meldavan.scm.retail.base.placesupply.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.placesupply.domain.PlaceSupply;
import com.meldavan.scm.retail.base.placesupply.domain.PlaceSupplyDtl;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class PlaceSupplyTableForm extends EOTTableForm implements ApplicationListener{

	public PlaceSupplyTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public PlaceSupplyTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every column property name is offered as a filter column, so any column added to the table
	 * also becomes filterable.
	 */
	@Override
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * Builds the detail table on its own empty data store under the id placeSupplyDtl and gives it
	 * a detail edit form. The detail table is linked back to this form before addChildForm
	 * registers it, and the same instance is returned to the caller.
	 */
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder,EventList masterList) {
		
		EOTDataStore dataStore=new EOTDataStore();
		PlaceSupplyDtlTableForm placeSupplyDtlTableForm = 
			new PlaceSupplyDtlTableForm(dataStore,"placeSupplyDtl");
		placeSupplyDtlTableForm.setPropertyForm(new PlaceSupplyDtlForm(
				new PlaceSupplyDtl() , "placeSupplyDtl"));		
		placeSupplyDtlTableForm.setParentForm(this);
		addChildForm(placeSupplyDtlTableForm);
		return placeSupplyDtlTableForm;	
	}

	@Override
	protected List registerLocalCommands() {

		return super.registerLocalCommands();
	}

	/**
	 * The ids are added before the superclass vector is returned, so they appear in it. Query is
	 * left out so that master rows can still be searched.
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(this.getSaveCommandId());
	    addUnVisibleCommand(this.getDeleteCommandId());
	    addUnVisibleCommand(this.getModifyCommandId());
	    addUnVisibleCommand(this.getNewFormObjectCommandId());
		return super.getUnVisibleCommand();
	}

	/**
	 * Builds the entity a new row starts from, already set to the initial use status and the new
	 * EOT status.
	 */
	@Override
		public EOTEntity beforeNew() {
			PlaceSupply placeSupply = new PlaceSupply();
			placeSupply.setUsestatus(EOTConstant.USESTATUS_INITIAL);
			placeSupply.setEotstatus(EOTConstant.EOTSTATUS_NEW);
			return placeSupply;
		}

	/**
	 * Each call builds a fresh form over an empty PlaceSupply under the placeSupply id.
	 */
	@Override
	public EOTForm getPropertyForm() {
		
		
		return new PlaceSupplyForm(new PlaceSupply(),"placeSupply");
	}
	@Override
	public boolean isMybatisQuery() {
		return true;
	}
	
	
	private Logger logger = LoggerFactory.getLogger(PlaceSupplyTableForm.class);

	
}
