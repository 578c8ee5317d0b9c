/*
 * Header form for a sales price adjustment. Choosing a customer clears the agent and then refills
 * it from the CompanyToAgent links of type 2 for that customer and the current entry. One link
 * fills the agent directly, several links open a picker, and none leaves it empty. Goods and
 * customer pickers are limited to records whose statuses are qualified and enabled. Agent fields
 * are hidden according to the HideSaAgent configuration, which is loaded lazily just as in the
 * detail form.
 */
package com.meldavan.scm.price.base.salespriceadj.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.price.base.salespriceadj.domain.SalesPriceAdj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.company.CompanyToAgent;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.constant.SaUsestatus;
import com.meldavan.scm.pub.constant.SuUsestatus;
import com.meldavan.scm.pub.picker.CompanyToAgentPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SalesPriceAdjForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	/**
	 * Cached HideSaAgent value; null means it has not been loaded yet, and only "1" hides the
	 * agent fields.
	 */
	private String hideSaAgent;
	public SalesPriceAdjForm(SalesPriceAdj salesPriceAdj, String modelid) {
		super(salesPriceAdj, modelid);
		setId(modelid);
	}
	public String getHideSaAgent() {
		return hideSaAgent;
	}

	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}
	/**
	 * Reads HideSaAgent for the current subsystem id and falls back to "0" when there is no row,
	 * so the lookup runs at most once while a value is stored.
	 */
	private void setHighValue(){
        //从配置表得到HideSaAgent的值
        String sql = "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid=:entryid";
        Map params = new HashMap();
        params.put("entryid", getSubsystemid());
        List<Map<String,String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql,params,null);
        if(list!=null && list.size()>0){
        	this.setHideSaAgent(list.get(0).get("value"));
        }else{
        	this.setHideSaAgent("0");
        }
    }
	@Override
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	

	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		 List<HighQuery> querylist = new ArrayList<HighQuery>();
		 // Current entry id, used to scope the goods lookup to this entry.
		 Long entryid = ErpClientUserManager.getEntry().getEntryid();
		 //商品只可选GSP合格且供应状态启用的
		 if (fieldName.equalsIgnoreCase("goods.opcode")) {
			 HighQuery query = new HighQuery();
			 query.setProperties("sql_wheres");
			 String wheres = new StringBuilder(" exists (select goodsid from pub_entry_goods t where  nvl(gspusestatus,").append(GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE)
			 							.append(") =").append(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED).append(" and nvl(suuesstatus,").append(SuUsestatus.DISABLE)
			 							.append(") =").append(SuUsestatus.ENABLE).append(" and t.goodsid = {alias}.goodsid and t.entryid=").append(entryid)
			 							.append(") and nvl({alias}.accflag,0)<>5").toString();			 
			 query.setValue1(wheres);
			 query.setType("=");
			 query.setClassType(String.class);
			 query.setSelect(true);
			 querylist.add(query);
			 return querylist;
		}else if ("customer.customopcode".equals(fieldName)) {//客商
			HighQuery query = new HighQuery();
		    query.setProperties("entry.entryid");
			query.setValue1(ErpClientUserManager.getEntry().getEntryid());
			query.setType("=");    
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			
			query = new HighQuery();
			String wheres = new StringBuilder(" nvl({alias}.gspusestatus,").append(GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE).
						append(")=").append(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED).append(" and nvl({alias}.sausestatus,").append(SaUsestatus.DISABLE)
						.append(") =").append(SaUsestatus.ENABLE).toString();
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");    
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);

			return querylist;
			
		}
		// Every other field keeps the default picker conditions.
		return super.getPickerOtherWheres(fieldName);
	}

	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		//选择不同的客商的时候需要清空其它的信息
		if("customer".equals(propertyName)){
			// The agent is reset before the null check, so clearing the customer also clears the
			// agent; a failed reset is printed and then ignored.
			Customer customer = (Customer)value;
			try {
				this.resetProperty("agent");//因为客商的信息变了，则代理商的信息为空，需要重新设置
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Without a customer id the agent stays empty.
			if(customer==null||customer.getCustomid()==null )return;
			Long customid = customer.getCustomid();
			//根据选择客商去设置代理商的信息
			reSetAgentInfos(customid);
		}
		// Runs for every property after any agent defaulting.
		super.onValueChanged(propertyName, value, oldValue);
	}

	/**
	 * Finds the agent links for the customer in the current entry and fills agent and agentid
	 * silently, so no change events are raised.
	 */
	private void reSetAgentInfos(Long customid) {
		//根据选择客商去设置代理商的信息
		String hql = " from CompanyToAgent as agent where agent.type=2 and agent.company.companyid =:companyid  and entryid =:entryid";
     Map params = new HashMap();
     params.put("companyid", customid);
     params.put("entryid", ErpClientUserManager.getEntry().getEntryid());
     try {
			List agentlist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql,params,CompanyToAgent.class);
	     // When no link is found, the agent remains empty after the reset.
	     if(agentlist==null || agentlist.size()==0){
				//如果代理商没有找到,则不进行默认
				return;
	     }else if(agentlist.size() == 1){
				// A single link is taken without asking the user.
				CompanyToAgent companytoagent = (CompanyToAgent)agentlist.get(0);
				//设置默认的代理商的信息
				Agent agent = companytoagent.getAgent();
				if(ObjectHelper.isNULL(agent))return;
				this.setPropertyValueSilent("agent", agent);
				this.setPropertyValueSilent("agentid", agent.getAgentid());
	     }else if(agentlist.size() > 1){
				//如果代理商找多条，则弹出表选择
				CompanyToAgentPicker picker = new CompanyToAgentPicker();
				//设置额外的查询条件
				List<HighQuery> querylist = new ArrayList<HighQuery>();
				HighQuery query = new HighQuery();
				query.setProperties("type");
				query.setValue1(PubConstant.companyToAgent_Type.CUSTOMER);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
				
				query = new HighQuery();
				query.setProperties("company.companyid");
				query.setValue1(customid);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
				
				query = new HighQuery();
				query.setProperties("entry.entryid");
				query.setValue1(ErpClientUserManager.getEntry().getEntryid());
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
				picker.appendExtraWheres(querylist);
				picker.showView();
				List showView = picker.getReultList();
				if(showView==null || showView.size() <= 0) {
					return;
				}else{
					CompanyToAgent companytoagent = (CompanyToAgent)showView.get(0);
					if(ObjectHelper.isNULL(companytoagent))return;
					Agent agent = companytoagent.getAgent();
					if(ObjectHelper.isNULL(agent))return;
					this.setPropertyValueSilent("agent", agent);
					this.setPropertyValueSilent("agentid", agent.getAgentid());
				}
				
			}
		} catch (Exception e) {
			e.printStackTrace();
		}                      
       
	}
	//按配置隐藏代理商字段
	public Boolean isHideField(String field) {
		// Loads the configuration on the first call only.
		if(ObjectHelper.isNULL(hideSaAgent)){
    		setHighValue();
    	}
		// Any value other than "1" falls through to the default hiding rule.
		if("1".equals(hideSaAgent) &&
				("agent.agentopcode".equals(field)||"agent.agentid".equals(field)
						||"agent.agentname".equals(field)||"agentid".equals(field))){
			
			return true;
		}
		return super.isHideField(field);
	}

	
	
}
