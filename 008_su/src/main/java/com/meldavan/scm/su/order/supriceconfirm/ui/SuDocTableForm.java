/*
 * Master list of SuDoc documents for confirming and un-confirming prices, with a SuDtl detail
 * table as its child form. doQuery narrows every search to the user's entry. The new, modify, save
 * and delete commands are hidden. The "confirm" and "unconfirm" commands check the selection on
 * the client before sendToServer passes it on, and both require every listed row to be saved
 * first.
 */
package com.meldavan.scm.su.order.supriceconfirm.ui;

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

public class SuDocTableForm extends EOTTableForm implements ApplicationListener {

	public SuDocTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {

		super(parentFormModel, property, formId);
	}

	public SuDocTableForm(EOTDataStore dataStore, String formId) {

		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * Each call builds a fresh detail table with its own data store and a SuDtlForm property form,
	 * links it back to this form as parent and registers it as a child.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		SuDtlTableForm dtlTableForm = new SuDtlTableForm(dataStore, "suDtl");
		dtlTableForm.setPropertyForm(new SuDtlForm(new SuDtl(),"suDtl"));
		dtlTableForm.setParentForm(this);
		addChildForm(dtlTableForm);
		return dtlTableForm;
	}
	@Override
	@SuppressWarnings("rawtypes")
	protected List registerLocalCommands() {
		return super.registerLocalCommands();

	}
	/**
	 * Defaults for a new document are temporary status, the current employee and entry with their
	 * ids, the server's date, exchange rate 1, sutypeid 5 (the only type unconfirm accepts) and
	 * comefrom 1.
	 */
	@Override
	public EOTEntity beforeNew() {
		SuDoc suDoc = new SuDoc();
		suDoc.setUsestatus(SuDocUsestatus.TEMPORARY);
		suDoc.setInputMan(ErpClientUserManager.getEmployee());
		suDoc.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		suDoc.setEntry(ErpClientUserManager.getEntry());
		suDoc.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		suDoc.setCredate(EOTServerHelper.getServerSysDate());
		suDoc.setForMoney(new ForMoney(new EOTDefObj()));
		suDoc.setExchange(BigDecimal.ONE);
		suDoc.setSutypeid(5L);
		suDoc.setComefrom(1L);
		return suDoc;

	}

	public EOTForm getPropertyForm() {
		return new SuDocForm(new SuDoc(), "suDoc");
	}
	/**
	 * Adds the new, modify, save and delete command ids to the hidden set before the superclass
	 * returns it, so those actions are not offered on this list.
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(this.getNewFormObjectCommandId());
		addUnVisibleCommand(this.getModifyCommandId());
		addUnVisibleCommand(this.getSaveCommandId());
		addUnVisibleCommand(this.getDeleteCommandId());
		return super.getUnVisibleCommand();
	}	

	@Override
	protected void registerCommands() {
		super.registerCommands();
	}
	/**
	 * The superclass handler runs afterwards for every command id, including confirm and
	 * unconfirm, even when their checks stopped early.
	 */
	@Override
	public void  doExecuteCommand(String commandId) {
		if(commandId.equals("confirm")){
		   confirm(commandId,true);
		}else if(commandId.equals("unconfirm")) {
			unconfirm(commandId,true);
		}
		super.doExecuteCommand(commandId);
	}
	
	/**
	 * Stops with a prompt if nothing is selected, if any row in the whole list is not in saved db
	 * status, or if a selected document is not temporary. Otherwise it sends the selection with
	 * autokeep 0 and the checkPrice flag. One unsaved row anywhere in the list blocks the command.
	 */
	private void confirm(String commandId,boolean checkPrice) {
		List selectlist = getSelectDataList();
		List alllist = getFinalEventList();
		if (selectlist != null && selectlist.size() > 0) {
			for(int i=0;i<alllist.size();i++) {
				SuDoc sudoc = (SuDoc) alllist.get(i);
				int dbstatus = sudoc.getDbStatus();
				if(dbstatus != EOTConstant.DBSTATUS_SAVED) {
					super.showMessage("提示", "有尚未保存的单据，请先做保存！~");
					return;
				}
			}						
			for (int i = 0; i < selectlist.size(); i++) {
				SuDoc sudoc = (SuDoc) selectlist.get(i);				
				if (!sudoc.getUsestatus().equals(SuDocUsestatus.TEMPORARY)) {
					super.showMessage("提示", "选择临时状态的采购单！~");
					return;
				}			
			}
		    Map params = new HashMap();
			params.put("autokeep", 0l);
			params.put("checkPrice", checkPrice);
			this.sendToServer(commandId,params,selectlist);
		}else {
			showMessage("提示","请选择采购单进行确定！");
			return;
		}
	}
	
