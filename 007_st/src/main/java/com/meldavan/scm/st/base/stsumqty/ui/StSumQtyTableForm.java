/*
 * Table form that lists StSumQty rows. It can be built as a child table inside a parent
 * hierarchical form model, or as a flat table over an EOTDataStore. It filters on every column it
 * shows, has no detail table beneath it, and keeps the inherited local commands. New rows are
 * seeded through beforeNew, and getPropertyForm supplies the single-record editor.
 */
package com.meldavan.scm.st.base.stsumqty.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.st.base.stsumqty.domain.StSumQty;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class StSumQtyTableForm extends EOTTableForm implements ApplicationListener{

	/**
	 * 构建树形表单
	 * @param parentFormModel
	 * @param property
	 * @param formId
	 */
	public StSumQtyTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}
	/**
	 * 构建扁平单据
	 * @param dataStore
	 * @param formId
	 */
	public StSumQtyTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	@Override
	public String[] getFilterCols() {
		// The filter columns are exactly the table's column property names, so every shown column
		// can be filtered and no hidden one can.
		return getColumnPropertyNames();
	}
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		//	这里定义子表单内容，如果没有子表单，返回null即可.
		return null;
	}
	
	@Override
	protected List registerLocalCommands() {
		// Delegates to the superclass, so this table offers only the commands the base table form
		// registers.
		return super.registerLocalCommands();
	}
	
	@Override
	public EOTEntity beforeNew() {
		// Builds the entity for an added row: a blank StSumQty whose use status is the initial
		// constant and whose EOT status is the new-record constant.
		StSumQty stSumQty = new StSumQty();
		stSumQty.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		stSumQty.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return stSumQty;
	}
	public EOTForm getPropertyForm() {
		// This hard-codes the model id stSumQty, the same value StSumQtyView.getModelId returns,
		// so both paths produce property forms with the same id.
		return new StSumQtyForm(new StSumQty(), "stSumQty");
	}
	private Logger logger = LoggerFactory.getLogger(StSumQtyTableForm.class);
}
