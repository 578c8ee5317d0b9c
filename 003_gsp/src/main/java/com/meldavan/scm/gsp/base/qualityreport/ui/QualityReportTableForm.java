/*
 * Master table of quality reports: it builds the detail table as its child form, fills in new
 * reports and runs the confirm command. New reports take the current ERP employee as input man and
 * the server date as creation date. Confirm sends the selected reports in usestatus 0 to the
 * server and copies the returned result and status onto them. On result 0, it also switches that
 * report's cached detail rows to pending, the state the detail table's recheck requires. Modify
 * and delete are allowed only in usestatus 0, with null read as 0.
 */
package com.meldavan.scm.gsp.base.qualityreport.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.gsp.base.qualityreport.domain.QualityReport;
import com.meldavan.scm.gsp.base.qualityreport.domain.QualityReportDtl;
import com.meldavan.scm.pub.constant.QuaReportDtlUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.MessageDialog;

/** 
 * 质量复检申请单主表表格
 */
public class QualityReportTableForm extends EOTTableForm implements ApplicationListener {

	public QualityReportTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public QualityReportTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		
		// The child has its own data store and uses the same qualityReportDtl model id as its
		// property form; setParentForm lets its checks read this table's selected report.
		QualityReportDtlTableForm childForm = new QualityReportDtlTableForm(dataStore, "qualityReportDtl");
		childForm.setPropertyForm(new QualityReportDtlForm(new QualityReportDtl(), "qualityReportDtl"));
		childForm.setParentForm(this);
		addChildForm(childForm);
		
		return childForm;
	}

	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	public EOTEntity beforeNew() {
		QualityReport qualityReport = new QualityReport();
		qualityReport.setInputMan(ErpClientUserManager.getEmployee());
		qualityReport.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		// The creation date comes from the server clock, not the client's.
		qualityReport.setCredate(EOTServerHelper.getServerSysDate());
		qualityReport.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		qualityReport.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return qualityReport;
	}

	public EOTForm getPropertyForm(){
		return new QualityReportForm(new QualityReport(), "qualityReport");
	}
	
	public boolean isMybatisQuery() {
		return true;
	}
	
	protected void registerCommands() {
		super.registerCommands();
		addCommand("comfirm");
	}
	
	public void doExecuteCommand(String commandId) {
		if("comfirm".equals(commandId)){
			comfirm(commandId);
		}
		// The superclass handler runs for every command id after local handling, comfirm included.
		super.doExecuteCommand(commandId);
	}
	
	private void comfirm(String commandId) {
		// Every row in the table, not only the selected ones, must be saved before confirming.
		List<QualityReport> dataList = getFinalEventList();
		for (QualityReport QualityReport : dataList) {
			int dbStatus = QualityReport.getDbStatus();
			if (dbStatus != EOTConstant.DBSTATUS_SAVED.intValue()) {
				this.showMessage("", "请先保存！");
				return;
			}
		}
		List list = this.getSelectDataList();
		List updatelist = new ArrayList();
		if(list.size()<=0){
			MessageDialog dialog = new MessageDialog("提示", "请选择一条单据进行确认！");
			dialog.showDialog();
			return;
		}
		
		for(int i=0;i<list.size();i++){
			QualityReport qualityReport = (QualityReport)list.get(i);
			Long usestatus = qualityReport.getUsestatus();
			if(usestatus==null){
				usestatus=0l;
			}
			// A single selected report outside usestatus 0 (null counts as 0) stops the command
			// before anything is sent.
			if(usestatus.longValue()!=0){
				MessageDialog dialog = new MessageDialog("提示", "只有临时状态的单据才可以确定！");
				dialog.showDialog();
				return;
			}
			// Every selected report's id is collected here, so the matching below applies to all
			// selected rows.
			updatelist.add(qualityReport.getReportdocid());
		}
		
		
		Map params = new HashMap();
		// Only the selected reports are sent, with no extra parameters; the reply carries entitys
		// and message.
		Courier respCourier = sendRequest(commandId,list,params);
		Map respParamMap = respCourier.getParamMap();
		String message = (String) respParamMap.get("message");
		List<EOTEntity> doclist = (List<EOTEntity>) respParamMap.get("entitys");
		
		if(doclist==null || doclist.size()<=0){
			
		}else{
			for(int i=0,len=doclist.size();i<len;i++){
				QualityReport qualityReport = (QualityReport)doclist.get(i);
				for(int k=0,klen = list.size();k<klen;k++){
					QualityReport report = (QualityReport) list.get(k);
					// Every selected report takes the values of each returned entity in turn, so
					// with several returned entities the last one's message, result and usestatus
					// stay on all of them.
					if(updatelist.contains(report.getReportdocid())){
						report.setEot_message(qualityReport.getEot_message());
						report.setEot_result(qualityReport.getEot_result());
						report.setUsestatus(qualityReport.getUsestatus());
					}
				}
				//确定成功，所有细单置为待处理状态
				if(qualityReport.getEot_result()==0){
					HashMap<String, Map<Long, List<EOTEntity>>> childsDataMap = this.getChildsDataMap();
					Map<Long, List<EOTEntity>> maps = childsDataMap.get("qualityReportDtl");
					// Details are looked up in the child cache by the returned entity's eot_tmpid;
					// a report with no cached detail list is skipped.
					List<EOTEntity> dtllists = maps.get(qualityReport.getEot_tmpid());
					if(dtllists!=null){
						for(int k=0,klen = dtllists.size();k<klen;k++){
							QualityReportDtl qualityReportDtl = (QualityReportDtl) dtllists.get(k);
							qualityReportDtl.setUsestatus(QuaReportDtlUsestatus.USESTATUS_PENDDING);
						}
					}
				}
			}
		}
		// The server message is shown even when no entities came back.
		this.showMessage("提示",message);
	}
	
	/**
	 * Unlike the detail table, these checks read this table's own selected report; only usestatus
	 * 0 or null allows editing, and a refusal is silent here but announced in canDelete.
	 */
	public boolean canModify() {
		QualityReport qualityReport = (QualityReport)this.getSelectData();
		Long usestatus = qualityReport.getUsestatus();
		if(usestatus==null){
			usestatus=0l;
		}
		if(!usestatus.equals(0l)){
			return false;
		}
		return true;
	}
	
	public boolean canDelete() {
		QualityReport qualityReport = (QualityReport)this.getSelectData();
		Long usestatus = qualityReport.getUsestatus();
		if(usestatus==null){
			usestatus=0l;
		}
		if(!usestatus.equals(0l)){
			showMessage("提示", "不是临时状态不允许删除");
			return false;
		}
		return true;
	}
}
