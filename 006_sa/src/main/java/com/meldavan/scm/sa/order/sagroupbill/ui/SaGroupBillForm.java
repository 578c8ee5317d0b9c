/*
 * Drives the editing form for a SaGroupBill sales group bill and hooks into the form framework's
 * picker, value-change, check and field-visibility callbacks. canInvokePicker blocks a picker
 * until the fields it depends on are filled, and getPickerOtherWheres narrows its rows with
 * HighQuery conditions built from those fields. callbackCheckResult then accepts or rejects the
 * chosen row through server-side license checks. onValueChanged clears or refills dependent fields
 * when the customer, delivery method or supply chain changes, and onCheck repeats the delivery and
 * entrust checks before saving. isHideField reads a per-subsystem setting the first time it runs
 * and uses it to hide the agent fields.
 */
package com.meldavan.scm.sa.order.sagroupbill.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTEntityRelation;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.PropertyesDialog;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.platform.gui.baseui.picker.ui.table.PickerTable;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.agent.domain.AgentToConsignee;
import com.meldavan.scm.pub.base.agent.ui.AgentToConsigneeForm;
import com.meldavan.scm.pub.base.agent.ui.AgentToConsigneeTableForm;
import com.meldavan.scm.pub.base.agent.ui.AgentToConsigneeView;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.customer.domain.CustomerTrPos;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.entrycustomer.domain.CustomSaler;
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomer;
import com.meldavan.scm.pub.base.entrycustomer.ui.CustomSalerForm;
import com.meldavan.scm.pub.base.entrycustomer.ui.CustomSalerTableForm;
import com.meldavan.scm.pub.base.entrycustomer.ui.CustomSalerView;
import com.meldavan.scm.pub.base.intsupchain.domain.IntsupChain;
import com.meldavan.scm.pub.constant.Delivermethod;
import com.meldavan.scm.pub.constant.LicenseType_type;
import com.meldavan.scm.pub.constant.SaUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.sacreditadj.domain.Credit;
import com.meldavan.scm.sa.helper.CustomerHelper;
import com.meldavan.scm.sa.order.sagroupbill.domain.SaGroupBill;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.richclient.command.ActionCommand;

public class SaGroupBillForm extends EOTForm {

	private static final long serialVersionUID = 1L;
    /**
     * Stays null until isHideField first runs and loads it through setHighValue; "1" hides the
     * agent and consignee fields, and any other value leaves them visible.
     */
    private String hideSaAgent;
	/**
	 * The form id is set to the model id, so the id used to look this form up matches its model.
	 */
	public SaGroupBillForm(SaGroupBill saGroupBill, String modelid) {

		super(saGroupBill , modelid);
		setId(modelid);
	}

