/*
 * Milestone grid shown as the child of a project table: each OaPjmmilest row is tied to the parent
 * form's selected OaPjmage through pjmageid. The new, modify and delete checks and beforeNew all
 * read the parent's final event list at its selected index, so the parent must have a selected row
 * before they run. Queries take the MyBatis path and the query button is hidden. A custom
 * tobefinished command sends the selected milestones to the server unless any of them already has
 * use status 2.
 */
package com.meldavan.scm.pub.oa.projectmage.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.projectmage.domain.OaPjmage;
import com.meldavan.scm.pub.oa.projectmage.domain.OaPjmmilest;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * OaPjmmilestTable is used to build the table form of OaPjmmilest. It contains
 * all behavior definitions of the TableForm.
 */

public class OaPjmmilestTableForm extends EOTTableForm implements ApplicationListener {

    /**
     * Used when the grid is bound to a property of a parent form model as a detail table.
     */
    public OaPjmmilestTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}
    @Override
    public boolean isMybatisQuery(){
        return true;
    }
    public OaPjmmilestTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }


    @Override
    protected Vector<String> getUnVisibleCommand() {
        // Adds the query command to the hidden set before the base class returns that set.
        addUnVisibleCommand(getQueryCommandId());
        return super.getUnVisibleCommand();
    }

    /**
     * 获取用于过滤的字段名，即表格的全部列属性名。
     */
    public String[] getFilterCols() {
        return this.getColumnPropertyNames();
    }


    
    /**
     * Child form has not yet been built.
     *
     * @return null
     */
    @Override
    protected EOTTableForm createChildForm(HierarchicalFormModel model, ValueModel valueModel, EventList eventList) {
        // Returning null means milestones get no further nested detail table.
        return null;
    }
    
	/**
     * 动作注册
     */
    @Override
    protected List registerLocalCommands() {
        List commands = super.registerLocalCommands();
        return commands;
    }
	/**
	 * Builds a new milestone already linked to the parent's selected project, so the row is saved
	 * under that pjmageid.
	 */
	public EOTEntity beforeNew(){
		OaPjmmilest oaPjmmilest = new OaPjmmilest();		
		oaPjmmilest.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		oaPjmmilest.setEotstatus(EOTConstant.EOTSTATUS_NEW);	
		
		//将主表对像回写到从表主表字段属性里面
		EventList finalEventList=this.getParentForm().getFinalEventList();      
	    OaPjmage oaPjmage=(OaPjmage)finalEventList.get(this.getParentForm().getSelectedIndex());
	    oaPjmmilest.setPjmageid(oaPjmage.getPjmageid());
	    oaPjmmilest.setOaPjmage(oaPjmage);
	    // Replaces the initial use status set above, so every new row starts at 1 rather than
	    // USESTATUS_INITIAL.
	    oaPjmmilest.setUsestatus((long)1);
	    return oaPjmmilest;
	}
    @Override
    public EOTForm getPropertyForm() {
        EOTForm form = new OaPjmmilestForm(new OaPjmmilest(), "oaPjmmilest");
        return form;
    }
	@Override
	public String getParentRelateName() throws Exception {
		// Property that links each milestone row to its parent project.
		return "pjmageid";
	}
    
	/**
	 *  注册“tobefinished”命令
	 */
	@Override
	protected void registerCommands()
	{		
		addCommand("tobefinished");
		super.registerCommands();		
	}
	
	/**
	 * 处理“tobefinished”命令后交由父类执行
	 */
	@Override
  public void doExecuteCommand(String actionCommand)
  {	
		
		// The base handler runs for every command, including tobefinished after changeuserstate
		// has either shown its message or sent the request.
		if (actionCommand.equals("tobefinished")){
			changeuserstate(actionCommand);
		}
		//执行父类操作			
	   super.doExecuteCommand(actionCommand);	
	}
	
	/*
     * 将选中的里程碑提交为完成状态，已完成的选中项给出提示
     * @param actionCommand String
    */
	private void changeuserstate(String actionCommand){
		 //获取选中的从表数据
        List selectedList=this.getSelectDataList();
        // With nothing selected the command ends without a message.
        if(selectedList==null||selectedList.size()==0){
        	return;
        }
        //已完成的选中项集合
        List usestateList=new ArrayList();
       
        for(int i=0;i<selectedList.size();i++){
        	OaPjmmilest oaPjmmilest=(OaPjmmilest)selectedList.get(i);
        	Long useStatus=oaPjmmilest.getUsestatus();	
        	// Use status 2 is what the message below reports as already finished; one such row
        	// blocks the whole batch, so selecting three rows with one at 2 sends nothing.
        	if(useStatus.equals(2L)){
        		usestateList.add(oaPjmmilest);
        	}
        }
        if(usestateList!=null&&usestateList.size()!=0){
        	this.showMessage("提示","已选项已经完成");
	        return;
        }
        //没有已完成的选中项，提交到服务端
        this.sendToServer(actionCommand);
	
	}
		
	/**
     * 主表项目未结束且选中里程碑未完成时才允许修改
    */
    public boolean canModify(){
    	
    		//获取从表当前主数据行
    		EventList finalEventList=this.getParentForm().getFinalEventList();
			
			OaPjmage oaPjmage=(OaPjmage)finalEventList.get(this.getParentForm().getSelectedIndex());
	    	//获取是否结束的标志
			Long finishState=oaPjmage.getIsfinish()==null?0L:oaPjmage.getIsfinish().longValue();
			if (finishState.longValue()== 0) {
				return false;
			}
			if (finishState.longValue()== 2) {
				return false;
			}
			
			OaPjmmilest oaPjmmilest=(OaPjmmilest)getSelectData();
	        //获取是否结束的标志
        	Long useStatus=oaPjmmilest.getUsestatus()==null?0L:oaPjmmilest.getUsestatus().longValue();
        	// A null use status counts as 0, and both 0 and 2 refuse the edit without any message,
        	// unlike canDelete.
        	if(useStatus.equals(2L)||useStatus.equals(0L))
        		return false;
        	
        	return super.canModify();
        
    	
    }
    
    /**
     * 主表项目未结束且选中里程碑未完成时才允许删除
    */
    public boolean canDelete(){
    	
			
			//获取从表当前主数据行
    		EventList finalEventList=this.getParentForm().getFinalEventList();
			
			OaPjmage oaPjmage=(OaPjmage)finalEventList.get(this.getParentForm().getSelectedIndex());
			//获取是否结束的标志
			Long finishState=oaPjmage.getIsfinish()==null?0L:oaPjmage.getIsfinish().longValue();
			if (finishState.longValue()== 0) {
				return false;
			}
			if (finishState.longValue()== 2) {
				
				// Unlike canModify, this refusal tells the user why; the 0 case above still
				// returns false silently.
				showMessage("提示","该项目已经完成  不能删除");
				return false;
			}
			OaPjmmilest oaPjmmilest=(OaPjmmilest)getSelectData();
	        //获取是否结束的标志
        	Long useStatus=oaPjmmilest.getUsestatus()==null?0L:oaPjmmilest.getUsestatus().longValue();
			// Same status rule as canModify: a milestone at 0, 2 or null cannot be deleted.
			if(useStatus.equals(2L)||useStatus.equals(0L)){
	        		
	        		showMessage("提示","已完成 不能删除");
	        		return false;
	        }
			return super.canDelete();
		
		
    }
    
    /**
	 * 主表项目未结束时才允许新增
	 */
	public boolean canNew(){
		
		
		//获取从表当前主数据行
		EventList finalEventList=this.getParentForm().getFinalEventList();
		
		OaPjmage oaPjmage=(OaPjmage)finalEventList.get(this.getParentForm().getSelectedIndex());
		//获取是否结束的标志
		Long finishState=oaPjmage.getIsfinish()==null?0L:oaPjmage.getIsfinish().longValue();
		// Only the project state is checked, because a new row has no milestone status yet.
		if (finishState.longValue()== 0) {
			return false;
		}
		if (finishState.longValue()== 2) {
			
			showMessage("提示","该条记录已经完成 不能新增");
			return false;
		}
		return super.canNew();   
	}
}
