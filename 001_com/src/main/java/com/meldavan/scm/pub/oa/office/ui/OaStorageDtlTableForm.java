/*
 * Read-only detail table of storage records for the office selected in OfficeTableForm, which
 * creates it with its own data store and an OaStorageForm. Rows are tied to the parent by officeid
 * and limited to userstate 2. New, modify, delete, save and query buttons are hidden.
 */
package com.meldavan.scm.pub.oa.office.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.oa.oaStorage.domain.OaStorage;
import com.meldavan.scm.pub.oa.oaStorage.domain.OaStorageQuery;
import com.meldavan.scm.pub.oa.oaStorage.ui.OaStorageForm;
import com.meldavan.scm.pub.oa.oaStorage.ui.OaStorageQueryForm;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class OaStorageDtlTableForm extends EOTTableForm implements ApplicationListener {
	
	
	
	public OaStorageDtlTableForm(HierarchicalFormModel parentFormModel,
			String property,String formId) {
		super(parentFormModel, property, formId);
	}
	
	
	public boolean isMybatisQuery()
	{
		return true;
	}
	public OaStorageDtlTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore, formId);
	}
	

	/**
	 * The parent table's officeid links these rows to the selected office.
	 */
	public String getParentRelateName() throws Exception {
		return "officeid";
	}

	/**
	 * Every displayed column property can be filtered on.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Null means this detail table has no nested child tables.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		return null;
	}
	@Override
	protected Vector<String> getUnVisibleCommand() {
		//隐藏新增、修改、删除、保存、查询按钮
		
			addUnVisibleCommand(getNewFormObjectCommandId());
			addUnVisibleCommand(getModifyCommandId());
			addUnVisibleCommand(getDeleteCommandId());
			addUnVisibleCommand(getSaveCommandId());
			addUnVisibleCommand(getQueryCommandId());
			
			// The base class returns the vector that the hidden ids above were added to.
			return super.getUnVisibleCommand();
	}	
	
	@Override
	public EOTEntity beforeNew() {
		// New rows start in the initial use status and the new eot status, even though the new
		// command is hidden.
		OaStorage oaStorage = new OaStorage();
		oaStorage.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		oaStorage.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return oaStorage;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new OaStorageForm(new OaStorage(), "oaStorage");	
	}

	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> list = super.appendExtraWheres();
		
		// Adds userstate = 2 to the base where list, so only storage rows in state 2 are listed.
		// For example, rows in states 1, 2 and 2 show as two rows.
		HighQuery h=HighQuery.createHighQuery("userstate",2L);
		list.add(h);
	
		return list;
	}

	@Override
	public boolean canModify() {
		// A row that already has a storageid is never editable. Only a row without an id reaches
		// the base check.
		OaStorage oaStorage=(OaStorage)this.getSelectData();
		Long id=oaStorage.getStorageid();
	    if(id!=null)return false;
		return super.canModify();
	}
	

	@Override
	public boolean canDelete() {
	// Deletion follows the base rule unchanged.
	return super.canDelete();
	}

	
	public EOTForm createQueryForm() {
		// The query form is built for storage records under the "oaStorage" model id.
		return new OaStorageQueryForm(new OaStorageQuery(),getModelId());
	}


	public String getModelId() {
		return "oaStorage";
	}
}
