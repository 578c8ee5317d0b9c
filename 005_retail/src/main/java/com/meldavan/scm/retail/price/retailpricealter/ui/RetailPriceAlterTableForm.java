/*
 * Main grid of retail price alteration headers. It lists only company-level headers and creates
 * new ones as temporary and company-level. It attaches a detail grid for each header's rows, and
 * it locks delete and modify once a header has left the temporary status. It also adds an execute
 * command that gathers the selected temporary headers, asks for confirmation when one is planned
 * for a later day, and sends the batch to the server under the command id.
 */
package com.meldavan.scm.retail.price.retailpricealter.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.constant.AlterLevel;
import com.meldavan.scm.pub.constant.RetailPriceAlterUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.price.retailpricealter.domain.RetailPriceAlter;
import com.meldavan.scm.retail.price.retailpricealter.domain.RetailPriceAlterDtl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class RetailPriceAlterTableForm extends EOTTableForm implements ApplicationListener
{

	public RetailPriceAlterTableForm(HierarchicalFormModel parentFormModel, String property, String formId)
	{
		super(parentFormModel, property, formId);
	}

	public RetailPriceAlterTableForm(EOTDataStore dataStore, String formId)
	{
		super(dataStore, formId);
	}

	@Override
	public String[] getFilterCols()
	{
		return this.getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList)
	{
		// The detail grid gets its own empty data store and property form. It is linked to this
		// grid as parent, which its status checks rely on.
		EOTDataStore dataStore=new EOTDataStore();
		RetailPriceAlterDtlTableForm retailPriceAlterDtlTableForm=new RetailPriceAlterDtlTableForm(dataStore,"retailPriceAlterDtl");
		retailPriceAlterDtlTableForm.setPropertyForm(new RetailPriceAlterDtlForm(new RetailPriceAlterDtl(),"retailPriceAlterDtl"));
		retailPriceAlterDtlTableForm.setParentForm(this);
        addChildForm(retailPriceAlterDtlTableForm);
		// The detail grid is attached through addChildForm rather than the return value, so null
		// is returned on purpose.
		return null;
	}


	@Override
	protected List registerLocalCommands() {
		
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew(){
		// The plan execution date and creation date both start as the server date, so a new header
		// can be executed at once without the early-execution prompt. It records the current
		// client employee as the entry person.
		RetailPriceAlter retailPriceAlter=new RetailPriceAlter();
		retailPriceAlter.setUsestatus(RetailPriceAlterUsestatus.TEMPORARY);
		retailPriceAlter.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		retailPriceAlter.setPlanexecdate(EOTServerHelper.getServerSysDate());
		retailPriceAlter.setAlterlevel(AlterLevel.COMPANY);
		retailPriceAlter.setInputMan(ErpClientUserManager.getEmployee());
		retailPriceAlter.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		retailPriceAlter.setCredate(EOTServerHelper.getServerSysDate());
		return retailPriceAlter;
	}

	@Override
	public List<HighQuery> appendExtraWheres(){
		// Adds an alterlevel filter to the base conditions so the grid lists only company-level
		// headers, the same level beforeNew assigns.
		List<HighQuery> queryList=super.appendExtraWheres();
		queryList.add(HighQuery.createHighQuery("alterlevel",AlterLevel.COMPANY));
		return queryList;
	}

	@Override
	public EOTForm getPropertyForm(){
		return new RetailPriceAlterForm(new RetailPriceAlter(),"retailPriceAlter");
	}
	public boolean isMybatisQuery() {
		return true;
	}

	/**
	 * Needs a selected row. A header with a null status, or one that is temporary, may be deleted;
	 * any other status is refused with a message.
	 */
	public boolean canDelete(){
		RetailPriceAlter retailPriceAlter=(RetailPriceAlter)getSelectData();
		Long usestatus=retailPriceAlter.getUsestatus();
		if((usestatus!=null)&&(!usestatus.equals(RetailPriceAlterUsestatus.TEMPORARY))){
			showMessage("提示", "不是临时状态不可以删除！");
			return false;
		}
		return true;
	}

	/**
	 * Same status rule as canDelete, but a refusal shows no message.
	 */
	public boolean canModify(){
		RetailPriceAlter retailPriceAlter=(RetailPriceAlter)getSelectData();
		Long usestatus=retailPriceAlter.getUsestatus();
		if((usestatus!=null)&&(!usestatus.equals(RetailPriceAlterUsestatus.TEMPORARY))){
			return false;
		}
		return true;
	}

	protected void registerCommands(){
		// The execute command is registered before the base commands so that it is known when they
		// are set up.
		addCommand("exePriceAlter");
		super.registerCommands();
	}

	public void doExecuteCommand(String commandId){
		// The execute command is handled here, and control still falls through to the base handler
		// for it as for every other command.
		if(commandId.equals("exePriceAlter")){
			this.exePriceAlter(commandId);
		}
    	super.doExecuteCommand(commandId);
    }

    private void exePriceAlter(String commandId){
    	List selectDataList=getSelectDataList();
		// With nothing selected, it returns quietly without any message.
		if((selectDataList==null)||(selectDataList.size()<=0)){
			return;
		}
		// Dates are compared as yyyy-MM-dd strings. This fixed-width, zero-padded form sorts as
		// text in calendar order, and the time of day is ignored, so a plan date earlier today
		// still counts as due.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		boolean showmsg=true;
		List reqlist=new ArrayList();
		for(int i=0;i<selectDataList.size();i++){
			RetailPriceAlter retailPriceAlter=(RetailPriceAlter)selectDataList.get(i);
			Long usestatus=retailPriceAlter.getUsestatus();
			// Only temporary headers are gathered, and others are skipped without notice. A
			// temporary header must carry a plan execution date, because formatting a null date
			// throws.
			if((usestatus!=null)&&(usestatus.equals(RetailPriceAlterUsestatus.TEMPORARY))){
				Date planexecdate=retailPriceAlter.getPlanexecdate();
				Date sysdate=EOTServerHelper.getServerSysDate();
				String s_sysdate=sdf.format(sysdate);
				String s_planexecdate=sdf.format(planexecdate);
				// A plan date later than today triggers the confirmation. Option type 0 offers yes
				// and no, and a result of 1 is no. On yes, the header is kept and the next
				// future-dated header asks again.
				if(s_sysdate.compareTo(s_planexecdate)<0){
					if(showmsg){
						// answering "No" cancels the whole execution
						if (JOptionPane.showConfirmDialog(this.getControl(), "订调价单的计划执行日期是"+s_planexecdate+"，当前时间没有到计划执行日期,您要提前执行吗？", "提示", 0)==1){
							showmsg=false;
							return;
						}
					}
				}
				reqlist.add(retailPriceAlter);
			}
		}
		// Everything gathered goes to the server in one request under the same command id. If no
		// selected header qualified, the user is told there is nothing to execute.
		if((reqlist!=null)&&(reqlist.size()>0)){
			this.sendToServer(commandId, reqlist);
		}else{
			showMessage("提示","没有需要执行的数据");
		}
    }

}
