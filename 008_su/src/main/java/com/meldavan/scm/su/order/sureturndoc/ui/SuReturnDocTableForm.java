/*
 * Master table of purchase documents that can be returned, with a child table of their detail
 * rows. The usual new, modify, delete and save commands are hidden and a doreturn command is
 * added. Running it checks the loaded rows and the first selected document on the client, then
 * sends the selection to the server under that command id. appendExtraWheres narrows the listing,
 * and the same cached HideSaAgent setting as the property form decides whether agent columns are
 * hidden.
 */
package com.meldavan.scm.su.order.sureturndoc.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.order.sureturndoc.domain.SuReturnDoc;
import com.meldavan.scm.su.order.sureturndoc.domain.SuReturnDtl;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SuReturnDocTableForm extends EOTTableForm implements ApplicationListener{

	public SuReturnDocTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SuReturnDocTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Builds the detail table with its own data store and a SuReturnDtlForm, links it back to this
	 * form and registers it as a child. Its id suReturnDtl is the key doreturn later uses to find
	 * detail rows in getChildsDataMap.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		SuReturnDtlTableForm dtlTableForm = new SuReturnDtlTableForm(dataStore,
				"suReturnDtl");
		dtlTableForm.setPropertyForm(new SuReturnDtlForm(new SuReturnDtl(),
				"suReturnDtl"));
		dtlTableForm.setParentForm(this);
		this.addChildForm(dtlTableForm);
		return dtlTableForm;
	}

	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * The four ids are added before super is asked, so the set it returns includes them.
	 */
	protected Vector<String> getUnVisibleCommand() {
		this.addUnVisibleCommand(this.getNewFormObjectCommandId());
		this.addUnVisibleCommand(this.getModifyCommandId());
		this.addUnVisibleCommand(this.getDeleteCommandId());
		this.addUnVisibleCommand(this.getSaveCommandId());
		return super.getUnVisibleCommand();
	}

	/**
	 * doreturn is added before the inherited commands are registered.
	 */
	protected void registerCommands() {
		addCommand("doreturn");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		// After the local doreturn handling, super still runs for every command id, doreturn
		// included.
		if (commandId.equals("doreturn")) {
			doreturn(commandId);
		}
		super.doExecuteCommand(commandId);
	}

	/**
	 * 回退
	 */
	private void doreturn(String commandId){
		// A single unsaved row anywhere in the loaded list stops the return, even when that row is
		// not selected.
		List<SuReturnDoc> dataList = this.getFinalEventList();
		//判断数据是否有新增或修改
		Iterator iterator = dataList.iterator();
		while (iterator.hasNext()) {
			SuReturnDoc suReturnDoc = (SuReturnDoc) iterator.next();
			int dbStatus = suReturnDoc.getDbStatus();
			if(dbStatus!=EOTConstant.DBSTATUS_SAVED.intValue()){
				this.showMessage("", "请先保存！");
				return;
			}
		}
		List list = getSelectDataList();
		if(list!=null&&list.size()>0){
			// Only the first selected document is checked, but sendToServer receives the whole
			// selection list.
			SuReturnDoc suReturnDoc = (SuReturnDoc) list.get(0);
			Long usestatus = suReturnDoc.getUsestatus();
			if(usestatus.equals(0L)){
				this.showMessage("提示", "选择的采购单已作废，不能回退!~");
				return;
			}
			//只回退有未被用户删除的有效的订单明细,需保存后才能回退
				Map map = (Map) getChildsDataMap().get("suReturnDtl");
				// Detail rows are found under the header's eot_tmpid inside the suReturnDtl child
				// map built by createChildForm.
				List lists = (List) map.get(suReturnDoc.getEot_tmpid());
				if(lists.size()>0){
					int cnt = 0;
					for (int i = 0; i < lists.size(); i++) {
						SuReturnDtl suReturnDtl = (SuReturnDtl) lists.get(i);
						int dbStatus = suReturnDtl.getDbStatus();
						if(dbStatus!=EOTConstant.DBSTATUS_SAVED.intValue()){
							this.showMessage("提示", "请先保存！");
							return;
						}
						// A null invalidflag counts as 0, so the row is returnable. With flags 1,
						// 0 and null, cnt is 2 and the return goes ahead; with every flag 1 it
						// stops.
						Long invalidflag = suReturnDtl.getInvalidflag()==null?0L:suReturnDtl.getInvalidflag().longValue();
						if(invalidflag.equals(0L)){
							cnt ++;
						}
					}
					if(cnt==0){
						this.showMessage("提示", "没有细单可回退!~");
						return;
					}
				}else{
					this.showMessage("提示","该总单没有细单");
				}
				sendToServer(commandId, list);
		}else{
			this.showMessage("提示", "请选择单据进行回退！");
		}

	}


	public EOTEntity beforeNew() {
		SuReturnDoc suReturnDoc = new SuReturnDoc();
		suReturnDoc.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return suReturnDoc;
	}

	public EOTForm getPropertyForm() {
		return new SuReturnDocForm(new SuReturnDoc(), "suReturnDoc");
	}

	/**
	 * Adds five conditions to the inherited ones: the sql_wheres exists clause on bms_st_rg_doc
	 * and bms_st_rg_dtl with rgtype 1, entry.entryid equal to the logged-in user's entry, sutypeid
	 * other than 3, usestatus equal to 1, and initflag other than 1.
	 */
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> querylist =  super.appendExtraWheres();
		HighQuery query = new HighQuery();
		//查询必须在入库单中存在
		Entry entry= ErpClientUserManager.getEntry();
		Long entryid = entry.getEntryid();
		String wheres = "exists (select 1 from bms_st_rg_doc a,bms_st_rg_dtl b  where a.rgid = b.rgid and a.rgtype = 1)";
		query.setProperties("sql_wheres");
		query.setValue1(wheres);
		query.setType("=");
		query.setClassType(Object.class);
		query.setSelect(true);
		querylist.add(query);

		query = new HighQuery();
		query.setProperties("entry.entryid");
		query.setValue1(ErpClientUserManager.getEntry().getEntryid());
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		
		query = new HighQuery();
		query.setProperties("sutypeid");
		query.setValue1(3L);
		query.setType("<>");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);

		query = new HighQuery();
		query.setProperties("usestatus");
		query.setValue1(1L);
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);

		query = new HighQuery();
		query.setProperties("initflag");
		query.setValue1(1L);
		query.setType("<>");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		return querylist;
	}
	
	private Logger logger = LoggerFactory.getLogger(SuReturnDocTableForm.class);
	
	/**
	 * Always returns true, so this listing is flagged as a MyBatis query.
	 */
	public boolean isMybatisQuery()
	{
		return true;
	}

	private String hideSaAgent;
	public String getHideSaAgent() {
		return hideSaAgent;
	}

	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}

	/**
	 * Same lookup as in SuReturnDocForm, cached separately here. The first row's value for this
	 * subsystem is stored, or 0 when no row exists.
	 */
	private void setHighValue() {
		String sql = "select nvl(value,0) value from sys_npbusi_config"
				+ " t where t.keyword ='HideSaAgent' and t.entryid ="
						+ getSubsystemid();
				Map params = new HashMap();
				List<Map<String,String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql,
						params, null);
				if (list != null && list.size() > 0) {
					setHideSaAgent(list.get(0).get("value"));
				}else{
					setHideSaAgent("0");
				}
	}

	@Override
	public Boolean isHideField(String field) {
		if (ObjectHelper.isNULL(hideSaAgent))
			setHighValue();
		if ("1".equals(hideSaAgent)
				&& ("agent.agentopcode".equals(field) || "agent.agentid".equals(field) || "agent.agentname".equals(field) || "agentid".equals(field)))
			return true;
		else
			return super.isHideField(field);
	}
}
