/*
 * Shows the CustomSaler rows that belong to the agent selected in a parent form, as a child table.
 * New rows are built from that agent and the current client entry. Rows are edited in a
 * CustomSalerForm, and the save and query commands are hidden. Filtering uses every column, and
 * isMybatisQuery always reports true.
 */
package com.meldavan.scm.pub.base.agent.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.entrycustomer.domain.CustomSaler;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class CustomSalerTableForm extends EOTTableForm implements
		ApplicationListener {

	public CustomSalerTableForm(HierarchicalFormModel parentFormModel,
			final String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public CustomSalerTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	
	/**
	 * The filter columns are exactly the table's column property names, so every shown column can
	 * be filtered.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}

	@Override
	public EOTEntity beforeNew() {
		//如果是代理商需要更改默认代理商，修改此处
		EventList finalEventList = this.getParentForm().getFinalEventList();
		// The parent's selected index is used on its final event list, so the parent must have a
		// row selected before a new row is made. The cast expects that list to hold Agent
		// entities.
		Agent agent = (Agent) finalEventList.get(this
				.getParentForm().getSelectedIndex());
		CustomSaler customSaler = new CustomSaler();
		// A new row starts with the initial use status and the new status. Both the entry and
		// agent objects and their ids are set, so the relation and the raw id column agree.
		customSaler.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		customSaler.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		customSaler.setEntry(ErpClientUserManager.getEntry());
		customSaler.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		customSaler.setAgent(agent);
		customSaler.setAgentid(agent.getAgentid());
		return customSaler;
	}

	@Override
	public EOTForm getPropertyForm() {

		return new CustomSalerForm(new CustomSaler(), "customSaler");
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Both commands are added to the hidden set before the base call, so the vector it returns
		// already holds them.
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}

	public String getParentRelateName() {
		
		// "agentid" names this child's property that links each row to the parent agent.
		return "agentid";//父子关联本身类关联父类的属性信息
	}

	// 构造日志管理器
	private Logger logger = LoggerFactory.getLogger(CustomSalerTableForm.class);// 此处的log为slf4j

	public boolean isMybatisQuery() {
		return true;
	}
	
	@Override
	public List<HighQuery> appendExtraWheres() {
		
		return super.appendExtraWheres();
	}

}
