/*
 * Master view that wires the development-detail screens together. It supplies the model id shared
 * by all its forms, the table form, the edit form, the query form and a blank entity.
 */
package com.meldavan.scm.pub.develop.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.develop.domain.ZsDevelopDtl;
import com.meldavan.scm.pub.develop.domain.ZsDevelopDtlQuery;

public class ZsDevelopDtlView extends AbstractMasterView {
	
	public String getModelId() {
		return "zsDevelopDtl";
	}
	
	public EOTForm getPropertyForm() {
		return new ZsDevelopDtlForm(new ZsDevelopDtl(),this.getModelId());
	}
	
	/**
	 * Each call builds a new, empty data store, so table forms created by separate calls share no
	 * rows.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new ZsDevelopDtlTableForm(dataStore,this.getModelId());
	}

	protected void clearSearch() {


	}

	public EOTSearchForm createSearchForm() {
		return null;
	}
	
	public EOTEntity getEOTEntity() {
		return new ZsDevelopDtl();
	}

	public EOTForm createQueryForm() {
		return new ZsDevelopDtlQueryForm(new ZsDevelopDtlQuery(),this.getModelId());
	}

}
