/*
 * List screen for SuHighSet records. It seeds new records, adds confirm, invalid and copy commands
 * and hides the standard new, modify, delete and save buttons. Status changes and copies are sent
 * to the server, and after a copy the list is requeried to show only the new records. Edit and
 * delete are allowed only on records still in initial status. Every query is limited to the
 * current user's entry.
 */
package com.meldavan.scm.su.base.high.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.high.domain.SaHighSet;
import com.meldavan.scm.su.base.high.domain.SuHighSet;
import com.meldavan.scm.su.order.suagreement.ui.SaHighSetDtlForm;
import com.meldavan.scm.su.order.suagreement.ui.SaHighSetDtlTableForm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SuHighSetTableForm extends EOTTableForm implements ApplicationListener{
	
	public SuHighSetTableForm(HierarchicalFormModel parentFormModel,
			String property,String formId) {
		super(parentFormModel, property,formId);
	}  
	
	public SuHighSetTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore,formId);
	}

	/**
	 * Every column shown in the table can be used as a filter.
	 */
	public String[] getFilterCols(){
		return     getColumnPropertyNames();
	}
	
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// The detail table gets its own empty data store and a SaHighSetDtlForm as its property
		// form. It is linked back to this form and registered through addChildForm rather than
		// returned.
		EOTDataStore dataStore = new EOTDataStore();
		//子页面表单
		SaHighSetDtlTableForm saHighSetDtlTableForm = new SaHighSetDtlTableForm(
				dataStore, "saHighSet");
		saHighSetDtlTableForm.setPropertyForm(new SaHighSetDtlForm(
				new SaHighSet(), "saHighSet"));
		saHighSetDtlTableForm.setParentForm(this);
		addChildForm(saHighSetDtlTableForm);
		return null;
	}
	
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	@Override
	public EOTEntity beforeNew() {
		SuHighSet suHighSet = new SuHighSet();
		// New records start in initial status. They take the user's entry, employee and the
		// server's current time, so the creation date does not depend on the client clock.
		suHighSet.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		suHighSet.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		suHighSet.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		suHighSet.setInputMan(ErpClientUserManager.getEmployee());
		suHighSet.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		suHighSet.setCredate(getServerSysdate());
		return suHighSet;
	}
	@Override
	protected void registerCommands() {
		addCommand("confirm");
		addCommand("invalid");
		addCommand("copy");
		super.registerCommands();
	}
	
	@Override
	public void doExecuteCommand(String commandId) {
		// The custom handlers run first. The parent then still receives the same command id,
		// including confirm, invalid and copy.
		if("confirm".equals(commandId) || "invalid".equals(commandId)){
			changeUsestatus(commandId);
		}
		if("copy".equals(commandId)){
			copy(commandId);
		}
		super.doExecuteCommand(commandId);
	}
	
	private void changeUsestatus(String commandId){
		List<SuHighSet> selectDataList = (List<SuHighSet>) getSelectDataList();
		if(selectDataList == null || selectDataList.size() < 1){
			showMessage("提示", "请选择数据进行操作！");
		}else{
			// The command id itself is sent as the type parameter, so the server action
			// changeUsestatus tells confirm from invalid by it. The whole selection goes in one
			// request.
			Map params = new HashMap();
			params.put("type", commandId);
			sendToServer("changeUsestatus", params, selectDataList);
		}
	}
	
	@Override
	public boolean canModify() {
		SuHighSet suHighSet = (SuHighSet) getSelectData();
		Long usestatus = suHighSet.getUsestatus();
		// Only an initial-status record that isWfEditable also accepts can be modified. canDelete
		// below applies the same rule.
		if(usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(suHighSet)){
			return true;
		}
		return false;
	}

	@Override
	public boolean canDelete() {
		SuHighSet saHighSet = (SuHighSet) getSelectData();
		Long usestatus = saHighSet.getUsestatus();
		if(usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(saHighSet)){
			return true;
		}
		return false;
	}
	
	/**
	 * 在查询时默认加上当前用户的法律实体作为查询条件
	 */
	@Override
	public List<HighQuery> appendExtraWheres() {
		// Adds an entryid condition to the parent's extra conditions, so the list only shows the
		// current user's entry.
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		List<HighQuery> list = super.appendExtraWheres();
		HighQuery query = HighQuery.createHighQuery("entryid", entryid);
		list.add(query);
		return list;
	}
	
	/**
	 * 利用mybaits进行查询
	 */
	public boolean isMybatisQuery() {
		return true;
	}
	


	public EOTForm getPropertyForm() {
		SuHighSetForm suHighSetForm = new SuHighSetForm(new SuHighSet(),
				"suHighSet");
		return suHighSetForm;
	}
	
	@Override
	protected Vector<String> getUnVisibleCommand() {
			// These standard commands are hidden, so records are handled mainly through confirm,
			// invalid and copy.
			addUnVisibleCommand(getNewFormObjectCommandId());
			addUnVisibleCommand(getModifyCommandId());
			addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getSaveCommandId());
		return super.getUnVisibleCommand();
	}
	
	private void copy(String commandId) {
		List<SuHighSet> selectDataList = getSelectDataList();
		if(selectDataList == null || selectDataList.size() < 1){
			showMessage("提示", "请选择数据进行操作！");
		}else{
			Courier reqCourier = new Courier();
			EOTReqHelper reqHelper = new EOTReqHelper();
			reqCourier.addObject("selectDataList", selectDataList);
			// The selection is sent to suHighSet_copy on eotserver, and the Boolean result decides
			// whether anything follows. When it is false, nothing is shown.
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "suHighSet_copy");
			boolean result = (Boolean) respCourier.getParamMap().get("result");
			List idlist = new ArrayList();
			if(result){
				List<SuHighSet> newlist=(List) respCourier.getParamMap().get("entitys");
				for(SuHighSet suHighSet:newlist){
					idlist.add(suHighSet.getSuhighpriceid());
				}
				// Requeries with the parent's conditions plus an "in" match on the new ids. For
				// example, copies with ids 11 and 12 give suhighpriceid in (11, 12). Calling super
				// skips this class's entryid condition.
				List<HighQuery> querylist = super.appendExtraWheres();
				HighQuery query = new HighQuery();
			    query.setProperties("suhighpriceid");
				query.setValue1(idlist);
				query.setType("in");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
				doQuery(querylist);
				showMessage("提示", "拷贝成功");
			}
		}
	}
	
}
