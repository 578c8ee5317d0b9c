/*
 * Master table for agents. When asked for a child form, it builds four detail tables: custom
 * salers, goods, consignees and customer goods. Each gets its own empty data store and edit form,
 * and each is registered both ways with this table. New rows start as an Agent with initial use
 * status and new EOT status, the property form is always a fresh AgentForm, and isMybatisQuery
 * reports true.
 */
package com.meldavan.scm.pub.base.agent.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.agent.customergoods.domain.CustomerGoods;
import com.meldavan.scm.pub.base.agent.customergoods.ui.CustomerGoodsForm;
import com.meldavan.scm.pub.base.agent.customergoods.ui.CustomerGoodsTableForm;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.agent.domain.AgentToConsignee;
import com.meldavan.scm.pub.base.agent.domain.AgentToGoods;
import com.meldavan.scm.pub.base.entrycustomer.domain.CustomSaler;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class AgentTableForm extends EOTTableForm implements ApplicationListener {
	public AgentTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public AgentTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Filtering is offered on every column the table displays.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}
	/**
	 * The detail tables are attached through addChildForm as a side effect, and null is returned
	 * instead of a single child table.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		
		// Each detail table gets its own data store so their rows stay apart; dataStore, created
		// first, goes to the goods table.
		EOTDataStore dataStore2 = new EOTDataStore();
		CustomSalerTableForm dtlsalerTableForm = new CustomSalerTableForm(dataStore2, "customSaler");
		dtlsalerTableForm.setPropertyForm(new CustomSalerForm(new CustomSaler(), "customSaler"));
		// setParentForm gives the child its master, and addChildForm lets the master reach the
		// child. The same pair repeats for every detail table.
		dtlsalerTableForm.setParentForm(this);
		this.addChildForm(dtlsalerTableForm);
		
		AgentToGoodsTableForm dtlgoodsTableForm = new AgentToGoodsTableForm(dataStore, "agentToGoods");
		dtlgoodsTableForm.setPropertyForm(new AgentToGoodsForm(new AgentToGoods(), "agentToGoods"));
		dtlgoodsTableForm.setParentForm(this);
		this.addChildForm(dtlgoodsTableForm);
		
		EOTDataStore dataStore3 = new EOTDataStore();
		AgentToConsigneeTableForm dtlconsigneeTableForm = new AgentToConsigneeTableForm(dataStore3, "agentToConsignee");
		dtlconsigneeTableForm.setPropertyForm(new AgentToConsigneeForm(new AgentToConsignee(), "agentToConsignee"));
		dtlconsigneeTableForm.setParentForm(this);
		this.addChildForm(dtlconsigneeTableForm);
		
		EOTDataStore dataStore4 = new EOTDataStore();
		CustomerGoodsTableForm dtlcustomergoodsTableForm = new CustomerGoodsTableForm(dataStore4, "customerGoods");
		dtlcustomergoodsTableForm.setPropertyForm(new CustomerGoodsForm(new CustomerGoods(), "customerGoods"));
		dtlcustomergoodsTableForm.setParentForm(this);
		this.addChildForm(dtlcustomergoodsTableForm);
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		List commands = super.registerLocalCommands();
		return commands;
	}

	@Override
	public EOTEntity beforeNew() {
		Agent agent = new Agent();
		// New agents start with the initial use status and the new EOT status before the form
		// shows them.
		agent.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		agent.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return agent;
	}

	@Override
	public EOTForm getPropertyForm() {
		// A new AgentForm over an empty Agent is built on every call.
		return new AgentForm(new Agent(), "agent");
	}
	
	public boolean isMybatisQuery() {
		return true;
	}
}
