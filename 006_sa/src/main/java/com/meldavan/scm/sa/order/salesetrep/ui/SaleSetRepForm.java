/*
 * Header form of a sale settlement. Choosing a customer clears saInvInfo and fills the settlement
 * type and invoice type from that customer's record for the header's entry; an agentid change is
 * handed to CustomerHelper. The customer picker is limited to customers qualified and enabled for
 * the entry, and the department picker to the role's deptids. Agent fields are hidden when the
 * HideSaAgent setting is 1. Invoice number and date stay editable on a read-only form only for the
 * confirming employee, or while nobody has confirmed.
 */
package com.meldavan.scm.sa.order.salesetrep.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomer;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;
import com.meldavan.scm.pub.constant.SaUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.helper.CustomerHelper;
import com.meldavan.scm.sa.order.salesetrep.domain.SaleSetRep;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaleSetRepForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	public SaleSetRepForm(SaleSetRep saleSetRep, String modelid) {
		super(saleSetRep, modelid);
		this.setId(modelid);
	}

	/**
	 * Cached HideSaAgent setting as text; it stays null until isHideField first loads it.
	 */
	private String hideSaAgent;
	
	public String getHideSaAgent() {
		return hideSaAgent;
	}

	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}
	/**
	 * 查询系统执行配置项目参数的值
	 */
	private void setHighValue(){
		// Reads HideSaAgent for this form's subsystem id; nvl turns a null value into 0, and when
		// no row is found "0" is stored.
		String sql = new StringBuilder("select nvl(value,0) value from sys_npbusi_config t ")
											  .append(" where t.keyword ='HideSaAgent'")
										      .append(" and t.entryid =").append(this.getSubsystemid()).toString();
		Map params = new HashMap();
		List<Map<String,String>> list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params,null);
		if(list != null && list.size() > 0){
			setHideSaAgent(list.get(0).get("value"));
		}else{
			setHideSaAgent("0");
		}
	}
	
	/**
	 * The invoice fields listed here stay modifiable on a read-only form, subject to
	 * isFieldEnable.
	 */
	protected Vector<String> getCanModifiedWhenReadOnlyFields() {
		Vector<String> canModifiedWhenReadOnlyFields = super
				.getCanModifiedWhenReadOnlyFields();
		canModifiedWhenReadOnlyFields.add("invdate"); //读时可编辑的字段“表头发票日期”
		canModifiedWhenReadOnlyFields.add("invno");	
		return canModifiedWhenReadOnlyFields;
	}
	
	@Override
	protected Boolean isFieldEnable(String field) {
		// getEmployee() must return a non-null employee here, or the chained getEmployeeId call
		// throws NullPointerException.
		Object employeeid = getPropertyValue("confirmMan.employeeId");
		Long curemployeeid = ErpClientUserManager.getEmployee().getEmployeeId();
		
		// Invoice fields are enabled when nobody has confirmed or the current user is the
		// confirmer; e.g. confirmer 1001 and user 1002 gives false. All other fields follow the
		// base rule.
		if(field.equals("invdate") || field.equals("invno")){
			if(ObjectHelper.isNULL(employeeid))
			{
				//确认人为空时，发票号和发票日期字段可编辑
				return true;
			}
			else{
				Long tempid = (Long)employeeid;
				if(tempid.equals(curemployeeid)){
					return true;
				}
				else {
					return false;
				}

			}
		}else 
		{
			return super.isFieldEnable(field);
		}
	}
	
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
	
	private Logger logger = LoggerFactory.getLogger(SaleSetRepForm.class);

	/**
	 * 实现该方法的目的是为了在打开对话框式的sql帮助时，能够在相应的选择对话框中增加过滤条件。
	 * @param fieldName
	 * @return List
	 */
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		SaleSetRep saleSetRep = (SaleSetRep)this.getTmpFormObject();
		Long entryid = saleSetRep.getEntryid();
		// The customer must have a pub_entry_customer row for this entry that is GSP-qualified and
		// sales-enabled. Null statuses fall back to waiting-approval and disabled, so they never
		// match.
		if (fieldName.equals("customer.customopcode")){
			String value1 = new StringBuilder()
			.append(" exists (select t.customid from pub_entry_customer t where ")
			.append("nvl(t.gspusestatus,")
			.append(GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE)
			.append(")=")
			.append(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED)
			.append(" and nvl(t.sausestatus,")
			.append(SaUsestatus.DISABLE)
			.append(") =")
			.append(SaUsestatus.ENABLE)
			.append(" and t.customid={alias}.customid and t.entryid=")
			.append(entryid)
			.append(")").toString();
			HighQuery query = HighQuery.createHighQuery("sql_wheres", value1);
			querylist.add(query);			
			}
			else if("salesDept.opcode".equals(fieldName))
			{
				// A missing or empty deptids role parameter means no restriction; otherwise its
				// text is inlined as-is into companyid in (...).
				String deptids = this.getRoleOpParams("deptids");
				if(deptids == null || "".equals(deptids))
				{
					return querylist;
				}
				else{
					String wheres= new StringBuilder("companyid in (").append(deptids).append(")").toString();
					HighQuery query = HighQuery.createHighQuery("sql_wheres", wheres);
					querylist.add(query);
					return querylist;
					
				}
			}
			return querylist;
	}
	
	@Override
	public void onValueChanged(String propertyName, Object value,
			Object oldValue) {
		// The header must already have an Entry, because its id is read on every property change,
		// not only on a customer change.
		SaleSetRep saleSetRep = (SaleSetRep)this.getTmpFormObject();
		Entry entry = saleSetRep.getEntry();
		Long entryid = entry.getEntryid();
		if(propertyName.equals("customer"))
		{
			Customer customer = (Customer)value;
			// Invoice info is cleared before the null check, so removing the customer still clears
			// it. A null customer then returns early and skips the base onValueChanged.
			resetProperty("saInvInfo");
			if(customer == null){
				return;
			}
			Long customid = customer.getCustomid();
			setCustomerDefInfo(entryid,customid);
		}
		//网络经理变化时交由CustomerHelper处理
		if("agent.agentid".equals(propertyName)){

			Long agentid = (Long)value;
			try {
				// Exceptions from CustomerHelper are printed and swallowed, so the change still
				// reaches the base handler.
				CustomerHelper.agentValueChange(agentid, this, "saset", null);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		super.onValueChanged(propertyName, value, oldValue);
	}
	private void setCustomerDefInfo(Long entryid,Long customid){
		// The where clause is an inner join on SettleType, so a customer without a settlement type
		// yields no row and nothing is filled. Only the first row is used.
		String hql = "from EntryCustomer as ec,SettleType as st where ec.settletypeid =st.settletypeid  and ec.customid =:customid and ec.entryid=:entryid";
		Map params = new HashMap();
		params.put("customid",customid);
		params.put("entryid",entryid);
		List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql,params,EntryCustomer.class);
		if(list != null && list.size() > 0 && list.get(0) != null){
			Object[] object = (Object[])list.get(0);
			EntryCustomer entryCustomer = (EntryCustomer)object[0];
			SettleType settleType = (SettleType)object[1];
			if(settleType != null){
				setPropertyValueSilent("settleType",settleType);
				setPropertyValueSilent("settletypeid",settleType.getSettletypeid());
			}
			setPropertyValueSilent("invtype", entryCustomer.getInvtype());

		}
	}
	
	@Override
	public Boolean isHideField(String field) {
		//判断是否隐藏网络经理字段，由配置项目决定
		if (ObjectHelper.isNULL(hideSaAgent)) {
			// The setting is loaded when the cache is empty by ObjectHelper.isNULL, so later calls
			// reuse the stored value.
			setHighValue();
		}
		// Only the exact text "1" hides the four agent fields; any other value defers to the base
		// rule.
		if ("1".equals(hideSaAgent)&&("agent.agentopcode"
				.equals(field)
				|| "agent.agentid".equals(field)
				|| "agent.agentname".equals(field)
				|| "agentid".equals(field))) {
			return true;
		}
		return super.isHideField(field);
	}
}
