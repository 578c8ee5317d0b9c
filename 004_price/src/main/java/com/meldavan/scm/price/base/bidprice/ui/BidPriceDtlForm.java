/*
 * Property form for one bid price detail row, laid out in baseinfo and otherinfo sections. Its
 * main work is narrowing the goods picker. When the goods.opcode picker asks for extra conditions,
 * the form looks up the parent BidPrice by bidid and takes its entryid. It then appends a raw SQL
 * condition that limits choices to qualified goods of that entry not yet priced. Initial-value
 * filling is switched off.
 */
package com.meldavan.scm.price.base.bidprice.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.price.base.bidprice.domain.BidPrice;
import com.meldavan.scm.price.base.bidprice.domain.BidPriceDtl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 询价单明细单据类
 *
 */
public class BidPriceDtlForm extends EOTForm{
	private static final long serialVersionUID = 1L;

	public BidPriceDtlForm(BidPriceDtl DocObj, String formId) {
		super(DocObj, formId);
		setId(formId);
	}

	public String[] getFormSeparators() {
		String[] wrap1 = { "baseinfo", "otherinfo" };
		return wrap1;
	}
	/**
	 * 增加对物资的过滤
	 */
	@Override
	public List<HighQuery> getPickerOtherWheres(String wherePropertyName) {
		List<HighQuery> querylist = super.getPickerOtherWheres(wherePropertyName);
		if (wherePropertyName.equals("goods.opcode")) { 
			// Requires bidPrice.bidid to be set on the form object and a stored BidPrice with that
			// id; parsing via toString accepts any numeric type.
			Object val = this.getPropertyValue("bidPrice.bidid");  
			Long bidid = Long.valueOf(val.toString());
			String hql = "from BidPrice where bidid =:bidid";
			Map params = new HashMap();
			params.put("bidid", bidid);
			List<BidPrice> bidPriceList = (List<BidPrice>) doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,
					hql, params, BidPrice.class);
			BidPrice bidPrice = bidPriceList.get(0);
			Long entryid = bidPrice.getEntryid();
			// Admits goods linked to the entry in pub_entry_goods whose GSP status is QUALIFIED,
			// with nvl treating a null status as WAITAPPROVE so those rows drop out. It excludes
			// goods already in any bid price detail whose document has the same entryid; with
			// entryid 7 both references read 7.
			String wheres = new StringBuilder("{alias}.goodsid in (select goodsid from pub_entry_goods where entryid = ")
					.append(entryid)
					.append(" and nvl(gspusestatus,")
					.append(GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE)
					.append(") =")
					.append(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED)
					.append(" and goodsid not in  ")
					.append("(select goodsid from pub_bid_price_dtl t,pub_bid_price_doc d where d.bidid = t.bidid and d.entryid =")
					.append(entryid).append("))").toString();
			// The whole fragment becomes the value of a HighQuery on the sql_wheres property;
			// other picker properties get only the inherited conditions.
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setClassType(Object.class);
			query.setSelect(true);
			querylist.add(query);
			return querylist;
		} else {
			return querylist;
		}
	}

	/**
	 * 去掉初始化赋值
	 */
	@Override
	public boolean getInitFlag() {
		return false;
	}
	private Logger logger= LoggerFactory.getLogger(BidPriceDtlForm.class);
}
