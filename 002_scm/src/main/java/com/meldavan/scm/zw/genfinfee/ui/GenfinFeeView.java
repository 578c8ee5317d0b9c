/*
 * Master view for GenfinFee records that builds the property, table and query forms under the
 * single model id "genfinFee".
 */
package com.meldavan.scm.zw.genfinfee.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.zw.genfinfee.domain.GenfinFee;
import com.meldavan.scm.zw.genfinfee.domain.GenfinFeeQuery;

public class GenfinFeeView  extends AbstractMasterView {

	@Override
	public String getModelId() {
		
		return "genfinFee";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new GenfinFeeForm(new GenfinFee(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// Each call creates a new, empty data store, so table forms never share loaded rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new GenfinFeeTableForm(dataStore, getModelId());
	}

	@Override
	protected void clearSearch() {
		
		
	}

	
	/**
	 * No search form is built, so clearSearch has nothing to reset.
	 */
	@Override
	public EOTSearchForm createSearchForm() {
		
		return null;
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new GenfinFee();
	}

	
	@Override
	public EOTForm createQueryForm() {
		return new GenfinFeeQueryForm(new GenfinFeeQuery(), getModelId());
	}
}
