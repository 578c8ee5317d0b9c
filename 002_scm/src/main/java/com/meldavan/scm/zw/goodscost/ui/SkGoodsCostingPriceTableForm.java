/*
 * Table form that lists SkGoodsCostingPrice rows, built either as a child bound to a property of a
 * parent form model or over its own data store. New rows come from beforeNew already marked with
 * the initial use status and the new record status. Rows are edited in a SkGoodsCostingPriceForm
 * under the model id skGoodsCostingPrice. Every displayed column can be filtered, and the local
 * commands are exactly those of EOTTableForm.
 */
package com.meldavan.scm.zw.goodscost.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.zw.goodscost.domain.SkGoodsCostingPrice;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SkGoodsCostingPriceTableForm extends EOTTableForm implements ApplicationListener {

	public SkGoodsCostingPriceTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SkGoodsCostingPriceTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Reuses the column property names, so adding a column to the table also makes it filterable.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Always returns null: this table builds no nested child table.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected List registerLocalCommands() {
		List list = super.registerLocalCommands();
		return list;
	}

	/**
	 * Only the two status flags are set, so a new row starts as initial and new before any save,
	 * and every other field keeps the entity's defaults.
	 */
	public EOTEntity beforeNew() {
		SkGoodsCostingPrice skGoodsCostingPrice = new SkGoodsCostingPrice();
		skGoodsCostingPrice.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		skGoodsCostingPrice.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return skGoodsCostingPrice;
	}

	/**
	 * Uses the same model id string that SkGoodsCostingPriceView.getModelId returns, so the edit
	 * form and the view stay keyed alike.
	 */
	public EOTForm getPropertyForm() {
		return new SkGoodsCostingPriceForm(new SkGoodsCostingPrice(), "skGoodsCostingPrice");
	}

	private Logger logger = LoggerFactory.getLogger(SkGoodsCostingPriceTableForm.class);
}
