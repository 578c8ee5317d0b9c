/*
 * Master view for reservation classes that ties together the table, the single-record edit form
 * and the query form, all under the model id resaClass returned by getModelId. Each factory method
 * builds a new object on every call, and getTableForm gives its table a new EOTDataStore each
 * time.
 */
package com.meldavan.scm.retail.base.resaclass.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.resaclass.domain.ResaClass;
import com.meldavan.scm.retail.base.resaclass.domain.ResaClassQuery;

public class ResaClassView extends AbstractMasterView {
	public ResaClassView() {
		super();
	}

	public String getModelId() {
		return "resaClass";
	}

	public EOTForm getPropertyForm() {
		return new ResaClassForm(new ResaClass(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new ResaClassTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new ResaClass();
	}

	//查询界面表单生成;
	public EOTForm createQueryForm() {
		// The query form edits a new ResaClassQuery, whose criteria all start non-null.
		return new ResaClassQueryForm(new ResaClassQuery(), getModelId());
	}
}
