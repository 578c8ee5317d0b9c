/*
 * Master view for model "sarecCon". It builds the table form over a new empty data store, the
 * property form over a blank SarecCon, and the query form over a blank SarecConQuery. It offers no
 * search form, and clearSearch does nothing.
 */
package com.meldavan.scm.sa.order.sareceivemoneysucon.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.order.sareceivemoneysucon.domain.SarecCon;
import com.meldavan.scm.sa.order.sareceivemoneysucon.domain.SarecConQuery;

public class SarecConView extends AbstractMasterView {

	public String getModelId() {
		return "sarecCon";
	}

	public EOTForm getPropertyForm() {
		return new SarecConForm(new SarecCon(), getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call builds a new empty data store, so every table form it returns holds its own
		// rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new SarecConTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {		
		return new SarecCon();
	}

	public EOTForm createQueryForm() {
		return new SarecConQueryForm(new SarecConQuery(), getModelId());
	}
}
