/*
 * Drives the editing form for one purchase-return detail line: it hides price fields by a
 * subsystem setting, keeps quantities, pack counts and money fields consistent as the user edits,
 * and validates the line before saving. onValueChanged is the hub: a goods pick sets the base unit
 * and tax rate, a pack size or pack count change recomputes goodsqty1, and a goodsqty1, unitprice
 * or taxrate change recomputes every amount through Costmoney and Costprice. Choosing a batch
 * links the line to its original purchase detail, and once oldsudtlid is set the unit price is
 * locked. onCheck repeats the whole-pack rule and requires a non-zero price unless subsystem
 * parameter su0 is 1.
 */
package com.meldavan.scm.su.order.suback.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.picker.ui.table.PickerTable;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.entrygoods.domain.EntryGoods;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.su.order.suback.domain.SuBackDoc;
import com.meldavan.scm.su.order.suback.domain.SuBackDtl;
import com.meldavan.scm.su.order.sudoc.domain.SuDoc;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;
import com.meldavan.scm.tr.base.storer.domain.StPos;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*
 * 采购退货明细表单对象
 */
public class SuBackDtlForm extends EOTForm {

	private static final long serialVersionUID = 1L;
	// 高价品处理：是否隐藏价格相关字段
	private String highPrice;

	public String getHighPrice() {
		return highPrice;
	}

	public void setHighPrice(String highPrice) {
		this.highPrice = highPrice;
	}
	
	/**
	 * Reads the HideHighPrice value for the current subsystem with a direct SQL query and takes
	 * the first row's value column; with no row the flag becomes 0, so the query is not repeated
	 * on the next isHideField call.
	 */
	private void setHighValue()
	{
		String sql = "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideHighPrice' and t.entryid ="+this.getSubsystemid();
		Map params = new HashMap();
		List<Map<String, String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		if(list != null&&list.size()>0)
		{
			this.setHighPrice((list.get(0)).get("value"));
		}
		else
		{
			this.setHighPrice("0");
		}
	}
	/**
	 * Loads the flag lazily on first call. When it is 1, the listed price and amount fields are
	 * always hidden; every other field, or every field when the flag is anything else, follows the
	 * parent's rule.
	 */
	public Boolean isHideField(String field)
	{		
		if(ObjectHelper.isNULL(this.highPrice))
		{
			this.setHighValue();
		}
		if ("1".equals(this.highPrice))
		{		
			if("baseprice".equals(field)||
			   "base_total_line".equals(field)||
			   "taxesunitprice".equals(field)||
			   "taxes_total_line".equals(field)||
			   "highpriceflag".equals(field)||
			   "base_total_line1".equals(field)||
			   "taxes_total_line1".equals(field)||
			   "refundprice".equals(field)||
			   "refundmoney".equals(field))
			{				
				return  true;
			}			
		}
		return super.isHideField(field);
	}
	/*
	 * 构造方法 suBackDtl--采购退货明细（SuBackDtl）对象
	 */
	public SuBackDtlForm(SuBackDtl suBackDtl, String modelid) {
		super(suBackDtl, modelid);
		this.setId(modelid);
	}

	/*
	 * getFormSeparators方法 --> 若form有分割条需要在子类重写此方法以支持分割条属性
	 */
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	/**
	 * 本方法负责对本Form提交的数据进行校验.
	 */
	public boolean onCheck() {
		/**
		 * 判断整件货位退货数量 应为包装的整数倍
		 */
		Long posid = (Long) this.getPropertyValue("stPos.posid");
		// Looks up the storage position chosen on the line; a goodsunitflag of 1 marks a
		// whole-pack position, where the return quantity must divide evenly by the goods pack
		// size.
		String hql = "From StPos as a where a.posid=" + posid;
		List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql,
				null, StPos.class);
		
