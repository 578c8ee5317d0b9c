/*
 * Builds the list screen for saSalerRec records and creates the fixed defaults for a new record.
 * It also adds a "confirm" command that sends the selected records to the server, and decides
 * which agent columns stay hidden. New records start with use status 1, and confirm only accepts
 * that status, so the two methods go together. The hide flag is read once from sys_npbusi_config
 * and kept in hideSaAgent for later isHideField calls.
 */
package com.meldavan.scm.sa.order.saSalerRec.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.order.saSalerRec.domain.SaSalerRec;
import com.meldavan.scm.sa.order.sareceivemoney.domain.SaReceiveMoney;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

@SuppressWarnings("rawtypes")
public class SaSalerRecTableForm extends EOTTableForm implements ApplicationListener {

    /**
     * Stays null until the first isHideField call loads it; the value "1" hides the agent columns.
     */
    private String hideSaAgent; //是否隐藏客户业务员
	
    public SaSalerRecTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}
	
    public SaSalerRecTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
    
    /**
     * Every column property of the table can be filtered, because the list comes straight from
     * getColumnPropertyNames.
     */
    public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
  //复写子表式面
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// The detail table gets its own new, empty data store, so its rows are kept apart from
		// this form's data store; addChildForm and setParentForm link the two forms both ways.
		EOTDataStore dataStore = new EOTDataStore();
	
		SaSalerMoneyDtlTableForm table =  new SaSalerMoneyDtlTableForm(dataStore,"salerRecDtl");
		table.setPropertyForm(new SaSalerMoneyDtlForm(new SaReceiveMoney(), "salerRecDtl"));
		table.setParentForm(this);
		this.addChildForm(table);
	
		return null;
	}

	// 注册表单本身的命令，需要覆盖父类，否则就把父类的命令给注销掉了；
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	

	//单据新增时前台默认必须写死的字段在此方法里面设置
	public EOTEntity beforeNew() {
		SaSalerRec saSalerRec =  new SaSalerRec();
		saSalerRec.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		saSalerRec.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		saSalerRec.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		saSalerRec.setInputMan(ErpClientUserManager.getEmployee());
		saSalerRec.setCredate(getServerSysdate());
		// This replaces the initial use status set above with 1L, which is the only status that
		// confirm accepts.
		saSalerRec.setUsestatus(1l);
		//获取type打底
		Long settletypeid = 5l;
		saSalerRec.setSettletypeid(settletypeid);
		String hql = "from SettleType as o where o.settletypeid=:settletypeid";
		Map params = new HashMap<String,Object>();
		params.put("settletypeid", settletypeid);
		List<SettleType> settleTypeList  = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, SettleType.class);
		SettleType settleType = settleTypeList.get(0);
		saSalerRec.setSettleType(settleType);
		//填入默认部门
		saSalerRec.setDept(ErpClientUserManager.getDept());
		saSalerRec.setDeptid(ErpClientUserManager.getDept().getDeptId());

		return saSalerRec;
	}

	public EOTForm getPropertyForm() {

		return new SaSalerRecForm( new SaSalerRec(), "saSalerRec");
	}

	/**
	 * 使用mybatis 查询
	 */
	public boolean isMybatisQuery() {
		return true;
	}

	protected void registerCommands() {
		// "confirm" is added before the parent's commands are registered.
		addCommand("confirm");
		super.registerCommands();
	}

	public void  doExecuteCommand(String commandId) {
		// Each matching branch runs first, and then super.doExecuteCommand runs for every command
		// id, "confirm" and "ceshi" included.
		if("confirm".equals(commandId)) {
			confirm(commandId);
		}
		if("ceshi".equals(commandId)) {
			sendToServer(commandId);
        }
		super.doExecuteCommand(commandId);
	}
	

    /*
	 * 确认
	 */
	@SuppressWarnings("unchecked")
	private void confirm(String commandId) {
		// An empty selection does nothing, and one record whose status is not 1 blocks the whole
		// batch. For example, with three records selected and one at status 2, only the message is
		// shown and nothing is sent.
		List list = getSelectDataList();
		if(list==null||list.size()==0) {
			return;
		}else {
			//判断是否是临时状态
			List usestateList = new ArrayList();
			for(int i=0;i<list.size();i++) {
				SaSalerRec saSalerRec = (SaSalerRec)list.get(i);
				Long usestate = saSalerRec.getUsestatus();
				if(!usestate.equals(1L)) {
					usestateList .add(saSalerRec);
				}
			
			}
			
			if(usestateList !=null && usestateList .size()!=0) {
				showMessage("提示","已选项不是临时状态");
			}else {

				   // The server gets the current employee id as "confirmmanid" and the full
				   // selected list.
				   Map map = new HashMap();
				   map.put("confirmmanid", ErpClientUserManager.getEmployee().getEmployeeId());//当前登录人
					map.put("list", list);//选择项
				sendToServer(commandId,map);
			}
			return;
		}
	
	}

    public String getHideSaAgent() {
		return hideSaAgent;
	}

	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}
   /**
    * 读取 HideSaAgent 配置，查不到时默认为 "0"
    */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void setHighValue(){
		// nvl turns a null value into 0, and the entry id comes from getSubsystemid().
		String sql = new StringBuilder("select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid =").
    			append(getSubsystemid() ).toString();

    	Map params = new HashMap();
    	List<Map<String,String>> list  = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
    	// If no config row is found, the flag falls back to "0", so the agent columns are not
    	// hidden.
    	if(list != null && list.size() > 0){
    		setHideSaAgent(list.get(0).get("value"));
    	}else{
    		setHideSaAgent("0");
    	}
	}
	public Boolean isHideField(String field) {
		// The flag is loaded lazily on first use; later calls reuse the stored value.
		if(ObjectHelper.isNULL(hideSaAgent)){
			setHighValue();
		}
		// When the flag is "1", these four agent properties are always hidden; every other field
		// goes to the parent's rule.
		if("1".equals(hideSaAgent) && ("agent.agentopcode".equals(field) || "agent.agentid".equals(field) || "agent.agentname".equals(field) || "agentid".equals(field))){
			return true;
		}
		return super.isHideField(field);
	}
}
