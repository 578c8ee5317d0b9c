/*
 * Detail table for the consignees of one agent, shown under AgentTableForm. Rows join their master
 * through the agentid column. New rows start with initial use status and new EOT status, and query
 * and save commands are hidden. It has no detail tables of its own and reports MyBatis querying.
 */
package com.meldavan.scm.pub.base.agent.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.agent.domain.AgentToConsignee;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

@SuppressWarnings("unchecked")
public class AgentToConsigneeTableForm extends EOTTableForm implements
		ApplicationListener {
	public AgentToConsigneeTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public AgentToConsigneeTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * Consignee rows have no detail tables, so no child form is built.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		List commands = super.registerLocalCommands();
		return commands;
	}

	@Override
	public EOTEntity beforeNew() {
		AgentToConsignee agentToConsignee = new AgentToConsignee();
		agentToConsignee.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		agentToConsignee.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return agentToConsignee;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new AgentToConsigneeForm(new AgentToConsignee(), "agentToConsignee");
	}

	/**
	 * agentid names the column that ties each consignee row to its parent agent row.
	 */
	public String getParentRelateName() throws Exception {
		return "agentid";
	}
	
	@Override
	protected Vector<String> getUnVisibleCommand() {
		this.addUnVisibleCommand(this.getQueryCommandId());
		this.addUnVisibleCommand(this.getSaveCommandId());
		return super.getUnVisibleCommand();
	}
	public boolean isMybatisQuery() {
		return true;
	}
}
