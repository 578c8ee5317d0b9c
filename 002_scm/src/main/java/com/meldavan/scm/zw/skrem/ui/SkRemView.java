/*
 * Master view for SkRem records under model id skRem. It supplies the edit form, a table form over
 * an empty data store, a query form over a blank SkRemQuery, and a blank SkRem entity. It has no
 * search form.
 */
package com.meldavan.scm.zw.skrem.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.zw.skrem.domain.SkRem;
import com.meldavan.scm.zw.skrem.domain.SkRemQuery;

/**
 * 实时结存的主界面
 * 
 */
public class SkRemView extends AbstractMasterView{

	public SkRemView() {
	}

	public String getModelId() {
		return "skRem";
	}

	@Override
	public EOTForm getPropertyForm() {
		SkRemForm skRemForm = new SkRemForm(new SkRem(), this.getModelId());
		return skRemForm;
	}

	@Override
	public EOTTableForm getTableForm() {
        // Each call makes a new, empty data store, so every table form starts without rows of its
        // own.
        EOTDataStore dataStore = new EOTDataStore(); 
		SkRemTableForm skRemTableForm = new SkRemTableForm(dataStore, this.getModelId());
		return skRemTableForm;
	}

	@Override
	protected void clearSearch() {
	}

	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}
 

    public EOTEntity getEOTEntity() {
        return new SkRem();
    }

    @Override
    public EOTForm createQueryForm() {
        return new SkRemQueryForm(new SkRemQuery(),getModelId());
    }

}
