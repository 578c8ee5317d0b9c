/*
 * Grid of payment-plan detail rows tied to the master record through payplanid and loaded by a
 * MyBatis query. The new, save and query commands are hidden, and each row is edited through a
 * SuProPayPlanDtlForm. Whether a row can be deleted or modified depends on the selected row's
 * dtlusestatus.
 */
package com.meldavan.scm.su.base.supropayplan.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.base.supropayplan.domain.SuProPayPlanDtl;

import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

 /**
 * 付款计划子表
 * 请修改此表的本地缓存名称和寻找父表参照字段名称
 */

public class SuProPayPlanDtlTableForm extends EOTTableForm implements ApplicationListener{
	

	public SuProPayPlanDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}
	
	public SuProPayPlanDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	@Override
	public String[] getFilterCols() {
		// Every column can be filtered on, since the filter list is the full set of column
		// property names.
		return getColumnPropertyNames();
	}
	
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, 
			ValueModel valueHolder, EventList masterList) {
		EOTDataStore adapter = new EOTDataStore();
		return null;
	}
	
	@Override
	public EOTEntity beforeNew() {
		// New rows start in the initial use status and the new entity status.
		SuProPayPlanDtl suProPayPlanDtl = new SuProPayPlanDtl();
		suProPayPlanDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL); //创建才用这个,
		suProPayPlanDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);  
		return suProPayPlanDtl;
	}

	//请编辑表单,作为行编辑框
	public EOTForm getPropertyForm() {
		return new SuProPayPlanDtlForm(new SuProPayPlanDtl(), "suProPayPlanDtl");
	}
	
	/***
	 * 单据初始状态新增，保存，查询，不显示，如要显示，继承重写
	 * @return
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		//这个表是不能编辑的，这些按钮是不显示的
		addUnVisibleCommand(getNewFormObjectCommandId());// 新建
        addUnVisibleCommand(getSaveCommandId());//保存
        addUnVisibleCommand(getQueryCommandId());//查询
        
		// Runs each time the hidden commands are requested and adds the three ids before
		// delegating.
		return super.getUnVisibleCommand();
	}
	
	//请修改本地缓存名称和寻找父表参照字段名称
	/***
	 * 找相应主表的属性名称值
	 * @return
	 */
	public  String getParentRelateName() {
		// Detail rows are matched to their master plan through the payplanid property.
		return "payplanid";
	}
	
    
	private Logger logger = LoggerFactory.getLogger(SuProPayPlanDtlTableForm.class);

	@Override
	public boolean isMybatisQuery() {
		return true;
	}

	@Override
	public boolean canDelete() {
		// Only the currently selected row is checked; a row in any status other than 1 is refused
		// with a message.
		SuProPayPlanDtl payPlanDtl=(SuProPayPlanDtl) this.getSelectData();
		//状态1为待执行
		if(!payPlanDtl.getDtlusestatus().equals(1L)){
			showMessage("提示", "非待执行状态不允许删除");
			return false;
		}
		return true;
	}

	@Override
	public boolean canModify() {
		SuProPayPlanDtl payPlanDtl=(SuProPayPlanDtl) this.getSelectData();
		// Status 3 or 4 blocks editing without a message, unlike canDelete, which shows one; every
		// other status, including 1, is editable.
		if(payPlanDtl.getDtlusestatus().equals(3L)||
				payPlanDtl.getDtlusestatus().equals(4L)){
			return false;
		}
		return true;
	}

}
