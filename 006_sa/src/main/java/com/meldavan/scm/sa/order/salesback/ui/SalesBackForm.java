/*
 * Master form of a sales-back document that fills customer-dependent fields and narrows what the
 * pickers offer. When the customer changes, onValueChanged first clears the saler. For a customer
 * with an id, it then sets the agent, the saler with department, and currency, rate, invoice type,
 * delivery method and settlement type. These values come from the customer's record for the
 * current entry. Where several agents or salers match, a picker dialog opens and the first row
 * chosen is used. isHideField loads the HideSaAgent setting on first use and caches it in
 * hideSaAgent.
 */
package com.meldavan.scm.sa.order.salesback.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.company.CompanyToAgent;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.entrycustomer.domain.CustomSaler;
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomer;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.constant.SaUsestatus;
import com.meldavan.scm.pub.picker.CompanyToAgentPicker;
import com.meldavan.scm.pub.picker.CustomSalerPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.order.salesback.domain.SalesBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SalesBackForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public SalesBackForm(SalesBack salesBack, String modelid) {
		super(salesBack, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {

		return new String[] { "baseinfo", "otherinfo" };
	}

	/**
	 * Cached HideSaAgent value, null until isHideField first loads it. "1" hides the agent fields;
	 * any other value leaves the decision to the base form.
	 */
	private String hideSaAgent;
	
	
	public String getHideSaAgent() {
		return hideSaAgent;
	}

	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}

	/**
	 * Reads the HideSaAgent setting for this subsystem, with nvl turning a null value into 0, and
	 * stores the first row's value. When no row exists it stores "0", so a missing setting leaves
	 * the agent fields visible.
	 */
	private void setHighValue(){//是否隐藏业务经理
		String sql ="select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid ="+getSubsystemid();
		Map params = new HashMap();
		List<Map<String, String>> list = doQueryOnClient(
				EOTConstant.QUERY_STRING_TYPE_SQL, sql, params,null);
		if(list!=null&&list.size()>0){
			setHideSaAgent(list.get(0).get("value"));
		}else{
			setHideSaAgent("0");
		}
		
	}

	/**
	 * Starts from the base picker conditions and adds more by field name. Fields without a special
	 * case get a fresh list from the base.
	 */
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		
		// Customer picker: limited to the current user's entry, plus a raw SQL condition. That
		// condition keeps customers whose compliance status equals qualified and whose sales use
		// status equals enabled. A null compliance status is read as waiting for approval, and a
		// null sales status as disabled.
		if("customer.customopcode".equals(fieldName)){
			//所属渠道
			HighQuery query;
			query = new HighQuery();
			query.setProperties("entry.entryid");
			query.setValue1(ErpClientUserManager.getEntry().getEntryid());
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			//通过合规检查并且已启用的客户
			query = new HighQuery();
			String wheres = " nvl({alias}.gspusestatus,"+GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE+")="+GSPConstant.GSP_GSPUSESTATUS_QUALIFIED+" and nvl({alias}.sausestatus,"+SaUsestatus.DISABLE+") ="+SaUsestatus.ENABLE;
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			return querylist;
		}else if("agent.agentopcode".equals(fieldName)||"agentopcode".equals(fieldName)){
			return super.getPickerOtherWheres(fieldName);
		}else if("saler.opcode".equals(fieldName)){
			//业务员
			HighQuery query;
			// Saler picker: with a customer chosen, only that customer's salers in the current
			// entry are offered. With no customer, or a customid of -1, the base conditions apply
			// unchanged.
			Object cusomidObj = this.getPropertyValue("customer.customid");
			if(!ObjectHelper.isNULL(cusomidObj)){
				if(Long.valueOf(cusomidObj.toString()).equals(-1L)){
					return super.getPickerOtherWheres(fieldName);
				}
				query = new HighQuery();
				query.setProperties("customid");
				query.setValue1(Long.valueOf(cusomidObj.toString()));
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
				return querylist;
			}
		}else if("dept.opcode".equals(fieldName)){
			//业务部门
			String deptids=getRoleOpParams("deptids");
			if(deptids!=null && !"".equals(deptids)){
				String wheres = "companyid in ("+deptids+")";
		    	HighQuery query =  HighQuery.createHighQuery("sql_wheres", wheres);
		    	querylist.add(query);
		    	return querylist;
			}
			
		}
		return super.getPickerOtherWheres(fieldName);
	}
	
	/**
	 * A customer change resets the saler first, so the old saler is cleared even when the new
	 * customer is null or has no id. Every change, the customer one included, is then passed on to
	 * the base form.
	 */
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		if("customer".equals(propertyName)){		//客户
			Customer customer=(Customer)value;
			try {
				//重置业务员的信息
				resetProperty("saler");
			} catch (Exception e) {
				e.printStackTrace();
			}
			if(customer==null||customer.getCustomid()==null){
				return;
			}
			Long customid=customer.getCustomid();
			// Fills the agent, then the saler and department, then the other customer fields. Each
			// lookup is filtered by the current entry's entryid.
			reSetAgentInfos(customid);					//服务商/业务经理
			reSetSalerInfos(customid);					//负责业务员
			reSetCustomOtherInfos(customid);			//客户其他相关信息
		}
		
		super.onValueChanged(propertyName, value, oldValue);
	}
	
	/**
	 * Looks up this customer's EntryCustomer in the current entry; with no match nothing changes.
	 * Currency and exchange rate come from the customer's ForMoney and are set silently. Invoice
	 * type and delivery method are set with notification even when null. Settlement type is set
	 * only when present.
	 */
	private void reSetCustomOtherInfos(Long customid){
		SalesBack salesBack= (SalesBack)this.getTmpFormObject();;
		
		String hql = " from "+ EntryCustomer.class.getName()+" as o where o.customid=:customid and o.entryid=:entryid";
		
		Map params = new HashMap();
		params.put("customid", customid);
		params.put("entryid", ErpClientUserManager.getEntry().getEntryid());
		
		List<EntryCustomer> entryCustomerList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,EntryCustomer.class);
		if(ObjectHelper.isNULL(entryCustomerList)){
			return;
		}else{
			// When more than one record is returned, only the first is used.
			EntryCustomer entryCustomer = entryCustomerList.get(0);
			
			Customer customer = entryCustomer.getCustomer();
			if(!ObjectHelper.isNULL(customer)){
				ForMoney forMoney = customer.getForMoney();
				if(!ObjectHelper.isNULL(forMoney)){
					try {
						this.setPropertyValueSilent("forMoney", forMoney);
						this.setPropertyValueSilent("exchange", forMoney.getFmrate());
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			
			Long lowpriceflag = entryCustomer.getLowpriceflag();//价格判断   	是否低于成交价	
			Long tranpriority = entryCustomer.getTranpriority();//运输条款   	运输优先级
			Long tranmethodid = entryCustomer.getTranmethodid();//运输方式   	运输方式id
			Long delivermethod= entryCustomer.getDelivermethod();//运输方式   	运输方式sa.delivmethod
			Long reqprintquflag = entryCustomer.getReqprintquflag();//订单需求满足报告打印数量判断标志
			Long invtype = entryCustomer.getInvtype();//	发票类型					invtype
			this.setPropertyValue("invtype", invtype);
			
			this.setPropertyValue("delivermethod", delivermethod);
			
			SettleType settleType = entryCustomer.getSettletype();//				结算方式
			if(!ObjectHelper.isNULL(settleType)){
				this.setPropertyValue("settleType", settleType);
			}
		}
	}
	
	/**
	 * Finds agent links of type 2 for this customer in the current entry. Exactly one link sets
	 * its agent silently. Several open a CompanyToAgentPicker filtered by relation type, company
	 * and entry, and the first row chosen supplies the agent. No link, or no pick, leaves the
	 * agent untouched. Any exception is printed and swallowed, so a failed lookup never stops the
	 * customer change.
	 */
	private void reSetAgentInfos(Long customid) {
		String hql =" from CompanyToAgent as agent where agent.type=2 and agent.companyid =:companyid "
		+" and entryid =:entryid";
		Map params = new HashMap();
		params.put("companyid", customid);
		params.put("entryid", ErpClientUserManager.getEntry().getEntryid());
		try {
			List agentlist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,CompanyToAgent.class);
			if(agentlist == null || agentlist.size() ==0){
				return;
			}else if(agentlist.size() == 1){
				CompanyToAgent companytoagent = (CompanyToAgent)agentlist.get(0);
				Agent agent = companytoagent.getAgent();
				if(!ObjectHelper.isNULL(agent)){
					this.setPropertyValueSilent("agent", agent);
				}
				return;
			}else if(agentlist.size() >1){
				CompanyToAgentPicker picker = new CompanyToAgentPicker();
				List<HighQuery> querylist=new ArrayList<HighQuery>();
				HighQuery query;
				//综合代表关系类型
				query = new HighQuery();
				query.setProperties("type");
				query.setValue1(PubConstant.companyToAgent_Type.CUSTOMER);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
				//追加公司
				query = new HighQuery();
				query.setProperties("company.companyid");
				query.setValue1(customid);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
				//追加渠道 
				query = new HighQuery();
				query.setProperties("entry.entryid");
				query.setValue1(ErpClientUserManager.getEntry().getEntryid());
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
				
				picker.appendExtraWheres(querylist);
				picker.showView();
				// A null or empty result leaves the agent as it was.
				List showView = picker.getReultList();
				if(showView==null || showView.size()<=0){
					return;
				}else{
					CompanyToAgent companytoagent = (CompanyToAgent)showView.get(0);
					if(!ObjectHelper.isNULL(companytoagent)){
						Agent agent = companytoagent.getAgent();
						if(!ObjectHelper.isNULL(agent)){
							this.setPropertyValueSilent("agent", agent);
							return;
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Finds the salers tied to this customer through its EntryCustomer in the current entry. With
	 * none, a dialog asks the user to maintain the customer's salers. One saler is taken directly.
	 * Several open a CustomSalerPicker with the same customer and entry filters, and the first row
	 * picked is taken.
	 */
	private void reSetSalerInfos(Long customid) {
		String hql ="select c from CustomSaler as c ,EntryCustomer as e where c.entrycustomerid = e.entrycustomerid "
		+" and e.customid=:customid and e.entryid=:entryid";		//查询客户对应的业务员
		Map params = new HashMap();
		params.put("customid", customid);
		params.put("entryid", ErpClientUserManager.getEntry().getEntryid());
		List<CustomSaler> customSalerList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,CustomSaler.class);
		if(ObjectHelper.isNULL(customSalerList)){
			JOptionPane.showMessageDialog(null,"没有找到业务员，请先维护该客户对应的业务员信息！");
			return;
		}else{
			CustomSaler customSaler = null;
			if (customSalerList.size() == 1) {
				customSaler = customSalerList.get(0);
			}
			else if (customSalerList.size() > 1) {
				CustomSalerPicker customSalerPicker = new CustomSalerPicker();
				List<HighQuery> querylist=new ArrayList<HighQuery>();
				HighQuery query;
				query = new HighQuery();
				query.setProperties("entryCustomer.customer.customid");
				query.setValue1(customid);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
				//追加渠道 
				query = new HighQuery();
				query.setProperties("entryCustomer.entry.entryid");
				query.setValue1(ErpClientUserManager.getEntry().getEntryid());
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
				customSalerPicker.appendExtraWheres(querylist);
				customSalerPicker.showView();
				List<CustomSaler> customSalerPickerList = customSalerPicker.getReultList();
				if (customSalerPickerList != null && !customSalerPickerList.isEmpty()) {
					customSaler = customSalerPickerList.get(0);
				}
			}
			// With nothing picked, customSaler stays null and the saler cleared in onValueChanged
			// stays empty.
			if(!ObjectHelper.isNULL(customSaler)){
				try {
					this.setPropertyValueSilent("saler", customSaler.getSaler());
					// The saler's department becomes salesdept when present. An exception here is
					// printed and ignored, so the saler may be set while salesdept is not.
					Dept dept = customSaler.getSaler().getDept();
					if(!ObjectHelper.isNULL(dept)){
						this.setPropertyValueSilent("salesdept", dept);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			return;
		}
	}

	/**
	 * The setting is loaded only while ObjectHelper.isNULL reports the cache as empty, so later
	 * calls reuse the cached value.
	 */
	public Boolean isHideField(String field){
		if(ObjectHelper.isNULL(hideSaAgent)){
			setHighValue();
		}
		// With the setting "1", these four agent fields are hidden whatever the base form says.
		// Any other field or value is decided by super.isHideField.
		if("1".equals(hideSaAgent)&&("agent.agentopcode".equals(field)||"agent.agentid".equals(field)||"agent.agentname".equals(field)||"agentid".equals(field))){
			return true;
		}
		return super.isHideField(field);
	}
	
	private Logger logger = LoggerFactory.getLogger(SalesBackForm.class);
}
