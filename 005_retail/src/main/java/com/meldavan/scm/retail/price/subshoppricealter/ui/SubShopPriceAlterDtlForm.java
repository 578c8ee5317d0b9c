/*
 * Edit form for one detail row of a sub-shop price alteration, with fields grouped under
 * "baseinfo" and "otherinfo". It narrows the goods and price-type pickers with raw SQL conditions
 * and keeps the dependent fields in step with the goods and price term fields. Clearing the goods
 * resets the price type, price term, unit and original price, and choosing a price term looks up
 * the goods' current price and fills in the original price.
 */
package com.meldavan.scm.retail.price.subshoppricealter.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.price.base.goodsprice.domain.GoodsPrice;
import com.meldavan.scm.pub.constant.SaUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.price.subshoppricealter.domain.SubShopPriceAlterDtl;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubShopPriceAlterDtlForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public SubShopPriceAlterDtlForm(SubShopPriceAlterDtl subShopPriceAlterDtl, String modelid) {
		super(subShopPriceAlterDtl,modelid);
		setId(modelid);
	}

	/**
	 * @desc 属性分组
	 */
	@Override
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	/**
	 * 根据不同情况设置并添加查询条件
	 */
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		// The extra conditions are added on top of whatever the base form already returns for the
		// field.
		List<HighQuery> queryList = super.getPickerOtherWheres(fieldName);
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		if(fieldName.equals("goods.opcode")){
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			// Only goods linked to the logged-in entry pass this filter. Its GSP status and sale
			// status must both equal their approved or enabled values, and a null status is
			// replaced with the waiting or disabled value, so it fails. The goods' own accflag
			// must not be 5, with null counted as 0.
			String wheres = new StringBuilder(" exists (select goodsid from pub_entry_goods t where  nvl(gspusestatus,")
					.append(GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE).append(") =")
					.append(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED).append(" and nvl(sausestatus,")
					.append(SaUsestatus.DISABLE).append(") =").append(SaUsestatus.ENABLE)
					.append(" and t.goodsid = {alias}.goodsid and t.entryid=").append(entryid)
					.append(") and nvl({alias}.accflag,0)<>5").toString();
			queryList.add(HighQuery.createHighQuery("sql_wheres", wheres));
		}else if(fieldName.equals("priceType.opcode")){
			// Limits the price type picker to types whose flags fall in the listed value sets.
			queryList.add(HighQuery.createHighQuery("sql_wheres", "wholeresaleflag not in (7,8) and  workflag in  (4,5)"));
		}
		return queryList;
	}
	
	@Override
	public void onValueChanged(String propertyName, Object value,Object oldValue) {
		//编辑商品ID时
		if(propertyName.equals("goodsid") && value==null){
			// Clearing the goods leaves the price term, unit and original price meaningless, so
			// all of them are reset together.
			resetProperty("priceType");
			//清空价格条款ID
			resetProperty("priceid");
			//调价单位
			resetProperty("priceunit");
			//原价格
			resetProperty("fromprice");
		}
		//编辑价格条款时,设置原价格
		if(propertyName.equals("priceid") && value!=null){
			// The lookup needs both keys, so a price term chosen before any goods are picked
			// leaves the original price unchanged.
			Object goodsidObj = this.getPropertyValue("goodsid");
			if(goodsidObj!=null){
				Long goodsid = (Long)goodsidObj;
				Long priceid = (Long)value;
				Map params;
				
				String hql = "from GoodsPrice as gp where gp.goodsid=:goodsid and gp.priceid=:priceid";
				params = new HashMap();
				params.put("goodsid", goodsid);
				params.put("priceid", priceid);
				List goodsPriceList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, GoodsPrice.class);
				// If several price rows match, only the first is used. If none match, the original
				// price keeps its earlier value.
				if(goodsPriceList!=null && goodsPriceList.size()>0){
					if(goodsPriceList.get(0)!=null){
						GoodsPrice goodsPrice = (GoodsPrice) goodsPriceList.get(0);
						BigDecimal price = goodsPrice.getPrice();
						
						this.setPropertyValueSilent("fromprice", price);
					}
				}
			}
		}
		// The base handler always runs last, after this form's own adjustments.
		super.onValueChanged(propertyName, value, oldValue);
	}
}
