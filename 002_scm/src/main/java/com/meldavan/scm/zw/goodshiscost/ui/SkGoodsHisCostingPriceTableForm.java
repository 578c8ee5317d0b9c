/*
 * Table form listing SkGoodsHisCostingPrice rows, either bound to a property of a parent
 * hierarchical form model or backed by an EOTDataStore. New rows come from beforeNew, preset to
 * the initial use status and the new EOT status. Each row is edited in a
 * SkGoodsHisCostingPriceForm under the model id skGoodsHisCostingPrice. The form builds no child
 * table form and keeps the inherited local commands unchanged.
 */
package com.meldavan.scm.zw.goodshiscost.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.zw.goodshiscost.domain.SkGoodsHisCostingPrice;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SkGoodsHisCostingPriceTableForm extends EOTTableForm
		implements ApplicationListener {

	public SkGoodsHisCostingPriceTableForm(HierarchicalFormModel parentFormModel, String property,
			String formId) {
		super(parentFormModel, property, formId);
	}

	public SkGoodsHisCostingPriceTableForm(EOTDataStore eotDataStore,
			String formId) {
		super(eotDataStore, formId);
	}
	
	/**
	 * 过滤列即全部字段列
	 */
	public String[] getFilterCols(){
		// Every column property name serves as a filter column, so a column added to the table
		// becomes filterable with no change here.
		return this.getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// Returns null, so no child table form is created for the selected master row.
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	public EOTEntity beforeNew() {
		SkGoodsHisCostingPrice skGoodsHisCostingPrice = new SkGoodsHisCostingPrice();
		// Both statuses are set before the entity is handed back, so a new row starts as initial
		// and marked new rather than with unset status fields.
		skGoodsHisCostingPrice.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		skGoodsHisCostingPrice.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return skGoodsHisCostingPrice;
	}

	public EOTForm getPropertyForm() {
		return new SkGoodsHisCostingPriceForm(new SkGoodsHisCostingPrice(),
				"skGoodsHisCostingPrice");
	}

	private Logger logger = LoggerFactory
			.getLogger(SkGoodsHisCostingPriceTableForm.class);
}
