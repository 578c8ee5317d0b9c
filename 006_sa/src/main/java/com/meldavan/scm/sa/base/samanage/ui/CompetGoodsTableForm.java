/*
 * Detail grid of competing goods under a parent form, linked by researchid and loaded through the
 * Mybatis query path. It supplies a blank CompetGoods for each new row, edits rows in
 * CompetGoodsForm, has no nested grid of its own, and hides its own save and query commands.
 */
package com.meldavan.scm.sa.base.samanage.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.samanage.domain.CompetGoods;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class CompetGoodsTableForm extends EOTTableForm implements ApplicationListener{
	
	public CompetGoodsTableForm(HierarchicalFormModel parentFormModel,String property,String formId) {
		super(parentFormModel,property,formId);
	}
	public CompetGoodsTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore,formId);
	}
	
	public String[] getFilterCols(){
		return getColumnPropertyNames();
	}
	
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,ValueModel valueHolder,EventList masterList) {
		// Null means this grid has no nested detail form below it.
		return null;
	}
	
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		CompetGoods competGoods = new CompetGoods();
		competGoods.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		// New rows start with initial usage and new workflow status; no parent key is copied into
		// them here.
		competGoods.setEotstatus(EOTConstant.EOTSTATUS_NEW); 
    	return competGoods;
	}
	
	@Override
	public EOTForm getPropertyForm(){
		return new CompetGoodsForm(new CompetGoods(),"competGoods");
	}
	/**
	 * 定义有子表单的表单重载方法，返回主表单的关联字段属性
	 */
	public String getParentRelateName()throws Exception{
       // Name of the property that ties each row to the parent form's key.
       return "researchid";	
	}	
	/**
	 * 实现优化查询重载方法	
	 */
	public boolean isMybatisQuery() {
		return true;
	}
	/**
	 * 禁用明细表单的保存和查询按钮
	 */
	@Override
	protected Vector<String> getUnVisibleCommand(){
		// Both ids are added before the base call returns the hidden set, so save and query stay
		// hidden on this detail grid.
		this.addUnVisibleCommand(getSaveCommandId()) ;
		this.addUnVisibleCommand(getQueryCommandId()) ;
		
		return super.getUnVisibleCommand();
		
	}
}
