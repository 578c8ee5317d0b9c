/*
 * Child table of check details shown under an equipment row. A new detail is tied to the equipment
 * currently selected in the parent form. It is then stamped with the server date, the logged-in
 * employee, and the initial use and new platform statuses. The parent link is the equipmentid
 * column, save and query are hidden, rows open in an EquipmentDtlForm, and loading goes through
 * MyBatis.
 */
package com.meldavan.scm.gsp.base.equipment.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.gsp.base.equipment.domain.Equipment;
import com.meldavan.scm.gsp.base.equipment.domain.EquipmentDtl;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/***
 * 				模块:		设备点检明细(EquipmentDtl)
 * 
 * 				代码生成工具  生成
 * 
 */ 

public class EquipmentDtlTableForm extends EOTTableForm implements ApplicationListener{

	
	
	/**
	 * Creates a new <code>EquipmentDtlTableForm</code> instance bound to the
	 * specified <code>property</code> of the parent form model and identified by the specified
	 * <code>formId</code>.
	 * @param parentFormModel the parent form model
	 * @param property the property of the parent form model
	 * @param formId the form identifier
	 */
	public EquipmentDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}
	

	public EquipmentDtlTableForm(EOTDataStore dataStore, String formId){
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
		
		
		return super.registerLocalCommands();
	}

	
	@Override
	public EOTEntity beforeNew() {
		EquipmentDtl equipmentDtl = new EquipmentDtl();
		
		// The parent form's selected row is cast to Equipment. This form therefore needs an
		// equipment table as its parent, with a row selected, and the new detail belongs to that
		// equipment.
		equipmentDtl.setEquipment((Equipment)this.getParentForm().getSelectData());
		
		equipmentDtl.setCredate(EOTServerHelper.getServerSysDate());
		// The session employee is read twice, once for its id and once as the object, so it must
		// be present.
		equipmentDtl.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		equipmentDtl.setInputMan(ErpClientUserManager.getEmployee());
		equipmentDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		equipmentDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		
		return equipmentDtl;
	}
	
	
	@Override
	protected Vector<String> getUnVisibleCommand() {
		
		// The save and query command ids are added to the hidden set before the base list is
		// returned, so the returned list includes them.
		this.addUnVisibleCommand(this.getSaveCommandId());
		this.addUnVisibleCommand(this.getQueryCommandId());
		return super.getUnVisibleCommand();
	}
	@Override
	public EOTForm getPropertyForm() {
		return new EquipmentDtlForm(new EquipmentDtl(), "equipmentDtl");
	}
	
	
	

	
	// 返回父Form外键
	public String getParentRelateName() throws Exception{
		// Names the foreign key column that links a detail to its parent equipment.
		return "equipmentid";
	}
	
	public boolean isMybatisQuery(){
		
		// Returning true makes rows load through the MyBatis query path.
		return true;
		
	}
	
}
