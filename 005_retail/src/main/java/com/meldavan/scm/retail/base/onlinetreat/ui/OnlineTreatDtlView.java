/*
 * Master view for detail records, keyed by model id onlineTreatDtl. getTableForm builds the table
 * on a fresh, empty EOTDataStore, and getPropertyForm and createQueryForm bind new blank entities.
 * The view has no search form, because createSearchForm returns null and clearSearch does nothing.
 */
package com.meldavan.scm.retail.base.onlinetreat.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.onlinetreat.domain.OnlineTreatDtl;
import com.meldavan.scm.retail.base.onlinetreat.domain.OnlineTreatDtlQuery;

public class OnlineTreatDtlView extends AbstractMasterView {
	/**
	 * Every form built by this view receives this id, so they all share one model id.
	 */
	public String getModelId(){
		return "onlineTreatDtl";
	}

	public EOTForm getPropertyForm(){
		return new OnlineTreatDtlForm(new OnlineTreatDtl(),getModelId());
	}
	
	@Override
    public EOTTableForm getTableForm(){
    	EOTDataStore dataStore = new EOTDataStore();
        return new OnlineTreatDtlTableForm(dataStore, getModelId());
    }

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm(){
    	return null;
    }
	public EOTEntity getEOTEntity(){
		return new OnlineTreatDtl();
	}

	public EOTForm createQueryForm(){
		return new OnlineTreatDtlQueryForm(new OnlineTreatDtlQuery(),getModelId());
	}
	
}
