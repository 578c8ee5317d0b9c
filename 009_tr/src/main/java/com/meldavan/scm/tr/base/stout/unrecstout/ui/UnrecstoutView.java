/*
 * Master view for the model unrecstout, supplying an UnrecstoutForm over a blank TrOrderDetail, an
 * UnrecstoutTableForm over a fresh empty EOTDataStore, a blank TrOrderDetail as its entity and an
 * UnrecstoutQueryForm over TrOrderDetailQuery. createSearchForm returns null and clearSearch is
 * empty, so the view keeps no search form or search state.
 */
package com.meldavan.scm.tr.base.stout.unrecstout.ui;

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

/**
 * @Title		: 取消出库记账View
 */
public class UnrecstoutView extends AbstractMasterView{

	@Override
	public String getModelId() {
		return "unrecstout";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new UnrecstoutForm(new TrOrderDetail(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new UnrecstoutTableForm(dataStore,getModelId());
	}
	
	@Override
	protected void clearSearch() {
		
	}
	
	@Override
	public EOTSearchForm createSearchForm(){
		return null;
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new TrOrderDetail();
	}

	@Override
	public EOTForm createQueryForm() {
		return new UnrecstoutQueryForm(new TrOrderDetailQuery(),getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(UnrecstoutView.class);
}
