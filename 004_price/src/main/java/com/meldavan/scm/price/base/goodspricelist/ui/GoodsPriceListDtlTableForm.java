/*
 * Detail table of a price list, showing the GoodsPriceListDtl rows that belong to the master row
 * selected in its parent form. New rows come from beforeNew, already tied to that selected master,
 * and are edited through GoodsPriceListDtlForm. The "goodsPriceList" relation name links each row
 * back to its master, and the save and query commands are hidden in this table.
 */
package com.meldavan.scm.price.base.goodspricelist.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.price.base.goodspricelist.domain.GoodsPriceList;
import com.meldavan.scm.price.base.goodspricelist.domain.GoodsPriceListDtl;

import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 价格清单明细属性列表
 */
public class GoodsPriceListDtlTableForm extends EOTTableForm implements
		ApplicationListener {

	public GoodsPriceListDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public GoodsPriceListDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	// 基础查询字段列表
	public String[] getFilterCols() {
		// Every displayed column is offered as a filter column, so adding a column also makes it
		// filterable.
		String[] cols = this.getColumnPropertyNames();
		return cols;
	}

	/**
	 * Always returns null, so no nested table form is built below the detail rows.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}

	public EOTEntity beforeNew() {
		GoodsPriceListDtl goodsPriceListDtl = new GoodsPriceListDtl();
		goodsPriceListDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		goodsPriceListDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// The parent's selected row is cast to GoodsPriceList, so the parent must be a price list
		// table; a selected row of another type raises ClassCastException.
		goodsPriceListDtl.setGoodsPriceList((GoodsPriceList)getParentForm().getSelectData());
		return goodsPriceListDtl;
	}

	/**
	 * 获得记录form实现
	 */
	@Override
	public EOTForm getPropertyForm() {
		return new GoodsPriceListDtlForm(new GoodsPriceListDtl(), "goodsPriceListDtl");
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Both ids are added before delegating, so the list the superclass returns already
		// contains them.
		this.addUnVisibleCommand(this.getSaveCommandId());
		this.addUnVisibleCommand(this.getQueryCommandId());
		return super.getUnVisibleCommand();
	}

	/**
	 * Names the relation to the master, the same goodsPriceList property that beforeNew fills.
	 */
	public String getParentRelateName() {
		return "goodsPriceList";
	}

	private Logger logger = LoggerFactory.getLogger(GoodsPriceListDtlTableForm.class);
}
