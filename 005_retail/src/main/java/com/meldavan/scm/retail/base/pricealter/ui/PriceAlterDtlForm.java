/*
 * Edits one price-change detail line. It narrows the price-type and goods pickers with SQL
 * fragments. When a price type is chosen, it looks up the current price for that goods, price type
 * and store, then copies that price and the goods unit into the line. The picker filter and the
 * price lookup both take the store id from the parent price-change header, so the detail's
 * PriceAlter and its placepoint detail must be set before either runs. Picking a goods clears
 * price type, original price and unit, so the next price-type choice refills them for the new
 * goods.
 */
package com.meldavan.scm.retail.base.pricealter.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.base.pricealter.domain.PriceAlterDtl;
import com.meldavan.scm.retail.base.pricequery.domain.PriceQuery;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PriceAlterDtlForm extends EOTForm{


	private static final long serialVersionUID = 1L;

	public PriceAlterDtlForm(
            PriceAlterDtl domain,  String modelid) {
        super(domain, modelid);
        this.setId(modelid);
    }
	
	public String[] getFormSeparators() {
		return new String[]{"baseinfo", "otherinfo"};
	}
	

	public boolean getInitFlag(){
		return false;
	}
	
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		
		ErpClientUserManager.getEntry().getEntryid();
		PriceAlterDtl pricedtl=(PriceAlterDtl)this.getFormObject();
		// Reads the store id through the header chain; a detail without a header or placepoint
		// detail fails here, before the field name is checked.
		Long placeponitid=pricedtl.getPriceAlter().getPlacepointDtl().getPlacepointid();
		
		if(fieldName.equals("priceType.opcode")){
			String wheres="{alias}.wholeresaleflag not in (7,8) and {alias}.workflag in (4,5) ";
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setClassType(Object.class);
			query.setSelect(true);
			querylist.add(query);
			return querylist;
		}
		else if(fieldName.equals("goods.opcode")){
			//排除accflag为5的货品，并按门店可调价货品限定
			String wheres=" (accflag <> 5 or accflag is null) and (not exists (select 1 from gpcs_placePoint_altergoods t where t.placepointID = "+placeponitid+") or" +
					" goodsid in (select goodsid from gpcs_placePoint_altergoods t where t.placepointID = "+placeponitid+"))";
			
			// If the store has no rows in gpcs_placePoint_altergoods, the not-exists branch lets
			// every goods pass the store test; once it has any row, only the listed goods qualify.
			// For store 12 both subqueries read placepointID = 12. Each handled field gets a
			// one-element list, and other fields use the base class filter.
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
	
	
	@Override
	public void onValueChanged(String propertyName, Object value,
			Object oldValue) {
		// Null or empty new values return before anything else runs, so clearing a field never
		// triggers the resets or the lookup and is not passed to super.onValueChanged.
		if(value==null || "".equals(value)){
			return;
		}
		
		if(propertyName.equals("goods.opcode")){
			//清空价格类型、原价、单位
			resetProperty("priceType");
			resetProperty("fromprice");
			resetProperty("priceunit");
		}
		else if(propertyName.equals("priceType.opcode")){
			//走查价
			Goods goods=(Goods)this.getPropertyValue("goods");
			// The lookup needs the goods id, so a price type chosen before a goods only shows a
			// "choose goods first" prompt and returns without calling the base handler.
			if(goods==null){
				this.showMessage("提示", "请先选择货品");
				return ;
			}
			// Starts at zero, so the line gets 0 when the price type has no priceid, when no
			// PriceQuery row matches, or when the matching row's price is null.
			BigDecimal oldprice = BigDecimal.ZERO;
			Long goodsid=goods.getGoodsid();
			String goodsunit=goods.getGoodsunit();
			
			Long priceid= (Long)this.getPropertyValue("priceType.priceid");
			PriceAlterDtl pricedtl=(PriceAlterDtl)this.getFormObject();
			Long placepointid=pricedtl.getPriceAlter().getPlacepointDtl().getPlacepointid();
			if(priceid!=null){
				String hql = "From PriceQuery as p where p.priceid=:priceid and p.goodsid=:goodsid and p.placepointid=:placepointid";
				Map map=new HashMap();
				map.put("priceid", priceid);
				map.put("goodsid", goodsid);
				map.put("placepointid",placepointid);
				// Runs the HQL on the client with named parameters; when several rows match, only
				// the first one is used.
				List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql,map,PriceQuery.class);
				// 判断是否有对应的数据，如果有，则提取第一条数据即可。
				if(list.size()>0){
					PriceQuery priceQuery=(PriceQuery)list.get(0);
					if(priceQuery!=null)
						oldprice = priceQuery.getPrice();
					if(oldprice==null)
						oldprice = BigDecimal.ZERO;
				}else{
					oldprice = BigDecimal.ZERO;
				}
			}
			// Example: goods with unit "box" and a matching row priced 12.50 gives fromprice 12.50
			// and priceunit box; with no matching row, fromprice is 0 and priceunit is still box.
			setPropertyValueSilent("fromprice",oldprice);
			
			setPropertyValueSilent("priceunit",goodsunit);
		}
		super.onValueChanged(propertyName, value, oldValue);
	}



	
    private Logger logger = LoggerFactory.getLogger(PriceAlterDtlForm.class);
}
