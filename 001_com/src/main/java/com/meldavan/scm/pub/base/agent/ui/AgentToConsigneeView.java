/*
 * Standalone master view for consignee records under the model id agentToConsignee. It pairs
 * AgentToConsigneeTableForm on a fresh data store with AgentToConsigneeForm for editing and
 * AgentToConsigneeQueryForm for queries. It offers no search form, and clearSearch has nothing to
 * reset.
 */
package com.meldavan.scm.pub.base.agent.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.agent.domain.AgentToConsignee;
import com.meldavan.scm.pub.base.agent.domain.AgentToConsigneeQuery;

public class AgentToConsigneeView extends AbstractMasterView {

	public String getModelId() {
		return "agentToConsignee";
	}

	public EOTForm getPropertyForm() {
		return new AgentToConsigneeForm(new AgentToConsignee(), this
				.getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new AgentToConsigneeTableForm(dataStore, this.getModelId());
	}

	protected void clearSearch() {

	}

	/**
	 * With no search form returned, the view shows no search area.
	 */
	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new AgentToConsignee();
	}

	public EOTForm createQueryForm() {
		return new AgentToConsigneeQueryForm(new AgentToConsigneeQuery(),
				this.getModelId());
	}

}
