/*
 * Lists purchase documents (SuDoc) flagged as opening entries for the logged-in user's entry. New
 * documents are created in temporary status, and selected ones can be confirmed or unconfirmed.
 * Rows load through a MyBatis query, with filters added in appendExtraWheres and doQuery. A child
 * SuDtlInitTableForm shows the detail lines, and SuInitForm edits a single document. The confirm
 * and unconfirm commands check the rows on the client and hand the selection to sendToServer, and
 * the base class's command handling then always runs afterwards.
 */
package com.meldavan.scm.pub.init.suInit.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.constant.SuDocUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.order.sudoc.domain.SuDoc;
import com.meldavan.scm.su.order.sudoc.domain.SuDocQuery;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SuInitTableForm extends EOTTableForm implements ApplicationListener {

	public SuInitTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SuInitTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	

	/**
	 * Filtering may use every column that the table shows.
	 */
	public String[] getFilterCols(){
		return getColumnPropertyNames();
	};

	/**
	 * Builds a detail table on a new, empty EOTDataStore each time it is called, with
	 * SuDtlInitForm as its property form, and registers it as a child of this form; the
	 * valueHolder and masterList arguments are not used.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		SuDtlInitTableForm suDtlInitTableForm = new SuDtlInitTableForm(dataStore,"suDtlInit");
		suDtlInitTableForm.setPropertyForm(new SuDtlInitForm(new SuDtl(),"suDtlInit"));
		suDtlInitTableForm.setParentForm(this);
		addChildForm(suDtlInitTableForm);
		return suDtlInitTableForm;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	@Override
	public EOTEntity beforeNew() {
		SuDoc suDoc = new SuDoc();
		suDoc.setUsestatus(PubConstant.suDocUsestatus.TEMPORARY);//临时状态
		suDoc.setInputMan(ErpClientUserManager.getEmployee());
		suDoc.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		suDoc.setEntry(ErpClientUserManager.getEntry());
		suDoc.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		suDoc.setCredate(EOTServerHelper.getServerSysDate());
		suDoc.setForMoney(new ForMoney(new EOTDefObj()));
		suDoc.setExchange(BigDecimal.ONE);
		suDoc.setInitflag(1L);//是否已经录入期初 0未录入 1已录入
		return suDoc;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> querylist = super.appendExtraWheres();
		HighQuery query = new HighQuery();
		query.setProperties("initflag");
		query.setValue1(1L);
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		return querylist;
	}
	
	@Override
	public EOTForm getPropertyForm() {
		return new SuInitForm(new SuDoc(),"suInit");
	}
	
	@Override
	protected Vector<String> getUnVisibleCommand() {
		return super.getUnVisibleCommand();
	}
	
	@Override
	protected void registerCommands() {
		// Confirm and unconfirm are added before the base commands are registered.
		this.addCommand("confirm");
		this.addCommand("unconfirm");
		super.registerCommands();
	}
	@Override
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("confirm")) {
			confirm(commandId,true);
		} else if (commandId.equals("unconfirm")){
			unconfirm(commandId, true);
		}
		super.doExecuteCommand(commandId);
	}
	
	@SuppressWarnings("unchecked")
	private void confirm(String commandId,boolean checkPrice) {
		List selectlist = getSelectDataList();
		List alllist = getFinalEventList();
		if (selectlist != null && selectlist.size() > 0){
			for(int i=0;i<alllist.size();i++){
				SuDoc sudoc = (SuDoc)alllist.get(i);
				int dbstatus = sudoc.getDbStatus();
				if(dbstatus!=EOTConstant.DBSTATUS_SAVED){
					showMessage("提示", "有尚未保存的单据，请先做保存！~");
					return ;
				}
			}
			for(int i=0;i<selectlist.size();i++){
				SuDoc sudoc = (SuDoc) selectlist.get(i);
				if(!sudoc.getUsestatus().equals(PubConstant.suDocUsestatus.TEMPORARY)){
					showMessage("提示", "选择临时状态的采购单！~");
					return ;
				}
			}
			Map params = new HashMap();
			params.put("autokeep", 0L);
			params.put("checkPrice", checkPrice);
			sendToServer(commandId, params, selectlist);
			return ;
		}else{
			showMessage("提示", "请选择采购单进行确定！");
			return ;
		}
	}
	
	@SuppressWarnings("unchecked")
	private void unconfirm(String commandId,boolean checkPrice) {
		List selectlist = getSelectDataList();
		List alllist = getFinalEventList();
		if (selectlist != null && selectlist.size() > 0){
			for(int i=0;i<alllist.size();i++){
				SuDoc sudoc = (SuDoc)alllist.get(i);
				int dbstatus = sudoc.getDbStatus();
				if(dbstatus!=EOTConstant.DBSTATUS_SAVED){
					showMessage("提示", "有尚未保存的单据，请先做保存！~");
					return ;
				}
			}
			for(int i=0;i<selectlist.size();i++){
				SuDoc sudoc = (SuDoc)selectlist.get(i);
				if(sudoc.getComefrom().equals(9L)){
					showMessage("提示", "该单据为厂家调价生成,不允许回退确定！");
					return ;
				}
				if(!sudoc.getUsestatus().equals(PubConstant.suDocUsestatus.FORMAL)){
					showMessage("提示", "请选择正式状态的单据执行回退确定！~");
					return ;
				}
				if(!sudoc.getSutypeid().equals(5L)){
					showMessage("提示", "只有补差单才能执行回退确定！~");
					return ;
				}
				if(!sudoc.getSutypeid().equals(5L)){
					showMessage("提示", "只有尚未结算的补差单才能执行回退确定！~");
					return ;
				}
			}
			sendToServer(commandId, selectlist);
			return ;
		}else{
			showMessage("提示", "请选择采购单进行回退确定！");
			return ;
		}
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void doQuery(List<HighQuery> querylist) {
		// The entry of the logged-in user decides whether any rows can be returned.
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		if(entryid!=null&&entryid>=0L){
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			// For an entryid of 12, this raw SQL condition keeps documents whose bms_su_doc row
			// has entryid 12 and a sutypeid other than 3.
			String wheres = " exists (select 1 from bms_su_doc t where t.sudocid={alias}.sudocid  and t.sutypeid <> 3 and t.entryid ="+entryid+")";
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);			
			
			HighQuery qquery = new HighQuery();
			qquery.setProperties("initflag");
			qquery.setValue1(1L);
			qquery.setType("=");
			qquery.setSelect(true);
			qquery.setClassType(Long.class);
			querylist.add(qquery);		
			
			
		}else{
			// A null or negative entryid gets the always-false condition 1>2, so the query still
			// runs but returns no rows.
			showMessage("提示", "您当前登录的角色没有指定独立单元，不能操作！");		
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1("1>2");
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
		}
		super.doQuery(querylist);
	}
	
	private Logger logger = LoggerFactory.getLogger(SuInitTableForm.class);

	@Override
	public boolean canModify() {
	
		// Only a selected document in temporary status may be edited; a null status counts as not
		// editable.
		SuDoc suDoc = (SuDoc)this.getSelectData();
		if(suDoc.getUsestatus()!=null){
			if(suDoc.getUsestatus().equals(
					PubConstant.suDocUsestatus.TEMPORARY)) {	
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean canDelete() {
	
		// Deletion follows the same rule as canModify, allowing temporary status only.
		SuDoc suDoc = (SuDoc)this.getSelectData();
		if(suDoc.getUsestatus()!=null){
			if(suDoc.getUsestatus().equals(
					PubConstant.suDocUsestatus.TEMPORARY)) {	
				return true;
			}
		}
		return false;
	}

	public String getNamespace() {
		return getDefaultNamespace();
	}

	public String getQueryId() {
		// The query id is the base class's default for "SuDoc"; because isMybatisQuery returns
		// true, rows load through that MyBatis query in the default namespace.
		return getDefaultQueryId("SuDoc");
	}

	public boolean isMybatisQuery() {
		return true;
	}

	/**
	 * Uses the same "suInit" model id as the property and child forms and SuInitView.
	 */
	public EOTForm createQueryForm() {
		return new SuInitQueryForm(new SuDocQuery(),getModelId());
	}

	private String getModelId() {
		return "suInit";
	}
}
