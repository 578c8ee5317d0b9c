/*
 * Master view for QtyAllocing that hands the platform each piece of the screen: the edit form, the
 * table form, the search and query forms and a blank entity. Every piece is built fresh on each
 * call, and all of them share the single model id that getModelId returns.
 */
package com.meldavan.scm.pub.base.qtyallocing.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.qtyallocing.domain.QtyAllocing;
import com.meldavan.scm.pub.base.qtyallocing.domain.QtyAllocingQuery;
import com.meldavan.scm.pub.base.qtyallocing.domain.QtyAllocingSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QtyAllocingView extends AbstractMasterView {

	public String getModelId() {
		return "qtyAllocing";
	}

	public EOTForm getPropertyForm() {
		return new QtyAllocingForm(new QtyAllocing(), getModelId());
	}

	/**
	 * Each call gives the table form its own new EOTDataStore, so two table forms from this view
	 * never share row data.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new QtyAllocingTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {
	}

	/**
	 * Search and query forms are backed by their own entity types, QtyAllocingSearch and
	 * QtyAllocingQuery, not by QtyAllocing itself.
	 */
	public EOTSearchForm createSearchForm() {
		return new QtyAllocingSearchForm(new QtyAllocingSearch(),
				getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new QtyAllocing();
	}

	public EOTForm createQueryForm() {
		return new QtyAllocingQueryForm(new QtyAllocingQuery(), getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(QtyAllocingView.class);
	
}
