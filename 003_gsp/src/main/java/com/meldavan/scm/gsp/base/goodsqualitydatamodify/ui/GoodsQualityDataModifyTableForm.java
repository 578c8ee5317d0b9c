/*
 * Table form listing GoodsQualityDataModify records. It can be built from a parent form model or
 * from a data store, and every column can be filtered. The new-record button is hidden. When a
 * record is created it starts with initial use status and new entity status, and the record is
 * edited in a GoodsQualityDataModifyForm.
 */
package com.meldavan.scm.gsp.base.goodsqualitydatamodify.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.goodsqualitydatamodify.domain.GoodsQualityDataModify;

import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class GoodsQualityDataModifyTableForm extends EOTTableForm 
		implements	ApplicationListener {

	/**
	 * Nested use, where rows come from a property of the parent form model.
	 */
	public GoodsQualityDataModifyTableForm(
			HierarchicalFormModel parentFormModel, String property,
			String formId) {
		
		super(parentFormModel, property, formId);

	}

	/**
	 * Standalone use, where rows come from the given data store; this is the path the view takes.
	 */
	public GoodsQualityDataModifyTableForm(EOTDataStore dataStore,
			String formId) {

		super(dataStore, formId);

	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore eds = new EOTDataStore();
		return null;
		
	}

	public String[] getFilterCols() {
		
		// Filtering is offered on exactly the columns the table shows, so adding a column also
		// makes it filterable.
		return this.getColumnPropertyNames();

	}

	@Override
	protected Vector<String> getUnVisibleCommand() {

		// 增加这一句话时，不显示新增按钮
		this.addUnVisibleCommand(this.getNewFormObjectCommandId()); 
		// The hide request is registered before the superclass is asked for its vector, so the
		// new-object command is already recorded when that vector is returned.
		return super.getUnVisibleCommand();
	}

	/**
	 * 进入新增状态时，向FORM中写默认值
	 */
	public EOTEntity beforeNew() {

		// Each call returns a new entity, so default values never carry over from one new record
		// to the next.
		GoodsQualityDataModify goodsQualityDataModify = new GoodsQualityDataModify();

		goodsQualityDataModify.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		goodsQualityDataModify.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return goodsQualityDataModify;
	}

	public EOTForm getPropertyForm() {

		// Hard-codes goodsQualityDataModify, the same string the view's getModelId returns; the
		// two must change together.
		return new GoodsQualityDataModifyForm(new GoodsQualityDataModify(), "goodsQualityDataModify");

	}

	private Logger logger = LoggerFactory
			.getLogger(GoodsQualityDataModifyTableForm.class);

}
