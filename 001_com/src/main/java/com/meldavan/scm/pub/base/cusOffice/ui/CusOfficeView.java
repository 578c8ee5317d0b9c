/*
 * Master view for CusOffice records under the model id cusOffice. It supplies the edit form, a
 * query form over CusOfficeQuery and a table form, and it offers no search form.
 */
package com.meldavan.scm.pub.base.cusOffice.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.cusOffice.domain.CusOffice;
import com.meldavan.scm.pub.base.cusOffice.domain.CusOfficeQuery;

/**
 * 总部信息 类
 */
public class CusOfficeView extends AbstractMasterView {

	public CusOfficeView() {
	}

	public String getModelId() {
		return "cusOffice";
	}

	public EOTForm getPropertyForm() {
		return new CusOfficeForm(new CusOffice(), getModelId());
	}

	/**
	 * Each call creates a new, empty data store, so table forms from separate calls hold separate
	 * rows.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new CusOfficeTableForm(dataStore, getModelId());
	}
	
	protected void clearSearch() {
	}

	/**
	 * Returns null because this view has no search form; clearSearch above has nothing to reset.
	 */
	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new CusOffice();
	}
	
	public EOTForm createQueryForm() {
		return new CusOfficeQueryForm(new CusOfficeQuery(), getModelId());
	}
}
