/*
 * Master grid for check reports, returned by the view as its table form. It builds the detail grid
 * as its child and links it back as that grid's parent, so the detail's edit checks can read the
 * report selected here. New reports start in initial status and carry the entry from
 * ErpClientUserManager. A confirm command sends the chosen unconfirmed reports to the server, and
 * once a report has usestatus 1 it can no longer be modified or deleted here.
 */
package com.meldavan.scm.gsp.base.medcheckreport.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.medcheckreport.domain.MedcheckReport;
import com.meldavan.scm.gsp.base.medcheckreport.domain.MedcheckReportDtl;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class MedcheckReportTableForm extends EOTTableForm implements ApplicationListener{
	
	public MedcheckReportTableForm(org.springframework.binding.form.HierarchicalFormModel parentFormModel,String property, String formId) {
		super(parentFormModel,property,formId);
	}
	
	public MedcheckReportTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore,formId);
	}
	
    /**
     *  对应数据库中表的字段名称, 是一个数组需要定义
     */
	public String[] getFilterCols(){
		return this.getColumnPropertyNames();
    }
		
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList)
	{
		EOTDataStore dataStore = new EOTDataStore();
		// Each child gets its own new data store. setParentForm must stay, because the detail
		// grid's canModify, canNew and canDelete all dereference getParentForm().
		MedcheckReportDtlTableForm tableForm = new MedcheckReportDtlTableForm(dataStore, "medcheckReportDtl");
		tableForm.setPropertyForm(new MedcheckReportDtlForm(new MedcheckReportDtl(), "medcheckReportDtl"));
		tableForm.setParentForm(this);
		addChildForm(tableForm);
		return tableForm;
	}	

	@Override
	protected List registerLocalCommands(){
		return super.registerLocalCommands();
	}

	public EOTEntity beforeNew(){
		MedcheckReport medcheckReport = new MedcheckReport();
		medcheckReport.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		medcheckReport.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// An entry must be available when a report is created: getEntry() is read once for the
		// object and again for its entryid.
		medcheckReport.setEntry(ErpClientUserManager.getEntry());
		medcheckReport.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		return medcheckReport;
	}

	public EOTForm getPropertyForm(){
		return new MedcheckReportForm(new MedcheckReport(),"medcheckReport");
	}

	public boolean isMybatisQuery() {
		return true;
	}

	private Logger logger = LoggerFactory.getLogger(MedcheckReportTableForm.class);

    /**
     * 表头命令接口
     */
    @Override
    protected void registerCommands()
    {
        //注册表头命令
        addCommand("confirm");
        super.registerCommands();
    }

    @Override
    public void doExecuteCommand(String command) {
        //先处理确定命令，再交由父类处理
        if(command.equals("confirm")){
            this.confirmStatus();
        }
        super.doExecuteCommand(command);
    }

    private void confirmStatus()
    {
        // Example: selecting three reports with usestatus 0, 1 and 0 sends the two with 0 in one
        // confirm request. Selecting only confirmed reports, or none at all, shows the same prompt
        // and sends nothing.
        List choosedDataLists = getSelectDataList();
        if (choosedDataLists.size() == 0)
        {
            this.showMessage("提示信息", "请选择一条临时的药品检验报告书！");
        } else
        {
			List temps = new ArrayList();
			//只提交尚未确定的报告书
			for (Object chooseDate : choosedDataLists)
			{
				MedcheckReport medcheckReport = (MedcheckReport) chooseDate;
				Long useStatus = medcheckReport.getUsestatus();
				// The comparison unboxes the Long, so usestatus must be non-null.
				if (useStatus != 1)
					temps.add(medcheckReport);
			}
			if (temps.size() > 0)
			{
				sendToServer("confirm",temps);
			} else
            {
                this.showMessage("提示信息", "请选择一条临时的药品检验报告书！");
            }
        }
    }

	//确定状态下不允许修改
	@Override
	public boolean canModify() {
		EventList finalEventList = getFinalEventList();
		// Checks the row at this grid's own selected index. A modify is refused silently, whereas
		// the delete check below shows a prompt.
		MedcheckReport medcheckReport = (MedcheckReport) finalEventList.get(getSelectedIndex());
		if (medcheckReport.getUsestatus() == 1)
		{
			return false;
		}
		return true;
	}

	//确定状态下不允许删除
	@Override
	public boolean canDelete() {
		EventList finalEventList = getFinalEventList();
		MedcheckReport medcheckReport = (MedcheckReport) finalEventList.get(getSelectedIndex());
		if (medcheckReport.getUsestatus() == 1)
		{
			this.showMessage("提示","总单为确定状态，不允许删除！");
			return false;
		}
		return true;
	}
}
