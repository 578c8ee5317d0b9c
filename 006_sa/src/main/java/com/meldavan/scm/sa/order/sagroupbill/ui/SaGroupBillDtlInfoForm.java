/*
 * Swing form for editing one detail line of a group sales bill; the header it reads is the
 * SaGroupBill reached from the detail object returned by getTmpFormObject. Field edits arrive in
 * onValueChanged, which derives related quantities and hands money recalculation to
 * reSetPriceAndCost, which in turn calls reSetNotaxmoney and reSetLotgross. When a stock row is
 * chosen in the GoodsQtyPicker, fillOtherData fills memo, price, unit, infusion, base price and
 * discount fields through client-side HQL or SQL queries and Courier requests to named eotserver
 * services. onCheck runs the blocking validations, then the advisory server checks, then refreshes
 * the base price before handing over to the base class.
 */
package com.meldavan.scm.sa.order.sagroupbill.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.ui.table.PickerTable;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.price.base.lastcustomerprice.domain.LastCustomerPrice;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.entrygoods.domain.EntryGoods;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.picker.GoodsDetailPicker;
import com.meldavan.scm.pub.stqtypicker.domain.GoodsQtyInfo;
import com.meldavan.scm.pub.stqtypicker.domain.GoodsQtyOtherInfo;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.discount.domain.DiscountRate;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;
import com.meldavan.scm.sa.helper.SaPriceHelper;
import com.meldavan.scm.sa.order.sagroupbill.domain.SaGroupBill;
import com.meldavan.scm.sa.order.sagroupbill.domain.SaGroupBillDtl;
import com.meldavan.scm.tr.base.storer.domain.StPos;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;
import com.meldavan.scm.tr.base.stset.domain.Stset;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.richclient.command.ActionCommand;
import org.springframework.util.StringUtils;

/**
 * Works through inherited EOTForm helpers: getPropertyValue, setPropertyValue,
 * setPropertyValueSilent, resetProperty, doQueryOnClient and showMessage.
 */
public class SaGroupBillDtlInfoForm extends EOTForm{

	private static final long serialVersionUID = 1L;
	/**
	 * Cached config value from setBigCustom; it stays null until isHideField first needs it, and
	 * only the exact string "1" changes behaviour.
	 */
	private String bigCustomInfo;
	public String getBigCustomInfo() {
		return bigCustomInfo;
	}
	public void setBigCustomInfo(String bigCustomInfo) {
		this.bigCustomInfo = bigCustomInfo;
	}
	/**
	 * Reads the BigCustomInfo row for this subsystem and uses only the first row; nvl turns a null
	 * value into 0, and when no row exists the cache is set to "0", so the query runs at most once
	 * per form once a row or fallback is stored.
	 */
	private void setBigCustom(){
		// The subsystem id is concatenated into the SQL, so the params map passed below stays
		// empty.
		String sql=new StringBuilder("select nvl(value,0) value from sys_npbusi_config t where t.keyword ='BigCustomInfo' and t.entryid =").append(getSubsystemid()).toString();
		Map params=new HashMap();
		List<Map<String, String>> list= this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		if(list!=null&&list.size()>0){
			this.setBigCustomInfo(list.get(0).get("value"));
		}else{
			this.setBigCustomInfo("0");
		}
	}
	@Override
	public Boolean isHideField(String propertyName) {
		// Lazy load: the first property checked triggers the config query, and later calls reuse
		// the cached string.
		if(ObjectHelper.isNULL(this.bigCustomInfo))
			setBigCustom();
		// With the flag at "1" the isbigcustomer and isbuscustomer fields are hidden; every other
		// property, or any other flag value, defers to the base rule.
		if("1".equals(bigCustomInfo)){
			if("isbigcustomer".equals(propertyName)||"isbuscustomer".equals(propertyName))
				return true;
		}
		return super.isHideField(propertyName);
	}
	/**
	 * 获取整件料号选择器
	 * @return
	 */
	public GoodsQtyPicker getPicker() {
		// The picker must be set through setPicker before the search field changes, Enter is
		// pressed in it or unitprice loses focus, because those paths dereference it without a
		// null check.
		return picker;
	}
	/**
	 * 设置整件料号选择器
	 * @param picker
	 */
	public void setPicker(GoodsQtyPicker picker) {
		this.picker = picker;
	}
	/**
	 * 构造函数
	 * @param saGroupBillDtl
	 */
	public SaGroupBillDtlInfoForm(SaGroupBillDtl saGroupBillDtl,String id) {
		super(saGroupBillDtl,id);
		// The id goes to the base constructor and is then set again through setId.
		this.setId(id);
	}

