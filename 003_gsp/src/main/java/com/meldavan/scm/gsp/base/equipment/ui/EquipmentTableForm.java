/*
 * Master table of equipment whose rows open in an EquipmentForm, with every column available for
 * quick filtering and loading through MyBatis. New rows are stamped from the client session with
 * the server date and initial statuses. Below it sits a table of check details, built in
 * createChildForm. The master registers itself as that table's parent, so the child can read the
 * selected equipment when it creates details.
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

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/***
 * 				模块:		设备(Equipment)
 * 
 * 				代码生成工具  生成
 * 
 */ 

public class EquipmentTableForm extends EOTTableForm implements ApplicationListener{

	
	
	/**
	 * Creates a new <code>EquipmentTableForm</code> instance bound to the
	 * specified <code>property</code> of the parent form model and identified by the specified
	 * <code>formId</code>.
	 * @param parentFormModel the parent form model
	 * @param property the property of the parent form model
	 * @param formId the form identifier
	 */
	public EquipmentTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}
	

	public EquipmentTableForm(EOTDataStore dataStore, String formId){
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

		
		// The child gets its own empty data store and the model id equipmentDtl, matching the id
		// used by its property form.
		EquipmentDtlTableForm equipmentDtlTableForm = new EquipmentDtlTableForm(childDatastore, "equipmentDtl");
		equipmentDtlTableForm.setPropertyForm(new EquipmentDtlForm(new EquipmentDtl(),"equipmentDtl"));
		
		// The parent must be set here, because EquipmentDtlTableForm.beforeNew reads
		// getParentForm().getSelectData() when a detail is created.
		equipmentDtlTableForm.setParentForm(this);
		
		// The child is both registered with this form and returned to the caller.
		this.addChildForm(equipmentDtlTableForm);
		
		return equipmentDtlTableForm;
	}
	
	
	@Override
	/**
	 * 根据需要设置自定义命令
	 * 因为基类已经注册了几个公用命令,因此如果在子类中注册自定义命令,
	 * 需要调用父类的registerLocalCommands方法
	 */
	protected List registerLocalCommands() {
		
		
		// Returns the base commands unchanged.
		return super.registerLocalCommands();
	}

	
	@Override
	public EOTEntity beforeNew() {
		Equipment equipment = new Equipment();
		
		equipment.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		equipment.setCredate(EOTServerHelper.getServerSysDate());
		equipment.setEntry(ErpClientUserManager.getEntry());
		// The entry and employee are read from the session directly, so both must be present when
		// a row is added.
		equipment.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		equipment.setInputMan(ErpClientUserManager.getEmployee());
		equipment.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		equipment.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		
		return equipment;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new EquipmentForm(new Equipment(), "equipment");
	}
	
	
	
	
	public boolean isMybatisQuery(){
		
		return true;
		
	}
	
}
