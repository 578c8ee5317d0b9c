/*
 * Master view for stock adjustments. It supplies the model id "qtyDetailAdj" and builds the
 * property, table, search and query forms, each around a fresh empty entity. The table form it
 * returns adds the detail table as its child, and clearSearch does nothing.
 */
package com.meldavan.scm.st.base.qtydetailadj.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.st.base.qtydetailadj.domain.QtyDetailAdj;
import com.meldavan.scm.st.base.qtydetailadj.domain.QtyDetailAdjQuery;
import com.meldavan.scm.st.base.qtydetailadj.domain.QtyDetailAdjSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*
 * 库存调整
 */
public class QtyDetailAdjView extends AbstractMasterView {

	@Override
	public String getModelId() {
		return "qtyDetailAdj";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new QtyDetailAdjForm(new QtyDetailAdj(), this.getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// Each call creates a new table form with its own empty data store, so nothing is shared
		// between calls.
		EOTDataStore dataStore = new EOTDataStore();
		return new QtyDetailAdjTableForm(dataStore, getModelId());
	}

	@Override
	protected void clearSearch() {

	}

	@Override
	public EOTSearchForm createSearchForm() {
		return new QtyDetailAdjSearchForm(new QtyDetailAdjSearch(), this.getModelId());
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new QtyDetailAdj();
	}

	@Override
	public EOTForm createQueryForm() {
		return new QtyDetailAdjQueryForm(new QtyDetailAdjQuery(), this.getModelId());
	}
	private Logger logger = LoggerFactory.getLogger(QtyDetailAdjView.class);
}
