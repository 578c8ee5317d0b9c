/*
 * Table of check records shown by the check record view. Rows open in an EquipCheckRecordForm,
 * every column can be quick filtered, and loading goes through the MyBatis query path. Each new
 * row is filled from the logged-in client session and starts in the initial use status and the new
 * platform status. It attaches no child table, because createChildForm returns null.
 */
package com.meldavan.scm.gsp.base.equipcheckrecord.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.gsp.base.equipcheckrecord.domain.EquipCheckRecord;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/***
 * 				模块:		点检记录(EquipCheckRecord)
 * 
 * 				代码生成工具  生成
 * 
 */ 

public class EquipCheckRecordTableForm extends EOTTableForm implements ApplicationListener{

	
	
	/**
	 * Creates a new <code>EquipCheckRecordTableForm</code> instance bound to the
	 * specified <code>property</code> of the parent form model and identified by the specified
	 * <code>formId</code>.
	 * @param parentFormModel the parent form model
	 * @param property the property of the parent form model
	 * @param formId the form identifier
	 */
	public EquipCheckRecordTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}
	

	public EquipCheckRecordTableForm(EOTDataStore dataStore, String formId){
		super(dataStore,formId);
	}

	
	@Override
	/**
	 * 设置快速查询条件
	 */
	public String[] getFilterCols() {
		// 添加可以过滤的列
		return this.getColumnPropertyNames();
		
	}
	
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		EOTDataStore childDatastore = new EOTDataStore();

		
		return null;
	}
	
	
	@Override
	/**
	 * 根据需要设置自定义命令
	 * 因为基类已经注册了几个公用命令,因此如果在子类中注册自定义命令,
	 * 需要调用父类的registerLocalCommands方法
	 */
	protected List registerLocalCommands() {
		
		
		// Adds no commands of its own and returns the base list unchanged.
		return super.registerLocalCommands();
	}

	
	@Override
	public EOTEntity beforeNew() {
		EquipCheckRecord equipCheckRecord = new EquipCheckRecord();
		
		equipCheckRecord.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		// Both the employee object and its id are set. The session must therefore hold an
		// employee, and likewise an entry, because their ids are read from them directly.
		equipCheckRecord.setInputMan(ErpClientUserManager.getEmployee());
		equipCheckRecord.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		// The creation date is taken from the server rather than from the client clock.
		equipCheckRecord.setCredate(EOTServerHelper.getServerSysDate());
		equipCheckRecord.setEntry(ErpClientUserManager.getEntry());
		equipCheckRecord.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		equipCheckRecord.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		
		return equipCheckRecord;
	}
	
	
	@Override
	public EOTForm getPropertyForm() {
		return new EquipCheckRecordForm(new EquipCheckRecord(), "equipCheckRecord");
	}
	
	
	public boolean isMybatisQuery(){
		
		// Returning true selects the MyBatis query path for loading rows.
		return true;
		
	}
	
}
