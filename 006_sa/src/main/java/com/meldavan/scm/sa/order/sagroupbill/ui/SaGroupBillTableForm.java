/*
 * Backs the master list of group sales bills. It builds new bills with default values, allows edit
 * and delete only according to the selected bill's status, and runs a confirm command that checks
 * each selected bill before sending the whole selection to the server. A new bill takes its
 * stock-account set from the role parameter "seSet", which registRoleOpParams declares and
 * findstSet resolves through a server request. Each master row gets a child detail table form, and
 * list queries are limited to the current user's entry. For chain 1, the confirm check reads each
 * bill's detail lines and totals their margin amounts against the agent's booked margin balance.
 */
package com.meldavan.scm.sa.order.sagroupbill.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.busi.busihelper.BusiHelper;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.constant.SaType;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.order.sagroupbill.domain.SaGroupBill;
import com.meldavan.scm.sa.order.sagroupbill.domain.SaGroupBillDtl;
import com.meldavan.scm.tr.base.stset.domain.Stset;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SaGroupBillTableForm extends EOTTableForm implements ApplicationListener {

	public SaGroupBillTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SaGroupBillTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Builds the detail table form with its own empty data store and a property form bound to a
	 * blank SaGroupBillDtl. It registers the form as a child, with this form as its parent, so
	 * detail rows follow the master.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTDataStore _dataStore = new EOTDataStore();
		SaGroupBillDtlTableForm childForm = new SaGroupBillDtlTableForm(_dataStore,
				"saGroupBillDtl");

		childForm.setPropertyForm(new SaGroupBillDtlForm(new SaGroupBillDtl(), "saGroupBillDtl"));
		childForm.setParentForm(this);
		addChildForm(childForm);

		return childForm;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	/**
	 * Fills a new bill with defaults before editing. If "seSet" is empty or finds no set, only a
	 * message is shown, and the bill is still returned without a stock-account set. A non-numeric
	 * value makes Long.parseLong throw NumberFormatException. Currency is preset to id 0 with an
	 * exchange rate of 1, and the entry and input clerk come from the logged-in user.
	 */
	@Override
	public EOTEntity beforeNew() {
		SaGroupBill saGroupBill = new SaGroupBill();
		String stSets = getRoleOpParams("seSet");
		if (stSets == null || stSets.equals("")) {

			showMessage("提示", "没有定义发货保管帐集合，请检查!");

		} else {
			Long stsetid = Long.parseLong(stSets);
			Stset stSet = findstSet(stsetid);
			if (stSet != null) {
				saGroupBill.setStset(stSet);
				saGroupBill.setStsetid(stsetid);

			} else {
				showMessage("提示", "未查询到定义的发货保管帐集合，请检查!");
			}
		}

		saGroupBill.setUsestatus(PubConstant.sashippingConstant.TMPED);
		saGroupBill.setApproveflag(PubConstant.sashippingConstant.APP_INIT);
		saGroupBill.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		saGroupBill.setSatypeid(SaType.SA);
		saGroupBill.setCredate(EOTServerHelper.getServerSysDate());

		saGroupBill.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		saGroupBill.setEntry(ErpClientUserManager.getEntry());
		saGroupBill.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		saGroupBill.setInputMan(ErpClientUserManager.getEmployee());

		saGroupBill.setComefrom(1L);
		saGroupBill.setSa_mode((long) 1);
		saGroupBill.setFix_mode((long) 1);
		saGroupBill.setReceiveflag(0L);
		saGroupBill.setComefrom((long) 1);
		saGroupBill.setInvtype(1L);
		saGroupBill.setDelivermethod(1L);
		saGroupBill.setTranmethod(1L);

		ForMoney forMoney = new ForMoney();
		forMoney.setFmid(0L);
		forMoney.setFmname("人民币");
		forMoney.setFmopcode("RMB");
		saGroupBill.setFmid(0L);
		saGroupBill.setForMoney(forMoney);
		saGroupBill.setExchange(BigDecimal.ONE);

		saGroupBill.setAssessdate(EOTServerHelper.getServerSysDate());

		saGroupBill.setCredate(EOTServerHelper.getServerSysDate());
		return saGroupBill;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new SaGroupBillForm(new SaGroupBill(), "saGroupBill");
	}

	/**
	 * Asks the server operation salesShipping_findstSet for the set with this id. It returns null
	 * when the response map is missing, holds no "stset", or the set found has no id, so callers
	 * only need to test for null.
	 */
	private Stset findstSet(Long stsetid) {
		Stset stset = null;

		Courier reqCourier = new Courier();
		reqCourier.addObject("stsetid", stsetid);

		EOTReqHelper reqHelper = new EOTReqHelper();
		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "salesShipping_findstSet");
		Map<String, Object> paramMap = respCourier.getParamMap();
		if (paramMap != null) {
			stset = (Stset) paramMap.get("stset");
		}

		if (stset != null && stset.getStsetid() != null) {
			return stset;
		} else {
			return null;
		}
	}

	/**
	 * Declares the role parameters this form reads. beforeNew parses "seSet" as a Long id;
	 * "chainId" is only declared here.
	 */
	@Override
	public void registRoleOpParams() {
		EOTRoleOpParam param = new EOTRoleOpParam("seSet", "", "", "默认保管账集合");
		this.addRoleOpParam(param);
		param = new EOTRoleOpParam("chainId", "", "", "可使用的供应链ID");
		this.addRoleOpParam(param);
		super.registRoleOpParams();
	}
	@Override
	protected void registerCommands() {
		addCommand("confirm");// 确认

		super.registerCommands();

	}
	/**
	 * Confirm runs its own checks first. Every command id, confirm included, then still falls
	 * through to the superclass handler.
	 */
	@Override
	public void doExecuteCommand(String commandId) {
		if ("confirm".equals(commandId)) {
			confirm(commandId);
		}
		super.doExecuteCommand(commandId);

	}

	/**
	 * Confirms the selected bills in one batch. The first bill that is not temporary, is already
	 * in a workflow, or has no detail lines stops the whole run with a message, and nothing is
	 * sent. sendToServer receives the full list only when every bill passes.
	 */
	private void confirm(String commandId) {
		List list = getSelectDataList();
		if (list.size() <= 0) {
			showMessage("提示", "请选择一条单据进行确定!");
		} else {
			for (int i = 0; i < list.size(); i++) {
				SaGroupBill sadoc = (SaGroupBill) list.get(i);
				Long usestatus = sadoc.getUsestatus();
				if (!usestatus.equals(PubConstant.sashippingConstant.TMPED)) {
					showMessage("提示", "只有临时状态的单据才可以确定!");
					return;
				}
				String processInstanceId = sadoc.getProcessInstanceId();
				if (processInstanceId != null && !"".equals(processInstanceId)) {
					showMessage("提示", "单据已经送审,需审批后完成确定！");
					return;
				}
				// 判断保证金余额
				Long salesid = sadoc.getSalesid();
				// Detail lines are loaded from the query by the bill's salesid rather than taken
				// from the child form, so the check works on stored rows.
				StringBuilder hql = new StringBuilder(" from SaGroupBillDtl as t where t.salesid = ").append(salesid);
				List<Map<String, Object>> list1 = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql.toString(), null,
						SaGroupBillDtl.class);
				if (list1.size() > 0) {
					BigDecimal totalOfDoc = BigDecimal.ZERO;
					// A missing agent id becomes 0, so the margin lookup still runs, with agentid
					// 0.
					Long agentid = sadoc.getAgentid() == null ? 0L : sadoc.getAgentid();
					for (int j = 0; j < list1.size(); j++) {
						SaGroupBillDtl sadtl = (SaGroupBillDtl) list1.get(j);

						// 判断供应链ID是否为1
						Long gyl = sadoc.getChainid();
						// Margins are checked only when the bill's chain id is 1. For other
						// chains, it only matters that detail lines exist.
						if (gyl != null && gyl == 1L) {
							Long goodsid = sadtl.getGoodsid();
							BigDecimal goodsqty = sadtl.getGoodsqty();
							BigDecimal unitprice = sadtl.getUnitprice();

							BigDecimal sysmarginmoney = null;
							if (agentid != null && goodsid != null) {
								String sql1 = new StringBuilder("select nvl(t.marginscale,0) marginscale,nvl(t1.sysmarginmoney,0)sysmarginmoney from bms_su_high_price t,bms_agent_def t1 where "
										+ "t.agentid=t1.agentid and nvl(t1.conmargin,0)=1and t.usestatus =1 and "
										+ "t.supplyid=5026"
										+ " and t.goodsid=").append(goodsid).append("and t.agentid=").append(agentid).toString();
								EOTMap map1 = new EOTMap();
								List marginscaleList = BusiHelper.doSelectBySql(sql1, map1);
								if (marginscaleList != null && marginscaleList.size() != 0) {//如果判“是否缴纳保证金”为“是”，则重新判断保证金余额=帐上保证金余额-单据合计金额；
									EOTMap samap = (EOTMap) marginscaleList.get(0);
									BigDecimal marginscale = samap.getBigDecimal("marginscale");
									//拿到保证金比例马上与单价*数量相乘

									BigDecimal marginmoney = goodsqty.multiply(unitprice).multiply(marginscale);
									totalOfDoc = totalOfDoc.add(marginmoney);
									sysmarginmoney = samap.getBigDecimal("sysmarginmoney");//拿到账上保证金金额
									// The balance is compared only on the last detail line, using
									// that line's booked balance against the running total. If the
									// last line has no margin row, no comparison is made. For
									// example, a balance of 50 against a total of 60 asks the
									// user, and any answer other than Yes (0) ends confirm without
									// sending any bill.
									if(j+1==list1.size()&&DoubleArith.compareTo(sysmarginmoney, totalOfDoc)<0) {
										int n = JOptionPane.showConfirmDialog(null,  "保证金余额【"+sysmarginmoney+"】不足，本次需扣除【"+totalOfDoc+"】是否继续", "提示", JOptionPane.YES_NO_OPTION);
										if(n!=0) {
											//如果不继续重新选择
											return;
										}
									}
								}
							}
						}
					}
				} else {
					showMessage("提示", "没有细单不允许确定！");
					return;
				}
			}
			sendToServer(commandId, list);
		}
	}

	/**
	 * Editing is allowed only for a temporary bill that the workflow still lets be edited. A null
	 * status counts as not editable.
	 */
	@Override
	public boolean canModify() {
		SaGroupBill saGroupBill = (SaGroupBill) getSelectData();
		if (saGroupBill.getUsestatus() != null && saGroupBill.getUsestatus().equals(PubConstant.sashippingConstant.TMPED)
				&& isWfEditable(saGroupBill)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Uses the same status rule as canModify, but tells the user why deletion is refused.
	 */
	@Override
	public boolean canDelete() {
		SaGroupBill saGroupBill = (SaGroupBill) getSelectData();
		if (saGroupBill.getUsestatus() != null && saGroupBill.getUsestatus().equals(PubConstant.sashippingConstant.TMPED)) {
			if (!isWfEditable(saGroupBill)) {
				showMessage("提示", "单据已经送审，不能删除！");
				return false;
			}
			return true;
		} else {
			showMessage("提示", "请选择临时状态的单据进行删除！");
			return false;
		}
	}

	@Override
	public boolean isMybatisQuery() {
		return true;
	}
	/**
	 * Adds an equality filter on model.entryid, set to the logged-in user's entry id, to the
	 * superclass conditions, so the list shows only bills of the current entry.
	 */
	@Override
	public List<HighQuery> appendExtraWheres() {
		Entry entry = ErpClientUserManager.getEntry();
		List<HighQuery> list = super.appendExtraWheres();
		HighQuery query = new HighQuery();
		query.setProperties("model.entryid");
		query.setValue1(entry.getEntryid());
		query.setClassType(Long.class);
		query.setSelect(true);
		query.setType("=");

		list.add(query);
		return list;
	}

	private Logger logger = LoggerFactory.getLogger(SaGroupBillTableForm.class);
}
