/*
 * Table of CostManage records that fetches rows through the MyBatis statement
 * selectCostManageByExample and uses CostManageRedQueryForm for filtering and CostManageRedForm
 * for details. The new and delete commands are hidden and canModify returns false, so users can
 * only view rows.
 */
package com.meldavan.scm.sa.base.costManageRed.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.costmanage.domain.CostManage;
import com.meldavan.scm.sa.base.costmanage.domain.CostManageQuery;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class CostManageRedTableForm extends EOTTableForm implements
		ApplicationListener {

	public CostManageRedTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public CostManageRedTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Filtering covers every column property shown in the table.
	 */
	public String[] getFilterCols(){
		return this.getColumnPropertyNames();
	}	
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {

		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		// Starts each new record with the initial use status and the new eotstatus constants.
		CostManage costManageRed = new CostManage();
		costManageRed.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		costManageRed.setEotstatus(EOTConstant.EOTSTATUS_NEW);

		return costManageRed;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new CostManageRedForm(new CostManage(), "costManageRed");
	}

	/**
	 * Works together with isMybatisQuery returning true; the id must match a statement in the
	 * MyBatis mapping.
	 */
	public String getQueryId(){
		return "selectCostManageByExample";
	}
	
	@Override
	public boolean isMybatisQuery(){
		return true;
	}
	
	public EOTForm createQueryForm(){
		return new CostManageRedQueryForm(new CostManageQuery(),"costManageRed");
	}

	@Override
	public List<HighQuery> appendExtraWheres(){
		ErpClientUserManager.getEntry().getEntryid();
		List<HighQuery> querylist = super.appendExtraWheres();

		return querylist;
	}
		
	
	/**  
	 *    数据开放，不可编辑
	 */
	@Override
	public boolean canModify(){
		return false ;
	}
	/**  
	 * 屏蔽掉 默认的按钮
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Both commands join the hidden set before the base list is read, so the returned vector
		// already contains them.
		addUnVisibleCommand(this.getNewFormObjectCommandId());
		addUnVisibleCommand(this.getDeleteCommandId());
		return super.getUnVisibleCommand();
	}
}
