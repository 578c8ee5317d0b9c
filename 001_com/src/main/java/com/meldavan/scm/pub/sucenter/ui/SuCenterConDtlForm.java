/*
 * Edits one purchase-contract detail line (SuConDtl) that belongs to a SuConDoc header. It narrows
 * what each picker offers and recomputes quantities and amounts whenever a field changes. After a
 * goods choice it fills unit, goods detail, reference prices, buyer, agreement and stock figures,
 * and it checks the line before saving. onValueChanged is the hub: a change to goodsqty,
 * unitprice, baseprice or taxesunitprice flows through setPropertyValue into total_line,
 * base_total_line or taxes_total_line, and each of those branches recomputes refundmoney. Server
 * work goes through Courier and EOTReqHelper to named "eotserver" services, and table lookups go
 * through doQueryOnClient. The lazily loaded highPrice flag decides which cost fields isHideField
 * hides.
 */
package com.meldavan.scm.pub.sucenter.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.cache.EOTCachedObject;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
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
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.constant.SaUsestatus;
import com.meldavan.scm.pub.constant.SuUsestatus;
import com.meldavan.scm.pub.picker.GoodsDetailPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.order.suagreement.domain.SuAgreement;
import com.meldavan.scm.su.order.suagreement.domain.SuAgreementToplan;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDoc;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtl;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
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
import org.springframework.binding.value.ValueModel;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;

/**
 * 采购合同明细
 */
public class SuCenterConDtlForm extends EOTForm {

	/**
	 * 允许序列化
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Flag string read from the HideHighPrice business config of the current entry. It is null
	 * until the first isHideField call fills it through setHighValue. Only the value "1" hides the
	 * cost fields.
	 */
	private String highPrice;


	public String getHighPrice() {
		return highPrice;
	}

	public void setHighPrice(String highPrice) {
		this.highPrice = highPrice;
	}

	/**
	 * Takes the "value" column of the first config row. A null or empty result stores "0", so
	 * highPrice is never left null after this runs and isHideField loads it only once.
	 */
	private void setHighValue() {
		List<Map<String, String>> list = getHideHighPriceFlagList();
		if (list != null && list.size() > 0) {
			setHighPrice(list.get(0).get("value"));
		} else {
			setHighPrice("0");
		}

	}


	/**
	 * Looks in the client cache under the key "HideHighPrice" plus the current entry id. Only when
	 * that lookup yields null does it query sys_npbusi_config and store the rows. The SQL's nvl
	 * turns a null config value into 0.
	 */
	private List<Map<String, String>> getHideHighPriceFlagList() {
		List<Map<String, String>> list = (List<Map<String, String>>) this.getCachedValue("HideHighPrice", ErpClientUserManager.getEntry().getEntryid().toString());
		if (list == null) {
			String sql = "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideHighPrice' \n" +
					"and t.entryid=" + ErpClientUserManager.getEntry().getEntryid();
			Map params = new HashMap();
			list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
			// The entry's expiry is defExpireTime / 24 / 6, which is one 144th of the default. For
			// example, a default of 1440 gives 10, so the flag is re-read from the database far
			// sooner than other cached values.
			EOTCachedObject obj = new EOTCachedObject(new Long(EOTCachedObject.defExpireTime / 24 / 6),
					list);
			this.putValueToCache("HideHighPrice", ErpClientUserManager.getEntry().getEntryid().toString(), obj);
		}
		return list;
	}

	/**
	 * 构造函数
	 *
	 * @param suConDtl
	 * @param modelid
	 */
	public SuCenterConDtlForm(final SuConDtl suConDtl, final String modelid) {
		// The superclass binds the detail object to the form model named by modelid, and the same
		// modelid then becomes this form's id.
		super(suConDtl, modelid);
		this.setId(modelid);

	}

	/**
	 * Returns the two section keys that split the edit area into a base-info part and an
	 * other-info part.
	 */
	public String[] getFormSeparators() {
		return new String[]{"baseinfo", "otherinfo"};
	}

	/**
	 * Every call dereferences the detail's SuConDoc, so the detail must carry its header. The unit
	 * picker is refused until a goods id is set, because its filter in getPickerOtherWheres embeds
	 * goodsid into SQL.
	 */
	@Override
	public boolean canInvokePicker(final String fieldName) {
		final SuConDtl sucondtl = (SuConDtl) this.getTmpFormObject();
		SuConDoc sucondoc = sucondtl.getSuConDoc();
		sucondoc.getEntryid();
		Long goodsid = sucondtl.getGoodsid();
		if (fieldName.equals("goodsuseunit")) {
			if (goodsid == null) {
				showMessage("提示", "请先选择货品！");
				return false;
			}

		}
		return super.canInvokePicker(fieldName);
	}

