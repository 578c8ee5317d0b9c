/*
 * Backs the edit dialog for one detail line of a sale settlement, and reads the parent SaleSetRep
 * that the line carries. Picker filters for the saler and goods fields are built as raw SQL where
 * fragments from the parent's customid and entryid. Value changes keep goodsqty, unitprice and
 * total_line consistent, then re-derive the tax and untaxed amounts through calAndSetTaxMoney.
 * onCheck refuses a line with no goods or with a null or zero amount before it defers to the base
 * check.
 */
package com.meldavan.scm.sa.order.salesetrep.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.BigDecimalUtil;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.constant.SaUsestatus;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.sa.order.salesetrep.domain.SaleSetRep;
import com.meldavan.scm.sa.order.salesetrep.domain.SaleSetRepDtl;

import java.math.BigDecimal;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaleSetRepDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public SaleSetRepDtlForm(SaleSetRepDtl saleSetRepDtl, String modelid) {
		super(saleSetRepDtl, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
    private Logger logger = LoggerFactory.getLogger(SaleSetRepDtlForm.class);
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		// The header is reached through the edited line, so the line must already hold its
		// SaleSetRep, which beforeNew in SaleSetRepDtlTableForm sets.
		SaleSetRepDtl saleSetRepDtl = (SaleSetRepDtl)this.getTmpFormObject();
		SaleSetRep saleSetRep = saleSetRepDtl.getSaleSetRep();
		Long customid = saleSetRep.getCustomid();
		Long entryid = saleSetRep.getEntryid();
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		HighQuery query = new HighQuery();
		// The saler picker is limited to rows matching the header's customer and entry; a null id
		// is appended as the text null.
		if(fieldName.equals("saler.opcode")){
			String value1 = new StringBuilder("customid = ").append(customid).append(" and entryid=").append(entryid).toString();
			query = HighQuery.createHighQuery("sql_wheres", value1);
			querylist.add(query);
		} else if(fieldName.equals("goods.opcode")) {
			// The goods picker drops goods whose accflag is 5 (null counts as 0). It keeps only
			// goods linked to this entry in pub_entry_goods whose GSP status is qualified and
			// sales status is enabled. A null status falls back to waiting-approval or disabled,
			// so it never matches.
			String value1 = new StringBuilder(" nvl({alias}.accflag,0) <> 5 ")
			.append(" and exists (select 1 from pub_entry_goods t ")
			.append(" where t.goodsid={alias}.goodsid ")
			.append(" and t.entryid=").append(entryid)
			.append(" and nvl(t.gspusestatus,").append(GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE).append(")=")
			.append(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED)
			.append(" and nvl(t.sausestatus,").append(SaUsestatus.DISABLE).append(") =").append(SaUsestatus.ENABLE).append(")").toString();
			query = HighQuery.createHighQuery("sql_wheres", value1);
			querylist.add(query);
		}
		return querylist;
	}

	@Override
	public boolean onCheck() {
		SaleSetRepDtl saleSetRepDtl = (SaleSetRepDtl)this.getTmpFormObject();
		Long goodsid = saleSetRepDtl.getGoodsid();
		BigDecimal total_line = saleSetRepDtl.getTotal_line();
		// Checks run in order and stop at the first failure with a prompt; only a line passing all
		// three reaches the base onCheck.
		if(goodsid == null){
			this.showMessage("提示", "货品不能为空，请选择货品！");
			return false;
		}
		if(total_line == null)
		{
			this.showMessage("提示", "金额不能为空！");
			return false;
		}
		// compareTo is used instead of equals so that a value such as 0.00 also counts as zero.
		if(total_line.compareTo(BigDecimal.ZERO) == 0){
			this.showMessage("提示", "金额不能为0！");
			return false;
		}
		return super.onCheck();
	}

	@Override
	public void onValueChanged(String propertyName, Object value,
			Object oldValue) {
		if (propertyName.equals("total_line")) {
			// The new amount arrives as a String and is parsed with new BigDecimal, so non-numeric
			// text throws NumberFormatException.
			String s_total_line = (String) value;
			BigDecimal taxrate = (BigDecimal) getPropertyValue("taxrate");
			BigDecimal totalrecmoney = (BigDecimal) getPropertyValue("total_line");
			BigDecimal total_line = new BigDecimal(s_total_line);
			if (taxrate == null) {
				taxrate = BigDecimal.ZERO;
			}
			if (totalrecmoney == null) {
				totalrecmoney = BigDecimal.ZERO;
			}
			BigDecimal unitprice = (BigDecimal) getPropertyValue("unitprice");
			if (unitprice != null) {
				// A missing or zero unit price leaves goodsqty unchanged and avoids dividing by
				// zero; otherwise the quantity is amount / price to 6 places half-up, e.g. 100 / 3
				// gives 33.333333.
				if (unitprice.compareTo(BigDecimal.ZERO) != 0) {
					BigDecimal goodsqty = BigDecimalUtil.divide(totalrecmoney,
							unitprice, 6, BigDecimal.ROUND_HALF_UP);
					setPropertyValueSilent("goodsqty", goodsqty);
				}
			}
			calAndSetTaxMoney(taxrate, total_line);
		}
		// A change to either factor recomputes the line amount, e.g. qty 2 × price 10.50 = 21.00,
		// and then redoes the tax split.
		if (propertyName.equals("goodsqty") || propertyName.equals("unitprice")) {
			BigDecimal taxrate = (BigDecimal) getPropertyValue("taxrate");
			BigDecimal goodsqty = (BigDecimal) getPropertyValue("goodsqty");
			BigDecimal unitprice = (BigDecimal) getPropertyValue("unitprice");
			BigDecimal total_line = BigDecimalUtil.multiply(goodsqty, unitprice);
			setPropertyValueSilent("total_line", total_line);
			calAndSetTaxMoney(taxrate, total_line);
		}
		// Picking different goods clears quantity, price and all money fields, so no figures from
		// the previous goods carry over.
		if (propertyName.equals("goods.opcode")) {
			this.resetProperty("goodsqty");
			this.resetProperty("unitprice");
			this.resetProperty("total_line");
			this.resetProperty("taxmoney");
			this.resetProperty("notaxmoney");
		}
		// The base handler runs for every property, after the derived fields have been written.
		super.onValueChanged(propertyName, value, oldValue);

	}
	/**
	 * 计算相关税金和不含税金额
	 * @param taxrate
	 * @param totalrecmoney
	 */
	private void calAndSetTaxMoney(BigDecimal taxrate,BigDecimal totalrecmoney){
		// The amount is treated as tax-inclusive: untaxed = amount / (1 + rate) to 2 places, and
		// tax = amount − untaxed, so the two always add back to the amount. For example, 113 at
		// rate 0.13 gives untaxed 100.00 and tax 13.00. The rate is a fraction, not a percent.
		BigDecimal notaxmoney = DoubleArith.div(totalrecmoney, DoubleArith.add(BigDecimal.ONE, taxrate), 2);
		BigDecimal taxmoney = BigDecimalUtil.subtract(totalrecmoney, notaxmoney);
		setPropertyValue("taxmoney", taxmoney);
		setPropertyValue("notaxmoney", notaxmoney);
	}
}
