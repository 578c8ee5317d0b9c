/*
 * Edit form for a purchase agreement. It reacts to field edits, narrows what the pickers offer,
 * and checks the payback rules before saving. onValueChanged works on the unsaved form object.
 * Choosing a supplier looks up its agents and fills one in or offers a choice. A start date
 * derives the end date, and changing a payback choice clears the value that depends on it. A goods
 * id loads its smallest pack, and the margin decides whether payback way and time are required.
 * isFieldNecessary applies the same margin rule when asked, and onCheck enforces it again with the
 * day and amount dependencies.
 */
package com.meldavan.scm.su.order.suagreement.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.DateHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.base.company.CompanyToAgent;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.constant.SaUsestatus;
import com.meldavan.scm.pub.constant.SuAgreement_receivabletime;
import com.meldavan.scm.pub.constant.SuAgreement_receivableway;
import com.meldavan.scm.pub.constant.SuUsestatus;
import com.meldavan.scm.pub.picker.CompanyToAgentPicker;
import com.meldavan.scm.su.order.suagreement.domain.SuAgreement;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * <p>
 *
 * 采购协议单编辑界面：
 *            1、字段联动控制
 *            2、选择器过滤条件
 *            3、回款方式、回款时机数据校验
 *
 * <p>类名：SuAgreementForm</p>
 *
 *
 */
public class SuAgreementForm extends EOTForm {
	private static final long serialVersionUID = 1L;


	public SuAgreementForm(SuAgreement suAgreement, String modelid) {
		super(suAgreement, modelid);
		this.setId(modelid);
	}

	/**
	 * 单据编辑框分组显示，此处分基本信息、其他
	 */
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
	/**
	 * 联动控制
	 */
    public void onValueChanged(String propertyName, Object value, Object oldValue) {
    	// Every branch reads the unsaved edit copy, so the entity id comes from what is on screen.
    	SuAgreement suAgreement = (SuAgreement)getTmpFormObject();
		if("supplyer".equals(propertyName)){

			Supplyer supplyer = (Supplyer)value;
			// A cleared supplier leaves the agent unchanged and returns before the superclass
			// handler runs.
			if(supplyer==null){
				return;
			}

			Long supplyid = supplyer.getSupplyid();
			Long  entryid =suAgreement.getEntry().getEntryid();
			// The old agent is cleared before the lookup, so a new supplier never keeps the
			// previous supplier's agent, even when no new agent is found.
			resetProperty("agent");
			// Without a supplier id there is nothing to look up, and this return also skips the
			// superclass handler.
			if(supplyid==null){
				return ;
			}

			//查询供应商supplyid、业务实体entryid下的代理人
			String hql=" from CompanyToAgent as agent where agent.type=1 and agent.companyid =:companyid  and agent.entryid =:entryid";

			Map params = new HashMap();
			params.put("companyid", supplyid);
			params.put("entryid", entryid);

			try {
				List agentlist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, CompanyToAgent.class);

				//如果存在唯一的代理人，自动赋值
				if(agentlist!=null && agentlist.size()!=0){
					// One match is filled in directly. Two or more open a picker restricted by the
					// same three conditions: type 1, the supplier's company id and the entity id.
					// No match leaves the agent empty.
					if(agentlist.size()==1){
						CompanyToAgent companytoagent  = (CompanyToAgent) agentlist.get(0);
						setPropertyValue("agent", companytoagent.getAgent());
					}else if(agentlist.size()>1){
						//存在多个符合要求的代理人，通过选择器选择
						CompanyToAgentPicker  picker = new CompanyToAgentPicker();
						List<HighQuery> querylist = new ArrayList<HighQuery>();
						HighQuery query = new HighQuery();
						query.setProperties("type");
						query.setValue1(1L);
						query.setSelect(true);
						query.setClassType(Long.class);
						querylist.add(query);
						query = new HighQuery();
						query.setProperties("company.companyid");
						query.setValue1(supplyid);
						query.setSelect(true);
						query.setClassType(Long.class);
						querylist.add(query);
						query = new HighQuery();
						query.setProperties("entry.entryid");
						query.setValue1(entryid);
						query.setSelect(true);
						query.setClassType(Long.class);
						querylist.add(query);
						picker.appendExtraWheres(querylist);
						picker.setAutoSelect(true);
						picker.setAutoReturn(true);
						picker.showView();

						List result = picker.getReultList();
						// Closing the picker without a choice leaves the agent cleared and returns
						// before the superclass handler.
						if(result==null){
							return ;
						}
						CompanyToAgent  companytoagent  =(CompanyToAgent) result.get(0);//取选择结果的第一行
						setPropertyValue("agent", companytoagent.getAgent());
					}
				}

			} catch (Exception e) {
			}
		}
		// 起始时间
		if (propertyName.equals("startdate")) {
			Date startdate = (Date) value;
			if(startdate!=null){
				// The end date is one year after the start, less one day, so March 15 gives March
				// 14 of the next year. A start of February 29 becomes February 28 a year later,
				// then February 27.
				Date enddate = date_addYear(startdate, 1);
				// 结束日期在返回是扣除一天
				Date add_date = DateHelper.add_date(enddate, "-1");
				this.setPropertyValueSilent("enddate", add_date);
			}
		}

