/*
 * Table form for sales-return bills. New bills are pre-filled with the current entry, employee,
 * server date and the return sale type. Queries are limited to the login's entry and that sale
 * type. Only bills in TMPED use status can be modified, deleted or confirmed. The selfConfirm
 * command checks the selection, turns two role operation parameters into 1/0 Long flags and sends
 * them with the selected rows to the server. Whether agent columns are hidden is worked out on the
 * first isHideField call and kept in hideSaAgent.
 */
package com.meldavan.scm.sa.order.salesback.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.constant.SaType;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.order.salesback.domain.SalesBack;
import com.meldavan.scm.sa.order.salesback.domain.SalesBackDtl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SalesBackTableForm extends EOTTableForm implements ApplicationListener{
	public SalesBackTableForm(HierarchicalFormModel parentFormModel ,String property,String formId) {
		super(parentFormModel,property,formId);
	}
	public SalesBackTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore,formId);
	}
	
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	
	/**
	 * Each call builds a new detail form with its own empty data store and links it both ways:
	 * setParentForm points it back here, and addChildForm registers it on this form.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		SalesBackDtlTableForm dtlTableForm = new SalesBackDtlTableForm(dataStore,"salesBackDtl");
		dtlTableForm.setPropertyForm(new SalesBackDtlForm(new SalesBackDtl(),"salesBackDtl"));
		dtlTableForm.setParentForm(this);
		addChildForm(dtlTableForm);
		return dtlTableForm;
	}
	 
	@Override
	protected java.util.List  registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public void registRoleOpParams() {
		// These parameters are read back through getRoleOpParams. confirm reads autokeep and
		// autoSaProSet, and treats only the exact value "1" as on.
		addRoleOpParam(new EOTRoleOpParam("autokeep", "", "", "自动记保管账"));
		addRoleOpParam(new EOTRoleOpParam("autoSaProSet", "", "",
				"自动生成结算单"));
		addRoleOpParam(new EOTRoleOpParam("deptids", "", "",
				"部门设置，多个请使用“,”分隔"));
		super.registRoleOpParams();
	}

	@Override
	public EOTEntity beforeNew() {
		// New bills start in TMPED use status, which is the only status that canModify, canDelete
		// and confirm accept.
		SalesBack salesBack = new SalesBack();
		// 业务状态
		salesBack.setUsestatus(PubConstant.salesBack.TMPED);
		// 单据状态
		salesBack.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		
		salesBack.setCredate(EOTServerHelper.getServerSysDate());
		// The current user must have an entry and an employee; if either getter returns null, the
		// id lookup on the next line throws.
		salesBack.setEntry(ErpClientUserManager.getEntry());
		salesBack.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		salesBack.setInputMan(ErpClientUserManager.getEmployee());
		salesBack.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		// SABACK matches the satypeid filter that appendExtraWheres adds, so bills created here
		// fall inside this form's queries.
		salesBack.setSatypeid(SaType.SABACK);
		return salesBack;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new SalesBackForm(new SalesBack(), "salesBack");
	}

	@Override
	protected void registerCommands() {
		
		addCommand("selfConfirm");
		
		
		super.registerCommands();
	}
	@Override
	public void doExecuteCommand(String commandId) {
		// After the local check and send, selfConfirm still falls through to the superclass
		// handler with the same id.
		if(commandId.equals("selfConfirm")){
			confirm(commandId);
		}
		super.doExecuteCommand(commandId);
	}
	private void confirm(String commandId) {
		// Every selected row is checked before anything is sent. A single non-TMPED row aborts the
		// whole batch with a message, and a null or empty selection is also rejected.
		List list = this.getSelectDataList();
		if(list != null && list.size()>0){
			for(int i=0; i< list.size();i++){
				SalesBack salesback = (SalesBack) list.get(i);
				if(!salesback.getUsestatus().equals(PubConstant.salesBack.TMPED)){
					this.showMessage("提示", "单据不是临时状态，不能确定！");
					return;
				}
			}
		} else{
			this.showMessage("提示", "请选择一条数据进行确认！");
			return;
		}
		// Flags are sent as Long values: 1L when the parameter is exactly "1", otherwise 0L. For
		// example, null or "true" both give 0L.
		Map params=new HashMap();
		String autokeep = getRoleOpParams("autokeep");
		if (autokeep != null && autokeep.equals("1")){
			params.put("autokeep",1l);
		}else{
			params.put("autokeep",0l);			
		}
		 autokeep = getRoleOpParams("autoSaProSet");

			if (autokeep != null && autokeep.equals("1")){
				params.put("autoSaProSet",1l);
			}else{
				params.put("autoSaProSet",0l);			
			}
		
		
		// The command id, the flag map and the whole selected list go to the server together.
		sendToServer(commandId, params, list);
	}

	@Override
	public java.util.List<HighQuery> appendExtraWheres() {
		Entry entry = ErpClientUserManager.getEntry();
		// Without an entry, a message is shown and null is returned instead of a condition list.
		if(entry == null){
			this.showMessage("提示", "您当前登录的角色没有指定独立单元，不能操作！");
			return null;
		}
		// Two Long equality conditions are appended to the superclass list, which must therefore
		// accept add: entry.entryid equal to the current entry id, and satypeid equal to SABACK.
		List<HighQuery> querylist = super.appendExtraWheres();
		HighQuery query = new HighQuery();
		query.setProperties("entry.entryid");
		query.setValue1(entry.getEntryid());
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);	
		querylist.add(query);
		query = new HighQuery();
		query.setProperties("satypeid");
		query.setValue1(SaType.SABACK);
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		return querylist;		
	}
	
	@Override
	public boolean canModify(){
		
		// Any status other than TMPED, including null, returns false here without a message.
		// canDelete applies the same test but shows one.
		SalesBack salesBack = (SalesBack) getSelectData();
		if (salesBack.getUsestatus() != null
				&& salesBack.getUsestatus().equals(
						PubConstant.salesBack.TMPED)) {
			return true;
		}
		return false;
	}
	
	@Override
	public boolean canDelete() {
		SalesBack salesBack = (SalesBack) getSelectData();
		if (salesBack.getUsestatus() != null
				&& salesBack.getUsestatus().equals(
						PubConstant.salesBack.TMPED)) {
			return true;
		}
		this.showMessage("提示", "请选择临时状态的单据进行删除！");
		return false;
	}
	
	@Override
	public boolean isMybatisQuery() {
		return true;
	}
	
	/**
	 * Stays unset until isHideField first needs it; the value "1" hides the agent columns.
	 */
	private String hideSaAgent;// 是否隐藏代销商字段，1 为隐藏

	public String getHideSaAgent() {
		return hideSaAgent;
	}



	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}

	/**
	 * The flag is resolved in two steps. A HideSaAgent value of "1" from sys_npbusi_config, looked
	 * up by this form's subsystem id, wins outright. Otherwise the recivehideagent subsystem
	 * parameter sets "1" or "0". The query must return at least one row, because row 0 is read
	 * unconditionally.
	 */
	private void setHighValue() {
		String sql = "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid=:entryid";
		Map params = new HashMap();
		params.put("entryid", this.getSubsystemid());
		List<Map<String,String>> list=this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql, params, null);
		String value=list.get(0).get("value");
		if(value!=null &&value.equals("1")){
			this.setHideSaAgent(value);
		}else{
		
	
		try {
			String recivehideagent = this.getSubSysParam(this.getSubsystemid(), "recivehideagent");
			if(recivehideagent!=null&&recivehideagent.equals("1")){
				this.setHideSaAgent("1");
			}
			else{
				this.setHideSaAgent("0");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		}
	}
	@Override
	public Boolean isHideField(String field){
		if(ObjectHelper.isNULL(hideSaAgent)){
			this.setHighValue();
		}
		// Example: with hideSaAgent "1", isHideField("agentid") returns true. Any other field, or
		// any other flag value, is passed to the superclass.
		if("1".equals(hideSaAgent)){
			if("agent.agentopcode".equals(field)||"agent.agentid".equals(field)||"agent.agentname".equals(field)||"agentid".equals(field))
				return true;
		}
		return super.isHideField(field);
	}
	
	
	private Logger logger = LoggerFactory.getLogger(SalesBackTableForm.class);
}
