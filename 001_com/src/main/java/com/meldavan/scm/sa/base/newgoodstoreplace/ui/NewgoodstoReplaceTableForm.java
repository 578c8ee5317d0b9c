/*
 * Table form that lists NewgoodstoReplace rows. It is built either under a parent form model or
 * over its own EOTDataStore. It has no child table, hides the new and delete commands, reports its
 * queries as MyBatis queries, and offers every displayed column as a filter column. Its detail
 * form is a NewgoodstoReplaceForm over a blank entity with model id newgoodstoReplace.
 */
package com.meldavan.scm.sa.base.newgoodstoreplace.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.newgoodstoreplace.domain.NewgoodstoReplace;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class NewgoodstoReplaceTableForm extends EOTTableForm implements ApplicationListener{

    public NewgoodstoReplaceTableForm(HierarchicalFormModel parentFormModel,String property,String formId){
		super(parentFormModel, property, formId);
	}
	public NewgoodstoReplaceTableForm(EOTDataStore dataStore,String formId){
		super(dataStore,formId);
	}
	//在字段检索时辅助函数，用于加入检索字段，如果是不用mybatis加入的字段，也会在查询时一块查询出来
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}
 

	/**
	 * Always returns null, so this table supplies no child table form for the selected row.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		return null;
	}

	// 注册局部命令 -- 子类重写
	protected List registerLocalCommands() {
		List list = super.registerLocalCommands();
		return list;
	}
	
	// TODO 二开时按需要定制
	public EOTEntity beforeNew() {
		// A new row starts with usestatus set to EOTConstant.USESTATUS_INITIAL and eotstatus set
		// to EOTConstant.EOTSTATUS_NEW before it is handed back.
		NewgoodstoReplace obj = new  NewgoodstoReplace();
		obj.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		obj.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return obj;
	}
	
	// 不可见的Command集合, 二开时可覆盖
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Both command ids are added to the hidden set before the inherited vector is returned, so
		// the vector the caller gets already includes them.
		addUnVisibleCommand(this.getNewFormObjectCommandId());
		addUnVisibleCommand(this.getDeleteCommandId());
		return super.getUnVisibleCommand();
	}
	
 
	public boolean isMybatisQuery() {
		return true;
	}
	
	public EOTForm getPropertyForm() {
	    return new NewgoodstoReplaceForm(new NewgoodstoReplace(), "newgoodstoReplace");
	}
}
