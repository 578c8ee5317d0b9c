/*
 * Master view for model id "lpSasuhighrecord" that pairs the browser-backed BishowTableForm with
 * LpSasuhighrecordForm as its property form. It supplies no search form, query form or entity, so
 * those hooks return null.
 */
package com.meldavan.scm.pub.lp.lpsasuhighrecord.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.lp.lpsasuhighrecord.domain.LpSasuhighrecord;

public class BishowView extends AbstractMasterView {

    @Override
    public String getModelId() {
        return "lpSasuhighrecord";
    }
    
    public EOTForm getPropertyForm() {
        return new LpSasuhighrecordForm(new LpSasuhighrecord(), this.getModelId());
    }
    
    
    @Override
    public EOTTableForm getTableForm() 
    {
        // Each call builds a table form on a new, empty data store, so no rows are shared between
        // instances.
        EOTDataStore dataStore=new EOTDataStore();
        return new BishowTableForm(dataStore,this.getModelId());
    }

	@Override
	protected void clearSearch() {
	}

	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}

	@Override
	public EOTEntity getEOTEntity() {
		return null;
	}

	@Override
	public EOTForm createQueryForm() {
		return null;
	}
}
