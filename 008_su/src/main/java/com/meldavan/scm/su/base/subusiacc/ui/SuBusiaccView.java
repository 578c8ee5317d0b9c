/*
 * Master view that supplies the parts of the SuBusiacc screen, all keyed by the model id
 * suBusiacc: the property form, the table form, the search and query forms, and a blank entity for
 * new records.
 */
package com.meldavan.scm.su.base.subusiacc.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.base.subusiacc.domain.SuBusiacc;
import com.meldavan.scm.su.base.subusiacc.domain.SuBusiaccQuery;
import com.meldavan.scm.su.base.subusiacc.domain.SuBusiaccSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuBusiaccView extends AbstractMasterView {

	public String getModelId() {
		return "suBusiacc";
	}

	public EOTForm getPropertyForm() {
		return new SuBusiaccForm(new SuBusiacc(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// Each call builds a new SuBusiaccTableForm over a new, empty data store, so table forms
		// made here never share a data store.
		EOTDataStore parent = new EOTDataStore();
		return new SuBusiaccTableForm(parent, getModelId());
	}

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return new SuBusiaccSearchForm(new SuBusiaccSearch(), getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new SuBusiacc();
	}

	public EOTForm createQueryForm() {
		return new SuBusiaccQueryForm(new SuBusiaccQuery(), getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(SuBusiaccView.class);

}
