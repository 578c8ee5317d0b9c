/*
 * Table form that lists place supply detail rows under a master place supply row.
 * PlaceSupplyTableForm creates it on an empty data store, gives it a PlaceSupplyDtlForm and sets
 * itself as its parent. Rows are loaded through a MyBatis query and can be filtered on every
 * column. The save, query, delete, modify and new commands are all hidden, and new rows start from
 * the entity that beforeNew builds.
 */
package com.meldavan.scm.retail.base.placesupply.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.placesupply.domain.PlaceSupplyDtl;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class PlaceSupplyDtlTableForm extends EOTTableForm implements ApplicationListener{

	public PlaceSupplyDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public PlaceSupplyDtlTableForm(EOTDataStore dataStore, String formId) {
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

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder,EventList masterList) {
		
		@SuppressWarnings("unused")
		EOTDataStore dataStore=new EOTDataStore();
		
		return null;	
	}

	@Override
	protected List registerLocalCommands() {

		return super.registerLocalCommands();
	}

	/**
	 * The ids are added before the superclass vector is returned, so they appear in it. Unlike the
	 * master table, this detail table also hides the query command.
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(this.getSaveCommandId());
	    addUnVisibleCommand(this.getQueryCommandId());
	    addUnVisibleCommand(this.getDeleteCommandId());
	    addUnVisibleCommand(this.getModifyCommandId());
	    addUnVisibleCommand(this.getNewFormObjectCommandId());
		return super.getUnVisibleCommand();
	}

	/**
	 * Builds the entity a new detail row starts from, already set to the initial use status and
	 * the new EOT status rather than left unset.
	 */
	@Override
		public EOTEntity beforeNew() {
			PlaceSupplyDtl placeSupplyDtl = new PlaceSupplyDtl();
			placeSupplyDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
			placeSupplyDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
			return placeSupplyDtl;
		}

	/**
	 * Each call builds a fresh form over an empty PlaceSupplyDtl. It uses the same placeSupplyDtl
	 * id that the master table form uses when it builds this table.
	 */
	@Override
	public EOTForm getPropertyForm() {
		
		
		return new PlaceSupplyDtlForm(new PlaceSupplyDtl(),"placeSupplyDtl");
	}
	@Override
	public boolean isMybatisQuery() {
		return true;
	}
	
	/**
	 * Reports placesupplyid as the name that relates these rows to their parent. The master table
	 * form does not override this method.
	 */
	@Override
	public String getParentRelateName() throws Exception {
		
		return "placesupplyid";
	}
	private Logger logger = LoggerFactory.getLogger(PlaceSupplyDtlTableForm.class);

	
}
