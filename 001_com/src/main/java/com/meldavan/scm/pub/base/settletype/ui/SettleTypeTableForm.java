/*
 * Table form listing settlement types. It is built either under a property of a parent form model
 * or over its own EOTDataStore. It filters on every displayed column, creates blank rows for new
 * entries and opens a SettleTypeForm for editing. All queries are flagged as MyBatis-based.
 */
package com.meldavan.scm.pub.base.settletype.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SettleTypeTableForm extends EOTTableForm implements ApplicationListener{
	public SettleTypeTableForm(HierarchicalFormModel parentFormModel, String property,
			String formId) {
		super(parentFormModel, property,formId);
	}

	public SettleTypeTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore,formId);
	}

	public String[] getFilterCols() {
		// Filter columns are exactly the column property names, so adding a column also makes it
		// filterable.
		return this.getColumnPropertyNames();
	}
    
	/**
	 * 创建子Form
	 * @param parentFormModel
	 * @param valueHolder
	 * @param list
	 * @return 
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList list) {
		EOTDataStore singledatastore = new EOTDataStore();
		return null;
	}
	
	/**
	 * 加入自定义命令按钮
	 * @return
	 */
	 @Override
	protected List registerLocalCommands(){
		 // The parent's command list is returned unchanged, so this table adds no buttons of its
		 // own.
		 List list =  super.registerLocalCommands();
		 return list;
	 }
	@Override
	public EOTEntity beforeNew() {
		SettleType typ = new SettleType();
		// Every new row starts in the initial use status before the user edits it.
		typ.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		return typ;
	}
	@Override
	public EOTForm getPropertyForm() {
		SettleType settleType=new SettleType();
		// The model id is the literal settleType here, matching SettleTypeView.getModelId. If one
		// changes, change the other.
		return new SettleTypeForm(settleType, "settleType");
	}

	public boolean isMybatisQuery() {
		// Returns true, so the platform treats this table's queries as MyBatis queries.
		return true;
	}

	private Logger logger = LoggerFactory.getLogger(SettleTypeTableForm.class);
}
