/*
 * Master view that ties the model id oaCaptital to its property form, table form and query form,
 * building a new instance on each call. No search form is provided, and clearSearch does nothing.
 */
package com.meldavan.scm.pub.oa.captital.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.captital.domain.OaCaptital;
import com.meldavan.scm.pub.oa.captital.domain.OaCaptitalQuery;

public class OaCaptitalView extends AbstractMasterView {
 
	@Override
	public String getModelId() {
		return "oaCaptital";
	}
	@Override
    public EOTForm getPropertyForm() {
        return (EOTForm)new OaCaptitalForm(new OaCaptital(), getModelId());
    }

	@Override
    public EOTTableForm getTableForm() {
    	EOTDataStore dataStore = new EOTDataStore();
        // Every call gives the table form its own new, empty EOTDataStore.
        return (EOTTableForm)new OaCaptitalTableForm(dataStore, getModelId());
    }

	@Override
	protected void clearSearch() {
		
	}

	@Override
	public EOTSearchForm createSearchForm() {

		return null;
	}
	@Override
	public EOTEntity getEOTEntity(){
		return new OaCaptital();	
	}

	@Override
	public EOTForm createQueryForm() {
		// Queries are built on an OaCaptitalQuery entity, not an OaCaptital.
		return  new OaCaptitalQueryForm(new OaCaptitalQuery(), getModelId());
	}
	
}
