/*
 * Table of StockCalCostUseMM rows built on EOTTableForm. It can sit under a property of a parent
 * form model, or use its own EOTDataStore, which is how StockCalCostUseMMView builds it. It
 * supplies the initial entity for a new row and the property form for editing a row, and it allows
 * filtering on every displayed column. It has no child table.
 */
package com.meldavan.scm.pub.base.stockusemm.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.stockusemm.domain.StockCalCostUseMM;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class StockCalCostUseMMTableForm extends EOTTableForm implements
		ApplicationListener {

	public StockCalCostUseMMTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public StockCalCostUseMMTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Allows filtering on every column the table shows.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		// Returns null: rows here have no detail table.
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		StockCalCostUseMM stockCalCostUseMM = new StockCalCostUseMM();
		
		stockCalCostUseMM.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		stockCalCostUseMM.setEotstatus(EOTConstant.EOTSTATUS_NEW);

		return stockCalCostUseMM;
	}

	@Override
	public EOTForm getPropertyForm() {
		// Each call creates a fresh editor with model id "stockCalCostUseMM", the same id the view
		// returns from getModelId.
		return new StockCalCostUseMMForm(new StockCalCostUseMM(), "stockCalCostUseMM");
	}

	private Logger logger = LoggerFactory.getLogger( StockCalCostUseMMTableForm.class);

}
