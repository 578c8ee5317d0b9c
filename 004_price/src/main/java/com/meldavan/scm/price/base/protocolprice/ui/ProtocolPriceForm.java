/*
 * Edit form for a protocol price, with its fields laid out in two sections and no values pushed to
 * the server when the page opens. When either the goods or the entry changes, it refills bidprice
 * from the price detail of a bid whose header entry matches the form's entry. The goods picker
 * requires a customer first, and gets an extra SQL condition that hides goods the customer already
 * has a bms_pr_custom row for at the client's current entry. All other picker fields and value
 * changes fall through to EOTForm.
 */
package com.meldavan.scm.price.base.protocolprice.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.price.base.bidprice.domain.BidPrice;
import com.meldavan.scm.price.base.bidprice.domain.BidPriceDtl;
import com.meldavan.scm.price.base.protocolprice.domain.ProtocolPrice;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProtocolPriceForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public ProtocolPriceForm(ProtocolPrice protocolPrice, String modelid) {
		super(protocolPrice, modelid);
		// The model id also serves as the form's id.
		setId(modelid);
	}

	/**
	 * 输出form中需要分别的区域 默认返回null不分区
	 *
	 * @return String[] 分割区域名称
	 */
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	/**
	 * 是否需要在页面刚打开时就将form的各属性的值初始化（提交至服务器），此处返回false以提高性能
	 *
	 * @return
	 */
	public boolean getInitFlag() {
		return false;
	}

	@Override
	public void onValueChanged(String propertyName, Object value,
			Object oldValue) {
		// Both goods and entry ids are read back from the form, not from value. If either is null,
		// bidprice is cleared. Both ids must be Long for the casts below.
		if(propertyName.equals("goods.opcode")){    //改变货品，带入对应的标准价
			Object goodsidval= getPropertyValue("goods.goodsid");
			if (goodsidval == null) {
				resetProperty("bidprice");
			}
			else {
				Long goodsid = (Long) goodsidval;
				Object entryidval = getPropertyValue("entry.entryid");
				if (entryidval == null) {
					resetProperty("bidprice");
				}
				else {
					Long entryid = (Long) entryidval;
					String hql = "from BidPriceDtl as model where model.goodsid=:goodsid";
					Map param=new HashMap<> ();
					param.put("goodsid", goodsid);
					// Every price detail for the goods is loaded. Then each detail's BidPrice
					// header is fetched with its own query, so its entryid can be compared with
					// the form's entry.
					List<BidPriceDtl> bidPriceDtlList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql,param,
							BidPriceDtl.class);
					if (bidPriceDtlList!=null && bidPriceDtlList.size()>0){
						BidPriceDtl bidPriceDtl=null;
						for (int i = 0; i < bidPriceDtlList.size(); i++) {
							bidPriceDtl=bidPriceDtlList.get(i);
							Long bidid=bidPriceDtl.getBidid();
							hql = "from BidPrice as model where model.bidid=:bidid";
							param=new HashMap<> ();
							param.put("bidid", bidid);
							List<BidPrice> bidPriceList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql,param,
									BidPrice.class);
							if (bidPriceList!=null && bidPriceList.size()>0){
								BidPrice bidPrice=bidPriceList.get(0);
								Long entryid2=bidPrice.getEntryid();
								// The loop never stops at a match, so the last match wins. For
								// example, details priced 10 and 12 whose headers both have entry
								// 2 leave bidprice at 12. With no match, bidprice keeps its
								// earlier value rather than being reset.
								if (entryid.equals(entryid2)){
									BigDecimal price=bidPriceDtl.getPrice();
									setPropertyValueSilent("bidprice",price);
								}
							}
						}
					}
				}
			}
		}
		else if(propertyName.equals("entry.entryid")){    //改变组织机构，带入对应的标准价
			// This is the same lookup as the goods branch, with the null checks in the other
			// order.
			Object entryidval = getPropertyValue("entry.entryid");
			if (entryidval == null) {
				resetProperty("bidprice");
			}
			else {
				Long entryid = (Long) entryidval;
				Object goodsidval= getPropertyValue("goods.goodsid");
				if (goodsidval == null) {
					resetProperty("bidprice");
				}
				else {
					Long goodsid = (Long) goodsidval;
					String hql = "from BidPriceDtl as model where model.goodsid=:goodsid";
					Map param=new HashMap<> ();
					param.put("goodsid", goodsid);
					List<BidPriceDtl> bidPriceDtlList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql,param,
							BidPriceDtl.class);
					if (bidPriceDtlList!=null && bidPriceDtlList.size()>0){
						BidPriceDtl bidPriceDtl=null;
						for (int i = 0; i < bidPriceDtlList.size(); i++) {
							bidPriceDtl=bidPriceDtlList.get(i);
							Long bidid=bidPriceDtl.getBidid();
							hql = "from BidPrice as model where model.bidid=:bidid";
							param=new HashMap<> ();
							param.put("bidid", bidid);
							List<BidPrice> bidPriceList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql,param,
									BidPrice.class);
							if (bidPriceList!=null && bidPriceList.size()>0){
								BidPrice bidPrice=bidPriceList.get(0);
								Long entryid2=bidPrice.getEntryid();
								if (entryid.equals(entryid2)){
									BigDecimal price=bidPriceDtl.getPrice();
									setPropertyValueSilent("bidprice",price);
								}
							}
						}
					}
				}
			}
		}
		// This runs after either branch, so the base form still sees every property change.
		super.onValueChanged(propertyName, value, oldValue);
	}

	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		// The customer picker, like every field other than goods, keeps the base conditions
		// unchanged.
		if(fieldName.equals("customer.customopcode")){
			return querylist;
		}
		else if(fieldName.equals("goods.opcode")){
			Object customid = getPropertyValue("customer.customid");
			// The goods filter depends on the customer id, so picking goods without a customer
			// throws instead of listing all goods.
			if(ObjectHelper.isNULL(customid)){
				throw new EOTException("请先选择客户信息");
			}
			// Going through toString and trim lets either a Long or a numeric string parse. A
			// non-numeric value throws NumberFormatException.
			Long customidval = Long.valueOf(customid.toString().trim());
			String wheres = "{alias}.goodsid in (select goodsid from pub_entry_goods where 1=1  and goodsid not in  (select goodsid from bms_pr_custom t where t.customid='"+customidval+"' and t.entryid ="+entryid+"))"; //只显示该客户在本组织下尚未设置协议价的货品
			HighQuery query = new HighQuery();
			// The fragment travels as value1 of a HighQuery under sql_wheres. It is added to the
			// base list, so conditions from super still apply.
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setClassType(Object.class);
			query.setSelect(true);
			querylist.add(query);
			return querylist;
		}
		return querylist;
	}

	private Logger logger = LoggerFactory.getLogger(ProtocolPriceForm.class);

}
