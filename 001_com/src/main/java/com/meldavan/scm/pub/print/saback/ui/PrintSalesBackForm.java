/*
 * A print-oriented edit form for a sales-back document. It narrows the customer, saler and
 * department pickers to the current entry and role. When a customer is picked, it fills in the
 * agent, saler, sales department, currency and exchange rate, invoice type, delivery method and
 * settle type from that customer's per-entry records. It asks the user to choose when there are
 * several agent or saler candidates. The agent fields are hidden when the subsystem's HideSaAgent
 * config value is "1"; that value is loaded once and cached in hideSaAgent.
 */
package com.meldavan.scm.pub.print.saback.ui;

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

public class PrintSalesBackForm extends EOTForm {
	private static final long serialVersionUID = 1l;
	
	/**
	 * Null means the config has not been read yet. isHideField loads it through setHighValue on
	 * first use. After that it holds the configured value, or "0" when no config row exists.
	 */
	private String hideSaAgent = null;
	
	public PrintSalesBackForm(SalesBack bean, String modelid){
		super(bean, modelid);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo"};
	}
	
	public String getHideSaAgent() {
		return hideSaAgent;
	}

	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}
	
	private void setHighValue(){
		// Only the first row's value column is used. nvl turns a null value into 0, so a row with
		// an empty value behaves like a missing row and agent fields stay visible.
		String sql = "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid ="+this.getSubsystemid();
		Map params = new HashMap();
		List<Map<String, String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		if(list!=null && list.size()>0){
			this.setHideSaAgent(list.get(0).get("value"));
		}else{
			this.setHideSaAgent("0");
		}
	}
	
	@SuppressWarnings({ "unchecked" })
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		if ("customer.customopcode".equals(fieldName)) {
			HighQuery query = new HighQuery();
			query.setProperties("entry.entryid");
			query.setValue1(ErpClientUserManager.getEntry().getEntryid());
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			
			query = new HighQuery();
			// Raw SQL condition: null GSP and sales use statuses are replaced by the wait-approve
			// and disable constants before they are compared with the qualified and enable
			// constants.
			String wheres = " nvl({alias}.gspusestatus,"+GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE
					+")="+GSPConstant.GSP_GSPUSESTATUS_QUALIFIED
					+" and nvl({alias}.sausestatus,"+PubConstant.saUsestatus.DISABLE
					+") ="+PubConstant.saUsestatus.ENABLE;
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			return querylist;
		}else if("agent.agentopcode".equals(fieldName) || "agentopcode".equals(fieldName)){
			// The list built above is dropped and a new parent list is returned, so agent pickers
			// get only the default filters.
			return super.getPickerOtherWheres(fieldName);
		}else if ("saler.opcode".equals(fieldName)) {
			HighQuery query = new HighQuery();
			// The saler picker is filtered by customer only when one is chosen. A null customid
			// falls through to the default filters, and -1 returns them directly.
			Object cusomidObj = this.getPropertyValue("customer.customid");
			if(!ObjectHelper.isNULL(cusomidObj)){
				if(Long.valueOf(cusomidObj.toString()).equals(-1l)){
					return super.getPickerOtherWheres(fieldName);
				}else{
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
			}
		}else if("dept.opcode".equals(fieldName)){
			// The role's deptids text is placed verbatim into an IN list. For example, "3,7"
			// yields companyid in (3,7). A null or empty value leaves the default filters.
			String deptids = this.getRoleOpParams("deptids");
			if(deptids==null || "".equals(deptids)){
			}else {
				String whereStr="companyid in ("+deptids+")";
				HighQuery hq = HighQuery.createHighQuery("sql_wheres",whereStr );
				querylist.add(hq);
				return querylist;
			}
		}
		return super.getPickerOtherWheres(fieldName);
	}
	
	public void onValueChanged(String propertyName, Object value, Object oldValue){
		// On a customer change the saler is cleared first, so the old customer's saler never
		// survives. The agent, saler and other infos are then refilled in that order.
		if ("customer".equals(propertyName)) {
			Customer customer = (Customer) value;
			try {
				resetProperty("saler");
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Returning here also skips super.onValueChanged for this change.
			if(customer==null || customer.getCustomid()==null){
				return ;
			}
			Long customid = customer.getCustomid();
			reSetAgentInfos(customid);
			this.reSetSalerInfos(customid);
			this.reSetCustomOtherInfos(customid);
		}
		super.onValueChanged(propertyName, value, oldValue);
	}
	
	/**
	 * 选择客户需要自动重新设置客户的其他信息（发票，付款方式等）
	 * @param customid
	 */
	private void reSetCustomOtherInfos(Long customid){
		SalesBack  salesBack = (SalesBack)this.getTmpFormObject();
		// Looks up the customer's record for the current entry. Only the first match is used, and
		// no match leaves every field untouched.
		String hql = " from "+EntryCustomer.class.getName() +" as o where o.customid=:customid and o.entryid=:entryid";
		Map params = new HashMap();
		params.put("customid", customid);
		params.put("entryid", ErpClientUserManager.getEntry().getEntryid());
		List<EntryCustomer> entryCustomerList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,EntryCustomer.class);
		if(!ObjectHelper.isNULL(entryCustomerList)){
			EntryCustomer entryCustomer = (EntryCustomer)entryCustomerList.get(0);
			Customer customer = entryCustomer.getCustomer();
			if(!ObjectHelper.isNULL(customer)){
				ForMoney forMoney = customer.getForMoney();
				if(!ObjectHelper.isNULL(forMoney)){
					try {
						setPropertyValueSilent("forMoney", forMoney);
						// The exchange rate is copied from the customer's currency so the two
						// always arrive together.
						setPropertyValueSilent("exchange", forMoney.getFmrate());
					} catch (Exception e) {
						e.printStackTrace();
					}
				}	
			}
			
			entryCustomer.getLowpriceflag();
			entryCustomer.getTranpriority();
			entryCustomer.getTranmethodid();
			Long delivermethod = entryCustomer.getDelivermethod();
			entryCustomer.getReqprintquflag();
			Long invtype = entryCustomer.getInvtype();
			
			// invtype and delivermethod are written even when null, which overwrites earlier
			// values. settleType below is written only when present, so an old value stays
			// otherwise.
			setPropertyValue("invtype",invtype);
			setPropertyValue("delivermethod",delivermethod);
			
			SettleType settleType = entryCustomer.getSettletype();
			if(!ObjectHelper.isNULL(settleType)){
				setPropertyValue("settleType",settleType);
			}
		}
	}
	
	/**
	 * 选择了客户需要重新设置代理商的信息
	 * @param customid
	 */
	@SuppressWarnings("unchecked")
	private void reSetAgentInfos(Long customid){
		// Zero rows leave the agent unchanged. One row sets it directly. Several rows open
		// CompanyToAgentPicker with equivalent customer and entry filters, and the first selected
		// row is used. Any exception is printed and swallowed, so the rest of the customer refresh
		// still runs.
		String hql = " from CompanyToAgent as agent where agent.type=2 and agent.companyid =:companyid "
			+" and entryid =:entryid";
		Map params = new HashMap();
		params.put("companyid", customid);
		params.put("entryid", ErpClientUserManager.getEntry().getEntryid());
		try{
			List agentlist = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, CompanyToAgent.class);
			if(agentlist==null || agentlist.size()==0){
				return;
			}else if(agentlist.size()==1){
				CompanyToAgent companytoagent = (CompanyToAgent)agentlist.get(0);
				Agent agent = companytoagent.getAgent();
				if(!ObjectHelper.isNULL(agent)){
					setPropertyValueSilent("agent", agent);
				}
				return;
			}else if(agentlist.size()>1){
				CompanyToAgentPicker picker = new CompanyToAgentPicker();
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
				// An empty or null result means nothing was chosen, and the agent keeps its
				// current value.
				List showView = picker.getReultList();
				if(showView!=null && showView.size() > 0){
					CompanyToAgent companytoagent = (CompanyToAgent)showView.get(0);
					if(!ObjectHelper.isNULL(companytoagent)) {
						Agent agent = companytoagent.getAgent();
						if(!ObjectHelper.isNULL(agent)){
							setPropertyValueSilent("agent", agent);
							return;
						}
					}
					return;
				}else{
					return;
				}
			}
		}catch(Exception ex){
			ex.printStackTrace();
			return;
		}
	}
	
	/**
	 * 重新设置相关的业务员信息
	 */
	@SuppressWarnings("unchecked")
	private void reSetSalerInfos(Long customid){
		// Joins CustomSaler to EntryCustomer to find the salers linked to this customer in the
		// current entry.
		String hql = "select c from CustomSaler as c ,EntryCustomer as e"
			 + " where c.entrycustomerid = e.entrycustomerid " 
			 + " and e.customid=:customid and e.entryid=:entryid";
		Map params = new HashMap();
		params.put("customid", customid);
		params.put("entryid", ErpClientUserManager.getEntry().getEntryid());
		List<CustomSaler> customSalerList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,CustomSaler.class);
		if(!ObjectHelper.isNULL(customSalerList)){
			CustomSaler customSaler = null;
			// One saler is taken directly. With several, the user picks through CustomSalerPicker,
			// and only the first selected row counts.
			if(customSalerList.size()==1){
				customSaler = customSalerList.get(0);
			}else if(customSalerList.size()>1){
				CustomSalerPicker customSalerPicker = new CustomSalerPicker();
				List<HighQuery> querylist = new ArrayList<HighQuery>();
				HighQuery query = new HighQuery();
				query.setProperties("entryCustomer.customer.customid");
				query.setValue1(customid);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
				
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
				// 未选择业务员时不设置
				if(customSalerPickerList!=null && customSalerPickerList.size()>0){
					customSaler = (CustomSaler)customSalerPickerList.get(0);
				}
			}
			
			if(!ObjectHelper.isNULL(customSaler)){
				try {
					setPropertyValueSilent("saler", customSaler.getSaler());
					// The sales department follows the chosen saler's department. It is left
					// unchanged when that saler has none.
					Dept dept = customSaler.getSaler().getDept();
					if(!ObjectHelper.isNULL(dept)){
						setPropertyValueSilent("salesdept", dept);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}else{
			// Shown only when the customer has no saler rows at all. The dialog has no parent
			// component.
			JOptionPane.showMessageDialog(null, "没有找到业务员，请先维护该客户对应的业务员信息！");
		}
	}
	
	@Override
	public Boolean isHideField(String fieldName) {
		if(ObjectHelper.isNULL(this.hideSaAgent)){
			this.setHighValue();
		}
		if("1".equals(hideSaAgent) && ("agent.agentopcode".equals(fieldName) || "agent.agentid".equals(fieldName) ||"agent.agentname".equals(fieldName)||"agentid".equals(fieldName))){
			return true;
		}
		return super.isHideField(fieldName);
	}
	
	private Logger logger = LoggerFactory.getLogger(PrintSalesBackForm.class);
}
