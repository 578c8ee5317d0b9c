/*
 * Master view for ConfRec records that supplies the platform with its parts: the model id confRec,
 * a fresh edit form, a table form over a new data store, an empty entity and a query form bound to
 * a ConfRecQuery. No search form is built, and clearing the search does nothing.
 */
package com.meldavan.scm.pub.base.confrecmoney.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.confrecmoney.domain.ConfRec;
import com.meldavan.scm.pub.base.confrecmoney.domain.ConfRecQuery;

public class ConfRecView extends AbstractMasterView {

	@Override
	public String getModelId() {
		return "confRec";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new ConfRecForm(new ConfRec(), this.getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new ConfRecTableForm(dataStore,this.getModelId());
				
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
		return new ConfRec();
	}
	
	@Override
	public EOTForm createQueryForm() {
		return  new ConfRecQueryForm(new ConfRecQuery(),this.getModelId());
	}
}