		BigDecimal goodsqty1  = (BigDecimal) this.getPropertyValue("goodsqty1");
		if (list != null && list.size() > 0) {
			StPos stPos = (StPos) list.get(0);
			if (stPos.getGoodsunitflag().equals(1L)) {
				BigDecimal packsize = (BigDecimal) this.getPropertyValue("goodsDetail.packsize");
				// With packsize 12, a goodsqty1 of 24 passes and 25 leaves remainder 1 and is
				// rejected; a zero pack size skips the check.
				if (packsize.compareTo(BigDecimal.ZERO) != 0 && goodsqty1.divideAndRemainder(
								packsize)[1].compareTo(BigDecimal.ZERO)!=0) {
					this.showMessage("提示","整件货位退货数量应为包装的整数倍！");
					return false;
				}
			}
		}
		BigDecimal unitprice = (BigDecimal) this.getPropertyValue("unitprice");
		boolean needApproveflag=true;
		// Parameter su0 set to 1 lifts the price requirement; if reading it throws, the exception
		// is printed and the price is still required.
		try {
			String su0=getSubSysParam(getSubsystemid(),"su0");
			if(su0!=null&&su0.equals("1"))
				needApproveflag=false;
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (needApproveflag&&(unitprice == null || unitprice.compareTo(BigDecimal.ZERO)==0)) {
			this.showMessage("提示","价格不能为空且不能等于0");
			return false;
		}
		return true;
	}
	
	/**
	 * 判断是否可以弹出picker检查. 
	 * 
	 * @param fieldName
	 *            属性名
	 * @return 是否可以弹出picker检查
	 */
	@Override
	public boolean canInvokePicker(String fieldName) {
		// The unit picker filters by goodsid (see getPickerOtherWheres), so it is blocked until
		// goods are chosen.
		if ("goodsuseunit".equals(fieldName)) {
			Long goodsid = (Long) this.getPropertyValue("goodsid");
			if (goodsid == null) {
				showMessage("提示","请先选择货品！");
				return false;
			}
		}
		return super.canInvokePicker(fieldName);
	}
	
	/**
	 * Once the line is tied to an original purchase detail, unitprice is the only read-only field,
	 * replacing the parent's list.
	 */
	protected String getReadOnlyPropertyNames() {
		Long oldsudtlid = (Long) this.getPropertyValue("oldsudtlid");
		if (ObjectHelper.isNULL(oldsudtlid)) {
			return super.getReadOnlyPropertyNames();
		} else {
			return "unitprice";
		}
	}
	
	/**
	 * 属性变更时，触发此方法.
	 * 
	 * @param propertyName
	 *            属性名
	 * @param value
	 *            当前值
	 * @param oldValue
	 *            以前值
	 */
	@Override
	public void onValueChanged(String propertyName, Object value,
			Object oldValue) {

		// Empty input is turned into the Double 0 before any branch runs.
		if (value == null || "".equals(value)) {
			value = 0d;
		}
		// Runs on every change event, so the editability of unitprice follows oldsudtlid, which
		// the batchid branch sets.
		Long oldsudtlid = (Long) this.getPropertyValue("oldsudtlid");
		if (oldsudtlid == null) {
			canEditable("unitprice", true);
		}else{
			canEditable("unitprice", false);
		}
		// onValuechange方法：响应client控件的value发生变化时触发的方法
		if (propertyName.equals("goods")) {
			// 退货明细表
			SuBackDtl suBackDtl = (SuBackDtl) getTmpFormObject();
			// 退货订单
			SuBackDoc subackDoc = suBackDtl.getSuBackDoc();
			BigDecimal taxrate = BigDecimal.ZERO;
			// 退货订单明细货品
			Goods goods = (Goods) value;
			// 退货订单明细货品id
			Long goodsid = goods.getGoodsid();
			// 分库id
			Long entryid = subackDoc.getEntry().getEntryid();
			// 取货品进货相对缺省单位
			String hql = "from GoodsUnit as goodsunit where nvl(goodsunit.baseflag,0) =1 and goodsunit.goodsid =:goodsid";
			// Finds the goods unit flagged as base unit and copies its unit name and base-unit
			// quantity onto the line.
			Map params = new HashMap();
			params.put("goodsid", goodsid);
			List list = this.doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,
					GoodsUnit.class);
			if (list != null && list.size() > 0) {
				GoodsUnit goodsunit = (GoodsUnit) list.get(0);
				this.setPropertyValueSilent("goodsuseunit",
						goodsunit.getGoodsunit());
				this.setPropertyValueSilent("usepacksize",
						goodsunit.getBaseunitqty());

				// Runs the usepacksize branch directly, which recomputes goodsqty1 and, through
				// it, every amount.
				this.onValueChanged("usepacksize", goodsunit.getBaseunitqty(),
						null);
			}
			// 取分库货品的进货税率
			hql = "From EntryGoods as t where t.goodsid=:goodsid and t.entryid=:entryid";
			// Reuses the same parameter map, adding entryid, to read this entry's supply tax rate
			// for the goods.
			params.put("goodsid", goodsid);
			params.put("entryid", entryid);
			list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql,
					params, EntryGoods.class);
			if (list != null && list.size() > 0 && list.get(0) != null) {
				EntryGoods entrygoods = (EntryGoods) list.get(0);
				taxrate = entrygoods.getSupplytaxrate()==null? BigDecimal.ZERO:entrygoods.getSupplytaxrate();
			} else {
				// With no entry-goods row the rate falls back to 0.17, while a row whose rate is
				// null gives zero instead.
				taxrate = new BigDecimal(0.17);
			}

