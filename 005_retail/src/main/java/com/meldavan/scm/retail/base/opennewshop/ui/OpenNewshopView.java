/*
 * Master view for new-shop request documents. It supplies the base view with the table, edit,
 * search and query forms and the empty entity it needs, all keyed by the model id "openNewshop".
 * Each factory method returns a new instance on every call, and the table form gets its own new
 * data store.
 */
package com.meldavan.scm.retail.base.opennewshop.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.opennewshop.domain.OpenNewshop;
import com.meldavan.scm.retail.base.opennewshop.domain.OpenNewshopQuery;
import com.meldavan.scm.retail.base.opennewshop.domain.OpenNewshopSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 新店开业请货
 */
public class OpenNewshopView extends AbstractMasterView {

	@Override
	protected void clearSearch() {

	}

	public String getModelId() {
		return "openNewshop";
	}

	public EOTForm getPropertyForm() {
		return new OpenNewshopForm(new OpenNewshop(), getModelId());
	}
	public EOTTableForm getTableForm(){
		EOTDataStore dataStore = new EOTDataStore();
		return new OpenNewshopTableForm(dataStore, getModelId());
	}
	public EOTSearchForm createSearchForm(){
		return new OpenNewshopSearchForm(new OpenNewshopSearch(), getModelId());
	}
	public EOTEntity getEOTEntity(){
		return new OpenNewshop();
	}
	public EOTForm createQueryForm(){
		return new OpenNewshopQueryForm(new OpenNewshopQuery(),getModelId());
	}
	/**
	 * 日志
	 */
	private Logger logger = LoggerFactory.getLogger(OpenNewshopView.class);
}
