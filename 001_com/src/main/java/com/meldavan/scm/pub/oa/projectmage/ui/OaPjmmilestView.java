/*
 * Master view for milestones on their own, tying a milestone property form, a milestone table form
 * and a query form to the shared model id oaPjmmilest.
 */
package com.meldavan.scm.pub.oa.projectmage.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.projectmage.domain.OaPjmmilest;
import com.meldavan.scm.pub.oa.projectmage.domain.OaPjmmilestQuery;

/**
 * OaPjmmilestView is the master view of OaPjmmilest.
 */

public class OaPjmmilestView extends AbstractMasterView

{

	public String getModelId() {
		return "oaPjmmilest"; 
	}
	
	public EOTForm getPropertyForm() {
		EOTForm form = new OaPjmmilestForm(new OaPjmmilest(), getModelId());
		return form; 
	}
	
	public EOTTableForm getTableForm() {
		EOTDataStore store = new EOTDataStore();
        // Each call creates a new, empty data store, so the table starts without rows.
        EOTTableForm form = new OaPjmmilestTableForm(store, getModelId());
		return form; 
	}
	
    protected void clearSearch() {
		return; 
	}
	
	public EOTSearchForm createSearchForm() {
		// No search form is built here, and clearSearch accordingly does nothing.
		return null; 
	}
	
	public EOTEntity getEOTEntity() {
		return new OaPjmmilest();
	}

	public EOTForm createQueryForm() {
		EOTForm form = new OaPjmmilestQueryForm(new OaPjmmilestQuery(), getModelId());
		return form; 
	}
}
