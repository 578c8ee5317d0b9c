/*
 * Master view for supply class details, with every part keyed by the model id supplyClassDtl. It
 * builds a SupplyClassDtlTableForm over an empty data store for the list, a SupplyClassDtlForm for
 * editing, and a SupplyClassDtlQueryForm over a new SupplyClassDtlQuery for querying.
 */
package com.meldavan.scm.pub.base.supplyclassdefinition.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.supplyclassdefinition.domain.SupplyClassDtl;
import com.meldavan.scm.pub.base.supplyclassdefinition.domain.SupplyClassDtlQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SupplyClassDtlView extends AbstractMasterView { 

	
	public String getModelId() {
		return "supplyClassDtl";
	}

	public EOTForm getPropertyForm() {
		return new SupplyClassDtlForm(new SupplyClassDtl(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new SupplyClassDtlTableForm(dataStore, getModelId());		
	}

	/**
	 * Left empty because createSearchForm returns null, so there is no search form to clear.
	 */
	protected void clearSearch() {
		
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}
	
	/**
	 * Each call returns a new, empty detail entity.
	 */
	public EOTEntity getEOTEntity() {
		return new SupplyClassDtl();
	}
	
	public EOTForm createQueryForm() {
		return new SupplyClassDtlQueryForm(new SupplyClassDtlQuery(), getModelId());
	}
	
	private Logger logger = LoggerFactory.getLogger(SupplyClassDtlView.class);
}
