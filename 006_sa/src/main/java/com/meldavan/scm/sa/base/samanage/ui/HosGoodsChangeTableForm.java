/*
 * Detail grid of hospital goods change requests shown under a sales-management master. New rows
 * take their keys and context from the master's selected SaManage, and rows link to it by
 * manageid. Rows are edited in HosGoodsChangeForm, and the grid hides its own save and query
 * commands.
 */
package com.meldavan.scm.sa.base.samanage.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.samanage.domain.HosGoodsChange;
import com.meldavan.scm.sa.base.samanage.domain.SaManage;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * Purpose:医院商品变更申请相关编辑主表单类～
 */
public class HosGoodsChangeTableForm extends EOTTableForm implements ApplicationListener{
	
	public HosGoodsChangeTableForm(HierarchicalFormModel parentFormModel,String property,String formId) {
		super(parentFormModel,property,formId);
	}
	public HosGoodsChangeTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore,formId);
	}
	
	public String[] getFilterCols(){
		return getColumnPropertyNames();
	}
	
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,ValueModel valueHolder,EventList masterList) {
		// Null means no nested detail form below this grid.
		return null;
	}
	
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		HosGoodsChange hosGoodsChange = new HosGoodsChange();
		// Requires a selected SaManage in the parent form; with none, the cast yields null and the
		// first getter call throws NullPointerException.
		SaManage saManage = (SaManage)getParentForm().getSelectData();
		hosGoodsChange.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		// from parent currentEntity
		hosGoodsChange.setInputmanid(saManage.getInputmanid());
		hosGoodsChange.setEntryid(saManage.getEntryid());
		hosGoodsChange.setCompanyid(saManage.getCompanyid());
		hosGoodsChange.setSalerid(saManage.getSalerid());
		hosGoodsChange.setCredate(saManage.getCredate());
		
		// Both the object reference and the manageid key are set, so the relation and the column
		// agree.
		hosGoodsChange.setSaManage(saManage);
		hosGoodsChange.setManageid(saManage.getManageid());

		hosGoodsChange.setEotstatus(EOTConstant.EOTSTATUS_NEW); 
    	return hosGoodsChange;
	}
	
	@Override
	public EOTForm getPropertyForm(){
		return new HosGoodsChangeForm(new HosGoodsChange(),"hosGoodsChange");
	}
	/**
	 * 定义有子表单的表单重载方法，返回主表单的关联字段属性
	 */
	public String getParentRelateName()throws Exception{
       // This must match the master's SaManage key, which is the value beforeNew copies into each
       // new row.
       return "manageid";	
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
		// Adds both ids to the hidden set before the base call returns it.
		this.addUnVisibleCommand(getSaveCommandId()) ;
		this.addUnVisibleCommand(getQueryCommandId()) ;
		
		return super.getUnVisibleCommand();
		
	}
}
