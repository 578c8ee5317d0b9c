/*
 * Table of plan-detail rows kept under a selected saManage record and linked to it through
 * manageid, the column named by getParentRelateName. beforeNew builds each new row from the parent
 * form's selected record. It copies the input man, entry, company and creation date and keeps a
 * reference to the parent. Save, query, print and new-item commands are hidden, and data is loaded
 * through MyBatis. There is no nested child table, and each row is edited in a SaPlanDtlForm.
 */
package com.meldavan.scm.sa.base.samanage.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.samanage.domain.SaManage;
import com.meldavan.scm.sa.base.samanage.domain.SaPlanDtl;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SaPlanDtlTableForm extends EOTTableForm implements 
		ApplicationListener {
	public SaPlanDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SaPlanDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every column property of the table can be used as a filter.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}
	
	@Override
    protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	@Override
    public boolean isMybatisQuery() {		
		return true;
	}

	@Override 
	protected Vector<String> getUnVisibleCommand() {
		// The commands are added to the hidden set before the base list is returned, so they join
		// whatever the base class already hides.
		addUnVisibleCommand(getSaveCommandId());  //保存
		addUnVisibleCommand(getQueryCommandId());//查询
		addUnVisibleCommand(getPrintCommandId());//打印
		addUnVisibleCommand(getNewFormObjectCommandId()); // 条目新增
		return super.getUnVisibleCommand();
	}
	
	@Override
	public EOTEntity beforeNew() {
		
		SaPlanDtl saPlanDtl = new SaPlanDtl();
		
		// 获取选中的项单据
		SaManage saManage = (SaManage) this.getParentForm().getSelectData();

		// The parent form's selected record supplies the ownership fields, so a detail starts with
		// the same input man, entry, company and creation date as its header.
		saPlanDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		saPlanDtl.setInputmanid(saManage.getInputmanid());
		saPlanDtl.setInputMan(saManage.getInputMan());
		saPlanDtl.setEntryid(saManage.getEntryid());
		saPlanDtl.setEntry(saManage.getEntry());
		saPlanDtl.setCompany(saManage.getCompany());
		saPlanDtl.setCompanyid(saManage.getCompanyid());
		saPlanDtl.setCredate(saManage.getCredate());
        

		// 将主实体保存在明细中
		saPlanDtl.setSaManage(saManage);
		// manageid is the value the parent relation named in getParentRelateName joins on.
		saPlanDtl.setManageid(saManage.getManageid());
				
		// The row is flagged new with initial use status, so it starts out unsaved.
		saPlanDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return saPlanDtl;
	}
	
	@Override
	public EOTForm getPropertyForm() {
		// Uses its own model id, saPlanDtl, not the table's form id.
		return new SaPlanDtlForm(new SaPlanDtl(), "saPlanDtl");
	}
	

	@Override
	public String getParentRelateName() throws Exception {
		return "manageid";
	}

}
