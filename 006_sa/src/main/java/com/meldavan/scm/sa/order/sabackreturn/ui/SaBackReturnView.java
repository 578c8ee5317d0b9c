/*
 * Master view that wires the sales-return screen together. Every form it creates shares the model
 * id saBackReturn, and the table form is a SaBackReturnTableForm over a fresh EOTDataStore. The
 * search and query forms use SaBackReturnSearch and SaBackReturnQuery entities.
 */
package com.meldavan.scm.sa.order.sabackreturn.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.order.sabackreturn.domain.SaBackReturn;
import com.meldavan.scm.sa.order.sabackreturn.domain.SaBackReturnQuery;
import com.meldavan.scm.sa.order.sabackreturn.domain.SaBackReturnSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 销售退货单编辑类。
 */

public class SaBackReturnView extends AbstractMasterView {

	public String getModelId() {
		return "saBackReturn";
	}
	public EOTForm getPropertyForm() {
		return new SaBackReturnForm(new SaBackReturn(), getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call builds a new data store, so table forms from separate calls do not share rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new SaBackReturnTableForm(dataStore, getModelId());
	}

	/**
	 * The empty body means clearing the search performs no action in this view.
	 */
	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return new SaBackReturnSearchForm(new SaBackReturnSearch(),getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new SaBackReturn();
	}

	public EOTForm createQueryForm() {
		return new SaBackReturnQueryForm(new SaBackReturnQuery(),getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(SaBackReturnView.class);

}
