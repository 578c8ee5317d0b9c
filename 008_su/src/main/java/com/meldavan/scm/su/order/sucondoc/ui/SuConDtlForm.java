/*
 * Drives the editing form for one purchase-contract detail line, whose header document comes from
 * the parent form. onValueChanged recalculates the linked money and quantity fields: quantity,
 * pack count, unit price, totals, base and tax amounts, refund money, USD price and customs money.
 * Choosing a goods item pulls in reference prices, units, agreements, purchase-price policies and
 * stock figures. Pickers get SQL filters built from subsystem parameters, and a goods selection is
 * checked through server requests before it is accepted. onCheck runs the save-time rules in
 * order, and isHideField hides the high-value fields according to a cached configuration value.
 */
package com.meldavan.scm.su.order.sucondoc.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.cache.EOTCachedObject;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.picker.ui.table.PickerTable;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyLicenseDtl;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.base.customset.domain.CustomSet;
import com.meldavan.scm.pub.base.customset.ui.CustomSetTableForm;
import com.meldavan.scm.pub.base.customset.ui.CustomSetView;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entrygoods.domain.EntryGoods;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.picker.GoodsDetailPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.base.high.domain.SuHighSet;
import com.meldavan.scm.su.order.suagreement.domain.SuAgreement;
import com.meldavan.scm.su.order.suagreement.domain.SuAgreementToplan;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDoc;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtl;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JOptionPane;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;

/**
 * The form edits the SuConDtl returned by getTmpFormObject. Header values such as entryid,
 * supplyid and agentid come either from that detail's SuConDoc or from the parent form's selected
 * data, depending on the method.
 */
public class SuConDtlForm extends EOTForm {

	private static final long serialVersionUID = 1L;
	/**
	 * Holds "1" when high-value fields must be hidden. It stays null until isHideField first calls
	 * setHighValue, and after that it is reused for the life of this form instance.
	 */
	private String highPrice;

	public String getHighPrice() {
		return highPrice;
	}

	public void setHighPrice(String highPrice) {
		this.highPrice = highPrice;
	}

	/**
	 * Takes the "value" column of the first configuration row. When no row exists it falls back to
	 * "0", which leaves every high-value field visible.
	 */
	private void setHighValue() {
		// 未配置参数时默认取0
		List<Map<String, String>> list = getHideHighPriceFlagList();
		if (null != list && list.size() > 0) {
			setHighPrice(list.get(0).get("value"));
		} else {
			setHighPrice("0");
		}
	}

