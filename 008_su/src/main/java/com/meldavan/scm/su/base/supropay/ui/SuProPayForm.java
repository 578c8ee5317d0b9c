/*
 * Backs the editing form for a supplier payment or prepayment document (SuProPay), deciding field
 * visibility, required fields, lookup filters and save-time validation, and recalculating amounts
 * as the user types. onValueChanged sends each edited property to a private handler, and the
 * handler writes derived values back with setPropertyValueSilent. paytype (1, 2 or 3) drives most
 * branches: paytypeChanged switches field editability, isFieldNecessary and onCheck enforce the
 * paytype 3 rules, and the amount handlers pick their formula by paytype. Picker hooks filter
 * lookups and can add a command that creates an accept note and hands it back to the open picker.
 * The only per-form state is hideSaAgent, loaded lazily on the first isHideField call.
 */
package com.meldavan.scm.su.base.supropay.ui;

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
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.platform.util.PubUtil;
import com.meldavan.platform.util.TransChineseMoneyUtil;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.base.acceptnotes.domain.AcceptNotes;
import com.meldavan.scm.pub.base.acceptnotes.ui.AcceptNotesForm;
import com.meldavan.scm.pub.base.acceptnotes.ui.AcceptNotesTableForm;
import com.meldavan.scm.pub.base.acceptnotes.ui.AcceptNotesView;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.company.CompanyToAgent;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;
import com.meldavan.scm.pub.base.supplyer.domain.SuInvInfo;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.constant.SuProPayUsestatus;
import com.meldavan.scm.pub.picker.AgentPicker;
import com.meldavan.scm.pub.picker.SuInvInfoPicker;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.base.supropay.domain.SuProPay;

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

@SuppressWarnings({ "rawtypes", "unchecked", "unused" })
public class SuProPayForm extends EOTForm{

	
	private static final long serialVersionUID = 1L;

	// Passes the entity and model id to EOTForm, and also uses the model id as this form's id.
	public SuProPayForm(SuProPay suProPay, String modelid) {
		super(suProPay, modelid);
		
		setId(modelid);
	}
	
	
	public String[] getFormSeparators(){
		return new String[]{"baseinfo","otherinfo"};
	}
	
	@Override
	public boolean getInitFlag(){
		return false;
	}
	
