/*
 * Master view for StorageQtyComplement that ties the table, property, quick search and advanced
 * query forms together under one model id. Each factory method builds a new form around a new
 * empty entity or data store, so no two forms share data. The table form it creates opens the same
 * property form for editing rows.
 */
package com.meldavan.scm.st.order.Stqtycomplement.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.st.order.Stqtycomplement.domain.StorageQtyComplement;
import com.meldavan.scm.st.order.Stqtycomplement.domain.StorageQtyComplementQuery;
import com.meldavan.scm.st.order.Stqtycomplement.domain.StorageQtyComplementSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * com.meldavan.scm.st.order.Stqtycomplement.domain.StorageQtyComplement生成类
 *
 */
public class StorageQtyComplementView extends AbstractMasterView {

	public String getModelId() {
		// Every form created here uses this id, and so does the property form that
		// StorageQtyComplementTableForm builds.
		return "storageQtyComplement";
	}

	public EOTForm getPropertyForm() {
		return new StorageQtyComplementForm(new StorageQtyComplement(), getModelId());
	}
	
	@Override
	public EOTTableForm getTableForm() {
		// Each call gets its own empty data store to hold the table's rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new StorageQtyComplementTableForm(dataStore,getModelId());
	}


	/**
	 * Left empty, so clearing the search resets no extra state in this view.
	 */
	@Override
	protected void clearSearch() {
		
	}
	
	public EOTSearchForm createSearchForm() {
		//返回快速查询表单
		return new StorageQtyComplementSearchForm(new StorageQtyComplementSearch(), getModelId());
	}

	
	@Override
	public EOTEntity getEOTEntity() {
		// A new, empty entity on every call, so callers never share one instance.
		return new StorageQtyComplement();
	}

	
	@Override
	public EOTForm createQueryForm() {
		//返回高级查询表单
		return new StorageQtyComplementQueryForm(new StorageQtyComplementQuery(),getModelId());
	}
	


	private Logger logger = LoggerFactory.getLogger(StorageQtyComplementView.class);
}
