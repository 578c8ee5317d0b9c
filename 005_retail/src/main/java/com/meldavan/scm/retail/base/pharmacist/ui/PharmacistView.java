/*
 * Master view for pharmacists. It gives the base class the model id pharmacist, the edit and query
 * forms, and a fresh Pharmacist entity. It provides no separate search form. getTableForm creates
 * the PharmacistTableForm and keeps it, and pageOpened uses that stored table, so the base view
 * must build the table before the page opens.
 */
package com.meldavan.scm.retail.base.pharmacist.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.pharmacist.domain.Pharmacist;
import com.meldavan.scm.retail.base.pharmacist.domain.PharmacistQuery;

import java.util.ArrayList;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** 
* AbstractMasterView
*/
public class PharmacistView extends AbstractMasterView {
	
	/**
	 * Replaced each time getTableForm runs, so it always holds the most recently built table.
	 */
	private EOTTableForm tableForm;
	
	@Override
	public String getModelId() {
		return "pharmacist";
	}
	
	@Override
	public EOTForm getPropertyForm() {
		return new PharmacistForm(new Pharmacist(), getModelId());
	}
	
	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		tableForm = new PharmacistTableForm(dataStore, getModelId());
		return tableForm;
	}
	
	@Override
	protected void clearSearch() {
		
	}
	
	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}
	
	@Override
	public EOTEntity getEOTEntity() {
		return new Pharmacist();
	}
	
	@Override
	public EOTForm createQueryForm() {
		return new PharmacistQueryForm(new PharmacistQuery(), getModelId());
	}
	
	/**
	 * Runs the table's query with an empty condition list as soon as the page opens. The base
	 * handling of the page comes after that. tableForm must already be set at this point, or this
	 * call fails.
	 */
	public void pageOpened(Map params) {
		tableForm.doQuery(new ArrayList<>());
		super.pageOpened(params);
	}

	private Logger logger = LoggerFactory.getLogger(PharmacistView.class);
}
