/*
 * Table of CustomerGoods rows shown under an agent form. A new row takes the initial use status,
 * the new edit status and the id of the agent selected in the parent form. getParentRelateName
 * names agentid as the link to the parent. Rows are loaded through a MyBatis query, filtering runs
 * over every displayed column, and the query command is hidden.
 */
package com.meldavan.scm.pub.base.agent.customergoods.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.agent.customergoods.domain.CustomerGoods;
import com.meldavan.scm.pub.base.agent.domain.Agent;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

@SuppressWarnings("unchecked")
public class CustomerGoodsTableForm extends EOTTableForm implements ApplicationListener
{

	/**
	 * Use this constructor when the table is nested under a parent form model at the given
	 * property.
	 */
	public CustomerGoodsTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public CustomerGoodsTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Filtering uses the same property names as the displayed columns.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * Returns null because no further child table sits below these rows.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return  super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		CustomerGoods customerGoods = new CustomerGoods();
		customerGoods.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		customerGoods.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// Precondition: a parent form must exist and its selected data must be an Agent. With
		// nothing selected, getAgentid throws a NullPointerException, and another type throws a
		// ClassCastException.
		Agent agent = (Agent) this.getParentForm().getSelectData();
		customerGoods.setAgentid(agent.getAgentid());
		return customerGoods;
	}

	/**
	 * 获取编辑form
	 */
	@Override
	public EOTForm getPropertyForm()
	{
		return  new CustomerGoodsForm(new CustomerGoods(),"customerGoods");
	}
	/**
	 * Property on each child row that holds the key of the parent agent.
	 */
	public String getParentRelateName() throws Exception{
		return "agentid";
	}

	public boolean isMybatisQuery() {
		return true;
	}
	/**
	 * （覆盖根据权限定制的 查询等命令）
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// The query command is added to the hidden set before the base call, so the vector it
		// returns already includes that command.
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}

}