	@SuppressWarnings("deprecation")
	@Override
	public List<HighQuery> getPickerOtherWheres(final String fieldName) {
		try {
			final List<HighQuery> querylist = new ArrayList<HighQuery>();
			SuConDtl sucondtl = (SuConDtl) this.getTmpFormObject();
			SuConDoc sucondoc = sucondtl.getSuConDoc();
			final Long entryid = sucondoc.getEntryid();
			Long goodsid = sucondtl.getGoodsid();
			final Long supplyid = sucondoc.getSupplyid();
			if (fieldName.equalsIgnoreCase("goods.opcode")) {
				
				// Loads the header's supplier to read gspflag. get(0) assumes the supplier row
				// exists; an empty list throws, which the catch below turns into the superclass
				// filters.
				String hql = "From Supplyer  as  s  where s.supplyid=" + supplyid;
				List supplyerList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, null, Supplyer.class);
				Supplyer supplyer = (Supplyer) supplyerList.get(0);
				Long gspflag = supplyer.getGspflag();
				// The fragment starts as " 1=1 " so that every later clause can simply append "
				// and ...", whichever branches run.
				String wheres = " 1=1 ";
				// A supplier with a null or zero gspflag only sees goods whose gspflag is 0 or
				// null. Any other supplier sees goods that have an entry-goods row in this entry
				// with a qualified GSP status (null counts as waiting-approve) and an enabled
				// purchase status (null counts as disabled), and whose accflag (null as 0) is not
				// 5.
				if (ObjectHelper.isNULL(gspflag) || gspflag.equals(0l)) {
					HighQuery query = new HighQuery();
					query.setProperties("gspflag");
					query.setValue1(0L);
					query.setType("eqOrIsNull");
					query.setClassType(Long.class);
					query.setSelect(true);
					querylist.add(query);

				} else {
					wheres += " and exists (select goodsid from pub_entry_goods t where  nvl(gspusestatus," + GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE + ") =" + GSPConstant.GSP_GSPUSESTATUS_QUALIFIED + " and nvl(suuesstatus,"
							+ SuUsestatus.DISABLE + ") =" + SuUsestatus.ENABLE
							+ " and t.goodsid = {alias}.goodsid and t.entryid=" + entryid + ") and nvl({alias}.accflag,0)<>5";
				}
				//过滤采购合同已经存在的货品
				String filtersamegoods = getSubSysParam(getSubsystemid(), "filtersamegoods");
				// When the filtersamegoods sub-system parameter is exactly "1", goods already on
				// this contract (matched by suconid) are left out, so the same goods cannot be
				// picked twice.
				if (filtersamegoods != null && filtersamegoods.equals("1")) {
					wheres += "  and not exists (select dtl.goodsid from bms_su_con_dtl dtl where dtl.suconid=" + sucondoc.getSuconid() + " and dtl.goodsid = {alias}.goodsid )";
				}

				String sushowonlyfactorygoods = getSubSysParam(getSubsystemid(), "sushowonlyfactorygoods");
				// When sushowonlyfactorygoods is "1", the supplier's factflag is read. A null
				// factflag counts as 0. Only a value of 1 adds a factoryid = supplyid filter, so a
				// manufacturer supplier offers only its own goods.
				if (sushowonlyfactorygoods != null && sushowonlyfactorygoods.equals("1")) {
					//获取对应供应商工厂标志
					String sql = "select t.factflag from pub_company t where t.companyid=" + supplyid;
					List<Map> supplyList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
					if (supplyList != null && supplyList.size() > 0) {
						//是否生产商
						EOTMap map = (EOTMap) supplyList.get(0);
						Long factflag = map.getLong("factflag") == null ? 0l : map.getLong("factflag");
						//是生产商则添加查询条件
						if (factflag == 1) {
							HighQuery q = HighQuery.createHighQuery("factoryid", supplyid);
							querylist.add(q);
						}
						//非生产商则不做处理
					}
				}

				// The accumulated fragment is always added last, even when it is still just " 1=1
				// ".
				HighQuery query = new HighQuery();
				query.setProperties("sql_wheres");
				query.setValue1(wheres);
				query.setType("=");
				query.setClassType(String.class);
				query.setSelect(true);
				querylist.add(query);
				return querylist;
			} else if (fieldName.equals("supplyerMan.opcode")) {
				// Limits buyers to employees whose deptid lies in the company tree rooted at the
				// entry's company. Oracle START WITH / CONNECT BY walks down the parentcompanyid
				// links.
				String wheres = " exists (select employeeid from pub_employee t where t.deptid in  (select a.companyid from pub_company a start with a.companyid=  (select x.entrycompanyid from pub_entry x where x.entryid="
						+ entryid + ")" +
						" connect by a.parentcompanyid=prior a.companyid) " +
						" and {alias}.employeeid = t.employeeid)";
				HighQuery query = new HighQuery();
				query.setProperties("sql_wheres");
				query.setValue1(wheres);
				query.setType("=");
				query.setClassType(Object.class);
				query.setSelect(true);
				querylist.add(query);
				return querylist;
			} else if (fieldName.equals("limitCustomer.customopcode") || fieldName.equals("bannedCustomer.customopcode")) {
				HighQuery query = new HighQuery();
				query.setProperties("sql_wheres");
				// Both customer pickers show only customers that, in this entry, have a qualified
				// GSP status (null as waiting-approve) and an enabled sales status (null as
				// disabled).
				String wheres = " exists (select 1 from pub_entry_customer t where  nvl(t.gspusestatus," + GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE + ") =" + GSPConstant.GSP_GSPUSESTATUS_QUALIFIED +
						" and nvl(t.sausestatus," + SaUsestatus.DISABLE + ") =" + SaUsestatus.ENABLE + " and t.customid = {alias}.customid and t.entryid=" + entryid + ")";
				query.setValue1(wheres);
				query.setType("=");
				query.setClassType(String.class);
				query.setSelect(true);
				querylist.add(query);
				return querylist;
			} else if (fieldName.equals("goodsuseunit")) {
				// Offers only the chosen goods' units, and leaves out rows whose goods detail has
				// usestatus 0 or 2. canInvokePicker has already ensured goodsid is set.
				String wheres = " {alias}.goodsid =" + goodsid + " and not exists (select 1 from pub_goods_detail t where" +
						" t.goodsdtlid ={alias}.goodsdtlid and t.usestatus in(0,2))";

				HighQuery query = new HighQuery();
				query.setProperties("sql_wheres");
				query.setValue1(wheres);
				query.setType("=");
				query.setClassType(Object.class);
				query.setSelect(true);
				querylist.add(query);
				return querylist;
			} else if (fieldName.equals("storage.opcode")) {
				// Storages are limited to the header's entry.
				HighQuery query = HighQuery.createHighQuery("entryid", entryid);
				querylist.add(query);
				return querylist;
			} else if (fieldName.equals("goodsDetail.goodsdtlid")) {
				// Goods details are limited to the goods already on the line. With no goods
				// chosen, value1 is null.
				HighQuery query = new HighQuery();
				query.setProperties("goods.goodsid");
				query.setValue1(goodsid);
				query.setType("=");
				query.setSelect(true);
			    query.setClassType(Long.class);
				querylist.add(query);
				return querylist;
			}

		} catch (Exception e) {
			// The trace is printed and control falls to the superclass filters instead of failing
			// the picker.
			e.printStackTrace();
		}
		return super.getPickerOtherWheres(fieldName);
	}
	
	
	/**
	 * 
	 * 控制编辑区是否允许编辑
	 */
	@SuppressWarnings("deprecation")
	@Override
	protected Boolean isFieldEnable(String field) {
		// unitprice can be edited only while highpriceflag is null or 0. Any other number locks
		// it. The flag is parsed through toString, so a non-numeric value would throw here.
		if (field.equals("unitprice")) {
			Object highpriceflag = getPropertyValue("highpriceflag");
			if (ObjectHelper.isNULL(highpriceflag) ||Long.valueOf(highpriceflag.toString()).equals(0l)) {
				return true;
			}
			return false;
		}
		return super.isFieldEnable(field);
	}


	@SuppressWarnings("deprecation")
	@Override
	public void onValueChanged(final String propertyName, Object value, final Object oldValue) {
		if (this.getInitFlag()) {
			return;
		}
		if ("goodsqty".equals(propertyName)) {
			// A null or empty entry is treated as zero, so clearing the quantity zeroes the
			// amounts instead of failing.
			if (value == null || "".equals(value)) {
				value = BigDecimal.ZERO;
			}
			//采购数量
			BigDecimal goodsqty = new BigDecimal(value.toString());
			//单价
			Object unitpriceValue = this.getPropertyValue("unitprice");
			unitpriceValue = unitpriceValue == null ? BigDecimal.ZERO : unitpriceValue;
			// These casts require the stored unitprice, usepacksize and baseprice values to be
			// BigDecimal.
			BigDecimal unitprice = (BigDecimal) unitpriceValue;
			//采购单位与采购基本单位换算系数
			Object usepacksizeValue = this.getPropertyValue("usepacksize");
			usepacksizeValue = usepacksizeValue == null ? BigDecimal.ZERO : usepacksizeValue;
			BigDecimal usepacksize = (BigDecimal) usepacksizeValue;
			//计算出销售基本单位数量
			BigDecimal goodsuseqty = DecimalHelper.divide(goodsqty, usepacksize, 6);
			//重置销售基本单位数量
			this.setPropertyValueSilent("goodsuseqty", goodsuseqty);
			//销售金额
			BigDecimal total_line = DecimalHelper.multi(goodsqty, unitprice, 2);
			// total_line = goodsqty × unitprice at 2 decimals, so 10 × 3.50 = 35.00. It is set
			// with the normal setter, and the total_line branch is what derives refundmoney from
			// it.
			this.setPropertyValue("total_line", total_line);
			//进价
			Object basepriceValue = this.getPropertyValue("baseprice");
			basepriceValue = basepriceValue == null ? BigDecimal.ZERO : basepriceValue;
			BigDecimal baseprice = (BigDecimal) basepriceValue;
			//进价总额
			this.resetBaseTotalLine(goodsqty, baseprice);
			//核价单价
			Object taxesunitpriceValue = this.getPropertyValue("taxesunitprice");
			taxesunitpriceValue = taxesunitpriceValue == null ? BigDecimal.ZERO : taxesunitpriceValue;
			BigDecimal taxesunitprice = (BigDecimal) taxesunitpriceValue;
			//计算核价总额
			this.resetTaxesTotalLine(goodsqty, taxesunitprice);

		} else if ("unitprice".equals(propertyName)) {
			//检验货品是否为空
			Object goodsidValue = this.getPropertyValue("goods.goodsid");
			// Without goods, or with a negative goods id, the price is cleared and the method
			// returns before the amount or the superclass is touched.
			if (goodsidValue == null || Long.parseLong((goodsidValue + "")) < 0) {
				this.showMessage("提示", "请先录入货品!");
				this.setPropertyValueSilent("unitprice", "");
				return;
			}

			if (value == null || "".equals(value)) {
				value = BigDecimal.ZERO;
			}
			BigDecimal unitprice = new BigDecimal(value.toString());
			Object goodsqtyValue = this.getPropertyValue("goodsqty");
			goodsqtyValue = goodsqtyValue == null ? BigDecimal.ZERO : goodsqtyValue;
			BigDecimal goodsqty = (BigDecimal) goodsqtyValue;
			// Only the line amount depends on unit price. The cost and tax totals use their own
			// prices, so they are not recomputed here.
			BigDecimal total_line = DecimalHelper.multi(goodsqty, unitprice, 2);
			this.setPropertyValue("total_line", total_line);

			Object lastpriceValue = this.getPropertyValue("lastprice");
			lastpriceValue = lastpriceValue == null ? BigDecimal.ZERO : lastpriceValue;
		} else if ("goodsuseqty".equals(propertyName)) {
			if (value == null || "".equals(value)) {
				value = BigDecimal.ZERO;
			}
			//重新计算采购数量
			BigDecimal goodsuseqty = new BigDecimal(value.toString());
			//基本单位与基本单位采销数量换算系数
			Object usepacksizeValue = this.getPropertyValue("usepacksize");
			usepacksizeValue = usepacksizeValue == null ? BigDecimal.ZERO : usepacksizeValue;
			BigDecimal usepacksize = (BigDecimal) usepacksizeValue;
			//采购数量 = 采购基本单位数量 * 基本单位与基本单位采销数量换算系数
			BigDecimal goodsqty = DecimalHelper.multi(usepacksize, goodsuseqty, 6);
			//设置采购数量
			this.setPropertyValueSilent("goodsqty", goodsqty);
			//按新的采购数量重新计算金额
			this.onValueChanged("goodsqty", goodsqty, null);

		} else if ("usepacksize".equals(propertyName)) {
			// The base quantity is read from the working object rather than the form. If it is
			// null it defaults to 1, so a pack size of 12 with no base quantity yields goodsqty
			// 12. A null pack size counts as zero.
			SuConDtl suConDtl = (SuConDtl) this.getTmpFormObject();

			BigDecimal usepacksize = BigDecimal.ZERO;
			if (value != null) {
				usepacksize = (BigDecimal) value;
			}
			BigDecimal goodsuseqty = suConDtl.getGoodsuseqty();
			goodsuseqty = goodsuseqty == null ? BigDecimal.ONE : goodsuseqty;
			BigDecimal goodsqty = DecimalHelper.multi(usepacksize, goodsuseqty, 6);
			this.setPropertyValueSilent("goodsqty", goodsqty);
			this.onValueChanged("goodsqty", goodsqty, null);

		}	else if ("goods".equals(propertyName)) {
			// The header is taken from the row selected in the parent table form. From there the
			// branch fills base unit, goods detail, prices, buyer, agreement and stock figures in
			// that order. A null goods returns early, but only after these parent-form lookups.
			EOTTableForm parentForm = this.getTableForm().getParentForm();
			EOTEntity selectData = parentForm.getSelectData();
			SuConDoc suConDoc = (SuConDoc) selectData;

			SuConDtl suConDtl = (SuConDtl) this.getTmpFormObject();

			Long supplyid = suConDoc.getSupplyid();

			Goods goods = (Goods) value;
			if (goods == null) {
				return;
			}
			Long goodsid = goods.getGoodsid();

			// Finds the goods' base unit (baseflag 1). It copies the unit and its baseunitqty as
			// the pack size, then runs the usepacksize branch so goodsqty and the amounts follow.
			String hql = "from GoodsUnit as goodsunit where nvl(goodsunit.baseflag,0) =1 and goodsunit.goodsid =:goodsid";
			Map params = new HashMap();
			params.put("goodsid",goodsid);
			List list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, GoodsUnit.class);
			//取基本单位
			if (list !=null && list.size() > 0 && list.get(0) != null) {
				GoodsUnit goodsunit = (GoodsUnit)list.get(0);
				this.setPropertyValueSilent("goodsuseunit", goodsunit.getGoodsunit());
				this.setPropertyValueSilent("usepacksize", goodsunit.getBaseunitqty() );
				this.onValueChanged("usepacksize",goodsunit.getBaseunitqty(),null);
			}


			 // The params map from the unit query still holds goodsid and is reused. Exactly one
			 // active detail is filled in directly; more than one opens a GoodsDetailPicker
			 // limited to this goods.
			 hql = " from " + GoodsDetail.class.getName() + " as o where o.goodsid =:goodsid and usestatus=1";

			List<GoodsDetail> goodsDetailList = (List<GoodsDetail>)doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql,params,null);
			if(!ObjectHelper.isNULL(goodsDetailList)){
				if(goodsDetailList.size() == 1){
					GoodsDetail goodsDetail = goodsDetailList.get(0);
					if(!ObjectHelper.isNULL(goodsDetail)){
						this.setPropertyValueSilent("goodsDetail", goodsDetail);
						this.setPropertyValueSilent("goodsdtlid", goodsDetail.getGoodsdtlid());
					}
				}else if(goodsDetailList.size()>1){
					GoodsDetailPicker goodsDetailPicker = new GoodsDetailPicker();
					List<HighQuery> querylist = new ArrayList<HighQuery>();
					HighQuery query = new HighQuery();
					query.setProperties("goods.goodsid");
					query.setValue1(goodsid);
					query.setType("=");
					query.setSelect(true);
					query.setClassType(Long.class);
					querylist.add(query);
					goodsDetailPicker.appendExtraWheres(querylist);
					goodsDetailPicker.showView();
					List<GoodsDetail> reultList = goodsDetailPicker.getReultList();
					// If the user picks nothing, the method returns here. That skips reference
					// prices, buyer, agreement, stock figures and the superclass call for this
					// change.
					if(ObjectHelper.isNULL(reultList)){
						return;
					}else {
						GoodsDetail goodsDetail = reultList.get(0);
						if(!ObjectHelper.isNULL(goodsDetail)){
							this.setPropertyValueSilent("goodsDetail", goodsDetail);
							this.setPropertyValueSilent("goodsdtlid", goodsDetail.getGoodsdtlid());
						}
					}
				}
			}

			if (goodsid != null) {
				this.getRefPrice(goodsid);
			}

			// Buyer and dept are cleared first, so values from the previous goods do not stay when
			// the server finds no buyer.
			this.resetProperty("supplyerMan");
			this.resetProperty("dept");
			Long entryid = suConDoc.getEntryid();
			Map supplyerManMap = getSupplyerMan(goodsid, entryid);
			if (supplyerManMap != null) {
				Employee supplyerMan = (Employee) supplyerManMap.get("supplyerMan");
				Dept dept = (Dept) supplyerManMap.get("dept");
				this.setPropertyValue("supplyerMan", supplyerMan);
				this.setPropertyValue("dept", dept);
			}
            /*关联采购协议*/
			hql = "From SuAgreement  as  s  where s.goodsid=" + goodsid + " and  s.supplyid=" + supplyid + "";
			List agreelists = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, null, SuAgreement.class);
			if (agreelists.size() > 0) {
				SuAgreement suAgreement = (SuAgreement) agreelists.get(0);
				this.setPropertyValueSilent("agreementid", suAgreement.getAgreementid());
				this.setPropertyValue("suAgreement", suAgreement);
				this.setPropertyValue("agreedocflag", 1l);
			}			
			// A new goods invalidates the cost price, tax price, refund price and high-price
			// choice. Resetting highpriceflag to 0 also makes unitprice editable again under
			// isFieldEnable.
			this.setPropertyValue("baseprice", null);
			this.setPropertyValue("taxesunitprice", null);

			//抽真：是否高价参与采购，默认0
			this.setPropertyValue("highpriceflag", 0l);
			//抽真：高价参与采购理由，默认空
			this.setPropertyValue("su_highid", null);

			this.setPropertyValue("refundprice", null);
			this.canEditable("unitprice", true);
			// On-way quantity is the sum of goodsqty over this entry's contract lines with
			// usestatus 1, 2 or 3 whose accqty is null or 0. nvl makes the sum 0 instead of null
			// when nothing matches.
			String sql = "select nvl(sum(dtl.goodsqty),0) qty  from bms_su_con_dtl dtl ,bms_su_con_doc doc where doc.suconid=dtl.suconid and doc.entryid="
				+entryid+" and dtl.usestatus in (1, 2, 3) and nvl(dtl.accqty,0)=0 and dtl.goodsid="+goodsid;
			List<Map> onwayqtyList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
			if(onwayqtyList!=null&&onwayqtyList.size()>0){
				Map map = onwayqtyList.get(0);
				BigDecimal onwayqty = new BigDecimal(map.get("qty").toString());
				this.setPropertyValue("onwayqty", onwayqty);
			}
			// Current stock sums busiqty for this goods across all rows, with no entry filter.
			// Because of the GROUP BY, goods with no stock rows return no row, and currentqty
			// keeps its previous value.
			String qtysql = "select nvl(sum(t.busiqty),0) busiqty from bms_st_qty_lst t where t.goodsid = "+goodsid+" group by t.goodsid ";
			List<Map> qtyList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, qtysql, null, null);
			if(qtyList!=null&&qtyList.size()>0){
				Map map = qtyList.get(0);
				BigDecimal currentqty = new BigDecimal(map.get("busiqty").toString());
				this.setPropertyValue("currentqty", currentqty);
			}


		} else if ("customstax".equals(propertyName)) {

			if (value == null || "".equals(value)) {
				value = BigDecimal.ZERO;
			}
			// customsmoney = customstax × total_line at 2 decimals. For example, 0.10 × 35.00 =
			// 3.50. The cast requires a BigDecimal once null or "" has been replaced.
			BigDecimal customstax = (BigDecimal) value;
			Object total_lineValue = this.getPropertyValue("total_line") == null ? BigDecimal.ZERO : this.getPropertyValue("total_line");
			BigDecimal total_line = (BigDecimal) total_lineValue;
			BigDecimal customsmoney = DecimalHelper.multi(customstax, total_line, 2);
			this.setPropertyValueSilent("customsmoney", customsmoney);

		} else if ("protocalprice".equals(propertyName)) {
			if (value == null || "".equals(value)) {
				value = BigDecimal.ZERO;
			}
			// The agreed price is copied into unitprice silently. total_line is not recomputed by
			// this branch.
			this.setPropertyValueSilent("unitprice", (BigDecimal) value);

			//支付方式
		} else if ("paymethod".equals(propertyName)) {

		} else if ("suAgreement.agreementid".equals(propertyName)) {
			// Clearing the agreement id also clears the linked agreement object.
			if (value == null || "".equals(value)) {
				this.resetProperty("suAgreement");
			}
			//进价
		} else if ("baseprice".equals(propertyName)) {
			if (value == null || "".equals(value)) {
				value = BigDecimal.ZERO;
			}
			BigDecimal baseprice = new BigDecimal(value.toString());
			Object goodsqtyValue = this.getPropertyValue("goodsqty") == null ? BigDecimal.ZERO : this.getPropertyValue("goodsqty");
			BigDecimal goodsqty = (BigDecimal) goodsqtyValue;
			// base_total_line = goodsqty × baseprice at 2 decimals. A missing quantity counts as
			// zero.
			this.resetBaseTotalLine(goodsqty, baseprice);
		} else if ("taxesunitprice".equals(propertyName)) {
			if (value == null || "".equals(value)) {
				value = BigDecimal.ZERO;
			}
			BigDecimal taxesunitprice = new BigDecimal(value.toString());
			Object goodsqtyValue = this.getPropertyValue("goodsqty") == null ? BigDecimal.ZERO : this.getPropertyValue("goodsqty");
			BigDecimal goodsqty = (BigDecimal) goodsqtyValue;
			// taxes_total_line = goodsqty × taxesunitprice at 2 decimals. Its setter leads to the
			// refundmoney branch.
			this.resetTaxesTotalLine(goodsqty, taxesunitprice);

			//核价税额
		} else if ("taxes_total_line".equals(propertyName)) {
			//核价税额
			BigDecimal taxes_total_line = (BigDecimal) value;
			//总进价
			Object base_total_lineValue = this.getPropertyValue("base_total_line") == null ? BigDecimal.ZERO : this
					.getPropertyValue("base_total_line");
			BigDecimal base_total_line = (BigDecimal) base_total_lineValue;
			//单据金额总额
			Object total_lineValue = this.getPropertyValue("total_line");
			total_lineValue = total_lineValue == null ? BigDecimal.ZERO : total_lineValue;
			BigDecimal total_line = (BigDecimal) total_lineValue;
			//核价矩形额 = 单据金额总额-总进价-核价税额;
			BigDecimal refundmoney = DecimalHelper.sub(DecimalHelper.sub(total_line, base_total_line, 2), taxes_total_line, 2);
			Object baseprice = this.getPropertyValue("baseprice") ;
			// Without a cost price there is nothing to measure against, so refundmoney is forced
			// to zero.
			if(ObjectHelper.isNULL(baseprice)){
				refundmoney= BigDecimal.ZERO;
			}
			this.setPropertyValueSilent("refundmoney", refundmoney);
		} else if ("base_total_line".equals(propertyName)) {
			//总进价
			BigDecimal base_total_line = (BigDecimal) value;
			//核价税额
			Object taxes_total_lineValue = this.getPropertyValue("taxes_total_line") == null ? BigDecimal.ZERO : this
					.getPropertyValue("taxes_total_line");
			BigDecimal taxes_total_line = (BigDecimal) taxes_total_lineValue;
			//单据金额总额
			Object total_lineValue = this.getPropertyValue("total_line");
			total_lineValue = total_lineValue == null ? BigDecimal.ZERO : total_lineValue;
			BigDecimal total_line = (BigDecimal) total_lineValue;
			//核价矩形额 = 单据金额总额-总进价-核价税额;
			BigDecimal refundmoney = DecimalHelper.sub(DecimalHelper.sub(total_line, base_total_line, 2), taxes_total_line, 2);
			Object baseprice = this.getPropertyValue("baseprice") ;
			if(ObjectHelper.isNULL(baseprice)){
				refundmoney= BigDecimal.ZERO;
			}
			this.setPropertyValueSilent("refundmoney", refundmoney);

			//单据金额
		} else if ("total_line".equals(propertyName)) {
			//单据金额
			BigDecimal total_line = (BigDecimal) value;
			//核价税额
			Object taxes_total_lineValue = this.getPropertyValue("taxes_total_line") == null ? BigDecimal.ZERO : this
					.getPropertyValue("taxes_total_line");
			BigDecimal taxes_total_line = (BigDecimal) taxes_total_lineValue;
			//总进价
			Object base_total_lineValue = this.getPropertyValue("base_total_line");
			base_total_lineValue = base_total_lineValue == null ? BigDecimal.ZERO : base_total_lineValue;
			BigDecimal base_total_line = (BigDecimal) base_total_lineValue;
			//核价矩形额 = 单据金额总额-总进价-核价税额;
			BigDecimal refundmoney = DecimalHelper.sub(DecimalHelper.sub(total_line, base_total_line, 2), taxes_total_line, 2);
			Object baseprice = this.getPropertyValue("baseprice") ;
			if(ObjectHelper.isNULL(baseprice)){
				refundmoney= BigDecimal.ZERO;
			}
			this.setPropertyValueSilent("refundmoney", refundmoney);
		} 
		// Every event that reaches this point re-syncs packcount from the working object before
		// the superclass handles the change.
		SuConDtl suconDtl = (SuConDtl) this.getTmpFormObject();
		this.setPropertyValueSilent("packcount", suconDtl.getPackcount());
		super.onValueChanged(propertyName, value, oldValue);
	}

	/**
	 * 设置核价税额
	 * @param goodsqty 采购数量
	 * @param taxesunitprice 核价单价
	 */
	private void resetTaxesTotalLine(final BigDecimal goodsqty, final BigDecimal taxesunitprice) {
		// Does nothing when either input is null. Otherwise it multiplies at 2 decimals and uses
		// the normal setter, so the taxes_total_line branch updates refundmoney.
		if ((goodsqty != null) && (taxesunitprice != null)) {
			final BigDecimal taxes_total_line = DecimalHelper.multi(goodsqty, taxesunitprice, 2);
			this.setPropertyValue("taxes_total_line", taxes_total_line);
		}

	}

	/**
	 * @param goodsqty
	 * @param baseprice
	 */
	private void resetBaseTotalLine(final BigDecimal goodsqty, final BigDecimal baseprice) {
		// Same rule for the cost total: null inputs leave base_total_line as it was, and setting
		// it drives the refundmoney branch.
		if ((goodsqty != null) && (baseprice != null)) {
			final BigDecimal base_total_line = DecimalHelper.multi(goodsqty, baseprice, 2);
			this.setPropertyValue("base_total_line", base_total_line);
		}

	}

	/**
	 * @param goodsid
	 * @param entryid
	 * @return
	 */
	private Map getSupplyerMan(final Long goodsid, final Long entryid) {
		// Asks the suConDtl_getSupplyerMan service for the buyer of this goods in this entry. The
		// "result" flag must be present in the reply, because it is unboxed directly. On success
		// the map carries "supplyerMan" as an Employee and "dept" as a Dept; otherwise the method
		// returns null.
		Courier reqCourier = new Courier();
		reqCourier.addObject("goodsid", goodsid);
		reqCourier.addObject("entryid", entryid);
		EOTReqHelper reqHelper = new EOTReqHelper();
		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver",
				"suConDtl_getSupplyerMan");
		Map<String, Object> paramMap = respCourier.getParamMap();
		boolean result = ((Boolean) paramMap.get("result"));
		if (result) {
			Map supplyerManMap = (Map) paramMap.get("supplyerManMap");
			return supplyerManMap;
		} else
			return null;
	}

	/**
	 * 根据货品ID和供应商ID查询供应商的货品最近供货价和参考价
	 */
	@SuppressWarnings("deprecation")
	private void getRefPrice(final Long goodsid) {
		// Entry and supplier come from the row selected in the parent form, as in the goods
		// branch.
		EOTTableForm parentForm = this.getTableForm().getParentForm();
		SuConDoc sucondoc = (SuConDoc) parentForm.getSelectData();

		final SuConDtl suConDtl = (SuConDtl) this.getTmpFormObject();
		SuConDtl sucondtl = (SuConDtl) this.getFormModel().getFormObject();

		final Long entryid = sucondoc.getEntryid();
		final Long supplyid = sucondoc.getSupplyid();
		try {
			Courier reqCourier = new Courier();
			reqCourier.addObject("entryid", entryid);
			reqCourier.addObject("supplyid", supplyid);
			reqCourier.addObject("goodsid", goodsid);
			EOTReqHelper reqHelper = new EOTReqHelper();
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver",
					"suConDtl_getRefSuPrice");
			Map<String, Object> paramMap = respCourier.getParamMap();
			boolean result = ((Boolean) paramMap.get("result"));
			// Each price is written both to its ValueModel silently and through
			// setPropertyValueSilent, so the form and the bound field agree without triggering
			// onValueChanged recalculation.
			if (result) {
				//返回值依次对应 lowestprice、lastprice、supplylastprice、wholesaleprice、retailprice、cretailprice
				BigDecimal[] refprice = (BigDecimal[]) paramMap.get("refprice");
				ValueModel lowestpriceModel = this.getFormModel().getValueModel("lowestprice");
				lowestpriceModel.setValueSilently(refprice[0], this);
				this.setPropertyValueSilent("lowestprice", refprice[0]);
				String autofillinunitprice = getSubSysParam(getSubsystemid(), "autofillinunitprice");
				// When autofillinunitprice is "1", the supplier's last supply price (refprice[2])
				// becomes the unit price. That is written silently, so total_line is not
				// recomputed at this point.
				if(autofillinunitprice!=null && autofillinunitprice.equals("1")){
					// 采购单价 = 供货价
					this.setPropertyValueSilent("unitprice",refprice[2]);
				}
				ValueModel lastpriceModel = this.getFormModel().getValueModel("lastprice");
				lastpriceModel.setValueSilently(refprice[1], this);
				this.setPropertyValueSilent("lastprice", refprice[1]);
				ValueModel supplylastpriceModel = this.getFormModel().getValueModel("supplylastprice");
				supplylastpriceModel.setValueSilently(refprice[2], this);
				this.setPropertyValueSilent("supplylastprice", refprice[2]);
				ValueModel wholesalepriceModel = this.getFormModel().getValueModel("wholesaleprice");
				wholesalepriceModel.setValueSilently(refprice[3], this);
				this.setPropertyValueSilent("wholesaleprice", refprice[3]);
				ValueModel retailpriceModel = this.getFormModel().getValueModel("retailprice");
				retailpriceModel.setValueSilently(refprice[4], this);
				this.setPropertyValueSilent("retailprice", refprice[4]);
				ValueModel cretailpriceModel = this.getFormModel().getValueModel("cretailprice");
				cretailpriceModel.setValueSilently(refprice[5], this);
				this.setPropertyValueSilent("cretailprice", refprice[5]);
			} else {
				// A false result shows the server's message. Any exception shows a generic error
				// dialog instead, and the price fields are left unchanged.
				String message = (String) paramMap.get("message");
				JOptionPane.showMessageDialog(null, message);
			}

		} catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, "查询货品对应价格参考信息时出错！~");
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean callbackCheckResult(final String pickerName, final int pickerRow, final PickerTable pickerTable) {
		// A goods row from the picker is accepted only when checkEntrustGoods approves it.
		// Returning false rejects the selection. Other pickers use the default check.
		if (pickerName.equals("goods.opcode")) {
			final Object selectedModel = pickerTable.getSelectedModel();

			//检查货品是否在法人委托范围之内，检测允许返回true，失败返回false（能找到法人的委托书，并且货品ID在委托书的货品中）
			boolean flag = checkEntrustGoods(selectedModel);
			return flag;
		}
		return super.callbackCheckResult(pickerName, pickerRow, pickerTable);
	}

	/**
	 * 检查法人委托内货品是否在法人委托范围之内
	 *
	 * @param newValue
	 * @return
	 */
	private boolean checkEntrustGoods(final Object newValue) {
		// A null selection is rejected. Otherwise supplier, goods, entry and the header's
		// entrustmanid (sent under "saentrustmanid") go to suConDoc_checkEntrustGoods. A true
		// result accepts the goods and shows any non-empty message as a warning. A false result or
		// an exception shows the message and rejects the goods.
		if (ObjectHelper.isNULL(newValue)) {
			return false;
		}

		SuConDtl suConDtl = (SuConDtl) this.getTmpFormObject();
		SuConDoc suConDoc = suConDtl.getSuConDoc();
		try {
			Long supplyid = suConDoc.getSupplyid();
			Long entryid = suConDoc.getEntryid();
			Long saentrustmanid = suConDoc.getEntrustmanid();
			Goods goods = (Goods) newValue;

			Courier reqCourier = new Courier();
			reqCourier.addObject("supplyid", supplyid);
			reqCourier.addObject("goodsid", goods.getGoodsid());
			reqCourier.addObject("entryid", entryid);
			reqCourier.addObject("saentrustmanid", saentrustmanid);
			EOTReqHelper reqHelper = new EOTReqHelper();
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver",
					"suConDoc_checkEntrustGoods");
			Map<String, Object> paramMap = respCourier.getParamMap();
			boolean result = ((Boolean) paramMap.get("result"));
			if (result) {
				String message = (String) paramMap.get("message");

				if (message != null && message.length() > 0) {
					showMessage("提示", message);

				}
				return true;
			} else {
				String message = (String) paramMap.get("message");

				showMessage("提示", message);
				return false;
			}
		} catch (Exception e) {
			showMessage("提示", e.getMessage());
			return false;
		}
	}

	/**
	 * Checks whether this supplier may deliver the goods when the supplier is an active factory.
	 * The outer join (+) still returns the company row when it has no factory row, in which case
	 * usestatus is null.
	 */
	private boolean checkFactory(final Object selectedModel) {
		Goods goods = (Goods) selectedModel;
		Long factoryid = goods.getFactoryid();

		SuConDtl suConDtl = (SuConDtl) this.getFormModel().getFormObject();
		SuConDoc suConDoc = suConDtl.getSuConDoc();
		final Long supplyid = suConDoc.getSupplyid();

		String sql = "select company.Factflag ,factory.usestatus from pub_company company,pub_factory factory \n" +
				"where company.companyid=factory.factoryid(+)\n" +
				"and company.companyid=:companyid";
		Map params = new HashMap();
		params.put("companyid", supplyid);
		List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		if (list != null && list.size() > 0) {
			Map object = (Map) list.get(0);
			BigDecimal factflags = (BigDecimal) object.get("Factflag");
			Long factflag = null;
			if (factflags != null) {
				factflag = factflags.longValue();
			}
			BigDecimal usestatuss = (BigDecimal) object.get("usestatus");
			Long usestatus = null;
			if (usestatuss != null) {
				usestatus = usestatuss.longValue();
			}
			// The entrust check applies only when factflag is 1, the factory usestatus is 1, the
			// goods has a factoryid, and that id differs from the supplier. For example, supplier
			// 100 with goods made by 200 needs a PUB_SUPPLYER_ENTRUST row for that goods and
			// supplier.
			if (factflag != null && factflag.equals(1l) && usestatus != null && usestatus.equals(1l) && factoryid != null) {
				if (!supplyid.equals(factoryid)) {
					sql = "select * from PUB_SUPPLYER_ENTRUST where goodsid=" + goods.getGoodsid() + " and supplyid=" + supplyid;
					List resultList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
					if (resultList == null || resultList.size() == 0) {
						showMessage("提示", "该货品不是该生产厂商生产的货品，不能采购！");
						return false;
					}
				}
			}
			return true;
		} else {
			// When no company row exists for the header's supplier, a message is shown and the
			// check fails.
			showMessage("", "没有找到ID为" + supplyid + "的单位信息！");
			return false;
		}
	}

	/**
	 * 检查采购单位证照、货品是否在效期内
	 *
	 * @param newValue
	 * @return
	 */
	private boolean checkLicenseWithGoods(final Object newValue) {
		// Sends supplier, goods and entry to suConDoc_newcheckLicenseWithGoods. Unlike
		// checkEntrustGoods, a false result or an exception also clears goods on the working
		// object.
		if (ObjectHelper.isNULL(newValue)) {
			return false;
		}
		SuConDtl suConDtl = (SuConDtl) this.getTmpFormObject();
		SuConDoc suConDoc = suConDtl.getSuConDoc();

		try {
			Long supplyid = suConDoc.getSupplyid();
			Long entryid = suConDoc.getEntryid();
			Goods goods = (Goods) newValue;

			Courier reqCourier = new Courier();
			reqCourier.addObject("supplyid", supplyid);
			reqCourier.addObject("goodsid", goods.getGoodsid());
			reqCourier.addObject("entryid", entryid);
			EOTReqHelper reqHelper = new EOTReqHelper();
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver",
					"suConDoc_newcheckLicenseWithGoods");
			Map<String, Object> paramMap = respCourier.getParamMap();
			boolean result = ((Boolean) paramMap.get("result"));
			if (result) {
				String message = (String) paramMap.get("message");

				if (message != null && message.length() > 0) {
					showMessage("提示", message);

				}
				return true;
			} else {
				String message = (String) paramMap.get("message");

				showMessage("提示", message);
				suConDtl.setGoods(null);
				return false;
			}
		} catch (Exception e) {
			showMessage("提示", e.getMessage());
			suConDtl.setGoods(null);
			return false;
		}
	}

	private boolean checkEntrustPerson(final Object newValue) {
		if (ObjectHelper.isNULL(newValue)) {
			return false;
		}

		SuConDtl suConDtl = (SuConDtl) this.getTmpFormObject();
		SuConDoc suConDoc = suConDtl.getSuConDoc();
		try {
			Long supplyid = suConDoc.getSupplyid();
			//采购员取采购合同表头中的采购员
			Long entrustmanid = suConDoc.getEntrustmanid();
			Goods goods = (Goods) newValue;

			//如果表头没有录入采购员则不校验这里的信息
            if(ObjectHelper.isNULL(entrustmanid)){
            	return true;
            }
			// Loads the supplier's active licenses that are linked to the header's buyer through
			// gsp_company_employee.
			String sql = "select * from gsp_company_license g where g.usestatus='1' and exists (select licenseid from gsp_company_employee t where g.licenseid=t.licenseid and t.employeeid='" + entrustmanid + "' " +
					"and t.companyid='" + supplyid + "')";
			List<CompanyLicenseDtl> licenseList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, CompanyLicenseDtl.class);
			List<Long> licenseidlist = new ArrayList<Long>();
			for (CompanyLicenseDtl companyLicenseDtl : licenseList) {
				// A license counts as current when server time lies strictly between 00:00:00 on
				// its validondate and 23:59:59 on its validenddate. Formatting and cutting to the
				// first 10 characters drops the time part before the day bounds are attached.
				Long nowTime = EOTServerHelper.getServerSysDate().getTime();
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

				String startStr = sdf.format(companyLicenseDtl.getValidondate()).substring(0, 10) + " 00:00:00";
				Long startTime = sdf.parse(startStr).getTime();
				String endStr = sdf.format(companyLicenseDtl.getValidenddate()).substring(0, 10) + " 23:59:59";
				Long endTime = sdf.parse(endStr).getTime();
				if (nowTime > startTime && nowTime < endTime) {
					licenseidlist.add(companyLicenseDtl.getLicenseid());
				}
			}
			// Collects the supplier's goods registered under the current licenses. The license ids
			// are joined into a quoted IN list.
			String goodsSql = "select t.goodsid from gsp_company_goods t where t.companyid='" + supplyid + "' " +
					"and t.licenseid in('" + StringUtils.join(licenseidlist.toArray(), "','") + "')";
			List<Map<String, Object>> goodslist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, goodsSql, null, null);
			List<Long> goodsIdList = new ArrayList<Long>();
			for (Map<String, Object> object : goodslist) {
				BigDecimal id = (BigDecimal) object.get("GOODSID");
				goodsIdList.add(id.longValue());
			}
			if (!goodsIdList.contains(goods.getGoodsid())) {
				return true;
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public boolean onCheck() {
		// Unit price must be above zero. The value must be present, because compareTo is called on
		// it directly.
		final SuConDtl sucondtl = (SuConDtl) this.getTmpFormObject();
		SuConDoc suConDoc = sucondtl.getSuConDoc();
		BigDecimal unitprice = (BigDecimal) this.getPropertyValue("unitprice");
		if (unitprice.compareTo(BigDecimal.ZERO) <=0){
			this.showMessage("提示","采购单价不允许小于等于0");
			return false;
		}

		// A positive on-way quantity only produces a warning; it does not block saving.
		if(!ObjectHelper.isNULL( sucondtl.getOnwayqty()) &&sucondtl.getOnwayqty().compareTo(BigDecimal.ZERO)>0){
			showMessage("提示", "该货品存在在途数量");
		}

		SuAgreement suAgreement = (SuAgreement) this.getPropertyValue("suAgreement");
		Goods goods = (Goods) this.getPropertyValue("goods");
		BigDecimal goodsqty = (BigDecimal) this.getPropertyValue("goodsqty");
		Long goodsid = goods.getGoodsid();
		Long supplyid = suConDoc.getSupplyid();
		// With an agreement linked, the agreement plan running now is looked up. Only its first
		// row is used.
		if (suAgreement != null && suAgreement.getAgreementid() != null) {
			String sql = "select t.planid from  bms_su_agreement_plan  t where  sysdate>t.planstartdate and sysdate<t.planenddate and t.agreementid="
				+ suAgreement.getAgreementid() + "";
			List splanlist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
			if (splanlist != null && splanlist.size() > 0) {
				Map map = (Map) splanlist.get(0);
				BigDecimal planids = (BigDecimal) map.get("PLANID");
				Long planid = planids.longValue();
				String hql = "From SuAgreementToplan as p where p.planid=" + planid + "";
				List planlist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, null,
						SuAgreementToplan.class);
				SuAgreementToplan suPlan = (SuAgreementToplan) planlist.get(0);
				Date planstartdate = suPlan.getPlanstartdate();
				Date planenddate = suPlan.getPlanenddate();
				Long warningdays = suAgreement.getWarningdays();
				if (warningdays == null) warningdays = 0l;
				String s = String.valueOf(warningdays);
				Integer str = Integer.valueOf(s);
				int days = str;
				// The warning date is the database sysdate minus the agreement's warningdays, with
				// null treated as 0. The quantity check runs only when that date is later than the
				// server date from EOTServerHelper.
				sql = " select (sysdate-" + days + ") warndate from dual ";
				List warnlsit = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
				Map warnMap = (Map) warnlsit.get(0);
				Date warninday = (Date) warnMap.get("WARNDATE");
				if (warninday.compareTo(EOTServerHelper.getServerSysDate()) == 1) {
					BigDecimal sumgoodsqty = BigDecimal.ZERO;
					// Sums goodsqty on this supplier's contracts for the same goods signed within
					// the plan window. The result is read back under the unaliased column label
					// "SUM(D.GOODSQTY)".
					sql = "select sum(d.goodsqty) from bms_su_con_doc b,bms_su_con_dtl d where b.signdate >= " + planstartdate +
							" and b.signdate <" + planenddate + "  and b.suconid=d.suconid and d.goodsid=" + goodsid + " and b.supplyid=" + supplyid + "";
					List qtylsit = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
					if (qtylsit.size() >= 1 && qtylsit !=null) {
						Map qtymap = (Map) qtylsit.get(0);
						sumgoodsqty = (BigDecimal) qtymap.get("SUM(D.GOODSQTY)");
					} else {
						sumgoodsqty = BigDecimal.ZERO;
					}
					BigDecimal monthqty = DecimalHelper.add(goodsqty, sumgoodsqty, 6);
					BigDecimal planqty = suPlan.getGoodsqty();
					if (planqty.compareTo(monthqty) == 1) {
						showMessage("提示", "已经在预警期，本次采购量无法完成本月采购计划");
					}
				}
			}

		}

		return super.onCheck();
	}

	@Override
	public Boolean isHideField(String field) {
		//是否隐藏执行价格视图权限集中的价格显示
		if (ObjectHelper.isNULL(highPrice)) {
			setHighValue();
		}
		// When the flag is "1", the cost price, cost total, refund amount, tax price, tax total
		// and high-price flag are hidden. All other fields follow the superclass.
		if ("1".equals(highPrice) &&
				("baseprice".equals(field)
						|| "base_total_line".equals(field)
						|| "refundmoney".equals(field)
						|| "taxesunitprice".equals(field)
						|| "taxes_total_line".equals(field)
						|| "highpriceflag".equals(field)
						|| "refundmoney".equals(field)
				)
				) {
			return true;
		}

		return super.isHideField(field);
	}


	@Override
	protected Boolean isCustomPicker(String property) {
		// The two customer-set fields are routed to callCustomPickerOperation instead of the
		// standard picker.
		if ("bannedCustomSet.setopcode".equals(property) || "limitCustomSet.setopcode".equals(property)) {
			return true;
		} else {
			return super.isCustomPicker(property);
		}
	}

	@Override
	public void callCustomPickerOperation(String pickerName) {
		// The standard picker entry point always opens the dialog in editable mode.
		callCustomPickerOperation(pickerName, true);
	}

	public void callCustomPickerOperation(String pickerName, boolean canedit) {
		// Chooses which id, name and opcode properties receive the chosen set: the limit-set
		// fields for the limit picker, and the banned-set fields for every other accepted name.
		if ("bannedCustomSet.setopcode".equals(pickerName)|| "limitCustomSet.setopcode".equals(pickerName)) {
			String textId="";
			String textName="";
			String textOpcode="";
			 if("limitCustomSet.setopcode".equals(pickerName)){
				 textId="limitcustomsetid";
				 textName="limitCustomSet.setname";
				 textOpcode="limitCustomSet.setopcode";
			 }else{
				 textId="bannedcustomersetid";
				 textName="bannedCustomSet.setname";
				 textOpcode="bannedCustomSet.setopcode";
			 }
			CustomSetTableForm othertableForm = new CustomSetTableForm(new EOTDataStore(), (new CustomSetView()).getModelId());
			// These values are copied into final locals so that the anonymous dialog can use them.
			final String id=textId;
			final String name=textName;
			final String opcode=textOpcode;
			final boolean canedit2 = canedit;
			TitledPageApplicationDialog dialog = new TitledPageApplicationDialog() {

				protected JComponent createDialogContentPane() {
					JComponent control = othertableForm.getControl();
					Dimension preferredSize = control.getPreferredSize();
					Dimension screensize = Toolkit.getDefaultToolkit().getScreenSize();

					int height = preferredSize.height;
					int width = preferredSize.width;

					// The height is always 70% of the screen minus 30; the preferred height is
					// discarded. The width is kept unless it exceeds the screen, in which case it
					// becomes the screen width minus 30. Then 30 is added to both. For example, a
					// 1920×1080 screen with an 800-wide table gives 830×756.
					height = (int) (screensize.height * 0.7 - 30);
					width = preferredSize.width;

					if (preferredSize.width > screensize.width) {
						width = screensize.width - 30;
					}
					Dimension dimension = new Dimension(width + 30, height + 30);
					control.setPreferredSize(dimension);

					control.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));

					return control;
				}

				protected boolean onFinish() {
					// In read-only mode, finishing writes nothing and returns false.
					if (!canedit2) {
						return false;
					}
					CustomSet selectData = (CustomSet) othertableForm.getSelectData();
					// Writes setid, setname and setopcode of the selected customer set into the
					// chosen properties through the outer form's normal setter.
					SuCenterConDtlForm.this.setPropertyValue(id, selectData.getSetid());
					SuCenterConDtlForm.this.setPropertyValue(name, selectData.getSetname());
					SuCenterConDtlForm.this.setPropertyValue(opcode, selectData.getSetopcode());
					return true;
				}

				protected String getTitle() {
					return "选择客户集合";
				}
			};
			// The dialog requests the full screen size, listens through the table form for
			// property changes, and its default button follows canedit.
			dialog.setPreferredSize(Toolkit.getDefaultToolkit().getScreenSize());
			dialog.addPropertyChangeListener(othertableForm);
			dialog.setDefaultEnabled(canedit);
			dialog.showDialog();
		}
	}

	/**
	 * SLF4J logger for this class. The field is not static, so each form instance gets its own
	 * reference.
	 */
	private Logger logger = LoggerFactory.getLogger(SuCenterConDtlForm.class);
}
