/*
 * Grid of detail rows shown under the SalerRange master grid. New rows are prefilled with the
 * current employee, subsystem and server date, and are linked to the master through salerrangeid,
 * the field that getParentRelateName names. The master row is read from the parent form, so
 * setParentForm must be called before any New action; SalerRangeTableForm.createChildForm does
 * this.
 */
package com.meldavan.scm.sa.base.salerRange.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.salerRange.domain.SalerDtl;
import com.meldavan.scm.sa.base.salerRange.domain.SalerRange;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SalerDtlTableForm extends EOTTableForm implements
		ApplicationListener {
	public SalerDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String modelid) {
		super(parentFormModel, property, modelid);
	}

	@Override
	public boolean isMybatisQuery() {
		return true;
	}

	public SalerDtlTableForm(EOTDataStore dataStore, String modelid) {
		super(dataStore, modelid);
	}

	//处理列表查询模糊查询，给出需要进行过滤的属性名列表。
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}
	

	// 明细表没有子表
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		return null;
	}

	// 注册工具条命令
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	// 不需要显示的工具条命令
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Adds the query command to the hidden list before the base class returns that list, so
		// the detail grid never shows it.
		this.addUnVisibleCommand(this.getQueryCommandId());
	
		return super.getUnVisibleCommand();
	}

	/**
	 * 表体new按钮点击事件
	 */
	@Override
	public EOTEntity beforeNew() {
		SalerDtl salerDtl = new SalerDtl();
		salerDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		salerDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		salerDtl.setInputMan(ErpClientUserManager.getEmployee());
		// Both the Employee object and its id are set, because the entity does not derive one from
		// the other.
		salerDtl.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		salerDtl.setEntryid(this.getSubsystemid());
		salerDtl.setCredate(this.getServerSysdate());
		// 取主表当前选中行的ID作为关联字段
		EventList finalEventList = this.getParentForm().getFinalEventList();
		// Needs a selected master row: the selected index is looked up in the parent's final event
		// list and that row is cast to SalerRange.
		SalerRange salerRange = (SalerRange)finalEventList.get(this.getParentForm().getSelectedIndex());
		salerDtl.setSalerrangeid(salerRange.getSalerrangeid());
		
		return salerDtl;
	}
	
	@Override
	public String getParentRelateName() throws Exception {
		// Must name the same field that beforeNew fills from the master row.
		return "salerrangeid";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new SalerDtlForm(new SalerDtl(), "salerDtl");

	}
}
