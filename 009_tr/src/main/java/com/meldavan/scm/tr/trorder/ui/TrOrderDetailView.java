/*
 * Standalone master view for order details, identified by the model id trOrderDetail. Each factory
 * method builds a new object: a blank TrOrderDetail, an edit form, a table over a fresh empty data
 * store, or a query form over a TrOrderDetailQuery. Nothing is cached between calls.
 */
package com.meldavan.scm.tr.trorder.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetail;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetailQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TrOrderDetailView extends AbstractMasterView{
	
	public TrOrderDetailView() {
		super();
	}
	@Override
	public String getModelId() {
		// This id is the domain and form name for every form the view creates. It must stay equal
		// to the trOrderDetail string hard-coded in TrOrderDetailTableForm.
		return "trOrderDetail";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new TrOrderDetailForm(new TrOrderDetail(), this.getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// A new empty store is made on each call, so two tables from this view never share a
		// store.
		EOTDataStore dataStore=new EOTDataStore();
		return new TrOrderDetailTableForm(dataStore, this.getModelId());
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
		return new TrOrderDetail();
	}
	 @Override
	public EOTForm createQueryForm() {
		 return new TrOrderDetailQueryForm(new TrOrderDetailQuery(), this.getModelId());
	}
	 private Logger logger = LoggerFactory.getLogger(TrOrderDetailView.class);
}
