/*
 * Assembles the goods-approval screen under the model id goodsApprove: each factory method builds
 * a fresh form or entity, with the table form over a new empty data store, the search form over a
 * GoodsApproveSearch and the query form over a GoodsApproveQuery. The property, table, search and
 * query forms all share that one id.
 */
package com.meldavan.scm.pub.base.goodsapprove.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.goodsapprove.domain.GoodsApprove;
import com.meldavan.scm.pub.base.goodsapprove.domain.GoodsApproveQuery;
import com.meldavan.scm.pub.base.goodsapprove.domain.GoodsApproveSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsApproveView extends AbstractMasterView
{
	@Override
	public String getModelId() {
		return "goodsApprove";
	}
	@Override
	public EOTForm getPropertyForm() {
		return new GoodsApproveForm(new GoodsApprove(),getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new GoodsApproveTableForm(dataStore, getModelId());	
	}

	@Override
	protected void clearSearch() {
		
	}

	@Override
	public EOTSearchForm createSearchForm() {
		EOTEntity search =new GoodsApproveSearch();
		// The cast is a downcast, so GoodsApproveSearch must be a GoodsApprove subtype or this
		// throws ClassCastException at runtime.
		return new GoodsApproveSearchForm((GoodsApprove) search, getModelId());
	}

	@Override 
	public EOTEntity getEOTEntity() {
		return new GoodsApprove();
	}

	@Override
	public EOTForm createQueryForm() {
		return new GoodsApproveQueryForm(new GoodsApproveQuery(),getModelId());
	}
	private Logger logger = LoggerFactory.getLogger(GoodsApproveView.class);
}
