/*
 * Drives the edit form for a sales receipt (SaReceiveMoney) by adapting picker filters, field
 * editability, required flags and derived amounts to the chosen receipt method. Each edit goes
 * through onValueChanged, which recalculates linked fields: premoney and recexpmoney feed total,
 * total feeds the uppercase Chinese amount, a chosen customer fills its settle type, and a chosen
 * old advance receipt refreshes the exchange rate. getPickerOtherWheres and
 * getMybatisPickerOtherWheres narrow picker queries by the current entry, customer and agent,
 * while canInvokePicker refuses pickers whose preconditions fail. onCheck validates amounts per
 * receipt method before the base check. The notes picker gains a command that saves a new note
 * through a server request and shows it as the picker's only result.
 */
package com.meldavan.scm.sa.order.saSalerRec.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTEntityRelation;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.PropertyesDialog;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.platform.util.TransChineseMoneyUtil;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.base.acceptnotes.domain.AcceptNotes;
import com.meldavan.scm.pub.base.acceptnotes.ui.AcceptNotesForm;
import com.meldavan.scm.pub.base.acceptnotes.ui.AcceptNotesTableForm;
import com.meldavan.scm.pub.base.acceptnotes.ui.AcceptNotesView;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomer;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.constant.SaUsestatus;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.order.sareceivemoney.domain.SaReceiveMoney;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.richclient.command.ActionCommand;

/**
 * 收款单表单视图
 */
