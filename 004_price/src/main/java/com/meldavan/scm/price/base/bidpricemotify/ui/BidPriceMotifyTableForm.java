/*
 * Provides the table form for bid price records on both paths: a child of a parent form model, or
 * a standalone form over a data store. It decides how new rows start out, which property form
 * edits a row, and which standard commands are hidden. Filtering can use every displayed column.
 */
package com.meldavan.scm.price.base.bidpricemotify.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.price.base.bidpricemotify.domain.BidPriceMotify;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class BidPriceMotifyTableForm extends EOTTableForm implements
		ApplicationListener {

	public BidPriceMotifyTableForm(HierarchicalFormModel parentFormModel,
			String childPropertyName, String childFormId) {
		super(parentFormModel, childPropertyName, childFormId);
	}

	public BidPriceMotifyTableForm(EOTDataStore dataStore, String modelId) {
		super(dataStore,modelId);
	}
	
	/**
	 * Every column property name becomes a filter column, so adding a column to the table also
	 * makes it filterable.
	 */
	public String[] getFilterCols() {	
		String[] cols = getColumnPropertyNames();
		return cols;
	} 

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore eds=new EOTDataStore();
	
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	/**
	 * A new row starts with the initial use status and the new EOT status, so the platform treats
	 * it as an unsaved, unused record.
	 */
	public EOTEntity beforeNew() {
		BidPriceMotify bidPriceMotify = new BidPriceMotify();
		bidPriceMotify.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		bidPriceMotify.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		
		return bidPriceMotify;
	}
	
	public EOTForm getPropertyForm(){
		return new BidPriceMotifyForm(new BidPriceMotify(),"bidPriceMotify");
	}

	/**
	 * Modify, delete, save and new-form-object commands are hidden, which leaves the table without
	 * those standard commands. The ids are added before the parent's list is returned, so the
	 * parent sees them.
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		this.addUnVisibleCommand(getModifyCommandId());
		this.addUnVisibleCommand(getDeleteCommandId());
		this.addUnVisibleCommand(getSaveCommandId());
		
		this.addUnVisibleCommand(getNewFormObjectCommandId());
		return super.getUnVisibleCommand();
	}  
}
