/*
 * Shows a table of conservation records for the medStoreRecord model with two extra commands,
 * treatOpinion and confirm. Both are checked on the client before sendToServer sends them on.
 * doExecuteCommand dispatches on the command id and then always lets the base class handle the
 * same id. Row status decides what the user may do: only records in the temporary state
 * PHYSIC_USESTATUS_LS can be modified, deleted or passed through the confirm check. The new-record
 * command is removed, and no child table is created.
 */
package com.meldavan.scm.gsp.base.medstorerecord.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.medconserrecord.domain.MedConserRecord;
import com.meldavan.scm.gsp.base.medconserrecord.domain.MedConserRecordQuery;
import com.meldavan.scm.gsp.base.medconserrecord.ui.MedConserRecordQueryForm;
import com.meldavan.scm.pub.constant.MedConserRecordUsestatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

@SuppressWarnings("unchecked")
public class MedStoreRecordTableForm extends EOTTableForm implements ApplicationListener
{
	public MedStoreRecordTableForm(HierarchicalFormModel parentFormModel, String property, String formId)
	{
		super(parentFormModel, property, formId);
	}

	public MedStoreRecordTableForm(EOTDataStore dataStore, String formId)
	{
		super(dataStore, formId);
	}

	public String[] getFilterCols() 
	{
		return this.getColumnPropertyNames();
	}
	
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList)
	{
		// Returning null gives this table no child detail table.
		return null;
	}

	protected List registerLocalCommands()
	{
		List registerLocalCommands = super.registerLocalCommands();
		// Drops the base class's new-record command, so users cannot add records from this table.
		registerLocalCommands.remove(getNewFormObjectCommand());
		return registerLocalCommands;
	}
 
	/**
	 * 注冊表單需要的命令
	 */
	protected void registerCommands() 
	{
		// These ids must match the strings doExecuteCommand compares against.
		addCommand("treatOpinion");
		addCommand("confirm");
		super.registerCommands();
	}

	public EOTEntity beforeNew() 
	{
		MedConserRecord medStoreRecord = new MedConserRecord();
		//状态设为初始
		medStoreRecord.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		medStoreRecord.setEotstatus(EOTConstant.EOTSTATUS_NEW);
	            
		return medStoreRecord;
	}
	
	public void doExecuteCommand(String commandId)
	{

		if (commandId.equals("treatOpinion"))
		{		
			treatOpinion(commandId);
		}
		else if (commandId.equals("confirm"))
		{
			//检查所选的单据是否符合确定状态对应的规则，然后提交到后台执行确定方法
			confirm(commandId);
		}
		
		// Runs for every command, including treatOpinion and confirm after their own handling.
		super.doExecuteCommand(commandId);		
	}

	private void confirm(String commandId)
	{		
		//检查界面上所有的数据是否已经保存
    	List<MedConserRecord> dataStoreList = getFinalEventList();
		// First gate: every row in the whole list, not just the selected ones, must be saved, and
		// a single unsaved row stops the command; a null or empty list is treated as nothing
		// selected.
		if (dataStoreList != null && dataStoreList.size() >= 1) 
        {
          for (MedConserRecord medStoreRecord : dataStoreList)
          {
  			int dbStatus = medStoreRecord.getDbStatus();
  			if (dbStatus != EOTConstant.DBSTATUS_SAVED.intValue())
  			{
  				showMessage("", "请先保存！");
  				return;
  			}
          }
      } 
      else
      {
      	showMessage("提示", "请选择单据后进行确定!");
		return;
      }
      
       //未选择数据时提示，否则检查所选数据中是否有临时状态的单据
       List selectDataList = getSelectDataList();
       
       if (selectDataList != null && selectDataList.size() > 0)
       {
       	//找出所选数据中处于临时状态的单据
   		List resultList = new ArrayList();
       	// resultList only decides whether to send and is not passed on. For example, selecting
       	// three rows of which one is temporary passes the check, and sendToServer is then called
       	// with just the command id.
       	for (int i = 0; i < selectDataList.size(); i++)
       	{
        		MedConserRecord medStoreRecord = (MedConserRecord)selectDataList.get(i);
        		Long usestatus = medStoreRecord.getUsestatus();
			//如果状态是临时的话，那么保留这个数据，否则不保留
			if (usestatus != null && usestatus.equals(MedConserRecordUsestatus.PHYSIC_USESTATUS_LS))
			{
				resultList.add(medStoreRecord);
			}
       	}
       	  		
       	//没有临时状态的单据时提示，否则提交
       	if (resultList == null || resultList.size() == 0)
       	{
			showMessage("提示", "请选择临时状态的单据进行确定!");
			return;
       	}
       	else
       	{
       		sendToServer(commandId);
       		return;
       	}
       } 
       else
       {
       	showMessage("提示", "请选择单据后进行确定!");
		return;
       }            
	}
	
	
	
	private void treatOpinion(String commandId)
	{		
        List selectDataList = getSelectDataList();
        // Exactly one row must be selected; selecting two or more shows the same prompt as
        // selecting none.
        if (selectDataList != null && selectDataList.size() ==1)
		{
			Object treatOpinion = JOptionPane.showInputDialog("处理意见","");
			// A null result means the dialog was cancelled, and nothing is sent.
			if(treatOpinion!=null)
			{
				if("".equals(treatOpinion))
				{
					showMessage("提示", "请输入处理意见");					
					return;
				}
				else
				{
					Map params = new HashMap();
					// The key matches the one the action's treatOpinion reads from the request
					// parameter map.
					params.put("treatOpinion", treatOpinion.toString());		
		    		sendToServer(commandId, params);
				}
			}
			return;
		} 
        else
		{
        	showMessage("提示", "请选择单据后填写处理意见!");
			return;
		}
	}
	
	
	/**
	 * Defers to the base check only for temporary records; any other status refuses silently,
	 * whereas canDelete also shows a message.
	 */
	public boolean canModify()
	{
		MedConserRecord medStoreRecord = (MedConserRecord)getSelectData();
		Long usestatus = medStoreRecord.getUsestatus();
		if (usestatus.equals(MedConserRecordUsestatus.PHYSIC_USESTATUS_LS))
		{
			return super.canModify();
		}
		else
		{
			return false;
		}
	}
	
	public boolean canDelete()
	{
		MedConserRecord medStoreRecord = (MedConserRecord)getSelectData();
		Long usestatus = medStoreRecord.getUsestatus();
		if (usestatus.equals(MedConserRecordUsestatus.PHYSIC_USESTATUS_LS))
		{
			return super.canDelete();
		}
		else
		{
			showMessage("提示", "只有临时状态的养护记录才可以删除！");
			return false;
		}
	}
	
    public boolean isMybatisQuery() {
        return true;
    }
	
	public EOTForm getPropertyForm()
	{
		return new MedStoreRecordForm(new MedConserRecord(), "medStoreRecord");
	}

	/**
	 * Uses MedConserRecordQueryForm, whereas the view's createQueryForm builds a
	 * MedStoreRecordQueryForm; both take the medStoreRecord model id.
	 */
	public EOTForm createQueryForm()
	{
		return new MedConserRecordQueryForm(new MedConserRecordQuery(), "medStoreRecord");
	}
}
