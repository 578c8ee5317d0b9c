/*
 * Detail form for a sales order. It reacts to field edits, fills related fields from the chosen
 * customer or agent, narrows picker lookups, checks the customer's license with the server, and
 * validates required fields before saving. Customer and agent changes go to CustomerHelper with
 * the "sacon" tag, and CustomerHelper writes the results back into this form. The private reSet
 * helpers query by customer id, mostly within the current user's entry from ErpClientUserManager;
 * when several rows match, they open a picker and take its first result. The hideSaAgent switch is
 * read from sys_npbusi_config on the first isHideField call and then reused.
 */
package com.meldavan.scm.sa.base.salesorder.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.picker.ui.table.PickerTable;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.company.CompanyToAgent;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.customer.domain.CustomerTrPos;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.entrycustomer.domain.CustomSaler;
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomer;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.constant.SaUsestatus;
import com.meldavan.scm.pub.picker.CompanyToAgentPicker;
import com.meldavan.scm.pub.picker.CustomSalerPicker;
import com.meldavan.scm.pub.picker.CustomerTrPosPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.salesorder.domain.SalesOrder;
import com.meldavan.scm.sa.helper.CustomerHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SalesOrderForm extends EOTForm {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Stays null until isHideField first triggers setHighValue; after that, only the value "1"
	 * hides the agent fields.
	 */
	private String hideSaAgent;//是否隐藏销售单据中的代理商 1/0 隐藏/显示
	/**
	 * 详细表单构造函数
	 * @param salesOrder 实体
	 * @param modelid 模块id，已经是最终id，即包含了布局器id，由框架生成
	 */
	public SalesOrderForm(SalesOrder salesOrder,String modelid) {
		super(salesOrder,modelid);
		setId(modelid);
	}
	
	/*
	 * 分页Tab定义
	 * 返回值不为空时表示分页，，否则不分页
	 * id：Tab对应的id
	 * label：Tab名称
	 * */
	public String[] getFormSeparators() {
		// Two tab ids, so the detail form is split into a baseinfo page and an otherinfo page.
		return new String[]{"baseinfo", "otherinfo"};
	}
	
	
	public String getHideSaAgent() {
		return hideSaAgent;
	}

	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}	
	
	/**
	 * 设置高级参数
	 */
	private void setHighValue(){
		//查询是否隐藏销售单据中的代理商，未配置时为0
		StringBuffer sql=new StringBuffer("select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid =")
				.append(this.getSubsystemid());
		
		Map params = new HashMap();
		// The subsystem id is appended to the SQL text, so params stays empty. The nvl turns a
		// stored null into 0, and the else branch stores "0" when no row exists, so a missing row
		// reads the same as an unset value.
		List<Map<String, String>> list= this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql.toString(), params, null);
		if(null!=list&&list.size()>0){
			setHideSaAgent(list.get(0).get("value"));
		}else{
			setHideSaAgent("0");
		}
	}	
	
	/*
	 * 
	 * 返回值为true时为单笔录入，在最后面显示保存，保存并新增两个按钮
	 * */
	public boolean getInitFlag() {
		// Returning false keeps this form out of single-record entry mode.
		return false;
	}
	

	/**
	 * 直属字段改变后将会调用该方法
	 * @param propertyName 触发字段
	 * @param value 新值
	 * @param oldValue 旧值
	 */
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		// Only the customer and agent id branches add behaviour here; both fall through to super
		// except when the agent is cleared.
		if("customer".equals(propertyName)){
			Customer customer = (Customer)value;//本次选中的客户
			//根据客户更新对应的字段
			SalesOrder order = (SalesOrder)this.getTmpFormObject();
			// A missing agent id becomes -1, so the negative test decides whether the salesperson
			// is cleared, and CustomerHelper receives -1 when there is no agent.
			Long agentid= order.getAgentid() == null ? -1 : order.getAgentid();
			if(agentid==null||agentid<0){//代理商为空时，清除销售员
				this.resetProperty("saler");
				this.resetProperty("salerid");
			}
			// The delivery address is reset before the null check, so removing the customer still
			// empties it, together with the salesperson when there is no agent.
			this.resetProperty("cusTrPos");
			if(customer == null||customer.getCustomid()==null)return;
			Long customid = customer.getCustomid();
			Long entryid=order.getEntryid();
			// When the scalar entryid is not set, the id is read from the entry object instead.
			if(entryid==null){
				entryid=order.getEntry().getEntryid();
			}
			CustomerHelper helper = new CustomerHelper();
			// CustomerHelper fills the dependent fields back into this form.
			helper.customerValueChange(customid,agentid,entryid,this,"sacon");
		}else if("agent.agentid".equals(propertyName)){
			if(value == null){//代理商为空
				this.resetProperty("saler");//清除销售员
				// Returning here skips super.onValueChanged for a cleared agent, so only the
				// salesperson is reset.
				return;
			}
			else 
			{
				Long agentid = (Long)value;
				try {
					// A failure while filling agent-dependent fields is only printed, and the
					// change still reaches super below.
					CustomerHelper.agentValueChange(agentid,this,"sacon",null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		}
		super.onValueChanged(propertyName, value, oldValue);
	}

	/**
	 * 根据客户id获取客户其他信息（币种，运输，发货）
	 * @param customid
	 */
	private void reSetCustomOtherInfos(Long customid) {
		SalesOrder salesOrder = (SalesOrder) this.getTmpFormObject();
		// Reads the customer's settings rows within the logged-in user's entry; only the first row
		// is used.
		String hql = new StringBuilder(" from ").append(EntryCustomer.class.getName()).append(" as o where o.customid=:customid and o.entryid=:entryid").toString();
		Map params = new HashMap();
		params.put("customid", customid);
		params.put("entryid", ErpClientUserManager.getEntry().getEntryid());
		List<EntryCustomer> entryCustomerList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, EntryCustomer.class);
		if (!ObjectHelper.isNULL(entryCustomerList)) {
			EntryCustomer entryCustomer = entryCustomerList.get(0);
			Customer customer = entryCustomer.getCustomer();
			if(!ObjectHelper.isNULL(customer)){
				ForMoney forMoney = customer.getForMoney();
				if (!ObjectHelper.isNULL(forMoney)) {
					try {
						// Currency and rate are set together, so exchange comes from the same
						// currency's fmrate.
						this.setPropertyValueSilent("forMoney", forMoney);
						this.setPropertyValueSilent("exchange", forMoney.getFmrate());
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			Long lowpriceflag=entryCustomer.getLowpriceflag();
			Long tranpriority = entryCustomer.getTranpriority();
			Long tranmethodid = entryCustomer.getTranmethodid();
			Long delivermethod = entryCustomer.getDelivermethod();
			Long reqprintquflag = entryCustomer.getReqprintquflag();
			Long invtype = entryCustomer.getInvtype();
			// Unlike settleType below, these values are passed to the form even when they are
			// null.
			this.setPropertyValue("invtype", invtype);
			this.setPropertyValue("delivermethod", delivermethod);
			this.setPropertyValue("tranmethod", tranmethodid);
			this.setPropertyValue("reqprintquflag", reqprintquflag);                    
			// reqprintquflag is also written straight onto the order object, not only to the form
			// property.
			salesOrder.setReqprintquflag(reqprintquflag);
			this.setPropertyValue("tranpriority", tranpriority);
 
			SettleType settleType = entryCustomer.getSettletype();
			if(!ObjectHelper.isNULL(settleType)){
				this.setPropertyValue("settleType", settleType);
			}
			this.setPropertyValue("lowpriceflag", lowpriceflag);
		}
	}
	/**
	 * 根据客户id获取客户地址信息
	 * @param customid
	 */
	private void reSetCusTrPosInfos(Long customid) {
		// Matches addresses whose companyid is the customer id and whose tranpostype is 1.
		String hql = new StringBuilder(" from ").append(CustomerTrPos.class.getName()).append(" as o where o.companyid =:customid and o.tranpostype=1").toString();
		Map params = new HashMap();
		params.put("customid", customid);
		List<CustomerTrPos> customerTrPosList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, CustomerTrPos.class);
		if (!ObjectHelper.isNULL(customerTrPosList)) {
			// A single address is applied directly, several open a picker filtered by the same two
			// conditions, and none leaves the field as it is.
			if(customerTrPosList.size() ==1 ){
				CustomerTrPos customerTrPos = customerTrPosList.get(0);
				if (!ObjectHelper.isNULL(customerTrPos)) {
					try {
						this.setPropertyValueSilent("cusTrPos", customerTrPos);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}else if(customerTrPosList.size()>1){
				CustomerTrPosPicker customerTrPosPicker = new CustomerTrPosPicker();
				List<HighQuery> querylist = new ArrayList<HighQuery>();
				HighQuery query = new HighQuery();
				query.setProperties("customer.customid");
		        query.setValue1(customid);
		        query.setType("=");
		        query.setSelect(true);
		        query.setClassType(Long.class);
		        querylist.add(query);
		        
		        query = new HighQuery();
				query.setProperties("tranpostype");
		        query.setValue1(new Long(1));
		        query.setType("=");
		        query.setSelect(true);
		        query.setClassType(Long.class);
		        querylist.add(query);
		        customerTrPosPicker.appendExtraWheres(querylist);
		        customerTrPosPicker.showView();
		        List showView = customerTrPosPicker.getReultList();
		        // A null picker result leaves the address unset; otherwise the first chosen row is
		        // used.
		        if(showView == null ){
		        	return;
		        }
		        CustomerTrPos customerTrPos = (CustomerTrPos) showView.get(0);
				if (!ObjectHelper.isNULL(customerTrPos)) {
					try {
						this.setPropertyValueSilent("cusTrPos", customerTrPos);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			
			
		}
	}
	/**
	 * 根据客户id获取代理商信息
	 * @param customid
	 */
	private void reSetAgentInfos(Long customid) {
		SalesOrder salseOrder = (SalesOrder) this.getFormModel().getFormObject();
		// Reads only type 2 mappings for this customer within the current user's entry.
		String hql = " from CompanyToAgent as agent where agent.type=2 and agent.company.companyid =:companyid "+
				" and entryid =:entryid";
		Map params = new HashMap();
		params.put("companyid", customid);
		params.put("entryid", ErpClientUserManager.getEntry().getEntryid());
		try {
			List agentlist = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, CompanyToAgent.class);

			if(agentlist==null||agentlist.size()==0)return;
			// With exactly one mapping, its agent is applied without asking. More than one opens
			// the picker below, filtered the same way but using
			// PubConstant.companyToAgent_Type.CUSTOMER for the type.
			if (agentlist.size() == 1) {
				CompanyToAgent companytoagent = (CompanyToAgent) agentlist.get(0);
				Agent agent = companytoagent.getAgent();
				if(!ObjectHelper.isNULL(agent)){
					this.setPropertyValueSilent("agent", agent);
				}
				return;
			}
			if (agentlist.size() <= 1)return;
			//多个代理商，让其选择一个代理商
			CompanyToAgentPicker picker=new CompanyToAgentPicker();
			List<HighQuery> querylist = new ArrayList<HighQuery>();
			HighQuery query = new HighQuery();
			query.setProperties("type");
	        query.setValue1(PubConstant.companyToAgent_Type.CUSTOMER );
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
			// An empty or cancelled pick, or a mapping without an agent, leaves the agent field
			// untouched.
			if(showView==null||showView.size()<=0)return;
			CompanyToAgent companytoagent = (CompanyToAgent) showView.get(0);
			if(ObjectHelper.isNULL(companytoagent))return;
			Agent agent = companytoagent.getAgent();
			if(ObjectHelper.isNULL(agent))return;
			this.setPropertyValueSilent("agent", agent);
			return;
		} catch (Exception e) {
			// Query and field errors are printed, and the form keeps its current agent.
			e.printStackTrace();
		}
	}

	/**
	 * 根据客户id获取客户销售员信息
	 * @param customid
	 */
	private void reSetSalerInfos(Long customid) {
		SalesOrder salseOrder = (SalesOrder) this.getFormModel().getFormObject();
		// Joins the salesperson links to the customer's settings row in the current entry.
		String hql = "select c from CustomSaler as c ,EntryCustomer as e where c.entrycustomerid = e.entrycustomerid "
		+ " and e.customid=:customid and e.entryid=:entryid";
		Map params = new HashMap();
		params.put("customid", customid);
		params.put("entryid", ErpClientUserManager.getEntry().getEntryid());
		List<CustomSaler> customSalerList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, CustomSaler.class);
		if (!ObjectHelper.isNULL(customSalerList)) {
			CustomSaler customSaler = null;
			// One link is used directly; several open a picker, and its first chosen row is taken.
			if(customSalerList.size()==1){
				customSaler = customSalerList.get(0);
			}else{
				if(customSalerList.size()>1){
					//弹出他所关联的业务员
					CustomSalerPicker customSalerPicker = new CustomSalerPicker();
					List<HighQuery> querylist = new ArrayList<HighQuery>();
					HighQuery query = new HighQuery();
					query.setProperties("entryCustomer.customer.customid");
			        query.setValue1(customid);
			        query.setType("=");
			        query.setSelect(true);
			        query.setClassType(Long.class);
			        querylist.add(query);
			        
			        query= new HighQuery();
					query.setProperties("entryCustomer.entry.entryid");
			        query.setValue1(ErpClientUserManager.getEntry().getEntryid());
			        query.setType("=");
			        query.setSelect(true);
			        query.setClassType(Long.class);
			        querylist.add(query);
			        customSalerPicker.appendExtraWheres(querylist);
			        customSalerPicker.showView();
			        List<CustomSaler> customSalerPickerList = customSalerPicker.getReultList();
			        customSaler = customSalerPickerList.get(0);
				}
			}
			if(!ObjectHelper.isNULL(customSaler))
			{
				try {
					this.setPropertyValueSilent("saler", customSaler.getSaler());
					// The sales department follows the chosen salesperson and is set only when
					// that person has a department.
					Dept dept = customSaler.getSaler().getDept();//根据销售员设置部门
					if(!ObjectHelper.isNULL(dept))this.setPropertyValueSilent("salesdept", dept);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		else
		{
			// When no salesperson is linked, the user is asked to maintain one, and the field is
			// left unchanged.
			JOptionPane.showMessageDialog(null,"没有找到业务员，请先维护该客户对应的业务员信息！");
		}
	}

	/**
	 * 选择客户后检查其license
	 */
	public boolean callbackCheckResult(String pickerName,int pickerRow,PickerTable pickerTable){
		// Only the customer picker is vetoed here: a failed license check rejects the selected row
		// before it reaches the form.
		if (pickerName.equals("custom.customopcode")) {
			Object selectedModel = pickerTable.getSelectedModel();
			return checkLicense(selectedModel);
		}
		return super.callbackCheckResult(pickerName,pickerRow,pickerTable);
	}
	
	/**
	 * 提交到服务端，检查客户的license状态
	 */
	public boolean checkLicense(Object newValue) {
			try {
				Courier reqCourier = new Courier();
				SalesOrder formObject = (SalesOrder) this.getFormModel().getFormObject();
				// The picker row is an EntryCustomer, so the id comes from its nested customer;
				// the order's entry is sent along with it.
				EntryCustomer customer =(EntryCustomer) newValue;
				Long customid = customer.getCustomer().getCustomid();
				Entry entry = formObject.getEntry();
				//检查license
				reqCourier.addObject("companyid", customid);
				reqCourier.addObject("entry", entry);
				EOTReqHelper reqHelper = new EOTReqHelper();
				// Waits for the server's answer; a missing "result" key fails the Boolean unboxing
				// and ends in the catch below.
				Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "salesOrder_checkLincense");
				Map<String, Object> paramMap = respCourier.getParamMap();
				boolean result = (Boolean) paramMap.get("result");
				//有效
				if(result){
					//服务端返回提示信息时显示
					String message = (String) paramMap.get("message");
					// A valid license shows the server's note only when it is non-empty. For
					// example, message "" returns true with no dialog.
					if(message!=null&&message.length()>0)
					{
						JOptionPane.showMessageDialog(null, message);
					}
					return true;
				}else{
					//无效，显示服务端返回的原因
					String message = (String) paramMap.get("message");
					// An invalid license always shows the server's reason and rejects the row.
					JOptionPane.showMessageDialog(null, message);
					return false;
				}
			} catch (Exception e2) {
				// Any failure, from a wrong cast to a failed request, shows the exception message
				// and rejects the selection.
				JOptionPane.showMessageDialog(null, e2.getMessage());
				return false;
				}
	}
	
	
	/**
	 * 选择框的附加查询条件
	 */
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		if("custom.customopcode".equals(fieldName)){
			List<HighQuery> querylist = new ArrayList<HighQuery>();
	        HighQuery query = new HighQuery();
	        // Customer lookup is limited to the current entry and to rows that pass the status
	        // fragment built next.
	        query.setProperties("entryid");
	        query.setValue1(ErpClientUserManager.getEntry().getEntryid());
	        query.setType("=");
	        query.setSelect(true);
	        query.setClassType(Long.class);
	        querylist.add(query);
	        
	        query = new HighQuery();
    		// The nvl calls map a null GSP status to the waiting value and a null sales status to
    		// DISABLE before comparing. So, provided those defaults differ from QUALIFIED and
    		// ENABLE, rows with either status unset are excluded. {alias} is left in the text for
    		// the query layer to fill.
    		String wheres = new StringBuilder(" nvl({alias}.gspusestatus,").append(GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE).append(")")
    		.append("=").append(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED).append(" and nvl({alias}.sausestatus,")
    		.append(SaUsestatus.DISABLE).append(") =").append(SaUsestatus.ENABLE).toString();
    		query.setProperties("sql_wheres");
    		query.setValue1( wheres);
    		query.setType("=");
    		query.setSelect(true);
    		query.setClassType(Long.class);
    		querylist.add(query);
	        return querylist;
		} else if ("agent.agentopcode".equals(fieldName)
				|| "agentopcode".equals(fieldName)) {
			return super.getPickerOtherWheres(fieldName);
		} else if ("saler.opcode".equals(fieldName)) {
			List<HighQuery> querylist = new ArrayList<HighQuery>();
	        HighQuery query = new HighQuery();
	        Object customidObj = this.getPropertyValue("customid");
	        Object agentidObj = this.getPropertyValue("agent.agentid");
	        // An agent outranks the customer: salespeople are filtered by agent if one is set,
	        // otherwise by customer, and with neither only the entry filter below is added.
	        if(!ObjectHelper.isNULL(agentidObj)){
	        	Long agentid = Long.parseLong(agentidObj.toString());
	        	querylist = new ArrayList<HighQuery>();
	        	query.setProperties("agentid");
	        	query.setValue1(agentid);
		        query.setType("=");
		        query.setSelect(true);
		        query.setClassType(Long.class);
		        querylist.add(query);
	        }else if(!ObjectHelper.isNULL(customidObj)){
	        	// A customid of -1 means no customer, so the default conditions are returned
	        	// without this entry filter.
	        	if(Long.valueOf(customidObj.toString()).equals(-1L)){//代表的是客户为空，返回全部
	        		return super.getPickerOtherWheres(fieldName);
	        	}
	        	query.setProperties("customid");
	        	query.setValue1(Long.valueOf(customidObj.toString()));
		        query.setType("=");
		        query.setSelect(true);
		        query.setClassType(Long.class);
		        querylist.add(query);
	        }

	        query = new HighQuery();
	        query.setProperties("entryid");
	        query.setValue1(ErpClientUserManager.getEntry().getEntryid());
	        query.setType("=");
	        query.setSelect(true);
	        query.setClassType(Long.class);
	        querylist.add(query);
	        
	        return querylist;
		} else if ("cusTrPos.opcode".equals(fieldName)) {
			List<HighQuery> querylist = new ArrayList<HighQuery>();
	        HighQuery query = new HighQuery();
	        Object cusomidObj = this.getPropertyValue("customid");
	        if(!ObjectHelper.isNULL(cusomidObj)){
	        	if(Long.valueOf(cusomidObj.toString()).equals(-1L)){//代表的是客户为空，返回全部
	        		return super.getPickerOtherWheres(fieldName);
	        	}
	        	// The address filter is an sql_wheres fragment with the same tranpostype 1
	        	// restriction that reSetCusTrPosInfos uses.
	        	String wheres = new StringBuilder(" {alias}.tranpostype = 1 and {alias}.companyid = ").append(Long.valueOf(cusomidObj.toString())).toString();
	    		query.setProperties("sql_wheres");
	    		query.setValue1( wheres);
	    		query.setType("=");
	    		query.setSelect(true);
	    		query.setClassType(Long.class);
	    		querylist.add(query);
		        return querylist;
	        }
	        
		}
 	    // The address picker also ends up here when no customer id is set.
 	    return super.getPickerOtherWheres(fieldName);
	}
	
	/**
	 * 保存前验证
	 */
	public boolean onCheck() {
		SalesOrder salesOrder = (SalesOrder) this.getTmpFormObject();
		
		// Required fields are checked in a fixed order, and the first empty one stops the save
		// with its own message. The base checks in super run only after all six pass.
		Object contypeObj = this.getPropertyValue("contype");
		if(ObjectHelper.isNULL(contypeObj)){
			this.showMessage("提示","订单类型不能为空！");
			return false;
		}
		
		Object assessdate = this.getPropertyValue("assessdate");
		if(ObjectHelper.isNULL(assessdate)){
			this.showMessage("提示","考核日期不能为空！");
			return false;
		}
		
        Object samodeObj = this.getPropertyValue("sa_mode");
        if(ObjectHelper.isNULL(samodeObj)){
			this.showMessage("提示","销售模式不能为空！");
			return false;
        }
        
        Object fixmodeObj = this.getPropertyValue("fix_mode");
        if(ObjectHelper.isNULL(fixmodeObj)){
        	this.showMessage("提示","配货模式不能为空！");
        	return false;
        }
        
        Object delivermethodObj = this.getPropertyValue("delivermethod");
        if(ObjectHelper.isNULL(delivermethodObj)){
        	this.showMessage("提示","发货方式不能为空！");
        	return false;
        }

        // Checks the nested settletype value rather than the settleType object itself.
        Object settletypeObj = this.getPropertyValue("settleType.settletype");
        if(ObjectHelper.isNULL(settletypeObj)){
        	this.showMessage("提示","结算方式不能为空！");
        	return false;
        }
        
		return super.onCheck();
	}
	
	
	private Logger logger = LoggerFactory.getLogger(SalesOrderForm.class);
	
	
	
	/**
	 * 代理商是否隐藏的开关
	 */
	public Boolean isHideField(String field) {
		// Loads the switch only while it is unset, so later calls skip the query.
		if(ObjectHelper.isNULL(hideSaAgent)){
			setHighValue();
		}
		// With the value "1", the four agent field names are hidden whatever the base rule says;
		// any other value defers to super.
		if("1".equals(hideSaAgent) && 
				("agent.agentopcode".equals(field) ||
				"agent.agentid".equals(field) ||
				"agent.agentname".equals(field) ||
				"agentid".equals(field)))
			return true;
		return super.isHideField(field);
		
	}
}
