/*
 * Master view for destruction detail lines under the goodsDestroyDetail model id. It pairs a
 * GoodsDestroyDetailForm, a GoodsDestroyDetailTableForm on an empty EOTDataStore, and a
 * GoodsDestroyDetailQueryForm over a GoodsDestroyDetailQuery. It has no search form, and
 * clearSearch does nothing.
 */
package com.meldavan.scm.gsp.base.goodsdestroyinfo.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.goodsdestroyinfo.domain.GoodsDestroyDetail;
import com.meldavan.scm.gsp.base.goodsdestroyinfo.domain.GoodsDestroyDetailQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsDestroyDetailView extends AbstractMasterView {


	public GoodsDestroyDetailView() {
	}
	
	public String getModelId(){
		return "goodsDestroyDetail";
	}
	
	public EOTForm getPropertyForm(){
		return new GoodsDestroyDetailForm(new GoodsDestroyDetail(), getModelId());
	}
	
	public EOTTableForm getTableForm(){
		// Each call creates a new empty store, so table forms built here never share rows.
		EOTDataStore ds = new EOTDataStore();
		return new GoodsDestroyDetailTableForm(ds, getModelId());
	}
	
	@Override
	protected void clearSearch() {
	}

	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}
	
	public EOTEntity getEOTEntity() {
		return new GoodsDestroyDetail();
	}
	public EOTForm createQueryForm() {
		return new GoodsDestroyDetailQueryForm(new GoodsDestroyDetailQuery(),getModelId());	
	}
	private Logger logger = LoggerFactory.getLogger(GoodsDestroyDetailView.class);
}
