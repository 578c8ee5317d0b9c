/*
 * Master view for promotion records. It gives the AbstractMasterView base its property, table,
 * search and query forms and a blank Promsales entity. Every form is created with getModelId's
 * value as its form id.
 */
package com.meldavan.scm.retail.base.promsales.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.promsales.domain.Promsales;
import com.meldavan.scm.retail.base.promsales.domain.PromsalesQuery;
import com.meldavan.scm.retail.base.promsales.domain.PromsalesSearch;

public class PromsalesView extends AbstractMasterView {

	public String getModelId() {
		return "promsales";
	}

	public EOTForm getPropertyForm() {
		return new PromsalesForm(new Promsales(),this.getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// A new, empty data store is built on every call, so each table form gets its own store.
		EOTDataStore dataStore = new EOTDataStore();
		return new PromsalesTableForm(dataStore,this.getModelId());
	}

	protected void clearSearch() {
		
	}

	public EOTSearchForm createSearchForm() {
		return  new PromsalesSearchForm(new PromsalesSearch(),this.getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new Promsales();
	}
 
	public EOTForm createQueryForm() {
		return new PromsalesQueryForm(new PromsalesQuery(),this.getModelId());
	}
	
	
}
