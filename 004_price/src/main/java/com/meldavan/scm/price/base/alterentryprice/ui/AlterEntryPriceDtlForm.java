/*
 * Edits one detail row of an entry price alteration and fills its "fromprice" with the current
 * price. When the goods code or the price type code changes, it reads the goods and price type
 * from the cached row and the entry from the row's header. If all three are present, it looks up
 * the matching EntryGoodsPrice with an HQL query and writes the price into "fromprice". The base
 * class then handles the change as usual.
 */
package com.meldavan.scm.price.base.alterentryprice.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.price.base.alterentryprice.domain.AlterEntryPrice;
import com.meldavan.scm.price.base.alterentryprice.domain.AlterEntryPriceDtl;
import com.meldavan.scm.price.base.entrygoodsprice.domain.EntryGoodsPrice;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** 
 * AlterEntryPriceDtlForm Forms
 * 
 */
public class AlterEntryPriceDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public AlterEntryPriceDtlForm(AlterEntryPriceDtl alterEntryPriceDtl, String modelid) {
		super(alterEntryPriceDtl, modelid);
		this.setId(modelid);
	}
	
 	/**
 	 * Two section keys, "baseinfo" and "otherinfo", are returned for the base form to lay out its
 	 * fields.
 	 */
 	public String[] getFormSeparators(){
      return new String[] {"baseinfo","otherinfo"}; 
    }
	public boolean getInitFlag() { return false; }


	//见基类的注释
	@Override
	public void onValueChanged(String propertyName, Object value,
			Object oldValue) {
		// The detail row and its header are read from the cached temporary form object, not from
		// the saved data.
		AlterEntryPriceDtl alterEntryPriceDtl = (AlterEntryPriceDtl) getTmpFormObject();//当前正在编辑单据子类缓存对象
		AlterEntryPrice alterEntryPrice = alterEntryPriceDtl.getAlterEntryPrice(); //当前正在编辑单据父类缓存对象
		Goods goods = alterEntryPriceDtl.getGoods();
		PriceType priceType = alterEntryPriceDtl.getPriceType();
		// The entry comes from the header, not the detail row, so every row in one alteration is
		// priced against the same entry.
		Entry entry = alterEntryPrice.getEntry();
		//如果价格类型发生改变
    	if ("priceType.opcode".equals(propertyName)) {
  			// The lookup runs only when goods, price type and entry are all set; otherwise
  			// "fromprice" keeps whatever value it had.
  			if(!ObjectHelper.isNULL(goods) && !ObjectHelper.isNULL(priceType) && !ObjectHelper.isNULL(entry) ) {
  				
  				BigDecimal fromprice = getOldPrice(goods,priceType,entry);
  				//把getOldPrice中得到的值，setPropertyValue到名称为fromprice的属性上
  				setPropertyValue("fromprice", fromprice);

  			}
    	}
    	//如果物料发生改变
    	else if ("goods.opcode".equals(propertyName)) {
  			// This is the same lookup as for a price type change; changes to any other property
  			// skip the lookup entirely.
  			if( !ObjectHelper.isNULL(goods) && !ObjectHelper.isNULL(priceType) 
  					&& !ObjectHelper.isNULL(entry)) {
  				BigDecimal fromprice = getOldPrice(goods,priceType,entry);
  				setPropertyValue("fromprice", fromprice);
  			}
  		}

		// This is called after "fromprice" is set, so the base handling runs for every property
		// change, including the one that started the lookup.
		super.onValueChanged(propertyName, value, oldValue);
	}
	
	/**
	 * 根据物资，采购组织，价格类型，查询现价
	 * @param goods
	 * @param priceType
	 * @param entry
	 * @return
	 */
	private BigDecimal getOldPrice(Goods goods, PriceType priceType,
			Entry entry) {
		// This stays null when the query finds no row, so "fromprice" is then set to null.
		BigDecimal price = null;
		Long goodsid =  goods.getGoodsid();
		Long priceid =  priceType.getPriceid();
		Long entryid =  entry.getEntryid();
		// An object can be present while its id is null; in that case no query is made and null is
		// returned.
		if(!ObjectHelper.isNULL(goodsid) && !ObjectHelper.isNULL(priceid)
				&& !ObjectHelper.isNULL(entryid)) {
			
			//获取远程数据
			String hql = new StringBuilder("from ").append(EntryGoodsPrice.class.getName()).append(" as o ")
				.append(" where o.goodsid=:goodsid ")
				.append("   and o.priceid=:priceid ")
				.append("   and o.entryid=:entryid").toString() ;
   		
			// The three ids are bound to the named parameters of the HQL, so the query matches one
			// goods, price type and entry combination.
			Map params=new HashMap();
			params.put("goodsid", goodsid);
			params.put("priceid", priceid);
			params.put("entryid", entryid);
   		
			List<EntryGoodsPrice> list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, EntryGoodsPrice.class);
			if (!ObjectHelper.isNULL((list))) {
				// Only the first row is used; the HQL has no order by clause, so if several rows
				// match, which price wins depends on the query's row order.
				EntryGoodsPrice entryGoodsPrice = (EntryGoodsPrice)list.get(0);
				price = entryGoodsPrice.getPrice();
			}	
			return price;
		}
		return null;
	}

 	private Logger logger = LoggerFactory.getLogger(AlterEntryPriceDtlForm.class);
}
