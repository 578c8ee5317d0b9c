/*
 * Drives the client-side edit form for a sales receipt: it limits what each picker may offer,
 * reacts to field edits by recomputing linked amounts and switching fields between editable,
 * read-only and required, and validates the record before saving. The receipt method (recmethod)
 * is the main switch, read by onValueChanged, isFieldEnable, isFieldNecessary,
 * getReadOnlyPropertyNames and onCheck alike. Picker filters are built as HighQuery SQL fragments
 * in which the {alias} placeholder is left for the query layer to fill. A per-subsystem setting,
 * loaded lazily and cached in hideSaAgent, decides whether agent fields are hidden. The
 * acceptance-note picker also gets a command that creates a note, saves it through the server and
 * puts it into the picker's results.
 */
package com.meldavan.scm.sa.order.sareceivemoney.ui;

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
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.order.sareceivemoney.domain.SaReceiveMoney;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.richclient.command.ActionCommand;

public class SaReceiveMoneyForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	/**
	 * Cached HideSaAgent setting: null until isHideField first calls setHighValue; afterwards "1"
	 * hides the agent fields and any other value shows them.
	 */
	private String hideSaAgent;  //"前端是否显示经销商"

	public SaReceiveMoneyForm(SaReceiveMoney saReceiveMoney, String modelid) {
		super(saReceiveMoney, modelid);
		// The model id doubles as the form id.
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	public boolean getInitFlag() {
		return false;
	}

	public String getHideSaAgent() {
		return hideSaAgent;
	}

	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}

	/**
	 * Reads the HideSaAgent row of sys_npbusi_config for the current subsystem; nvl turns a null
	 * value into 0, and when no row matches the cache is set to "0", so agent fields stay visible
	 * by default.
	 */
	private void setHighValue() {
		String sql = new StringBuilder("select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid =")
			.append(getSubsystemid()).toString();
		Map params = new HashMap();
		List<Map<String,String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		if (list != null && list.size()>0) {
			setHideSaAgent(list.get(0).get("value"));
		}else {
			setHideSaAgent("0");
		}
	}

	/**
	 * For an advance receipt this returns only the two deduction fields, replacing the base list
	 * rather than adding to it; other methods use the base list. recmethod must already be set,
	 * since equals is called on it.
	 */
	protected String getReadOnlyPropertyNames() {
		SaReceiveMoney form = (SaReceiveMoney)this.getTmpFormObject();
		Long recmethod = (Long) form.getRecmethod();
		if (recmethod.equals(PubConstant.recmethod.ADVANCES_RECEIVED)) {  //预收款直接带入的收款金额，直接设置为不能修改
			return "recexptype,recexpmoney";
		}
		return super.getReadOnlyPropertyNames();
	}

	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		// Each branch appends to the base conditions and returns them; fields without a branch,
		// agent.agentopcode included, get the base list unchanged.
		List<HighQuery> list = super.getPickerOtherWheres(fieldName);
		Customer customer = (Customer) this.getPropertyValue("customer");
		// The entry here comes from the logged-in user's context, whereas
		// getMybatisPickerOtherWheres reads it from the receipt itself.
		Entry entry = ErpClientUserManager.getEntry();
		Long entryid = entry.getEntryid();
		if (fieldName.equals("customer.customopcode")) {
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			// Keeps customers with a pub_entry_customer row for this entry whose GSP use status
			// equals the qualified status; a null status is read as waiting-approval before that
			// comparison.
			String wheres = new StringBuilder(" exists (select t.customid from pub_entry_customer t where nvl(t.gspusestatus,")
				.append(GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE).append(")=").append(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED)
				.append(" and t.customid={alias}.customid and t.entryid=").append(entryid).append(")")
				.toString();
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			list.add(query);
			return list;
		} else if (fieldName.equals("agent.agentopcode")){
			// 经销商不追加过滤条件
		}else if (fieldName.equals("presaler.opcode")) {
			HighQuery query = new HighQuery();
			Object agentidObj = this.getPropertyValue("agent.agentid");
			Object customidObj = this.getPropertyValue("customer.customid");
			// The agent takes priority: with an agent chosen, salespeople are matched on agentid
			// and the customer is ignored; the customer id filters only when no agent is set.
			if (!ObjectHelper.isNULL(agentidObj)) {
				Long agentid = Long.parseLong(agentidObj.toString());
				List<Long> types = new ArrayList();
				query.setProperties("agentid");
				query.setValue1(agentid);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				list.add(query);
			} else if (!ObjectHelper.isNULL(customidObj)) {
				Long customid = Long.parseLong(customidObj.toString());
				query.setProperties("sql_wheres");
				query.setValue1(new StringBuilder(" {alias}.customid=").append(customid).toString());
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				list.add(query);
			} else {
				// 未选择经销商或客户时，不能选择业务员
				query.setProperties("sql_wheres");
				// 1>2 is never true, so the picker returns no rows at all.
				String wheres = "1>2";
				query.setValue1(wheres);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(String.class);
				list.add(query);
			}
			// Whichever branch ran above, a second condition always limits salespeople to the
			// current entry.
			query = new HighQuery();
			query.setProperties("entryid");
			query.setValue1(ErpClientUserManager.getEntry().getEntryid());
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			list.add(query);
			return list;
		} else if (fieldName.equals("oldProRec.sarecid")) {  // 原预收款单只允许选择收款类型为预收款且余额未用完的单据
			// Requires a chosen customer, since its id is read directly. Example of the balance
			// test: a row with total 1000, premoney 600 and recexpmoney 400 gives 1000 ≥ 1000 and
			// is excluded; with premoney 500 it gives 900 < 1000 and the advance is still offered.
			Long agentid = (Long) this.getPropertyValue("agent.agentid");
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			String wheres = new StringBuilder("{alias}.customid = ").append(customer.getCustomid())
				.append(" and {alias}.entryid = ").append(entryid).append(" and nvl({alias}.agentid,-1)=").append(agentid)
				.append(" and {alias}.usestatus=")
				.append(PubConstant.saRecMoneyUsestatus.FORMAL)
				.append(" and {alias}.recmethod =")
				.append(PubConstant.recmethod.ADVANCES_RECEIVED)
				.append(" and not exists (select 1 from bms_sa_rec_doc a  ")
				.append(" where nvl(a.premoney,0)+nvl(a.recexpmoney,0)>=nvl(a.total,0) ")
				.append(" and {alias}.sarecid = a.sarecid )")
				.toString();
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			list.add(query);
			return list;
		} else if (fieldName.equals("acceptNotes.notesno")) { // 只选择票据类型为1且未被使用的票据
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			// A note is offered only while no bms_sa_rec_doc row with usestatus 1 points at it
			// through notesid = seqid.
			String wheres = new StringBuilder("{alias}.notestype = 1 and ") 
				.append("not exists (select 1 from bms_sa_rec_doc where usestatus=1 and notesid={alias}.seqid)")
				.toString();
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			list.add(query);
			return list;
		} else if ("salesDept.opcode".equals(fieldName)) {
			// The role's department ids are placed as a comma list in an in clause; with none
			// configured the department picker stays unfiltered.
			String deptids = getRoleOpParams("deptids");
			if (deptids != null && !"".equals(deptids)) {
				String wheres = new StringBuilder("companyid in (").append(deptids).append(")").toString();
				HighQuery query = HighQuery.createHighQuery("sql_wheres", wheres);
				list.add(query);
				return list;
			}
		} else if ("bank.bankopcode".equals(fieldName)) {
			// Banks work the other way round: without a configured bankid list, 1<>1 blocks every
			// bank, so a role needs bankid set to pick any bank.
			String bankid = getRoleOpParams("bankid");
			if (bankid != null && !"".equals(bankid)) {
				String wheres = new StringBuilder(" bankid in (").append(bankid).append(")").toString();
				HighQuery query = HighQuery.createHighQuery("sql_wheres", wheres);
				list.add(query);
				return list;
			}else {
				HighQuery query = HighQuery.createHighQuery("sql_wheres", " 1<>1 ");
				list.add(query);
				return list;
			}
		}
		return list;
	}

	/**
	 * Handles one edited property per call using values from the temporary form object, then
	 * passes the change to the base form; the early returns for a missing customer, settlement
	 * type or recmethod value skip that base call.
	 */
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		SaReceiveMoney saReceiveMoney = (SaReceiveMoney) this.getTmpFormObject();
		if (propertyName.equals("customer.customopcode")) {
			Customer customer = (Customer)saReceiveMoney.getCustomer();
			if (customer == null)
				return;
			Long customid = customer.getCustomid();
			Entry entry = saReceiveMoney.getEntry();
			Long entryid = entry.getEntryid();
			// Choosing a customer pre-fills the settlement type from that customer's settings for
			// the entry.
			setCustomerDefInfo(customid, entryid);
		}else if("agent.agentid".equals(propertyName)) {
			// 经销商变更时不做处理
         }else if ("presaler.opcode".equals(propertyName)) {
             //加载到选择的业务员关联的部门
			Employee presaler = (Employee)saReceiveMoney.getPresaler();
			if (!ObjectHelper.isNULL(presaler)) {
				// Clearing the salesperson leaves the previously copied department in place.
				setPropertyValue("presaDept", presaler.getDept());
			}
		}
		else if (propertyName.equals("settleType.settletype")) {
			SettleType settleType = saReceiveMoney.getSettleType();
			if (settleType == null)
				return;
			Long setid = settleType.getSettletypeid();
			Long cashflag = settleType.getCashflag();
			// The note number becomes required only for settlement type id 5 with cash flag 2;
			// every other combination clears the requirement.
			if (setid.equals(5L) && cashflag.equals(2L)) {
				setFieldNecessary("acceptNotes.notesno");
			}else{
				setFieldUnNecessary("acceptNotes.notesno");
			}
			// Locking the bank for type 28 is one-way here: choosing another type afterwards does
			// not re-enable it.
			if(setid.equals(28L)){
			    //结算方式为28时，银行不可修改
				canEditable("bank.bankopcode", false);
			}
		} else if (propertyName.equals("recmethod")) {
			if (value == null)
				return;
			// The value may arrive as a number or text, so it is parsed from its string form.
			Long recmethod = Long.valueOf(value.toString());
			if (recmethod.equals(PubConstant.recmethod.ADVANCES_RECEIVED)) {//预收款
				// Advance receipt clears and locks both deduction fields, opens total, salesperson
				// and original advance receipt, and makes total required, in line with
				// isFieldEnable and isFieldNecessary, which check recmethod 1 directly.
				resetProperty("recexptype");
				resetProperty("recexpmoney");
				canEditable("recexptype", false);
				canEditable("recexpmoney", false);
				canEditable("presaler.opcode", true);
				//原预收款单
				canEditable("oldProRec.sarecid", true);
				canEditable("total", true);
				canEditable("presaler.opcode", true);
				this.setFieldNecessary("total");
			}else if (recmethod.equals(PubConstant.recmethod.RECEIVE_ARREARS)) {//收欠款
				// Collecting arrears wipes every advance-related value (salesperson, department,
				// total, original advance) and locks those fields while reopening the deduction
				// fields.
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
				this.setFieldUnNecessary("total");
			}else if (recmethod.equals(PubConstant.recmethod.CASH_RECEIPT)) {
				// Cash receipt only locks fields and clears nothing; onCheck rejects this method
				// on save.
				canEditable("presaler.opcode", false);
				canEditable("oldProRec.sarecid", false);
    			canEditable("total", false); 
				canEditable("presaler.opcode", false);
				this.setFieldUnNecessary("total");
			}
		} else if (propertyName.equals("recexpmoney")) {
			if (value == null)
				value = Double.valueOf(0.0D);
			// total = premoney − recexpmoney, a missing premoney or deduction counting as 0; e.g.
			// premoney 1000 and deduction 150 give total 850. Going through text into BigDecimal
			// keeps the decimal digits as shown.
			BigDecimal premoney = saReceiveMoney.getPremoney() == null ? BigDecimal.ZERO : saReceiveMoney.getPremoney();
			BigDecimal recexpmoney = new BigDecimal(value + "");
			BigDecimal total = DoubleArith.sub(premoney, recexpmoney);
			setPropertyValue("total", total);
		} else if (propertyName.equals("oldProRec.sarecid")) {
			ForMoney forMoney = saReceiveMoney.getForMoney();
			// Reloads the current foreign currency's ForMoney row and copies its rate into
			// exchange, using 1 when the rate is null; with no currency set or no row found,
			// exchange is left alone.
			if (forMoney != null && (forMoney.getFmid() >= 0L)) {
				String hql = "from ForMoney as t where t.fmid=:fmid";
				Map params = new HashMap();
				params.put("fmid", forMoney.getFmid());
				List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, ForMoney.class);
				if (list != null && list.size() > 0) {
					forMoney = (ForMoney)list.get(0);
					setPropertyValue("exchange", forMoney.getFmrate() == null ? Double.valueOf(1.0D) : forMoney.getFmrate());
				}
			}
		} else if (propertyName.equals("premoney")) {
			Long recmethod = saReceiveMoney.getRecmethod();
			// Only for arrears: recexpmoney is set to premoney minus the current deduction, e.g.
			// premoney 1000 and deduction 150 write 850.
			if (recmethod.equals(PubConstant.recmethod.RECEIVE_ARREARS)) {// 收欠款，退扣款
				if (value == null)
					value = Double.valueOf(0.0D);
				BigDecimal premoney = new BigDecimal(value + "");
				BigDecimal recexpmoney = saReceiveMoney.getRecexpmoney() == null ? BigDecimal.ZERO : saReceiveMoney.getRecexpmoney();
				setPropertyValue("recexpmoney", DoubleArith.sub(premoney, recexpmoney));
			}
		} else if (propertyName.equals("acceptNotes.notesno")) {
			// 不做处理
		}else if (propertyName.equals("total")) {
			Long recmethod = saReceiveMoney.getRecmethod();
			SaReceiveMoney oldProRec = saReceiveMoney.getOldProRec();
			// value must be non-null here; its decimal text is converted to a Chinese-currency
			// string and stored silently, and a conversion error is printed without stopping the
			// steps below.
			BigDecimal total_out = new BigDecimal(value.toString());
			String thismoney = total_out.toString();
			try {
				String chineseMoney = TransChineseMoneyUtil.getChineseMoney(thismoney);
				setPropertyValueSilent("chineseMoney", chineseMoney);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			// With an original advance receipt chosen, the entered total is copied into premoney.
			if (recmethod.equals(PubConstant.recmethod.ADVANCES_RECEIVED)) {// 预收款且已选择原预收款单
				if (oldProRec != null && oldProRec.getSarecid() != null) {
					setPropertyValue("premoney", value);
				}
			}
		}
		
		super.onValueChanged(propertyName, value, oldValue);
	}

	/**
	 * total and presaler.opcode are enabled only while recmethod holds 1; every other field is
	 * decided by the base form.
	 */
	protected Boolean isFieldEnable(String field) {
		if (field.equals("total")||field.equals("presaler.opcode")){
			Long recmethod = (Long) this.getPropertyValue("recmethod"); 
			if(recmethod!=null && recmethod == 1L){
				return true;
			}else{
				return false;
			}
		}else{
			return super.isFieldEnable(field);
		}
	}
	
	/**
	 * certid为空或为0时，只读状态下仍可修改银行
	 */
	 protected  Vector<String> getCanModifiedWhenReadOnlyFields(){
		 Vector<String> v = super.getCanModifiedWhenReadOnlyFields();
		 Long certid = getPropertyValue("certid")==null?0:(Long)getPropertyValue("certid");
		 if(certid!=null && certid == 0){
			 v.add("bank.bankopcode");
		 }
		 return v;
	 }
	/**
	 * total is never required unless recmethod is 1, in which case the base decides. saarea is
	 * required exactly when the subsystem parameter start_saarea is "1"; if reading it throws, the
	 * error is printed and the base decides.
	 */
	protected Boolean isFieldNecessary(String field) {
		if (field.equals("total")) {
			Long recmethod = (Long) this.getPropertyValue("recmethod");
			if (recmethod == null || recmethod != 1L) {
				return false;
			}
		}
		if(field.equals("saarea")){
			try {
				String start_saarea = this.getSubSysParam(getSubsystemid(), "start_saarea");
				if(start_saarea != null && start_saarea.equals("1")){
					return true;
				}else{
					return false;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return super.isFieldNecessary(field);
	}
	
	/**
	 * The HQL joins the customer's entry settings with its settlement type, so each row is an
	 * Object array with the EntryCustomer first and the SettleType second. The type and rectypeid
	 * are set silently and the note requirement follows the id 5 rule; nothing changes when the
	 * customer has no row for this entry.
	 */
	private void setCustomerDefInfo(Long customid, Long entryid) {
		String hql = "from EntryCustomer as ec,SettleType as st where ec.settletypeid =st.settletypeid  and ec.customid =:customid and ec.entryid=:entryid";
		Map params = new HashMap();
		params.put("customid", customid);
		params.put("entryid", entryid);
		List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, EntryCustomer.class);
		if ((list != null) && (list.size() > 0) && list.get(0) != null) {
			Object[] object =(Object[])list.get(0);
			//本公司下找到本客户
			EntryCustomer entryCustomer = (EntryCustomer)object[0];
			SettleType settleType = (SettleType)object[1];
			if(settleType!=null){
				setPropertyValueSilent("settleType", settleType);
				setPropertyValueSilent("rectypeid", settleType.getSettletypeid());
				if (Long.valueOf(5L).equals(settleType.getSettletypeid())) {
					setFieldNecessary("acceptNotes.notesno");
				} else {
					setFieldUnNecessary("acceptNotes.notesno");
				}
			}
		}
	}
	public boolean onCheck() {
		
		// Checks run in order and stop at the first failure with a message: creation date, bank
		// when the role restricts banks, note number for type 5 with cash flag 2, then the
		// recmethod rules; only when all pass are currency defaults written and the base check
		// run.
		Object credate  = getPropertyValue("credate");
		
		String strcredate = credate.toString();
		if(strcredate==null || strcredate.equals(""))
		{
			showMessage("提示","制单日期不能为空!");
			return false;
		}
		SaReceiveMoney saReceiveMoney = (SaReceiveMoney) this.getTmpFormObject();
		//限制保存的银行
		String bank = this.getRoleOpParams("bankid");
		if(bank != null && !"".equals(bank)){
			Long bankid = saReceiveMoney.getBankid();
			if(bankid == null){
				showMessage("提示","银行不能为空!");
				return false;
			}
		}
		
		SettleType settleType = (SettleType) saReceiveMoney.getSettleType();
		if(settleType != null){
			Long cashflag = settleType.getCashflag();
			Long setid = settleType.getSettletypeid();
			Long notesid = saReceiveMoney.getNotesid();
			if(setid.equals(5L) && notesid==null && cashflag.equals(2L))
			{
				showMessage("提示","应收票据票据号不能为空!");
				return false;
			}
		}
		Object recmethod = this.getPropertyValue("recmethod");
		Long l_recmethod = Long.parseLong(recmethod+"");
		// Without an original advance, total must be present, premoney not negative, and premoney
		// no larger than total minus recexpmoney; e.g. total 1000 and deduction 200 allow premoney
		// up to 800. With an original advance, any total above zero is refused, so zero passes.
		if (l_recmethod == PubConstant.recmethod.ADVANCES_RECEIVED) {//预收款
			BigDecimal total = (BigDecimal) this.getPropertyValue("total");
			Object oldprerecid = this.getPropertyValue("oldProRec.sarecid");
			BigDecimal d_total = BigDecimal.ZERO;
			if (oldprerecid == null) {
				if (total == null) {
					showMessage("提示", "收款类型为预收款，收款额必须大于0，请选择勾兑原预收款单！");
					return false;
				}
				d_total = (BigDecimal) total;
				Object premoney = this.getPropertyValue("premoney");
				BigDecimal d_premoney = BigDecimal.ZERO;
				if (premoney != null) {
					d_premoney = (BigDecimal) premoney;
				}
				if (DoubleArith.compareTo(d_premoney, BigDecimal.ZERO) < 0) {
					showMessage("提示", "您在进行预收款核销，细单金额不能是负数！");
					return false;
				}
				Object recexpmoney = this.getPropertyValue("recexpmoney");
				if (recexpmoney != null) {
					BigDecimal d_recexpmoney = (BigDecimal) recexpmoney;
					if (DoubleArith.compareTo(d_premoney, DoubleArith.sub(d_total, d_recexpmoney)) > 0) {
						showMessage("提示", "您在进行预收款核销，细单金额不能大于收款额！");
						return false;
					}
				}
			} else {
				if ((total == null)
						|| (DoubleArith.compareTo(total, BigDecimal.ZERO) > 0)) {
					showMessage("提示", "您选择了原预收款单，收款额必须为负数！");
					return false;
				}
			}
		} else if(l_recmethod == PubConstant.recmethod.CASH_RECEIPT){ //现收
			showMessage("提示", "收款类别不允许为现收，只能为预收款或收欠款");
			return false;
		}
		// A receipt without a foreign currency is saved with fmid 0 and exchange 1.
		Object fmid = this.getPropertyValue("forMoney.fmid");
		if (ObjectHelper.isNULL(fmid)){
			this.setPropertyValue("fmid", 0L);
			this.setPropertyValue("exchange", 1L);
		}	
		return super.onCheck();
	}
	
	/**
	 * mybatis查询条件
	 * @param fieldName
	 * @return
	 */
	 public Map getMybatisPickerOtherWheres(String fieldName) {
		 // Supplies named parameters instead of SQL text: for the original advance receipt it
		 // gives the customer, the receipt's own entry, the agent with -1 when absent, and the
		 // formal use status. A customer must be chosen, since its id is read directly; other
		 // fields use the base map.
		 SaReceiveMoney saReceiveMoney = (SaReceiveMoney) getTmpFormObject();
		 Long entryid = saReceiveMoney.getEntry().getEntryid();
		 if ("oldProRec.sarecid".equals(fieldName)) {
			 Customer customer = saReceiveMoney.getCustomer();
			 Agent agent = saReceiveMoney.getAgent();
			 Long agentid = -1L;
			 if (agent != null && agent.getAgentid() != null){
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
	 
	 
	 /**
	  * 前置条件
	  * @param fieldName
	  * @return
	  */
     public boolean canInvokePicker(String fieldName) {
         // Once an original advance receipt is chosen, the customer and currency pickers are
         // refused; the salesperson picker needs a customer first. A refusal shows a message and
         // skips the base check, otherwise the base decides.
         boolean canInvoke = true;
         SaReceiveMoney saReceiveMoney = (SaReceiveMoney) getTmpFormObject();
         SaReceiveMoney oldProRec = (SaReceiveMoney) saReceiveMoney.getOldProRec();
         if (fieldName.equals("customer.customopcode")) {
             if ((oldProRec != null) && (oldProRec.getSarecid() != null)){
                 showMessage("提示", "您已经选择了原预收款单，不能更改客户！");
                 canInvoke = false;
             }
         }else if (fieldName.equals("forMoney.fmopcode")) {
             if ((oldProRec != null) && (oldProRec.getSarecid() != null)) {
                 showMessage("提示", "您已经选择了原预收款单，不能更改外币！");
                 canInvoke = false;
             }
         }
         else if(fieldName.equals("presaler.employeeId")){
         	//必须先选择客户
     		Customer customer = (Customer)saReceiveMoney.getCustomer();
     		if(customer==null || customer.getCustomid()==null){
     			showMessage("提示","请先选择客户,才能选择预收款业务员！");
     			canInvoke = false;
     		}
        
         }
         if (canInvoke) {
             return super.canInvokePicker(fieldName);
         }
         return false;
     }
     
	public Boolean isHideField(String field) {
		// Loads the setting on first use. While it is "1" the four agent fields are hidden and the
		// saarea check is skipped; otherwise saarea is hidden unless start_saarea is "1", the same
		// parameter that makes it required in isFieldNecessary.
		if (ObjectHelper.isNULL(hideSaAgent)){
			this.setHighValue();
		}
		if ("1".equals(hideSaAgent) && 
				("agent.agentopcode".equals(field) || "agent.agentid".equals(field) || "agent.agentname".equals(field) || "agentid".equals(field))) {
			return true;
		} else {
			 try {
				 String start_saarea = this.getSubSysParam(getSubsystemid(), "start_saarea");
				 if(start_saarea == null || !start_saarea.equals("1")){
					 if("saarea".equals(field))
							return true;
				 }
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return super.isHideField(field);
	}
	  public ActionCommand[] getPickerOtherActionCommands(String name, final Picker pickerView) {
		    // Only the acceptance-note picker gets the extra newNotesno command; every other
		    // picker gets null.
		    if(name.equals("acceptNotes.notesno")) {
		    	ActionCommand otherActionCommand = new ActionCommand("newNotesno") {
			        protected void doExecuteCommand() {

			          AcceptNotesTableForm othertableForm = new AcceptNotesTableForm(new EOTDataStore(), new AcceptNotesView().getModelId());
			          // A new note starts with the server's date, use status 1 and note type 1,
			          // the type the note picker filters on.
			          AcceptNotes acceptNotes = new AcceptNotes();
			  		  acceptNotes.setCredate(EOTServerHelper.getServerSysDate());
					  acceptNotes.setUsestatus(1L);
					  acceptNotes.setNotestype(1L);
			          final AcceptNotesForm otherForm = new AcceptNotesForm(acceptNotes, new AcceptNotesView().getModelId());
			          EOTDataStore dataStore = new EOTDataStore();

			          // 构建对话框：
			          PropertyesDialog dialog = new PropertyesDialog(othertableForm, othertableForm.getId(), dataStore, otherForm, null, null) {

			            // The note form's own canFinish and onCheck run first, and either failing
			            // keeps the dialog open. The note then becomes the single child of a tree
			            // whose root holds an empty EOTEntityRelation, and it is sent with empty
			            // role params to the acceptNotes_save service.
			            protected boolean onFinish() {
			              EOTEntity entity = (EOTEntity) otherForm.getTmpFormObject();
			              boolean canFinish = otherForm.canFinish();
			              if(!canFinish) {
			                return false;
			              }
			              boolean onCheck = otherForm.onCheck();
			              if(!onCheck) {
			                return false;
			              }
			              // 组装保存请求：
			              EOTEntityRelation relation = new EOTEntityRelation();
			              DefaultMutableTreeNode root = new DefaultMutableTreeNode(relation);
			              DefaultMutableTreeNode node = new DefaultMutableTreeNode();
			              node.setUserObject(entity);
			              root.add(node);

			              Courier courier = new Courier();
			              courier.addObject("root", root);
			              courier.addObject("roleOpParams", new HashMap());

			              // 发送到服务器：
			              EOTReqHelper req = new EOTReqHelper();
			              Courier respCourier = req.sendRequest(courier, "eotserver", "acceptNotes_save");
			              Map<String, Object> paramMap = respCourier.getParamMap();
			              String message = (String) paramMap.get("message");
			              message = (String) paramMap.get("message");
			              if(message != null) {
			                SaReceiveMoneyForm.this.showMessage("提示", message);
			              }
			              // 获取保存之后的对象：
			              root =  (DefaultMutableTreeNode) paramMap.get("root");
			              root.getUserObject();
			              DefaultMutableTreeNode child = (DefaultMutableTreeNode) root.getChildAt(0);
			              pickerView.getView().getResultTable().getFinalEventList().clear();
			              pickerView.getView().getResultTable().getFinalEventList().add(child.getUserObject());
			              
			              return true;
			            }
			          };
			          dialog.addPropertyChangeListener(othertableForm);
			          dialog.showDialog();
			        }
			      };
			      return new ActionCommand[] { otherActionCommand };
		    }
		    return null;
		  }

	private Logger logger = LoggerFactory.getLogger(SaReceiveMoneyForm.class);

}
