/*
 * Drives the edit form for a SuProSetment record, managing its supplier and agent fields. Whether
 * the agent fields are hidden comes from a subsystem config row, which is read once and cached in
 * hideSaAgent. The supplier picker only lists suppliers with qualified and enabled status in the
 * record's entry. The agent picker is limited to agents linked to the chosen supplier, so the
 * supplier must be chosen before it can open. Changing the supplier clears the agent, then fills
 * it directly when only one link exists, or asks via a picker when there are several.
 */
package com.meldavan.scm.pub.init.suSetInit.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.base.company.CompanyToAgent;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.picker.CompanyToAgentPicker;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuSetInitForm extends EOTForm{
	
	private static final long serialVersionUID = 1L;

	public SuSetInitForm(SuProSetment suProSetment, String modelid) {
		super(suProSetment, modelid);
		this.setId(modelid);
	}

	/**
	 * @5.方法名：getFormSeparators
	 * @6.内容及参数说明：定义表单分割线
	 * @return String[]
	 */
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	public boolean getInitFlag() {
		return false;
	}
	
	/**
	 * Null until the first isHideField call; after that, "1" hides the agent fields and any other
	 * value shows them.
	 */
	private String hideSaAgent;
	
	public String getHideSaAgent() {
		return hideSaAgent;
	}

	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}
	
	
	private void setHighValue() {
	    // nvl makes a row whose value is null read as "0"; the row is matched on entryid equal to
	    // the current subsystem id.
	    String sql = "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid ="+getSubsystemid();
	   
	    Map params = new HashMap();
		List<Map<String, String>> list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		// With no row, the flag falls back to "0", so the fields stay visible and the flag is set
		// for later calls.
		if(list!=null&&list.size()>0) {
			setHideSaAgent(list.get(0).get("value"));
		}else {
			setHideSaAgent("0");
		}
	}

	@Override
	public Boolean isHideField(String field) {
		// Lazy load: the config query runs only while the cached flag is still empty.
		if(ObjectHelper.isNULL(hideSaAgent)) {
			setHighValue();
		}
		if("1".equals(hideSaAgent)&&("agent.agentopcode".equals(field)||"agent.agentid".equals(field)||"agent.agentname".equals(field)||"agentid".equals(field))) {
			return true;
		}
		return super.isHideField(field);
	}

	@Override
	public boolean canInvokePicker(String fieldName) {
		// The agent picker is filtered by supplier, so it is refused with a prompt until supplyid
		// has a value.
		if(fieldName.equals("agent.agentopcode") && ObjectHelper.isNULL(this.getPropertyValue("supplyid"))){
			showMessage("提示", "请先选择供应商！");
			return false;
		}
		   return super.canInvokePicker(fieldName);
	}
	@Override
	 public List<HighQuery> getPickerOtherWheres(String fieldName) {
	    	List<HighQuery> querylist=new ArrayList<HighQuery>();
	    	 SuProSetment formObject = (SuProSetment) this.getFormModel().getFormObject();
	    	 // The record's entryid scopes both picker filters below.
	    	 Long entryid=formObject.getEntry().getEntryid();
	    	 if(fieldName.equals("supplyer.supplyopcode")) {
	    		 //选择供应商应该过滤
	    		 //获取启用市场中所有有效供应商
	    		 HighQuery query=new HighQuery();
	    	   	 query.setProperties("sql_wheres");
	    	   	 // nvl treats a null gspusestatus as awaiting approval and a null suuesstatus as
	    	   	 // disabled, so suppliers with no status never match. The {alias} placeholder ties
	    	   	 // the subquery to the picker's own row.
	    	   	 String wheres=" exists (select t.supplyid from pub_entry_supplyer t where nvl(gspusestatus," + GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE+") =" + GSPConstant.GSP_GSPUSESTATUS_QUALIFIED+" and nvl(suuesstatus,"+PubConstant.suUsestatus.DISABLE+") =" + PubConstant.suUsestatus.ENABLE+" and t.supplyid={alias}.supplyid and t.entryid="+entryid+")";
	    	   	 query.setValue1(wheres);
		   		 query.setSelect(true);
		   		 query.setClassType(String.class);
		   		 querylist.add(query);
		   		 return querylist;
	    	 }else if (fieldName.equals("agent.agentopcode")) {
	    		 //获取供应商
		    	 Long supplyid=formObject.getSupplyid();
		    	 try {
		    		  String agentDistCompanyFlag = this.getSubSysParam(this.getSubsystemid(),"agentDistCompanyFlag");
		    		// A missing parameter or "1" turns on the supplier filter. Any other value
		    		// leaves querylist empty, so all agents are offered.
		    		if(agentDistCompanyFlag==null||agentDistCompanyFlag.equals("1")) {
		    			HighQuery query=new HighQuery();
		    		   	query.setProperties("sql_wheres");
		    		   	// Links with a null entryid count for every entry, as do links for the
		    		   	// current entry.
		    		   	String wheres=" exists(select agentid from pub_company_to_agent t where t.agentid={alias}.agentid and t.type=" + PubConstant.companyToAgent_Type.SUPPLYER+" and t.companyid="+supplyid+" and (t.entryid is null or t.entryid= "+entryid+"))";
						query.setValue1(wheres);
						query.setType("=");
						query.setSelect(true);
						query.setClassType(String.class);
						querylist.add(query);
		    		}
					} catch (Exception e) {
						// A failed parameter lookup is only printed, and the list gathered so far
						// is still returned.
						e.printStackTrace();
					}
		    	
		    	 return querylist;
    	   	 }
	    	 return super.getPickerOtherWheres(fieldName);
	    }
	 
	
	 @Override
	 public void onValueChanged(String propertyName, Object value, Object oldValue){
			SuProSetment suProSetment = (SuProSetment)this.getTmpFormObject();
			if("supplyer.supplyid".equals(propertyName)){
				try{
					// A null or non-numeric value throws here, before the agent is reset, and the
					// catch below handles it.
					Long supplyid = Long.valueOf(value.toString());
					Long entryid = suProSetment.getEntry().getEntryid();
					//设置属性为空
					this.resetProperty("agent");
					//获取供货商的所有委托方
					String hql = " from CompanyToAgent as agent where agent.type=1 and agent.companyid =:companyid  and entryid =:entryid";
					Map params = new HashMap();
					params.put("companyid", supplyid);
					params.put("entryid", entryid);
					List agentlist =  this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, CompanyToAgent.class);
					if(agentlist==null||agentlist.size()==0){//更新表中没有此委托方
						this.resetProperty("agent");
					} else if(agentlist.size()==1){//更新表中仅有一家委托方，不用弹出框了，把这家的信息直接赋值即可
						CompanyToAgent companytoagent = (CompanyToAgent)agentlist.get(0);
						this.setPropertyValue("agent", companytoagent.getAgent());
					} else if(agentlist.size()>1){//更新表中有多家委托方，弹出选择框
						// With several links, the picker is given the same three conditions as the
						// HQL (type 1, companyid, entryid) so it lists the same rows.
						CompanyToAgentPicker picker = new CompanyToAgentPicker();
						List<HighQuery> querylist=new ArrayList<HighQuery>();
						//设置查询条件
						HighQuery query=new HighQuery();
						query.setProperties("type");
			   		 	query.setValue1(1L);
			   		 	query.setSelect(true);
			   		 	query.setClassType(Long.class);
		   		 		querylist.add(query);
		   		 		query=new HighQuery();
						query.setProperties("companyid");
			   		 	query.setValue1(supplyid);
			   		 	query.setSelect(true);
			   		 	query.setClassType(Long.class);
		   		 		querylist.add(query);
		   		 		query=new HighQuery();
						query.setProperties("entryid");
			   		 	query.setValue1(entryid);
			   		 	query.setSelect(true);
			   		 	query.setClassType(Long.class);
		   		 		querylist.add(query);
		   		 		//将上面的设置的动态查询条件加入到弹出框构造类中
						picker.appendExtraWheres(querylist);
						picker.showView();
						List result = picker.getReultList();	
						// A null result, such as a cancelled picker, returns at once and so skips
						// super.onValueChanged.
						if(result==null){
							return;
						}else{
							// Only the first selected row is used.
							CompanyToAgent companytoagent = (CompanyToAgent)result.get(0);
							this.setPropertyValue("agent", companytoagent.getAgent());
						}
					}
				}catch(Exception e){	
					e.printStackTrace();
					logger.error(e.getMessage());
				}
			}
			// Every other property change, and each completed supplier change, goes on to the base
			// handling.
			super.onValueChanged(propertyName, value, oldValue);
	 }
    private Logger logger = LoggerFactory.getLogger(SuSetInitForm.class);
}
