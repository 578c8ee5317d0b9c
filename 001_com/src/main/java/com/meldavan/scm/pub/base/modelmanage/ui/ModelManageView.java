/*
 * Assembles the ModelManage screen from its parts, all keyed by the model id modelManage. Those
 * parts are a property form, a table form over a fresh data store, a search form backed by
 * ModelManageSearch, a query form backed by ModelManageQuery, and a blank entity. Each factory
 * builds new objects on every call, so nothing is shared between calls.
 */
package com.meldavan.scm.pub.base.modelmanage.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.modelmanage.domain.ModelManage;
import com.meldavan.scm.pub.base.modelmanage.domain.ModelManageQuery;
import com.meldavan.scm.pub.base.modelmanage.domain.ModelManageSearch;

/**
 * 产品模具主页面
 * 
 */
public class ModelManageView extends AbstractMasterView {
	
	/**
	 * Every form and table built here uses this id; ModelManageTableForm.getPropertyForm repeats
	 * the same string.
	 */
	public String getModelId() {
		return		 "modelManage"; 
	}
	
	
	public EOTForm getPropertyForm() {
		return new ModelManageForm(new ModelManage(),getModelId());
	}
	
	public EOTTableForm getTableForm() {
		EOTDataStore ds = new EOTDataStore();
		return new ModelManageTableForm(ds, getModelId());
	}

	protected void clearSearch() {
		
	}
	
	public EOTSearchForm createSearchForm() {
		return new ModelManageSearchForm(new ModelManageSearch(), getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new ModelManage();
	}


	public EOTForm createQueryForm() {
		return new ModelManageQueryForm(new ModelManageQuery(),getModelId());
	}
}
