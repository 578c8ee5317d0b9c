/*
 * Editing form for one SuHighSet record that keeps derived fields in step with user input and
 * blocks duplicate active records on save. When any of the three price inputs changes, it
 * recomputes backprice. When goodsid changes, it looks up the current bid price for the record's
 * entry. Both updates happen before the parent's change handling runs. onCheck runs before the
 * parent's checks and rejects the record if another active record has the same goods, supplier and
 * agent.
 */
package com.meldavan.scm.su.base.high.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.su.base.high.domain.SuHighSet;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class SuHighSetForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public SuHighSetForm(SuHighSet suHighSet, String modelid) {
		super(suHighSet, modelid);
		setId(modelid);
	}
	
	
	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}
	
	@Override
	public void onValueChanged(String propertyName, Object value,
			Object oldValue) {
		if(propertyName.equals("baseprice") || propertyName.equals("highmoney")
				|| propertyName.equals("taxesunit")){
			//baseprice 主体基准价	highmoney 进项含税单价	taxesunit 进项增值税税额
			Object basepriceobj = getPropertyValue("baseprice");
			Object highmoneyobj = getPropertyValue("highmoney");
			Object taxesunitobj = getPropertyValue("taxesunit");
			// xs scales highmoney into qtmoney; it stays one unless supplyid is 5026, where it
			// becomes 0.02.
			BigDecimal xs=BigDecimal.ONE;
			Long supplyid=(Long) getPropertyValue("supplyid");
			if(supplyid!=null){
				if(supplyid==5026){
					xs=new BigDecimal("0.02");
				}
			}
			// backprice is recomputed only when all three inputs are set, and otherwise keeps its
			// previous value. Example with supplyid 5026: highmoney 100, taxesunit 10 and
			// baseprice 70 give qtmoney 2 and backprice 100 - 10 - 70 - 2 = 18.
			if(!ObjectHelper.isNULL(basepriceobj) && !ObjectHelper.isNULL(highmoneyobj)
					&& !ObjectHelper.isNULL(taxesunitobj)){
				BigDecimal baseprice = (BigDecimal) basepriceobj;
				BigDecimal highmoney = (BigDecimal) highmoneyobj;
				BigDecimal qtmoney=highmoney.multiply(xs);
				BigDecimal taxesunit = (BigDecimal) taxesunitobj;
				//			backprice代发奖励 = highmoney进项含税单价 - taxesunit进项增值税税额 - baseprice主体基准价 - qtmoney
				BigDecimal backprice = highmoney.subtract(taxesunit).subtract(baseprice).subtract(qtmoney);
				setPropertyValueSilent("backprice", backprice);
			}
		}
		if(propertyName.equals("goodsid")){
			// Clearing goodsid leaves bidprice untouched; only a non-empty value triggers the
			// lookup.
			if(!ObjectHelper.isNULL(value)){
				Long goodsid = (Long) value;
				Long entryid = (Long) getPropertyValue("entryid");
				String sql = new StringBuilder("select dtl.price from pub_bid_price_dtl dtl,")
					.append("pub_bid_price_doc doc where dtl.bidid=doc.bidid and doc.entryid=")
					.append(entryid).append(" and doc.usestatus=")
					.append(1).append(" ")
					.append("and dtl.goodsid=").append(goodsid).toString();
				// The query reads bid price detail rows for this goods under the record's entryid,
				// from bid documents in usestatus 1. Only the first row's PRICE is used.
				List<Map> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, new HashMap(), null);
				if(list != null && list.size() > 0){
					Map map = (Map) list.get(0);
					// A null PRICE becomes zero, while no matching row clears bidprice to null, so
					// the two cases can be told apart.
					BigDecimal bidprice = (BigDecimal) (ObjectHelper.isNULL(map.get("PRICE")) ? BigDecimal.ZERO : new BigDecimal(map.get("PRICE").toString()));
					setPropertyValueSilent("bidprice", bidprice);
				}else{
					setPropertyValueSilent("bidprice", null);
				}
				
			}
		}
		// The parent handler runs last, after backprice and bidprice have already been set.
		super.onValueChanged(propertyName, value, oldValue);
	}
	
	@Override
	protected Vector<String> getCanModifiedWhenReadOnlyFields() {
		// Adds to the parent's list of fields that stay editable while the form is read-only.
		Vector<String> v = super.getCanModifiedWhenReadOnlyFields();
		v.add("backdates");
		v.add("isneedinvoice");
		v.add("invoicememo");
		v.add("publicorprivate");
		v.add("privateman");
		v.add("interalinvoice");
		v.add("paymanname");
		v.add("faccontacts");
		v.add("chargeman.opcode");
		v.add("orthermemo");
		v.add("privateunitprice");
		v.add("adjpricewhy");
		return v;
	}
	
	@Override
	public boolean onCheck() {
		Long agentid = (Long) getPropertyValue("agentid");
		Long goodsid = (Long) getPropertyValue("goodsid");
		Long supplyid = (Long) getPropertyValue("supplyid");
		Long suhighpriceid = (Long) getPropertyValue("suhighpriceid");
		// Searches for another SuHighSet with the same goods, supplier and agent in usestatus 1.
		// Excluding the record's own suhighpriceid lets an already active record be saved again.
		String sql = new StringBuilder(" from SuHighSet ")
				.append(" where goodsid=").append(goodsid)
				.append(" and usestatus=").append(1).append(" ")
				.append("and supplyid=").append(supplyid)
				.append(" and agentid=").append(agentid)
				.append(" and suhighpriceid!=").append(suhighpriceid)
				.toString();
		List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, sql, null, SuHighSet.class);
		// Only the first conflicting record's id is shown. Returning false stops the save before
		// the parent's checks run.
		if(list != null && list.size() > 0){
			SuHighSet suHighSet = (SuHighSet) list.get(0);
			showMessage("提示", new StringBuilder("货品ID")
			.append(goodsid).append("已有正式状态的采购政策单据，请作废后再生成新的确定单据【")
			.append(suHighSet.getSuhighpriceid()).append("】").toString());
			return false;
		}
		return super.onCheck();
	}
}