			this.setPropertyValueSilent("taxrate", taxrate);
		} else if ("goodsuseqty".equals(propertyName)) {

			/**
			 * 退货包装数改变，修改goodsqty
			 */
			if (value == null || "".equals(value)) {
				value = 0;
			}
			String goodsuseqtys = String.valueOf(value);
			// The value is rebuilt from its text form, so Integer, Double or BigDecimal input all
			// work; for example 3 packs with usepacksize 12 give goodsqty1 36, and a missing pack
			// size gives 0.
			BigDecimal goodsuseqty = new BigDecimal(goodsuseqtys);
			BigDecimal usepacksize = (BigDecimal) this
					.getPropertyValue("usepacksize") == null ? BigDecimal.ZERO
					: (BigDecimal) this.getPropertyValue("usepacksize");
			// 计算退货数量=退货包装数 * 实际包装尺码
			BigDecimal goodsqty1 = DecimalHelper.multi(usepacksize, goodsuseqty, 6);
			this.setPropertyValueSilent("goodsqty1", goodsqty1);
			// Runs the goodsqty1 branch so the limit check, the whole-pack check and all amounts
			// follow the new quantity.
			this.onValueChanged("goodsqty1", goodsqty1, null);
		} else if ("usepacksize".equals(propertyName)) {
			// 实际包装尺码改变，修改goodsqty
			SuBackDtl suBackDtl = (SuBackDtl) this.getTmpFormObject();
			BigDecimal usepacksize = BigDecimal.ZERO;
			if(value!=null)
			usepacksize = (BigDecimal) value;
			// A missing pack count is treated as one pack, so selecting goods whose base quantity
			// is 12 gives goodsqty1 12.
			BigDecimal goodsuseqty = suBackDtl.getGoodsuseqty();
			goodsuseqty = goodsuseqty == null ? new BigDecimal(1)
					: goodsuseqty;
			// 计算退货数量=退货包装数 * 实际包装尺码
			BigDecimal goodsqty1 = DecimalHelper.multi(usepacksize, goodsuseqty, 6);
			this.setPropertyValueSilent("goodsqty1", goodsqty1);
			this.onValueChanged("goodsqty1", goodsqty1, null);
		} else if (propertyName.equals("taxrate")
				|| propertyName.equals("goodsqty1")
				|| propertyName.equals("unitprice")) {
			SuBackDtl suBackDtl = (SuBackDtl) this.getFormObject();
			// 获取退货单的银行汇率
			BigDecimal exchange = suBackDtl.getSuBackDoc().getExchange();
			// 银行汇率默认1
			if (exchange == null) {
				exchange = BigDecimal.ONE;
			}
			// 商品数量
			BigDecimal goodsqty1 = (BigDecimal) this.getPropertyValue("goodsqty1") == null ? BigDecimal.ZERO
					: (BigDecimal) this.getPropertyValue("goodsqty1");
			// 进货单价
			BigDecimal unitprice = (BigDecimal) this.getPropertyValue("unitprice") == null ? BigDecimal.ZERO
					: (BigDecimal) this.getPropertyValue("unitprice");
			// 税率
			BigDecimal taxrate = (BigDecimal) this.getPropertyValue("taxrate") == null ? BigDecimal.ZERO
					: (BigDecimal) this.getPropertyValue("taxrate");
			// 实际包装
			BigDecimal usepacksize = (BigDecimal) this
					.getPropertyValue("usepacksize") == null ? BigDecimal.ZERO
					: (BigDecimal) this.getPropertyValue("usepacksize");
			// 低价
			BigDecimal baseprice = (BigDecimal) this
					.getPropertyValue("baseprice") == null ? BigDecimal.ZERO
					: (BigDecimal) this.getPropertyValue("baseprice");
			// 低价含税
			BigDecimal taxesunitprice = (BigDecimal) this
					.getPropertyValue("taxesunitprice") == null ? BigDecimal.ZERO
					: (BigDecimal) this.getPropertyValue("taxesunitprice");
			// The incoming value overrides the form value for the changed property, whether it
			// arrives as text or as BigDecimal.
			if (propertyName.equals("goodsqty1")) {
				if (value instanceof String) {
					goodsqty1 = new BigDecimal((String) value);
				}
				if (value instanceof BigDecimal) {
					goodsqty1 = (BigDecimal) value;
				}
				// 可退最大数量
				BigDecimal limitQty = (BigDecimal) this
						.getPropertyValue("limitQty");
				// 如果退货数量>可退最大数量 则重置退货数量为可退最大数量
				if (DoubleArith.compareTo(limitQty, goodsqty1) < 0) {
					// A quantity above limitQty is replaced by limitQty and the method returns,
					// skipping the amount recalculation and the parent's change handling for this
					// event.
					this.showMessage("提示","可退货最大数量为："+limitQty+"！");
					this.setPropertyValue("goodsqty1", limitQty);
					return;
				}
				Long posid = (Long) this.getPropertyValue("stPos.posid");
				// Same whole-pack rule as onCheck, applied while editing; a failing quantity is
				// reset to limitQty and focus returns to the field.
				String hql = "From StPos as a where a.posid=" + posid;
				List list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,
						hql, null, StPos.class);
				if (list != null && list.size() > 0) {
					StPos stPos = (StPos) list.get(0);
					// 整件货位需满足：退货数量应为包装的整数倍
					if (stPos.getGoodsunitflag().equals(1L)) {
						BigDecimal packsize = (BigDecimal) this.getPropertyValue("goodsDetail.packsize");
						if (packsize.compareTo(BigDecimal.ZERO) != 0
								&& goodsqty1.divideAndRemainder(packsize)[1].compareTo(BigDecimal.ZERO)!=0) {
							this.showMessage("提示","整件货位退货数量应为包装的整数倍！");
							this.setPropertyValue("goodsqty1", limitQty);
							this.requestFocus("goodsqty1");
							return;
						}
					}
				}
				BigDecimal refundprice = (BigDecimal) this.getPropertyValue("refundprice");
				if(!ObjectHelper.isNULL(refundprice)){
					// Refund money is the product negated and rounded to two places: 36 × 1.50
					// gives -54.00.
					suBackDtl.setRefundmoney(DecimalHelper.multi((new BigDecimal(-1)),
							DecimalHelper.multi(goodsqty1, refundprice, 2), 2));
				}
			} else if (propertyName.equals("taxrate")) {
				taxrate = (BigDecimal) value;
			} else if (propertyName.equals("unitprice")) {
				if (value instanceof String) {
					unitprice = new BigDecimal((String) value);
				}
				if (value instanceof BigDecimal) {
					unitprice = (BigDecimal) value;
				}
			}
			// 进货金额=进货单价*数量
			BigDecimal total_line1 = DecimalHelper.multi(unitprice, goodsqty1, 2);
			// 退货金额
			BigDecimal total_line = DecimalHelper.multi(DecimalHelper.multi(unitprice, goodsqty1, 10),
					new BigDecimal(-1), 2);
			// 入库金额
			BigDecimal costmoney = this.Costmoney(total_line, taxrate);
			// 库存成本
			BigDecimal costmoney1 = this.Costmoney(total_line1, taxrate);
			// 低价=进货低价*进货数量
			BigDecimal base_total_line1 = DecimalHelper.multi(baseprice, goodsqty1, 2);
			// 退货低价
			BigDecimal base_total_line = DecimalHelper
					.multi(DecimalHelper.multi(baseprice, goodsqty1, 10), new BigDecimal(-1), 2);
			// 低价含税金额
			BigDecimal taxes_total_line1 = DecimalHelper.multi(taxesunitprice, goodsqty1, 2);
			// The return-side totals multiply at ten places and round to two places only after
			// negating.
			BigDecimal taxes_total_line = DecimalHelper.multi(
					DecimalHelper.multi(taxesunitprice, goodsqty1, 10), new BigDecimal(-1), 2);
			// 库存进价
			BigDecimal costingprice = this.Costprice(costmoney1, goodsqty1);
			BigDecimal goodsuseqtys = BigDecimal.ZERO;
			if (usepacksize != null
					&& usepacksize.compareTo(BigDecimal.ZERO) != 0) {
				// The pack count is derived again from the quantity, 36 / 12 = 3; a zero pack size
				// leaves it 0.
				goodsuseqtys = DecimalHelper.divide(goodsqty1, usepacksize, 6);
			}
			// 库存进价
			this.setPropertyValueSilent("costingprice", costingprice);
			// 进货金额
			this.setPropertyValueSilent("total_line1", total_line1);
			// 库存成本
			this.setPropertyValueSilent("costingmoney1", costmoney1);
			// 退货金额
			this.setPropertyValueSilent("total_line", total_line);
			// 入库金额
			this.setPropertyValueSilent("costingmoney", costmoney);
			// 退货数量
			this.setPropertyValueSilent("goodsqty", goodsqty1.multiply(new BigDecimal(-1)));
			// 退货包装
			this.setPropertyValueSilent("goodsuseqty", goodsuseqtys);
			// The base and tax-inclusive base totals are stored in both signs, like the main
			// amounts, and goodsqty holds goodsqty1 negated.
			this.setPropertyValueSilent("base_total_line1", base_total_line1);
			this.setPropertyValueSilent("base_total_line", base_total_line);
			this.setPropertyValueSilent("taxes_total_line1", taxes_total_line1);
			this.setPropertyValueSilent("taxes_total_line", taxes_total_line);
		} else if (propertyName.equals("batchid")) {
			// 批次ID
			Long batchid = (Long) this.getPropertyValue("batchid");
			// 货品ID
			Long goodsid = (Long) this.getPropertyValue("goodsid");
			// Resolves the batch for these goods; its sourceid is taken as the purchase detail id
			// the batch came from.
			String hql = "From BatchNumber as a where a.goodsid=:goodsid and batchid=:batchid";
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("goodsid", goodsid);
			map.put("batchid", batchid);
			map.put("createfrom", 1L);
			List list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql,
					map, BatchNumber.class);
			SuDoc suDoc = null;
			SuDtl suDtl = null;
			//进货明细编号
			Long sourceid = null;
			if (list != null && list.size() > 0) {
				BatchNumber batchNumber = (BatchNumber) list.get(0);
				sourceid = batchNumber.getSourceid();
			}
			hql = "From SuDtl as b where b.sudocdtlid=:sudocdtlid";
			Map<String, Object> map1 = new HashMap<String, Object>();
			map1.put("sudocdtlid", sourceid);
			List listsu = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql,
					map1, SuDtl.class);
			// When the original purchase detail is found, its id, document date, gift flag and
			// gift text are copied onto the line; setting oldsudtlid locks unitprice from the next
			// change event on.
			if (listsu != null && listsu.size() > 0) {
				suDtl = (SuDtl) listsu.get(0);
				suDoc = suDtl.getSuDoc();
				Long haspresendflag = suDtl.getHaspresendflag();
				String presendinfo = suDtl.getPresendinfo();
				oldsudtlid = suDtl.getSudocdtlid();
				Date oldsudate = suDoc.getCredate();
				// 原进货明细编号
				this.setPropertyValueSilent("oldsudtlid", oldsudtlid);
				// 原采购日期
				this.setPropertyValueSilent("oldsudate", oldsudate);
				// 原单是否有赠品
				this.setPropertyValueSilent("haspresendflag", haspresendflag);
				// 赠品信息
				this.setPropertyValueSilent("presendinfo", presendinfo);
				// A gift flag of 1 warns that the gifts must be returned together with the goods.
				if(haspresendflag.equals(1L)){
					this.showMessage("提示", "原单有赠品，退货时同时退赠品！赠品信息："+presendinfo);
				}
			
			}
		} else if (propertyName.equals("backwhyid")) {
			String backwhyid = (String) value;
			// Reason 5 makes backreasoninfo required and any other reason makes it optional;
			// isFieldNecessary applies the same rule when the form asks.
			if (backwhyid.equals("5")) {
				this.setFieldNecessary("backreasoninfo");
			} else {
				this.setFieldUnNecessary("backreasoninfo");
			}
		}
		super.onValueChanged(propertyName, value, oldValue);
	}

	/*
	 * 重写isFieldNecessary方法，由子类实现，对指定的字段编辑对象指定是否必须
	 * 
	 * @param field
	 *            字段名
	 * 
	 * @return 必填与否
	 */
	protected Boolean isFieldNecessary(String field) {
		if (field.equals("backreasoninfo")) {
			// A missing reason counts as 0, so backreasoninfo stays optional until reason 5 is
			// chosen.
			Long backwhyid = this.getPropertyValue("backwhyid") == null ? 0L
					: (Long) this.getPropertyValue("backwhyid");
			if (backwhyid.equals(5L)) {
				return true;

			} else {
				return false;
			}
		}
		return super.isFieldNecessary(field);
	}

	/**
	 * 计算入库金额
	 * 
	 * @param total_line
	 *            退货金额
	 * @param rate
	 *            税率
	 * @return 入库金额
	 */
	public BigDecimal Costmoney(BigDecimal total_line, BigDecimal rate) {
		// 退货金额/（1+税率）
		BigDecimal costmoney = DecimalHelper.divide(total_line, DecimalHelper.add(
				BigDecimal.ONE, rate, 2), 2);
		// Divides by one plus the rate, the sum rounded to two places: -90.00 with rate 0.17 gives
		// -90.00/1.17, about -76.92.
		return costmoney;
	}

	/**
	 * 计算入库进价
	 * 
	 * @param costmoney
	 *            入库金额
	 * @param goodsqty
	 *            退货数量
	 * @return 入库进价
	 */
	public BigDecimal Costprice(BigDecimal costmoney, BigDecimal goodsqty) {
		// Returns zero instead of dividing when either input is null or the quantity is zero;
		// otherwise the quotient keeps ten decimal places.
		BigDecimal costprice =BigDecimal.ZERO;
		if (costmoney != null && goodsqty != null
				&& goodsqty.compareTo(BigDecimal.ZERO) != 0) {
			// 入库进价=入库金额 / 退货数量
			costprice = DecimalHelper.divide(costmoney, goodsqty, 10);
		}
		return costprice;
	}

	/*
	 * callbackCheckResult 用来进行自定义的picker检查
	 * 
	 * @param pickerName 要检查的picker名称
	 * 
	 * @param pickerRow 选中的行
	 * 
	 * @param pickerTable 返回的数据pickerTable
	 * 
	 * @return 返回true表示可以填充此数据，false表示不需要填充
	 */
	public boolean callbackCheckResult(String pickerName, int pickerRow,
			PickerTable pickerTable) {
		// For the goods.opcode picker the selected row is a StQtyLst stock record, and this branch
		// always returns true, so the row is always filled in.
		if (pickerName.equals("goods.opcode")) {
			Object selectedModel = pickerTable.getSelectedModel();
			StQtyLst stQtyLst = (StQtyLst) selectedModel;
			Goods goods = stQtyLst.getGoods();
			Long goodsid = goods.getGoodsid();
			// 基础信息
			SuBackDtl suBackDtl = (SuBackDtl) getTmpFormObject();
			SuBackDoc suBackDoc = suBackDtl.getSuBackDoc();
			Long supplyid = suBackDoc.getSupplyid();
			Long entryid = suBackDoc.getEntryid();
			return true;
		} else {
			return super.callbackCheckResult(pickerName, pickerRow, pickerTable);
		}
	}

	//检测货品是否有资质代送
	public boolean checkLicenseWithGoods(Long supplyid, Long goodsId,Long entryid) {
		//sku是否选择
		if (ObjectHelper.isNULL(goodsId)) {
			return false;
		}
		SuBackDtl suBackDtl = (SuBackDtl) getTmpFormObject();
		try {
			// Sends supplier, goods and entry to the server service
			// suBackDoc_newcheckLicenseWithGoods and reads back a result flag and an optional
			// message.
			Courier reqCourier = new Courier();
			reqCourier.addObject("supplyid", supplyid);
			reqCourier.addObject("goodsid", goodsId);
			reqCourier.addObject("entryid", entryid);
			EOTReqHelper reqHelper = new EOTReqHelper();
			Courier respCourier =null;
			respCourier = reqHelper.sendRequest(reqCourier, "eotserver","suBackDoc_newcheckLicenseWithGoods");
			Map<String, Object> paramMap = respCourier.getParamMap();
			boolean result = (Boolean) paramMap.get("result");
			
			if (result) {
				String message = (String) paramMap.get("message");
				if (message != null && message.length() > 0)
					this.showMessage("提示", message);
				return true;
			}else{
				// A negative answer, or any exception from the request or response, shows the
				// message and clears goods and goodsid on the working copy of the line.
				String message = (String) paramMap.get("message");
				showMessage("提示", message);
				suBackDtl.setGoods(null);
				suBackDtl.setGoodsid(null);
				return false;
			}
			
		} catch (Exception e) {
			showMessage("提示", e.getMessage());
			suBackDtl.setGoods(null);
			suBackDtl.setGoodsid(null);
			return false;
		}
	}
	
	/**
	 * 属性picker的其它过滤条件
	 * 
	 * @param fieldName
	 *            属性名
	 * @return where条件
	 */
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {

		List<HighQuery> querylist = new ArrayList<HighQuery>();
		SuBackDtl suBackDtl = (SuBackDtl) this.getTmpFormObject();
		SuBackDoc suBackDoc = suBackDtl.getSuBackDoc();
		// 部门ID
		Long entryid = suBackDoc.getEntryid();
		Long goodsid = suBackDtl.getGoodsid();
		Long lotid = suBackDtl.getLotid();
        Long goodsstatusid = suBackDtl.getGoodsstatusid();
        Long batchid=suBackDtl.getBatchid();
        Long storageid=suBackDtl.getStorageid();
		Long goodsdtlId=suBackDtl.getGoodsdtlid();
		
		if (fieldName.equals("goodsuseunit")) {
			// The raw SQL limits the unit picker to the current goods and drops units whose goods
			// detail has usestatus 0 or 2; {alias} refers to the picker's own table.
			String wheres = " {alias}.goodsid =" + goodsid
					+ " and not exists (select 1 from pub_goods_detail t where"
					+ " t.goodsdtlid ={alias}.goodsdtlid and t.usestatus in(0,2))";
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setClassType(Object.class);
			query.setSelect(true);
			querylist.add(query);
			return querylist;
		}

		return super.getPickerOtherWheres(fieldName);
	}
	
	/**
	 * 获取可编辑属性
	 * 
	 * @return 可编辑属性
	 */
	protected String getEditablePropertyNames() {
	    // Editable fields come unchanged from the parent; the locking of unitprice is handled by
	    // getReadOnlyPropertyNames and the canEditable call in onValueChanged.
	    return super.getEditablePropertyNames();
	}

	private Logger logger = LoggerFactory.getLogger(SuBackDtlForm.class);

}