	// Cached value of the HideSaAgent business config. It stays null until the first isHideField
	// call triggers setHighValue; afterwards "1" hides the agent fields and any other value shows
	// them.
	private String hideSaAgent;
	public String getHideSaAgent() {
		return hideSaAgent;
	}
	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}
	// Reads HideSaAgent from sys_npbusi_config for this subsystem; nvl turns a null value into 0.
	// When no row exists it stores "0", so the field is never left null and the query does not run
	// again.
	private void setHighValue(){
		// The subsystem id is appended into the SQL text itself, so the params map passed below
		// stays empty.
		String sql = new StringBuilder("select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid =").append(getSubsystemid()).toString();
		Map params = new HashMap();
		List<Map<String, String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		if (list != null && list.size()>0){
			setHideSaAgent(list.get(0).get("value"));
		}else{
			setHideSaAgent("0");
		}
	}
	
	// Four agent-related field names are hidden when the cached flag is "1". planid is shown only
	// when the subsystem parameter SuProPayPlanid is exactly "1". If reading that parameter
	// throws, the stack trace is printed and the decision falls through to the base form.
	@Override
	public Boolean isHideField(String field) {
		if(ObjectHelper.isNULL(hideSaAgent)){
			setHighValue();
		}
		/*HideSaAgent=1 时隐藏经营商字段*/
		if("1".equals(hideSaAgent) && ("agent.agentopcode".equals(field) || "agent.agentid".equals(field) || "agent.agentname".equals(field) || "agentid".equals(field))){
		   return true;
		}
		/*系统子参数  SuProPayPlanid   ==1 时  显示planid*/
		if(field.equals("planid")){
			try {
				// The parameter is read again on every planid call and is not cached the way
				// hideSaAgent is.
				String SuProPayPlanid = getSubSysParam(getSubsystemid(),"SuProPayPlanid");
				if(SuProPayPlanid!=null  && SuProPayPlanid.equals("1")){ 	
					return false;
				}else{
					return true;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return super.isHideField(field);
	}
	
	// Runs before a lookup opens; each failed rule shows a message and returns false so the picker
	// stays closed. The agent and original-prepayment pickers need a supplier first because their
	// filters read the supplier id. Once an original prepayment is chosen, supplier and foreign
	// currency are locked. Goods can be picked only when paytype is 3, so a null paytype also
	// blocks it.
	@Override
	public boolean canInvokePicker(String fieldName) {
		SuProPay suProPay = (SuProPay)this.getTmpFormObject();
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		Long entryid = suProPay.getEntry().getEntryid();
		if(fieldName.equals("agent.agentopcode") || "oldSuProPay.payid".equals(fieldName)){
			Supplyer supplyer = suProPay.getSupplyer();
			if(supplyer==null || supplyer.getSupplyid()==null){
				showMessage("提示","请选择供应商！");
				return false;
			}
		}
		if(fieldName.equals("supplyer.supplyopcode")){
			SuProPay oldSuProPay = suProPay.getOldSuProPay();
			if(oldSuProPay!=null && oldSuProPay.getPayid()!=null){
				showMessage("提示","您已经选择了原预付款单，不能更改供应商！");
				return false;
			}
		}
		if(fieldName.equals("forMoney.fmopcode")){
			SuProPay oldSuProPay = suProPay.getOldSuProPay();
			if(oldSuProPay!=null && oldSuProPay.getPayid()!=null){
				showMessage("提示","您已经选择了原预付款单，不能更改外币！");
				return false;
			}
		}
		if(fieldName.equals("goods.opcode")){
			Long paytype = suProPay.getPaytype();
			if(paytype==null || !paytype.equals(3L)){
				showMessage("提示","只有预付款才需要选择货品信息！");
				return false;
			}
		}
		
		return super.canInvokePicker(fieldName);
	}
	
	// Gives the original-prepayment picker the same criteria as the SQL filter in
	// getPickerOtherWheres, as a parameter map: supplier, entry, agent and formal use status. It
	// dereferences the supplier directly and relies on canInvokePicker having refused the picker
	// when no supplier is set.
	@Override
	public java.util.Map getMybatisPickerOtherWheres(String fieldName){	
		SuProPay suProPay = (SuProPay)this.getTmpFormObject();
		Long entryid = suProPay.getEntry().getEntryid();
		if("oldSuProPay.payid".equals(fieldName)){
			Supplyer supplyer = suProPay.getSupplyer();
			Agent agent = suProPay.getAgent();
			// -1 stands for no agent, matching the nvl(agentid,-1) test in getPickerOtherWheres.
			// With the agent field empty, only documents whose agentid is null therefore match.
			Long agentid = -1L;
			if(agent!=null && agent.getAgentid()!=null){
				agentid = agent.getAgentid();
			}
			Map queryMap = new HashMap();
			queryMap.put("supplyid", supplyer.getSupplyid());
			queryMap.put("entryid", entryid);
			queryMap.put("agentid", agentid);
			queryMap.put("usestatus", SuProPayUsestatus.FORMAL);
			return queryMap;
		}
		return super.getMybatisPickerOtherWheres(fieldName);
	}
	
	
	// Builds raw SQL where-fragments per picker field. The {alias} placeholder marks columns of
	// the picker's own table. Fields not listed here, and the sales-department, notes and
	// settle-type cases whose conditions don't match, fall through to the base form.
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		SuProPay suProPay = (SuProPay)this.getTmpFormObject();
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		Long entryid = suProPay.getEntry().getEntryid();
		if(fieldName.equals("supplyer.supplyopcode")){
			/*只允许选择本分录下gsp合格的供应商*/
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			// nvl maps a null gspusestatus to the wait-approve constant, so a supplier with no GSP
			// status in this entry counts as waiting and is excluded, like any status other than
			// qualified.
			String wheres = new StringBuilder(" exists (select t.supplyid from pub_entry_supplyer t where nvl(gspusestatus,")
					.append(GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE).append(") =").append(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED)
					.append(" and t.supplyid={alias}.supplyid and t.entryid=").append(entryid).append(")").toString();
		    query.setValue1(wheres);
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
			return querylist;
		}else if(fieldName.equals("agent.agentopcode")){
			// Returns an empty list, so the agent picker gets no extra filter and the base form's
			// filter is not consulted.
			Supplyer supplyer = suProPay.getSupplyer();
			return querylist;
		}else if("employee.opcode".equals(fieldName)){
			//过滤所有包含自己以及下级在内的  部门下的  人员
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			// connect by walks pub_company downward from the logged-in user's entry company,
			// keeping rows with selfflag 1. Employees of that company or any descendant department
			// qualify. This uses the user's entry, not the form's entryid.
			String wheres = new StringBuilder(" {alias}.deptid in\n" +
					                  "      (select m.companyid\n         from pub_company m\n" +
					                  "        where m.selfflag = 1\n       connect by parentcompanyid = prior companyid\n" +
					                  "        start with companyid = (select n.entrycompanyid\n" +
					                  "                                  from pub_entry n\n" +
					                  "                                 where n.entryid = ")
			          .append(ErpClientUserManager.getEntry().getEntryid()).append("))").toString();
		    query.setValue1(wheres);
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
			return querylist;
		}else if("oldSuProPay.payid".equals(fieldName)){
			Supplyer supplyer = suProPay.getSupplyer();
			Agent agent = suProPay.getAgent();
			Long agentid = -1L;
			if(agent!=null && agent.getAgentid()!=null){
				agentid = agent.getAgentid();
			}
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			// Worked example of the exclusion: total_out 1000, total_lines 600, payexmoney 400
			// gives 1000 >= 1000, so the document is hidden as used up. With total_lines 500 the
			// sum is 900 < 1000 and it stays pickable.
			String wheres = new StringBuilder("{alias}.supplyid = ").append(supplyer.getSupplyid())
			.append(" and {alias}.entryid = ").append(entryid)
			.append(" and nvl({alias}.agentid,-1)=").append(agentid)
			.append(" and {alias}.usestatus = ").append(SuProPayUsestatus.FORMAL)
			//排除已无可用余额的预付款单
			.append(" and not exists ")
			.append(" (select * from bms_pay_doc a where nvl(a.total_lines, 0) + nvl(a.payexmoney, 0) >= nvl(a.total_out, 0)")
			.append("    and {alias}.payid = a.payid)").toString();
		    query.setValue1(wheres);
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			return querylist;
		}else if("salesDept.opcode".equals(fieldName)){
			//按角色参数deptids过滤部门
			String deptids = getRoleOpParams("deptids");
			if(deptids!=null && !"".equals(deptids)){
				String wheres = new StringBuilder("companyid in (").append(deptids).append(")").toString();
				HighQuery query = HighQuery.createHighQuery("sql_wheres", wheres);
				querylist.add(query);
				return querylist;
			}
		}
		else if("acceptNotes.notesno".equals(fieldName)){
			//过滤所有票据单据
			Long settid = suProPay.getSettletypeid();
			if(settid!=null && !"".equals(settid) && settid.equals(5L)){
				String wheres = "notestype =1 and not exists (select 1 from bms_pay_doc  where usestatus=1 and NOTESID=seqid)";
				HighQuery query = HighQuery.createHighQuery("sql_wheres", wheres);
				querylist.add(query);
				return querylist;
			}else if(settid!=null && !"".equals(settid) && settid.equals(8L)){
				String wheres = "notestype =2 and not exists (select 1 from bms_pay_doc  where usestatus=1 and NOTESID=seqid)";
				HighQuery query = HighQuery.createHighQuery("sql_wheres", wheres);
				querylist.add(query);
				return querylist;
			}
		}
		else if("bank.bankopcode".equals(fieldName)){
			//按角色参数bankid过滤开户银行，未配置时不显示任何银行
			String bankid = getRoleOpParams("bankid");
			// Unlike the department case, an empty role parameter does not fall through: the
			// always-false condition is returned directly.
			if(bankid!=null && !"".equals(bankid)){
				String wheres = new StringBuilder(" bankid in (").append(bankid).append(")").toString();
		    HighQuery query = HighQuery.createHighQuery("sql_wheres", wheres);
				querylist.add(query);
				return querylist;
			}else{
				HighQuery query = HighQuery.createHighQuery("sql_wheres", " 1<>1 ");
				querylist.add(query);
				return querylist;
			}
		}
		return super.getPickerOtherWheres(fieldName);
	}
	
	// Save-time validation that stops at the first failing rule and shows its message. paytype 3
	// documents get settle-type, employee, new-document amount and balance checks. Then every
	// document gets a default currency, the margin rule and the stopped-supplier check before the
	// base checks run. The currency default is written to the form object even when a later check
	// fails.
	@Override
	public boolean onCheck() {
		SuProPay suProPay = (SuProPay)this.getTmpFormObject();
		Long paytype = suProPay.getPaytype();
		Long supplyid = suProPay.getSupplyid();
		Long entryid = suProPay.getEntryid();
		
		BigDecimal total_out = suProPay.getTotal_out()==null?BigDecimal.ZERO:suProPay.getTotal_out();
		if(paytype.equals(3L)){
			/*
			 * 边界条件控制:支付方式不能为空
			 */
			SettleType settleType = suProPay.getSettleType();
			if (settleType==null||settleType.getSettletypeid()==null) {
				showMessage("提示", "付款方式不能为空，请选择付款方式！");
				return false;
			}
			
			Employee employee = suProPay.getEmployee();
			if(employee==null || employee.getEmployeeId()==null){
				showMessage("提示","预付款业务员不能为空，请选择预付款业务员！");
				return false;
			}
			/*
			 *手工新增预付款单金额不允许>0 
			 */
			int dbStatus = suProPay.getDbStatus();
			if(dbStatus==EOTConstant.EOTSTATUS_NEW){
				Long eid = ErpClientUserManager.getEmployee().getEmployeeId();
				try {
					String suPay= getSubSysParam(entryid,"suPay");
					if(!ObjectHelper.isNULL(suPay)){
						String[] split = suPay.split(",");
						List<Long> tmpList = new ArrayList<Long>();
						for (int i = 0; i < split.length; i++) {
							tmpList.add(Long.valueOf(split[i]));
						}
						if(!tmpList.contains(eid) && total_out.compareTo(BigDecimal.ZERO)>0){
							showMessage("","手工新增预付款单金额不允许>0！");
							return false;
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// With an original prepayment the document works as a reversal, so total_out must be
			// zero or negative. Without one, total_lines must be non-negative and no larger than
			// total_out minus payexmoney. Example: total_out 1000, payexmoney 200 gives a limit of
			// 800, so total_lines 900 is rejected and 800 passes.
			SuProPay oldSuProPay = suProPay.getOldSuProPay();
			if(oldSuProPay!=null && oldSuProPay.getPayid()!=null){
				if(DoubleArith.compareTo(total_out, BigDecimal.ZERO)>0){
					showMessage("提示","您选择了原预付款单，实付金额必须为负数！");
					return false;
				}
			}else{
				BigDecimal total_lines = suProPay.getTotal_lines()==null?BigDecimal.ZERO:suProPay.getTotal_lines();
				if(DoubleArith.compareTo(total_lines, BigDecimal.ZERO)<0){
					showMessage("提示","您在进行预付款核销，细目合计不能是负数！");
					return false;
				}
				/*
				 * 边界条件控制：细目合计与转出金额之和不能大于实付金额
				 */
				BigDecimal payexmoney = suProPay.getPayexmoney()==null?BigDecimal.ZERO:suProPay.getPayexmoney();
				if(DoubleArith.compareTo(total_lines, BigDecimal.ZERO)>0 
						&& DoubleArith.compareTo(total_lines, DoubleArith.sub(total_out, payexmoney))>0){
					showMessage("提示","您在进行预付款核销，细目合计与转出金额之和不能大于实付金额！");
					return false;
				}
			}
		}
		// A missing or id-less currency is replaced by a ForMoney built from a fresh EOTDefObj, so
		// code after validation always finds a currency object.
		ForMoney forMoney = suProPay.getForMoney();
		if(forMoney==null || forMoney.getFmid()==null){
			suProPay.setForMoney(new ForMoney(new EOTDefObj()));
		}
		Long agentid = suProPay.getAgentid();
		Long goodsid = suProPay.getGoodsid();
		Long payid = suProPay.getPayid();
		// The conmargin role parameter set to "1" makes both agent and goods mandatory, but only
		// for paytype 3.
		String conmargin = getRoleOpParams("conmargin");
		//控制保证金联系人和货品必填
		if("1".equals(conmargin)&&paytype.equals(3L)){
			if(ObjectHelper.isNULL(agentid)||ObjectHelper.isNULL(goodsid)){
				showMessage("","控制保证金联系人和货品必填！");
				return false;
			}
		}
		//检查供应商的状态是否为停用状态
		String ehql = " from EntrySupplyer as entrys"+
			      " where entrys.entryid=:entryid and entrys.supplyid =:supplyid"+
			      " and nvl(suuesstatus,0)=2";
		Map eparams = new HashMap();
		eparams.put("supplyid", supplyid);
		eparams.put("entryid", entryid);
		List entryslist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, ehql, eparams, CompanyToAgent.class);
		if(entryslist != null && entryslist.size()>0){
				showMessage("提示","该供应商已停用！");
				return false;
		    }
		return super.onCheck();
	}


	// Returns early, without calling the base form, while no supplier id is set, so no handler or
	// base processing runs until a supplier is chosen. Every handled property still reaches super
	// afterwards except a stopped supplier, which returns after clearing the fields.
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		SuProPay suProPay = (SuProPay)this.getTmpFormObject();
		Long supplyid = suProPay.getSupplyid();
		Long entryid = suProPay.getEntry().getEntryid();
		if(supplyid==null){
			return;
		}
		if("supplyer.supplyid".equals(propertyName)){
			supplyerChanged(value,suProPay);
		}else if("paytype".equals(propertyName)){
			paytypeChanged(value);
		}else if("payexmoney".equals(propertyName)){
			payexmoneyChanged(value, suProPay);
		}
		else if("total_out".equals(propertyName)){
			total_outChanged(value, suProPay);
		}
		else if("forMoney.fmid".equals(propertyName)){
			forMoneyChanged(value, suProPay);
		}
		else if("total_lines".equals(propertyName)){
			total_linesChanged(value, suProPay);
		}
		else if("supplyer.supplyopcode".equals(propertyName)){
			//检查供应商的状态是否为停用状态
			String ehql = " from EntrySupplyer as entrys"+
					      " where entrys.entryid=:entryid and entrys.supplyid =:supplyid"+
					      " and nvl(suuesstatus,0)=2";
			Map eparams = new HashMap();
			eparams.put("supplyid", supplyid);
			eparams.put("entryid", entryid);
			List entryslist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, ehql, eparams, CompanyToAgent.class);
			if(entryslist != null && entryslist.size()>0){
					showMessage("提示","该供应商已停用！");
					// Clears both the supplier code and id, then returns before super so the
					// rejected supplier is not processed further.
					setPropertyValueSilent("supplyer.supplyopcode","");
					setPropertyValueSilent("supplyid","");
					return ;
			    }
		}
		super.onValueChanged(propertyName, value, oldValue);
	}


	private void total_linesChanged(Object value, SuProPay suProPay) {
		if(value == null){
			value = 0.0;
		}
		Long paytype = suProPay.getPaytype();
		if(paytype.equals(1L) || paytype.equals(2L)){
			BigDecimal total_lines = new BigDecimal(value.toString());
			if(ObjectHelper.isNULL(total_lines)){
				total_lines = BigDecimal.ZERO;
			}
			BigDecimal payexmoney = suProPay.getPayexmoney();
			if(!ObjectHelper.isNULL(payexmoney)){
				//当改变细目合计金额的时候，根据细目金额的不同，重新计算实付金额
				setPropertyValueSilent("total_out", DoubleArith.sub(total_lines, payexmoney));
			}
		}
	}

	/**
	 * 外币变化时取对应汇率
	 */
	
	private void forMoneyChanged(Object value, SuProPay suProPay) {
		if(value==null){
			return;
		}
		// The new currency's rate is looked up only when an original prepayment is selected;
		// otherwise exchange keeps its current value.
		Long fmid = Long.valueOf(value.toString());
		SuProPay oldSuProPay = suProPay.getOldSuProPay();	
		/**
		 * 若选择了原预付款单，货币种类变化后对应的汇率发生改变
		 */
		if(oldSuProPay!=null && oldSuProPay.getPayid()!=null){
			String sql = "select fmrate from pub_formoney where fmid =:fmid ";
			Map params = new HashMap();
			params.put("fmid", fmid);
			List<Map> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
			if (!ObjectHelper.isNULL(list)){
				Object mapValue = PubUtil.getMapValue(list.get(0), "fmrate");
				if(!ObjectHelper.isNULL(mapValue)){
					BigDecimal exchange = new BigDecimal(mapValue.toString());
					setPropertyValueSilent("exchange", exchange);
				}
			}
		}
	}
	
	private void total_outChanged(Object value, SuProPay suProPay) {
		if(value == null){
			value = 0.0;
		}
		// A null edit is treated as 0, so the amount text and the paytype 2 derivation see zero
		// rather than failing.
		BigDecimal total_out = new BigDecimal(value.toString());
		Long paytype = suProPay.getPaytype();
		String thismoney = total_out.toString();
		
		/**
		 * 调用方法转换成中文大写金额，再赋值给页面展示
		 */
		String chineseMoney = TransChineseMoneyUtil.getChineseMoney(thismoney);
		setPropertyValueSilent("chineseMoney", chineseMoney);
		
		if(paytype.equals(2L)){
			BigDecimal total_lines = suProPay.getTotal_lines()==null?BigDecimal.ZERO:suProPay.getTotal_lines();
			
			BigDecimal payexmoney = DoubleArith.sub(total_lines,total_out);
			
			setPropertyValueSilent("payexmoney", payexmoney);

			//转出税 =（细目合计-实付金额）的17%
			BigDecimal payextax = DoubleArith.mul(DoubleArith.sub(total_lines,total_out), new BigDecimal(0.17));
			setPropertyValueSilent("payextax", payextax);
		}else if(paytype.equals(3L)){
			resetProperty("payexmoney");
			resetProperty("payextax");
			SuProPay oldSuProPay = suProPay.getOldSuProPay();
			if(oldSuProPay!=null && oldSuProPay.getPayid()!=null){
				setPropertyValueSilent("total_lines", total_out);
			}
			getTmpFormObject();
		}
	}
	

	/**
	 * 转出金额变化时  反算实付金额
	 */
	private void payexmoneyChanged(Object value, SuProPay suProPay) {
		
		if(value == null){
			value = 0.0;
		}
		// A null edit is treated as 0 before any arithmetic.
		BigDecimal payexmoney = new BigDecimal(value.toString());
		if(ObjectHelper.isNULL(payexmoney)){
			payexmoney = BigDecimal.ZERO;
		}
		Long paytype = suProPay.getPaytype();
		//若为抵扣预付款，则转出金额变化时实付金额=细目合计-转出金额
		if(paytype.equals(2L)){
			BigDecimal total_lines = suProPay.getTotal_lines()==null?BigDecimal.ZERO:suProPay.getTotal_lines();
			if(ObjectHelper.isNULL(total_lines)){
				total_lines = BigDecimal.ZERO;
			}
			
			setPropertyValueSilent("total_out", DoubleArith.sub(total_lines, payexmoney));
			//转出税 = 转出金额/1.17 的17%
			BigDecimal payextax = DoubleArith.mul(DoubleArith.div(payexmoney,new BigDecimal(1.17),2) , new BigDecimal(0.17));
			setPropertyValueSilent("payextax", payextax);
		}
	}




	

	// Switches field editability and required status per paytype. Types 1 and 2 lock the employee
	// and goods fields and clear the goods. Type 2 also clears total_out, the employee and the
	// original prepayment and opens the transfer fields. Type 3 does the reverse. A null value
	// throws inside the try, is printed, and changes nothing.
	private void paytypeChanged(Object value) {
		try {
			Long paytype = Long.valueOf(value.toString());
			if(paytype.equals(1L)){
				canEditable("employee.opcode", false);
				setFieldUnNecessary("total_out");
				setFieldUnNecessary("employee.opcode");
				//货品仅在paytype=3时启用
				resetProperty("goodsid");
				resetProperty("goods");
				canEditable("goods.opcode",false);
			}else if(paytype.equals(2L)){//抵扣预付款
				setPropertyValue("total_out", null);
				resetProperty("employee");
				resetProperty("oldSuProPay");
				canEditable("total_out", false);
				
				canEditable("employee.opcode", false);

				
				canEditable("oldSuProPay.payid", false);
				canEditable("payexmoney", true);
				canEditable("payextype", true);
				canEditable("payextax", true);
		
				setFieldUnNecessary("total_out");
				setFieldUnNecessary("employee.opcode");
				//货品仅在paytype=3时启用
				resetProperty("goodsid");
				resetProperty("goods");
				canEditable("goods.opcode",false);
			}else if(paytype.equals(3L)){
				canEditable("total_out", true);
				setFieldNecessary("total_out");
				setFieldNecessary("employee.opcode");

				resetProperty("payexmoney");
				resetProperty("payextype");
				resetProperty("payextax");
				canEditable("payexmoney", false);
				canEditable("payextype", false);
				canEditable("payextax", false);
				
				
				canEditable("employee.opcode", true);
				
				canEditable("oldSuProPay.payid", true);
				
				//货品仅在paytype=3时启用
				canEditable("goods.opcode",true);
						
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	// Ties the required flag of total_out and employee to paytype 3, the same rule onCheck
	// enforces for the employee. planid follows the same SuProPayPlanid test as isHideField, so it
	// is shown and required together. A failure reading the parameter falls through to the base
	// form.
	@Override
	protected Boolean isFieldNecessary(String field) {
		if (field.equals("total_out") || field.equals("employee.opcode")) {
			Long paytype=(Long) getPropertyValue("paytype");
			// The Long is unboxed here, so this is a numeric comparison with 3.
			if(paytype!=null &&paytype ==3){
				return true;
			}else{
				return false;
			}
		}
		//控制planid非空    系统子参数SuProPayPlanid=1则非空
		else if(field.equals("planid")){
			try {
				String SuProPayPlanid = getSubSysParam(getSubsystemid(),"SuProPayPlanid");
				if(SuProPayPlanid!=null && SuProPayPlanid.equals("1")){
					return true;
				}
				return false;
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return super.isFieldNecessary(field);
	}


	// Clears agent and supplier bank details first so no value from the previous supplier
	// survives. It then fills the agent and the bank details in turn: a single match is set
	// directly, several matches open a picker whose first result is used. If the agent picker
	// returns nothing, the method returns before the bank lookup, leaving the bank fields empty.
	private void supplyerChanged(Object value, SuProPay suProPay) {
		resetProperty("agent");
		resetProperty("supplybankname");
		resetProperty("supplyaccno");
		if(value==null){
			return;
		}
		Long supplyid = Long.valueOf(value.toString());
		Long entryid = suProPay.getEntry().getEntryid();
		//供应商改变后  经营商也改变
		String hql;
		hql =" from CompanyToAgent as agent"+
		     " where agent.type=1"+
		     " and agent.companyid =:companyid"+
		     "  and entryid =:entryid";
		Map params = new HashMap();
		params.put("companyid", supplyid);
		params.put("entryid",entryid);
		List agentlist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, CompanyToAgent.class);
		if(agentlist==null||agentlist.size()==0){
			resetProperty("agent");
		}
		else if(agentlist.size()==1){
			CompanyToAgent companytoagent = (CompanyToAgent) agentlist.get(0);
			setPropertyValueSilent("agent", companytoagent.getAgent());
		}else if(agentlist.size()>1){
			AgentPicker picker = new AgentPicker();
			List<HighQuery> querylist = new ArrayList<HighQuery>();
			try {
				// When agentDistCompanyFlag is null or "1", the picker lists only agents linked to
				// this supplier for this entry or for no entry; "0" shows every agent.
				String subSysParam = getSubSysParam(getSubsystemid(), "agentDistCompanyFlag"); //null || “1” 管理   “0”不启用
				if(subSysParam==null || subSysParam.equals("1")){
					
					//以下的where只  为 经营商供应商关系分配表起作用
					HighQuery query = new HighQuery();
					query.setProperties("sql_wheres");
					String wheres = new StringBuilder(" exists(select agentid from pub_company_to_agent t where t.agentid={alias}.agentid and t.type=")
					.append(PubConstant.companyToAgent_Type.SUPPLYER).append(" and t.companyid=").append(supplyid)
					.append(" and (t.entryid is null or t.entryid= ").append(entryid).append("))").toString();
					query.setValue1(wheres);
					query.setType("=");
					query.setSelect(true);
					query.setClassType(String.class);
					querylist.add(query);
				}
				picker.appendExtraWheres(querylist);
				picker.setAutoSelect(true);
				picker.setAutoReturn(true);
				picker.showView();
				
				List result = picker.getReultList();
				if(result==null){
					return;
				}
				Agent companytoagent = (Agent) result.get(0);
				// Unlike the single-match branch, the picked agent and its id are written with the
				// non-silent setter.
				setPropertyValue("agent", companytoagent);
				setPropertyValue("agentid", companytoagent.getAgentid());
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}
		
		//供应商改变后  供应商开户行相应改变
				hql = new StringBuilder("From SuInvInfo s where s.companyid=").append(supplyid).toString();
				List supplybanklist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, null, SuInvInfo.class);
				if(supplybanklist==null||supplybanklist.size()==0){
					
				}
				else if(supplybanklist.size()==1){
					SuInvInfo suInvInfo = (SuInvInfo) supplybanklist.get(0);
					setPropertyValueSilent("supplybankname", suInvInfo.getBankname());
					setPropertyValueSilent("supplyaccno", suInvInfo.getAccno());
				
			}else if(supplybanklist.size()>1){
				SuInvInfoPicker piker = new  SuInvInfoPicker();
				List<HighQuery> querylist = new ArrayList<HighQuery>();
				HighQuery query = new HighQuery();
				query = new HighQuery();
				query.setProperties("companyid");
				query.setValue1(supplyid);
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
				piker.appendExtraWheres(querylist);
				piker.setAutoSelect(true);
				
				piker.showView();
				
				List result = piker.getReultList();
				if(result==null){
					return;
				}
				SuInvInfo suInvInfo = (SuInvInfo) result.get(0);
				setPropertyValueSilent("supplybankname", suInvInfo.getBankname());
				setPropertyValueSilent("supplyaccno", suInvInfo.getAccno());
			}
		
	}
	
	// Only the accept-notes picker gets an extra command, "newNotesno", which lets the user create
	// a note without leaving the picker; all other fields get null.
	@Override
	public ActionCommand[] getPickerOtherActionCommands(String name, final Picker pickerView) {
		if(name.equals("acceptNotes.notesno")){
			
			ActionCommand otherActionCommand = new ActionCommand("newNotesno") {

				protected void doExecuteCommand() {
					AcceptNotesTableForm othertableForm = new AcceptNotesTableForm(new EOTDataStore(),new AcceptNotesView().getModelId());
					
					// The new note starts dated with the server date, usestatus 1 and notestype 2,
					// the note type listed when the settle type is 8.
					AcceptNotes acceptNotes = new AcceptNotes();
					acceptNotes.setCredate(EOTServerHelper.getServerSysDate());
					acceptNotes.setUsestatus(1L);
					acceptNotes.setNotestype(2L);
					
					AcceptNotesForm otherForm = new AcceptNotesForm(acceptNotes, new AcceptNotesView().getModelId());
					EOTDataStore dataStore = new EOTDataStore();
					PropertyesDialog dialog = new PropertyesDialog(othertableForm,othertableForm.getId(),dataStore,otherForm,null,null){

						@Override
						protected boolean onFinish() {
							//把新建的票据传到服务器进行保存
							EOTEntity entity = otherForm.getTmpFormObject();
							boolean canFinish = otherForm.canFinish();
							if(!canFinish){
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
							
							//发送到服务器进行保存	
							Courier courier = new Courier();
							courier.addObject("root", root);

							courier.addObject("roleOpParams",new HashMap());

							EOTReqHelper req = new EOTReqHelper();
							Courier respCourier = req.sendRequest(courier,
									"eotserver",
									"acceptNotes_save");	

							Map<String,Object> paramMap = respCourier.getParamMap();
							String message = (String) paramMap.get("message");
							message = (String) paramMap.get("message");
							if (message != null){
								SuProPayForm.this.showMessage("提示",message);
							}
							
							root = (DefaultMutableTreeNode) paramMap.get("root");
							Object userObject = root.getUserObject();
							DefaultMutableTreeNode childAt = (DefaultMutableTreeNode) root.getChildAt(0);
							
							//将返回的对象放入选择器的结果列表
							pickerView.getView().getResultTable().getFinalEventList().clear();
							pickerView.getView().getResultTable().getFinalEventList().add(childAt.getUserObject());
							
							//退出新增界面
							return true;
						}
						
						
					};
					// Registers the table form to receive the dialog's property changes before the
					// dialog is shown.
					dialog.addPropertyChangeListener(othertableForm);
					dialog.showDialog();
				}
				
			};
			
			return new ActionCommand[]{otherActionCommand};
		}
		return null;
	}
	
	// When role parameter bankopcodeflag is "1", lets bank, sales department, settle type and note
	// fields stay editable on a read-only form. The names are added to the vector returned by the
	// base form.
	@Override
	protected Vector<String> getCanModifiedWhenReadOnlyFields() {
		Vector<String> v = super.getCanModifiedWhenReadOnlyFields();
		String bankopcode = getRoleOpParams("bankopcodeflag");
		if("1".equals(bankopcode)) {
			//开户银行
			v.add("bank.bankopcode");
			v.add("salesDept.opcode");
			v.add("settleType.settletype");
			v.add("acceptNotes.notesno");
		}
		return v;
	}


	private Logger logger = LoggerFactory.getLogger(SuProPayForm.class);
	

}
