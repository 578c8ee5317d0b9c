/*
 * Sets up the Major screen under model id major: an edit form, a table form over a fresh empty
 * data store, and a query form over a new MajorQuery.
 */
package com.meldavan.scm.pub.oa.major.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.major.domain.Major;
import com.meldavan.scm.pub.oa.major.domain.MajorQuery;

public class MajorView extends AbstractMasterView {
	public String getModelId() {
		return "major";
	}
	public EOTForm getPropertyForm() {
		return new MajorForm(new Major(), this.getModelId());
	}
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
			return new MajorTableForm(dataStore, this.getModelId());
	}
	protected void clearSearch(){
	}
	/**
	 * Null here, so no search form is supplied and clearSearch has nothing to reset.
	 */
	public EOTSearchForm createSearchForm(){
		return null;
	}
	public EOTEntity getEOTEntity(){
		return new Major();
	}
    public  EOTForm createQueryForm()
    {
        return new MajorQueryForm(new MajorQuery() , this.getModelId());
    }
}
