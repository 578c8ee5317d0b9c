/*
 * Master view for the "stGuideSet" model. It supplies a table form over a new EOTDataStore, plus a
 * property form and a query form built on fresh StGuideSet and StGuideSetQuery objects. No search
 * form is provided, and clearSearch has nothing to reset.
 */
package com.meldavan.scm.pub.base.batch.guide.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.batch.guide.domain.StGuideSet;
import com.meldavan.scm.pub.base.batch.guide.domain.StGuideSetQuery;

public class StGuideSetView extends AbstractMasterView
{
	public String getModelId()
	{
		return "stGuideSet";
	}

	public EOTForm getPropertyForm()
	{
		return new StGuideSetForm(new StGuideSet(),getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call builds a new data store, so table forms obtained from separate calls share no
		// rows.
		EOTDataStore dataStore = new EOTDataStore();
        final StGuideSetTableForm tableUnit = new StGuideSetTableForm(dataStore,getModelId());
        return tableUnit;
	}

	protected void clearSearch(){
		
	}

	public EOTSearchForm createSearchForm(){
		return null;
	}

	public EOTEntity getEOTEntity()
	{
		return new StGuideSet();
	}

	public EOTForm createQueryForm()
	{
		return new StGuideSetQueryForm(new StGuideSetQuery(),getModelId());
	}
}
