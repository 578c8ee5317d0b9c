/*
 * Edits one detail row of a stock quantity adjustment, moving a quantity of one goods from an
 * original batch, position and agent to new ones. Almost every method reads the header adjustment
 * from the parent form's selected row, which supplies the storage, status and storage id. Picker
 * filters, editable and required fields, and price recalculation are derived from that header,
 * from role parameters and from the row's current property values. onCheck runs a fixed chain of
 * validations before save and stops at the first one that returns.
 */
package com.meldavan.scm.st.base.qtydetailadj.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.busi.busihelper.BusiHelper;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.constant.AdjustConstant;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.st.base.qtydetailadj.domain.QtyDetailAdj;
import com.meldavan.scm.st.base.qtydetailadj.domain.QtyDetailAdjDtl;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The form depends on getTableForm().getParentForm() returning the header form, so it only works
 * embedded under an adjustment header.
 */
public class QtyDetailAdjDtlForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	/**
	 * The model id is also used as this form's id.
	 */
	public QtyDetailAdjDtlForm(QtyDetailAdjDtl qtyDetailAdjDtl, String modelid) {
		super(qtyDetailAdjDtl, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	public boolean getInitFlag() {
		return false;
	}

	protected EOTTableFormBuilder createFormBuilder() {
		EOTTableFormBuilder builder = new EOTTableFormBuilder(getBindingFactory(), this, 4);
		return builder;
	}

	@SuppressWarnings({ "unchecked" })
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		// This list holds the single condition 1=2, which matches no rows; it is returned whenever
		// the needed context is missing, so the picker shows nothing instead of an unfiltered
		// list.
		List<HighQuery> errorList = new ArrayList<HighQuery>();
		HighQuery query = new HighQuery();
		query.setProperties("sql_wheres");
		query.setValue1(" 1=2 ");
		query.setSelect(true);
		errorList.add(query);
		// The base conditions are kept, and each branch below appends its own condition to them.
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);

		if ("goods.opcode".equals(fieldName)) {
			QtyDetailAdjDtl qtyDetailAdjDtl = (QtyDetailAdjDtl) getFormObject();
			if (qtyDetailAdjDtl == null) {
				return errorList;
			}
			// The header row selected in the parent form supplies the storage that limits the
			// goods picker.
			QtyDetailAdj qtyDetailAdj = (QtyDetailAdj) this.getTableForm().getParentForm().getSelectData();
			if (qtyDetailAdj == null) {
				return errorList;
			}
			Storage storage = qtyDetailAdj.getStorage();
			if (storage == null) {
				return errorList;
			}
			Long storageid = storage.getStorageid();

			// By default goods are limited to the header's storage; the storage id is appended as
			// a plain number into the SQL fragment.
			String wheres = new StringBuilder(" {alias}.storageid =").append(storageid).toString();
			query = new HighQuery();
			String adjfromjd = getRoleOpParams("adjfromjd") == "" ? "1" : getRoleOpParams("adjfromjd");

			// When adjfromjd is "1", the storage-only filter is replaced by one that also requires
			// the batch deputy to be one of the three listed ids. A null deputy is counted as 912.
			if (adjfromjd.equals("1")) {
				wheres = new StringBuilder(
						" nvl(batchNumber.deputyid,912) in (912,1262,1403) and {alias}.storageid =").append(storageid)
								.toString();
			}
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setSelect(true);
			querylist.add(query);
		} else if ("agent.agentopcode".equals(fieldName)) {
			QtyDetailAdjDtl qtyDetailAdjDtl = (QtyDetailAdjDtl) getFormObject();
			if (qtyDetailAdjDtl == null) {
				return errorList;
			}
			QtyDetailAdj qtyDetailAdj = (QtyDetailAdj) this.getTableForm().getParentForm().getSelectData();
			if (qtyDetailAdj == null) {
				return errorList;
			}
			// agents 912 and 1262 are excluded unless adjtojd is "1"
			query = new HighQuery();
			query.setProperties("sql_wheres");
			// A null adjtojd falls back to "0", so the restrictive exists-filter applies unless
			// the parameter is exactly "1".
			String adjtojd = getRoleOpParams("adjtojd") == null ? "0" : getRoleOpParams("adjtojd");
			if (adjtojd.equals("1")) {
				query.setValue1(" 1=1");
			} else {
				query.setValue1(
						"exists (select 1 from bms_agent_def t where t.agentid={alias}.agentid and agentid not in (912,1262)) ");
			}

			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
		} else if (fieldName.equalsIgnoreCase("newgoodsDetail.packname")
				|| fieldName.equalsIgnoreCase("newlotNumber.lotno")
				|| fieldName.equalsIgnoreCase("newbatchNumber.batchno")) {
			// The new pack, lot and batch pickers are limited to the goods already chosen; without
			// one, the user is told to pick goods first and gets the match-nothing list.
			if (this.getPropertyValue("goods.goodsid") == null) {
				this.showMessage("提示", "请先选择货品");
				return errorList;
			}
			Long goodsid = (Long) this.getPropertyValue("goods.goodsid");
			query = new HighQuery();
			query.setProperties("goodsid");
			query.setValue1(goodsid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
		} else if (fieldName.equalsIgnoreCase("newstPos.posno")) {
			QtyDetailAdjDtl qtyDetailAdjDtl = (QtyDetailAdjDtl) getFormObject();
			if (qtyDetailAdjDtl == null) {
				return errorList;
			}
			QtyDetailAdj qtyDetailAdj = (QtyDetailAdj) this.getTableForm().getParentForm().getSelectData();
			if (qtyDetailAdj == null) {
				return errorList;
			}
			Storage storage = qtyDetailAdj.getStorage();
			if (storage == null) {
				return errorList;
			}
			Long storageid = storage.getStorageid();
			// Only positions with usestatus 1 are offered, and only in storehouses whose storer is
			// the physical store of the header's storage, found through two nested subqueries.
			String wheres = new StringBuilder(
					" {alias}.usestatus = 1 and {alias}.sthouseid in (select sthouseid from bms_st_storehouse where storerid=(select  phystoreid from bms_st_def where storageid=")
							.append(storageid).append("))").toString();
			query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setSelect(true);
			querylist.add(query);
		}
		return querylist;
	}

	/**
	 * The checks run in order: source position, target position, stock at the time, margin
	 * balance, then the over-sale warning. Any false return stops the save. A confirmed margin
	 * dialog returns true at once, so the over-sale warning and super.onCheck are then skipped.
	 */
	@Override
	public boolean onCheck() {
		// 如果这个调出的货位是整件货位，拆零数量必须是整件数的整倍数
		StPos oristPos = (StPos) this.getPropertyValue("oristPos");
		// A missing source position fails the check with no message.
		if (oristPos == null) {
			return false;
		}
		String hql = "from StPos as stPos where stPos.posid=:posid";
		Map params = new HashMap();
		params.put("posid", oristPos.getPosid());
		List list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, StPos.class);
		// The flag defaults to 2 when the position row is not found, so only a loaded flag of 1
		// forces whole-case multiples. Example: goodsqty 25 and packsize 12 leave remainder 1 and
		// are rejected, while 24 leaves 0 and passes.
		Long orgGoodsunitflag = 2L;
		if (list != null && list.size() > 0 && list.get(0) != null) {
			StPos orgStPos = (StPos) list.get(0);
			orgGoodsunitflag = orgStPos.getGoodsunitflag();
		}
		if (orgGoodsunitflag.equals(1L)) {
			BigDecimal goodsqty = (BigDecimal) this.getPropertyValue("goodsqty");
			BigDecimal packsize = (BigDecimal) this.getPropertyValue("origoodsDetail.packsize");
			// compareTo is used instead of equals, so a remainder such as 0.00 still counts as
			// zero.
			if (goodsqty.remainder(packsize).compareTo(new BigDecimal("0")) != 0) {
				this.showMessage("提示", "从整件货位调整出的数量必须是整件包装的整倍数！");
				return false;
			}
		}

		// The target position is checked the same way, and it also uses the source goods detail's
		// pack size.
		StPos newstPos = (StPos) this.getPropertyValue("newstPos");
		if (newstPos == null) {
			return false;
		}
		hql = "from StPos as stPos where stPos.posid=:posid";
		params = new HashMap();
		params.put("posid", newstPos.getPosid());
		list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, StPos.class);
		Long newGoodsunitflag = 2L;
		if (list != null && list.size() > 0 && list.get(0) != null) {
			StPos newStPos = (StPos) list.get(0);
			newGoodsunitflag = newStPos.getGoodsunitflag();
		}
		if (newGoodsunitflag.equals(1L)) {
			BigDecimal goodsqty = (BigDecimal) this.getPropertyValue("goodsqty");
			BigDecimal packsize = (BigDecimal) this.getPropertyValue("origoodsDetail.packsize");
			if (goodsqty.remainder(packsize).compareTo(new BigDecimal("0")) != 0) {
				this.showMessage("提示", "调整入整件货位的数量必须是整件包装的整倍数！");
				return false;
			}
		}

		// Missing quantities count as zero. timeqty is the stock at the time; a quantity above it
		// is rejected and goodsqty is cleared so it must be entered again.
		BigDecimal goodsqty = (BigDecimal) this.getPropertyValue("goodsqty");
		if (goodsqty == null || "".equals(goodsqty)) {
			goodsqty = BigDecimal.ZERO;
		}
		Object timeqty = this.getPropertyValue("timeqty");
		if (timeqty == null || "".equals(timeqty)) {
			timeqty = BigDecimal.ZERO;
		}
		if (DoubleArith.compareTo(goodsqty, (BigDecimal) timeqty) > 0) {
			this.showMessage("提示", "数量不能大于当时库存，请重新填写");
			this.setPropertyValue("goodsqty", "");
			return false;
		}

		// The subsystem parameter conMargin, with null read as 0, turns on the margin check only
		// when it equals 1.
		String sql = "select nvl(value,0)conmargin from eot_subsystem_param where key='conMargin' and subsystemid="
				+ this.getSubsystemid();
		EOTMap map = new EOTMap();
		List conmarginList = BusiHelper.doSelectBySql(sql, map);
		if (conmarginList != null && conmarginList.size() != 0) {
			EOTMap conmar = (EOTMap) conmarginList.get(0);
			Long conmargin = conmar.getLong("conmargin");
			if (conmargin.equals(1L)) {
				Long agentid = (Long) this.getPropertyValue("agentid");// 移动到经销商
				Long goodsid = (Long) this.getPropertyValue("goodsid");
				Long oribatchid = (Long) this.getPropertyValue("oribatchid");// 调整的批次ID
				// The source batch row gives the supplier (companyid) and the tax-inclusive
				// unitprice used for the margin amount.
				String sql0 = "select * from bms_batch_def where batchid=" + oribatchid;
				EOTMap map0 = new EOTMap();
				List batchList = BusiHelper.doSelectBySql(sql0, map0);
				if (batchList != null && batchList.size() > 0 && batchList.get(0) != null) {
					EOTMap samap0 = (EOTMap) batchList.get(0);
					Long supplyid = samap0.getLong("companyid");// 来源供应商
					BigDecimal batchprice = samap0.getBigDecimal("unitprice");// 批次上的含税单价
					if (agentid != null && goodsid != null && supplyid != null) {
						// Only active price rows whose agent has conmargin 1 match. The first row
						// supplies the margin scale and the agent's current margin balance.
						String sql1 = "select nvl(t.marginscale,0) marginscale,nvl(t1.sysmarginmoney,0)sysmarginmoney from bms_su_high_price t,bms_agent_def t1 "
								+ "where t.agentid=t1.agentid and nvl(t1.conmargin,0)=1" + "and t.usestatus =1 "
								+ "and t.supplyid= " + supplyid + "and t.goodsid=" + goodsid + "and t.agentid="
								+ agentid;

						EOTMap map1 = new EOTMap();
						List marginscaleList = BusiHelper.doSelectBySql(sql1, map1);
						if (marginscaleList != null && marginscaleList.size() != 0) {
							EOTMap samap = (EOTMap) marginscaleList.get(0);
							BigDecimal marginscale = samap.getBigDecimal("marginscale");// 保证金比例
							// Margin needed is quantity × batch price × scale. Example: 10 × 5.00
							// × 0.1 = 5.00; with a balance of 3, since 3 < 5, the user is asked
							// whether to continue.
							BigDecimal marginmoney = ((goodsqty.multiply(batchprice))).multiply(marginscale);// 该货品保证金额度
							BigDecimal sysmarginmoney = samap.getBigDecimal("sysmarginmoney");
							if (DoubleArith.compareTo(sysmarginmoney, marginmoney) < 0) {
								int n = JOptionPane.showConfirmDialog(null,
										"保证金余额【" + sysmarginmoney + "】不足，本次需扣除【" + marginmoney + "】" + "是否继续",
										"提示", JOptionPane.YES_NO_OPTION);
								// showConfirmDialog returns 0 for YES_OPTION, so Yes accepts the
								// row immediately and No blocks the save.
								if (n == 0) {
									return true;
								} else {
									return false;
								}
							}
						}
					}
				}
			}
		}
		// -----检查超量销售
		String agentname = (String) this.getPropertyValue("oribatchNumber.agent.agentname");
		Long agentid = (Long) this.getPropertyValue("agentid");
		Long goodsid = (Long) this.getPropertyValue("goodsid");
		Long oribatchid = (Long) this.getPropertyValue("oribatchid");

		QtyDetailAdj qtyDetailAdj = (QtyDetailAdj) this.getTableForm().getParentForm().getSelectData();
		if (qtyDetailAdj == null) {
			this.showMessage("提示", "找不到主单");
			return false;
		}
		Long storageid = qtyDetailAdj.getStorageid();
		// The over-sale check covers only non-null agents other than the two ids excluded here.
		if (!ObjectHelper.isNULL(agentid) && agentid != 912 && agentid != 1262) {
			String sql3 = "select sum(t.busiqty) sumbusiqty from bms_st_qty_lst t where t.goodsid =" + goodsid
					+ "and t.storageid =" + storageid;
			EOTMap map3 = new EOTMap();
			List templists = BusiHelper.doSelectBySql(sql3, map3);
			if (templists != null && templists.size() != 0) {
				EOTMap templist = (EOTMap) templists.get(0);
				BigDecimal sumbusiqty = templist.getBigDecimal("sumbusiqty");
				// The ratio is the adjusted quantity over the total busiqty of this goods in the
				// storage, rounded half-up to two places. Example: 80 / 100 = 0.80, which meets
				// the 0.8 threshold.
				BigDecimal bili = goodsqty.divide(sumbusiqty, 2, RoundingMode.HALF_UP);
				boolean flag = DoubleArith.compareTo(bili, new BigDecimal("0.8")) >= 0;
				if (flag) {
					// This counts sales of the goods in this storage to the two excluded agent ids
					// during the last 180 days.
					String sql4 = "select count(1) count from bms_sa_dtl t where t.goodsid =" + goodsid
							+ "and t.storageid =" + storageid + "and t.agentid in(912,1262) and sysdate - t.stiodate < 180";
					EOTMap map4 = new EOTMap();
					List templists2 = BusiHelper.doSelectBySql(sql4, map4);
					if (templists2 != null && templists2.size() != 0) {
						EOTMap templist2 = (EOTMap) templists2.get(0);
						int tempint = templist2.getInt("count");
						if (tempint > 0) {
							// This is a warning only; the check continues to super.onCheck and can
							// still pass.
							this.showMessage("提示", "调整数量大于或等于总库存80%，且半年内销售过！");
						}
					}
				}
			}
		}

		return super.onCheck();
	}

	private Logger logger = LoggerFactory.getLogger(QtyDetailAdjDtlForm.class);

	// 开启mybatis配置
	@Override
	public Map getMybatisPickerOtherWheres(String fieldName) {
		QtyDetailAdjDtl qtyDetailAdjDtl = (QtyDetailAdjDtl) getTmpFormObject();
		QtyDetailAdj qtyDetailAdj = (QtyDetailAdj) this.getTableForm().getParentForm().getSelectData();
		Long storageid = qtyDetailAdj.getStorageid();
		if ("goods.opcode".equals(fieldName)) {
			Map map = new HashMap();
			map.put("grouptype", "3");
			return map;
		}
		return super.getMybatisPickerOtherWheres(fieldName);
	}

	/**
	 * This returns a comma-separated list of property names, or an empty string whenever the
	 * header status is not the initial adjustment status.
	 */
	protected String getEditablePropertyNames() {

		String adjustBatch = getRoleOpParams("adjustBatch");
		String adjustLot = getRoleOpParams("adjustLot");
		String adjustGoodsDetail = getRoleOpParams("adjustGoodsDetail");
		String adjustPos = getRoleOpParams("adjustPos");

		QtyDetailAdjDtl qtyDetailAdjDtl = (QtyDetailAdjDtl) getTmpFormObject();
		QtyDetailAdj qtyDetailAdj = (QtyDetailAdj) this.getTableForm().getParentForm().getSelectData();
		Long usestatus = qtyDetailAdj.getUsestatus();
		String result = "goods.opcode,goodsqty,dtlmemo";
		if (!usestatus.equals(AdjustConstant.ST_ADJ_USESTATUS_INITIAL)) {
			return "";
		}
		// Each role parameter equal to "1" adds one target field. Example: adjustBatch and
		// adjustPos set to "1" give
		// "goods.opcode,goodsqty,dtlmemo,newbatchNumber.batchno,newstPos.posno".
		if (adjustBatch.equals("1")) {
			result += ",newbatchNumber.batchno";
		}
		if (adjustLot.equals("1")) {
			result += ",newlotNumber.lotno";
		}
		if (adjustGoodsDetail.equals("1")) {
			result += ",newgoodsDetail.packname";
		}
		if (adjustPos.equals("1")) {
			result += ",newstPos.posno";
		}
		return  result;
	}

	@Override
	protected Boolean isFieldEnable(String field) {
		String adjustAgent = getRoleOpParams("adjustAgent");
		if (field.equals("agent.agentopcode")) {
			if (ObjectHelper.isNULL(adjustAgent)) {
				return false;
			}
			return true;
		}
		if (field.equals("newbatchNumber.batchno")) {
			Long agentid = (Long) this.getPropertyValue("agentid") == null ? -1L
					: (Long) this.getPropertyValue("agentid");
			BatchNumber oribatchNumber = (BatchNumber) this.getPropertyValue("oribatchNumber");
			Long oriagentid = -1L;
			if (!ObjectHelper.isNULL(oribatchNumber)) {
				oriagentid = oribatchNumber.getDeputyid() == null ? -1L : oribatchNumber.getDeputyid();
			}
			if (!agentid.equals(oriagentid)) {
				return false;
			}
			return true;
		}
		return super.isFieldEnable(field);
	}

	@Override
	protected Boolean isFieldNecessary(String field) {
		if (field.equals("newbatchNumber.batchno")) {
			Long agentid = (Long) this.getPropertyValue("agentid") == null ? -1L
					: (Long) this.getPropertyValue("agentid");
			BatchNumber oribatchNumber = (BatchNumber) this.getPropertyValue("oribatchNumber");
			Long oriagentid = -1L;
			if (!ObjectHelper.isNULL(oribatchNumber)) {
				oriagentid = oribatchNumber.getDeputyid() == null ? -1L : oribatchNumber.getDeputyid();
			}

			if (!agentid.equals(oriagentid)) {
				return false;
			}
			return true;
		}
		return super.isFieldNecessary(field);
	}

	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		// Changing the agent applies that rule at once: a different agent makes the new batch
		// optional and read-only, and the same agent makes it required and editable.
		if ("agent.agentopcode".equals(propertyName)) {
			// 判断新经销商ID是否等于原始批次归属经销商
			Agent newagent = (Agent) this.getPropertyValue("agent");
			Long agentid = newagent.getAgentid() == null ? -1L : newagent.getAgentid();
			BatchNumber oribatchNumber = (BatchNumber) this.getPropertyValue("oribatchNumber");
			Long oriagentid = oribatchNumber.getDeputyid() == null ? -1L : oribatchNumber.getDeputyid();

			if (!agentid.equals(oriagentid)) {
				this.setFieldUnNecessary("newbatchNumber.batchno");
				this.canEditable("newbatchNumber.batchno", false);
			}

			else {
				this.setFieldNecessary("newbatchNumber.batchno");
				this.canEditable("newbatchNumber.batchno", true);
			}
		}
		// Choosing a source batch copies its agent and deputy id onto the row, so the agent
		// comparison starts out equal. The price is then derived from that batch.
		if ("oribatchNumber.batchno".equals(propertyName)) {
			BatchNumber oribatchNumber = (BatchNumber) this.getPropertyValue("oribatchNumber");
			Long oriagentid = oribatchNumber.getDeputyid();
			Agent oriagent = oribatchNumber.getAgent();
			this.setPropertyValue("agent", oriagent);
			this.setPropertyValue("agentid", oriagentid);

			BigDecimal baseprice = oribatchNumber.getBaseprice() == null ? BigDecimal.ZERO
					: oribatchNumber.getBaseprice();
			BigDecimal taxesunitprice = oribatchNumber.getTaxesunitprice() == null ? BigDecimal.ZERO
					: oribatchNumber.getTaxesunitprice();
			BigDecimal unitprice = BigDecimal.ZERO;
			// When baseprice is positive, the unit price is baseprice plus taxesunitprice;
			// otherwise the batch's unitprice is used. Example: 10 + 1.3 = 11.3, and with quantity
			// 4 the total is 45.2.
			if (baseprice.compareTo(BigDecimal.ZERO) <= 0) {
				unitprice = oribatchNumber.getUnitprice() == null ? BigDecimal.ZERO : oribatchNumber.getUnitprice();
			} else {
				unitprice = baseprice.add(taxesunitprice);
			}
			BigDecimal qty = (BigDecimal) this.getPropertyValue("goodsqty") == null ? BigDecimal.ZERO
					: ((BigDecimal) this.getPropertyValue("goodsqty"));
			BigDecimal total = unitprice.multiply(qty);
			this.setPropertyValue("unitprice", unitprice);
			this.setPropertyValue("total", total);
		}
		// 调出数量变化
		if ("goodsqty".equals(propertyName)) {
			// A quantity change reprices with the same rule, but only once a source batch is set.
			BatchNumber oribatchNumber = (BatchNumber) this.getPropertyValue("oribatchNumber");
			if (!ObjectHelper.isNULL(oribatchNumber)) {
				BigDecimal qty = (BigDecimal) this.getPropertyValue("goodsqty") == null ? BigDecimal.ZERO
						: ((BigDecimal) this.getPropertyValue("goodsqty"));
				BigDecimal baseprice = oribatchNumber.getBaseprice() == null ? BigDecimal.ZERO
						: oribatchNumber.getBaseprice();
				BigDecimal taxesunitprice = oribatchNumber.getTaxesunitprice() == null ? BigDecimal.ZERO
						: oribatchNumber.getTaxesunitprice();
				BigDecimal unitprice = BigDecimal.ZERO;
				if (baseprice.compareTo(BigDecimal.ZERO) <= 0) {
					unitprice = oribatchNumber.getUnitprice() == null ? BigDecimal.ZERO
							: oribatchNumber.getUnitprice();
				} else {
					unitprice = baseprice.add(taxesunitprice);
				}
				BigDecimal total = unitprice.multiply(qty);
				this.setPropertyValue("unitprice", unitprice);
				this.setPropertyValue("total", total);
			}
		}

		// The base handler runs last, after unitprice and total have been set.
		super.onValueChanged(propertyName, value, oldValue);
	}
	
	@Override
	public Boolean isHideField(String field) {
		// Total and unit price are hidden for employees whose id appears in the comma-separated
		// subsystem parameter isHidePrice, matched as exact strings. Example: "101,205" hides them
		// for employee 205 but not for 20. Any exception is printed, and the base rule then
		// decides.
		if("total".equals(field) || "unitprice".equals(field)){
			Long employeeid = ErpClientUserManager.getEmployee().getEmployeeid();
			try {
				String isHidePrice = this.getSubSysParam(this.getSubsystemid(), "isHidePrice");
				String result[]=isHidePrice.split(",");
				for(int i=0;i<result.length;i++){
					if(employeeid.toString().equals(result[i])){
						return true;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return super.isHideField(field);
	}	
}
