/*
 * Master view for InvnoCom under the model id invnoCom, which also names the forms it builds. It
 * supplies an InvnoComTableForm on a new data store, an InvnoComForm for editing and an
 * InvnoComQueryForm for queries. It has no search form: createSearchForm returns null and
 * clearSearch does nothing.
 */
package com.meldavan.scm.pub.base.invnocom.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.invnocom.domain.InvnoCom;
import com.meldavan.scm.pub.base.invnocom.domain.InvnoComQuery;

public class InvnoComView extends AbstractMasterView {
	
	public String getModelId() {
		return "invnoCom";
	}
	
	public EOTForm getPropertyForm() {
		return new InvnoComForm(new InvnoCom(),this.getModelId());
	}
	
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new InvnoComTableForm(dataStore,this.getModelId());
	}
	
    protected void clearSearch() {
        
    }
	public EOTSearchForm createSearchForm() {
		return null;
	}

    public EOTEntity getEOTEntity() {
        return new InvnoCom();
    }
	
	public EOTForm createQueryForm() {
		return new InvnoComQueryForm(new InvnoComQuery(),this.getModelId());
	}
	
}