	/**
	 * 设置主页页面FormSeparators（页面分组）
	 */
	public String[] getFormSeparators() {

		// 这里放的是主页面的分组名称
		return new String[]{"baseinfo","otherinfo"};
	}
    public String getHideSaAgent() {
        return hideSaAgent;
    }
    public void setHideSaAgent(String hideSaAgent) {
        this.hideSaAgent = hideSaAgent;
    }
    private Map customerFiledMap = new EOTMap();
    /**
     * Loads the HideSagroupAgent setting for the current subsystem into hideSaAgent. The subsystem
     * id is appended straight into the SQL text, and nvl turns a null value into 0. When no row
     * comes back, the field is set to "0", so the agent fields stay visible.
     */
    private void setHighValue(){
        //读取是否隐藏代理人的业务配置，无配置时为"0"
        String sql=new StringBuilder("select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSagroupAgent' and t.entryid =").append(getSubsystemid()).toString();
        Map params=new HashMap();
        // Each row comes back as a map keyed by the column alias, which is why the value is read
        // under the key "value".
        List<Map<String,String>> list=(List<Map<String,String>>)doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql,params,null);
        if(list!=null&&list.size()>0){
            setHideSaAgent(list.get(0).get("value"));
        }else{
            setHideSaAgent("0");
        }
    }
	 /**
	  * Runs when the user confirms a picker row; returning false rejects that row. The customer
	  * and warehouse ids are read from the temporary form object, so they are the values currently
	  * being edited.
	  */
	 @Override
	 public boolean callbackCheckResult(String pickerName, int pickerRow, PickerTable pickerTable) {
		SaGroupBill saGroupbill = (SaGroupBill)getTmpFormObject();
		Long customid = saGroupbill.getCustomid();
		Long entryid = saGroupbill.getEntryid();
		Object selectedModel = pickerTable.getSelectedModel();
		// The customer picker returns the license check's result directly and never reaches the
		// superclass check.
		if(pickerName.equals("customer.customopcode")){
			return checkLicense(selectedModel);
		}else if(pickerName.equals("suentrustMan.opcode")||pickerName.equals("entrustMan.opcode")||pickerName.equals("takeEntrustMan.opcode")){
			if(selectedModel==null){
				return false;
			}else{
				// Each entrust picker maps to its own license type. For example,
				// takeEntrustMan.opcode checks the chosen employee against TAKEENTRUST licenses of
				// the current customer; a pass still goes on to the superclass check.
				Employee entrustman = (Employee)selectedModel;
				Long entrustmanid = entrustman.getEmployeeId();
				Long type = null;
				if(pickerName.equals("suentrustMan.opcode")){
					type = LicenseType_type.SUENTRUST;
				}else if(pickerName.equals("entrustMan.opcode")){
					type = LicenseType_type.RECENTRUST;
				}else if(pickerName.equals("takeEntrustMan.opcode")){
					type = LicenseType_type.TAKEENTRUST;
				}
				if(!checkEntrust(customid,entryid,entrustmanid,type)){
					return false;
				}
			}
		}
		return super.callbackCheckResult(pickerName, pickerRow, pickerTable);
	}

	/*
	 * 客户证照资质过期校验
	 * @param newValue 客户信息，如果为null，表示是清除客户值
	 * */
	public boolean checkLicense(Object newValue) {
		try{
		if (ObjectHelper.isNULL(newValue)) {
			return false;
		}

		Courier reqCourier = new Courier();
		SaGroupBill formObject = (SaGroupBill)getFormModel().getFormObject();
		// The picker hands over an EntryCustomer row, not a Customer, so the id comes from its
		// nested customer.
		EntryCustomer entrycustomer = (EntryCustomer)newValue;
		Long customid =  entrycustomer.getCustomer().getCustomid();
		Entry entry = formObject.getEntry();
		reqCourier.addObject("companyid", customid);
		reqCourier.addObject("entry", entry);
		EOTReqHelper reqHelper = new EOTReqHelper();
		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver",
				"salesShipping_newcheckLicense");

		Map<String, Object> paramMap = respCourier.getParamMap();
		boolean result = (boolean) paramMap.get("result");
		if (result) {
			String message = (String) paramMap.get("message");
			if (message != null && message.length() > 0)
				showMessage("提示", message);
			return true;
		} else {
			String message = (String) paramMap.get("message");
			showMessage("提示", message);
			return false;
		}
		}catch(Exception e){
			showMessage("提示", e.getMessage());
		}
		return false;
	}


	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {

		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);

		// Limits customers to the logged-in user's entry and to those that are both GSP-qualified
		// and enabled for sales. The nvl defaults make a null GSP status count as waiting for
		// approval and a null sales status count as disabled, so such customers are excluded.
		// {alias} stands for the queried table's alias.
		if("customer.customopcode".equals(fieldName)){
			HighQuery query = new HighQuery();
			query.setProperties("entry.entryid");
			query.setValue1(ErpClientUserManager.getEntry().getEntryid());
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);

			query = new HighQuery();
			String wheres = new StringBuilder(" nvl({alias}.gspusestatus,").append(GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE).append(")")
					.append("=").append(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED)
					.append(" and nvl({alias}.sausestatus,").append(SaUsestatus.DISABLE).append(") =").append(SaUsestatus.ENABLE).toString();
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			return querylist;
		}else if("agent.agentopcode".equals(fieldName)||"agentopcode".equals(fieldName)){
			return super.getPickerOtherWheres(fieldName);
		}else if("salesDept.opcode".equals(fieldName)){
			HighQuery query = new HighQuery();
			Object agentidObj = getPropertyValue("agent.agentid");
			Object customidObj = getPropertyValue("customer.customid");
			if (!ObjectHelper.isNULL(agentidObj)) {
				Long agentid = Long.parseLong(agentidObj.toString());
				ArrayList<Object> propertynamelist = new ArrayList<Object>();
				query.setProperties("agentid");
				query.setValue1(agentid);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
			}else if (!ObjectHelper.isNULL(customidObj)) {
				Long customid = Long.parseLong(customidObj.toString());
				query.setProperties("sql_wheres");
				query.setValue1(new StringBuilder(" {alias}.customid=").append(customid).toString());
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
		}else if("cusTrPos.opcode".equals(fieldName)){
			HighQuery query = new HighQuery();
			Object cusomidObj = getPropertyValue("customid");
			if (!ObjectHelper.isNULL(cusomidObj)) {
				if(Long.valueOf(cusomidObj.toString()).equals(-1L)){
					return super.getPickerOtherWheres(fieldName);
				}
				String wheres = new StringBuilder(" {alias}.tranpostype = 1 and {alias}.companyid = ")
						.append(Long.valueOf(cusomidObj.toString())).toString();
				query.setProperties("sql_wheres");
				query.setValue1(wheres);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
				return querylist;
			}
		}else if("intsupChain.chainopcode".equals(fieldName)){
			HighQuery query = new HighQuery();
			// chainId is a role parameter holding a comma-separated id list that is pasted into an
			// IN clause. When it is null or empty, the supply-chain picker is not restricted.
			String chainId =  getRoleOpParams("chainId");
			if(null!=chainId&&!"".equals(chainId)){
				String wheres = new StringBuilder("chainid in (").append(chainId).append(")").toString();
				query.setProperties("sql_wheres");
				query.setValue1(wheres);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
				return querylist;
			}
		}else if("agentToConsignee.consignee".equals(fieldName)){
			HighQuery query = new HighQuery();
			Object agentidObj = getPropertyValue("agent.agentid");
			if (!ObjectHelper.isNULL(agentidObj)) {
				Long agentid = Long.parseLong(agentidObj.toString());
				query.setProperties("agentid");
				query.setValue1(agentid);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
				return querylist;
			}
		}else if(fieldName.equals("entrustMan.opcode")||fieldName.equals("suentrustMan.opcode")||fieldName.equals("takeEntrustMan.opcode")){
			Long customid = (Long)this.getPropertyValue("customer.customid");

			Long type = null;
			if(fieldName.equals("suentrustMan.opcode")){
				type = LicenseType_type.SUENTRUST;
			}else if(fieldName.equals("takeEntrustMan.opcode")){
				type = LicenseType_type.TAKEENTRUST;
			}else if(fieldName.equals("entrustMan.opcode")){
				type = LicenseType_type.RECENTRUST;
			}

			String wheres = new StringBuilder("exists(select e.employeeid\n")
					.append("  from GSP_COMPANY_EMPLOYEE e\n").append(" where e.employeeid={alias}.employeeid ")
					.append(" and e.licenseid in (select a.licenseid\n").append("                         from gsp_company_license a, gsp_license_type b\n")
					.append("                        where a.licensetypeid = b.licensetypeid\n").append("                          and b.type =").append(type).append("\n")
					.append("                          and a.companyid =").append(customid).append("))")
					.toString();

			HighQuery query = HighQuery.createHighQuery("sql_wheres", wheres);
			querylist.add(query);
			return querylist;
		}

		return super.getPickerOtherWheres(fieldName);
	}

     @Override
     public boolean canInvokePicker(String fieldName) {
     	if("agentToConsignee.consignee".equals(fieldName)){
     		Object agentidObj = getPropertyValue("agent.agentid");
     		if (agentidObj==null) {
     			showMessage("提示", "请先选择代理人！");
     			return false ;
     		}
     	}else if("salesDept.opcode".equals(fieldName)){
     			Object agentidObj = getPropertyValue("agent.agentid");
 				Object customidObj = getPropertyValue("customer.customid");
 				if (agentidObj==null&&customidObj==null) {
 					showMessage("提示", "请先选择代理人或供应链！");
 					return false ;
 				}
     	}else if((fieldName.equals("entrustMan.opcode")||fieldName.equals("cusTrPos.opcode")||fieldName.equals("suentrustMan.opcode")||fieldName.equals("takeEntrustMan.opcode"))&&ObjectHelper.isNULL(getPropertyValue("customer.customid"))){
     		showMessage("提示", "请先选择客户！");
     		return false;
     	}
     	return super.canInvokePicker(fieldName);
     }

	@Override
	public void onValueChanged(String propertyName, Object value,
			Object oldValue) {
		if("customer".equals(propertyName)){
			Customer customer = (Customer)value;
			SaGroupBill saGroupBill = (SaGroupBill)getTmpFormObject();
			Long agentid = saGroupBill.getAgentid()==null?-1L:saGroupBill.getAgentid();

			// Both the entrust object and its id field are reset so that no stale employee from
			// the previous customer survives.
			resetProperty("cusTrPos");
			resetProperty("suentrustMan");
			resetProperty("suentrustmanid");
			resetProperty("entrustMan");
			resetProperty("entrustmanid");
			// When the customer is cleared, the method returns here, so the superclass handler is
			// not reached for that change.
			if(customer==null||customer.getCustomid()==null)return;

			Long customid = customer.getCustomid();
			Long entryid = saGroupBill.getEntryid();
			// Falls back to the id on the entry object when the bill's entryid is not filled yet.
			if(entryid==null){
				entryid = saGroupBill.getEntry().getEntryid();
			}

			CustomerHelper helper = new CustomerHelper();
			helper.customerValueChange( customid, null, entryid,this,"sa");
		}else if("delivermethod".equals(propertyName)){
			// A null value becomes 0, which is handled like any method other than SEND, so the
			// delivery position is cleared.
			Long delivermethod = 0L;
			if(!ObjectHelper.isNULL(value)) {
				delivermethod = Long.valueOf(value.toString());
			}
			if(delivermethod.equals(Delivermethod.SEND)){
				Long customid = (Long)this.getPropertyValue("customid");
				if(ObjectHelper.isNULL(customid)){
					return;
				}
				// Only enabled positions of tranpostype 1 for the customer are loaded; when none
				// are found, the current position is left as it is.
				String hql = "from CustomerTrPos as trpos where trpos.companyid=:companyid and trpos.tranpostype=1 and trpos.usestatus=1";
				Map params = new HashMap();
				params.put("companyid", customid);
				List<Map<String,Object>> list = (List<Map<String,Object>>)doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,CustomerTrPos.class);
				if(list!=null&&list.size()>0&&list.get(0)!=null){
					CustomerHelper helper = new CustomerHelper();
					helper.setCusTrPosInfos(list, customid, this);
				}
			}else{//非送货
				resetProperty("cusTrPos");
				resetProperty("targetposid");
			}
		}else if("saler.opcode".equals(propertyName)||"agent.agentid".equals(propertyName)){
		}else if("intsupChain".equals(propertyName)){
			IntsupChain intsupChain = (IntsupChain)value;
			resetProperty("customer");
			resetProperty("cusTrPos");
			resetProperty("suentrustMan");
			resetProperty("suentrustmanid");
			resetProperty("entrustMan");
			resetProperty("entrustmanid");
			// Clearing the customer first keeps the old customer's positions and entrust men from
			// staying on a different chain.
			Long chainid = intsupChain.getChainid();
			String sql = new StringBuilder("select t.entryid from  bms_intsup_chain_dtl t where t.chainid=")
					.append(chainid).append(" order by t.chalevel desc").toString();
			List chadtllist = (List) doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
			// The detail rows are ordered by chalevel descending and used only when the chain has
			// more than one level. The first row, the highest level, supplies the entry whose
			// entry company becomes the bill's customer.
			if(chadtllist!=null&&chadtllist.size()>1){
				EOTMap map = (EOTMap)chadtllist.get(0);
				Long entryid = map.getLong("entryid");
				sql = new StringBuilder("select e.entrycompanyid from  pub_entry  e where e.entryid=").append(entryid).toString();
				List list = (List) doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
				if(list!=null&&list.size()>0){
					EOTMap ecmap = (EOTMap)list.get(0);
					Long entrycompanyid = ecmap.getLong("ENTRYCOMPANYID");
					String hql = new StringBuilder("From  Customer as c where c.customid=").append(entrycompanyid).toString();
					List cuslist = (List) doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, null, Customer.class);
					if(cuslist!=null&&cuslist.size()>0){
						Customer customer = (Customer) cuslist.get(0);
						this.setPropertyValue("customer", customer);
						// customid is set silently, so writing the id does not fire another
						// value-change round.
						this.setPropertyValueSilent("customid", customer.getCustomid());
					}
				}
			}
		}

		super.onValueChanged(propertyName, value, oldValue);
	}

     @Override
     public boolean onCheck() {
     	SaGroupBill saGroupBill=(SaGroupBill)this.getTmpFormObject();
     	Long customid = saGroupBill.getCustomid();
     	Long recentrustmanid = saGroupBill.getEntrustmanid();
     	Long takeentrustmanid = saGroupBill.getTakeentrustmanid();
     	Long entryid = saGroupBill.getEntryid();
     	Long delivermethod = saGroupBill.getDelivermethod();
     	if(delivermethod!=null&&delivermethod.equals(1L)){
     		Object targetposid1 = getPropertyValue("targetposid");
     		if(targetposid1==null){
         		showMessage("提示", "发货方式为 送货时，送货地点不能为空");
          		return false;
         	}
     	}
     	if(customid != null){
     		if(!checkEntrust(customid,entryid,recentrustmanid,LicenseType_type.RECENTRUST)) return false;
     	}
     	return super.onCheck();
     }
     /**
 	* 校验委托人证照
	 * @param customid
	 * @param entryid
 	* @param entrustmanid
 	* @param type
 	* @return
 	*/
 private boolean checkEntrust(Long customid, Long entryid, Long entrustmanid, Long type) {
 		
 		try{
 			Courier reqCourier = new Courier();
			reqCourier.addObject("customid", customid);
			reqCourier.addObject("entryid", entryid);
			reqCourier.addObject("entrustmanid", entrustmanid);
			reqCourier.addObject("type", type);
			EOTReqHelper reqHelper = new EOTReqHelper();
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver",
					"salesShipping_checkEntrust");
			Map<String, Object> paramMap = respCourier.getParamMap();
			boolean result = (boolean) paramMap.get("result");
			if (result) {
				String message = (String) paramMap.get("message");
				if (message != null && message.length() > 0)
					showMessage("提示", message);
				return true;
			} else {
				String message = (String) paramMap.get("message");
				showMessage("提示", message);
				return false;
			}
		}catch(Exception e){
			showMessage("提示", e.getMessage());
		}
 		return false;
 	}
     
     /**
      * Fetches the smallest applicable credit for the customer, entry and salesman from the server
      * and writes credit and creditdays into the form. It does nothing unless all three objects
      * and their ids are present. A failure result is shown in a plain dialog, and exceptions are
      * only logged.
      */
     private void setMinCredit(){
     	SaGroupBill sadoc=(SaGroupBill) this.getTmpFormObject();
     	
 		try {
 			Customer customer = (Customer) sadoc.getCustomer();
     		Entry entry = (Entry) sadoc.getEntry();
     		Employee saler = (Employee) sadoc.getSaler();
     		
     		if (customer==null||customer.getCustomid()==null||entry==null||entry.getEntryid()==null||saler==null||saler.getEmployeeId()==null) {
     			return;
     		} else {
     			Courier reqCourier = new Courier();
     			Credit reqCredit = new Credit(saler.getEmployeeId(), customer.getCustomid(), entry.getEntryid());
     			reqCourier.addObject("reqCredit", reqCredit);
     			EOTReqHelper reqHelper = new EOTReqHelper();

     			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "salesShipping_getMinCredit");
     			Map<String,Object> paramMap = respCourier.getParamMap();
     			Object creditObj = paramMap.get("minCredit");
     			// Credit values are written only when the server returns a minCredit object; the
     			// result flag is checked separately, so a message can appear even after values
     			// were set.
     			if (!ObjectHelper.isNULL(creditObj)) {
     				Credit credit = (Credit)creditObj;
     				setPropertyValue("credit", credit.getCredit());
     				setPropertyValue("creditdays", credit.getCreditdays());
     			}
     			
     			boolean result = (boolean)paramMap.get("result");
     			if (!result) {
     				String message = (String)paramMap.get("message");
     				JOptionPane.showMessageDialog(null, message);
     			}
     		}
 		} catch (Exception e) {
 			logger.error(e.getMessage());
 		}
     	
     }

