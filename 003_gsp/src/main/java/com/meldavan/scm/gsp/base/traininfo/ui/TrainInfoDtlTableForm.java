/*
 * Table of training-detail rows shown under the training record selected in the parent form.
 * Adding, modifying and deleting rows are allowed only while the parent's status is 2, and a null
 * status counts as 2. A new row is linked to the parent and given initial and new statuses. Rows
 * are edited through TrainInfoDtlForm, loaded through the MyBatis query path and tied to the
 * parent by infodocid, and the save and query commands are hidden.
 */
package com.meldavan.scm.gsp.base.traininfo.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.traininfo.domain.TrainInfo;
import com.meldavan.scm.gsp.base.traininfo.domain.TrainInfoDtl;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 功能描述： 记录员工上/下岗培训信息细单表单类<br>
 */
public class TrainInfoDtlTableForm extends EOTTableForm implements ApplicationListener{	
	
	/**
	 * 
	 * @param  parentFormModel 主界面表单模型
	 * @param  property 关联的主界面属性名
	 * @param  formId  对应界面布局和走向的名称 
	 */
	public TrainInfoDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);

	}
	
	/**
	 * 
	 * @param  dataStore 数据存储
	 * @param  formId  对应界面布局和走向的名称 
	 */
	public TrainInfoDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	
	public String[] getFilterCols() {		
		// Every displayed column is also offered as a filter column, so adding a column adds a
		// filter too.
		return this.getColumnPropertyNames();
	}
	
	/**
	 * 不创建子表单
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel,
			ValueModel valueHolder,
			EventList masterList) {
		new EOTDataStore();		
		return null;
	}	
    
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}


	/**
	 * 功能描述： 新增细单时设置主单及初始状态
	 */
	public EOTEntity beforeNew() {
		TrainInfoDtl trainInfoDtl = new TrainInfoDtl();
		// The parent form must have a selection when a new row is created. A selection that is not
		// a TrainInfo makes this cast throw ClassCastException.
		trainInfoDtl.setTrainInfo((TrainInfo)getParentForm().getSelectData());
		trainInfoDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		trainInfoDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return trainInfoDtl;
	}
	
	/**
	 * 
	 * @return EOTForm 返回明细表单的编辑表单
	 */
	public EOTForm getPropertyForm(){
		return new TrainInfoDtlForm(new TrainInfoDtl(),"trainInfoDtl");
	}
	
	
	protected Vector<String> getUnVisibleCommand(){
		// The save and query ids are added before the parent's list is returned, so both commands
		// are included in the hidden set.
		this.addUnVisibleCommand(this.getSaveCommandId());
		this.addUnVisibleCommand(this.getQueryCommandId());
		return super.getUnVisibleCommand();
	}
	
	/**
	 * 设置主表关联字段的名称
	 * @return parentName表中参照表的关联字段
	 */
	public String getParentRelateName()throws Exception {
		return "infodocid";
	}
	
	/**
	 * 是否采用Mybatis方式查询
	 */
	@Override
	public boolean isMybatisQuery() {
		return true;
	}
	
	
	
	
	/**
	* 功能描述： 查看编辑规则
	*/
	public boolean canModify() {	
    	// Example: a parent with status 1 returns false, while a parent with a null status is
    	// treated as 2 and returns true. Unlike canDelete and canNew, this method shows no
    	// message.
    	TrainInfo trainInfo = (TrainInfo)this.getParentForm().getSelectData();    	
    	Long usestatus = trainInfo.getUsestatus();
    	if(usestatus==null){
    		usestatus = 2L;
    	}
		if (!usestatus.equals(2L)) {
			return false;
		}	
		return true;
	}
    
	/**
	 * 功能描述： 删除规则
	 */
    public boolean canDelete() {	    	
    	TrainInfo trainInfo = (TrainInfo)this.getParentForm().getSelectData();    	
    	Long usestatus = trainInfo.getUsestatus();
    	if(usestatus==null){
    		usestatus = 2L;
    	}
		if (!usestatus.equals(2L)) {
			// The user sees why the delete was refused, while canModify refuses silently.
			showMessage("提示","不是临时状态不允许删除");
			return false;			
		}
		return true;
    }
    
    /**
	 * 功能描述： 新增规则
	 */
    public boolean canNew() {
    	TrainInfo trainInfo = (TrainInfo)this.getParentForm().getSelectData();    	
    	Long usestatus = trainInfo.getUsestatus();  
    	if(usestatus==null){
    		usestatus = 2L;
    	}
		if (!usestatus.equals(2L)) {
			showMessage("提示","不是临时状态不允许新增细单");
			return false;			
		}
		return true;
    }

}
