/*
 * Master view for the flowQuery model that passes its id to every form it creates: a FlowQuery
 * property form, a table form over a fresh data store, and a query form over a FlowQueryQuery. It
 * creates no search form, and clearing the search does nothing.
 */
package com.meldavan.scm.sa.base.flowQuery.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.flowQuery.domain.FlowQuery;
import com.meldavan.scm.sa.base.flowQuery.domain.FlowQueryQuery;

public class FlowQueryView extends AbstractMasterView {
    ///////////////////////////////MEMBERS/////////////////////////////////////////////////////

    public String getModelId() {
        return "flowQuery";
    }

   

    public EOTForm getPropertyForm() {
        return new FlowQueryForm( new FlowQuery(),this.getModelId());
    }
    public EOTTableForm getTableForm() {

        // Each call builds a new, empty store, so table forms from separate calls share no rows.
        EOTDataStore dataStore = new EOTDataStore();

        return new FlowQueryTableForm(dataStore, this.getModelId());
    }

    protected void clearSearch() {

    }

    public EOTSearchForm createSearchForm() {

        return null;
    }
	@Override
	public EOTEntity getEOTEntity() {
		 return  new FlowQuery();
	}
	public EOTForm createQueryForm() {
		 	return new FlowQueryQueryForm(new FlowQueryQuery(), this.getModelId());
	} 
   
}