		if (propertyName.equals("receivableway")) {
			// The day count only belongs to the chosen payback way, so any change of way clears
			// it; the task amount is cleared the same way when the payback time changes.
			resetProperty("receivableway_days");
		}
		if (propertyName.equals("receivabletime")) {
			resetProperty("receivabletime_amount");
		}
		//根据商品ID 带出包装码表最小规格
		if (propertyName.equals("goods.goodsid")) {
			// The previous pack detail is cleared first, so a goods id with no detail rows leaves
			// the field empty instead of stale.
			resetProperty("goodsDetail");
			Long goodsid = (Long) value;
			// Sorting by packsize ascending makes the first row the smallest pack.
			String hql = "from GoodsDetail as goodsdtl where goodsdtl.goodsid=:goodsid order by goodsdtl.packsize";
			Map params = new HashMap();
			params.put("goodsid", goodsid);
			List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,
					hql, params, GoodsDetail.class);
			if (list != null && list.size() > 0) {
				GoodsDetail goodsDetail = (GoodsDetail) list.get(0);
				setPropertyValueSilent("goodsDetail", goodsDetail);
			}
		}
		if(propertyName.equals("margin")){
			// The margin is read back from the form rather than taken from the value parameter.
			BigDecimal margin=(BigDecimal) getPropertyValue("margin");
			if(ObjectHelper.isNULL(margin)){
				// With no margin, payback way and time become optional; with one they become
				// required. isFieldNecessary and onCheck keep the same rule.
				setFieldUnNecessary("receivableway");
				setFieldUnNecessary("receivabletime");
			}else{
				setFieldNecessary("receivableway");
				setFieldNecessary("receivabletime");
			}
		}
		// Runs for every property, except when the supplier branch returned early.
		super.onValueChanged(propertyName, value, oldValue);
	}
	/** 
	 * 日期增加指定年数，出错时返回null
	 */
	public Date date_addYear(Date date,int number){
		try{
			SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
			String s_date=sdf.format(date);//把时间格式化
			Date d_date=sdf.parse(s_date);
			Calendar cal=Calendar.getInstance();
			cal.setTime(d_date);
			cal.add(Calendar.YEAR, number);//加number年
			return cal.getTime();
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}

	@SuppressWarnings("rawtypes")
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		// The base conditions are fetched first. Each case below appends one raw SQL condition
		// under the sql_wheres property, correlated to the picked row through the {alias} token.
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		SuAgreement formObject = (SuAgreement) getTmpFormObject();
		// Every picker case filters by the entity of the agreement being edited.
		Long entryid = formObject.getEntry().getEntryid();
		//代理人选择
		if (fieldName.equals("agent.agentopcode")) {

			Supplyer supplyer = formObject.getSupplyer();
			// Without a supplier the user is warned. The condition 1>2 matches no row, so the
			// agent picker lists nothing.
			if (supplyer == null || supplyer.getSupplyid()<0) {
				JOptionPane.showMessageDialog(null, "请选择供应商！");
				HighQuery query = new HighQuery();
				query.setProperties("sql_wheres");
				query.setValue1(" 1>2");
				query.setType("=");
                query.setSelect(true);
                query.setClassType(String.class);
				querylist.add(query);
				return querylist;
			}
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");

			// 只取该供应商在当前业务实体下（或未指定业务实体）的代理人
			StringBuilder wheres = new StringBuilder("");
			// An agent qualifies when a supplier-type link ties it to this supplier and that
			// link's entity is either unset or the current one. This is looser than the exact
			// entity match used when a supplier is chosen.
			wheres.append(" exists(select agentid from pub_company_to_agent t where t.agentid={alias}.agentid");
			wheres.append(" and t.type=").append(
					PubConstant.companyToAgent_Type.SUPPLYER);
			wheres.append(" and t.companyid=").append(supplyer.getSupplyid());
			wheres.append(" and (t.entryid is null or t.entryid= ").append(entryid);
			wheres.append("))");
			query.setValue1(wheres.toString());
			query.setType("=");
            query.setSelect(true);
            query.setClassType(String.class);
			querylist.add(query);
			return querylist;

		} else  if (fieldName.equals("supplyer.supplyopcode")) {
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			StringBuilder wheres = new StringBuilder("");
			// nvl counts a missing quality status as waiting for approval and a missing purchase
			// status as disabled. So only suppliers explicitly marked qualified and enabled in
			// this entity are offered.
			wheres.append(" exists (select t.supplyid from pub_entry_supplyer t where  nvl(gspusestatus,")
			.append(GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE).append(") =")
			.append(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED)
			.append(" and nvl(suuesstatus,").append(SuUsestatus.DISABLE).append(") =").append(SuUsestatus.ENABLE)
			.append(" and t.supplyid={alias}.supplyid and t.entryid=").append(entryid)
			.append(")");
			query.setValue1(wheres.toString());
			query.setType("=");
            query.setSelect(true);
            query.setClassType(String.class);
			querylist.add(query);
			return querylist;
		} else if(fieldName.equalsIgnoreCase("goods.opcode")){
			HighQuery query=new HighQuery();
			query.setProperties("sql_wheres");
			query.setType("=");
			StringBuilder wheres = new StringBuilder("");
			// Goods follow the same qualified-and-enabled rule. They also exclude rows whose
			// accflag is 5, with a missing accflag counted as 0.
			wheres.append(" exists (select goodsid from pub_entry_goods t where  nvl(gspusestatus,")
			.append(GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE).append(") =")
			.append(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED)
			.append(" and nvl(suuesstatus,").append(SuUsestatus.DISABLE).append(") =").append(SuUsestatus.ENABLE)
			.append(" and t.goodsid = {alias}.goodsid and t.entryid=").append(entryid)
			.append(")");
			wheres.append(" and nvl({alias}.accflag,0)<>5");
			query.setValue1(wheres.toString());
			query.setClassType(String.class);
			query.setSelect(true);
			querylist.add(query);
			return querylist;
		} else if (fieldName.equals("agreementarea.customopcode")) {
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			StringBuilder wheres = new StringBuilder("");
			// Customers for the agreement area must be qualified and sales-enabled in this entity,
			// with the same nvl defaults.
			wheres.append(" exists (select 1 from pub_entry_customer t where  nvl(t.gspusestatus,")
			.append(GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE).append(") =")
			.append(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED)
			.append(" and nvl(t.sausestatus,").append(SaUsestatus.DISABLE).append(") =").append(SaUsestatus.ENABLE)
			.append(" and t.customid = {alias}.customid and t.entryid=").append(entryid)
			.append(")");
			query.setValue1(wheres.toString());
			query.setType("=");
			query.setClassType(String.class);
            query.setSelect(true);
			querylist.add(query);
			return querylist;
		}
		// Other fields get the superclass conditions unchanged.
		return super.getPickerOtherWheres(fieldName);
	}
    /**
     * 业务规则校验：回款方式、回款时机的联动控制校验
     */
	@Override
	public boolean onCheck() {
		// The checks run in order and stop at the first failure with a message; the superclass
		// check runs only when all of them pass.
		SuAgreement suAgreement = (SuAgreement)getTmpFormObject();
		BigDecimal margin = suAgreement.getMargin();
		Long receivableway = suAgreement.getReceivableway();
		Long receivableway_days = suAgreement.getReceivableway_days();
		Long receivabletime = suAgreement.getReceivabletime();
		suAgreement.getGoodsDetail();
		BigDecimal agreementqty = suAgreement.getAgreementqty() == null ? BigDecimal.ZERO
				: suAgreement.getAgreementqty();
		BigDecimal receivabletime_amount = suAgreement.getReceivabletime_amount();
		// A margin requires both payback way and payback time.
		if(margin!=null){
			if(receivableway==null||receivabletime==null){
				showMessage("提示","采购协议有保证金时，回款方式、回款时机必输！");
				return false;
			}
		}
		if(receivableway!=null){
			// The TASKBACK way needs a day count, and the SPECIFIEDNUMBER time below needs a task
			// amount; other values need neither.
			if (receivableway.equals(SuAgreement_receivableway.TASKBACK)) {
				if (receivableway_days == null) {
					showMessage("提示","回款方式为'协议到期之后N天收回','款收回天数'必输！");
					return false;
				}
			}
		}
		if(receivabletime!=null){
			if (receivabletime
					.equals(SuAgreement_receivabletime.SPECIFIEDNUMBER)) {
				if (receivabletime_amount == null) {
					showMessage("提示","回款时机为'完成任务量时','回款任务量'必输！");
					return false;
				}
			}
		}
		return super.onCheck();
	}



	@Override
	protected Boolean isFieldNecessary(String field) {
		// Both payback fields are required exactly when ObjectHelper.isNULL does not report the
		// margin empty, matching the toggles made when the margin changes. Other fields defer to
		// the superclass.
		if(field.equals("receivableway")){
			BigDecimal margin=(BigDecimal) getPropertyValue("margin");
			if(ObjectHelper.isNULL(margin)){
				return false;
			}
			return true;
		}else if(field.equals("receivabletime")){
			BigDecimal margin=(BigDecimal) getPropertyValue("margin");
			if(ObjectHelper.isNULL(margin)){
				return false;
			}
			return true;
		}
		return super.isFieldNecessary(field);
	}



}
