/*
 * Runs the editable grid of purchase-detail rows (CdSudtl) under the master document selected in a
 * parent form. Each new, modify and delete check reads the parent's current selection, so a master
 * row must be selected before these hooks run. beforeNew links a fresh row to that master and
 * seeds its status fields.
 */
package com.meldavan.scm.pub.cd.cdsudoc.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.cd.cdsudoc.domain.CdSudoc;
import com.meldavan.scm.pub.cd.cdsudoc.domain.CdSudtl;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 采购明细细表
 */
public class CdSudtlTableForm extends EOTTableForm implements ApplicationListener{

	public CdSudtlTableForm(HierarchicalFormModel parentFormModel,
			 String property, String formId) {
		super(parentFormModel, property, formId);
	}
	/**
	 * Builds a standalone table over its own data store; CdSudtlView creates the table this way.
	 */
	public CdSudtlTableForm(EOTDataStore dataStore,String id) {
		super(dataStore, id); 
		
	}
	/**
	 * Returns every column property name, so filtering can use any column.
	 */
	public String[] getFilterCols(){
		return this.getColumnPropertyNames() ;
	}


	/**
	 * Returns null, so no further child table is built beneath the detail rows.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
	    ValueModel valueHolder, EventList masterList){
    	return null ;
    }
	
	 /**
     * 注册其关联命令组件
     */
    @Override
    protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
    /**
     * 创建建时的 前台
     */
	@Override
	public EOTEntity beforeNew() {
		CdSudtl cdSudtl = new CdSudtl();
		//主表取父表中选中的单据
		EventList finalEventList = this.getParentForm().getFinalEventList();
		// Reads the selected index against the parent's final list, so both values must come from
		// the same parent view at the same moment.
		CdSudoc cdSudoc = (CdSudoc)finalEventList.get(this.getParentForm().getSelectedIndex() );
		cdSudtl.setCdsudoc(cdSudoc);
		cdSudtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		cdSudtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		//结算标记
		cdSudtl.setSettleflag(1L);
		//商品状态
		cdSudtl.setGoodsstatusid(1L);
		return cdSudtl;

	}
	@Override
	public EOTForm getPropertyForm(){
		// Same model id "cdSudtl" that CdSudtlView uses.
		return new CdSudtlForm(new CdSudtl(),"cdSudtl");
	}
	/**
	 * 与主表的关联字段名
	 */
	public String getParentRelateName() {
		return "sudocid";
	}

	/**
	 * 新增时的处理  只有初始状态可以新增
	 */
	@Override
	public boolean canNew() {
		CdSudoc cdSudoc = (CdSudoc)this.getParentForm().getSelectData();
		Long usestatus = cdSudoc.getUsestatus();
		// canNew, canModify and canDelete use this same test: the master's usestatus must be
		// non-null and equal USESTATUS_INITIAL, and isWfEditable must accept the master. A null
		// status gives false. Change all three methods together.
		if(usestatus!=null && usestatus.equals(EOTConstant.USESTATUS_INITIAL)
				&& isWfEditable(cdSudoc)){
		return true;
		}
		return false;
	}

	/**
	 * 修改时的处理  只有初始状态可以修改
	 */
	@Override
	public boolean canModify() {
		CdSudoc cdSudoc = (CdSudoc)this.getParentForm().getSelectData();
		Long usestatus = cdSudoc.getUsestatus();
		if(usestatus!=null && usestatus.equals(EOTConstant.USESTATUS_INITIAL)
				&& isWfEditable(cdSudoc)){
		return true;
		}
		return false;
	}

	/**
	 * 删除时的处理  只有初始状态可以删除
	 */
	@Override
	public boolean canDelete() {
		CdSudoc cdSudoc = (CdSudoc)this.getParentForm().getSelectData();
		Long usestatus = cdSudoc.getUsestatus();
		if(usestatus!=null && usestatus.equals(EOTConstant.USESTATUS_INITIAL)
				&& isWfEditable(cdSudoc)){
		return true;
		}
		return false;
	}
	public boolean isMybatisQuery(){
		return true;
	}
	
	@Override
	protected Vector<String> getUnVisibleCommand(){
		//明细不显示查询命令
		this.addUnVisibleCommand(this.getQueryCommandId());
		// The query command is added before the call to the superclass, so the vector it returns
		// includes that command.
		return super.getUnVisibleCommand();
	}
}
