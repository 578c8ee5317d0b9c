/*
 * Master view for treatment records, keyed by model id onlineTreat. getTableForm builds an
 * OnlineTreatTableForm, which adds the detail table, on a fresh, empty EOTDataStore. The edit and
 * query forms bind new blank entities, and the view has no search form because createSearchForm
 * returns null.
 */
package com.meldavan.scm.retail.base.onlinetreat.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.onlinetreat.domain.OnlineTreat;
import com.meldavan.scm.retail.base.onlinetreat.domain.OnlineTreatQuery;

public class OnlineTreatView extends AbstractMasterView {
	/**
	 * Every form built by this view receives this id, and OnlineTreatTableForm's own
	 * getPropertyForm uses the same literal.
	 */
	public String getModelId(){
		return "onlineTreat";
	}

	public EOTForm getPropertyForm(){
		return new OnlineTreatForm(new OnlineTreat(),getModelId());
	}
	
	@Override
    public EOTTableForm getTableForm(){
    	EOTDataStore dataStore = new EOTDataStore();
        return new OnlineTreatTableForm(dataStore, getModelId());
    }

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm(){
    	return null;
    }
	public EOTEntity getEOTEntity(){
		return new OnlineTreat();
	}

	public EOTForm createQueryForm(){
		return new OnlineTreatQueryForm(new OnlineTreatQuery(),getModelId());
	}	
}
