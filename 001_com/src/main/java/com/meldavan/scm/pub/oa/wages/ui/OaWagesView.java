/*
 * Master view for employee wage records that ties the model id oaWages to its property form, table
 * form, entity and query form.
 */
package com.meldavan.scm.pub.oa.wages.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.wages.domain.OaWages;
import com.meldavan.scm.pub.oa.wages.domain.OaWagesQuery;

/**
 * 人事－员工－员工基本工资
 * 
 */

public class OaWagesView extends AbstractMasterView {

	public String getModelId() {
		return "oaWages";
	}

	public EOTForm getPropertyForm() {
		return new OaWagesForm(new OaWages(), this.getModelId());
	}

	/**
	 * Each call builds a new empty data store for a fresh OaWagesTableForm.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new OaWagesTableForm(dataStore, this.getModelId());
	}

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity(){
		return new OaWages();
	}
	
	/**
	 * Query conditions are edited on an OaWagesQuery through OaWagesQueryForm.
	 */
	public EOTForm createQueryForm() {
		return new OaWagesQueryForm(new OaWagesQuery(), this.getModelId());
	}

}
