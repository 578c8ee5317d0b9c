/*
 * Top-level view for agents under the model id agent. It combines AgentTableForm on a new data
 * store, AgentForm for editing, AgentSearchForm over an AgentSearch, and AgentQueryForm over an
 * AgentQuery. Each factory method builds a new instance on every call.
 */
package com.meldavan.scm.pub.base.agent.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.agent.domain.AgentQuery;
import com.meldavan.scm.pub.base.agent.domain.AgentSearch;

public class AgentView extends AbstractMasterView {

	public String getModelId() {
		return "agent";
	}

	public EOTForm getPropertyForm() {
		return new AgentForm(new Agent(), this
				.getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new AgentTableForm(dataStore, this.getModelId());
	}

	/**
	 * Left empty, so clearing the search resets nothing at this level.
	 */
	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return new AgentSearchForm(new AgentSearch(), this.getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new Agent();
	}

	public EOTForm createQueryForm() {
		return new AgentQueryForm(new AgentQuery(), this
				.getModelId());
	}

}
