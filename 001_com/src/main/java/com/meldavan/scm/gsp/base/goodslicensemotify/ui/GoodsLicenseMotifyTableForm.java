/*
 * Table of goods license records, built either over a parent form model property or over a data
 * store. The command for creating a new record is hidden. beforeNew still defines the defaults a
 * new row would get, and getPropertyForm supplies a GoodsLicenseMotifyForm as the detail editor.
 * All visible columns are used as filter columns, and no child table is created.
 */
package com.meldavan.scm.gsp.base.goodslicensemotify.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.goodslicensemotify.domain.GoodsLicenseMotify;

import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**********************************************************************
 * 
 * javaBean:TableForm
 * 
 **********************************************************************/
public class GoodsLicenseMotifyTableForm extends EOTTableForm implements
		ApplicationListener {

	public GoodsLicenseMotifyTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public GoodsLicenseMotifyTableForm(
			EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every column property shown in the table can be used as a filter.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Returns null, so this table has no nested child form. The data store created here is
	 * discarded.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel selectionHolder,
			EventList eventList) {
		new EOTDataStore();
		return null;
	}

	/**
	 * The new-object command is added to the hidden set each time the list is asked for, before
	 * the superclass returns it.
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getNewFormObjectCommandId());
		return super.getUnVisibleCommand();
	}

	/**
	 * New rows start with initial use status and new record status, both taken from EOTConstant.
	 */
	@Override
	public EOTEntity beforeNew() {
		GoodsLicenseMotify goodsLicenseMotify = new GoodsLicenseMotify();
		// 设置默认值
		goodsLicenseMotify.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		goodsLicenseMotify.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return goodsLicenseMotify;
	}
	
	/**
	 * The editor uses the model id goodsLicenseMotify, which matches the id returned by the view's
	 * getModelId.
	 */
	@Override
	public EOTForm getPropertyForm() {
		return new GoodsLicenseMotifyForm(new GoodsLicenseMotify(),
				"goodsLicenseMotify");
	}
	
	private Logger logger = LoggerFactory
			.getLogger(GoodsLicenseMotifyTableForm.class);

}