public class SaSalerMoneyDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	/**
	 * Passes the receipt and model id to EOTForm and reuses the model id as this form's id.
	 */
	public SaSalerMoneyDtlForm(SaReceiveMoney saReceiveMoney, String modelid) {
		super(saReceiveMoney, modelid);
		setId(modelid);
	}

	/**
	 * Keys of the two field sections, basic info then other info, in display order.
	 */
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	public boolean getInitFlag() {
		return false;
	}

	/**
	 * Starts null and is filled lazily by setHighValue on the first isHideField call; only the
	 * value "1" hides the agent fields.
	 */
	private String hideSaAgent;// 是否屏蔽营销客户

	public String getHideSaAgent() {
		return hideSaAgent;
	}

	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}

	/**
	 * Reads the HideSaAgent setting for the current subsystem from sys_npbusi_config, taking the
	 * first row; nvl turns a null value into 0, and when no row exists the flag is set to "0", so
	 * the agent fields stay visible.
	 */
	private void setHighValue() {
		// The subsystem id is concatenated into the SQL text rather than bound, which is why the
		// params map stays empty.
		String sql = "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid ="
				+ getSubsystemid();
		Map params = new HashMap();
		List<Map<String, String>> list = (List<Map<String, String>>) doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		if (list != null && list.size() > 0) {
			setHideSaAgent(list.get(0).get("value"));
		} else {
			setHideSaAgent("0");
		}
	}

	/**
	 * For advance receipts the advance/arrears type and amount are read-only, and every other
	 * method uses the base list; recmethod on the working object is expected to be set because
	 * equals is called on it.
	 */
	@Override
	protected String getReadOnlyPropertyNames() {
		// 预收款时，预/欠款类型和金额只读
		SaReceiveMoney form = (SaReceiveMoney) getTmpFormObject();
		Long recmethod = form.getRecmethod();
		if (recmethod.equals(PubConstant.recmethod.ADVANCES_RECEIVED)) {
			return "recexptype,recexpmoney";
		} else {
			return super.getReadOnlyPropertyNames();
		}

	}

	/**
	 * Appends field-specific filters to the base list; a HighQuery whose property is sql_wheres
	 * carries a raw SQL fragment in which {alias} stands for the picked table. Fields not matched
	 * here get the base list unchanged.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		// Read for every field but used only by the oldProRec.sarecid branch, which needs a
		// customer to have been chosen.
		Customer customer = (Customer) getPropertyValue("customer");
		Entry entry = ErpClientUserManager.getEntry();
		Long entryid = entry.getEntryid();
		// Lists only customers linked to the current entry whose GSP status equals qualified and
		// whose sales status equals enabled; the nvl defaults (waiting-approval and disabled) make
		// a null status fail the match.
		if (fieldName.equals("customer.customopcode")) {
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			String wheres = " exists (select t.customid from pub_entry_customer t where "
					+ "nvl(t.gspusestatus,"
					+ GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE
					+ ")="
					+ GSPConstant.GSP_GSPUSESTATUS_QUALIFIED
					+ " and nvl(t.sausestatus,"
					+ SaUsestatus.DISABLE
					+ ") ="
					+ SaUsestatus.ENABLE
					+ " and t.customid={alias}.customid and t.entryid="
					+ entryid
					+")";
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
			return querylist;
		} else if (fieldName.equals("agent.agentopcode")) {// 营销客户
									
		} else if (fieldName.equals("presaler.opcode")) {// 选择销售业务员
									
			// Salesman filter chooses one rule: by agent when an agent is set, otherwise by
			// customer, otherwise the always-false 1>2 so the picker lists nothing.
			HighQuery query = new HighQuery();
			Object agentidObj = getPropertyValue("agent.agentid");
			Object customidObj = getPropertyValue("customer.customid");

			if (!ObjectHelper.isNULL(agentidObj)) {
				Long agentid = Long.parseLong(agentidObj.toString());
				List<Long> propertyData = new ArrayList<Long>();
				query.setProperties("agentid");
				query.setValue1(agentid);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
			} else if (!ObjectHelper.isNULL(customidObj)) {
				Long customid = Long.parseLong(customidObj.toString());
				query.setProperties("sql_wheres");
				query.setValue1(" {alias}.customid=" + customid);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
			} else {
				query.setProperties("sql_wheres");
				String wheres = "1>2";
				query.setValue1(wheres);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(String.class);
				querylist.add(query);
			}
			// A fresh HighQuery is needed because the previous instance is already in the list;
			// this entry restriction applies in all three cases.
			query = new HighQuery();
			query.setProperties("entryid");
			query.setValue1(ErpClientUserManager.getEntry().getEntryid());
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);

			
			return querylist;

		}
		else if (fieldName.equals("oldProRec.sarecid")) {// 原预收款单
                // Lists formal advance receipts of the same customer, entry and agent (a null
                // agentid column compares as -1) that still have an open balance, meaning no
                // bms_sa_rec_doc row where premoney plus recexpmoney reaches total. Example: total
                // 100, premoney 60, recexpmoney 30 gives 90 < 100, so it is listed; with premoney
                // 70 the sum is 100 and it is excluded.
                Long agentid = (Long) getPropertyValue("agent.agentid");
                HighQuery query = new HighQuery();
				query.setProperties("sql_wheres");
				String wheres = "{alias}.customid = " + customer.getCustomid()
						+ " and {alias}.entryid = " + entryid
						+ " and nvl({alias}.agentid,-1)="+agentid
						+ " and {alias}.usestatus="
						+ PubConstant.saRecMoneyUsestatus.FORMAL
						+ " and {alias}.recmethod ="
						+ PubConstant.recmethod.ADVANCES_RECEIVED
						+ " and not exists (select 1 from bms_sa_rec_doc a  "
						+ " where nvl(a.premoney,0)+nvl(a.recexpmoney,0)>=nvl(a.total,0) "
						+ " and {alias}.sarecid = a.sarecid"
						+ " )";
				query.setValue1(wheres);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);

			
			return querylist;
		}
		else if (fieldName.equals("acceptNotes.notesno")) {//票据码
			// Restricts the notes picker to notestype 1, the same type the newNotesno command
			// gives new notes; this branch falls through to the final return.
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			String wheres = "{alias}.notestype = 1";
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
		}else if("salesDept.opcode".equals(fieldName)){
			// Departments are limited to the ids in the role parameter deptids; when none are
			// configured no filter is added and the base list is returned.
			String deptids = getRoleOpParams("deptids");
			if(deptids!=null&&!"".equals(deptids)){
				String wheres = "companyid in ("+ deptids+")";
				HighQuery query = HighQuery.createHighQuery("sql_wheres", wheres);
				querylist.add(query);
				return querylist;
			}
		}else if("bank.bankopcode".equals(fieldName)){
			String bankid = getRoleOpParams("bankid");
			// Bank picker mirrors the department rule, except that with no bankid configured the
			// 1<>1 fragment makes it list no banks at all.
			if(bankid==null||"".equals(bankid)){
					// 无银行权限时不返回任何银行
					HighQuery query  = HighQuery.createHighQuery("sql_wheres", " 1<>1 ");
					querylist.add(query);
					return querylist;
			}else{
				String wheres = " bankid in (" + bankid+")";
				HighQuery query = HighQuery.createHighQuery("sql_wheres", wheres);
				querylist.add(query);
				return querylist;
			}
		}
		
		return querylist;
	}

	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		// Handles each edit before passing it to the base form; the customer and recmethod
		// branches return without calling super when the customer or the new value is null.
		SaReceiveMoney saReceiveMoney = (SaReceiveMoney) getTmpFormObject();
		if (propertyName.equals("customer.customopcode")) {// 客户

			Customer customer = saReceiveMoney.getCustomer();
			if (customer == null)
				return;
			Long customid = customer.getCustomid();
			Entry entry = saReceiveMoney.getEntry();
			Long entryid = entry.getEntryid();
			// Fills settle type and receipt type from the customer's link to the receipt's entry.
			setCustomerDefInfo(customid, entryid);
		}else if("agent.agentid".equals(propertyName)){
						
		}else if ("presaler.opcode".equals(propertyName)) {// 业务员
			Employee presaler = saReceiveMoney.getPresaler();
			if (!ObjectHelper.isNULL(presaler)) {
				// Copies the chosen salesman's department into presaDept; a cleared salesman
				// leaves the department as it was.
				setPropertyValue("presaDept", presaler.getDept());
			}
		} else if (propertyName.equals("recmethod")) {// 收款类型
			if (value == null) {
				return;
			}
			Long recmethod = Long.valueOf(value.toString());
			// Advance receipt: clears and locks the advance/arrears fields, opens salesman, old
			// receipt and total, and makes total required.
			if (recmethod.equals(PubConstant.recmethod.ADVANCES_RECEIVED)) {// 预收款
				resetProperty("recexptype");
				resetProperty("recexpmoney");
				canEditable("recexptype", false);
				canEditable("recexpmoney", false);
				canEditable("presaler.opcode", true);
				canEditable("oldProRec.sarecid", true);
				canEditable("total", true);
				canEditable("presaler.opcode", true);
				setFieldNecessary("total");
			} else if (recmethod.equals(PubConstant.recmethod.RECEIVE_ARREARS)) {// 收欠款
				// 原预收款单清空
				resetProperty("presaler");
				resetProperty("presaDept");
				resetProperty("total");
				resetProperty("oldProRec.sarecid");
				
				canEditable("presaler.opcode", false);
				canEditable("oldProRec.sarecid", false);
				canEditable("recexptype", true);
				canEditable("recexpmoney", true);
				canEditable("total", false);
				canEditable("presaler.opcode", false);
				setFieldUnNecessary("total");
			} else if (recmethod.equals(PubConstant.recmethod.CASH_RECEIPT)) {// 现收
				// Cash receipt locks salesman, old receipt and total and resets recmethod itself;
				// onCheck also rejects this method on save.
				canEditable("presaler.opcode", false);
				canEditable("oldProRec.sarecid", false);
				resetProperty("recmethod");
				canEditable("total", false);
				canEditable("presaler.opcode", false);
				setFieldUnNecessary("total");
			}
		} else if (propertyName.equals("recexpmoney")) {// 本次预/欠款，实收金额 = 结转金额 - 预/欠款
			// total = premoney - recexpmoney, with a null edit counted as zero. Example: premoney
			// 500 and recexpmoney 120 give total 380; clearing recexpmoney gives total 500.
			if (value == null) {
				value = 0.00;
			}

			BigDecimal premoney = saReceiveMoney.getPremoney();
			premoney = premoney == null ? BigDecimal.ZERO : premoney;
			// Building the BigDecimal from the value's string form accepts both the Double default
			// and numeric edit values.
			BigDecimal recexpmoney = new BigDecimal(value + "");
			BigDecimal total = DoubleArith.sub(premoney, recexpmoney);

			setPropertyValue("total", total);
		} else if (propertyName.equals("oldProRec.sarecid")) {// 原预收款单
			// Uses the receipt's current foreign currency, not the old receipt's; the rate is
			// looked up only for fmid >= 0 and defaults to 1.00 when fmrate is null.
			ForMoney forMoney = saReceiveMoney.getForMoney();
			if (forMoney != null && forMoney.getFmid() >= 0) {
				String hql = "from ForMoney as t where t.fmid=:fmid";
				Map params = new HashMap();
				params.put("fmid", forMoney.getFmid());

				List list = (List) doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, ForMoney.class);
				if (list != null && list.size() > 0) {
					forMoney = (ForMoney) list.get(0);
					setPropertyValue("exchange", forMoney.getFmrate() == null ? 1.00 : forMoney.getFmrate());
				}
			}
		} else if (propertyName.equals("premoney")) {// 本次结转金额，收欠款时重算预/欠款
			// Only under receive arrears does a new premoney recompute recexpmoney, as new
			// premoney minus the current recexpmoney. Example: premoney 500 and recexpmoney 120
			// set recexpmoney to 380. recmethod is expected to be set.
			Long recmethod = saReceiveMoney.getRecmethod();
			if (recmethod.equals(PubConstant.recmethod.RECEIVE_ARREARS)) {
				if (value == null) {
					value = 0.0;
				}

				BigDecimal premoney = new BigDecimal(value + "");
				BigDecimal recexpmoney = saReceiveMoney.getRecexpmoney();
				recexpmoney = recexpmoney == null ? BigDecimal.ZERO : recexpmoney;
				BigDecimal total = DoubleArith.sub(premoney, recexpmoney);
				setPropertyValue("recexpmoney", total);
			}
		} else if (propertyName.equals("acceptNotes.notesno")) {

		} else if (propertyName.equals("total")) {// 实收金额，同步大写金额
			// Expects a non-null value, since it is converted with toString.
			Long recmethod = saReceiveMoney.getRecmethod();
			SaReceiveMoney oldProRec = saReceiveMoney.getOldProRec();

			BigDecimal total_out = new BigDecimal(value.toString());
			String thismoney = total_out.toString();
			try {
				// Conversion failures are printed and swallowed so the premoney sync below still
				// runs.
				String chineseMoney = TransChineseMoneyUtil.getChineseMoney(thismoney);
				setPropertyValueSilent("chineseMoney", chineseMoney);

			} catch (Exception e) {
				e.printStackTrace();
			}
			// When an advance receipt offsets an old receipt, premoney follows the new total.
			if (recmethod.equals(PubConstant.recmethod.ADVANCES_RECEIVED)) {// 预收款
				if (oldProRec != null && oldProRec.getSarecid() != null) {
					setPropertyValue("premoney", value);
				}
			}
		}
		super.onValueChanged(propertyName, value, oldValue);
	}

	@Override
	protected Boolean isFieldEnable(String field) {

		// total and the salesman are editable only when recmethod's long value is 1; a null method
		// disables them.
		if (field.equals("total") || field.equals("presaler.opcode")) {// 实收金额
			Long recmethod = (Long) getPropertyValue("recmethod");
			if (recmethod != null && recmethod.longValue() == 1) {
				return true;
			} else {
				return false;
			}
		} else {
			return super.isFieldEnable(field);
		}
	}

	@Override
	protected Boolean isFieldNecessary(String field) {
		// Same rule as isFieldEnable: total is required only when recmethod is 1.
		if (field.equals("total")) {// 实收金额
			Long recmethod = (Long) getPropertyValue("recmethod");
			if (recmethod != null && recmethod.longValue() == 1) {
				return true;
			} else {
				return false;
			}
		} else {
			return super.isFieldNecessary(field);
		}
	}

	/**
	 * Joins the entry-customer link to its settle type for one customer in one entry; with two
	 * entities in the from clause each row is an Object[] of EntryCustomer then SettleType, and
	 * only the first row is used. When nothing matches, settleType and rectypeid keep their
	 * values.
	 */
	private void setCustomerDefInfo(Long customid,Long entryid){
		String hql = "from EntryCustomer as ec,SettleType as st"
                + " where ec.settletypeid =st.settletypeid "
                + " and ec.customid =:customid and ec.entryid=:entryid";
		Map params = new HashMap();
		params.put("customid", customid);
		params.put("entryid", entryid);
		List list = (List)doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,EntryCustomer.class);
		if (list != null && list.size() >0 && list.get(0)!=null) {
			Object[] object = (Object[]) list.get(0);
			EntryCustomer entryCustomer = (EntryCustomer)object[0];
			
			SettleType settleType = (SettleType)object[1];
			if (settleType != null) {
				setPropertyValueSilent("settleType", settleType);
				setPropertyValueSilent("rectypeid", settleType.getSettletypeid());
			}
		}
	}

	/**
	 * Save-time validation by receipt method. An advance receipt without an old receipt needs
	 * total > 0, premoney not negative and, when recexpmoney is set, premoney no greater than
	 * total minus recexpmoney; for example total 300, recexpmoney 50 and premoney 260 fail because
	 * 260 > 250. With an old receipt, total must be present and not positive. Cash receipts are
	 * always rejected.
	 */
	@Override
	public boolean onCheck() {
		// 预收款时，收款金额必须大于0，或者选择原预收款单
		Object credate = this.getPropertyValue("credate");
		String strcredate = credate.toString();
		if("".equals(strcredate)||strcredate==null){
			showMessage("提示", "制单日期不能为空!");
			return false;
		}
		Object recmethod = this.getPropertyValue("recmethod");
		Long l_recmethod = Long.parseLong(recmethod+"");//用于判断收款类型是否为预收款
		if(l_recmethod==PubConstant.recmethod.ADVANCES_RECEIVED){//预收款
			BigDecimal total = (BigDecimal)this.getPropertyValue("total");
			Object oldprerecid = this.getPropertyValue("oldProRec.sarecid");
			BigDecimal d_total = BigDecimal.ZERO;
			if(oldprerecid==null){//未选择原收款单
				if(total==null){
					showMessage("提示","收款类型为预收款，收款额必须大于0，请选择勾兑原预收款单！");
					return false;
				}else{
					d_total = (BigDecimal)total;
				}
				if(DoubleArith.compareTo(d_total,BigDecimal.ZERO)<=0){//收款额小于等于0
					showMessage("提示","收款类型为预收款，收款额必须大于0，请选择勾兑原预收款单！");
					return false;
				}
                Object premoney = this.getPropertyValue("premoney");
                BigDecimal d_premoney = BigDecimal.ZERO;
                if(premoney!=null){
                	d_premoney = (BigDecimal)premoney;
                }
                if(DoubleArith.compareTo(d_premoney,BigDecimal.ZERO)<0){//预收款核销，细单金额小于0
                	showMessage("提示","您在进行预收款核销，细单金额不能是负数！");
					return false;
                }
                
                Object recexpmoney = this.getPropertyValue("recexpmoney");
                if(recexpmoney!=null){
	                BigDecimal d_recexpmoney = (BigDecimal)recexpmoney;
					if(DoubleArith.compareTo(d_premoney,DoubleArith.sub(d_total, d_recexpmoney))>0){
						showMessage("提示","您在进行预收款核销，细单金额不能大于收款额！");
						return false;
					}
                }
			}else{//选择原收款单
				if(total==null||DoubleArith.compareTo(total,BigDecimal.ZERO)>0){
					showMessage("提示","您选择了原预收款单，收款额必须为负数！");
					return false;
				}
			}
		}else if(l_recmethod == PubConstant.recmethod.CASH_RECEIPT){//现收
			showMessage("提示","收款类别不允许为现收，只能为预收款或收欠款");
			return false;
		}
        Object fmid = this.getPropertyValue("forMoney.fmid");
        // Without a foreign currency, fmid defaults to 0 and exchange to 1 before the base check
        // runs.
        if(ObjectHelper.isNULL(fmid)){//没有外币时，默认外币为0、汇率为1
            this.setPropertyValue("fmid",0L);
            this.setPropertyValue("exchange",1L);
        }
		return super.onCheck();
	}
	
	@Override
	public Map getMybatisPickerOtherWheres(String fieldName) {
		SaReceiveMoney saReceiveMoney = (SaReceiveMoney) getTmpFormObject();
		Long entryid = saReceiveMoney.getEntry().getEntryid();
		if ("oldProRec.sarecid".equals(fieldName)) {
			Customer customer = saReceiveMoney.getCustomer();
			Agent agent = saReceiveMoney.getAgent();
			Long agentid = -1L;
			if(agent!=null&&agent.getAgentid()!=null){
				agentid = agent.getAgentid();
			}
			Map queryMap = new HashMap();
			queryMap.put("customid", customer.getCustomid());
			queryMap.put("entryid", entryid);
			queryMap.put("agentid", agentid);
			queryMap.put("usestatus", PubConstant.saRecMoneyUsestatus.FORMAL);
			return queryMap;
		}
		
		return super.getMybatisPickerOtherWheres(fieldName);
	}

	@Override
	public boolean canInvokePicker(String fieldName) {
		SaReceiveMoney saReceiveMoney = (SaReceiveMoney)getTmpFormObject();
		SaReceiveMoney oldProRec = saReceiveMoney.getOldProRec();
		if(fieldName.equals("customer.customopcode")){//选择原单，不能更改客户
			if(oldProRec!=null&&oldProRec.getSarecid()!=null){
				showMessage("提示","您已经选择了原预收款单，不能更改客户！");
				return false;
			}
		}else if(fieldName.equals("forMoney.fmopcode")){//选择原单，不能更改外币
			if(oldProRec!=null&&oldProRec.getSarecid()!=null){
				showMessage("提示","您已经选择了原预收款单，不能更改外币！");
				return false;
			}
		}else if(fieldName.equals("presaler.employeeId")){
			Customer customer = saReceiveMoney.getCustomer();//客户
			if(customer==null||customer.getCustomid()==null){
				showMessage("提示","请先选择客户,才能选择预收款业务员！");
				return false;
			}
		}
		return super.canInvokePicker(fieldName);
	}

	@Override
	public Boolean isHideField(String field) {
		if (ObjectHelper.isNULL(hideSaAgent)) {
			this.setHighValue();
		}

		if ("1".equals(hideSaAgent)) {
			if ("agent.agentopcode".equals(field) || "agent.agentid".equals(field) || "agent.agentname".equals(field) || "agentid".equals(field)) {
				return true;// 判断是否要屏蔽营销客户
			}
		}
		return super.isHideField(field);
	}
	
	
	@Override
	public ActionCommand[] getPickerOtherActionCommands(String name, final Picker pickerView) {
		if(name.equals("acceptNotes.notesno")){
			ActionCommand otherActionCommand = new ActionCommand("newNotesno"){
				@Override
				protected void doExecuteCommand() {
					AcceptNotesTableForm othertableForm = new AcceptNotesTableForm(
							new EOTDataStore(),
							new AcceptNotesView().getModelId());
					
					// A new note defaults to the server date, use status 1 and notestype 1, so it
					// matches the notes picker's filter.
					AcceptNotes acceptNotes = new AcceptNotes();
					acceptNotes.setCredate(EOTServerHelper.getServerSysDate());
					acceptNotes.setUsestatus(1L);
					acceptNotes.setNotestype(1L);
					final AcceptNotesForm otherForm = new AcceptNotesForm(
							acceptNotes, new AcceptNotesView().getModelId());

					EOTDataStore dataStore = new EOTDataStore();
					PropertyesDialog dialog = new PropertyesDialog(
							othertableForm,
							othertableForm.getId(), dataStore, otherForm,
							null, null) {
						@Override
						protected boolean onFinish() {
							EOTEntity entity = otherForm.getTmpFormObject();//签收数据
							boolean onFinish = otherForm.canFinish();
							if(!onFinish){
								return false;
							}
							boolean onCheck = otherForm.onCheck();
							if(!onCheck){
								return false;
							}
							
							EOTEntityRelation relation = new EOTEntityRelation();
				    		DefaultMutableTreeNode root = new DefaultMutableTreeNode(relation);
				    		DefaultMutableTreeNode node = new DefaultMutableTreeNode();
				    		node.setUserObject(entity);
				    		root.add(node);
				    		
				    		Courier courier = new Courier();
							courier.addObject("root",root);
							courier.addObject("roleOpParams",new HashMap());
							EOTReqHelper req = new EOTReqHelper();
							Courier respCourier = req.sendRequest(courier, "eotserver", "acceptNotes_save");
							
							Map<String,Object> paramMap = respCourier.getParamMap();
							String message = (String) paramMap.get("message");
				    		
							message = (String) paramMap.get("message");
							// Any message from the server is shown on this receipt form, not on
							// the dialog.
							if(message != null){
								SaSalerMoneyDtlForm.this.showMessage("提示", message);
							}
							// The returned root replaces the local one; its first child holds the
							// saved note, which becomes the only row in the picker's result list.
							root = (DefaultMutableTreeNode) paramMap.get("root");
							
							root.getUserObject();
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
			
			return new ActionCommand[]{otherActionCommand};
		}
		return null;
	}
	
	private Logger logger = LoggerFactory.getLogger(SaSalerMoneyDtlForm.class);
	
	
}
