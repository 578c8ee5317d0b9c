/*
 * Master view for SaDtlTmp records that builds a property form, a table over a new empty data
 * store and a query form, all under the model id saDtlTmp. No search form is created, and clearing
 * the search does nothing.
 */
package com.meldavan.scm.sa.order.saset.sadtltmp.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.order.saset.sadtltmp.domain.SaDtlTmp;
import com.meldavan.scm.sa.order.saset.sadtltmp.domain.SaDtlTmpQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaDtlTmpView extends AbstractMasterView {
	
	public SaDtlTmpView() {
		super();	
	}
	
	/**
	 * get bean id
	 */
	public String getModelId() {
		return "saDtlTmp";
	}

	/*
	 * get the form
	 */
	public EOTForm getPropertyForm() {
		return new SaDtlTmpForm(new SaDtlTmp(), getModelId());
	}

	/**
	 * get the list ui with form and table;
	 */
	public EOTTableForm getTableForm() { 
		EOTDataStore dataStore = new EOTDataStore();
		// Each call yields a separate empty store, so tables from two calls share no rows.
		return new SaDtlTmpTableForm(dataStore, getModelId());
	}

	protected void clearSearch() { 
	}
	
	public EOTSearchForm createSearchForm() {
		// Null: this view supplies no search form, and its query criteria come from SaDtlTmpQuery
		// in createQueryForm.
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new SaDtlTmp();
	}

	public EOTForm createQueryForm() {
		return new SaDtlTmpQueryForm(new SaDtlTmpQuery(), getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(SaDtlTmpView.class);

}