	/**
	 * After the same saved-status check, each selected document must not have comefrom 9, must be
	 * formal and must have sutypeid 5. The first document that fails stops the command with a
	 * prompt. The selection goes to the server without a parameter map.
	 */
	private void unconfirm(String commandId,boolean checkPrice) {
		List selectlist = getSelectDataList();
		List alllist = getFinalEventList();
		if (selectlist != null && selectlist.size() > 0) {
			for(int i=0;i<alllist.size();i++) {
				SuDoc sudoc = (SuDoc) alllist.get(i);
				int dbstatus = sudoc.getDbStatus();
				if(dbstatus != EOTConstant.DBSTATUS_SAVED) {
					super.showMessage("提示", "有尚未保存的单据，请先做保存！~");
					return;
				}
			}						
			for (int i = 0; i < selectlist.size(); i++) {
				SuDoc sudoc = (SuDoc) selectlist.get(i);				
				if(sudoc.getComefrom().equals(9l)) {
					showMessage("提示","该单据为厂家调价生成,不允许回退确定！");
					return;
				}
				if(!sudoc.getUsestatus().equals(SuDocUsestatus.FORMAL)) {
					super.showMessage("提示", "请选择正式状态的单据执行回退确定！~");
					return;	
				}
				if(!sudoc.getSutypeid().equals(5l)) {
					super.showMessage("提示", "只有补差单才能执行回退确定！~");
					return;	
				}
				if(!sudoc.getSutypeid().equals(5l)) {
					super.showMessage("提示", "只有尚未结算的补差单才能执行回退确定！~");
					return;	
				}
			}
			this.sendToServer(commandId,selectlist);
		}else {
			showMessage("提示","请选择采购单进行回退确定！");
			return;
		}
	}
	/**
	 * With an entry id of zero or more, a raw SQL condition keeps documents of that entry whose
	 * initflag is null or 0, whose sutypeid is not 3, and that have at least one detail line whose
	 * batch has priceflag null or 0. Otherwise the user is warned and the condition 1>2 is added,
	 * so no rows match. The superclass query runs either way.
	 */
	@Override
	public void doQuery(List<HighQuery> querylist) {
		/**只查询涉价采购单*/
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		if(entryid != null && entryid >=0) {
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
            StringBuilder sb = new StringBuilder(" exists (select 1 from bms_su_doc t where t.sudocid={alias}.sudocid ")
    				.append(" and nvl(t.initflag,0) = 0 and t.sutypeid <> 3 and t.entryid =").append(entryid).append(") \n");
    		sb.append("and exists (select * from bms_su_dtl a,bms_batch_def b where a.batchid=b.batchid and a.sudocid={alias}.sudocid and nvl(b.priceflag,0)=0)");
			String wheres = sb.toString();
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
		}else {
			super.showMessage("提示","您当前登录的角色没有指定独立单元，不能操作！");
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
	
	private Logger logger = LoggerFactory.getLogger(SuDocTableForm.class);

	/**
	 * Only a document whose usestatus is temporary may be modified, and a null status refuses.
	 * canDelete applies the same rule.
	 */
	@Override
	public boolean canModify() {
		SuDoc suDoc = (SuDoc) this.getSelectData();
		if (suDoc.getUsestatus() != null && suDoc.getUsestatus().equals(SuDocUsestatus.TEMPORARY))
			return true;
		return false;
	}

	@Override
	public boolean canDelete() {
		SuDoc suDoc = (SuDoc) this.getSelectData();
		if (suDoc.getUsestatus() != null && suDoc.getUsestatus().equals(SuDocUsestatus.TEMPORARY))
			return true;
		return false;
	}

	public String getNamespace() {
		return this.getDefaultNamespace();
	}

	public String getQueryId() {
		return this.getDefaultQueryId("SuDoc");
	}

	public EOTForm createQueryForm() {
		return new SuDocQueryForm(new SuDocQuery(), this.getId());
	}
}
