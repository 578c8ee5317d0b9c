/*
 * Detail grid for the TrainAssessDtl rows of the TrainAssess selected in its parent form. New rows
 * are linked to that parent. The canNew, canModify and canDelete checks all read the parent's
 * usestatus, so detail rows change only while the parent is in the temporary state 2. Rows are
 * loaded through MyBatis and tied to the parent by assessdocid.
 */
package com.meldavan.scm.gsp.base.trainassess.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.trainassess.domain.TrainAssess;
import com.meldavan.scm.gsp.base.trainassess.domain.TrainAssessDtl;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class TrainAssessDtlTableForm extends EOTTableForm implements ApplicationListener
{
	public TrainAssessDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}
	
	public TrainAssessDtlTableForm(EOTDataStore dataStore,String formId)
	{
		super(dataStore,formId);
	}
	
	@Override
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	/**
	 * Adds the save and query commands to the hidden set, then returns the inherited
	 * hidden-command list.
	 */
	@Override//此table隐藏的按钮
	protected Vector<String> getUnVisibleCommand() 
	{
		addUnVisibleCommand(this.getSaveCommandId());
		addUnVisibleCommand(this.getQueryCommandId());
		return super.getUnVisibleCommand();
	}
	@Override
	protected  EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList)
	{
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}

	@Override
	protected  List registerLocalCommands() {
		 return super.registerLocalCommands();
	}
	
	/**
	 * A new detail row starts with initial usestatus and new eotstatus, and points at whatever
	 * TrainAssess the parent form has selected at that moment.
	 */
	@Override
	public EOTEntity beforeNew() 
	{
		TrainAssessDtl trainAssessDtl=new TrainAssessDtl();
		trainAssessDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		trainAssessDtl.setTrainAssess((TrainAssess)getParentForm().getSelectData());
		trainAssessDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return trainAssessDtl;
	}
	
	@Override
	public EOTForm getPropertyForm() 
	{
		return new TrainAssessDtlForm(new TrainAssessDtl(), "trainAssessDtl");
	}
	/**
	 * Column name returned as the link between detail rows and their parent record.
	 */
	@Override
	public String getParentRelateName() throws Exception
	{
		return "assessdocid";
	}
	
	@Override
	public boolean isMybatisQuery() 
	{
		 return true;
	}
	/*
	 *修改子表关联父表Form当Form处于草稿状态时可以修改子表记录
	 */
	@Override
	public boolean canModify()
	{
		// A null parent usestatus is treated as 2, so a parent with no status still allows
		// editing. Any other value, for example 1, returns false without a message.
		TrainAssess trainAssess= (TrainAssess)getParentForm().getSelectData();
		Long usestatus=trainAssess.getUsestatus();
		if(usestatus==null)
		{
			usestatus=2L;
		}
		if(!usestatus.equals(2L))
		{
			return false;
		}
		return true;
	}
	
	/*
	 * 删除子表关联父表Form当Form处于草稿状态时可以删除子表记录
	 */
	@Override
	public boolean canDelete()
	{
		// Same status rule as canModify, but a refusal also shows a notice that only temporary
		// documents can be deleted.
		TrainAssess trainAssess= (TrainAssess)getParentForm().getSelectData();
		Long usestatus=trainAssess.getUsestatus();
		if(usestatus==null)
		{
			usestatus=2L;
		}
		if(!usestatus.equals(2L))
		{
			showMessage("提示","不是临时状态不允许删除");
			return false;
		}
		return true;
	}
	
	/*
	 * 新增子表关联父表Form当Form处于草稿状态时可以新增子表记录
	 */
	@Override
	public boolean canNew()
	{
		// Same rule for adding rows: a parent with usestatus 1 gets a notice and false, while null
		// or 2 lets the new row through.
		TrainAssess trainAssess= (TrainAssess)getParentForm().getSelectData();
		Long usestatus=trainAssess.getUsestatus();
		if(usestatus==null)
		{
			usestatus=2L;
		}
		if(!usestatus.equals(2L))
		{
			showMessage("提示","不是临时状态不允许新增细单");
			return false;
		}
		return true;
	}
	
}
