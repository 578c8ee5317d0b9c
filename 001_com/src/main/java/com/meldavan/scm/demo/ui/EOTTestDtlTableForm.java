/*
 * Grid for detail lines, used either as the child grid of EOTTestTableForm or standalone over its
 * own EOTDataStore. New rows start with initial use status and new record status, and rows are
 * edited in EOTTestDtlForm. testid is named as the property that links a row to its parent. It has
 * no child grid of its own and hides the save command.
 */
package com.meldavan.scm.demo.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.demo.domain.EOTTestDtl;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class EOTTestDtlTableForm extends EOTTableForm implements ApplicationListener{
	
	//创建本界面对象
	public EOTTestDtlTableForm(HierarchicalFormModel parentFormModel,String property,String formId) {
		super(parentFormModel,property,formId);
		
	}
	
	//在没有父子结构的情况下，创建本界面对象
	public EOTTestDtlTableForm(EOTDataStore datas,String formId){
		super(datas,formId);
	}
	
	/**
	 * Filtering covers every displayed column, because the column property names are reused
	 * directly.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	
	
	/**
	 * Returns null because detail lines have no further level beneath them.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,ValueModel valueHolder, EventList masterList) {
		return null;
	}
	
	
	@Override
	protected List registerLocalCommands() {
		List result = super.registerLocalCommands();
		return result;
	}
	
	
	
	
	/**
	 * 当本表格添加新记录的时候就调用。它的作用就是创建记录的初始值
	 */
	@Override
	public EOTEntity beforeNew() {
		//创建初始记录，并存放到表格中
		EOTTestDtl newrecord = new EOTTestDtl();
		
		// This sets the inherited usestatus, not the usestatue column declared on EOTTestDtl.
		newrecord.setUsestatus(EOTConstant.USESTATUS_INITIAL);	//设置使用状态为：初始
		newrecord.setEotstatus(EOTConstant.EOTSTATUS_NEW);		//设置本记录状态为：新记录
		
		
		return newrecord;
	}
	
	
	@Override
	public EOTForm getPropertyForm(){
		return new EOTTestDtlForm(new EOTTestDtl(),"eOTTestDtl");
	}
	
	/**
	 * Names the detail field that refers to the parent record, so it must match EOTTestDtl.testid.
	 */
	public String getParentRelateName() throws Exception {
		return "testid";
	}
	
	@Override
	protected Vector<String> getUnVisibleCommand() {
		
		// The save command id is added to the hidden list before the parent's list is returned, so
		// it is included in the result.
		addUnVisibleCommand(getSaveCommandId());
		
		return super.getUnVisibleCommand();
		
	}
	@Override
	protected Vector<String> getUnAbleCommand() {
		
		
		return super.getUnAbleCommand();
	}

	
}
