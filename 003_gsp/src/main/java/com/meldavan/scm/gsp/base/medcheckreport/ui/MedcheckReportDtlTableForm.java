/*
 * Grid of detail lines that the master report grid creates as its child. New lines start in
 * initial use status and new edit state. Editing, adding and deleting are all refused while the
 * master row selected in the parent form has usestatus 1, the confirmed state named in the
 * messages. The parent form must be set before any of these checks run, because each check reads
 * the parent's selected row.
 */
package com.meldavan.scm.gsp.base.medcheckreport.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.medcheckreport.domain.MedcheckReport;
import com.meldavan.scm.gsp.base.medcheckreport.domain.MedcheckReportDtl;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class MedcheckReportDtlTableForm extends EOTTableForm implements ApplicationListener{
	
	public MedcheckReportDtlTableForm(org.springframework.binding.form.HierarchicalFormModel parentFormModel,String property, String formId) {
		super(parentFormModel,property,formId);
	}
	
	public MedcheckReportDtlTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore,formId);
	}
	
    /**
     *  对应数据库中表的字段名称, 是一个数组需要定义
     */
	public String[] getFilterCols(){
		// The filter columns are exactly the grid's column property names.
		return this.getColumnPropertyNames();
    }
		
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList)
	{
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}	

	@Override
	protected List registerLocalCommands(){
		return super.registerLocalCommands();
	}

	public EOTEntity beforeNew(){
		MedcheckReportDtl medcheckReportDtl = new MedcheckReportDtl();
		medcheckReportDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		medcheckReportDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return medcheckReportDtl;
	}
	
	public EOTForm getPropertyForm(){
		return new MedcheckReportDtlForm(new MedcheckReportDtl(),"medcheckReportDtl");
	}
	
	/**
	 * Names the property that relates a detail line to its master report.
	 */
	public String getParentRelateName() throws Exception{
		return "checkid";
	}
	
	public boolean isMybatisQuery() {
		return true;
	}

	private Logger logger = LoggerFactory.getLogger(MedcheckReportDtlTableForm.class);

	/**
	 * 设置不显示的表头按钮，控制表头显示按钮
	 */
	@Override
	protected Vector<String> getUnVisibleCommand()
	{
		// Both ids are added to the hidden set before the base list is returned, so the base class
		// sees them.
		addUnVisibleCommand(this.getQueryCommandId());
		addUnVisibleCommand(this.getSaveCommandId());
		return super.getUnVisibleCommand();
	}

	//主单处于确定状态时不允许修改细单
	@Override
	public boolean canModify() {
		// Reads the report at the parent's selected index from the parent's final event list. A
		// selected row is assumed, and unboxing usestatus requires it to be non-null. Unlike
		// canNew and canDelete, this refusal shows no message.
		EventList finalEventList = getParentForm().getFinalEventList();
		MedcheckReport medcheckReport = (MedcheckReport) finalEventList.get(getParentForm().getSelectedIndex());
		if (medcheckReport.getUsestatus() == 1)
		{
			return false;
		}

		return true;
	}

	//主单处于确定状态时不允许新增细单
	@Override
	public boolean canNew() {
		EventList finalEventList = getParentForm().getFinalEventList();
		MedcheckReport medcheckReport = (MedcheckReport) finalEventList.get(getParentForm().getSelectedIndex());
		if (medcheckReport.getUsestatus() == 1)
		{
			this.showMessage("提示", "总单为确定状态，不允许修新增细单");
			return false;
		}

		return true;
	}

	//主单处于确定状态时不允许删除细单
	@Override
	public boolean canDelete() {
		EventList finalEventList = getParentForm().getFinalEventList();
		MedcheckReport medcheckReport = (MedcheckReport) finalEventList.get(getParentForm().getSelectedIndex());
		if (medcheckReport.getUsestatus() == 1)
		{
			this.showMessage("提示", "总单为确定状态，不允许删除细单");
			return false;
		}

		return true;
	}
}
