/*
 * Assembles the saInit master screen, giving every form it creates the same model id. The property
 * form edits a new SalesShipping, the search and query forms start from empty SalesShippingSearch
 * and SalesShippingQuery objects, and the grid is a SaInitTableForm.
 */
package com.meldavan.scm.pub.init.saInit.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTQueryForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingQuery;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaInitView extends AbstractMasterView {
	public String getModelId() {
		return "saInit";
	}

	public EOTForm getPropertyForm() {
		return new SaInitForm(new SalesShipping(),  getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call creates a new, empty EOTDataStore, so grids built by separate calls share no
		// data.
		EOTDataStore  dataStore = new EOTDataStore ();
		return new SaInitTableForm(dataStore,getModelId());
	}
	


	protected void clearSearch() {

	}
	
	

	public EOTSearchForm createSearchForm() {
		SaInitSearchForm saInitSearchForm = new SaInitSearchForm(
				new SalesShippingSearch() ,  getModelId());
		return saInitSearchForm;
	}

	public EOTEntity getEOTEntity() {
		return new SalesShipping();
	}

	public EOTForm createQueryForm() {
		EOTQueryForm  sp= new SaInitQueryForm(new SalesShippingQuery(),  getModelId());
		return sp;
	}

	private Logger logger = LoggerFactory.getLogger(SaInitView.class);
}
