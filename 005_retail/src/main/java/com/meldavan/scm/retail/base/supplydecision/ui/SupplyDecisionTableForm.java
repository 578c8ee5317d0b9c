/*
 * Master table of supply decisions. Its query is limited to active decisions whose request has
 * detail rows in status 2 or 3, and it can also be limited to the current center. It builds a
 * detail table as its child and adds a doDecision command. That command sends the five role
 * operation parameters registered in registRoleOpParams to the server. The save, delete, modify
 * and new commands are hidden.
 */
package com.meldavan.scm.retail.base.supplydecision.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.retail.base.supplydecision.domain.SupplyDecision;
import com.meldavan.scm.retail.base.supplydecision.domain.SupplyDecisionDtl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SupplyDecisionTableForm extends EOTTableForm implements	ApplicationListener {
	
	public SupplyDecisionTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}
	
	public SupplyDecisionTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}


	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Each call creates a detail table on its own data store and gives it a detail property form
	 * and this table as parent. It registers the new table as a child before returning it.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		SupplyDecisionDtlTableForm form = new SupplyDecisionDtlTableForm(dataStore, "supplyDecisionDtl");
		form.setPropertyForm(new SupplyDecisionDtlForm(new SupplyDecisionDtl(),
				"supplyDecisionDtl"));

		form.setParentForm(this);

		addChildForm(form);
		return form;

	}
	
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getModifyCommandId());
		addUnVisibleCommand(getNewFormObjectCommandId());

		return super.getUnVisibleCommand();
	}
	
	@Override
	public EOTEntity beforeNew() {
		SupplyDecision supplyDecision = new SupplyDecision();
		supplyDecision.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		supplyDecision.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return supplyDecision;
	}
	
	public EOTForm getPropertyForm() {
		return new SupplyDecisionForm(new SupplyDecision(), "supplyDecision");
	}
	
	@Override
	public List<HighQuery> appendExtraWheres() {
		// A null or empty value drops the center condition. Otherwise the value is placed as-is
		// inside the IN list, so it can hold several comma-separated ids.
		String userId1 = (String) getRoleOpParams("当前调配中心ID");
		List<HighQuery> querylist = super.appendExtraWheres();		
		HighQuery query = new HighQuery();		
		query.setProperties("usestatus");
		// Only rows with usestatus 1 pass, compared as a Long.
		query.setValue1(1L);
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		
		String wheres = "";
		if (userId1 != null && !"".equals(userId1)) {
			wheres = "{alias}.placecenterid in(" + userId1 + ")";
		}
		// With "5" the clause becomes "{alias}.placecenterid in(5) and  exists (...)". With no
		// center value, only the exists condition remains.
		if(wheres.length() > 0) wheres += " and ";
		wheres+=" exists (select 1 from gpcs_reqsupplydtl a where a.usestatus in(2,3) and  a.reqsupplyid={alias}.reqsupplyid)";
		
		query = new HighQuery();
		// The pseudo property sql_wheres carries the raw condition string instead of a column
		// comparison, and {alias} is left unreplaced here.
		query.setProperties("sql_wheres");
		query.setType("=");
		query.setValue1(wheres);
		query.setSelect(true);
		query.setClassType(String.class);

		querylist.add(query);
		return querylist;
	}
	
	@Override
	protected void registerCommands() {
		// The extra command is registered before the base commands.
		addCommand("doDecision");
		super.registerCommands();
	}
	

	public void doExecuteCommand(String commandId) {
		// doDecision is handled here and is then still passed to the base handler, like every
		// other command.
		if (commandId.equals("doDecision")) {
			doDecision(commandId);
		}
		
		super.doExecuteCommand(commandId);
	}
	
	private void doDecision(String commandId){
		Map params = new HashMap();
		// Each value is whatever the role operation parameter holds, possibly empty, and reaches
		// the server under the same key name.
		params.put("placecenterid", getRoleOpParams("placecenterid"));
		params.put("autoSubmitToSuper", getRoleOpParams("autoSubmitToSuper"));
		params.put("autostioflag", getRoleOpParams("autostioflag"));// 自动出库
		params.put("allowGreaterReqQty", getRoleOpParams("allowGreaterReqQty"));// 允许配送数量大于请货数量
		params.put("notControlBatchLimit", getRoleOpParams("notControlBatchLimit"));// 非严格控制批次限销
		sendToServer(commandId, params);
	}
	
	@Override
	public void registRoleOpParams() {
		// Each parameter is registered under the key that doDecision later reads; the last
		// argument is its display label.
		addRoleOpParam(new EOTRoleOpParam("placecenterid", "", "", "当前配送中心ID"));
		addRoleOpParam(new EOTRoleOpParam("autoSubmitToSuper", "", "", "自动提交上级"));
		addRoleOpParam(new EOTRoleOpParam("autostioflag", "", "", "自动出库记账"));
		addRoleOpParam(new EOTRoleOpParam("allowGreaterReqQty", "", "", "允许配送数量大于请货数量"));
		addRoleOpParam(new EOTRoleOpParam("notControlBatchLimit", "", "", "非严格控制批次限销"));
		super.registRoleOpParams();
	}
	
	public boolean isMybatisQuery() {
		return true;
	}
	
	private Logger logger = LoggerFactory.getLogger(SupplyDecisionTableForm.class);
}