	/**
	 * Looks the flag up in the client cache under "HideHighPrice" plus the current entry id, and
	 * only queries sys_npbusi_config on a cache miss. An empty result list is cached as well, so
	 * an entry with no configuration row is not queried again until the cached object expires.
	 */
	private List<Map<String, String>> getHideHighPriceFlagList() {
		// 隐藏高值配置参数放入缓存，避免重复查询
		List<Map<String,String>> hideHighPriceFlagList = (List<Map<String, String>>)getCachedValue("HideHighPrice",
				ErpClientUserManager.getEntry().getEntryid().toString());

		// A null from the cache means a miss. A cached empty list is not null and skips the query.
		if (null == hideHighPriceFlagList) {
			// nvl turns a null configured value into 0, so a row that exists but is empty behaves
			// like "not hidden".
			String querySql = "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideHighPrice' \n"
					+ "and t.entryid=:entryid";
			Map params = new HashMap();
			params.put("entryid", ErpClientUserManager.getEntry().getEntryid());
			hideHighPriceFlagList = (List<Map<String, String>>)doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_SQL, querySql, params, null);
			// The expiry is the platform default expire time divided by 144 (24 × 6), which keeps
			// this flag much shorter-lived than ordinary cached objects.
			EOTCachedObject cachedObject = new EOTCachedObject(new Long(EOTCachedObject.defExpireTime/24/6), hideHighPriceFlagList);
			putValueToCache("HideHighPrice",
							ErpClientUserManager.getEntry().getEntryid().toString(), cachedObject);
		}
		return hideHighPriceFlagList;
	}

	/**
	 * The form id is set to the model id, so the id and the model id are the same string.
	 */
	public SuConDtlForm(SuConDtl entity, String modelId) {
		super(entity, modelId);
		setId(modelId);
	}

	/**
	 * Names the three layout sections. isHideField decides separately whether lot fields such as
	 * killlotno are shown inside them.
	 */
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "lotinfo" ,"otherinfo"};
	}

	// 只读
	@Override
	protected String getReadOnlyPropertyNames() {
		// Returns only "usd_exchange,usd_price" as read-only when the header usestatus is 2 or the
		// editexchang parameter is "0" or missing. In every other case it returns the parent's
		// list, so the parent's read-only fields are replaced rather than extended in the locked
		// case.
		SuConDtl suconDtl = (SuConDtl) getTmpFormObject();
		Long usestatus = suconDtl.getSuConDoc().getUsestatus(); // 订单状态
		String editExchangValue = null;
		try {
			editExchangValue = this
					.getSubSysParam(this.getSubsystemid(), "editexchang");
			// A missing editexchang parameter counts as "0", so the USD exchange fields stay
			// locked unless the parameter is explicitly set to something else.
			if (editExchangValue == null) {
				editExchangValue = "0";
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (usestatus.equals(2L) || editExchangValue.equals("0")) {
			return "usd_exchange,usd_price";
		}
		return super.getReadOnlyPropertyNames();
	}

	/**
	 * Blocks the unit picker until a goods item is chosen. This ensures goodsid is non-null when
	 * getPickerOtherWheres builds the goodsuseunit filter.
	 */
	@Override
	public boolean canInvokePicker(String property) {
		SuConDtl dtl = (SuConDtl) getTmpFormObject();
		Long entryid = dtl.getSuConDoc().getEntryid();
		Long goodsid = dtl.getGoodsid();

		if (property.equals("goodsuseunit") && goodsid == null) {
			showMessage("提示", "请先选择货品！");
			return false;
		}
		return super.canInvokePicker(property);
	}

	/**
	 * Returns extra picker conditions for a property. Most are a single HighQuery on the
	 * pseudo-property "sql_wheres" carrying a raw SQL fragment, where {alias} stands for the
	 * picker table's alias. Properties not handled here, and any exception thrown while building a
	 * filter, fall through to the parent's conditions after the stack trace is printed.
	 */
	@SuppressWarnings({ "deprecation" })
	@Override
	public List<HighQuery> getPickerOtherWheres(String property) {
		try{
		List<HighQuery> _list = new ArrayList<HighQuery>();

		SuConDtl dtl = (SuConDtl) getTmpFormObject();
		SuConDoc docs = dtl.getSuConDoc();
		Long entryid = docs.getEntryid();
		Long goodsid = dtl.getGoodsid();
		Long supplyid = docs.getSupplyid();
		// A missing agent becomes -1, so comparisons against the comma-separated agent lists in
		// subsystem parameters use the text "-1".
		Long agentId = docs.getAgentid() == null ? -1L : docs.getAgentid()
				.longValue();

		// The goods filter starts as " 1=1 " so that every later clause can simply append " and
		// ...", whichever parameters happen to be on.
		if (property.equalsIgnoreCase("goods.opcode")) {
			String hql = "From Supplyer  as  s  where s.supplyid=:supplyid";
			Map params = new HashMap();
			params.put("supplyid", supplyid);
			List<Supplyer> list = doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,
					Supplyer.class);

			// Uses the first supplier row. If the header supplier is not found, get(0) throws, and
			// the outer catch returns the parent's filter instead.
			Supplyer supplyer = list.get(0);
			Long gspflag = supplyer.getGspflag();

			String wheresql = " 1=1 ";
			// For a supplier with a non-zero gspflag, goods must have a pub_entry_goods row for
			// this entry whose GSP status is qualified (a null status counts as waiting approval),
			// and the goods' accflag must not be 5.
			if (!ObjectHelper.isNULL(gspflag) && !gspflag.equals(0L)) {
				wheresql += " and exists (select goodsid from pub_entry_goods t where  nvl(gspusestatus,"
						+ GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE
						+ ") ="
						+ GSPConstant.GSP_GSPUSESTATUS_QUALIFIED
						+ " and t.goodsid = {alias}.goodsid and t.entryid="
						+ entryid + ") and nvl({alias}.accflag,0)<>5";

				String isGlStopGoods = getSubSysParam(this.getSubsystemid(),
						"glStopGoods");
				// When glStopGoods is "1", a second clause is ANDed on top of the first. It also
				// requires the entry-level purchase status to be enabled, with a null status
				// counted as disabled.
				if (isGlStopGoods != null && isGlStopGoods.equals("1")) {
					wheresql += " and exists (select goodsid from pub_entry_goods t where  nvl(gspusestatus,"
							+ GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE
							+ ") ="
							+ GSPConstant.GSP_GSPUSESTATUS_QUALIFIED
							+ " and nvl(suuesstatus,"
							+ PubConstant.suUsestatus.DISABLE
							+ ") ="
							+ PubConstant.suUsestatus.ENABLE
							+ " and t.goodsid = {alias}.goodsid and t.entryid="
							+ entryid + ") and nvl({alias}.accflag,0)<>5";
				}

			} else {
				// For a non-GSP supplier, goods only need to be introduced to this entry and must
				// themselves have gspflag 0 or null.
				wheresql += " and exists (select t.goodsid from pub_entry_goods t where t.goodsid = {alias}.goodsid and t.entryid = "
						+ entryid + ") and nvl({alias}.gspflag,0)=0  ";
			}

			String FilterSameGoods = getSubSysParam(this.getSubsystemid(),
					"filtersamegoods");
			// When filtersamegoods is "1", goods already present on this contract (same suconid)
			// are left out of the picker, which prevents duplicate lines.
			if (FilterSameGoods != null && FilterSameGoods.equals("1")) {
				wheresql += "  and not exists (select dtl.goodsid from bms_su_con_dtl dtl where dtl.suconid="
						+ docs.getSuconid()
						+ " and dtl.goodsid = {alias}.goodsid )";
			}

			// hasSetAgent becomes true only when the header agent id appears in the
			// canSuWithSetAgent list. For example, with the list "3,7", agent 7 matches, while a
			// document with no agent tests "-1" and does not match.
			Boolean hasSetAgent = false;
			String suhighgoods = getSubSysParam(this.getSubsystemid(),
					"suhighgoods");// 是否限制商品白名单

			String suwithoutsetagent = getSubSysParam(this.getSubsystemid(),
					"canSuWithOutSetAgent");
			if (suwithoutsetagent != null && !suwithoutsetagent.equals("")) {
				if (Arrays.asList(suwithoutsetagent.split(",")).contains(
						String.valueOf(agentId))) {
				}
			}

			String canSuWithsetagent = getSubSysParam(this.getSubsystemid(),
					"canSuWithSetAgent"); // 是否进行采购控制
			if (canSuWithsetagent != null && !canSuWithsetagent.equals("")) {
				if (Arrays.asList(canSuWithsetagent.split(",")).contains(
						String.valueOf(agentId))) {
					hasSetAgent = true;
				}
			}

			// Only when suhighgoods is "1" and the agent is controlled is the picker limited to
			// goods with an active bms_su_high_price row for this supplier, entry and agent.
			if (suhighgoods != null && suhighgoods.equals("1") && hasSetAgent) {
				wheresql += "  and exists (select 1 from bms_su_high_price dtl where dtl.usestatus=1"
						+ "  and dtl.goodsid= {alias}.goodsid  and dtl.supplyid = "
						+ supplyid
						+ " and dtl.entryid="
						+ entryid
						+ " and dtl.agentid=" + agentId + ")";
			}

			String showonlyfactorygoods = getSubSysParam(this.getSubsystemid(),
					"sushowonlyfactorygoods");// 只显示生产厂商货品
			// When sushowonlyfactorygoods is "1" and the supplier's pub_company factflag is 1,
			// goods must either be entrusted to the supplier or have the supplier as their
			// factory. A null factflag is treated as 0, which adds no clause.
			if (showonlyfactorygoods != null
					&& showonlyfactorygoods.equals("1")) {
				String sql = "select t.factflag from pub_company t where t.companyid=:supplyid";
				Map parms = new HashMap();
				parms.put("supplyid", supplyid);
				List rlist = doQueryOnClient(
						EOTConstant.QUERY_STRING_TYPE_SQL, sql, parms, null);
				if (rlist != null && rlist.size() > 0) {
					EOTMap dataMap = (EOTMap) rlist.get(0);
					Long factflag = dataMap.getLong("factflag");
					if (factflag == null) {
						factflag = 0L;
					}
					if (factflag == 1) {
						wheresql += " and ( exists (select 1 from PUB_SUPPLYER_ENTRUST t where t.goodsid={alias}.goodsid  and t.supplyid="
								+ supplyid
								+ ") or exists (select 1 from pub_goods pg  where pg.goodsid={alias}.goodsid and pg.factoryid="
								+ supplyid + ")) ";
					}
				}
			}
			// The whole accumulated condition travels as one select-type HighQuery. Its String
			// class type tells the picker to treat value1 as text.
			HighQuery hq = new HighQuery();
			hq.setProperties("sql_wheres");
			hq.setValue1(wheresql);
			hq.setType("=");
			hq.setClassType(String.class);
			hq.setSelect(true);
			_list.add(hq);
			return _list;
		}
		if (property.equals("supplyerMan.opcode")) {
			// Limits staff to employees whose department lies anywhere in the company tree rooted
			// at this entry's company. The tree is walked with Oracle START WITH / CONNECT BY.
			String wheresql = " exists (select employeeid from pub_employee t where t.deptid in "
					+ " (select a.companyid from pub_company a start with a.companyid=  (select x.entrycompanyid from pub_entry x where x.entryid="
					+ entryid
					+ ") connect by a.parentcompanyid=prior a.companyid) "
					+ " and {alias}.employeeid = t.employeeid)";

			HighQuery hq = new HighQuery();
			hq.setProperties("sql_wheres");
			hq.setValue1(wheresql);
			hq.setType("=");
			hq.setClassType(Object.class);
			hq.setSelect(true);
			_list.add(hq);
			return _list;
		}

		// Both customer pickers share one condition: the customer must be GSP-qualified and
		// sales-enabled for this entry, with null statuses counted as waiting approval and
		// disabled respectively.
		if (property.equals("limitCustomer.customopcode")
				|| property.equals("bannedCustomer.customopcode")) {
			HighQuery hq = new HighQuery();
			hq.setProperties("sql_wheres");
			String iwhere = " exists (select 1 from pub_entry_customer t where  nvl(t.gspusestatus,"
					+ GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE
					+ ") ="
					+ GSPConstant.GSP_GSPUSESTATUS_QUALIFIED
					+ " and nvl(t.sausestatus,"
					+ PubConstant.saUsestatus.DISABLE
					+ ") ="
					+ PubConstant.saUsestatus.ENABLE
					+ " and t.customid = {alias}.customid and t.entryid="
					+ entryid + ")";
			hq.setValue1(iwhere);
			hq.setType("=");
			hq.setClassType(String.class);
			hq.setSelect(true);
			_list.add(hq);
			return _list;
		}

		if (property.equals("goodsuseunit")) {
			// Lists the units of the current goods, excluding units whose goods detail has
			// usestatus 0 or 2. goodsid is non-null here because canInvokePicker blocks this
			// picker until goods are chosen.
			String wheres = " {alias}.goodsid =" + goodsid
					+ " and not exists (select 1 from pub_goods_detail t where t.goodsdtlid ={alias}.goodsdtlid and t.usestatus in(0,2))";
			HighQuery hq = new HighQuery();
			hq.setProperties("sql_wheres");
			hq.setValue1(wheres);
			hq.setType("=");
			hq.setClassType(Object.class);
			hq.setSelect(true);
			_list.add(hq);
			return _list;
		}

		if (property.equals("storage.opcode")) {
			// By default the picker shows storages with usestatus >= 0 under the header's physical
			// store. A def_storageid role parameter replaces that clause entirely with an id list;
			// for example "11,12" gives "{alias}.storageid in (11,12)". In both cases a second
			// query also restricts entryid.
			String storageid = this.getRoleOpParams("def_storageid");

			HighQuery hq = new HighQuery();
			hq.setProperties("sql_wheres");
			hq.setType("=");
			hq.setValue1(" {alias}.storageid in "
					+ "(select t.storageid from bms_st_def t where t.usestatus>=0"
					+ " and t.phystoreid="
					+ docs.getStorerid() + ")");
			if (!ObjectHelper.isNULL(storageid)) {
				hq.setValue1(" {alias}.storageid in (" + storageid + ")");
			}
			hq.setClassType(Object.class);
			hq.setSelect(true);
			_list.add(hq);

			hq = HighQuery.createHighQuery("entryid", entryid);
			_list.add(hq);

			return _list;
		}

		// Filters on the goods.goodsid property directly instead of through a SQL fragment. A null
		// goodsid is passed on unchanged.
		if (property.equals("goodsDetail.goodsdtlid")) {
			HighQuery hq = new HighQuery();
			hq.setProperties("goods.goodsid");
			hq.setValue1(goodsid);
			hq.setType("=");
			hq.setSelect(true);
			hq.setClassType(Long.class);
			_list.add(hq);
			return _list;
		}
		} catch (Exception e) {
			 e.printStackTrace();
		 }

		 return super.getPickerOtherWheres(property);
	}

	/**
	 * 高值货品禁止修改采购单价
	 */
	@Override
	protected Boolean isFieldEnable(String fieldname) {
		// The unit price can be edited only while highpriceflag is null or 0. Goods selection sets
		// the flag to 1 when a purchase-price policy supplies the price, which locks the field.
		if (fieldname.equals("unitprice")) {
			Object obj = this.getPropertyValue("highpriceflag");
			if (ObjectHelper.isNULL(obj) || Long.valueOf(obj.toString()).equals(0L)) {
				return true;
			}
			return false;
		}

		return super.isFieldEnable(fieldname);
	}

	/**
	 * Handles every field change. Each branch derives dependent fields, and the method then copies
	 * packcount and calls the parent. setPropertyValueSilent writes without re-entering this
	 * method, while setPropertyValue re-enters it, so that is how changes cascade (for example
	 * unitprice → total_line → refundmoney).
	 */
	@SuppressWarnings("unused")
	@Override
	public void onValueChanged(String propertyName, Object newValue,
			Object oldValue) {
		// While the form is initialising, loaded values must not be recalculated, so the method
		// returns before any branch and before the parent call.
		if (this.getInitFlag()) {
			return;
		}

		// 采购数量
		// null、""按0处理
		if ("goodsqty".equals(propertyName)) {
			if (newValue == null || "".equals(newValue)) {
				newValue = BigDecimal.ZERO;
			}
			// goodsuseqty = goodsqty / usepacksize at 6 decimals, and total_line = goodsqty ×
			// unitprice at 2 decimals. For example, quantity 24, pack size 12 and price 3.5 give
			// 2.000000 packs and a total of 84.00.
			BigDecimal goodsqty = new BigDecimal(newValue.toString());
			// 第一次打开表单时此处可能为空
			Object unitpriceObj = this.getPropertyValue("unitprice");
			BigDecimal unitprice = (BigDecimal) (unitpriceObj == null ? BigDecimal.ZERO
					: unitpriceObj);
			Object usepackObj = this.getPropertyValue("usepacksize");
			BigDecimal usepack = (BigDecimal) (usepackObj == null ? BigDecimal.ZERO
					: usepackObj);
			// 静默回填，避免循环触发
			setPropertyValueSilent(
					"goodsuseqty",
					DecimalHelper.divide(goodsqty, usepack,
							6));
			// Written non-silently so the total_line branch runs and recalculates refundmoney from
			// the new total.
			setPropertyValue("total_line",
					DecimalHelper.multi(goodsqty, unitprice, 2));
			// 更新基价及税基价总金额
			Object baseprice = this.getPropertyValue("baseprice"); // 基价
			// 第一次打开表单时此处可能为空
			BigDecimal baseTotal = (BigDecimal) (baseprice == null ? BigDecimal.ZERO
					: baseprice);
			// Base and tax totals are recalculated with the same quantity. Their non-silent writes
			// trigger the base_total_line and taxes_total_line branches, each of which
			// recalculates refundmoney again.
			resetBaseTotalLine(goodsqty, baseTotal);

			Object taxesUnitprice = this.getPropertyValue("taxesunitprice"); // 税基价
			// 第一次打开表单时此处可能为空
			BigDecimal taxesUnitPriceTotal = (BigDecimal) (taxesUnitprice == null ? BigDecimal.ZERO
					: taxesUnitprice);
			resetTaxesTotalLine(goodsqty, taxesUnitPriceTotal);
		}

		// 采购单价
		// null、""按0处理
		else if ("unitprice".equals(propertyName)) {
			Object goods = this.getPropertyValue("goods.goodsid");
			// A price cannot be entered before goods. A missing or negative goods id clears the
			// price silently and returns without the packcount copy or the parent call.
			if (goods == null || Long.parseLong(goods + "") < 0) {
				showMessage("提示", "请先录入货品!");
				setPropertyValueSilent("unitprice", "");
				return;
			}
			if (newValue == null || "".equals(newValue)) {
				newValue = BigDecimal.ZERO;
			}
			BigDecimal unitprice = null;
			unitprice = new BigDecimal(newValue.toString());
			Object goodsqtyObj = this.getPropertyValue("goodsqty");
			// Recalculates the line total from the current quantity (null counts as 0) and the new
			// price.
			setPropertyValue(
					"total_line",
					DecimalHelper.multi(
							(BigDecimal) (goodsqtyObj == null ? BigDecimal.ZERO : goodsqtyObj),
							unitprice, 2));
			// 检查采购单价是否与最近一次一致
			Object lastPriceObj = this.getPropertyValue("lastprice");
			// 第一次打开表单时此处可能为空
			BigDecimal lastprice = (BigDecimal) (lastPriceObj == null ? BigDecimal.ZERO
					: lastPriceObj);
			// Warns only when a positive last price exists and differs in value from the new one.
			// For example, last 10.00 and new 10.50 warns, while 10 and 10.00 do not, because
			// compareTo ignores scale. A last price of 0 or null never warns.
			if (lastprice.compareTo(BigDecimal.ZERO) > 0
					&& lastprice.compareTo(unitprice) != 0) {
				showMessage("提示", "本次采购价与上次采购价不一致，请核实!");
			}
		}

		// 采购件数
		// null、""按0处理
		else if ("goodsuseqty".equals(propertyName)) {
			if (newValue == null || "".equals(newValue)) {
				newValue = BigDecimal.ZERO;
			}
			// goodsqty = usepacksize × goodsuseqty at 6 decimals.
			BigDecimal goodsuseqty = new BigDecimal(newValue.toString());
			Object usepackObj = this.getPropertyValue("usepacksize");
			BigDecimal usepack = (BigDecimal) (usepackObj == null ? BigDecimal.ZERO
					: usepackObj);
			// 静默回填，避免循环触发
			BigDecimal goodsqty = DecimalHelper.multi(usepack, goodsuseqty,
					6);
			setPropertyValueSilent("goodsqty", goodsqty);

			// Calls the goodsqty branch directly instead of relying on an event, because the
			// quantity was written silently. That branch writes goodsuseqty back from the
			// quantity; for example pack 12 and 2 packs give 24, which gives back 2.000000. The
			// nested call also runs the packcount copy and the parent call for "goodsqty".
			onValueChanged("goodsqty", goodsqty, null);
		}

		// 货品录入，录入后自动赋值单位
		else if ("goods".equals(propertyName)) {
			// The header is read from the parent form's selected data rather than from the detail.
			// Its entry, supplier and agent drive every lookup in this branch.
			final SuConDoc doc = (SuConDoc) this
					.getTableForm().getParentForm().getSelectData();
			SuConDtl dtl = (SuConDtl) getTmpFormObject();
			Long supplyid = doc.getSupplyid();
			Long agentId = doc.getAgentid();
			Goods goods = (Goods) newValue;
			// Clearing the goods returns immediately, so none of the dependent fields are reset
			// and the parent call is skipped.
			if (goods == null){
				return;
			}
			Long goodsid = goods.getGoodsid();
			Long entryid = doc.getEntryid();
			BigDecimal supplytaxrate = goods.getSupplytaxrate();

			List<EntryGoods> entryGoodsList = null;// 获取本单位已经引入本货品

			String hqlEntryGoods = " from EntryGoods as entrys where entrys.entryid=:entryid and entrys.goodsid =:goodsid ";
			Map parms = new HashMap();
			parms.put("goodsid", goodsid);
			parms.put("entryid", entryid);
			entryGoodsList = doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hqlEntryGoods, parms,
					EntryGoods.class);
			// The entry-level record, when present, overrides the goods' own supplier tax rate. A
			// purchase status of 2 (null counts as 0) rejects the goods by clearing the code and
			// id silently and returning.
			if (entryGoodsList != null && entryGoodsList.size() > 0) {
				EntryGoods entryGoodsObj = entryGoodsList.get(0);
				Long suuesstatus = entryGoodsObj.getSuuesstatus() == null ? 0L
						: entryGoodsObj.getSuuesstatus();
				supplytaxrate = entryGoodsObj.getSupplytaxrate();
				if (suuesstatus.equals(2L)) {
					super.showMessage("提示", "该货品已停用！");
					setPropertyValueSilent("goods.opcode","");
					setPropertyValueSilent("goodsid","");
					return;
				}
			}
			// The tax rate is fixed here at selection time, from the entry record if one was found
			// and from the goods otherwise.
			setPropertyValue("taxrate", supplytaxrate); // 采购时固定此税率
			
			try{// 按参数校验货品是否有效期内的特殊生产批件
				String goodsLic65 = getSubSysParam(
						this.getSubsystemid(),
						"goodslic_65");
				// When goodslic_65 is "1" and the goods belong to a license class containing
				// license type 65, an active type-65 license for this entry must still be valid.
				// Any exception in this check is only printed, and selection continues.
				if (goodsLic65 != null
						&& !goodsLic65.equals("")
						&& goodsLic65.equals("1")) {
					String sql_65 = "" ;
					sql_65 += "SELECT pg.goodsid  FROM PUB_GOODS PG," ;
					sql_65 += " GSP_LICENSE_CLASS DOC," ;
					sql_65 += " GSP_LICENSE_CLASS_DTL DTL" ;
					sql_65 += " WHERE PG.LICENSECLASSID = DOC.DOCID" ;
					sql_65 += "   AND DOC.DOCID = DTL.DOCID" ;
					sql_65 += "  AND DTL.LICENSETYPEID = 65" ;
					sql_65 += "   AND pg.goodsid=:goodsid" ;
					parms=new HashMap();
					parms.put("goodsid", goodsid);
					List<Map> r_list=doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql_65 , parms, null);
					if(r_list != null&& r_list.size() > 0){ //拥有特殊管理批件
						String ckhasbatch = "";
						// cy subtracts the latest valid-end date from today, both written as
						// yyyymmdd numbers, so only its sign matters. With no license row, nvl
						// uses yesterday, which makes cy negative and rejects the goods.
						ckhasbatch = "SELECT ROUND(to_char(nvl(MAX(Validenddate),sysdate-1),'yyyymmdd')-to_char(SYSDATE,'yyyymmdd')) cy " ;
						ckhasbatch += "FROM GSP_GOODS_LICENSE " ;
						ckhasbatch += " WHERE LICENSETYPEID = 65 and usestatus=1 AND ENTRYID =:entryid " ;
						ckhasbatch += " AND GOODSID =:goodsid" ;
						parms.put("goodsid", goodsid);
						parms.put("entryid", entryid);
						List goodsList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, ckhasbatch , parms, null);
						if (goodsList != null && goodsList.size() > 0){
							Map map = (Map)goodsList.get(0);
							BigDecimal cy = (BigDecimal) map.get("cy");
							if(cy.compareTo(BigDecimal.ZERO)<0){
								super.showMessage("提示", "未找到效期内生产批件禁止做订单！");
								setPropertyValueSilent("goods.opcode","");
								setPropertyValueSilent("goodsid","");
								return ;
							}
						}
					}
				}
			}catch(Exception e){
				e.printStackTrace();
			}
			
			// Holds the cd_suhigh parameter. Further down, the purchase-price policy lookup runs
			// only when this is not "1".
			String entradgoodsid = null;// cd_suhigh参数值
			try{// 按参数关联该货品最新的未被订单使用的申请记录
				String applySeqid  = getSubSysParam(
						this.getSubsystemid(),"sucondtl_applySeqid");
				entradgoodsid = getSubSysParam(this.getSubsystemid(),"cd_suhigh");
				// When sucondtl_applySeqid is "1", the newest active FR_SALER_GOODS row for this
				// goods and entry (highest seqid) that no detail line yet references through
				// applyseqid is linked to this line.
				if (applySeqid != null
						&& !applySeqid.equals("")
						&& applySeqid.equals("1")) {
					String applysql ="" ;
					applysql += "SELECT * FROM FR_SALER_GOODS a WHERE a.usestatus=1 and not exists(select 1 from bms_su_con_dtl d where d.applyseqid=seqid ) AND a.goodsid=:goodsid AND a.entryid=:entryid order by seqid desc";
					parms=new HashMap();
					parms.put("goodsid", goodsid);
					parms.put("entryid", entryid);
					List util_q = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, applysql,parms, null);
					if(util_q != null && !util_q.isEmpty() && util_q.size() > 0 ){
						Map m = (Map) util_q.get(0);
						BigDecimal b1 = (BigDecimal) m.get("seqid");
						Long y = b1.longValue();
						this.setPropertyValue("applyseqid", y);
					}
				}
			}catch(Exception e){
				e.printStackTrace();
			}
			

			// 单位
			String hql = "from GoodsUnit as goodsunit where nvl(goodsunit.baseflag,0) =1"
					+ " and goodsunit.goodsid =:goodsid";
			// The first unit with baseflag 1 supplies goodsuseunit and usepacksize, and both are
			// written silently.
			parms = new HashMap();
			parms.put("goodsid", goods.getGoodsid());
			List<GoodsUnit> goodsUnitList = doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hql, parms,
					GoodsUnit.class);
			if (goodsUnitList != null && goodsUnitList.size() > 0
					&& goodsUnitList.get(0) != null) {
				GoodsUnit goodsUnit = (GoodsUnit) goodsUnitList.get(0);
				setPropertyValueSilent("goodsuseunit", goodsUnit.getGoodsunit());
				setPropertyValueSilent("usepacksize",
						goodsUnit.getBaseunitqty());
				// There is no usepacksize branch, so this direct call only runs the packcount copy
				// and the parent call for that property.
				onValueChanged("usepacksize", goodsUnit.getBaseunitqty(), null);
			}

			// 货品明细：只有一条时直接带出，多条时弹出选择
			String hqlGoodsDetail = " from " + GoodsDetail.class.getName()
					+ " as o where o.goodsid =:goodsid and usestatus=1";
			// Reuses the parameter map, which holds only goodsid at this point. A single active
			// detail is filled in directly.
			List goodsDetailList = doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hqlGoodsDetail, parms,
					null);
			if (!ObjectHelper.isNULL(goodsDetailList)) {
				if (goodsDetailList.size() == 1) {
					GoodsDetail goodsDetail = (GoodsDetail) goodsDetailList.get(0);
					if (!ObjectHelper.isNULL(goodsDetail)) {
						setPropertyValueSilent("goodsDetail", goodsDetail);
						setPropertyValueSilent("goodsdtlid", goodsDetail.getGoodsdtlid());
					}
				} else if (goodsDetailList.size() > 1) {
					// With several active details a picker restricted to this goods is shown, and
					// the first selected row is used.
					GoodsDetailPicker picker = new GoodsDetailPicker();
					List<HighQuery> wheres = new ArrayList<HighQuery>();
					HighQuery hq = new HighQuery();
					hq.setProperties("goods.goodsid");
					hq.setValue1(goodsid);
					hq.setType("=");
					hq.setSelect(true);
					hq.setClassType(Long.class);
					wheres.add(hq);
					picker.appendExtraWheres(wheres);
					picker.showView();
					List reultList = picker.getReultList();
					// If no detail is picked, the method returns here and skips reference prices,
					// staff, agreement, price policy and stock figures.
					if (ObjectHelper.isNULL(reultList)) {
						return;
					}
					GoodsDetail goodsDetail = (GoodsDetail) reultList.get(0);
					if (!ObjectHelper.isNULL(goodsDetail)) {
						setPropertyValueSilent("goodsDetail", goodsDetail);
						setPropertyValueSilent("goodsdtlid", goodsDetail.getGoodsdtlid());
					}
				}
			}

			// Fills the reference prices. Under autofillinunitprice this may also pre-fill the
			// unit price, which the price policy below can overwrite.
			if (goodsid != null) {
				getRefPrice(goodsid);
			}
			// The staff and department are cleared first, so a server answer without a result
			// leaves them empty instead of keeping the previous goods' values.
			resetProperty("supplyerMan");
			resetProperty("dept");

			Map supplyerManAndDeptid = getSupplyerMan(goodsid, entryid);
			if (supplyerManAndDeptid != null) {
				Employee emmployee = (Employee) supplyerManAndDeptid.get("supplyerMan");
				Dept dept = (Dept) supplyerManAndDeptid.get("dept");
				setPropertyValue("supplyerMan", emmployee);
				setPropertyValue("dept", dept);
			}

			// 采购合同
			String hqlSuAgreement = "From SuAgreement  as  s  where s.goodsid=:goodsid and  s.supplyid=:supplyid and s.entryid=:entryid";
			// The first SuAgreement for this goods, supplier and entry becomes the line's
			// agreement, and agreedocflag is set to 1. With no match, the agreement fields keep
			// their earlier values.
			parms.put("goodsid", goodsid);
			parms.put("supplyid", supplyid);
			parms.put("entryid", doc.getEntryid());
			
			List<SuAgreement> suAgreementList = doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hqlSuAgreement, parms,
					SuAgreement.class);

			if (suAgreementList.size() > 0) {
				SuAgreement suAgreement = suAgreementList.get(0);
				setPropertyValueSilent("agreementid",
						suAgreement.getAgreementid());
				setPropertyValue("suAgreement", suAgreement);
				setPropertyValue("agreedocflag", 1l);
			}
			
			String hqlSuHighSet = "From SuHighSet  as  s  where s.goodsid=:goodsid and  s.usestatus=1 and entryid=:entryid and  s.supplyid=:supplyid and s.agentid=:agentid";
			
			// The price-policy lookup runs unless cd_suhigh is "1". When it is "1", onCheck checks
			// the entered price against a policy instead.
			if(ObjectHelper.isNULL(entradgoodsid) || !entradgoodsid.equals("1") || entradgoodsid == null){
				parms.put("goodsid", goodsid);
				parms.put("supplyid", supplyid);
				parms.put("entryid", doc.getEntryid());
				parms.put("agentid", agentId);
				
				List<SuHighSet> suHighSet = doQueryOnClient(
						EOTConstant.QUERY_STRING_TYPE_HQL, hqlSuHighSet, parms,
						SuHighSet.class);
				// A matching active policy supplies the base, tax-base, private and refund prices
				// and the unit price (highmoney), sets highpriceflag to 1 and locks the price. The
				// non-silent writes trigger the baseprice, taxesunitprice and unitprice branches,
				// so the totals and refundmoney follow.
				if(suHighSet.size() > 0){
					SuHighSet highset  = suHighSet.get(0);
					setPropertyValue("baseprice", highset.getBaseprice());
					setPropertyValue("taxesunitprice", highset.getTaxesunit());
					setPropertyValue("privateunitprice1", highset.getPrivateunitprice1());
					setPropertyValue("highpriceflag", 1L);
					setPropertyValue("unitprice", highset.getHighmoney());
					setPropertyValue("su_highid", highset.getSuhighpriceid());
					setPropertyValue("refundprice", highset.getBackprice());
					this.canEditable("unitprice", false);//单价只读，限制修改
				}else{
					try{// 无采购政策：按参数禁止采购，否则清空高值相关字段
						String noSuWithoutHighSet = getSubSysParam(getSubsystemid(),
								"noSuWithoutHighSet");
						// When noSuWithoutHighSet is "1" and the agent is not listed in a
						// non-empty canSuWithOutSetAgent, the goods are refused with a message and
						// the method returns, before the stock figures. An empty or missing list
						// never refuses.
						if (noSuWithoutHighSet != null
								&& noSuWithoutHighSet.equals("1")) {
							String suwithoutsetagent = getSubSysParam(this.getSubsystemid(),
									"canSuWithOutSetAgent");
							if (suwithoutsetagent != null && !suwithoutsetagent.equals("")) {
								if (!Arrays.asList(suwithoutsetagent.split(",")).contains(
										String.valueOf(agentId))) {
									super.showMessage("提示","没有找到供应商ID【" + supplyid + "】货品ID【" + goodsid + "】对应的采购政策，不允许采购");
									return;
								}
							}
						}
						// Without a policy, every policy-derived field is cleared, highpriceflag
						// becomes 0 and the unit price is unlocked for manual entry.
						setPropertyValue("baseprice", null);
						setPropertyValue("taxesunitprice", null);
						setPropertyValue("privateunitprice1", null);
						setPropertyValue("highpriceflag", 0L);
						setPropertyValue("su_highid", null);
						setPropertyValue("refundprice", null);
						this.canEditable("unitprice", true);//允许修改单价
					}catch(Exception e){
						e.printStackTrace();
					}
				}
			}
            
			//计算采购在途数量和当前库存量
			//采购在途数量为同单位、同代理下已生效或已配送且未到货的订单数量合计。
			//当前库存量是所有仓库的库存量。
			Long sumsupply = agentId == null ? 0 : agentId ;  
			// sumsupply replaces a missing agent with 0 to match nvl(doc.agentid,0). The sum
			// covers detail lines in status 2 or 3 with no accepted quantity for the same entry,
			// goods and agent; for example, no agent counts only documents without an agent.
			String onwayqty = "select nvl(sum(dtl.goodsqty),0) qty  from bms_su_con_dtl dtl ,bms_su_con_doc doc where doc.suconid=dtl.suconid and doc.entryid=:entryid and dtl.usestatus in (2,3) and nvl(dtl.accqty,0)=0 and dtl.goodsid=:goodsid and nvl(doc.agentid,0)=:newagentid" ;
			
			parms.put("goodsid", goodsid);
			parms.put("entryid", entryid);
			parms.put("newagentid", sumsupply);
			List<Map> onwaylist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, onwayqty , parms, null);
			if(onwaylist != null && onwaylist.size() > 0){
				Map map = onwaylist.get(0);
				setPropertyValue("onwayqty", new BigDecimal(map.get("qty").toString()));
			}else{
				setPropertyValue("onwayqty",BigDecimal.ZERO);
			}
			//当前库存量
			String currentqty = "select nvl(sum(t.busiqty),0) busiqty from bms_st_qty_lst t where t.goodsid =:goodsid  group by t.goodsid " ;
			// The group by returns no row when the goods has no stock rows, and that case falls to
			// the zero branch. The sum is taken over every bms_st_qty_lst row for the goods,
			// without an entry filter.
			parms.put("goodsid", goodsid);
			List<Map> currentqtylist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, currentqty , parms, null);
			if(currentqtylist != null && currentqtylist.size() > 0){
				Map map = currentqtylist.get(0);
				setPropertyValue("currentqty", new BigDecimal(map.get("busiqty").toString()));
			}else{
				setPropertyValue("currentqty", BigDecimal.ZERO);
			}
		}

		// 进口关税
		// null、""按0处理
		else if ("customstax".equals(propertyName)) {
			if (newValue == null || "".equals(newValue)) {
				newValue = BigDecimal.ZERO;
			}
			BigDecimal customstax = (BigDecimal) newValue;
			Object total_lineObj = this.getPropertyValue("total_line");
			BigDecimal total_line = (BigDecimal) (total_lineObj == null ? BigDecimal.ZERO
					: total_lineObj);
			// customsmoney = customstax × total_line at 2 decimals; for example 0.05 × 84.00 =
			// 4.20. It is written silently, and it is not recalculated when total_line changes
			// later.
			setPropertyValueSilent("customsmoney",
					DecimalHelper.multi(customstax, total_line, 2));
		}

		// 协议价
		// null、""按0处理
		else if ("protocalprice".equals(propertyName)) {
			if (newValue == null || "".equals(newValue)) {
				newValue = BigDecimal.ZERO;
			}
			BigDecimal protocalprice = (BigDecimal) newValue;
			// The agreed price is copied silently into unitprice. Because the write is silent,
			// total_line and the last-price warning are not updated from this branch.
			setPropertyValueSilent("unitprice", protocalprice);

		}
		// 收款方式：不做处理
		else if ("paymethod".equals(propertyName)) {
		}

		// 采购合同
		else if ("suAgreement.agreementid".equals(propertyName)) {
			// Clearing the agreement id also resets the whole agreement object, so no stale
			// agreement remains linked.
			if (newValue == null || "".equals(newValue)) {
				resetProperty("suAgreement");
			}
		}

		// 基价
		// null、""按0处理
		else if ("baseprice".equals(propertyName)) {
			if (newValue == null || "".equals(newValue)) {
				newValue = BigDecimal.ZERO;
			}
			// Base total = goodsqty × baseprice at 2 decimals, with a null quantity counted as 0.
			BigDecimal baseprice = (BigDecimal) new BigDecimal(
					newValue.toString());
			Object goodsqtyObj = this.getPropertyValue("goodsqty");
			// 总金额
			resetBaseTotalLine((BigDecimal) (goodsqtyObj == null ? BigDecimal.ZERO
					: goodsqtyObj), baseprice);
		}

		// 税基价
		// null、""按0处理
		else if ("taxesunitprice".equals(propertyName)) {
			if (newValue == null || "".equals(newValue)) {
				newValue = BigDecimal.ZERO;
			}
			// Tax-base total = goodsqty × taxesunitprice at 2 decimals, with a null quantity
			// counted as 0.
			BigDecimal taxesunitprice = new BigDecimal(
					newValue.toString());
			Object goodsqtyObj = this.getPropertyValue("goodsqty");
			// 总金额
			resetTaxesTotalLine((BigDecimal) (goodsqtyObj == null ? BigDecimal.ZERO
					: goodsqtyObj), taxesunitprice);
		}

		// 税基额
		else if ("taxes_total_line".equals(propertyName)) {
			// refundmoney = total_line − base_total_line − taxes_total_line, rounding to 2
			// decimals after each subtraction. For example 84.00 − 60.00 − 10.00 = 14.00. It is
			// forced to 0 when baseprice is empty. The same formula is repeated in the next two
			// branches, so all three must stay in step.
			BigDecimal taxes_total_line = (BigDecimal) newValue;
			// 第一次打开表单时此处可能为空
			Object base_total_lineObj = this.getPropertyValue(
					"base_total_line");
			BigDecimal base_total_line = (BigDecimal) (base_total_lineObj == null ? BigDecimal.ZERO
					: base_total_lineObj);
			// 第一次打开表单时此处可能为空
			Object total_lineObj = this.getPropertyValue("total_line");
			BigDecimal total_line = (BigDecimal) (total_lineObj == null ? BigDecimal.ZERO
					: total_lineObj);
			// 总金额-基额-税基额
			BigDecimal refundmoney = DecimalHelper.sub(DecimalHelper.sub(
					total_line, base_total_line, 2), taxes_total_line, 2);
			if (ObjectHelper.isNULL(this.getPropertyValue("baseprice"))) {
				refundmoney = BigDecimal.ZERO;
			}
			setPropertyValueSilent("refundmoney", refundmoney);
		}

		// 基额
		else if ("base_total_line".equals(propertyName)) {
			// The same refund formula, taking the new base total from the event and the other two
			// amounts from the form.
			BigDecimal base_total_line = (BigDecimal) newValue;
			// 第一次打开表单时此处可能为空
			Object taxes_total_lineObj = this.getPropertyValue(
					"taxes_total_line");
			BigDecimal taxes_total_line = (BigDecimal) (taxes_total_lineObj == null ? BigDecimal.ZERO
					: taxes_total_lineObj);
			// 第一次打开表单时此处可能为空
			Object total_lineObj = this.getPropertyValue("total_line");
			BigDecimal total_line = (BigDecimal) (total_lineObj == null ? BigDecimal.ZERO
					: total_lineObj);
			// 总金额-基额-税基额
			BigDecimal refundmoney = DecimalHelper.sub(DecimalHelper.sub(
					total_line, base_total_line, 2), taxes_total_line, 2);
			if (ObjectHelper.isNULL(this.getPropertyValue("baseprice"))) {
				refundmoney = BigDecimal.ZERO;
			}
			setPropertyValueSilent("refundmoney", refundmoney);
		}

		// 总金额
		else if ("total_line".equals(propertyName)) {
			// The same refund formula, taking the new line total from the event and the other two
			// amounts from the form.
			BigDecimal total_line = (BigDecimal) newValue;
			// 第一次打开表单时此处可能为空
			Object taxes_total_lineObj = this.getPropertyValue(
					"taxes_total_line");
			BigDecimal taxes_total_line = (BigDecimal) (taxes_total_lineObj == null ? BigDecimal.ZERO
					: taxes_total_lineObj);
			// 第一次打开表单时此处可能为空
			Object base_total_lineObj = this.getPropertyValue(
					"base_total_line");
			BigDecimal base_total_line = (BigDecimal) (base_total_lineObj == null ? BigDecimal.ZERO
					: base_total_lineObj);
			// 总金额-基额-税基额
			BigDecimal refundmoney = DecimalHelper.sub(DecimalHelper.sub(
					total_line, base_total_line, 2), taxes_total_line, 2);
			if (ObjectHelper.isNULL(this.getPropertyValue("baseprice"))) {
				refundmoney = BigDecimal.ZERO;
			}
			setPropertyValueSilent("refundmoney", refundmoney);
		}

		// 美元汇率
		else if ("usd_exchange".equals(propertyName)) {
			// unitprice = usd_exchange × usd_price, and total_line = unitprice × goodsqty, both at
			// 2 decimals. For example 7.10 × 2.00 = 14.20, and with quantity 10 the total is
			// 142.00. Both writes are silent, so refundmoney and the last-price warning are not
			// refreshed.
			BigDecimal usd_exchange = (BigDecimal) this
					.getPropertyValue("usd_exchange");
			// 第一次打开表单时此处可能为空
			Object usd_priceObj = this.getPropertyValue("usd_price");
			BigDecimal usd_price = (BigDecimal) (usd_priceObj == null ? BigDecimal.ZERO
					: usd_priceObj);
			BigDecimal price = DecimalHelper.multi(usd_exchange, usd_price, 2);
			setPropertyValueSilent("unitprice", price);
			// 第一次打开表单时此处可能为空
			Object goodsqtyObj = this.getPropertyValue("goodsqty");
			BigDecimal goodsqty = (BigDecimal) (goodsqtyObj == null ? BigDecimal.ZERO
					: goodsqtyObj);
			BigDecimal total_line = DecimalHelper.multi(price, goodsqty, 2);
			setPropertyValueSilent("total_line", total_line);
		}

		// 美元金额
		else if ("usd_price".equals(propertyName)) {
			// Mirrors the usd_exchange branch with the roles swapped, and reads the changed value
			// back from the form rather than from newValue.
			BigDecimal usd_price = (BigDecimal) this
					.getPropertyValue("usd_price");
			// 第一次打开表单时此处可能为空
			Object usd_exchangeObj = this.getPropertyValue("usd_exchange");
			BigDecimal usd_exchange = (BigDecimal) (usd_exchangeObj == null ? BigDecimal.ZERO
					: usd_exchangeObj);
			BigDecimal price = DecimalHelper.multi(usd_exchange, usd_price, 2);
			setPropertyValueSilent("unitprice", price);
			// 第一次打开表单时此处可能为空
			Object goodsqtyObj = this.getPropertyValue("goodsqty");
			BigDecimal goodsqty = (BigDecimal) (goodsqtyObj == null ? BigDecimal.ZERO
					: goodsqtyObj);
			BigDecimal total_line = DecimalHelper.multi(price, goodsqty, 2);
			setPropertyValueSilent("total_line", total_line);
		}

		// After any handled or unhandled property, packcount is copied silently from the detail
		// object so that the displayed value follows the entity.
		setPropertyValueSilent("packcount",
				((SuConDtl) getTmpFormObject()).getPackcount());
		
		super.onValueChanged(propertyName, newValue, oldValue);
	}

	/**
	 * Skips the update when either argument is null. The write is non-silent, so the
	 * taxes_total_line branch recalculates refundmoney.
	 */
	private void resetTaxesTotalLine(BigDecimal goodsqty,
			BigDecimal taxesunitprice) {
		if (goodsqty != null && taxesunitprice != null) {
			setPropertyValue("taxes_total_line",
					DecimalHelper.multi(goodsqty, taxesunitprice, 2));
		}
	}

	/**
	 * Skips the update when either argument is null. The write is non-silent, so the
	 * base_total_line branch recalculates refundmoney.
	 */
	private void resetBaseTotalLine(BigDecimal goodsqty, BigDecimal baseprice) {
		if (goodsqty != null && baseprice != null) {
			setPropertyValue("base_total_line",
					DecimalHelper.multi(goodsqty, baseprice, 2));
		}
	}

	/**
	 * Asks the server service suConDtl_getSupplyerMan for the staff responsible for this goods in
	 * this entry. It returns the "supplyerManMap" (read by key "supplyerMan" and "dept") when
	 * result is true, and null otherwise.
	 */
	@SuppressWarnings("unchecked")
	private Map getSupplyerMan(Long goodsid, Long entryid) {
		
		Courier courier = new Courier();
		courier.addObject("goodsid", goodsid);
		courier.addObject("entryid", entryid);
		Map ret = new EOTReqHelper().sendRequest(courier, "eotserver",
				"suConDtl_getSupplyerMan").getParamMap();
		boolean result = (Boolean) ret.get("result");
		if (result == true) {
			return (Map) ret.get("supplyerManMap");
		}
		
		return null;
	}

	/**
	 * Calls suConDtl_getRefSuPrice. The refprice array is read by position: 0 lowest, 1 last, 2
	 * supplier last, 3 wholesale, 4 retail and 5 cretail price. A false result shows the server's
	 * message, and any exception shows a generic error dialog.
	 */
	@SuppressWarnings("unchecked")
	private void getRefPrice(Long goodsid) {
		SuConDoc doc = (SuConDoc) this
				.getTableForm().getParentForm().getSelectData();
		SuConDtl dtl = (SuConDtl) getTmpFormObject();
		SuConDtl condtl = (SuConDtl) getFormModel().getFormObject();
		Long entryid = doc.getEntryid();
		Long supplyid = doc.getSupplyid();

		try {
			Courier curier = new Courier();
			curier.addObject("entryid", entryid);
			curier.addObject("supplyid", supplyid);
			curier.addObject("goodsid", goodsid);
			EOTReqHelper reqHelper = new EOTReqHelper();
			Map ret = reqHelper.sendRequest(curier, "eotserver",
					"suConDtl_getRefSuPrice").getParamMap();
			boolean result = (Boolean) ret.get("result");
			if (result == true) {
				BigDecimal[] refprices = (BigDecimal[]) ret.get("refprice");
				// Each price is written twice, silently to the value model and silently as a
				// property, so no change handler runs for these fields.
				getFormModel().getValueModel("lowestprice").setValueSilently(
						refprices[0], this);
				setPropertyValueSilent("lowestprice",refprices[0]);
				// 根据系统参数将采购单价默认为供应商上次价格
				String autofillinunitprice = getSubSysParam(this.getSubsystemid(), "autofillinunitprice");
				// When autofillinunitprice is "1", the supplier's last price (index 2) becomes the
				// unit price, written silently, so total_line is not recalculated here.
				if (autofillinunitprice != null && autofillinunitprice.equals("1")) {
					setPropertyValueSilent("unitprice",refprices[2]);
				}
				getFormModel().getValueModel("lastprice").setValueSilently(
						refprices[1], this);
				setPropertyValueSilent("lastprice",refprices[1]);
				getFormModel().getValueModel("supplylastprice").setValueSilently(
						refprices[2], this);
				setPropertyValueSilent("supplylastprice",refprices[2]);
				getFormModel().getValueModel("wholesaleprice").setValueSilently(
						refprices[3], this);
				setPropertyValueSilent("wholesaleprice",refprices[3]);
				getFormModel().getValueModel("retailprice").setValueSilently(
						refprices[4], this);
				setPropertyValueSilent("retailprice",refprices[4]);
				getFormModel().getValueModel("cretailprice").setValueSilently(
						refprices[5], this);
				setPropertyValueSilent("cretailprice",refprices[5]);
			} else {
				String meg = (String) ret.get("message");
				JOptionPane.showMessageDialog(null, meg);
			}
		} catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, "查询货品对应价格参考信息时出错！~");
		}
	}
    
	/**
	 * 当选择货品时对货品进行校验，校验是否可以采购。
	 */
	@Override
	public boolean callbackCheckResult(String property, int rows,
			PickerTable table) {
		// For the goods picker, the chosen row must pass checkEntrustGoods. Returning false
		// rejects the selection.
		if (property.equals("goods.opcode")) { //选择货品后校验受托关系
			Object slecteddata = table.getSelectedModel();
			return checkEntrustGoods(slecteddata);

		}
		 return super.callbackCheckResult(property, rows, table);
	}

	/**
	 * First applies the purchase-price policy check, then the server entrustment check
	 * suConDoc_checkEntrustGoods. A true result shows any server message and accepts, a false
	 * result shows the message and rejects, and any exception rejects with its message.
	 */
	@SuppressWarnings("unchecked")
	private boolean checkEntrustGoods(Object slecteddata) {
		if (ObjectHelper.isNULL(slecteddata)) {//判断货品是否为空，空的直接false
			return false;
		}
		SuConDoc doc = ((SuConDtl) getTmpFormObject()).getSuConDoc();
		try {
			Long supplyid = doc.getSupplyid();//供应商主键
			Long entryid = doc.getEntryid();//单位主键
			Long entrustmanid = doc.getEntrustmanid();//委托人主键
			Long agentId = doc.getAgentid() == null ? -1L : doc.getAgentid()
					.longValue();// 无代理时取-1
			Goods goods = (Goods) slecteddata;
			// 如果启用采购高值控制则在此处进行校验
			try {
				String suhighprice = getSubSysParam(this.getSubsystemid(), "noSuWithoutHighSet");
				if (suhighprice != null && suhighprice.equals("1")) {
					String suwithoutsetagent = getSubSysParam(this.getSubsystemid(), "canSuWithOutSetAgent");
					// A missing exemption list becomes an empty string, so split gives [""], no
					// agent is exempt, and every selection is checked against a policy.
					String withoutsetAgentid = (suwithoutsetagent == null) ? "" : getSubSysParam(
							this.getSubsystemid(), "canSuWithOutSetAgent");
					if (!Arrays.asList(withoutsetAgentid.split(",")).contains(String.valueOf(agentId))) { //没有被标记的受托
						String hqlSuHighSet = "From SuHighSet  as  s  where s.goodsid=:goodsid and  s.usestatus=1 and entryid=:entryid and  s.supplyid=:supplyid and nvl(s.agentid,-1)=:agentid";
						Map parms = new HashMap();
						parms.put("goodsid", goods.getGoodsid());
						parms.put("supplyid", supplyid);
						parms.put("entryid", entryid);
						parms.put("agentid", agentId);
						List<SuHighSet> suHighSet = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,
								hqlSuHighSet, parms, SuHighSet.class);
						// With noSuWithoutHighSet on and no active policy for goods, supplier,
						// entry and agent, the selection is refused. Exceptions inside this block
						// are only printed, and the server check still runs.
						if (suHighSet == null || suHighSet.size() == 0) {
							super.showMessage("提示","没有找到供应商ID【" + supplyid + "】货品ID【" + goods.getGoodsid() + "】对应的采购政策，不允许采购");;
							return false;
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			Courier courier = new Courier();
			courier.addObject("supplyid", supplyid);
			courier.addObject("goodsid", goods.getGoodsid());
			courier.addObject("entryid", entryid);
			courier.addObject("saentrustmanid",entrustmanid);

			Map ret = new EOTReqHelper().sendRequest(courier, "eotserver",
					"suConDoc_checkEntrustGoods").getParamMap();
			boolean result = (Boolean) ret.get("result");
			if (result == true) {
				String message = (String) ret.get("message");
				if (message != null && message.length() > 0) {
					super.showMessage("提示", message);
				}
				return true;
			} else {
				super.showMessage("提示", (String) ret.get("message"));
				return false;
			}
		} catch (Exception e) {
			super.showMessage("提示", e.getMessage());
			return false;
		}
	}
	
    
    //=========================(生产商)判断是否本厂商生产的货品=======================================
    /**
	 * 检测供应商与厂家是否匹配，判断是否是该厂家生产的货品，如不是则不能采购
	 * 
	 * @param slecteddata
	 * @return
	 */
	@SuppressWarnings("unchecked")
	private boolean checkFactory(Object slecteddata) {
		// Reads the supplier's factflag and its factory usestatus through an outer join. When the
		// supplier is an active factory (both values 1) and the goods name a different factory, a
		// PUB_SUPPLYER_ENTRUST row for goods and supplier is required. A supplier with no company
		// row is refused.
		Goods goods = (Goods)slecteddata;
		Long factoryid = goods.getFactoryid();
		Long supplyid = ((SuConDtl) this.getFormModel()
				.getFormObject()).getSuConDoc().getSupplyid();
		String sql = "select company.Factflag ,factory.usestatus from pub_company company,pub_factory factory \n"
				+ "where company.companyid=factory.factoryid(+)\n"
				+ "and company.companyid=:companyid";
		Map parms = new HashMap();
		parms.put("companyid", supplyid);
		List<Map<String, String>> qrylist = doQueryOnClient(
				EOTConstant.QUERY_STRING_TYPE_SQL, sql, parms, null);

		if (qrylist != null && qrylist.size() > 0) {
			Map map = qrylist.get(0);
			BigDecimal bfactflag = (BigDecimal) map.get("Factflag");
			Long factflag = null;
			if (bfactflag != null) {
				factflag = bfactflag.longValue();
			}
			BigDecimal busestatus = (BigDecimal) map.get("usestatus");
			Long usestatus = null;
			if (busestatus != null) {
				usestatus = busestatus.longValue();
			}
			if (factflag != null && factflag.equals(1L) && usestatus != null
					&& usestatus.equals(1L) && factoryid != null) {
				if (!supplyid.equals(factoryid)) {

					String factorysql = "select * from PUB_SUPPLYER_ENTRUST where goodsid=:goodsid and supplyid=:supplyid";
					parms.put("goodsid", goods.getGoodsid());
					parms.put("supplyid", supplyid);
					List<Map<String, String>> list = doQueryOnClient(
							EOTConstant.QUERY_STRING_TYPE_SQL, factorysql,
							parms, null);
					if (list == null || list.size() == 0) {
						super.showMessage("提示", "该货品不是该生产厂商生产的货品，不能采购！");
						return false;
					}
				}
			}
			return true;
		} else {
			super.showMessage("", "没有找到ID为" + supplyid + "的单位信息！");
			return false;
		}

	}

	/**
	 * <p>
	 * Description:营销单位采购委托人资质控制
	 * </p>
	 * 
	 * @param slecteddata
	 * @return
	 */
	@SuppressWarnings("unchecked")
	private boolean checkLicenseWithGoods(Object slecteddata) {
		// Asks suConDoc_newcheckLicenseWithGoods whether the supplier's licenses cover the goods.
		// On rejection or an exception, the goods on the detail object are cleared as well.
		if (ObjectHelper.isNULL(slecteddata)) {
			return false;
		}
		SuConDtl dtl = (SuConDtl) getTmpFormObject();
		SuConDoc doc = dtl.getSuConDoc();
		try {
			Long supplyid = doc.getSupplyid();
			Goods goods = (Goods) slecteddata;

			Long entryid = doc.getEntryid();

			Courier courier = new Courier();
			courier.addObject("supplyid", supplyid);
			courier.addObject("goodsid", goods.getGoodsid());
			courier.addObject("entryid", entryid);

			Map ret = new EOTReqHelper().sendRequest(courier, "eotserver",
					"suConDoc_newcheckLicenseWithGoods").getParamMap();
			boolean result = (Boolean) ret.get("result");
			if (result == true) {
				String message = (String) ret.get("message");
				if (message != null && message.length() > 0) {
					super.showMessage("提示", message);
				}
				return true;
			} else {
				super.showMessage("提示", (String) ret.get("message"));
				dtl.setGoods(null);
				return false;
			}
		} catch (Exception e) {
			super.showMessage("提示", e.getMessage());
			dtl.setGoods(null);
			return false;
		}
	}

	// ===========================营销单位委托关系控制===============================================//
	@SuppressWarnings("unchecked")
	private boolean checkEntrustPerson(Object slecteddata) {
		// Passes at once when the header has no entrustment person. Otherwise it gathers the
		// supplier licenses linked to that person, keeps those valid at server time, and requires
		// the goods to be among those licenses' gsp_company_goods. It tests dtl.getGoods(); the
		// argument only guards against null.
		if (ObjectHelper.isNULL(slecteddata)) {
			return false;
		}

		SuConDtl dtl = (SuConDtl) getTmpFormObject();
		SuConDoc doc = dtl.getSuConDoc();
		try {
			Long supplyid = doc.getSupplyid();
			Long entrustmanid = doc.getEntrustmanid(); // 采购委托人ID
			Goods goods = dtl.getGoods();
			if (ObjectHelper.isNULL(entrustmanid)) {
				return true;
			}
			// ==============获取该委托人所在委托资质以及资质范围内货品====================///
			String sql = "select * from gsp_company_license g where g.usestatus='1' and exists (select licenseid from gsp_company_employee t where g.licenseid=t.licenseid and t.employeeid=:entrustmanid and t.companyid=:supplyid)";
			Map parms = new HashMap();
			parms.put("entrustmanid", entrustmanid);
			parms.put("supplyid", supplyid);
			List<CompanyLicenseDtl> list = doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_SQL, sql, parms,
					CompanyLicenseDtl.class);

			CompanyLicenseDtl companyLicenseObj = null;
			List<Long> licenseidList = new ArrayList<Long>();
			if (list != null && list.size() > 0) {
				for (int i = 0; i < list.size(); i++) {
					companyLicenseObj = (CompanyLicenseDtl) list.get(i);

					Long currentTime = EOTServerHelper
							.getServerSysDate().getTime();

					SimpleDateFormat sdf = new SimpleDateFormat(
							"yyyy-MM-dd HH:mm:ss");

					String date = sdf.format(companyLicenseObj
							.getValidondate());
					// The start is moved to midnight of the valid-on day and the end to 23:59:59
					// of the valid-end day. The later comparison is strict at both ends.
					String date1 = date.substring(0, 10);// 获得 yyyy-MM-dd
					date1 += " 00:00:00";
					Long validondate = sdf.parse(date1).getTime();// 资质有效起始时间

					String enddate = sdf.format(companyLicenseObj
							.getValidenddate());
					enddate = enddate.substring(0, 10);// 获得 yyyy-MM-dd
					enddate += " 23:59:59";
					Long validenddate = sdf.parse(enddate).getTime();// 资质有效截止时间

					if (currentTime > validondate
							&& currentTime < validenddate) {
						licenseidList.add(companyLicenseObj.getLicenseid());
					}
				}
			}

			// ==============有效期内资质下的货品====================///
			sql = "select t.goodsid from gsp_company_goods t where t.companyid='"
					+ supplyid
					+ "' and t.licenseid in('"
					+ StringUtils.join(licenseidList.toArray(), "','")
					+ "')";
			// An empty license list produces in(''), which matches no goods, so the check refuses.
			List<Map> goodslist = doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);

			List<Long> goodsidList = new ArrayList<Long>();
			// Rows are read by the upper-case key "GOODSID" and converted from BigDecimal to Long
			// so they can be compared with the goods id.
			for (Map goods_id : goodslist) {
				// 获取GoodsId
				goodsidList.add(((BigDecimal) goods_id.get("GOODSID"))
						.longValue());
			}

			if (goodsidList.contains(goods.getGoodsid())) {
				return true;
			}
			super.showMessage("提示", "该货品不在委托人证照负责范围内，不能采购！");
			return false;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	// ===========================保存时校验===============================================//
	@Override
	public boolean onCheck() {
		// Runs the save-time rules in order. Any rule returning false stops the save before
		// super.onCheck. Warnings such as in-transit quantity, plan shortfall and special control
		// only show messages.
		SuConDtl dtl = (SuConDtl) this.getTmpFormObject();
		SuConDoc doc = dtl.getSuConDoc();
		// 根据系统参数控制是否允许0元采购
		Long entryid = doc.getEntryid();
		// A missing agent becomes 0 here, unlike the -1 used in the picker filters, so the margin
		// check is skipped and list matching compares "0".
		Long agentId = doc.getAgentid() == null ? 0L : doc.getAgentid()
				.longValue();
		BigDecimal unitprice = (BigDecimal) this.getPropertyValue("unitprice");
		
		try {
			// su0 is read with the entry id. When it is "1", a zero price passes and only negative
			// prices fail; otherwise the price must be strictly positive.
			String isQueTitle = getSubSysParam(entryid, "su0");
			if (!ObjectHelper.isNULL(isQueTitle) && isQueTitle.equals("1")) { //启用采购0元
				if (unitprice.compareTo(BigDecimal.ZERO) < 0) {
					super.showMessage("提示", "采购单价不允许小于0");
					return false;
				}
			} else { //未启用采购0元
				if (unitprice.compareTo(BigDecimal.ZERO) <= 0) {
					super.showMessage("提示", "采购单价不允许小于等于0");
					return false;
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		
		// Warns, without blocking, when the line already has quantity in transit.
		if(!ObjectHelper.isNULL(dtl.getOnwayqty()) && dtl.getOnwayqty().compareTo(BigDecimal.ZERO)>0){
			super.showMessage("提示", "该货品存在在途数量");
		}

		// 代理保证金控制
		try {
			String consoleMargin = getSubSysParam(this.getSubsystemid(),
					"consoleMargin");
			// Applies only to a non-zero agent when consoleMargin is "1", and only agents with
			// conmargin 1 return a row. The save is blocked when the used margin exceeds the
			// margin; for example 5000 against 5200 used blocks, and equal amounts pass.
			if (!agentId.equals(0L) && !ObjectHelper.isNULL(consoleMargin)
					&& consoleMargin.equals("1")) {
				String sqlStr = "select nvl(t.marginmoney,0) marginmoney,get_usemarginmoney(t.agentid)usemarginmoney from bms_agent_def t where  nvl(t.conmargin,0)=1 and t.agentid=:agentid";
				EOTMap map = new EOTMap();
				map.put("agentid", agentId);
				List<Map> list = doQueryOnClient(
						EOTConstant.QUERY_STRING_TYPE_SQL, sqlStr, map, null);
				if (list != null && list.size() != 0) {
					EOTMap curmap = (EOTMap) list.get(0);
					// 保证金
					BigDecimal marginmoney = curmap
							.getBigDecimal("marginmoney");
					BigDecimal usemarginmoney = curmap
							.getBigDecimal("usemarginmoney");
					if (marginmoney.compareTo(usemarginmoney) < 0) {
						super.showMessage("提示", "当前客户保证金金额为【"
								+ marginmoney + "】已使用【" + usemarginmoney
								+ "】超过限制额度。");
						return false;
					}
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}

		// 采购计划执行校验

		String newPlanid = null;
		SuAgreement suAgreement = (SuAgreement) this
				.getPropertyValue("suAgreement"); // 关联
		Goods goods = (Goods) this.getPropertyValue("goods");
		BigDecimal curqty = (BigDecimal) this.getPropertyValue("goodsqty"); // 获取当前采购数量
		Long goodsid = goods.getGoodsid();

		Long supplyid = doc.getSupplyid();
		// Plan checks apply only with a linked agreement. The first plan whose window contains the
		// database time is used, together with its SuAgreementToplan row.
		if (suAgreement != null && suAgreement.getAgreementid() != null) {
			Map parms = new HashMap();
			String sqlPlan = "select t.planid from  "
					+ "bms_su_agreement_plan  t where  sysdate>t.planstartdate and sysdate<t.planenddate and t.agreementid=:agreementid";
			parms.put("agreementid", suAgreement.getAgreementid());
			List<Map> sumPlan = doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_SQL, sqlPlan, parms, null);
			if (sumPlan != null && sumPlan.size() > 0) {
				Map planMap = sumPlan.get(0);
				newPlanid = ((BigDecimal) planMap.get("PLANID")).longValue() + ""; // 获取采购计划ID

				String hql = "From SuAgreementToplan as p where p.planid=:planid";
				parms.put("planid", Long.parseLong(newPlanid));
				List<SuAgreementToplan> list = doQueryOnClient(
						EOTConstant.QUERY_STRING_TYPE_HQL, hql, parms,
						SuAgreementToplan.class);

				SuAgreementToplan obj = list.get(0);
				Date startdate = obj.getPlanstartdate();
				Date enddate = obj.getPlanenddate();
				Long warningdays = suAgreement.getWarningdays();
				if (warningdays == null) {
					warningdays = 0L;
				}
				// warndate is the database time minus the agreement's warning days (null counts as
				// 0), and it is compared against the server time.
				int startInt = Integer.valueOf(String.valueOf(warningdays));// 预警
				String sqlDays = " select (sysdate-" + startInt + ") warndate from dual ";
				List<Map> listDays = doQueryOnClient(
						EOTConstant.QUERY_STRING_TYPE_SQL, sqlDays, null, null);
				Map m_days = listDays.get(0);
				Date warndate = (Date) m_days.get("WARNDATE");
				Date nowdate = EOTServerHelper
						.getServerSysDate();

				// When warndate is later than the server time, the quantity already contracted for
				// this goods and supplier inside the plan window is summed.
				if (warndate.compareTo(nowdate) == 1) { // 已经进入到预警期了
					BigDecimal sum = BigDecimal.ZERO;

					String sql = "select sum(d.goodsqty) from bms_su_con_doc b,bms_su_con_dtl d where b.signdate >= :planstartdate and b.signdate <:planenddate  and "
							+ "b.suconid=d.suconid and d.goodsid=:goodsid and b.supplyid=:supplyid";
					parms.put("planstartdate", startdate);
					parms.put("planenddate", enddate);
					parms.put("goodsid", goodsid);
					parms.put("supplyid", supplyid);
					List<Map> listSqlSum = doQueryOnClient(
							EOTConstant.QUERY_STRING_TYPE_SQL, sql, parms,
							null);
					if (listSqlSum.size() >= 1 && listSqlSum != null) {
						Map m = listSqlSum.get(0);
						// The sum column has no alias, so it is read under the expression text as
						// its key.
						sum = (BigDecimal) m.get("SUM(D.GOODSQTY)");
					}
					BigDecimal allsum = DecimalHelper.add(curqty, sum,
							6);
					// Warns when the plan quantity is strictly greater than the earlier contracted
					// quantity plus this line. For example, a plan of 1000 with 700 earlier and
					// 200 now gives 900 and warns. It never blocks.
					if (obj.getGoodsqty().compareTo(allsum) == 1) {
						super.showMessage("提示", "已经在预警期，本次采购量无法完成本月采购计划");
					}
				}
			}
		}

		// 受控代理须按采购政策价格采购
		try {
			String canSuWithsetagent = getSubSysParam(this.getSubsystemid(),
					"canSuWithSetAgent");
			String cdSuhigh = getSubSysParam(this.getSubsystemid(),
					"cd_suhigh");
			// With cd_suhigh "1" and the agent listed in canSuWithSetAgent, an active policy whose
			// highmoney equals the entered unit price must exist. For example, a policy of 12.50
			// with an entered price of 12.60 blocks the save.
			if (!ObjectHelper.isNULL(cdSuhigh) && cdSuhigh.equals("1")) {
				Boolean hasSetAgent = false;
				if (canSuWithsetagent != null && !canSuWithsetagent.equals("")) {
					if (Arrays.asList(canSuWithsetagent.split(",")).contains(
							String.valueOf(agentId))) {
						hasSetAgent = true;
					}
					if (hasSetAgent) {
						String hqlSuHighSet = "From SuHighSet  as  s  where s.goodsid=:goodsid and  s.usestatus=1 and entryid=:entryid and  s.supplyid=:supplyid and s.agentid=:agentid and highmoney=:highmoney";
						Map parms = new HashMap();
						parms.put("goodsid", goodsid);
						parms.put("supplyid", supplyid);
						parms.put("entryid", entryid);
						parms.put("agentid", agentId);
						parms.put("highmoney", unitprice);
						List<SuHighSet> suHighSet = doQueryOnClient(
								EOTConstant.QUERY_STRING_TYPE_HQL, hqlSuHighSet,
								parms, SuHighSet.class);
						if (suHighSet == null || suHighSet.size() == 0) {
							super.showMessage("提示", "没有对应价格采购政策！");
							return false;
						}
					}
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}

		// 特殊管控货品提示
		Long specialcontrol = goods.getSpecialcontrol() == null ? 0L : goods
				.getSpecialcontrol().longValue();
		// Goods with specialcontrol 2 only trigger a warning message.
		if (!ObjectHelper.isNULL(specialcontrol) && specialcontrol.longValue() == 2L) {
			super.showMessage("提示", "该货品含麻黄碱不允许现金交易");
		}

		// The parent's checks run last and only after every rule here has passed.
		return super.onCheck();
	}

	/**
	 * <p>
	 * 供应商隐藏高值相关的字段
	 * </p>
	 * @param fieldname
	 */
	@Override
	public Boolean isHideField(String fieldname) {
		// highPrice is loaded once per form. When it is "1", the base, tax, refund and high-price
		// fields are hidden regardless of any other setting.
		if (ObjectHelper.isNULL(highPrice)) {
			setHighValue();
		}
		if ("1".equals(highPrice) && ("baseprice".equals(fieldname)
				|| "base_total_line".equals(fieldname)
				|| "refundmoney".equals(fieldname)
				|| "taxesunitprice".equals(fieldname)
				|| "taxes_total_line".equals(fieldname)
				|| "highpriceflag".equals(fieldname)
				|| "refundmoney".equals(fieldname)
				|| "refundprice".equals(fieldname))) {
			return true;
		}
		
		EOTEntity selectData = this
				.getTableForm().getParentForm().getSelectData();
		SuConDtl dtl = (SuConDtl) getTmpFormObject();
		Long entryid = ((SuConDoc) selectData).getEntryid();
		try {
			// showLotinfo is read by entry id, and a missing value counts as "0". killlotno is
			// therefore hidden unless the parameter is exactly "1".
			String showLotinfo = this.getSubSysParam(entryid, "showLotinfo") == null ? "0" : this
					.getSubSysParam(entryid, "showLotinfo");
			if (showLotinfo != null && !showLotinfo.equals("1")
					&& "killlotno".equals(fieldname)) {
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return super.isHideField(fieldname);
	}

	/**
	 * 受限、禁用客户集合使用定制选择器
	 */
	@Override
	protected Boolean isCustomPicker(String property) {

		// The limit and banned customer-set codes open the dialog in callCustomPickerOperation
		// instead of a standard picker.
		if ("bannedCustomSet.setopcode".equals(property)
				|| "limitCustomSet.setopcode".equals(property)) {

			return true;
		}
		return super.isCustomPicker(property);
	}

	/**
	 * 定制化选择器
	 *
	 * @param property 输入框ID
	 */
	public void callCustomPickerOperation(String property) {
		// Opens the customer-set dialog in editable mode.
		callCustomPickerOperation(property, true);
	}

	/**
	 * Opens a dialog that hosts a CustomSetTableForm and, on finish, writes the selected set's id,
	 * name and code into either the limit or the banned property triple. With canedit false, the
	 * default button is disabled and onFinish returns false, so nothing is written.
	 */
	public void callCustomPickerOperation(String property, final boolean canedit) {

		if ("bannedCustomSet.setopcode".equals(property)
				|| "limitCustomSet.setopcode".equals(property)) {
			final String promptcomponets;
			final String myopcode;
			final String attr1;

			String limit = "";
			String ban = "";
			if ("limitCustomSet.setopcode".equals(property)) {
				promptcomponets = "limitcustomsetid";
				myopcode = "limitCustomSet.setname";
				attr1 = "limitCustomSet.setopcode";
			} else {
				promptcomponets = "bannedcustomersetid";
				myopcode = "bannedCustomSet.setname";
				attr1 = "bannedCustomSet.setopcode";
			}
			String opcode = "";
			final CustomSetTableForm othertableForm = new CustomSetTableForm(
					new EOTDataStore(), new CustomSetView().getModelId());
			final TitledPageApplicationDialog dialog = new TitledPageApplicationDialog() {
				@Override
				protected JComponent createDialogContentPane() {

					JComponent myTableControl = null;
					myTableControl = (JComponent) othertableForm.getControl();
					Dimension mypanelDimension = myTableControl
							.getPreferredSize();
					Dimension size = Toolkit.getDefaultToolkit()
							.getScreenSize();
					int minHeight = 0;
					int minWidth = 0;
					// The content is 70% of the screen height and the table's preferred width,
					// capped at screen width − 30, with 30 added to each. On a 1920×1080 screen
					// with a 2000-wide table this gives 1920×756.
					minHeight = (int) (size.height * 0.7 - 30);
					minWidth = mypanelDimension.width;
					if (mypanelDimension.width > size.width) {
						minWidth = size.width - 30;
					}
					Dimension dim = new Dimension(minWidth + 30,
							minHeight + 30);

					myTableControl.setPreferredSize(dim);
					myTableControl.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));

					return myTableControl;
				}

				@Override
				protected boolean onFinish() {
					if (!canedit) {
						return false;
					}
					// The selection is read from the table form when the dialog finishes, and its
					// id, name and code are copied in three separate non-silent writes.
					CustomSet custom = (CustomSet) (Object) othertableForm
							.getSelectData();
					SuConDtlForm.this.setPropertyValue(promptcomponets,custom.getSetid());
					SuConDtlForm.this.setPropertyValue(myopcode,custom.getSetname());
					SuConDtlForm.this.setPropertyValue(attr1,custom.getSetopcode());
					return true;
				}

				@Override
				protected String getTitle() {
					return "选择客户集合";
				}
			};
			Dimension size = Toolkit.getDefaultToolkit().getScreenSize();
			// The dialog asks for the full screen size, while its content pane keeps the smaller
			// size computed above.
			dialog.setPreferredSize(size);
			// The table form listens for the dialog's property changes.
			dialog.addPropertyChangeListener(othertableForm);
			dialog.setDefaultEnabled(canedit);
			dialog.showDialog();
		}
	}

	/**
	 * 日志打印
	 */
	private Logger logger = LoggerFactory.getLogger(SuConDtlForm.class);
}
