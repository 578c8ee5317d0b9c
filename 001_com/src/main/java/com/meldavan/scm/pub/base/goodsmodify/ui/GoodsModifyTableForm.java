/*
 * Table form of goods change records. Records are made by the goods screens (a copy of the goods
 * through GspModifyUtil), never here, so the new and delete buttons are hidden; the property form
 * is a GoodsModifyForm.
 */
package com.meldavan.scm.pub.base.goodsmodify.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.goodsmodify.domain.GoodsModify;

import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;

public class GoodsModifyTableForm extends EOTTableForm {

	public GoodsModifyTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		return null;
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		return super.getUnVisibleCommand();
	}

	@Override
	public EOTEntity beforeNew() {
		GoodsModify goodsModify = new GoodsModify();
		goodsModify.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		goodsModify.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return goodsModify;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new GoodsModifyForm(new GoodsModify(), "goodsModify");
	}
}