@Override
public ActionCommand[] getPickerOtherActionCommands(String name,
		final Picker pickerView) {
	if(name.equals("agentToConsignee.consignee")){
		 ActionCommand otherActionCommand = new ActionCommand("newAgentToConsignee") {
				@Override
				protected void doExecuteCommand() {
					AgentToConsigneeTableForm othertableForm = new AgentToConsigneeTableForm(new EOTDataStore(), new AgentToConsigneeView().getModelId());
					AgentToConsigneeForm otherForm= new AgentToConsigneeForm(new AgentToConsignee(), new AgentToConsigneeView().getModelId());
					  // The agent is read when the button is clicked; canInvokePicker has already
					  // required one for this picker.
					  Agent agent = (Agent)SaGroupBillForm.this.getPropertyValue("agent");
					EOTDataStore dataStore = new EOTDataStore();
					PropertyesDialog dialog = new PropertyesDialog(othertableForm,othertableForm.getId(), dataStore, otherForm, null, null) {
						@Override
						protected boolean onFinish() {
							AgentToConsignee entity = (AgentToConsignee)otherForm.getTmpFormObject();
							
							
							boolean canFinish = otherForm.canFinish();
							if(!canFinish){
								return false;
							}
							boolean onCheck = otherForm.onCheck();
							if(!onCheck){
								return false;
							}
							entity.setDbStatus(EOTConstant.DBSTATUS_NEW);
							entity.setAgentid(agent.getAgentid());

							EOTEntityRelation relation = new EOTEntityRelation();
							relation.getParamMap().put("flag", "1");
							relation.getRelationMap().put("agentid", "agentid");
							DefaultMutableTreeNode root = new DefaultMutableTreeNode(relation);
					        DefaultMutableTreeNode node = new DefaultMutableTreeNode();
					        node.setUserObject(entity);
					        root.add(node);
					        Courier courier = new Courier();
					        courier.addObject("root", root);
					        courier.addObject("roleOpParams", new HashMap<String, Object>());
					        EOTReqHelper req = new EOTReqHelper();
					        Courier respCourier = req.sendRequest(courier, "eotserver", "agentToConsignee_save");
					        Map<String, Object> paramMap = respCourier.getParamMap();
							String message = (String)paramMap.get("message");
							message = (String)paramMap.get("message");
					        if(message != null) SaGroupBillForm.this.showMessage("提示", message);
					        
					        root = (DefaultMutableTreeNode)paramMap.get("root");
					        Object userObject = root.getUserObject();
					        DefaultMutableTreeNode childAt = (DefaultMutableTreeNode)root.getChildAt(0);
					        pickerView.getView().getResultTable().getFinalEventList().clear();
					        pickerView.getView().getResultTable().getFinalEventList().add(childAt.getUserObject());
					        
					        return true;
					       
						}
					};
					dialog.addPropertyChangeListener(othertableForm);
					dialog.showDialog();

				}
				
			};
		
			ActionCommand[] otherActionCommands = new ActionCommand[1];
			otherActionCommands[0]= otherActionCommand;
			return otherActionCommands;
	}else if(name.equals("saler.opcode")){
		 ActionCommand otherActionCommand = new ActionCommand("newCustomSaler") {
			@Override
			protected void doExecuteCommand() {
				CustomSalerTableForm othertableForm = new CustomSalerTableForm(new EOTDataStore(), new CustomSalerView().getModelId());
				CustomSalerForm otherForm= new CustomSalerForm(new CustomSaler(), new CustomSalerView().getModelId());
                // Resolves the customer's EntryCustomer row, taking the first match, so the new
                // salesman can be tied to its warehouse and entry-customer ids.
                Customer customer = (Customer)SaGroupBillForm.this.getPropertyValue("customer");
				
                Long customid = customer.getCustomid();
		        String hql = "from EntryCustomer as customer where customer.customid=:customid";
		        Map params = new HashMap();
                params.put("customid", customid);
                List<EntryCustomer> list = (List<EntryCustomer>)SaGroupBillForm.this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,EntryCustomer.class);
                final EntryCustomer entryCustomer = list.get(0);
		        
				EOTDataStore dataStore = new EOTDataStore();
				PropertyesDialog dialog = new PropertyesDialog(othertableForm,othertableForm.getId(), dataStore, otherForm, null, null) {
					@Override
					protected boolean onFinish() {
						CustomSaler entity = (CustomSaler)otherForm.getTmpFormObject();
						
						
						boolean canFinish = otherForm.canFinish();
						if(!canFinish){
							return false;
						}
						boolean onCheck = otherForm.onCheck();
						if(!onCheck){
							return false;
						}
					    Long entryid = entryCustomer.getEntryid();
						Long entrycustomerid = entryCustomer.getEntrycustomerid();
						entity.setDbStatus(EOTConstant.DBSTATUS_NEW);
						entity.setCustomid(customer.getCustomid());
						entity.setEntryid(entryid);
						entity.setEntrycustomerid(entrycustomerid);

						EOTEntityRelation relation = new EOTEntityRelation();
						relation.getParamMap().put("flag", "1");
						relation.getRelationMap().put("customid", "customid");
						DefaultMutableTreeNode root = new DefaultMutableTreeNode(relation);
				        DefaultMutableTreeNode node = new DefaultMutableTreeNode();
				        node.setUserObject(entity);
				        root.add(node);
				        Courier courier = new Courier();
				        courier.addObject("root", root);
				        courier.addObject("roleOpParams", new HashMap<String, Object>());
				        EOTReqHelper req = new EOTReqHelper();
				        Courier respCourier = req.sendRequest(courier, "eotserver", "customSaler_save");
				        Map<String, Object> paramMap = respCourier.getParamMap();
						String message = (String)paramMap.get("message");
						message = (String)paramMap.get("message");
				        if(message != null) SaGroupBillForm.this.showMessage("提示", message);
				        
				        root = (DefaultMutableTreeNode)paramMap.get("root");
				        Object userObject = root.getUserObject();
				        DefaultMutableTreeNode childAt = (DefaultMutableTreeNode)root.getChildAt(0);
				        pickerView.getView().getResultTable().getFinalEventList().clear();
				        pickerView.getView().getResultTable().getFinalEventList().add(childAt.getUserObject());
				        
				        return true;
				       
					}
				};
				dialog.addPropertyChangeListener(othertableForm);
				dialog.showDialog();

			}
			
		};
	
		ActionCommand[] otherActionCommands = new ActionCommand[1];
		otherActionCommands[0]= otherActionCommand;
		return otherActionCommands;
	}
	return null;
 }
@Override
public Boolean isHideField(String field){
    if(ObjectHelper.isNULL(hideSaAgent)){
        setHighValue();
    }
    if("1".equals(hideSaAgent)){
        if(("agent.agentopcode".equals(field)||"agent.agentid".equals(field)||"agent.agentname".equals(field)||"agentid".equals(field)||"agentToConsignee.consignee".equals(field)|| "agentToConsignee.address".equals(field)||"agentToConsignee.phone".equals(field))){
            return true;
        }
    }
    return super.isHideField(field);
}
	/**
	 * Used only by setMinCredit to log failures of the credit request.
	 */
	private Logger logger = LoggerFactory.getLogger(SaGroupBillForm.class);
 


}
