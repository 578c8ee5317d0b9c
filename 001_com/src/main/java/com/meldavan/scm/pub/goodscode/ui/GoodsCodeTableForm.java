/*
 * Table form listing GoodsCode rows. New rows start as a GoodsCode in initial use status and new
 * EOT status, and row details open in a GoodsCodeForm under model id goodsCode. Every column can
 * be filtered, and there is no child table. isMybatisQuery returning true selects that query path
 * in the base class.
 */
package com.meldavan.scm.pub.goodscode.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.goodscode.domain.GoodsCode;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class GoodsCodeTableForm extends EOTTableForm implements
		ApplicationListener {

	public GoodsCodeTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public GoodsCodeTableForm(EOTDataStore dataStore, String modelId) {
		super(dataStore, modelId);
	}

	/**
	 * Returns every column property name, so each shown column is filterable.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Null means no detail table is nested under the rows.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * The two status constants mark the row as freshly created and not yet in use.
	 */
	@Override
	public EOTEntity beforeNew() {
		GoodsCode goodsCode = new GoodsCode();
		goodsCode.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		goodsCode.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return goodsCode;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new GoodsCodeForm(new GoodsCode(), "goodsCode");
	}

	public boolean isMybatisQuery() {
		return true;
	}

}
