/*
 * Supplies the master view for detail rows under the model id "sahighDtl": a SahighDtlTableForm
 * over a new EOTDataStore, a SahighDtlForm for editing and a SahighDtlQueryForm over a
 * SahighDtlQuery for querying, with no search form.
 */
package com.meldavan.scm.sa.base.sahighqx.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.sahighqx.domain.SahighDtl;
import com.meldavan.scm.sa.base.sahighqx.domain.SahighDtlQuery;

public class SahighDtlView extends AbstractMasterView {
	public String getModelId() {
		return "sahighDtl";
	}

	public EOTForm getPropertyForm() {
		return new SahighDtlForm(new SahighDtl(),getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call builds a new data store and table form, so no rows are shared between the
		// forms it returns.
		EOTDataStore eotDataStore = new EOTDataStore();
		return new SahighDtlTableForm(eotDataStore, getModelId());
	}

	protected void clearSearch() {

		
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	 public EOTEntity getEOTEntity() {
        return new SahighDtl();
    }
	
	/**
	 * 明细查询表单
	 */
	public EOTForm createQueryForm() {
		return new SahighDtlQueryForm(new SahighDtlQuery(),getModelId());
	}
}
