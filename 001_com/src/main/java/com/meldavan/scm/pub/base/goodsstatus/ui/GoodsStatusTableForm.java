/*
 * Table of goods statuses that works either as a top-level form over its own data store or nested
 * under a parent form model. New rows start from beforeNew and are edited through GoodsStatusForm,
 * and the filter columns are the columns the table shows. isMybatisQuery reports true to the
 * platform table code.
 */
package com.meldavan.scm.pub.base.goodsstatus.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class GoodsStatusTableForm extends EOTTableForm implements
		ApplicationListener {

	/**
	 * Constructs a form in a parent form with associated properties.
	 * 
	 * @param parentFormModel
	 *            the parent form
	 * @param property
	 *            the property of nested form
	 * @param formId
	 *            the form id
	 */
	public GoodsStatusTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	/**
	 * Constructs a form as TOP form
	 * 
	 * @param dataStore
	 * @param formId
	 */
	public GoodsStatusTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Filtering follows the displayed columns, so adding a column makes it filterable without a
	 * change here.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}


	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore childDataStore = new EOTDataStore();
		return null;
	}

	protected List registerLocalCommands() {
		List list = super.registerLocalCommands();
		return list;
	}

	/**
	 * Each new row starts with USESTATUS_INITIAL; every mapped field, including the id, stays null
	 * until it is filled in and saved.
	 */
	public EOTEntity beforeNew() {
		GoodsStatus goodsStatus = new GoodsStatus();
		goodsStatus.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		return goodsStatus;
	}

	/**
	 * The fixed model id goodsStatus matches GoodsStatusView.getModelId, so change the two
	 * together.
	 */
	public EOTForm getPropertyForm() {
		return new GoodsStatusForm(new GoodsStatus(), "goodsStatus");
	}

	public boolean isMybatisQuery() {
		return true;
	}

	private Logger logger = LoggerFactory
			.getLogger(GoodsStatusTableForm.class);
}
