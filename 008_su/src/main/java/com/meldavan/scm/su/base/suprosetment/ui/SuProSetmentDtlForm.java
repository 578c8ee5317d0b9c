/*
 * Keeps the derived amounts of one supply-settlement detail line consistent while the user edits
 * it on a form, and decides which price fields the form shows and which goods the goods picker
 * offers. onValueChanged is the centre of the class. It checks which field changed, reads the
 * other amounts from the temporary SuProSetmentDtl and header data from its parent SuProSetment,
 * and then writes the dependent fields back through setPropertyValueSilent. Pricing rules shared
 * across screens go through CostHelper and DecimalHelper. isHideField loads the HideHighPrice
 * setting into the highPrice field on its first call and reads that cached value on every later
 * call.
 */
package com.meldavan.scm.su.base.suprosetment.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.BigDecimalUtil;
import com.meldavan.platform.util.DateHelper;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.constant.SuUsestatus;
import com.meldavan.scm.pub.service.CostHelper;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetment;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetmentDtl;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuProSetmentDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	/**
	 * Holds the HideHighPrice config value as text. It is null until the first isHideField call,
	 * and setHighValue always leaves it non-null afterwards.
	 */
	private String highPrice;

	public String getHighPrice() {
		return highPrice;
	}

	public void setHighPrice(String highPrice) {
		this.highPrice = highPrice;
	}
	
	/**
	 * 设置最高零售价隐藏配置
	 */
	private void setHighValue(){
		// The lookup is keyed on the form's subsystem id, and nvl turns a null config value into
		// 0.
		String sql  =new StringBuilder("select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideHighPrice' and t.entryid =")
				.append(this.getSubsystemid()).toString();
		Map params = new HashMap();
		List<Map<String, String>> list=doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		// Only the first row is used. When no row exists, "0" is stored so that the next
		// isHideField call does not query again.
		if(list!=null && list.size()>0){
			setHighPrice(list.get(0).get("value"));
		}else{
			setHighPrice("0");
		}
		
	}
	
	
	public SuProSetmentDtlForm(SuProSetmentDtl suProSetmentDtl, String modelid) {
		super(suProSetmentDtl,modelid);
		// The form id is set to the model id, so each model gets a form with its own id.
		this.setId(modelid);
	}
	
	
	/**
	 * 如果返回多个字符串，默认封装在一个form集合中，多个字符串表示分页，封装在多个form集合中
	 */
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	@Override
	/**
	 * 设置只保存表头的控制，默认false，不启用
	 */
	public boolean getInitFlag() {
		return false;
	}

	
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		// Every branch below falls back to zero for a missing quantity, rate or cost. The paylimit
		// and price branches also read credate or exchange from the parent header, so they need
		// getSuProSetment to return a header.
		SuProSetmentDtl suProSetmentDtl = (SuProSetmentDtl) this.getTmpFormObject();
		SuProSetment suProSetment= suProSetmentDtl.getSuProSetment();
		if("supplyerMan.opcode".equals(propertyName)){
			// A new supplier contact clears dept, so a department chosen for the previous contact
			// is not kept.
			this.resetProperty("dept");
		}else if("paylimit".equals(propertyName)){
			try {
				// If value is null or not numeric, the exception is caught below and plnpaydate is
				// left as it was. A paylimit of 0 also leaves it untouched.
				Long paylimit = Long.valueOf(value.toString());
				if(paylimit !=null && !paylimit.equals(0L)){
					Date credate = suProSetment.getCredate();
					SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd"); 
					Calendar aCalendar =Calendar.getInstance();
					aCalendar.setTime(credate);
					// The planned pay date is credate moved forward by paylimit days. For example,
					// a paylimit of 30 gives a date 30 days after credate.
					aCalendar.add(Calendar.DAY_OF_YEAR, paylimit.intValue()); 
					// The date is formatted as yyyy-MM-dd and parsed back, which drops the time of
					// day from credate.
					String plnpaydate = sdf.format(aCalendar.getTime());
					this.setPropertyValueSilent("plnpaydate",DateHelper.stringToDayDate(plnpaydate));
				}
			}catch (Exception e) {	
				e.printStackTrace();
			}
		}else if ("unitprice".equals(propertyName) && value != null) {
			try {
				BigDecimal unitprice = new BigDecimal(value.toString());
				// A header without an exchange rate is treated as rate 1, so customsmoney stays in
				// the line's own currency.
				BigDecimal exchange=suProSetment.getExchange() ==null?BigDecimal.ONE:suProSetment.getExchange();
				BigDecimal goodsqty = suProSetmentDtl.getGoodsqty();
				if(ObjectHelper.isNULL(goodsqty)){
					goodsqty = BigDecimal.ZERO;
				}
				// total_line is unitprice times quantity at scale 2. For example, 12.5 × 4 gives
				// 50.00.
				BigDecimal total_line = DecimalHelper.multi(unitprice, goodsqty, 2);
				this.setPropertyValueSilent("total_line", total_line);
				
				BigDecimal taxrate = suProSetmentDtl.getTaxrate();
				if(ObjectHelper.isNULL(taxrate)){
					taxrate = BigDecimal.ZERO;
				}
				BigDecimal customstax = suProSetmentDtl.getCustomstax();
				if(ObjectHelper.isNULL(customstax)){
					customstax = BigDecimal.ZERO;
				}
				// The customs amount is customstax × total_line × exchange. For example, 0.1 × 200
				// × 7 gives 140.00.
				BigDecimal customsmoney = DecimalHelper.multi(DecimalHelper.multi(customstax,total_line ,10), exchange, 2);
				this.setPropertyValueSilent("customsmoney", customsmoney );
				BigDecimal expensecost = suProSetmentDtl.getExpensecost();
				if(ObjectHelper.isNULL(expensecost)){
					expensecost = BigDecimal.ZERO;
				}
				//进货成本
				BigDecimal costmoney = CostHelper.getCostmoney(total_line, taxrate);
				// BigDecimal.equals also compares scale, so a quantity of 0.00 passes this check
				// and reaches getCostprice. The goodsqty branch uses compareTo instead.
				if(!goodsqty.equals(BigDecimal.ZERO)){
					BigDecimal costprice = CostHelper.getCostprice(costmoney, goodsqty);
					this.setPropertyValueSilent("costprice", costprice);
				}
				costmoney = DecimalHelper.sub(costmoney, BigDecimal.ZERO, 2);
				// The tax difference is the taxed total minus the untaxed cost money.
				BigDecimal taxmoney = DecimalHelper.sub(total_line, costmoney, 2);
				BigDecimal buycost = CostHelper.getBuycost(costmoney, expensecost);
				this.setPropertyValueSilent("cost", DecimalHelper.add(costmoney, BigDecimal.ZERO,10));
				this.setPropertyValueSilent("taxmoney", taxmoney);
				this.setPropertyValueSilent("buycost", buycost);
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}else if ("goodsqty".equals(propertyName) && value != null) {
			try {
				// This runs the same chain as the unitprice branch, but starts from the new
				// quantity and the stored unit price.
				BigDecimal goodsqty = new BigDecimal(value.toString());
				BigDecimal exchange=suProSetment.getExchange() ==null?BigDecimal.ONE:suProSetment.getExchange();
				BigDecimal unitprice = suProSetmentDtl.getUnitprice();
				if(ObjectHelper.isNULL(unitprice)){
					unitprice = BigDecimal.ZERO;
				}
				BigDecimal total_line = DecimalHelper.multi(unitprice, goodsqty, 2);
				this.setPropertyValueSilent("total_line", total_line);
				
				BigDecimal taxrate = suProSetmentDtl.getTaxrate();
				if(ObjectHelper.isNULL(taxrate)){
					taxrate = BigDecimal.ZERO;
				}
				
				BigDecimal customstax = suProSetmentDtl.getCustomstax();
				if(ObjectHelper.isNULL(customstax)){
					customstax = BigDecimal.ZERO;
				}
				BigDecimal customsmoney  = DecimalHelper.multi(DecimalHelper.multi(customstax,total_line ,10), exchange, 2);
				this.setPropertyValueSilent("customsmoney",customsmoney  );
				BigDecimal expensecost = suProSetmentDtl.getExpensecost();
				if(ObjectHelper.isNULL(expensecost)){
					expensecost = BigDecimal.ZERO;
				}
				//进货成本
				BigDecimal costmoney = CostHelper.getCostmoney(total_line, taxrate);
				if(goodsqty.compareTo(BigDecimal.ZERO)!=0){
					BigDecimal costprice = CostHelper.getCostprice(costmoney, goodsqty);
					this.setPropertyValueSilent("costprice", costprice);
				}
				
				//税差
				BigDecimal taxmoney = DecimalHelper.sub(total_line, costmoney, 2);
				BigDecimal buycost = CostHelper.getBuycost(costmoney, expensecost);
				//进货成本价格
				this.setPropertyValueSilent("cost", costmoney);
				//税差
				this.setPropertyValueSilent("taxmoney", taxmoney);
				//司储成本
				this.setPropertyValueSilent("buycost", buycost);
				
				
				
				//按报价和含税单价计算对应金额
				BigDecimal baseprice = (BigDecimal) this.getPropertyValue("baseprice");
				BigDecimal taxesunitprice = (BigDecimal) getPropertyValue("taxesunitprice");
				if(baseprice != null){
					this.setPropertyValueSilent("base_total_line",DecimalHelper.multi(baseprice, goodsqty, 2) );
				}
				if(taxesunitprice != null){
					this.setPropertyValueSilent("taxes_total_line",DecimalHelper.multi(taxesunitprice, goodsqty, 2) );
				}
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}else if ("buycost".equals(propertyName)) {
			try {
				// This branch works backwards from buycost: cost = buycost − expensecost. For
				// example, 120 − 20 gives 100.00. With a quantity of 4, costprice is then 25.
				BigDecimal buycost = new BigDecimal(value.toString());
				BigDecimal customsmoney = suProSetmentDtl.getCustomsmoney();
				if(ObjectHelper.isNULL(customsmoney)){
					customsmoney = BigDecimal.ZERO;
				}
				BigDecimal expensecost = suProSetmentDtl.getExpensecost();
				if(ObjectHelper.isNULL(expensecost)){
					expensecost = BigDecimal.ZERO;
				}
				BigDecimal cost = DecimalHelper.sub(buycost, expensecost,2);
				this.setPropertyValueSilent("cost", cost);
				
				BigDecimal goodsqty = suProSetmentDtl.getGoodsqty();
				if(ObjectHelper.isNULL(goodsqty)){
					goodsqty = BigDecimal.ZERO;
				}
				if(!goodsqty.equals(BigDecimal.ZERO)){
					BigDecimal costprice = DecimalHelper.divide(cost, goodsqty,10);
					this.setPropertyValueSilent("costprice", costprice);
				}
				BigDecimal total_line = suProSetmentDtl.getTotal_line();
				if(ObjectHelper.isNULL(total_line)){
					total_line = BigDecimal.ZERO;
				}
				BigDecimal taxmoney = DecimalHelper.sub(total_line, cost, 2);
				this.setPropertyValueSilent("taxmoney", taxmoney);
				// The rate written to taxtate is total_line / cost − 1. For example, 113 / 100 − 1
				// gives 0.13. It is skipped when cost is zero, so the division is never reached
				// with a zero divisor.
				if(!cost.equals(BigDecimal.ZERO)){
					BigDecimal taxtate = DecimalHelper.sub(DecimalHelper.divide(total_line,cost,10),BigDecimal.ONE,10);
					this.setPropertyValueSilent("taxtate", taxtate);
				}
			}catch (Exception e) {
				e.printStackTrace();
			}
			
		}else if ("expensecost".equals(propertyName)) {
			try {
				// Only buycost is recomputed here, from the stored cost plus the new expense cost.
				BigDecimal expensecost = new BigDecimal(value.toString());
				BigDecimal customsmoney = suProSetmentDtl.getCustomsmoney();
				if(ObjectHelper.isNULL(customsmoney)){
					customsmoney = BigDecimal.ZERO;
				}
				BigDecimal cost = suProSetmentDtl.getCost();
				if(ObjectHelper.isNULL(cost)){
					cost = BigDecimal.ZERO;
				}
				BigDecimal buycost = CostHelper.getBuycost(cost, expensecost);
				this.setPropertyValueSilent("buycost", buycost);
			}catch (Exception e) {
				e.printStackTrace();
			}
			
		}else if ("total_line".equals(propertyName)  ) {
			try {
				// When the total is edited directly, the unit price is solved backwards as
				// total_line / goodsqty at scale 10. The cost split is then rebuilt from the new
				// total.
				BigDecimal total_line = new BigDecimal(value.toString());
				BigDecimal exchange=suProSetment.getExchange() ==null?BigDecimal.ONE:suProSetment.getExchange();
				BigDecimal taxrate = suProSetmentDtl.getTaxrate();
				if(ObjectHelper.isNULL(taxrate)){
					taxrate = BigDecimal.ZERO;
				}
				BigDecimal customstax = suProSetmentDtl.getCustomstax();
				if(ObjectHelper.isNULL(customstax)){
					customstax = BigDecimal.ZERO;
				}
				BigDecimal customsmoney = DecimalHelper.multi(DecimalHelper.multi(customstax,total_line ,10), exchange, 2);
				this.setPropertyValueSilent("customsmoney",customsmoney  );
				BigDecimal expensecost = suProSetmentDtl.getExpensecost();
				if(ObjectHelper.isNULL(expensecost)){
					expensecost = BigDecimal.ZERO;
				}
				BigDecimal goodsqty = suProSetmentDtl.getGoodsqty();
				if(ObjectHelper.isNULL(goodsqty)){
					goodsqty = BigDecimal.ZERO;
				}
				//进货成本
				BigDecimal costmoney = CostHelper.getCostmoney(total_line, taxrate);
				if(!goodsqty.equals(BigDecimal.ZERO)){
					BigDecimal unitprice = BigDecimalUtil.divide(total_line, goodsqty,10);
					this.setPropertyValueSilent("unitprice", unitprice);
					BigDecimal costprice = CostHelper.getCostprice(costmoney, goodsqty);
					this.setPropertyValueSilent("costprice", costprice);
				}
				
				//税差
				BigDecimal taxmoney = DecimalHelper.sub(total_line, costmoney, 2);
				BigDecimal buycost = CostHelper.getBuycost(costmoney, expensecost);
				//进货成本价格
				this.setPropertyValueSilent("cost", DecimalHelper.add(costmoney, BigDecimal.ZERO,2));
				//税差
				this.setPropertyValueSilent("taxmoney", taxmoney);
				
				//司储成本
				this.setPropertyValueSilent("buycost", buycost);
				
				
			} catch (Exception e) {
				e.printStackTrace();
			}

		}else if ("taxrate".equals(propertyName)) {
			try {
				// Total and quantity stay fixed here. Only the split between cost and tax
				// difference moves with the new rate.
				BigDecimal taxrate = new BigDecimal(value.toString());
				if(ObjectHelper.isNULL(taxrate)){
					taxrate = BigDecimal.ZERO;
				}
				
				BigDecimal total_line = suProSetmentDtl.getTotal_line();
				BigDecimal goodsqty = suProSetmentDtl.getGoodsqty();
				
				if(ObjectHelper.isNULL(total_line)){
					total_line = BigDecimal.ZERO;
				}
				if(ObjectHelper.isNULL(goodsqty)){
					goodsqty = BigDecimal.ZERO;
				}
				//无效数量，不计算
				if(goodsqty.equals(BigDecimal.ZERO)){
					// Returning here leaves every derived field unchanged and also skips the
					// super.onValueChanged call at the end.
					return ;
				}
				//进货成本
				BigDecimal costmoney = CostHelper.getCostmoney(total_line, taxrate);
				BigDecimal costprice = CostHelper.getCostprice(costmoney, goodsqty);
				this.setPropertyValueSilent("costprice", costprice);
				
				BigDecimal expensecost = suProSetmentDtl.getExpensecost();
				if(ObjectHelper.isNULL(expensecost)){
					expensecost = BigDecimal.ZERO;
				}
				
				//税差
				BigDecimal taxmoney = DecimalHelper.sub(total_line, costmoney, 2);
				BigDecimal buycost = CostHelper.getBuycost(costmoney, expensecost);
				//进货成本价格
				this.setPropertyValueSilent("cost", DecimalHelper.add(costmoney, BigDecimal.ZERO,2));
				//税差
				this.setPropertyValueSilent("taxmoney", taxmoney);
				
				//司储成本
				this.setPropertyValueSilent("buycost", buycost);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}else if ("taxmoney".equals(propertyName)) {
			try {
				//修改税差时，重新计算总金额和单价
				BigDecimal taxmoney = new BigDecimal(value.toString());
				if(ObjectHelper.isNULL(taxmoney)){
					taxmoney = BigDecimal.ZERO;
				}
				BigDecimal cost = suProSetmentDtl.getCost();
				//含税总金额
				BigDecimal total_line = DecimalHelper.add(cost,taxmoney, 2);
				//数量
				BigDecimal goodsqty = suProSetmentDtl.getGoodsqty();
				if(ObjectHelper.isNULL(goodsqty)){
					goodsqty = BigDecimal.ZERO;
				}
				//无效数量，不计算
				if(goodsqty.equals(BigDecimal.ZERO)){
					// A zero quantity returns before total_line is written, so the new tax
					// difference does not change the total in that case.
					return;
				}
				BigDecimal unitprice = CostHelper.getUnitprice(total_line, goodsqty);
				this.setPropertyValueSilent("total_line", total_line);
				this.setPropertyValueSilent("unitprice", unitprice);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}else if ("cost".equals(propertyName)) {
			try {
				//修改不含税金额时，重新计算单价和含税成本价
				BigDecimal cost = new BigDecimal(value.toString());
				if(ObjectHelper.isNULL(cost)){
					cost = BigDecimal.ZERO;
				}
				BigDecimal taxmoney = suProSetmentDtl.getTaxmoney();
				//含税总金额
				BigDecimal total_line = DecimalHelper.add(cost,taxmoney, 2);
				//数量
				BigDecimal goodsqty = suProSetmentDtl.getGoodsqty();
				if(ObjectHelper.isNULL(goodsqty)){
					goodsqty = BigDecimal.ZERO;
				}
				//无效数量，不计算
				if(goodsqty.equals(BigDecimal.ZERO)){
					return;
				}
				BigDecimal unitprice = CostHelper.getUnitprice(total_line, goodsqty);
				//成本
				BigDecimal costprice = CostHelper.getCostprice(cost, goodsqty);
				
				BigDecimal expensecost = suProSetmentDtl.getExpensecost();
				if(ObjectHelper.isNULL(expensecost)){
					expensecost = BigDecimal.ZERO;
				}
				BigDecimal buycost = CostHelper.getBuycost(cost, expensecost);
				this.setPropertyValueSilent("total_line", total_line);
				this.setPropertyValueSilent("unitprice", unitprice);
				this.setPropertyValueSilent("costprice", costprice);
				this.setPropertyValueSilent("buycost", buycost);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}else if ("costprice".equals(propertyName)) {
			try {
				// This branch works forwards from the untaxed price. For costprice 10, taxrate
				// 0.13 and quantity 5: the unit price is 11.3, cost is 50.00, total_line is 56.50
				// and taxmoney is 6.50.
				BigDecimal costprice = new BigDecimal(value.toString());
				if(ObjectHelper.isNULL(costprice)){
					costprice = BigDecimal.ZERO;
				}
				BigDecimal taxrate = suProSetmentDtl.getTaxrate();
				if(ObjectHelper.isNULL(taxrate)){
					taxrate = BigDecimal.ZERO;
				}
				BigDecimal goodsqty = suProSetmentDtl.getGoodsqty();
				if(ObjectHelper.isNULL(goodsqty)){
					goodsqty = BigDecimal.ZERO;
				}
				
				//成本金额
				BigDecimal costmoney =DecimalHelper.multi(costprice, goodsqty, 2);
				BigDecimal price = DecimalHelper.multi(costprice,DecimalHelper.add(BigDecimal.ONE, taxrate, 10) ,10);
				BigDecimal money = DecimalHelper.multi(price, goodsqty, 2);
				
				//总金额-成本金额
				BigDecimal taxmoney = DecimalHelper.sub(money , costmoney,2);
				this.setPropertyValueSilent("unitprice", price);
				this.setPropertyValueSilent("cost", costmoney);
				this.setPropertyValueSilent("total_line",money );
				this.setPropertyValueSilent("taxmoney", taxmoney);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}else if ("taxmoney".equals(propertyName)) {
			try {
				BigDecimal taxmoney = new BigDecimal(value.toString());
				if(ObjectHelper.isNULL(taxmoney)){
					taxmoney = BigDecimal.ZERO;
				}
				BigDecimal cost = suProSetmentDtl.getCost();
				//成本金额+税差
				BigDecimal money =DecimalHelper.add(cost ,taxmoney,2);
				this.setPropertyValueSilent("total_line", money);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}else if("paymethod".equals(propertyName)){
			// This branch is not inside a try, so a null or non-numeric value propagates out of
			// onValueChanged. Method 6 locks paylimit, and any other method unlocks it.
			Long paymethod = Long.valueOf(value.toString());
			if(ObjectHelper.isNULL(paymethod)){
				return;
			}
			if(paymethod.equals(6L)){
				canEditable("paylimit", false);
			}else{
				canEditable("paylimit", true);
				
			}
		}
		// The superclass handler runs after the branch work for every field, except when a branch
		// returned early.
		super.onValueChanged(propertyName, value, oldValue);
	}
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		if ("goods.opcode".equals(fieldName)) {
			// The goods picker is limited to goods registered for the current entry. The GSP use
			// status must be qualified, and a null status counts as waiting for approval. The su
			// use status must be enabled, and a null status counts as disabled. accflag must
			// differ from 5, and a null accflag counts as 0.
			String wheres = new StringBuilder(" exists (select 1\n ")
					.append("         from pub_entry_goods a, pub_goods b\n")
					.append("         where a.goodsid = {alias}.goodsid\n")
					.append("           and a.entryid = ").append(ErpClientUserManager.getEntry().getEntryid())
					.append(" and nvl(gspusestatus,").append(GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE).append(")")
					.append(" =").append(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED).append(" ")
					.append("and nvl(suuesstatus,").append(SuUsestatus.DISABLE).append(")")
					.append(" =").append(SuUsestatus.ENABLE).append(" ").append("          ")
					.append("and nvl(b.accflag, 0) <> 5)")
					.toString();
			List<HighQuery> querylist = new ArrayList<HighQuery>();
			HighQuery query = new HighQuery();
			// The clause goes through as a raw SQL where fragment under the sql_wheres property,
			// wrapped in a single HighQuery.
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			return querylist;
		}
		// Every other picker field keeps the superclass filters.
		return super.getPickerOtherWheres(fieldName);
	}
	
	/********* 控制字段隐藏 *******************/

	@Override
	public Boolean isHideField(String field) {
		// The config is loaded on the first call only, and the cached value is reused for later
		// fields.
		if (ObjectHelper.isNULL(highPrice)) {
			setHighValue();
		}
		// When the setting is "1", the five retail and high-price fields are hidden. Any other
		// value leaves the decision to the superclass.
		if ("1".equals(highPrice) && ("baseprice".equals(field) || "base_total_line".equals(field) 
				|| "taxesunitprice".equals(field) || "taxes_total_line".equals(field) 
				|| "highpriceflag".equals(field))) {
			return true;
		} 
		return super.isHideField(field);
	}
	
	private Logger logger = LoggerFactory.getLogger(SuProSetmentDtlForm.class);
}
