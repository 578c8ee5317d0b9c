/*
 * Edit form for one price alteration detail row, laid out in two sections. It narrows the goods
 * picker to goods that are approved and enabled for the logged-in user's entry, and it narrows the
 * price type picker by fixed flag values. It also keeps the price fields consistent with the
 * chosen goods. Clearing the goods wipes the dependent price fields. Choosing a price type for a
 * known goods fills the original price from that goods' price record.
 */
package com.meldavan.scm.retail.price.retailpricealter.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.price.base.goodsprice.domain.GoodsPrice;
import com.meldavan.scm.pub.constant.SaUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.price.retailpricealter.domain.RetailPriceAlterDtl;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetailPriceAlterDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public RetailPriceAlterDtlForm(RetailPriceAlterDtl retailPriceAlterDtl, String modelid)
	{
		super(retailPriceAlterDtl, modelid);
	    this.setId(modelid);
	}

	public String[] getFormSeparators()
	{
		return new String[] {"baseinfo","otherinfo"};
	}

	/**
	 * Starts from the base class's picker conditions and appends one raw SQL condition for the
	 * goods and price type pickers; any other field gets the base list unchanged.
	 */
	public List<HighQuery> getPickerOtherWheres(String fieldName)
	{
		List queryList = super.getPickerOtherWheres(fieldName);
		StringBuilder wheres;
		// The entry id comes from the client session and is written straight into the SQL text, so
		// a logged-in entry must exist before any picker opens.
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		if ((fieldName.equals("goods.opcode"))) {
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			// The nvl defaults make a null GSP status count as waiting for approval and a null
			// sales status count as disabled, so goods with either status unset never match. The
			// {alias} token ties the subquery to the goods row being listed. A null accflag counts
			// as 0 and so passes the final test.
			wheres = new StringBuilder(" exists (select goodsid from pub_entry_goods t where  nvl(gspusestatus,")
					.append(GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE).append(") =")
					.append(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED).append(" and nvl(sausestatus,")
					.append(SaUsestatus.DISABLE).append(") =").append(SaUsestatus.ENABLE)
					.append(" and t.goodsid = {alias}.goodsid and t.entryid=").append(entryid)
					.append(") and nvl({alias}.accflag,0)<>5");
			HighQuery highQuery =  HighQuery.createHighQuery("sql_wheres", wheres.toString());
			queryList.add(highQuery);
		}else if ((fieldName.equals("priceType.opcode"))) {
			// Only price types whose wholeresaleflag lies outside 7 and 8 and whose workflag is 4
			// or 5 can be picked.
			queryList.add(HighQuery.createHighQuery("sql_wheres","wholeresaleflag not in (7,8) and  workflag in  (4,5)"));
		}

		return queryList;
	}

	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		// When the goods is cleared, the price type, its id, unit and original price are reset, so
		// no price from the old goods survives.
		if ((propertyName.equals("goodsid")) && (value == null)) {
			resetProperty("priceType");
			resetProperty("priceid");
			resetProperty("priceunit");
			resetProperty("fromprice");
		}
		// When a price id is chosen and goods is set, both ids are cast to Long and GoodsPrice is
		// queried for that pair. The first row's price is written to fromprice through the silent
		// setter. If no row matches, fromprice keeps its previous value.
		if ((propertyName.equals("priceid")) && (value != null)) {
			Object goodsidObj = getPropertyValue("goodsid");
			if (goodsidObj != null) {
				Long goodsid = (Long)goodsidObj;
				Long priceid = (Long)value;
				String hql = "from GoodsPrice as gp where gp.goodsid=:goodsid and gp.priceid=:priceid";
				Map params = new HashMap();
				params.put("goodsid", goodsid);
				params.put("priceid", priceid);
				List goodsPriceList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, GoodsPrice.class);
				if ((goodsPriceList != null) && (goodsPriceList.size() > 0) && (goodsPriceList.get(0) != null)) {
					GoodsPrice goodsPrice = (GoodsPrice)goodsPriceList.get(0);
					BigDecimal price = goodsPrice.getPrice();
					setPropertyValueSilent("fromprice", price);
				}
			}
		}

		// The local handling runs before the base class sees the change, so base logic observes
		// the reset or filled fields.
		super.onValueChanged(propertyName, value, oldValue);
	}
}
