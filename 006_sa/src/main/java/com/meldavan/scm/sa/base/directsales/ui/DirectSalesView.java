/*
 * Master view for direct-sales documents, tying its parts together under the model id directSales.
 * DirectSalesForm is the editor, DirectSalesTableForm over a new data store is the list, and
 * DirectSalesQueryForm over a DirectSalesQuery handles querying.
 */
package com.meldavan.scm.sa.base.directsales.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.directsales.domain.DirectSales;
import com.meldavan.scm.sa.base.directsales.domain.DirectSalesQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 发出单
 *
 */
public class DirectSalesView extends AbstractMasterView{

	public String getModelId(){
		return "directSales";
	}
	
	public EOTForm getPropertyForm(){
		return new DirectSalesForm(new DirectSales(),
		        this.getModelId());
	}

	public EOTTableForm getTableForm(){
		EOTDataStore dataStore = new EOTDataStore();
		return new DirectSalesTableForm(dataStore,this.getModelId());
	}
	protected void clearSearch(){
	}
	public EOTSearchForm createSearchForm(){
		// No search form is built, and clearSearch above does nothing, so searching relies on
		// createQueryForm.
		return null;
	}
	public EOTEntity getEOTEntity() {
		return new DirectSales();
	}
	public EOTForm createQueryForm() {
		return new DirectSalesQueryForm(new DirectSalesQuery(), getModelId());
	}
	private Logger logger = LoggerFactory.getLogger(DirectSalesView.class);
}
