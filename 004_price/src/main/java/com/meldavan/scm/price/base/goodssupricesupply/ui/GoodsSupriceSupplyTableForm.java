/*
 * Table form that lists GoodsSupriceSupply records, built either over a parent form model and
 * property or over a standalone EOTDataStore, which is how GoodsSupriceSupplyView creates it. New
 * rows come from beforeNew, each row is edited in a GoodsSupriceSupplyForm, every shown column can
 * be filtered, and there is no child line table.
 */
package com.meldavan.scm.price.base.goodssupricesupply.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.price.base.goodssupricesupply.domain.GoodsSupriceSupply;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class GoodsSupriceSupplyTableForm extends EOTTableForm implements
		ApplicationListener {

	public GoodsSupriceSupplyTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public GoodsSupriceSupplyTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * @return The valid attributes or elements that can be filtered
	 */
	@Override
	public String[] getFilterCols() {
		// Filtering is allowed on exactly the columns shown, so adding a column also makes it
		// filterable.
		return getColumnPropertyNames();
	}

	/**
	 * This table form has no child (lines) form.
	 * 
	 * @return always null
	 */
	@Override
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore datastore = new EOTDataStore();

		return null;
	}

	@SuppressWarnings("unchecked")
	protected List registerLocalCommands() {

		// Adds no commands of its own; the list is whatever the parent registers.
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		GoodsSupriceSupply goodssupricesupply = new GoodsSupriceSupply();
		// A new record starts with the initial use status and the new EOT status from EOTConstant,
		// both set before it is handed back as the new row.
		goodssupricesupply.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		goodssupricesupply.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return goodssupricesupply;
	}

	/**
	 * @return The property form associated with this table form.
	 */
	@Override
	public EOTForm getPropertyForm() {
		// The model id is written out here and must stay equal to
		// GoodsSupriceSupplyView.getModelId, which returns the same string.
		return new GoodsSupriceSupplyForm(new GoodsSupriceSupply(),
				"goodsSupriceSupply");
	}
	
	private Logger logger = LoggerFactory.getLogger(GoodsSupriceSupplyTableForm.class);
}
