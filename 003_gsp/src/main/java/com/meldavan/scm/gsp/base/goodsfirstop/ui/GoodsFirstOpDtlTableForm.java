/*
 * Read-only detail table under a first-operation header form that lists license detail rows and
 * runs three commands on them. check and cancelCheck validate the single selected header and the
 * selected detail rows on the client, then hand the rows to sendToServer. showLicense finds the
 * uploaded image record for one selected row and opens the downloaded file locally. The standard
 * editing and query commands are hidden and canModify is false, so rows change only through server
 * commands. New rows link to the header selected in the parent form.
 */
package com.meldavan.scm.gsp.base.goodsfirstop.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.platform.util.file.DownloadUtil;
import com.meldavan.scm.gsp.base.goodsfirstop.domain.GoodsFirstOp;
import com.meldavan.scm.gsp.base.goodsfirstop.domain.GoodsFirstOpDtl;
import com.meldavan.scm.gsp.base.goodslicense.domain.GoodsLicenseDtl;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

@SuppressWarnings("serial")
public class GoodsFirstOpDtlTableForm extends EOTTableForm implements ApplicationListener{

	public GoodsFirstOpDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public GoodsFirstOpDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	
	/**
	 * Every displayed column can be filtered on.
	 */
	public String[] getFilterCols(){
		return this.getColumnPropertyNames();
	}
	
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}

	/**
	 * Marks the standard create, modify, delete, save and query command ids as hidden, then
	 * returns the list kept by the base class.
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		this.addUnVisibleCommand(this.getNewFormObjectCommandId());
    	this.addUnVisibleCommand(this.getModifyCommandId());
    	this.addUnVisibleCommand(this.getDeleteCommandId());
    	this.addUnVisibleCommand(this.getSaveCommandId());
    	this.addUnVisibleCommand(this.getQueryCommandId());  
		return super.getUnVisibleCommand();
	}

	/**
	 * Registers showLicense on top of the base commands so doExecuteCommand can receive it.
	 */
	@Override
	protected void registerCommands(){
		super.registerCommands();
		this.addCommand("showLicense");
	}

	/**
	 * Routes by command id; any other id does nothing here, because the base implementation is not
	 * called.
	 */
	@Override
	public void doExecuteCommand(String commandId){
		if ("check".equals(commandId)){
			doCheck(commandId);
		}else if ("cancelCheck".equals(commandId)){
			doCancelCheck(commandId);
		} else if ("showLicense".equals(commandId)){
			/**
			 * 展示基础信息下的证照信息
			 */
			doShowlicense(commandId);
		}
	}
	
	/**
	 * Runs the same single saved header checks as doCheck, without the initflag check. Only saved
	 * rows whose checkedflag is 1 (null counts as 0) are sent, and unchecked rows are skipped
	 * silently. For example, three saved rows with flags 1, 0 and null send one row. Any unsaved
	 * selected row, or no checked row at all, stops the command with a message.
	 */
	private void doCancelCheck(String commandId) {
		List<GoodsFirstOp> docList=this.getParentForm().getSelectDataList();
				
		if (ObjectHelper.isNULL(docList)){
			this.showMessage("提示", "请先选择一条货品信息！");
			return;
		}
		if (docList.size()>1){
			this.showMessage("提示", "本操作只能选择一条总单货品数据！");
			return;
		}
		GoodsFirstOp goodsFirstOp=docList.get(0);
		if (goodsFirstOp.getDbStatus()!= EOTConstant.DBSTATUS_SAVED){
			this.showMessage("提示", "所选总单没有保存，请先进行保存！");
			return;
		}
		List<GoodsFirstOpDtl> goodsFirstOpDtlList = this.getSelectDataList();
		if (ObjectHelper.isNULL(goodsFirstOpDtlList)){
			this.showMessage("提示", "请选择您要操作的细单货品证照数据！");
			return;
		}
		List<GoodsFirstOpDtl> reqList=new ArrayList<GoodsFirstOpDtl>();
		for (GoodsFirstOpDtl goodsFirstOpDtl : goodsFirstOpDtlList){
			if (goodsFirstOpDtl.getDbStatus()!= EOTConstant.DBSTATUS_SAVED){
				this.showMessage("提示", "ID为" + goodsFirstOpDtl.getOperationdtlid() + "的细单没有保存，请先进行保存！");
				return;
			}
			Long checkedflag=goodsFirstOpDtl.getCheckedflag()==null?0:goodsFirstOpDtl.getCheckedflag();
			if (!checkedflag.equals(1L)) {
				continue;
			}
			
			reqList.add(goodsFirstOpDtl);
			
		}
		if (ObjectHelper.isNULL(reqList)) {
			this.showMessage("提示", "请选择“已核查”的细单货品证照数据！");
			return;
		}
		this.sendToServer(commandId, reqList);
		
	}

	/**
	 * Requires exactly one saved header whose initflag is not 1. Every selected detail row must
	 * also be saved and carry a license detail, and the first failing row stops the command.
	 * Nothing is sent unless all rows pass, and unlike cancelCheck, rows are sent whatever their
	 * checked state.
	 */
	private void doCheck(String commandId) {
		List<GoodsFirstOp> docList=this.getParentForm().getSelectDataList();
		
		if (ObjectHelper.isNULL(docList)){
			this.showMessage("提示", "请先选择一条货品信息！");
			return;
		}
		if (docList.size()>1){
			this.showMessage("提示", "本操作只能选择一条总单货品数据！");
			return;
		}
		GoodsFirstOp goodsFirstOp=docList.get(0);
		if (goodsFirstOp.getDbStatus()!= EOTConstant.DBSTATUS_SAVED){
			this.showMessage("提示", "所选总单没有保存，请先进行保存！");
			return;
		}
		Long initflag=goodsFirstOp.getInitflag()==null?0:goodsFirstOp.getInitflag();
		if (initflag.equals(1L)) {
			this.showMessage("提示", "期初首营货品不允许进行本操作！");
			return;
		}
		List<GoodsFirstOpDtl> goodsFirstOpDtlList = this.getSelectDataList();
		if (ObjectHelper.isNULL(goodsFirstOpDtlList)){
			this.showMessage("提示", "请选择您要操作的细单货品证照数据！");
			return;
		}
		for (GoodsFirstOpDtl goodsFirstOpDtl : goodsFirstOpDtlList){
			if (goodsFirstOpDtl.getDbStatus()!= EOTConstant.DBSTATUS_SAVED){
				this.showMessage("提示", "细单没有保存，请先进行保存！");
				return;
			}
			
			GoodsLicenseDtl goodsLicenseDtl=goodsFirstOpDtl.getGoodsLicenseDtl();
			if (ObjectHelper.isNULL(goodsLicenseDtl)) {
				this.showMessage("提示", "请到【货品证照管理】功能中维护该货品缺失的证照并在本功能中做“同步货品证照”操作！");
				return;
			}
			
		}

		this.sendToServer(commandId, goodsFirstOpDtlList);
	}
	
	@SuppressWarnings("deprecation")
	private void doShowlicense(String commandId){
		/**
		 * 
		 * 展示商品的证照信息
		 */
		List<GoodsFirstOpDtl> dataStoreList=this.getFinalEventList();
		// Nothing to show on an empty table.
		if (dataStoreList==null||dataStoreList.size()<1) {
			return;
		}
		// Every row in the table, not just the selection, must be saved before an image can be
		// opened.
		for (GoodsFirstOpDtl goodsFirstOpDtl : dataStoreList) {
			int dbStatus=goodsFirstOpDtl.getDbStatus();
			if (dbStatus==EOTConstant.DBSTATUS_SAVED) {
			}else {
				this.showMessage("", "请先保存！");
				return;
			}
		}
		List<GoodsFirstOpDtl> selectlist=getSelectDataList();
		if (selectlist==null||selectlist.size()<1) {
			return;
		}
		// Exactly one selected row is allowed, so the loop below runs once.
		if (selectlist.size()>1) {
			this.showMessage("提醒", "亲选择单条数据！");
			return;
		}
		for (int i=0;i<selectlist.size();i++) {
			GoodsFirstOpDtl goodsFirstOpDtl=selectlist.get(i);
			Long lisenceid=goodsFirstOpDtl.getLicenseid();
			String hql = "select pkid lisenceid from eot_efiles_op_file "
					+ " model where model.openname = 'goodsLicenseDtl' and model.pkid='"+lisenceid+"'";				
			EOTMap param = new EOTMap();
			param.put("lisenceid", lisenceid.toString());
			
			// The lookup returns the file record's pkid under the alias lisenceid; an empty result
			// means no image was uploaded for this license.
			List<Map> goodsLicenseDtlslist=doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, hql, param, null);
			if (goodsLicenseDtlslist==null||goodsLicenseDtlslist.size()==0) {
				this.showMessage("提醒", "该证照没有对应的图片！");
				return;
			}else {
				EOTMap map=(EOTMap)goodsLicenseDtlslist.get(0);
				// That pkid goes to showpic, which reads the file name and server path from the
				// same file table.
				Long pkid=map.getLong("lisenceid");
				showpic(pkid);
			}			
		}		
	}
	/**
	 * Fetches filename and serverpath for the file record and downloads each match into a temp
	 * folder. It then opens the file with the desktop default application, using a path built from
	 * the working directory, temp, the server path and the file name.
	 */
	private void showpic(Long pkid) {
		String sql="select filename,serverpath from eot_efiles_op_file where openname = 'goodsLicenseDtl' and pkid=:pkid";
		Map params=new HashMap<>();
		params.put("pkid", pkid.toString());
		List<Map> list=doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		if (list==null||list.size()==0) {
			this.showMessage("提醒", "没有上传记录！");
			return;
		}else{
			for (Map map : list) {
				String pathname;
				try {
					Object filenames=map.get("filename");
					Object serverPath=map.get("serverpath");
					// A record missing either value ends the whole method, so later records are
					// not opened.
					if (filenames==null||serverPath==null) {
						return;
					}
					// download the file into ./temp and open it with the desktop's default viewer
					File directory = new File("");
					// The canonical path of an empty-named file is the current working directory.
					String courseFile = directory.getCanonicalPath();
					DownloadUtil.downLoad("temp",serverPath.toString(),new String[]{(String)filenames.toString()});
					pathname=courseFile+File.separator+"temp"+ File.separator + serverPath.toString() + File.separator + filenames.toString();	
				    java.awt.Desktop.getDesktop().open(new java.io.File(pathname));												
				} catch (IOException e) {
					e.printStackTrace();
				}
					
	    	}
				
		}						
	}

	/**
	 * New rows start in initial use status and new state, linked to the header currently selected
	 * in the parent form.
	 */
	public EOTEntity beforeNew() {
		GoodsFirstOpDtl goodsFirstOpDtl=new GoodsFirstOpDtl();
		goodsFirstOpDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		goodsFirstOpDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		goodsFirstOpDtl.setGoodsFirstOp((GoodsFirstOp)this.getParentForm().getSelectData());
		
		return goodsFirstOpDtl;
	}

	/**
	 * Each call builds a fresh detail edit form around an empty entity under model id
	 * goodsFirstOpDtl.
	 */
	public EOTForm getPropertyForm() {
		return new GoodsFirstOpDtlForm(new GoodsFirstOpDtl(), "goodsFirstOpDtl");
	}

	@Override
	public boolean canModify() {
		return false;
	}

	/**
	 * Property that joins detail rows to their header.
	 */
	public String getParentRelateName() {
		return "operationid";
	}

	private Logger logger = LoggerFactory
			.getLogger(GoodsFirstOpDtlTableForm.class);

	/**
	 * Rows load through the MyBatis query path and are ordered by the license type's ordernum.
	 */
	public boolean isMybatisQuery() {
		return true;
	}

	public String getOrderByClause() {
		return "licenseType.ordernum";
	}
	
}
