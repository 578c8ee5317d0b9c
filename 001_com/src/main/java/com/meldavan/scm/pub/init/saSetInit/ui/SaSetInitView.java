/*
 * Master view for the "saSetInit" model. It supplies SaSetInitTableForm on a new data store, the
 * SaSetInitForm property form, a blank SalesSettlement entity and SaSetInitQueryForm, all keyed by
 * the same model id.
 */
package com.meldavan.scm.pub.init.saSetInit.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlement;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlementQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaSetInitView extends AbstractMasterView {
	public SaSetInitView() {
		super();
	}

	public String getModelId() {
		return "saSetInit";
	}

	public EOTForm getPropertyForm() {
		return new SaSetInitForm(new SalesSettlement(), this.getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dateStore = new EOTDataStore();
		return new SaSetInitTableForm(dateStore, getModelId());

	}

	protected void clearSearch() {
	}

	/**
	 * This view has no search form: null is returned here and clearSearch does nothing.
	 */
	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new SalesSettlement();
	}

	public EOTForm createQueryForm() {
		return new SaSetInitQueryForm(new SalesSettlementQuery(), getModelId());
	}
	private Logger logger = LoggerFactory.getLogger(SaSetInitView.class);
}
