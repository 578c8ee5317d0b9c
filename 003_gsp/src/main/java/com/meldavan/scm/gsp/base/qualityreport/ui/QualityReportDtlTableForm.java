/*
 * Detail table shown under a quality report, where users add and edit detail rows and run the
 * recheck command on selected ones. Editing rights follow the parent report: new, modify and
 * delete are allowed only while the parent's usestatus is 0, with null read as 0. Recheck needs
 * every row saved, a parent in usestatus 1 and selected details that are pending. It then asks for
 * a goods status in ReCheckDialog, sends the selection to the server and marks the rows the server
 * reports as handled as finished.
 */
package com.meldavan.scm.gsp.base.qualityreport.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.qualityreport.domain.QualityReport;
import com.meldavan.scm.gsp.base.qualityreport.domain.QualityReportDtl;
import com.meldavan.scm.gsp.base.qualityreport.domain.ReCheck;
import com.meldavan.scm.pub.constant.QuaReportDtlUsestatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.MessageDialog;

/**
 * 质量复检申请单明细表表格
 */
public class QualityReportDtlTableForm extends EOTTableForm implements ApplicationListener {

	public QualityReportDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public QualityReportDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Always returns null rather than a child table form.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}

	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	/**
	 * New rows start in the initial use and edit states and are linked to the report currently
	 * selected in the parent form.
	 */
	public EOTEntity beforeNew() {
		QualityReportDtl qualityReportDtl = new QualityReportDtl();
		qualityReportDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		qualityReportDtl.setQualityReport((QualityReport)this.getParentForm().getSelectData());
		qualityReportDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return qualityReportDtl;
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Save and query are added to the hidden set before delegating, so the vector returned by
		// the superclass includes them.
		this.addUnVisibleCommand(this.getSaveCommandId());
		this.addUnVisibleCommand(this.getQueryCommandId());
		return super.getUnVisibleCommand();
	}

	public EOTForm getPropertyForm(){
		return new QualityReportDtlForm(new QualityReportDtl(), "qualityReportDtl");
	}
	
	protected void registerCommands() {
		super.registerCommands();
		//复检
		this.addCommand("reCheck");
	}
	
	public void doExecuteCommand(String commandId) {
		if("reCheck".equals(commandId)){
			reCheck(commandId);
		}
		// The superclass handler still runs for every command id, reCheck included, after the
		// local handling.
		super.doExecuteCommand(commandId);
	}
	
	@Override
	public String getParentRelateName() throws Exception {
		return "reportdocid";
	}
	
	public boolean isMybatisQuery() {
		return true;
	}
	
	private void reCheck(String commandId) {
		// Any row in the list, selected or not, whose dbStatus is not saved blocks the recheck.
		List<QualityReportDtl> dataList = getFinalEventList();
		for (QualityReportDtl qualityReportDtl : dataList) {
			int dbStatus = qualityReportDtl.getDbStatus();
			if (dbStatus != EOTConstant.DBSTATUS_SAVED.intValue()) {
				this.showMessage("", "请先保存！");
				return;
			}
		}
		List doclist = this.getParentForm().getSelectDataList();
		if(doclist.size()<=0){
			MessageDialog dialog = new MessageDialog("提示", "请选择一条单据进行确认！");
			dialog.showDialog();
			return;
		}
		
		// Only the first selected parent document is checked; its usestatus must be 1, and null is
		// treated as 0 and rejected.
		QualityReport qualityReport = (QualityReport) doclist.get(0);
		Long usestatus = qualityReport.getUsestatus();
		if(usestatus==null){
			usestatus=0l;
		}
		if(usestatus.longValue()!=1){
			MessageDialog dialog = new MessageDialog("提示", "只有确定状态的单据才可以复检！");
			dialog.showDialog();
			return;
		}

		List list = this.getSelectDataList();
		if(list.size()<=0){
			MessageDialog dialog = new MessageDialog("提示", "请选择单据进行复检！");
			dialog.showDialog();
			return;
		}
		
		// Every selected detail must be in USESTATUS_PENDDING; the first one that is not stops the
		// whole command, and its reportdtlid is shown.
		for(int i=0;i<list.size();i++){
			QualityReportDtl dtl = (QualityReportDtl)list.get(i);
			Long dtlusestatus = dtl.getUsestatus();
			if(!dtlusestatus.equals(QuaReportDtlUsestatus.USESTATUS_PENDDING)){
				this.showMessage("提示", "ID为"+dtl.getReportdtlid()+"的细单不是待处理状态 ,不能复验！！");
				return;
			}
		}
		
		ReCheckDialog dialog = new ReCheckDialog();
		dialog.showDialog();
		ReCheck reCheck = dialog.getReCheck();
		
		if(reCheck==null){
			return;
		}
		
		Long goodsstatusid = reCheck.getGoodsstatusid();
		if(goodsstatusid==null){
			this.showMessage("提示", "请选择质量复检结果");
			return;
		}
	
		// flag is true only after onFinish succeeded, so a dialog closed without finishing returns
		// here even if a goods status was picked.
		if(!dialog.flag){
			return;
		}

		Map params = new HashMap();
		params.put("goodsstatusid", goodsstatusid);
		// The selected details go to the server with the chosen goodsstatusid; the reply carries
		// the handled entities under entitys and a text under message.
		Courier respCourier = sendRequest(commandId,list,params);
		Map respParamMap = respCourier.getParamMap();
		List<EOTEntity> dtllist = (List<EOTEntity>) respParamMap.get("entitys");
		String message = (String) respParamMap.get("message");
		
		// An empty or missing entity list ends the command without any message.
		if(dtllist==null||dtllist.size()<=0){
			return;
		}
		
		QualityReportDtl redtl =(QualityReportDtl) dtllist.get(0);
		List updatelist = new ArrayList();
		//处理成功,将被处理的细单进行处理
		if(redtl.getEot_result() == 1){
			for(int i =0,ilen=dtllist.size();i<ilen;i++){
				QualityReportDtl redtls = (QualityReportDtl) dtllist.get(i);
				//记录被处理了的细单ID
				updatelist.add(redtls.getReportdtlid());
			}
			List selectlist = this.getSelectDataList();
			for(int i =0,ilen=selectlist.size();i<ilen;i++){
				QualityReportDtl quaRedtl = (QualityReportDtl) selectlist.get(i);
				Long reportdtlid = quaRedtl.getReportdtlid();
				// Example: with selected ids 5, 6 and 7 and the server returning 5 and 7, only 5
				// and 7 are marked finished and 6 is left as it was.
				if(updatelist.contains(reportdtlid)){
					quaRedtl.setEot_message("处理成功");
					quaRedtl.setEot_result(1);
					//只有是处理成功才置为已处理,不成功维持待处理状态不变
					quaRedtl.setUsestatus(QuaReportDtlUsestatus.USESTATUS_FINISHED);
				}
			}
			this.showMessage("提示",message);
			return ;
		}
		
		if (redtl.getEot_result() == -1) {
			List selectlist =this.getSelectDataList();
			this.showMessage("提示", redtl.getEot_message());
			return;
		}
		
	}
	
	/**
	 * Depends on the parent report, not on the row: only usestatus 0 or null allows modifying, and
	 * no message is shown when it is refused.
	 */
	public boolean canModify() {
		QualityReport qualityReport = (QualityReport)this.getParentForm().getSelectData();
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
		QualityReport qualityReport = (QualityReport)this.getParentForm().getSelectData();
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
	
	/**
	 * Same rule as canDelete: new details are allowed only while the selected parent report has
	 * usestatus 0 or null.
	 */
	public boolean canNew() {
		QualityReport qualityReport = (QualityReport)this.getParentForm().getSelectData();
		Long usestatus = qualityReport.getUsestatus();
		if(usestatus==null){
			usestatus=0l;
		}
		if(!usestatus.equals(0l)){
			showMessage("提示", "不是临时状态不允许新增细单");
			return false;
		}
		return true;
	}
}
