/*
 * Master view for agent sales records that binds the model id "agentSalesrecord" to the property
 * form, to a table form over a data store, and to the query form over an AgentSalesrecordQuery.
 */
package com.meldavan.scm.sa.base.agentsales.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.agentsales.domain.AgentSalesrecord;
import com.meldavan.scm.sa.base.agentsales.domain.AgentSalesrecordQuery;

public class AgentSalesrecordView extends AbstractMasterView  {

	public String getModelId() {
		return "agentSalesrecord";
	}
	
	public EOTForm getPropertyForm() {
		return new AgentSalesrecordForm( new AgentSalesrecord(),getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call builds a new, empty data store for the returned table form.
		EOTDataStore dstore = new EOTDataStore();
		return new AgentSalesrecordTableForm( dstore,getModelId());
	}
	
	protected void clearSearch(){

	}

	/**
	 * No search form is created, and clearSearch has nothing to reset.
	 */
	public EOTSearchForm createSearchForm() {
		return null;
	}
	
	public EOTEntity getEOTEntity() {
		return new AgentSalesrecord();
	}
	
	public EOTForm createQueryForm() {
		return new AgentSalesrecordQueryForm(new AgentSalesrecordQuery(),this.getModelId());
	}
}
