/*
 * Edit form for one sales settlement detail line. onValueChanged reads current amounts from the
 * temporary form object and, depending on the edited property, silently rewrites the dependent
 * fields, with countmoney handling quantity and price changes. onCheck validates price and
 * quantity. isHideField lazily loads two per-subsystem switches from sys_npbusi_config into
 * highPrice and hideSaAgent and keeps them for later calls.
 */
package com.meldavan.scm.sa.order.saset.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;
import com.meldavan.scm.sa.order.saset.domain.Sales2Settle;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlement;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlementDtl;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 销售结算明细表单策略类
 */
@SuppressWarnings("all")
public class SalesSettlementDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	/**
	 * Null until the first isHideField call loads it; "1" hides the base and taxes price fields.
	 */
	private String highPrice;
	
	public String getHighPrice() {
		return highPrice;
	}

	public void setHighPrice(String highPrice) {
		this.highPrice = highPrice;
	}
	
	/**
	 * Reads the HideHighPrice row for this subsystem, with nvl turning a null value into 0; only
	 * the first row counts, and a missing row gives "0".
	 */
	private void setHighValue(){
		String sql = new StringBuilder("select nvl(value,0) value from sys_npbusi_config t ")
		.append("where t.keyword ='HideHighPrice' and t.entryid =").append(getSubsystemid())
		.toString();
		Map params = new HashMap();
		List<Map<String, String>> list = this
				.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		if(list!=null && list.size()>0){
			setHighPrice(list.get(0).get("value"));
		}else{
			setHighPrice("0");
		}
	}

	public SalesSettlementDtlForm(SalesSettlementDtl salesSettlementDtl, String modelid) {
		super(salesSettlementDtl, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	/**
	 * 实时改变销售结算明细数据
	 */
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {

		SalesSettlementDtl salesSettlementdDtl = (SalesSettlementDtl) this.getTmpFormObject();
		// A blank new value is replaced by zero only for the call to the base class; the
		// computations below read the form object instead.
		if (value == null || "".equals(value)) {
			value = 0d;
		}
		BigDecimal goodsqty = salesSettlementdDtl.getGoodsqty();
		if (ObjectHelper.isNULL(goodsqty)) {
			goodsqty = BigDecimal.ZERO;
		}
		BigDecimal unitprice = salesSettlementdDtl.getUnitprice();
		if (ObjectHelper.isNULL(unitprice)) {
			unitprice =BigDecimal.ZERO;
		}
		BigDecimal total_line = salesSettlementdDtl.getTotal_line();
		if (ObjectHelper.isNULL(total_line)) {
			total_line = BigDecimal.ZERO;
		}
		BigDecimal notaxmoney = salesSettlementdDtl.getNotaxmoney();
		if (ObjectHelper.isNULL(notaxmoney)) {
			notaxmoney = BigDecimal.ZERO;
		}
		BigDecimal taxmoney = salesSettlementdDtl.getTaxmoney();
		if (ObjectHelper.isNULL(taxmoney)) {
			taxmoney = BigDecimal.ZERO;
		}
		BigDecimal taxrate = salesSettlementdDtl.getTaxrate();
		if (ObjectHelper.isNULL(taxrate)) {
			taxrate=BigDecimal.ZERO;
		}
		SalesSettlement salesSettlement = salesSettlementdDtl.getSalesSettlement();
		// The detail must have its settlement set; a missing exchange rate counts as 1.
		BigDecimal exchange = salesSettlement.getExchange();
		if (ObjectHelper.isNULL(exchange)) {
			exchange = new BigDecimal(1);
		}
		// Quantity changes recompute money via countmoney, then the extended base and taxes
		// totals, e.g. quantity 4 at base price 2.5 gives base_total_line 10.00; highpriceflag
		// records whether a base price exists.
		if (propertyName.equals("goodsqty")) {
			countmoney(goodsqty, unitprice);
			BigDecimal baseprice = (BigDecimal)getPropertyValue("baseprice");
			BigDecimal taxesunitprice = (BigDecimal)getPropertyValue("taxesunitprice");
				if (baseprice!=null) {
					this.setPropertyValueSilent("base_total_line", DecimalHelper.multi(goodsqty, baseprice,2));
					setPropertyValueSilent("highpriceflag", 1l);
				}else {
					setPropertyValueSilent("highpriceflag", 0l);
				}
				if (taxesunitprice!=null) {
					this.setPropertyValueSilent("taxes_total_line", DecimalHelper.multi(goodsqty, taxesunitprice,2));
				}
		} else if (propertyName.equals("unitprice")) {			
			countmoney(goodsqty, unitprice);
		}else if(propertyName.equals("taxmoney")) {
			// Only the untaxed amount follows a manual tax edit: total 100 with tax 15 gives
			// notaxmoney 85, and the total stays unchanged.
			notaxmoney = DoubleArith.sub(total_line, taxmoney);
			setPropertyValueSilent("notaxmoney", notaxmoney);
		} else if(propertyName.equals("total_line")) {
			// Editing the total back-calculates the rest, e.g. total 113, quantity 10, exchange 1
			// and tax rate 0.13 give unit price 11.3, notaxmoney 100.00 and taxmoney 13.00.
			unitprice = DoubleArith.div(DoubleArith.div(total_line, goodsqty, 6),
					exchange, 6);
			setPropertyValueSilent("unitprice", unitprice);
			notaxmoney = DoubleArith.div(total_line, DoubleArith.add(BigDecimal.ONE, taxrate), 2);
			setPropertyValueSilent("notaxmoney", notaxmoney);
			setPropertyValueSilent("taxmoney", DoubleArith.sub(total_line, notaxmoney));
			
		}
		// The base class is notified for every property, including those handled above.
		super.onValueChanged(propertyName, value, oldValue);
	}

	/**
	 * 根据结算数量及单价计算出本次结算金额
	 * 
	 * @param goodsqty
	 * @param unitprice
	 */
	private void countmoney(BigDecimal goodsqty, BigDecimal unitprice) {
		// Total is unit price times exchange rate times quantity; the untaxed part divides it by
		// one plus the tax rate at two decimals, and tax takes the remainder, e.g. price 5, rate
		// 1, quantity 20 and tax 0.25 give 100, 80.00 and 20.00.
		SalesSettlementDtl salesSettlementdDtl = (SalesSettlementDtl) this.getTmpFormObject();
		
		BigDecimal exchange = salesSettlementdDtl.getSalesSettlement().getExchange();
		if (exchange == null) {
			exchange = new BigDecimal(1);
		}// 金额=单价*汇率*数量
		BigDecimal taxrate = salesSettlementdDtl.getTaxrate();
		if (ObjectHelper.isNULL(taxrate)) {
			taxrate = BigDecimal.ZERO;
		}
		BigDecimal total_line = DoubleArith.mul(DoubleArith.mul(unitprice, exchange), goodsqty);
		BigDecimal totalrecqty = salesSettlementdDtl.getTotalrecqty();
		if (ObjectHelper.isNULL(totalrecqty)) {
			totalrecqty = BigDecimal.ZERO;
		}
		BigDecimal totalrecmoney = salesSettlementdDtl.getTotalrecmoney();
		if (ObjectHelper.isNULL(totalrecmoney)) {
			totalrecmoney = BigDecimal.ZERO;
		}
		BigDecimal notaxmoney = DoubleArith.div(total_line, DoubleArith.add(BigDecimal.ONE, taxrate),2);
		notaxmoney=notaxmoney==null? BigDecimal.ZERO:notaxmoney;
		BigDecimal taxmoney = DoubleArith.sub(total_line, notaxmoney);
		setPropertyValueSilent("total_line", total_line);
		setPropertyValueSilent("notaxmoney", notaxmoney);
		setPropertyValueSilent("taxmoney", taxmoney);
	}
	
	/**
	 * 校验本次结算数量是否超过发货明细中的可结算数量
	 */
	private boolean cansettle(BigDecimal settle_goodsqty) {
		// Returns false, clears goodsqty and shows a message when the entered quantity exceeds
		// what the shipping detail still allows; both sides compare by absolute value, so negative
		// quantities are judged by size.
		boolean islower = true;
		Long salesdtlid = null;
		BigDecimal lastsettleqty = BigDecimal.ZERO;
		SalesSettlementDtl salesSettlementDtl = (SalesSettlementDtl) this.getTmpFormObject();
		// A new row names its shipping detail directly; an edited row finds it through its
		// Sales2Settle link, whose quantity was already counted as settled and is added back.
		if (salesSettlementDtl.getDbStatus() == EOTConstant.DBSTATUS_NEW) {
			salesdtlid = salesSettlementDtl.getSalesDtl().getSalesdtlid();
		} else {// 编辑过程中
			Long sasettledtlid = salesSettlementDtl.getSasettledtlid();
			String hql = "from Sales2Settle as sa2set where sa2set.salesSettlementDtl.sasettledtlid=:sasettledtlid";
			Map params = new HashMap();
			params.put("sasettledtlid", sasettledtlid);
			List list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,
					Sales2Settle.class);
			if (list != null && list.size() > 0) {
				Sales2Settle sales2Settle = (Sales2Settle) list.get(0);
				salesdtlid = sales2Settle.getSalesDtl().getSalesdtlid();
				lastsettleqty = sales2Settle.getGoodsqty();// 上次结算数量
			}
		}
		String hql = "from SalesShippingDtl as sadtl where sadtl.salesdtlid =:salesdtlid";
		Map params = new HashMap();
		params.put("salesdtlid", salesdtlid);
		List list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, SalesShippingDtl.class);
		BigDecimal settleqty = BigDecimal.ZERO;
		BigDecimal sa_goodsqty = BigDecimal.ZERO;
		if (list != null && list.size() > 0) {
			SalesShippingDtl sadtl = (SalesShippingDtl) list.get(0);
			settleqty = sadtl.getSettleqty() == null ? BigDecimal.ZERO : sadtl.getSettleqty();
			sa_goodsqty = sadtl.getGoodsqty();
		}
		BigDecimal thistickqty = settle_goodsqty;
		// Example: shipped 100, already settled 70 and this row's earlier 20 give 50 settleable,
		// so entering 60 is refused. When no shipping detail is found, both quantities stay zero.
		BigDecimal cansettleqty = DoubleArith.add(DoubleArith.sub(sa_goodsqty, settleqty), lastsettleqty);
		BigDecimal absthistickqty = DoubleArith.abs(thistickqty);
		BigDecimal abscansettleqty = DoubleArith.abs(cansettleqty);
		if (DoubleArith.compareTo(absthistickqty, abscansettleqty) > 0) {
			JOptionPane.showMessageDialog(null, "本次结算数量大于可结算数量，请重新输入");
			this.resetProperty("goodsqty");
			islower = false;
		}
		return islower;
	}

	/**
	 * Subsystem parameter sa0 equal to "1" allows a zero unit price; otherwise the price must be
	 * strictly positive. If reading the parameter throws, the trace is printed and no price check
	 * is done.
	 */
	@Override
	public boolean onCheck() {
		Object goodsqty = getPropertyValue("goodsqty");
		Object unitprice = getPropertyValue("unitprice");
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		try {
			String sa0 = getSubSysParam(entryid, "sa0");
			if (ObjectHelper.isNULL(sa0) || !sa0.equals("1")) {
				if (unitprice == null || DoubleArith.compareTo((BigDecimal) unitprice,BigDecimal.ZERO) <= 0) {
					this.showMessage("提示", "单价必须大于0");
					return false;
				}
			} else {
				if (unitprice == null || DoubleArith.compareTo((BigDecimal) unitprice, BigDecimal.ZERO)< 0) {
					this.showMessage("提示", "单价必须大于0");
					return false;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Quantity may be negative but not zero or empty.
		if (goodsqty == null || DoubleArith.compareTo((BigDecimal) goodsqty, BigDecimal.ZERO) == 0) {
			this.showMessage("提示", "结算数量不能等于零");
			return false;
		}
		return super.onCheck();
	}

	private Logger logger = LoggerFactory.getLogger(SalesSettlementDtlForm.class);

	/**
	 * Null until loaded by setAgentValue; "1" hides the agent fields.
	 */
	private String hideSaAgent;
	
	/**
	 * 隐藏字段
	 */
	@Override
	public Boolean isHideField(String field){
		// A switch is queried only while its field is null; a stored "0" or "1" is then reused.
		if(ObjectHelper.isNULL(highPrice)){
			this.setHighValue();
		}
		if("1".equals(highPrice)){
			if ("baseprice".equals(field)||"base_total_line".equals(field)
					||"taxesunitprice".equals(field)||"taxes_total_line".equals(field)
					||"highpriceflag".equals(field)) {
				return true;
			}
		}
		// 隐藏代理商
		if(ObjectHelper.isNULL(this.hideSaAgent)){
			setAgentValue();
		}
		// With "1", all agent fields, whether by nested path or by id, are hidden; other fields
		// fall through to the base class.
		if("1".equals(hideSaAgent)){
			if("agent.agentopcode".equals(field)||"agent.agentid".equals(field)
					||"agent.agentname".equals(field)||"agentid".equals(field)){
				return true;
			}
		}
		return super.isHideField(field);
	}

	public String getHideSaAgent() {
		return hideSaAgent;
	}

	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}
	
	/**
	 * 客户端设置代理商隐藏与显示
	 */
	private void setAgentValue(){
		// Same lookup as setHighValue, for keyword HideSaAgent.
		String sql = new StringBuilder("select nvl(value,0) value from sys_npbusi_config t ")
		.append("where t.keyword ='HideSaAgent' and t.entryid =").append(getSubsystemid())
		.toString();
		Map params = new HashMap();
		List<Map<String, String>> list = this
				.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		if(list!=null && list.size()>0){
			setHideSaAgent(list.get(0).get("value"));
		}else{
			setHideSaAgent("0");
		}
	}
	
}
