/*
 * Master view for purchase-detail rows that ties a property form, a table form and a query form to
 * the shared model id "cdSudtl". It builds no search form, so clearSearch has nothing to reset.
 */
package com.meldavan.scm.pub.cd.cdsudoc.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.cd.cdsudoc.domain.CdSudtl;
import com.meldavan.scm.pub.cd.cdsudoc.domain.CdSudtlQuery;

public class CdSudtlView extends AbstractMasterView {

	@Override
	public String getModelId() {
		return "cdSudtl";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new CdSudtlForm(new CdSudtl(),getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// Each call makes a new empty data store, so every table form holds its own rows.
		EOTDataStore eotDataStore = new EOTDataStore() ;
		return new CdSudtlTableForm(eotDataStore, this.getModelId()) ;
	}

	@Override
	protected void clearSearch() {

		
	}

	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}
	public EOTEntity getEOTEntity() {
		
		return new CdSudtl();
	}
	public EOTForm createQueryForm(){
		// The query form edits a fresh CdSudtlQuery criteria object under the same model id.
		CdSudtlQuery refdocdtlQuery = new CdSudtlQuery();
		CdSudtlQueryForm queryForm = new CdSudtlQueryForm(refdocdtlQuery,getModelId());
		return queryForm ;
    	
    }


}
