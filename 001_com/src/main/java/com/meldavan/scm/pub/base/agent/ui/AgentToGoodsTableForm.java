/*
 * Detail table for the goods of one agent, shown under AgentTableForm. Rows join their master
 * through agentid. New rows start with initial use status and new EOT status, and editing uses
 * AgentToGoodsForm. Save, query and print commands are hidden, no child tables are built, and
 * MyBatis querying is reported.
 */
package com.meldavan.scm.pub.base.agent.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.agent.domain.AgentToGoods;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class AgentToGoodsTableForm extends EOTTableForm implements
		ApplicationListener {
	public AgentToGoodsTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public AgentToGoodsTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * Goods rows have no detail tables; the local data store is created but not attached to
	 * anything.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		List commands = super.registerLocalCommands();
		return commands;
	}

	@Override
	public EOTEntity beforeNew() {
		AgentToGoods agentToGoods = new AgentToGoods();
		agentToGoods.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		agentToGoods.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return agentToGoods;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new AgentToGoodsForm(new AgentToGoods(), "agentToGoods");
	}

	/**
	 * agentid names the column that links each goods row to its parent agent.
	 */
	public String getParentRelateName() throws Exception {
		return "agentid";
	}
	
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Save, query and print are added to the hidden set before the inherited vector is
		// returned.
		this.addUnVisibleCommand(this.getSaveCommandId());
		this.addUnVisibleCommand(this.getQueryCommandId());
		this.addUnVisibleCommand(this.getPrintCommandId());
		return super.getUnVisibleCommand();
	}
	public boolean isMybatisQuery() {
		return true;
	}
}