	/**
	 * Always false for this form.
	 */
	public boolean getInitFlag() {
		return false;
	}
	/**picker */
	private GoodsQtyPicker picker;
	/**
	 * 成员变量改变时的响应适配事件
	 * @param propertyName
	 */
	@Override
	protected void adaptedValueChanged(String propertyName, Object value) {
		// A change in the search field re-runs the stock query with an empty condition list and
		// returns early, so base handling is skipped for this property only.
		if("searchfield".equals(propertyName)){
			//以空条件重新查询库存信息
			picker.getGoodsInfoTableForm().doQueryToCache(new ArrayList<HighQuery>());
			return;
		}
		super.adaptedValueChanged(propertyName, value);
		return;
	}
	/**
	 * 到值改变时调用的本地方法.
	 */
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		// Null values end processing at once, so even the base onValueChanged is not reached for
		// them.
		if(ObjectHelper.isNULL(value)){
			return;
		}
		// Thousands separators are stripped before parsing, so "1,250.50" becomes the String
		// "1250.50"; later branches therefore parse through toString instead of casting to
		// BigDecimal.
		String tempValStr = value + "";
		if (tempValStr.contains(",")) {
			tempValStr = tempValStr.replaceAll(",", "");
			value = tempValStr;
		}
		// No extra handling for the goods code; control falls through to the base call at the end.
		if("goods.opcode".equals(propertyName)){

		}else if("priceType".equals(propertyName)){
			// 当价格类型改变时,获取相应单价
			try {
				// Clearing the price first means a failed lookup leaves unitprice empty and not
				// stale.
				this.resetProperty("unitprice");
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			//使用价格类型获取商品的单价

			PriceType priceType = (PriceType)value;
			// A lookup that yields nothing is treated as price zero, so the line total becomes
			// zero as well; for example price 12.5, quantity 4 and discount 0.9 give a total of
			// 45.0.
			BigDecimal price = getPriceInfoOnPriceTypeChange(priceType);
			if (ObjectHelper.isNULL(price)) {
				price = BigDecimal.ZERO;
			}
			this.reSetPriceAndCost("priceType.opcode",price);
		}else if("unitprice".equals(propertyName)){
			BigDecimal unitprice = BigDecimal.ZERO;
			if(!ObjectHelper.isNULL(value)){
				unitprice = new BigDecimal(value+"");
				if(!ObjectHelper.isNULL(oldValue)){
					// The new price divided by the previous price becomes the discount, so moving
					// from 10 to 8 stores 0.8; it is written silently before the totals are
					// rebuilt.
					BigDecimal discount=new BigDecimal(value.toString()).divide(new BigDecimal(oldValue.toString()));
					this.setPropertyValueSilent("discount", discount);
				}
				this.reSetPriceAndCost("unitprice",unitprice);
			}
		}else if("goodsqty".equals(propertyName)){
			BigDecimal goodsqty = BigDecimal.ZERO;
			if(!ObjectHelper.isNULL(value)){//数量改变时，改变总行金额
				goodsqty = new BigDecimal(value+"");
				// The package size defaults to 1 when unset, so the use quantity equals the base
				// quantity.
				Object usepacksizeObj = this.getPropertyValue("usepacksize");// 使用包装大小
				BigDecimal usepacksize = (BigDecimal)usepacksizeObj;
				if(ObjectHelper.isNULL(usepacksize)){
					usepacksize = BigDecimal.ONE;
				}
				StPos stPos=(StPos) getPropertyValue("stPos");
				// Whole-case locations (goodsunitflag 1) only accept multiples of the package
				// size: with packsize 12, a quantity of 30 leaves remainder 6, so quantity, use
				// quantity and line total are zeroed and the method returns before the base
				// handler.
				if(stPos!=null&&stPos.getPosid()!=null){
					Long goodsunitflag=stPos.getGoodsunitflag();
					if(goodsunitflag.equals(1L)){
						BigDecimal packsize=(BigDecimal) this.getPropertyValue("goodsDetail.packsize");
						if(goodsqty.remainder(packsize).compareTo(new BigDecimal("0"))!=0){
							this.showMessage("提示", "整件货位的出货数量必须是包装大小的整倍数！");
							this.setPropertyValueSilent("goodsuseqty", BigDecimal.ZERO);
							this.setPropertyValueSilent("goodsqty", BigDecimal.ZERO);
							this.setPropertyValueSilent("total_line", BigDecimal.ZERO);
							return;
						}
					}
				}
				// Money is recalculated first; the use quantity derived next does not feed into
				// it.
				this.reSetPriceAndCost("goodsqty",goodsqty);
				// Use quantity is base quantity over package size, for example 24 / 12 = 2.
				BigDecimal goodsuseqty = goodsqty.divide(usepacksize);
				// 设置商品使用数量
				this.setPropertyValueSilent("goodsuseqty", goodsuseqty);
				BigDecimal baseprice=(BigDecimal) this.getPropertyValue("baseprice");
				BigDecimal taxesunitprice=(BigDecimal) this.getPropertyValue("taxesunitprice");
				// With a base price, base_total_line = quantity × base price at 2 places and the
				// high-price flag becomes 1; without one the flag is 0 and base_total_line is left
				// as it was.
				if(baseprice!=null){
					this.setPropertyValueSilent("base_total_line",DecimalHelper.multi(goodsqty, baseprice, 2));
					this.setPropertyValueSilent("highpriceflag", 1L);
				}else{
					this.setPropertyValueSilent("highpriceflag", 0L);
				}
				// The tax-difference total follows the quantity only when a tax-difference unit
				// price was already filled by getSaBasePrice.
				if(taxesunitprice!=null){
					this.setPropertyValueSilent("taxes_total_line",DecimalHelper.multi(goodsqty, taxesunitprice, 2));
				}

			}
		}else if("goodsuseqty".equals(propertyName)){
			BigDecimal goodsqty = BigDecimal.ZERO;
			if(!ObjectHelper.isNULL(value)){
				Object usepacksizeObj = this.getPropertyValue("usepacksize");// 使用包装大小
				BigDecimal usepacksize = (BigDecimal)usepacksizeObj;
				if(ObjectHelper.isNULL(usepacksize)){
					usepacksize = BigDecimal.ONE;
				}
				// Base quantity = use quantity × package size, for example 3 × 12 = 36; it goes
				// through the non-silent setter and then the totals are recalculated explicitly.
				goodsqty = new BigDecimal(value.toString()).multiply(usepacksize);
				this.setPropertyValue("goodsqty",goodsqty);
				this.reSetPriceAndCost("goodsqty",goodsqty);
			}
		}else if("usepacksize".equals(propertyName)){
			BigDecimal goodsqty = BigDecimal.ZERO;
			if(!ObjectHelper.isNULL(value)){
				Object goodsuseqtyObj = this.getPropertyValue("goodsuseqty");// 数量
				BigDecimal goodsuseqty = (BigDecimal)goodsuseqtyObj;
				if(ObjectHelper.isNULL(goodsuseqty)){
					goodsuseqty = BigDecimal.ONE;
				}
				// A new package size is multiplied by the current use quantity, which defaults to
				// 1, so package size 10 with use quantity 3 gives 30.
				goodsqty = new BigDecimal(value.toString()).multiply(goodsuseqty);
				//设置商品数量
				try {
					this.setPropertyValueSilent("goodsqty",goodsqty);
				} catch (Exception e) {
					e.printStackTrace();
				}
				this.setPropertyValueSilent("goodsqty",goodsqty);
				this.reSetPriceAndCost("goodsqty",goodsqty);
			}
		}else if("discount".equals(propertyName)){
			BigDecimal discount = BigDecimal.ZERO;
			if(!ObjectHelper.isNULL(value)){
				discount = new BigDecimal(value+"");
				// A discount edit recalculates the unit price from the standard price as well as
				// the total.
				this.reSetPriceAndCost("discount",discount);
			}
		}else if("total_line".equals(propertyName)){
			BigDecimal total_line = BigDecimal.ZERO;
			if(!ObjectHelper.isNULL(value)){
				//当总行金额改变时计算单价
				total_line = new BigDecimal(value+"");
				// A total edit runs the reverse path in reSetPriceAndCost and derives the unit
				// price from it.
				this.reSetPriceAndCost("total_line",total_line);
			}
		}else if("batchNumber".equals(propertyName)){
			if(value == null){
				return ;
			}
			// The batch's unit price becomes batchprice, which reSetPriceAndCost uses as the cost
			// side of the lot gross.
			BatchNumber batchNumber = (BatchNumber)value;
			BigDecimal unitprice = batchNumber.getUnitprice();
			try {
				this.setPropertyValue("batchprice",unitprice);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// 调用基类方法处理
		super.onValueChanged(propertyName, value, oldValue);
	}
	//--------------------------------------- 用户手工填写操作处理-----------------------------------------------------------
	private void getisisinfusion(Goods goods){
		// Reads the infusion flag of the goods; the numeric column comes back as BigDecimal under
		// the upper-case key ISINFU and is stored silently as a Long, while a missing row or null
		// value leaves the field as it is.
		if(goods==null||goods.getGoodsid()==null)return ;
		Long goodsid=goods.getGoodsid();
		String sql=new StringBuilder("select g.isinfusion isinfu from pub_goods g  where g.goodsid=").append(goodsid).toString();
		List list=doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
		if(list!=null&&list.size()>0&&list.get(0)!=null){
			Map map=(Map) list.get(0);
			BigDecimal isinfusions=(BigDecimal) map.get("ISINFU");
			if(isinfusions!=null){
				Long isinfusion=isinfusions.longValue();
				setPropertyValueSilent("goods.isinfusion", isinfusion);
			}
		}
	}

	private boolean checkCount(BigDecimal qty,Long goodsid){
		// Uses the EntryGoods record for this goods and the header's entry; only the first match
		// counts, and without a record, a least sale quantity or a quantity the check passes.
		String hql="from EntryGoods as goods where goodsid =:goodsid and entryid=:entryid";
		Map params=new HashMap();
		params.put("goodsid", goodsid);
		SaGroupBillDtl sadtl = (SaGroupBillDtl)getTmpFormObject();
		SaGroupBill sadoc = sadtl.getSaGroupBill();
		Long entryid=sadoc.getEntryid();
		params.put("entryid", entryid);
		List<EntryGoods> goodsList= this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, EntryGoods.class);
		if(!ObjectHelper.isNULL(goodsList)&&goodsList.size()>=1){
			BigDecimal leastsaleqty=goodsList.get(0).getLeastsaleqty();
			if(leastsaleqty!=null&&qty!=null){
				// The quantity must be a multiple of the least sale quantity: with least 5,
				// quantity 12 leaves remainder 2, so the user is told, focus returns to goodsqty
				// and false is returned.
				if(qty.remainder(leastsaleqty).compareTo(BigDecimal.ZERO)!=0){
					this.showMessage("提示", new StringBuilder("数量必须是最小销售数量(").append(leastsaleqty).append(")的整倍数！").toString());
					requestFocus("goodsqty");
					return false;
				}
			}
		}
		return true;
	}
	/**
	 * 通过料号基本单位信息获取使用单位/使用单位数量/使用包装大小/数量
	 * @param goods
	 */
	private void getGoodsUseUnit(Goods goods){
		//如果料号为空，则不填
		if(goods==null||goods.getGoodsid()==null)return ;
		Long goodsid=goods.getGoodsid();
		// Only the goods unit flagged as base (baseflag 1) is used, and the first such row wins.
		String hql="from GoodsUnit as goodsunit where nvl(goodsunit.baseflag,0) =1 and goodsunit.goodsid =:goodsid";
		Map params=new HashMap();
		params.put("goodsid", goodsid);
		List list=doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, GoodsUnit.class);
		if(list!=null&&list.size()>0&&list.get(0)!=null){
			GoodsUnit goodsunit= (GoodsUnit) list.get(0);
			setPropertyValueSilent("goodsuseunit", goodsunit.getGoodsunit());
			// Package size and use quantity are both set to the base unit quantity of that unit.
			setPropertyValueSilent("usepacksize", goodsunit.getBaseunitqty());
			setPropertyValueSilent("goodsuseqty", goodsunit.getBaseunitqty());
		}
	}
	/**
	 * 通过料号获取该客户最近一次的销售单价
	 * @param goods
	 */
	private void getLastCustomerSaPrice(Goods goods){
		// Needs customer, entry and goods ids from the header and goods; if any is missing it
		// returns with nothing changed, and lookup failures are logged, not rethrown.
		try {
			// 首先获取这个料号对这个客户串最新的销售单价
			SaGroupBillDtl saGroupBillDtl = (SaGroupBillDtl)getTmpFormObject();
			SaGroupBill saGroupBill=saGroupBillDtl.getSaGroupBill();
			Customer customer = saGroupBill.getCustomer();
			Entry entry=saGroupBill.getEntry();
			if(customer == null || customer.getCustomid() == null || entry == null || entry.getEntryid()==null || goods == null || goods.getGoodsid() == null){
				// 如果条件不够，则返回空
				return ;
			}
			String hql = new StringBuilder(" from ")
			.append(LastCustomerPrice.class.getName())
			.append(" as o ")
			.append(" where o.entryid=:entryid ")
			.append(" and o.customid=:customid ")
			.append(" and o.goodsid=:goodsid")
			.toString();
			Map params = new HashMap();
			params.put("entryid", entry.getEntryid());
			params.put("customid", customer.getCustomid());
			params.put("goodsid", goods.getGoodsid());
			List<LastCustomerPrice> lastCustomerPriceList = (List<LastCustomerPrice>) doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, LastCustomerPrice.class);
			if(!ObjectHelper.isNULL(lastCustomerPriceList)){
				// The first LastCustomerPrice row supplies the customer's last sale price shown as
				// lastunitprice.
				LastCustomerPrice lastCustomerPrice = lastCustomerPriceList.get(0);
				BigDecimal customlastprice = lastCustomerPrice.getLastsaprice();
				this.setPropertyValue("lastunitprice",customlastprice);
			}
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());
		}
	}
	/**
	 * 重置料号商品信息
	 * @param goods
	 */
	private void reSetGoodsDetailInfos(Goods goods){
		try {
			// The packaging field is cleared before any lookup so a previous goods' packaging
			// never stays on the line; a null goods or a negative goods id stops after this reset.
			this.resetProperty("goodsDetail");
		} catch (Exception e) {
			e.printStackTrace();
		}
		//处理商品包装
		if (ObjectHelper.isNULL(goods) || goods.getGoodsid() < 0) {
			return ;
		}
		Long goodsid= goods.getGoodsid();
		String hql = new StringBuilder(" from ")
		.append(GoodsDetail.class.getName())
		.append(" as o where o.goodsid =:goodsid ")
		.toString();
		Map params = new HashMap();
		params.put("goodsid", goodsid);
		List<GoodsDetail> goodsDetailList = (List<GoodsDetail>) doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, null);
		// Zero packaging rows keep the field cleared, one row is taken directly, and several rows
		// open a GoodsDetailPicker filtered to this goods id.
		if(ObjectHelper.isNULL(goodsDetailList)){
			//不存在包装信息，不做处理
			this.resetProperty("goodsDetail");
		} else if(goodsDetailList.size() == 1){
			//只存在一条包装信息，则取出，赋值
			GoodsDetail goodsDetail = goodsDetailList.get(0);
			if(!ObjectHelper.isNULL(goodsDetail)){
				this.setPropertyValue("goodsDetail",goodsDetail);
			}
		} else if(goodsDetailList.size() > 1){
			//批量出现包装信息，则通过包装信息选择器选择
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
			// The first selected row is used; an empty selection leaves packaging cleared.
			List<GoodsDetail> reultList = goodsDetailPicker.getReultList();
			if(ObjectHelper.isNULL(reultList)){
				return ;
			}
			GoodsDetail goodsDetail = reultList.get(0);
			if(!ObjectHelper.isNULL(goodsDetail)){
				this.setPropertyValue("goodsDetail",goodsDetail);
			}
		}
	}
	/**
	 * 根据单位数量情况获取相关信息
	 */
	private void reSetPriceAndCost(String changeType,Object value){
		// Current values come from the form object with defaults: unit price 0, batch price equal
		// to the unit price, quantity 0, discount 1 and tax rate 0, so the null tests in the
		// branches below only guard the passed value.
		SaGroupBillDtl sadtl = (SaGroupBillDtl)getTmpFormObject();
		BigDecimal unitprice=sadtl.getUnitprice();
		BigDecimal batchprice = sadtl.getBatchprice();//批次价格
		if(ObjectHelper.isNULL(unitprice)){
			unitprice = BigDecimal.ZERO;
		}
		if(ObjectHelper.isNULL(batchprice)){
			batchprice = unitprice ;
		}
		BigDecimal goodsqty = sadtl.getGoodsqty();

		if(ObjectHelper.isNULL(goodsqty)){
			goodsqty = BigDecimal.ZERO;
		}
		BigDecimal discount  = sadtl.getDiscount();
		if(ObjectHelper.isNULL(discount)){
			discount = BigDecimal.ONE;
		}
		BigDecimal taxrate = sadtl.getTaxrate();
		if(ObjectHelper.isNULL(taxrate)){
			taxrate = BigDecimal.ZERO;
		}

		if(changeType.equals("priceType.opcode")){ // 如果是改变价格类型,则计算单位，并且计算总金额
			if(unitprice != null && goodsqty != null && discount != null){
				// Price-type path: total = new price × quantity × discount, for example 20 × 5 ×
				// 0.9 = 90; the tax-exclusive amount and lot gross are then rebuilt from the
				// stored total.
				this.setPropertyValueSilent("total_line",((BigDecimal)value).multiply(goodsqty).multiply(discount));
				this.reSetNotaxmoney(sadtl.getTotal_line(),taxrate);
				if(batchprice != null){
					this.reSetLotgross(sadtl.getTotal_line(),taxrate,unitprice,batchprice,goodsqty);
				}
			}
		}else if(changeType.equals("unitprice")){ // 如果是改变单价,则计算单位，并且计算总金额
			if(goodsqty != null && discount != null && value != null){
				// Unit-price path: total = new price × quantity × discount, then the tax-exclusive
				// amount and, since batch price always has a value here, the lot gross.
				this.setPropertyValueSilent("total_line",((BigDecimal)value).multiply(goodsqty).multiply(discount));
				//计算未税金额
				this.reSetNotaxmoney(sadtl.getTotal_line(),taxrate);
				//如果批次价格存在，则计算未税利润和利润率
				if(batchprice != null){
					this.reSetLotgross(sadtl.getTotal_line(),taxrate,unitprice,batchprice,goodsqty);
				}
			}
		}else if(changeType.equals("goodsqty")){ // 如果是改变数量,则计算总金额
			if(unitprice != null && discount != null && value != null){
				// Quantity path: total = unit price × new quantity × discount, for example 8 × 10
				// × 0.5 = 40.
				this.setPropertyValueSilent("total_line",unitprice.multiply(((BigDecimal)value).multiply(discount)));
				//计算未税金额
				this.reSetNotaxmoney(sadtl.getTotal_line(),taxrate);
				//如果批次价格存在，则计算未税利润和利润率
				if(batchprice != null){
					this.reSetLotgross(sadtl.getTotal_line(),taxrate,unitprice,batchprice,goodsqty);
				}
			}
		}else if(changeType.equals("discount")){ // 如果是改变折扣率,则计算单位，并且计算总金额
			if(unitprice != null && goodsqty != null && value != null){
				//当标准价格存在时，以标准价格和折扣计算单价
				Object oldunitpriceObj = this.getPropertyValue("oldunitprice");
				BigDecimal newUnitprice = BigDecimal.ZERO;
				if(!ObjectHelper.isNULL(oldunitpriceObj)){
					newUnitprice = new BigDecimal(oldunitpriceObj+"").multiply((BigDecimal)value);
				}else{
					newUnitprice = unitprice.multiply((BigDecimal)value);
				}
				// For example standard price 50 with discount 0.8 gives unit price 40 and, at
				// quantity 3, a total of 120; note the total here omits a further discount factor.
				this.setPropertyValueSilent("unitprice",newUnitprice);
				this.setPropertyValueSilent("total_line",newUnitprice.multiply(goodsqty));
				//计算未税金额
				this.reSetNotaxmoney(newUnitprice.multiply(goodsqty),taxrate);
				if(batchprice != null){
					this.reSetLotgross(sadtl.getTotal_line(),taxrate,unitprice,batchprice,goodsqty);
				}
			}
		}else if(changeType.equals("total_line")){ // 如果是改变总金额,则计算单位
			if(goodsqty != null && discount != null && value != null){
				// Reverse path: unit price = total / quantity / discount, for example 90 / 5 / 0.9
				// = 20, then the tax-exclusive amount uses the entered total directly.
				unitprice = ((BigDecimal)value).divide(goodsqty).divide(discount);
				this.setPropertyValueSilent("unitprice",unitprice);
				//计算未税金额
				this.reSetNotaxmoney((BigDecimal)value,taxrate);
				//如果批次价格存在，则计算未税利润和利润率
				if(batchprice != null){
					this.reSetLotgross(sadtl.getTotal_line(),taxrate,unitprice,batchprice,goodsqty);
				}
			}
		}
	}
	/**
	 * 重置总毛利额、总毛利额率
	 * @param total_line
	 * @param taxrate
	 * @param unitprice
	 * @param batchprice
	 * @param goodsqty
	 */
	private void reSetLotgross(BigDecimal total_line,BigDecimal taxrate,BigDecimal unitprice,BigDecimal batchprice,BigDecimal goodsqty){
		//计算总毛利额
		if(!ObjectHelper.isNULL(total_line) && !ObjectHelper.isNULL(taxrate) && !ObjectHelper.isNULL(unitprice) && !ObjectHelper.isNULL(goodsqty)
				&& total_line.compareTo(BigDecimal.ZERO) != 0 && goodsqty.compareTo(BigDecimal.ZERO)!=0){
			// Lot gross = (unit price − batch price) × quantity, rounded half-up to 2 places; for
			// example (12 − 10) × 5 = 10.00; zero total or zero quantity skips the update so the
			// rate division never sees a zero divisor.
			BigDecimal batchprofit = unitprice.subtract(batchprice).multiply(goodsqty).setScale(2, BigDecimal.ROUND_HALF_UP);
			// The int argument of divide(BigDecimal, int) is a rounding mode, 6 meaning
			// ROUND_HALF_EVEN, so the rate keeps the 2-place scale of batchprofit: 10.00 / 90
			// gives 0.11.
			BigDecimal  lotgrossrate = batchprofit.divide(total_line, 6);
			this.setPropertyValueSilent("lotgross",batchprofit);
			this.setPropertyValueSilent("lotgrossrate",lotgrossrate);
		}
	}
	/**
	 * 重置未税金额
	 * @param total_line
	 * @param taxrate
	 */
	private void reSetNotaxmoney(BigDecimal total_line,BigDecimal taxrate){
		//计算未税金额
		if(!ObjectHelper.isNULL(total_line) && !ObjectHelper.isNULL(taxrate)){
			BigDecimal add = BigDecimal.ONE.add(taxrate);
			// Tax-exclusive amount = total / (1 + tax rate); the int argument 2 is the rounding
			// mode ROUND_CEILING and the scale stays that of total_line, so 100.00 at rate 0.13
			// gives 88.50.
			this.setPropertyValueSilent("notaxmoney",total_line.divide(add,2));
		}
	}
	/**
	 * 获取商品在该价格类型下的单价
	 * @param newValue 价格类型
	 */
	private BigDecimal getPriceInfoOnPriceTypeChange(Object newValue){
		BigDecimal retPrice = null;
		// Sends price id, entry id and goods id to salesShipping_getPriceWithPriceType; any
		// missing id returns null without a request.
		if(!ObjectHelper.isNULL(newValue)){
			SalesShippingDtl sadtl = (SalesShippingDtl)getTmpFormObject();
			SalesShipping sadoc = sadtl.getSalesShipping();
			try {
				//获取参数
				Long entryid = sadoc.getEntryid();//事业体ID
				Long goodsid = sadtl.getGoodsid();//商品ID
				PriceType priceType = (PriceType)newValue;//新的价格类型
				if(priceType == null || priceType.getPriceid() == null || entryid == null || goodsid == null){
					return null;
				}
				//组织参数
				Courier reqCourier = new Courier();
				reqCourier.addObject("priceid",priceType.getPriceid());
				reqCourier.addObject("entryid",entryid);
				reqCourier.addObject("goodsid",goodsid);
				//请求得到该价格类型下的商品价格
				EOTReqHelper reqHelper = new EOTReqHelper();
				Courier respCourier = reqHelper.sendRequest(reqCourier,"eotserver","salesShipping_getPriceWithPriceType");
				//处理结果
				Map<String, Object> paramMap = respCourier.getParamMap();
				boolean result = (Boolean) paramMap.get("result");
				// On success the price is stored both as unitprice and oldunitprice, the latter
				// being the base for later discount edits; on failure the server message is shown
				// in a dialog and null is returned.
				if (result) {
					//价格获取成功
					BigDecimal price = (BigDecimal) paramMap.get("price");
					retPrice = price;
					this.setPropertyValueSilent("unitprice", price);
					this.setPropertyValueSilent("oldunitprice", price);
				} else {
					//获取价格失败，提示错误消息
					String message = (String) paramMap.get("message");
					JOptionPane.showMessageDialog(null, message);
				}
			} catch (Exception e) {
				// Request errors are printed only, so the caller sees null and falls back to price
				// zero.
				e.printStackTrace();
			}
		}
		return retPrice;
	}
	/**
	 * 料号选择器回调函数，供子类覆盖
	 */
	@Override
	public boolean callbackCheckResult(String propertyName, int targetRow,PickerTable pickerTable) {
		// For the goods picker, the chosen stock row is validated on the server and the boolean is
		// returned as the pick result; other pickers use the base check.
		if(propertyName.equals("goods.opcode")){

			//料号数据校验，如不通过返回false
			Object selectedModel = pickerTable.getSelectedModel();
			return this.checkLicenseWithGoods(selectedModel);
		}else{
			//调用基类方法
			return super.callbackCheckResult(propertyName, targetRow, pickerTable);
		}
	}
	/**
	 * 销售单选择复核
	 */
	@Override
	public List<HighQuery> getPickerOtherWheres(String propertyName) {
		SaGroupBillDtl sadtl = (SaGroupBillDtl)getTmpFormObject();
		SaGroupBill sadoc = sadtl.getSaGroupBill();
		// Base picker conditions are extended per property below; properties not handled here get
		// a fresh base list from the last line.
		List<HighQuery> querylist = super.getPickerOtherWheres(propertyName);//基础条件集合
		if("goods.opcode".equals(propertyName)){
			//首先判断是否已经录入保管帐
			//复核：发货保管账
			Stset stset=sadoc.getStset();
			// Without a shipping storage set on the header the user is warned and a "1=2"
			// condition is added, so the goods picker returns no rows.
			if(stset==null){
				this.showMessage("提示", "请选择发货保管帐集合");
				HighQuery query = new HighQuery();
				query.setProperties("sql_wheres");
				query.setValue1(" 1=2 ");
				query.setSelect(true);
				querylist.add(query);
				return querylist;
			}
			Long stsetid = stset.getStsetid();
			Long entryid= ErpClientUserManager.getEntry().getEntryid();
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			// Stock rows are limited to storages belonging to the header's storage set and to rows
			// with Busiqty above 0.
			query.setValue1("{alias}.storageid in (select storageid from bms_st_set_dtl dd where dd.stsetid = "+stsetid+")  and {alias}.Busiqty>0");
			query.setSelect(true);
			querylist.add(query);
			// The entry filter uses the logged-in user's entry from ErpClientUserManager, not the
			// entry stored on the bill header.
			if(entryid!=null){
				query=new HighQuery();
				query.setProperties("storage.entry.entryid");
				query.setType("=");
				query.setValue1(entryid);
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
			}
			return querylist;
		} else if ("goodsDetail.goodsdtlid".equals(propertyName) || "goodsdtlid".equals(propertyName)){
			Object goodsidObj = this.getPropertyValue("goods.goodsid");
			if (!ObjectHelper.isNULL(goodsidObj)) {
				Long goodsid = Long.valueOf(goodsidObj.toString());
				// A goods id of -1 means no real goods, so only the base conditions apply.
				if(goodsid.equals(-1L)){
					return super.getPickerOtherWheres(propertyName);
				}
				HighQuery query = new HighQuery();
				goodsid = Long.valueOf(goodsidObj.toString());
				query.setProperties("goods.goodsid");
				query.setValue1(goodsid);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(querylist.size(),query);
				return querylist;
			}
		} else if("goodsuseunit".equals(propertyName)){
			Object goodsidObj = this.getPropertyValue("goods.goodsid");
			if(!ObjectHelper.isNULL(goodsidObj)){
				Long goodsid = Long.valueOf(goodsidObj.toString());
				// Use-unit choices are limited to this goods and exclude rows whose packaging
				// detail has usestatus 0 or 2.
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
			}
		} else if ("priceType.opcode".equals(propertyName)) {
			//取数据--售价
			{
				HighQuery highQuery = new HighQuery();
				// Price types offered are limited to those with workflag 1.
				highQuery.setProperties("workflag");
				highQuery.setSelect(true);
				highQuery.setValue1(1l);
				highQuery.setType("=");
				highQuery.setClassType(Long.class);
				querylist.add(highQuery);
			}
			return querylist;
		}
		// Reached for unhandled properties and when no goods id is present for packaging or unit
		// pickers.
		return super.getPickerOtherWheres(propertyName);
	}

	/**
	 * 获取货品的销售价格信息
	 */
	private void getPriceInfo(Object value){
		SaGroupBillDtl sadtl = (SaGroupBillDtl)getTmpFormObject();
		SaGroupBill sadoc = sadtl.getSaGroupBill();
		try {
			// Needs customer id, entry id and goods id; without them nothing is priced.
			Long customid = sadoc.getCustomid();
			Long agentid = sadoc.getAgentid();
			Long entryid = sadoc.getEntryid();
			if(entryid == null){
				agentid = -1L;
			}
	        Goods goods=(Goods)value;
	        if(customid == null || entryid == null || goods == null || goods.getGoodsid() == null){
				return ;
			}
	        // The subsystem parameter lastunitpriceFirst is passed to SaPriceHelper along with
	        // this form, so the helper chooses the pricing scheme and writes the price fields back
	        // onto the form.
	        String lastunitpriceFirst=getSubSysParam(getSubsystemid(), "lastunitpriceFirst");
	        //获取价格的时候需要经过若干方案来获取，按照参数来选择
	        SaPriceHelper.getSaPrice(customid, agentid, entryid, goods.getGoodsid(), this,lastunitpriceFirst);
	        // The goods unit is written straight onto the form object as the use unit after
	        // pricing.
	        sadtl.setGoodsuseunit(((Goods)value).getGoodsunit());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	public LastCustomerPrice getLastPrice() {
		// Always returns null.
		return null;
	}

	/**
	 * 获取代理商对应的医院名称，写入明细备注
	 */
	public void gethispotial(Goods goods){

		// goods must be non-null because it is dereferenced before the try block.
		Long goodsid=goods.getGoodsid();
		SaGroupBillDtl sadtl = (SaGroupBillDtl)getTmpFormObject();
		SaGroupBill sadoc = sadtl.getSaGroupBill();
		try {	Agent agent=sadoc.getAgent();
		// Only runs with an agent on the header; otherwise dtlmemo is left unchanged.
		if(agent!=null&&agent.getAgentid()!=null){
			Long agentid=agent.getAgentid();
			String sql="select ag.hospitalname from bms_agent_def_goods ag where ag.goodsid=:goodsid and ag.agentid=:agentid";
			Map params=new HashMap();
			params.put("goodsid", goodsid);
			params.put("agentid", agentid);
			List list=this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params,null);
			StringBuffer sb=new StringBuffer();
			if(list!=null&&list.size()>0){
				// Non-empty hospital names are joined with a trailing ";", for example "A;B;"; if
				// rows exist but all names are empty the memo becomes an empty string.
				for(int i=0;i<list.size();i++){
					Map map=(Map) list.get(i);
					String companyname=(String) map.get("HOSPITALNAME");
					if(companyname!=null&&!companyname.equals("")){
						sb.append(companyname);
						sb.append(";");
					}
				}
				String companynameSb=sb.toString();
				this.setPropertyValueSilent("dtlmemo", companynameSb);
				return;
			}
		}
		}catch(Exception e) {
			logger.error(e.getMessage());

			e.printStackTrace();
		}
	}
	/**
	 * 校验是否已录入客户
	 */
	public void checkGoods(int clu) {
		getLastPrice();
		// The goods' base unit is copied into the use unit before the customer check, so it is set
		// even if the goods is then cleared.
		Object goodsunit=this.getPropertyValue("goods.goodsunit");
		this.setPropertyValue("goodsuseunit",goodsunit);
		SalesShippingDtl sadtl = (SalesShippingDtl)getTmpFormObject();
		SalesShipping sadoc = sadtl.getSalesShipping();
		Customer customer = sadoc.getCustomer();
		// Without a customer on the header the user is asked to enter one first and the goods is
		// cleared.
		if(customer == null || customer.getCustomid() < 0){
			showMessage("提示", "请先录入客户");
			this.resetProperty("goods");
			return ;
		}
	}
	/**
	 * 料号代号检查
	 */
	public boolean checkLicenseWithGoods(Object newValue) {
		// Expects a StQtyLst picker row; a null row is rejected without a request.
		if(ObjectHelper.isNULL(newValue)){
			return false;
		}
		SaGroupBillDtl sadtl = (SaGroupBillDtl)getTmpFormObject();
		SaGroupBill sadoc = sadtl.getSaGroupBill();
		try {
			//获取参数
			Long entryid = sadoc.getEntryid();//事业体ID
			//获取客户ID
			Long customid = sadoc.getCustomid();
			StQtyLst stQtyLst = (StQtyLst) newValue;
			Goods goods = stQtyLst.getGoods();

			//组织参数
			Courier reqCourier = new Courier();
			reqCourier.addObject("customid",customid);
			reqCourier.addObject("goodsid",goods.getGoodsid());
			reqCourier.addObject("entryid",entryid);
			EOTReqHelper reqHelper = new EOTReqHelper();
			// The server answers result and message: true shows any message and accepts, false or
			// a request error shows the message and clears the goods on the form object.
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "salesShipping_checkLicenseWithGoods");
			//处理结果
			Map<String, Object> paramMap = respCourier.getParamMap();
			boolean result = (Boolean) paramMap.get("result");
			if(result){
				String message = (String)paramMap.get("message");
				//存在提示消息时显示
				if(message != null && message.length() > 0){
					this.showMessage("提示", message);
				}
				return true;
			}else{
				String message = (String)paramMap.get("message");
				this.showMessage("提示", message);
				sadtl.setGoods(null);
				return false;
			}
		} catch (Exception e) {
			this.showMessage("提示", e.getMessage());
			sadtl.setGoods(null);
			return false;
		}
	}


	/**
	 * 校验特殊管控药品的发货方式，不能为【自提】
	 */
	public boolean checkTakeEntrust(Long goodsid){

		try {

			String hql="from Goods as goods where goodsid =:goodsid";
			Map params=new HashMap();
			params.put("goodsid", goodsid);
			// Reads specialcontrol of the goods; values 1, 2 and 3 each reject self-pickup with
			// their own message, any other value or a missing goods returns true, and a query
			// error shows its message and returns false.
			List goodsList=this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,Goods.class);

			if(goodsList!=null&&goodsList.size()>0){
				Goods goods=(Goods) goodsList.get(0);
				Long specialcontrol=goods.getSpecialcontrol();
				if(specialcontrol!=null&&specialcontrol.equals(1L)){
					this.showMessage("提示", "【"+goods.getGoodsname()+"】"+"为二类精神药品，发货方式不能为“自提”！");
					return false;

				}
				if(specialcontrol!=null&&specialcontrol.equals(2L)){
					this.showMessage("提示", "【"+goods.getGoodsname()+"】"+"为含麻黄碱药品，发货方式不能为“自提”！");
					return false;
				}
				if(specialcontrol!=null&&specialcontrol.equals(3L)){
					this.showMessage("提示", "【"+goods.getGoodsname()+"】"+"为蛋白同化制剂药品，发货方式不能为“自提”！");
					return false;
				}
			}

		} catch (Exception e) {
			this.showMessage("提示", e.getMessage());
			return false;
		}
		return true;
	}
	/**
	 * 特殊管控药品校验
	 */
	public boolean cheackSpecialcontrol(Long existsGoods,Long goodsid){

		// No existing goods to compare against means nothing to check, so true comes before the
		// goodsid test; a null goodsid then returns false.
		if(ObjectHelper.isNULL(existsGoods)){
			return true;
		}
		if(ObjectHelper.isNULL(goodsid)){
			return false;
		}

		//组织参数
		Courier reqCourier = new Courier();
		reqCourier.addObject("existsGoods",existsGoods);
		reqCourier.addObject("goodsid",goodsid);
		EOTReqHelper reqHelper = new EOTReqHelper();
		// No try block here, so a failed request propagates to the caller as an exception.
		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "salesShippingDtl_cheackSpecialcontrol");
		//处理结果
		Map<String, Object> paramMap = respCourier.getParamMap();
		boolean result = (Boolean) paramMap.get("result");
		if(!result){
			String message = (String)paramMap.get("message");
			this.showMessage("提示", message);
			return false;
		}
		return true;
	}
	/**
	 * 料号与客户委托校验
	 */
	public boolean checkWithGoods(Long existsGoods,SalesShipping salesShipping) {
		// Unlike the other checks a null goods id here returns false.
		if(ObjectHelper.isNULL(existsGoods)){
			return false;
		}
		try {
			//获取参数
			Long customid = salesShipping.getCustomid();//客户ID
			Long entryid = salesShipping.getEntryid();//事业体ID
			// The entrust id read through getSuentrustmanid is sent under the key saentrustmanid.
			Long saentrustmanid = salesShipping.getSuentrustmanid();//客户委托
			//组织参数
			Courier reqCourier = new Courier();
			reqCourier.addObject("customid",customid);
			reqCourier.addObject("goodsid",existsGoods);
			reqCourier.addObject("entryid",entryid);
			reqCourier.addObject("saentrustmanid",saentrustmanid);
			EOTReqHelper reqHelper = new EOTReqHelper();
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "salesShipping_checkEntrustGoods");
			//处理结果
			Map<String, Object> paramMap = (Map<String, Object>)respCourier.getParamMap();
			boolean result = (Boolean) paramMap.get("result");
			if(result){
				String message = (String)paramMap.get("message");
				//存在提示
				if(message != null && message.length() > 0){
					this.showMessage("提示", message);
				}
				return true;
			}else{
				String message = (String)paramMap.get("message");
				this.showMessage("提示", message);
				return false;
			}
		} catch (Exception e) {
			this.showMessage("提示", e.getMessage());
			return false;
		}
	}
	/**
	 * 料号代号检查
	 */
	public boolean checkLicenseWithGoods(Long goodsid) {
		// Overload for a bare goods id; a call with an Object argument, as in callbackCheckResult,
		// binds to the StQtyLst version instead, and this one also sends agentid to a different
		// service.
		if(ObjectHelper.isNULL(goodsid)){
			return false;
		}
		SaGroupBillDtl sadtl = (SaGroupBillDtl)getTmpFormObject();
		SaGroupBill sadoc = sadtl.getSaGroupBill();
		try {
			//获取参数
			Long entryid = sadoc.getEntryid();//事业体ID
			//获取客户ID
			Long customid = sadoc.getCustomid();
			Long agentid=sadoc.getAgentid();
			//组织参数
			Courier reqCourier = new Courier();
			reqCourier.addObject("customid",customid);
			reqCourier.addObject("goodsid",goodsid);
			reqCourier.addObject("entryid",entryid);
			reqCourier.addObject("agentid", agentid);
			EOTReqHelper reqHelper = new EOTReqHelper();
			// Same contract as the other overload: true shows any message and accepts, false or an
			// error shows the message and clears the goods.
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "salesShipping_newcheckLicenseWithGoods");
			//处理结果
			Map<String, Object> paramMap = respCourier.getParamMap();
			boolean result = (Boolean) paramMap.get("result");
			if(result){
				String message = (String)paramMap.get("message");
				//存在提示消息时显示
				if(message != null && message.length() > 0){
					this.showMessage("提示", message);
				}
				return true;
			}else{
				String message = (String)paramMap.get("message");
				this.showMessage("提示", message);
				sadtl.setGoods(null);
				return false;
			}
		} catch (Exception e) {
			this.showMessage("提示", e.getMessage());
			sadtl.setGoods(null);
			return false;
		}
	}

	/**
	 * 确认校验
	 */
	@Override
	public boolean onCheck() {
		//料号检查
		Object goodsopcodeObj = this.getPropertyValue("goods.opcode");
		// Checks run in order and the first failure returns false: goods fields, least sale
		// multiple, quantity above zero, quantity within stock, price type, unit price above zero,
		// discount present and non-negative, packaging id.
		Object goodsnameObj = this.getPropertyValue("goods.goodsname");
		Object goodsidObj = this.getPropertyValue("goods.goodsid");
		if(ObjectHelper.isNULL(goodsopcodeObj) || ObjectHelper.isNULL(goodsnameObj) || ObjectHelper.isNULL(goodsidObj)){
			showMessage("提示", "货品信息不能为空！");
			return false;
		}
		BigDecimal goodsqty = (BigDecimal) this.getPropertyValue("goodsqty");
		SaGroupBillDtl sadtl = (SaGroupBillDtl)getTmpFormObject();
		//校验最小销售数量
		boolean isNum=checkCount(goodsqty,sadtl.getGoodsid());
		if(!isNum)return false;
		//判断发货数量
		if(goodsqty == null || "".equals(goodsqty) || new BigDecimal(goodsqty.toString()).compareTo(BigDecimal.ZERO) <=0){
			showMessage("提示", "基本单位数量必须大于零");
			return false;
		}
		Object busiqty=this.getPropertyValue("busiqty");
		if(busiqty!=null){
			BigDecimal busiQty=(BigDecimal) busiqty;
			// Quantity may not exceed the stock quantity carried on the line, for example 120
			// against busiqty 100 is rejected.
			if(goodsqty.compareTo(busiQty)>0){
				this.showMessage("提示","数量超出库存数量，请修改！");
				return false;
			}
		}
		//价格类型检查
		Object priceTypeOpcodeObj = this.getPropertyValue("priceType.opcode");
		if(ObjectHelper.isNULL(priceTypeOpcodeObj)){
			showMessage("提示", "价格类型信息不能为空！");
			return false;
		}
		BigDecimal unitprice = (BigDecimal) this.getPropertyValue("unitprice");//单价
		if(unitprice == null || "".equals(unitprice) || new BigDecimal(unitprice.toString()).compareTo(BigDecimal.ZERO) <=0){
			showMessage("提示", "要求单价必须大于零");
			return false;
		}
		Object discount = this.getPropertyValue("discount");
		// A null, empty, "0" or "0.00" discount is rejected as missing; other values must not be
		// negative.
		if(discount!=null && !discount.equals("") && !discount.equals("0") &&!discount.equals("0.00")){
			if(new BigDecimal(discount.toString()).compareTo(BigDecimal.ZERO) < 0){
				showMessage("提示", "折扣不能小于零");
				return false;
			}
		}else{
			showMessage("提示", "折扣不能为空，必须输入0到1之间的数");
			return false;
		}

		Long goodsdtlid = (Long) this.getPropertyValue("goodsDetail.goodsdtlid");
		// A missing or negative packaging id blocks saving.
		if(goodsdtlid==null||goodsdtlid<0){
			showMessage("提示", "货品包装ID必须录入！");
			return false;
		}
		// The goods id for the server checks comes from the goodsid property, not goods.goodsid.
		Long goodsid = (Long)this.getPropertyValue("goodsid");
		//判断是否使用新试剂
		SaGroupBill sadoc = sadtl.getSaGroupBill();
		Long entryid = sadoc.getEntryid();//事业体ID
		Long customid = sadoc.getCustomid();//客户ID
		Long agentid=sadoc.getAgentid();
		Long salerid=sadoc.getSalerid();
		// Advisory only: a true result shows a reminder and request errors show their message, but
		// neither stops the save.
		try {
			//组织参数
			Courier reqCourier = new Courier();
			reqCourier.addObject("customid",customid);
			reqCourier.addObject("goodsid",goodsid);
			reqCourier.addObject("entryid",entryid);
			reqCourier.addObject("agentid",agentid);
			EOTReqHelper reqHelper = new EOTReqHelper();
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "salesShippingDtl_checkNewReagent");
			//处理结果
			Map<String, Object> paramMap = respCourier.getParamMap();
			boolean result = (Boolean) paramMap.get("result");
			if(result){
				this.showMessage("提示", "请提前开校准质控!");
			}
		} catch (Exception e) {
			this.showMessage("提示", e.getMessage());
		}
		//计算本月开单频率
		try {
			//组织参数
			Courier reqCourier = new Courier();
			// Advisory only: when this month's count exceeds the setting the counts are shown, and
			// saving continues.
			reqCourier.addObject("customid",customid);
			reqCourier.addObject("goodsid",goodsid);
			reqCourier.addObject("entryid",entryid);
			reqCourier.addObject("salerid",salerid);
			EOTReqHelper reqHelper = new EOTReqHelper();
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "salesShippingDtl_checkFrequency");
			//处理结果
			Map<String, Object> paramMap = respCourier.getParamMap();
			boolean result = (Boolean) paramMap.get("result");
			Long setcount=(Long) paramMap.get("setcount");//设定频率
			Long nowcount=(Long) paramMap.get("nowcount");//当前频率
			if(result){
				this.showMessage("提示", "本月开票频率【"+nowcount+"】已超过设定频率【"+setcount+"】!");
			}
		} catch (Exception e) {
			this.showMessage("提示", e.getMessage());
		}
		// Base and tax-difference prices are refreshed from the final price and quantity before
		// the base class check decides the result.
		getSaBasePrice(goodsid,unitprice,goodsqty);
		return super.onCheck();
	}
	/**
	 * 获取基础字典类显示Mybatis性查询基础语句追加参数
	 * @param propertyName
	 * @return
	 */
	@Override
	public Map getMybatisPickerOtherWheres(String propertyName) {
		// The goods picker's MyBatis query gets fixed grouptype and useflag parameters.
		if("goods.opcode".equals(propertyName)){
			Map map=new HashMap();
			map.put("grouptype", "2\t");
			map.put("useflag", "1");
			return map;
		}else{
			return super.getMybatisPickerOtherWheres(propertyName);
		}
	}
	public String[] getFormSeparators() {
		// No separators are defined for this form.
		String[] sSeparator = new String[]{

		};
		return sSeparator;
	}
	protected EOTTableFormBuilder createFormBuilder() {
		return new EOTTableFormBuilder(this.getBindingFactory(), this, 4);
	}



	/**
	 * 初始化logger获取实例
	 */
	private Logger logger = LoggerFactory.getLogger(SaGroupBillDtlInfoForm.class);

	//回车换焦点，需要在getNextFocusFieldMap中设置回车后的焦点所属组件
	public Map getNextFocusFieldMap(){
		Map map = new HashMap();
		// Pressing Enter in unitprice moves focus to the search field.
		map.put("unitprice","searchfield");
		return map;
	}

	public Map<String, ActionCommand> registComponentFocusLostActionMap() {
		Map map = new HashMap();
		// When unitprice loses focus the fill-back command runs, which calls the picker's
		// onFinish.
		map.put("unitprice",createFillBackCommand());
		return map;
	}

	/**
	 * 重写成员变量是否需要注册键盘监听事件的方法，供子类覆盖。
	 * 注册键盘监听事件后，必须按实现原理重写KeyListener接口的所有事件。
	 * @param propertyName
	 */
	@Override
	protected void registKeyListener(String propertyName,JComponent component) {
		//搜索框回车时查询库存，并将焦点移到库存结果表
		if(propertyName.equals("searchfield")){
			KeyListener listener = new KeyListener(){
				@Override
				public void keyTyped(KeyEvent e) {

				}
				@Override
				public void keyReleased(KeyEvent e) {

				}
				@Override
				public void keyPressed(KeyEvent e) {
					// Enter re-runs the stock query with empty conditions, selects the first row
					// when any exist, moves focus into the result table and consumes the key so it
					// goes no further.
					if(e.getKeyChar()=='\n'){
						//以空条件重新查询库存信息
						picker.getGoodsInfoTableForm().doQueryToCache(new ArrayList<HighQuery>());
						//查询结果存在时选中第一行
						if(picker.getGoodsInfoTableForm().getFinalEventList().size() > 0){
							picker.getGoodsInfoTableForm().setQuerying(false);
							picker.getGoodsInfoTableForm().setSelectedIndex(0);
						}
						picker.getGoodsInfoTableForm().setFirstFocus(true);
						picker.getGoodsInfoTableForm().getTable().requestFocus();
						picker.getGoodsInfoTableForm().getTable().requestFocusInWindow();
						e.consume();
					}
				}
			};
			// The listener is added on top of whatever the base class registers for the same
			// component.
			component.addKeyListener(listener);
		}
		super.registKeyListener(propertyName,component);
	}

	/**
	 * 创建回填命令
	 * @return
	 */
	protected ActionCommand createFillBackCommand(){
		// The command id also keys the security controller id, and the command configurer finishes
		// its setup.
		String commandId = "fillBack";
		if (!StringUtils.hasText(commandId)) {
			return null;
		}
		ActionCommand propertyCommand = new ActionCommand(commandId) {
			protected void doExecuteCommand() {
				//调用选择器回填方法
				getPicker().onFinish();
			}
		};
		String scid = constructSecurityControllerId(commandId);
		propertyCommand.setSecurityControllerId(scid);
		return (ActionCommand) getCommandConfigurer().configure(propertyCommand);
	}
	public void fillOtherData(GoodsQtyInfo goodsQtyInfo){
		//00.清空税率
		this.resetProperty("taxrate");
		Goods goods = goodsQtyInfo.getGoods();
		//获取医院信息
		gethispotial(goods);
		//填写价格等信息
		getPriceInfo(goods);
		//填写基本单位信息
		getGoodsUseUnit(goods);
		// Order matters: pricing and unit steps fill unitprice and goodsqty, which are read next
		// for the base price calculation.
		getisisinfusion(goods);

		//获取本次销售的含税单价
		BigDecimal unitprice = (BigDecimal) this.getPropertyValue("unitprice");
		BigDecimal goodsqty = (BigDecimal) this.getPropertyValue("goodsqty");
		//计算商品的基础价格和税价
		getSaBasePrice(goods.getGoodsid(),unitprice,goodsqty);
		//按照商品以及客户给予客户折扣率
		getCustomDiscountRate(goods.getGoodsid());
	}
	/**
	 * 按照商品以及客户给予客户折扣率
	 * @param goodsid
	 */
	private void getCustomDiscountRate(Long goodsid) {
		try {
			SaGroupBillDtl sadtl = (SaGroupBillDtl)getTmpFormObject();
			SaGroupBill sadoc = sadtl.getSaGroupBill();
			Long customid = sadoc.getCustomid();
			Long agentid = sadoc.getAgentid();
			Long entryid =sadoc.getEntryid();
			// A missing agent is matched as -1, which the nvl in the query also yields for rows
			// without an agent.
			if(agentid == null){
				agentid = -1L;
			}
			BigDecimal discountrate=null;
			String hql="from DiscountRate as dr where dr.customid=:customid and nvl(dr.agentid,-1)=:agentid and dr.goodsid =:goodsid and dr.entryid=:entryid";
			Map params=new HashMap();
			params.put("customid", customid);
			params.put("agentid", agentid);
			params.put("goodsid", goodsid);
			params.put("entryid", entryid);
			List discountRateList=this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, DiscountRate.class);
			if(discountRateList!=null&&discountRateList.size()>0&&discountRateList.get(0)!=null){
				DiscountRate customDiscountRate=(DiscountRate) discountRateList.get(0);
				discountrate=customDiscountRate.getDiscountrate();
			}
			// The first matching rate is stored, or null when none exists, which clears
			// customdiscount.
			this.setPropertyValueSilent("customdiscount", discountrate);
		} catch (Exception e) {
			e.printStackTrace();
			// Unlike the other lookups, a failure here is rethrown as EOTException and ends
			// fillOtherData.
			throw new EOTException("获取医院货品开票折扣率失败");
		}
	}
	/**
	 * 判断是否是该客户商品
	 * @param goodsid
	 * @return
	 */
	public Long isbuscustomer(Long goodsid){
		Long isbus=0L;
		SaGroupBillDtl sadtl = (SaGroupBillDtl)getTmpFormObject();
		SaGroupBill sadoc = sadtl.getSaGroupBill();
		Long customid = sadoc.getCustomid();
		String hql="from AgreeCustomDtl as a where a.goodsid =:goodsid and a.customid=:customid";
		Map params=new HashMap();
		params.put("goodsid", goodsid);
		params.put("customid", customid);
		// Returns 1 when any AgreeCustomDtl row links this goods to the header's customer,
		// otherwise 0.
		List list=this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, GoodsUnit.class);
		if(list!=null&&list.size()>0){
			isbus=1l;
		}
		return isbus;
	}
	public GoodsQtyOtherInfo getGoodsQtyOtherInfo(Long goodsid,Long batchid){
		SaGroupBillDtl sadtl = (SaGroupBillDtl)getTmpFormObject();
		SaGroupBill sadoc = sadtl.getSaGroupBill();
		try {
			Long customid = sadoc.getCustomid();
			Long agentid = sadoc.getAgentid();
			Long entryid = sadoc.getEntryid();
			if(entryid == null){
				agentid = -1L;
			}
			//组织参数
	        Courier reqCourier = new Courier();
	        // Sends customer, goods, entry and batch ids to salesShipping_getGoodsQtyOtherInfo and
	        // returns the GoodsQtyOtherInfo from the reply; request errors are printed and give
	        // null.
	        reqCourier.addObject("customid", customid);
	        reqCourier.addObject("goodsid", goodsid);
	        reqCourier.addObject("entryid", entryid);
	        reqCourier.addObject("batchid", batchid);
	        EOTReqHelper reqHelper = new EOTReqHelper();
	        Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "salesShipping_getGoodsQtyOtherInfo");
	        Map<String, Object> paramMap = respCourier.getParamMap();
	        GoodsQtyOtherInfo object = (GoodsQtyOtherInfo) paramMap.get("GoodsQtyOtherInfo");
	        return object;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	private void getSaBasePrice(Long goodsid,BigDecimal unitprice,BigDecimal goodsqty) {
		// Five derived fields are reset first so stale values never survive a skipped or failed
		// lookup.
		this.resetProperty("baseprice");//基础价格
		this.resetProperty("taxesunitprice");//税差单价
		this.resetProperty("base_total_line");//基础价格总额
		this.resetProperty("taxes_total_line");//税差总额
		this.resetProperty("highpriceflag");//高价品标志
		SaGroupBillDtl sadtl = (SaGroupBillDtl)getTmpFormObject();
		SaGroupBill sadoc = sadtl.getSaGroupBill();
		try {
			//客户ID
			Long customid = sadoc.getCustomid();
			//寄售商ID
			Long agentid = sadoc.getAgentid();
			//事业体ID
			Long entryid = sadoc.getEntryid();
			Long batchid = sadtl.getBatchid();
			if(agentid == null){
				agentid = -1L;
			}
			// Missing customer, entry or goods ids return silently; a missing batch id is reported
			// to the user.
			if(customid == null || entryid == null || goodsid == null){
				return ;
			}
			if(batchid==null){
				this.showMessage("提示", "批次ID不能为空，请检查！");
				return;
			}
			// A null quantity is treated as zero so both totals come out as zero.
			if(goodsqty==null)
				goodsqty=BigDecimal.ZERO;
			//组织参数
			Courier reqCourier = new Courier();
			reqCourier.addObject("customid", customid);
			reqCourier.addObject("agentid", agentid);
			reqCourier.addObject("entryid", entryid);
			reqCourier.addObject("goodsid", goodsid);
			reqCourier.addObject("batchid", batchid);
			EOTReqHelper reqHelper = new EOTReqHelper();
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "salesShipping_getSaBasePrice");
			Map<String, Object> paramMap = respCourier.getParamMap();
			if(paramMap!=null){
				boolean result = (Boolean) paramMap.get("result");
				if(result){
					Map params=(Map) paramMap.get("resultMap");
					if(params!=null&&params.size()>0){
						BigDecimal baseprice=(BigDecimal) params.get("baseprice");
						BigDecimal discountrate=(BigDecimal) params.get("discountrate");
						this.setPropertyValueSilent("baseprice", baseprice);
						this.setPropertyValueSilent("base_total_line", DecimalHelper.multi(baseprice, goodsqty, 2));
						// The high-price flag is set only when the server returns a base price.
						if(baseprice!=null){
							this.setPropertyValueSilent("highpriceflag", 1L);
						}
						if(unitprice!=null){
							// Tax-difference price = (unit price − base price) × discount rate at
							// 10 places, for example (12 − 10) × 0.5 = 1; at quantity 30 the
							// tax-difference total is 30.00.
							BigDecimal taxesunitprice = DecimalHelper.multi(DecimalHelper.sub(unitprice,baseprice,10),discountrate,10);
							this.setPropertyValueSilent("taxesunitprice", taxesunitprice);
							this.setPropertyValueSilent("taxes_total_line", DecimalHelper.multi(taxesunitprice, goodsqty, 2));
						}
					}
				}
			}
		} catch (Exception e) {
			// Request errors are printed only, leaving the fields as cleared at the start.
			e.printStackTrace();
		}
	}
}
