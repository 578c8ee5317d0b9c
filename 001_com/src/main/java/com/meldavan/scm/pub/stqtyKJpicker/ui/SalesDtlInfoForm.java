/*
 * Runs the entry form for one sales shipping detail line. It reacts to edits of quantity, pack
 * size, unit price, discount, line total, price type and batch by recomputing total_line,
 * notaxmoney and the batch gross fields through reSetPriceAndCost. It also validates the whole
 * line in onCheck before handing over to the base check. Its inputs are the SalesShippingDtl held
 * as the temporary form object, that detail's parent SalesShipping, local SQL/HQL queries and
 * Courier requests to the server. It works with a GoodsQtyKJPicker: fillOtherData loads hospital
 * memo, prices, use unit and sales policy for a picked row, and key listeners on searchfield,
 * goodsqty and unitprice drive the picker's query, reset and finish steps, coordinated through the
 * alreadyF1Clear flag.
 */
package com.meldavan.scm.pub.stqtyKJpicker.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.ui.table.PickerTable;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.price.base.lastcustomerprice.domain.LastCustomerPrice;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.entrygoods.domain.EntryGoods;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.picker.GoodsDetailPicker;
import com.meldavan.scm.pub.stqtypicker.domain.GoodsQtyInfo;
import com.meldavan.scm.pub.stqtypicker.domain.GoodsQtyOtherInfo;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.discount.domain.DiscountRate;
import com.meldavan.scm.sa.base.high.domain.SaHighSet;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;
import com.meldavan.scm.sa.helper.SaPriceHelper;
import com.meldavan.scm.tr.base.storer.domain.StPos;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;
import com.meldavan.scm.tr.base.stset.domain.Stset;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.richclient.command.ActionCommand;
import org.springframework.util.StringUtils;

public class SalesDtlInfoForm extends EOTForm{
	private static final long serialVersionUID = 1L;
	/**
	 * Config flag loaded lazily by setBigCustom on the first isHideField call; the value "1" hides
	 * the isbigcustomer, isbuscustomer and goods.isinfusion fields.
	 */
	private String bigCustomInfo;
 	/**
 	 * Set to true by F2 in goodsqty or unitprice and back to false by Enter in searchfield; the
 	 * fill-back command only finishes the picker while it is false.
 	 */
 	private boolean alreadyF1Clear;
	/**
	 * HideHighPrice config value loaded lazily by setHighValue; the value "1" hides the seven
	 * base, tax-adjusted and refund price fields in isHideField.
	 */
	private String highPrice;
	/**
	 * Subsystem parameter read on the first getPriceInfo call and reused afterwards; it is passed
	 * unchanged to SaPriceHelper.getSaPrice.
	 */
	private String lastunitpriceFirst;
	/**
	 * Cached "1" or "0" from the pub_entry_customer lookup in isbuscustomer(Long); once set, every
	 * later call on this form instance reuses it instead of querying again.
	 */
	private String isbuscustomer;
 	
  public String getBigCustomInfo() {
		return bigCustomInfo;
	}
	public void setBigCustomInfo(String bigCustomInfo) {
		this.bigCustomInfo = bigCustomInfo;
	}
	/**
	 * Reads the BigCustomInfo setting for the current subsystem id, with nvl turning a null value
	 * into 0; when no config row exists the flag is stored as "0".
	 */
	private void setBigCustom() {
		String sql = "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='BigCustomInfo' and t.entryid ="+getSubsystemid();
		Map params = new HashMap();
		List<Map<String,String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql,params,null);
		if(list != null && list.size() >0) {
			setBigCustomInfo(list.get(0).get("value"));
		}else {
			setBigCustomInfo("0");
		}
	}
	public String getHighPrice() {
		return highPrice;
	}
	public void setHighPrice(String highPrice) {
		this.highPrice = highPrice;
	}
	/**
	 * Same lookup as setBigCustom, but for the HideHighPrice keyword; an empty result stores "0".
	 */
	private void setHighValue() {
		String sql = "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideHighPrice' and t.entryid ="+getSubsystemid();
		Map params = new HashMap();
		List<Map<String,String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql,params,null);
		if(list != null && list.size() >0) {
			setHighPrice(list.get(0).get("value"));
		}else {
			setHighPrice("0");
		}
	}
	
	/**
	 * Loads both config flags on the first call, then checks the price-hiding rule before the
	 * customer-field rule. A field named by neither rule, or any field while both flags differ
	 * from "1", is decided by the base form.
	 */
	public Boolean isHideField(String field) {
		if(ObjectHelper.isNULL(highPrice)) {
			setHighValue();
		}
		if(ObjectHelper.isNULL(bigCustomInfo)) {
			setBigCustom();
		}
		if("1".equals(highPrice) && ("baseprice".equals(field) || "base_total_line".equals(field) ||
				"taxesunitprice".equals(field) || "taxes_total_line".equals(field) ||
				"highpriceflag".equals(field) || "refundprice".equals(field) ||
				"refundmoney".equals(field))) {
			return true;
		}
		if("1".equals(bigCustomInfo) && ("isbigcustomer".equals(field) || "isbuscustomer".equals(field)
				|| "goods.isinfusion".equals(field))) {
			return true;
		}
		return super.isHideField(field);
	}

	/**
	 * Picker this form works with; the key listeners and the fill-back command dereference it, so
	 * setPicker must run before those events fire.
	 */
	private GoodsQtyKJPicker picker;

	public GoodsQtyKJPicker getPicker() {
		return picker;
	}
	
	public void setPicker(GoodsQtyKJPicker picker) {
		this.picker = picker;
	}

	/**
	 * Binds the detail object under the given model id and uses the same model id as this form's
	 * id.
	 */
	public SalesDtlInfoForm(SalesShippingDtl salesShippingDtl,String modelid) {
		super(salesShippingDtl,modelid);
		setId(modelid);
	}
	
	public boolean getInitFlag(){
		return false;
	}
	
	/**
	 * Search text changes stop here and never reach the base change handling; the text is only
	 * used when Enter in searchfield triggers the picker query.
	 */
	@Override
	protected void adaptedValueChanged(String fieldName, Object newValue) {
		if("searchfield".equals(fieldName)) {
			return;
		}
		super.adaptedValueChanged(fieldName, newValue);
	}
	
	/**
	 * Dispatches on the changed property, then always ends in super.onValueChanged unless a branch
	 * returns early. A null value returns at once, so clearing a field never recomputes totals
	 * here.
	 */
	public void onValueChanged(String propertyName, Object value, Object oldValue){
		if(ObjectHelper.isNULL(value)){
			return;
		}
		// Thousands separators are stripped before any BigDecimal parsing, e.g. "1,250.50" becomes
		// "1250.50".
		String str = value +"";
		if(str.contains(",")){
			str = str.replaceAll(",", "");
			value = str;
		}
		// Goods changes get no extra handling here and go straight to the base handler.
		if("goods.opcode".equals(propertyName) || "goods".equals(propertyName)){
		}else if("refundprice".equals(propertyName)){
			// refundmoney follows refundprice times the current goodsqty at two decimals, e.g.
			// 3.456 × 10 = 34.56; nothing is written while goodsqty is empty.
			BigDecimal refundprice = new BigDecimal(value.toString());
			
			BigDecimal goodsqty = (BigDecimal)getPropertyValue("goodsqty");
			if(goodsqty != null && refundprice != null) {
				setPropertyValue("refundmoney", DecimalHelper.multi(refundprice,goodsqty,2));
			}
		} else if("priceType".equals(propertyName)){
			// unitprice is cleared first, so a failed or rejected price lookup leaves no stale
			// price. A null result is then treated as zero, which makes total_line 0.
			try{
				resetProperty("unitprice");
			} catch(Exception e){
				e.printStackTrace();
			}
			
			PriceType priceType = (PriceType)value;
			BigDecimal price = getPriceInfoOnPriceTypeChange(priceType);
			if(ObjectHelper.isNULL(price)){
				price = BigDecimal.ZERO;
			}
			reSetPriceAndCost("priceType.opcode", price);
		} else if("unitprice".equals(propertyName)){
			BigDecimal unitprice = BigDecimal.ZERO;
			if(!ObjectHelper.isNULL(value)){
				unitprice = new BigDecimal(value+"");
				Object oldunitprice = getPropertyValue("");
				if(!ObjectHelper.isNULL(oldunitprice)) {
					BigDecimal discount =  new BigDecimal(value.toString()).divide(new BigDecimal(oldunitprice.toString()),  2, BigDecimal.ROUND_HALF_UP);
					setPropertyValueSilent("discount",discount);
				}
				// Totals are rebuilt from the new unit price, e.g. 12.5 × 4 units gives total_line
				// 50.
				reSetPriceAndCost("unitprice", unitprice);
			}
		} else if("goodsqty".equals(propertyName)){
			// Steps run in order: whole-case position check, totals, goodsuseqty, tax-adjusted
			// total, refund money, then the per-goods maximum and batch guide price checks. Those
			// last two checks only show messages and skip the base handler; the quantity and
			// totals already written stay in place.
			BigDecimal goodsqty = BigDecimal.ZERO;
			if(!ObjectHelper.isNULL(value)){
				goodsqty = new BigDecimal(value+"");
				Object usepacksizeObj =  getPropertyValue("usepacksize");
				
				BigDecimal usepacksize = (BigDecimal)usepacksizeObj;
				// With no pack size the factor is 1, so goodsuseqty ends up equal to goodsqty.
				if(ObjectHelper.isNULL(usepacksize)) {
					usepacksize = BigDecimal.ONE;
				}
				StPos stPos = (StPos) this.getPropertyValue("stPos");
				if (stPos != null && stPos.getPosid() != null) {
					// 整件货位要求出货数量为包装大小的整倍数
					Long goodsunitflag = stPos.getGoodsunitflag();
					if (goodsunitflag.equals(1L)) {
						// 先判断一下数量是不是包装大小倍数

						BigDecimal packsize = (BigDecimal) this.getPropertyValue("goodsDetail.packsize");
						// Example: packsize 12 and goodsqty 30 leave a remainder of 6, so the
						// three quantity fields are reset to 0 silently and the base handler is
						// skipped.
						if (goodsqty.remainder(packsize).compareTo(new BigDecimal("0")) != 0) {
							// 不是包装整数倍，不可以
							this.showMessage("提示", "整件货位的出货数量必须是包装大小的整倍数！");
							setPropertyValueSilent("goodsuseqty",BigDecimal.ZERO);							
							setPropertyValueSilent("goodsqty",BigDecimal.ZERO);
							setPropertyValueSilent("total_line",BigDecimal.ZERO);
							return;
						}
					}
				}
				
				reSetPriceAndCost("goodsqty", goodsqty);
				// goodsuseqty is the base quantity divided by the pack size, e.g. 24 ÷ 12 = 2.
				BigDecimal goodsuseqty = goodsqty.divide(usepacksize);
				setPropertyValueSilent("goodsuseqty",goodsuseqty);
				BigDecimal baseprice = (BigDecimal)getPropertyValue("baseprice");
				BigDecimal taxesunitprice = (BigDecimal)getPropertyValue("taxesunitprice");
				if(taxesunitprice != null) {
					// Example: taxesunitprice 16 × goodsqty 3 gives taxes_total_line 48.00.
					setPropertyValueSilent("taxes_total_line",DecimalHelper.multi(goodsqty,taxesunitprice,2));
				}
				
				
				BigDecimal refundprice = (BigDecimal)getPropertyValue("refundprice");
				if(refundprice != null) {
					setPropertyValue("refundmoney", DecimalHelper.multi(refundprice,goodsqty,2));
				}
				
				// 查询货品单次最大销量控制
				SalesShippingDtl sadtl = (SalesShippingDtl)getTmpFormObject();
				SalesShipping sadoc = sadtl.getSalesShipping();
				Long entryid = sadoc.getEntryid();
				Long goodsid = (Long)getPropertyValue("goodsid");
				String sql = "select nvl(sa.maxsalseqty,0)maxsalesqty,nvl(contrlreason,'无')contrlreason from SA_SPEGOODS_CONTROL sa"
						+ " where sa.goodsid=:goodsid and sa.entryid=:entryid";
				Map params = new HashMap();
				params.put("goodsid", goodsid);
				params.put("entryid", entryid);
				List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql,params,null);
				if(list.size() > 0) {
					Map map = (Map)list.get(0);
					String contrlreason = (String)map.get("contrlreason");
					BigDecimal maxqty = (BigDecimal)map.get("maxsalesqty");
					if(maxqty.compareTo(goodsqty) == -1) {
						showMessage("提示", "货品ID【"+goodsid+"】因【"+contrlreason+"】限制最大单次销量为【"+maxqty+"】");
						return;
					}
				}
				// 批次没有设置指导价或参考价时不允许销售
				Long batchid =  sadtl.getBatchid();
				String batchhql = " from BatchNumber as t where batchid="+batchid;
				List<Map<String,Object>>  Batchlist = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,batchhql,null,BatchNumber.class);
				BatchNumber batchNumber = null;
				if(Batchlist !=null && Batchlist.size() > 0) {
					batchNumber = (BatchNumber) Batchlist.get(0);
					BigDecimal guideprice =  batchNumber.getGuideprice();
					BigDecimal qt_guideprice = batchNumber.getQt_guideprice();
					if(guideprice == null || qt_guideprice == null) {
						showMessage("提示", "批次ID【"+batchid+"】因【指导价未设置不允许销售】");
						return;
					}
				}
			}
		} else if("goodsuseqty".equals(propertyName)){
			// The base quantity is rebuilt as use quantity times pack size, e.g. 2 × 12 = 24. It
			// is written with setPropertyValue rather than the silent variant, and the totals are
			// then recomputed.
			BigDecimal goodsqty = BigDecimal.ZERO;
			if(!ObjectHelper.isNULL(value)){
				Object usepacksizeObj =  getPropertyValue("usepacksize");
				
				BigDecimal usepacksize = (BigDecimal)usepacksizeObj;
				if(ObjectHelper.isNULL(usepacksize)) {
					usepacksize = BigDecimal.ONE;
				}
				goodsqty = new BigDecimal(value.toString()).multiply(usepacksize);
				setPropertyValue("goodsqty", goodsqty);
				reSetPriceAndCost("goodsqty", goodsqty);
			}
		}else if("usepacksize".equals(propertyName)){
			// A new pack size multiplies the current use quantity, which defaults to 1, e.g. pack
			// size 10 with no use quantity gives goodsqty 10.
			BigDecimal goodsqty = BigDecimal.ZERO;
			if(!ObjectHelper.isNULL(value)){
				Object goodsuseqtyObj =  getPropertyValue("goodsuseqty");
				BigDecimal goodsuseqty = (BigDecimal)goodsuseqtyObj;
				if(ObjectHelper.isNULL(goodsuseqty)) {
					goodsuseqty = BigDecimal.ONE;
				}
				goodsqty = new BigDecimal(value.toString()).multiply(goodsuseqty);
				try {
					setPropertyValueSilent("goodsqty",goodsqty);
				}catch(Exception e) {
					e.printStackTrace();
				}
				setPropertyValueSilent("goodsqty",goodsqty);
				reSetPriceAndCost("goodsqty", goodsqty);
				
			}
		}else if("discount".equals(propertyName)){
			BigDecimal discount = BigDecimal.ZERO;
			if(!ObjectHelper.isNULL(value)){
				discount = new BigDecimal(value+"");
				// reSetPriceAndCost turns the discount into a new unit price and total.
				reSetPriceAndCost("discount", discount);
			} 
		}else if("total_line".equals(propertyName)){
			BigDecimal total_line = BigDecimal.ZERO;
			if(!ObjectHelper.isNULL(value)){
				total_line = new BigDecimal(value+"");
				// reSetPriceAndCost back-computes the unit price and discount from an edited line
				// total.
				reSetPriceAndCost("total_line", total_line);
			} 
		} else if("batchNumber".equals(propertyName)){
			if(value ==null){
				return;
			}
			
			// Copies the batch's prices onto the line: a null guideprice or qt_guideprice becomes
			// 0, and a null guideprice1 falls back to the batch unit price. reSetPriceAndCost and
			// onCheck later read these values through the detail object's getters.
			BatchNumber batchNumber = (BatchNumber) value;
			
			BigDecimal unitprice = batchNumber.getUnitprice();
			BigDecimal guideprice = batchNumber.getGuideprice() ==null ? BigDecimal.ZERO : batchNumber.getGuideprice() ;
			BigDecimal guideprice1 = batchNumber.getGuideprice1() ==null ? batchNumber.getUnitprice() : batchNumber.getGuideprice1() ;
			BigDecimal qt_guideprice = batchNumber.getQt_guideprice() ==null ? BigDecimal.ZERO : batchNumber.getQt_guideprice() ;
			try {
				setPropertyValue("batchprice", unitprice);
				setPropertyValue("guideprice", guideprice);
				setPropertyValue("guideprice1",guideprice1);
				setPropertyValue("qt_guideprice",qt_guideprice);
			}catch(Exception e) {
				e.printStackTrace();
			}

		}
		super.onValueChanged(propertyName, value, oldValue);
	}
	/**
	 * Copies pub_goods.isinfusion into goods.isinfusion as a Long; nothing is written when the
	 * goods, its id, the row or the value is missing.
	 */
	private void getisisinfusion(Goods goods){
		if(goods != null && goods.getGoodsid() != null){
			Long goodsid = goods.getGoodsid();
			String sql = "select g.isinfusion isinfu from pub_goods g  where g.goodsid="+goodsid;
			List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null,null);
			if(list != null && list.size()>0 && list.get(0) != null){
				Map map = (Map)list.get(0);
				BigDecimal bidsinfusions =  (BigDecimal)map.get("ISINFU");
				if(bidsinfusions != null){
					Long isinfusion = bidsinfusions.longValue();
					setPropertyValueSilent("goods.isinfusion", isinfusion);
				}
				
			}
		}
	}
	
	/**
	 * Requires qty to be a whole multiple of the entry's leastsaleqty, e.g. leastsaleqty 5 and qty
	 * 12 leave remainder 2, so the form warns, focuses goodsqty and returns false. No EntryGoods
	 * row or a null leastsaleqty passes.
	 */
	private boolean checkCount(BigDecimal qty, Long goodsid) {
		String hql = "from EntryGoods as goods where goodsid =:goodsid and entryid=:entryid";
		Map params = new HashMap();
		params.put("goodsid", goodsid);
		
		SalesShippingDtl sadtl = (SalesShippingDtl) this.getTmpFormObject();
		SalesShipping sadoc = sadtl.getSalesShipping();
		Long entryid = sadoc.getEntryid();
		params.put("entryid", entryid);
		
		List<EntryGoods> goodsList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql,params,EntryGoods.class);
		if (!ObjectHelper.isNULL(goodsList) && goodsList.size() >= 1) {
			BigDecimal leastsaleqty = goodsList.get(0).getLeastsaleqty();
			if (leastsaleqty != null &&qty.remainder(leastsaleqty).compareTo(BigDecimal.ZERO)!=0) {
				showMessage("提示","数量必须是最小销售数量(" + leastsaleqty +")的整倍数！");
				requestFocus("goodsqty");
				return false;
			}
			return true;
		}
		return true;
	 }
	
	/**
	 * Takes the goods unit flagged as base (a null baseflag counts as 0) and silently writes its
	 * unit name, with its baseunitqty as both usepacksize and goodsuseqty.
	 */
	private void getGoodsUseUnit(Goods goods){
		if(goods != null && goods.getGoodsid() != null){
			Long goodsid = goods.getGoodsid();
			String hql = "from GoodsUnit as goodsunit where nvl(goodsunit.baseflag,0) =1 and goodsunit.goodsid =:goodsid";
			Map params = new HashMap();
			params.put("goodsid", goodsid);
			
			List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql,params,GoodsUnit.class);
			if(list != null && list.size()>0 && list.get(0) != null){
				GoodsUnit goodsunit = (GoodsUnit)list.get(0);
				setPropertyValueSilent("goodsuseunit", goodsunit.getGoodsunit());
				setPropertyValueSilent("usepacksize", goodsunit.getBaseunitqty());
				setPropertyValueSilent("goodsuseqty", goodsunit.getBaseunitqty());
			}
		}
	}
	/**
	 * Fills lastunitprice with the last sale price for the document's entry, customer and goods.
	 * It returns quietly when any key is missing, and any failure is printed and logged rather
	 * than thrown.
	 */
	private void getLastCustomerSaPrice(Goods goods){
		try{
			SalesShippingDtl salesShippingDtl = (SalesShippingDtl)this.getTmpFormObject();
			SalesShipping salesShipping = salesShippingDtl.getSalesShipping();
			Customer customer = salesShipping.getCustomer();
			Entry entry = salesShipping.getEntry();
			if(customer == null || customer.getCustomid() == null || entry ==null || entry.getEntryid() == null || goods == null || goods.getGoodsid() == null)
				return;
			String hql = new StringBuilder().append(" from ").append(LastCustomerPrice.class.getName()).append(" as o ").append(" where o.entryid=:entryid ").append(" and o.customid=:customid ").append(" and o.goodsid=:goodsid").toString();
			Map params = new HashMap();
			params.put("entryid", entry.getEntryid());
			params.put("customid", customer.getCustomid());
			params.put("goodsid", goods.getGoodsid());

			List<LastCustomerPrice> lastCustomerPriceList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql,params, LastCustomerPrice.class);

			if(!ObjectHelper.isNULL(lastCustomerPriceList)){
				LastCustomerPrice lastCustomerPrice = (LastCustomerPrice)lastCustomerPriceList.get(0);
				BigDecimal customlastprice = lastCustomerPrice.getLastsaprice();
				setPropertyValue("lastunitprice", customlastprice);
			}
		}catch(Exception e){
			e.printStackTrace();
			logger.error(e.getMessage());
		}
		
	}
	
	/**
	 * Clears goodsDetail, then picks the package: no rows keep it cleared, one row is set
	 * directly, and several open a GoodsDetailPicker limited to this goods. A null goods or a
	 * negative id such as -1 stops after the clear.
	 */
	private void reSetGoodsDetailInfos(Goods goods){
		try{
			resetProperty("goodsDetail");
		}catch(Exception e){
			e.printStackTrace();
		}
		
		if(ObjectHelper.isNULL(goods) || goods.getGoodsid() < 0){
			return;
		}
		Long goodsid = goods.getGoodsid();
		String hql = " from " +  GoodsDetail.class.getName() + " as o where o.goodsid =:goodsid ";
		Map params = new HashMap();
		params.put("goodsid", goodsid);
		
		List<GoodsDetail> goodsDetailList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql,params,null);
		if (ObjectHelper.isNULL(goodsDetailList)) {
			resetProperty("goodsDetail");
		} else if (goodsDetailList.size() == 1) {
			GoodsDetail goodsDetail = goodsDetailList.get(0);
			if (!ObjectHelper.isNULL(goodsDetail)) {
				setPropertyValue("goodsDetail", goodsDetail);
			}
		} else if (goodsDetailList.size() > 1) {

			// The picker filter is an equality on goods.goodsid typed as Long, the same shape
			// getPickerOtherWheres builds for the goodsdtlid fields.
			GoodsDetailPicker goodsDetailPicker = new GoodsDetailPicker();

			List<HighQuery> querylist = new ArrayList<HighQuery>();
			HighQuery query = new HighQuery();
			query.setProperties("goods.goodsid");
			query.setValue1(goodsid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);

			goodsDetailPicker.appendExtraWheres(querylist);

			goodsDetailPicker.showView();
			
			// The result list is read right after showView returns; an empty selection leaves
			// goodsDetail cleared, otherwise the first selected row is used.
			List<GoodsDetail> reultList = (List<GoodsDetail>) goodsDetailPicker.getReultList();
			if (ObjectHelper.isNULL(reultList)) {
				return;
			}
			GoodsDetail goodsDetail = reultList.get(0);
			if (!ObjectHelper.isNULL(goodsDetail)) {
				setPropertyValue("goodsDetail", goodsDetail);
			}

		}
	}
	
	/**
	 * Reads the current values from the detail object, apart from the changed field passed in
	 * value, and applies defaults: unitprice 0, guideprice to unitprice, guideprice1 to
	 * batchprice, goodsqty 0, discount 1, taxrate 0. Because these defaults are never null, the
	 * null guards in the branches below only act on value.
	 */
	private void reSetPriceAndCost(String changeType,Object value){
		SalesShippingDtl sadtl =  (SalesShippingDtl)getTmpFormObject();
		BigDecimal unitprice =  sadtl.getUnitprice();
		BigDecimal batchprice =  sadtl.getBatchprice();
		BigDecimal guideprice =  sadtl.getGuideprice();
		BigDecimal guideprice1 =  sadtl.getGuideprice1();
		if (ObjectHelper.isNULL(unitprice)){
			unitprice = BigDecimal.ZERO;
		}
		if (ObjectHelper.isNULL(guideprice)){
			guideprice = unitprice;
		}
		if (ObjectHelper.isNULL(guideprice1)){
			guideprice1 = batchprice;
		}
		BigDecimal goodsqty = sadtl.getGoodsqty();
		if(ObjectHelper.isNULL(goodsqty)){
			goodsqty = BigDecimal.ZERO;
		}
		BigDecimal discount = sadtl.getDiscount();
		if(ObjectHelper.isNULL(discount)){
			discount = BigDecimal.ONE;
		}
		BigDecimal taxrate = sadtl.getTaxrate();
		if(ObjectHelper.isNULL(taxrate)){
			taxrate = BigDecimal.ZERO;
		}
		
		
		
		// The price fetched for the new price type times goodsqty becomes total_line; notaxmoney
		// and the gross fields then read total_line back from the detail object just written.
		if(changeType.equals("priceType.opcode")){
			if(unitprice !=null && goodsqty != null && discount != null){
				setPropertyValueSilent("total_line",((BigDecimal)value).multiply(goodsqty));
				reSetNotaxmoney(sadtl.getTotal_line(),taxrate);
				if(guideprice !=null ){
					reSetLotgross(sadtl.getTotal_line(),taxrate,unitprice,guideprice,batchprice, goodsqty,guideprice1);	
				}
			}
			
		}else if(changeType.equals("unitprice")){
			
			// Example: a new unitprice of 12.5 with goodsqty 4 gives total_line 50, and notaxmoney
			// and the gross figures follow from that.
			if(goodsqty !=null && discount != null  && value != null){
				
				setPropertyValueSilent("total_line",((BigDecimal)value).multiply(goodsqty));
				reSetNotaxmoney(sadtl.getTotal_line(),taxrate);
				if(guideprice !=null ){
					reSetLotgross(sadtl.getTotal_line(),taxrate,unitprice,guideprice,batchprice, goodsqty,guideprice1);	
				}
			}
		}else if(changeType.equals("goodsqty")){
		
			// The stored unit price times the new quantity gives total_line, e.g. 18 × 5 = 90.
			if(unitprice !=null && discount != null  && value != null){
				setPropertyValueSilent("total_line",unitprice.multiply(((BigDecimal)value)));
				reSetNotaxmoney(sadtl.getTotal_line(),taxrate);
				if(guideprice !=null ){
					reSetLotgross(sadtl.getTotal_line(),taxrate,unitprice,guideprice,batchprice, goodsqty,guideprice1);	
				}
			}
		}else if(changeType.equals("discount")){
			// The new unit price is oldunitprice times discount, or the current unit price times
			// discount when no oldunitprice exists. Example: oldunitprice 20, discount 0.9 and
			// goodsqty 5 give unitprice 18 and total_line 90.
			if(unitprice !=null && goodsqty !=null && value !=null){
				Object oldunitpriceObj = getPropertyValue("oldunitprice");
				BigDecimal newUnitprice = BigDecimal.ZERO;
				if(!ObjectHelper.isNULL(oldunitpriceObj)) {
					newUnitprice = new BigDecimal(oldunitpriceObj.toString()).multiply(((BigDecimal)value));
				}else {
					newUnitprice = unitprice.multiply(((BigDecimal)value));
				}
				setPropertyValueSilent("unitprice",newUnitprice);
				setPropertyValueSilent("total_line",newUnitprice.multiply(goodsqty));
				reSetNotaxmoney(newUnitprice.multiply(goodsqty),taxrate);
				if(guideprice !=null ){
					reSetLotgross(sadtl.getTotal_line(),taxrate,unitprice,guideprice,batchprice, goodsqty,guideprice1);	
				}
			}
		}else if(changeType.equals("total_line")){
			// The unit price is the line total divided by goodsqty, and the discount is recomputed
			// against oldunitprice, rounded half-up to two places; without oldunitprice the
			// discount becomes 0. Example: 90 ÷ 5 = 18, and 18 ÷ 20 = 0.90.
			if(goodsqty !=null && discount != null  && value != null){
				unitprice = ((BigDecimal)value).divide(goodsqty);
				setPropertyValueSilent("unitprice",unitprice);
				// 按原单价重算折扣
				Object oldunitpriceObj = getPropertyValue("oldunitprice");
				if(!ObjectHelper.isNULL(oldunitpriceObj)) {
					discount = unitprice.divide(new BigDecimal(oldunitpriceObj.toString()),  2, BigDecimal.ROUND_HALF_UP);
				}else {
					discount = BigDecimal.ZERO;
				}
				setPropertyValueSilent("discount", discount);
				reSetNotaxmoney((BigDecimal)value,taxrate);
				if(guideprice !=null ){
					reSetLotgross(sadtl.getTotal_line(),taxrate,unitprice,guideprice,batchprice, goodsqty,guideprice1);	
				}
			}
		}
	}
	
	/**
	 * Writes lotgross and lotgrossrate from unitprice, batchprice, goodsqty and total_line only; a
	 * null taxrate still stops it, and a zero total or quantity leaves the previous values in
	 * place.
	 */
	private void reSetLotgross(BigDecimal total_line,BigDecimal taxrate,BigDecimal unitprice,BigDecimal guideprice, BigDecimal batchprice, BigDecimal goodsqty,BigDecimal guideprice1){
		
		if(ObjectHelper.isNULL(total_line)){
			return;
		}
		if( ObjectHelper.isNULL(taxrate)){
			return;
		}
		if(ObjectHelper.isNULL(unitprice)){
			return;
		}
		if(ObjectHelper.isNULL(goodsqty)){
			return;
		}
		if(total_line.compareTo(BigDecimal.ZERO)==0 ||goodsqty.compareTo(BigDecimal.ZERO)==0){//除零保护
			return;
		}
		
		// Example: unitprice 18, batchprice 15 and goodsqty 5 give lotgross (18 − 15) × 5 = 15.00.
		BigDecimal batchprofit = (unitprice.subtract(batchprice)).multiply(goodsqty).setScale(2,BigDecimal.ROUND_HALF_UP);
		// The second argument of divide here is a rounding mode, not a scale, so the result keeps
		// lotgross's scale of two with half-even rounding; 15.00 ÷ 90.00 gives 0.17.
		BigDecimal lotgrossrate = batchprofit.divide(total_line,6);              
		setPropertyValueSilent("lotgross",batchprofit);
		setPropertyValueSilent("lotgrossrate",lotgrossrate);
	}
	
	/**
	 * Computes notaxmoney as total_line divided by (1 + taxrate); nothing is written when either
	 * input is null.
	 */
	private void reSetNotaxmoney(BigDecimal total_line,BigDecimal taxrate){
		
		if(ObjectHelper.isNULL(total_line)){
			return;
		}
		if(ObjectHelper.isNULL(taxrate)){
			return;
		}
		BigDecimal add = BigDecimal.ONE.add(taxrate);
		// The 2 is the ceiling rounding mode and the result keeps total_line's scale; 90.00 with
		// taxrate 0.13 gives 79.646…, which becomes 79.65.
		setPropertyValueSilent("notaxmoney",total_line.divide(add,2));
	}
	
	
	/**
	 * Asks the server for the price of the chosen price type for this entry and goods. On success
	 * it silently sets both unitprice and oldunitprice, and oldunitprice is the base the discount
	 * and total_line branches later work from. A missing key returns null without a message; a
	 * server rejection shows its message in a dialog and returns null.
	 */
	private BigDecimal getPriceInfoOnPriceTypeChange(Object newValue) {
		BigDecimal retPrice = null;
		
		if (ObjectHelper.isNULL(newValue)) {
			return retPrice;
		}
		
		SalesShippingDtl sadtl = (SalesShippingDtl)this.getTmpFormObject();
		
		SalesShipping sadoc = sadtl.getSalesShipping();
		
		try {
			Long entryid = sadoc.getEntryid();
			Long goodsid = sadtl.getGoodsid();
			
			PriceType priceType = (PriceType)newValue;
			
			if(priceType == null || priceType.getPriceid() == null || entryid == null || goodsid == null) {
				return null;
			}
			
			Courier reqCourier = new Courier();
			reqCourier.addObject("priceid",priceType.getPriceid());
			reqCourier.addObject("entryid", entryid);
			reqCourier.addObject("goodsid", goodsid);
			
			EOTReqHelper reqHelper = new EOTReqHelper();
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver","salesShipping_getPriceWithPriceType");
			Map<String,Object> paramMap = respCourier.getParamMap();
			
			boolean result = (Boolean)paramMap.get("result");
			if(result) {
				BigDecimal price = (BigDecimal)paramMap.get("price");
				retPrice = price;
				setPropertyValueSilent("unitprice", price);
				setPropertyValueSilent("oldunitprice", price);
				return retPrice;
			}else {
				String message = (String)paramMap.get("message");
				JOptionPane.showMessageDialog(null, message);
				return retPrice;
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			
			return retPrice;
		}
	}
	

	/**
	 * A row picked in the goods picker is accepted only if the license check on that StQtyLst row
	 * passes; false rejects the pick.
	 */
	@Override
	public boolean callbackCheckResult(String pickerName, int pickerRow,
			PickerTable pickerTable) {
		if(pickerName.equals("goods.opcode")){
			Object selectedModel = pickerTable.getSelectedModel();
			return checkLicenseWithGoods(selectedModel);
		}
		return super.callbackCheckResult(pickerName, pickerRow, pickerTable);
	}
	
	/**
	 * Adds filters for each picker field on top of the base ones. Fields without their own branch,
	 * and goodsuseunit with no goods chosen, return a fresh list from the base form instead of
	 * querylist.
	 */
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		
		SalesShippingDtl sadtl = (SalesShippingDtl)this.getTmpFormObject();
		SalesShipping sadoc =   sadtl.getSalesShipping();
		
		List<HighQuery> querylist =  super.getPickerOtherWheres(fieldName);
		if("goods.opcode".equals(fieldName)){
			
			Stset stset = sadoc.getStset();
			// Without a shipping stock set, the user is warned and the always-false " 1=2 " clause
			// makes the goods picker return nothing.
			if(stset == null){
				showMessage("提示", "请选择发货保管帐集合");
				HighQuery query = new HighQuery();
				query.setProperties("sql_wheres");
				query.setValue1(" 1=2 ");
				query.setSelect(true);
				querylist.add(query);
				return querylist;
			}
			Long stsetid =  stset.getStsetid();
			Long entryid =  ErpClientUserManager.getEntry().getEntryid();
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			// Stock rows are limited to storages in the document's stock set that have Busiqty
			// above zero. The entry filter below uses the logged-in user's entry, not the
			// document's.
			query.setValue1("{alias}.storageid in (select storageid from bms_st_set_dtl dd where dd.stsetid = "+stsetid+")  and {alias}.Busiqty>0");
			query.setSelect(true);
			querylist.add(query);
			if(entryid != null){
				query = new HighQuery();
				query.setProperties("storage.entry.entryid");
				query.setType("=");
				query.setValue1(entryid);
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
			}
			
			return querylist;
		}else if("goodsDetail.goodsdtlid".equals(fieldName) || "goodsdtlid".equals(fieldName)){
			Object goodsidObj = getPropertyValue("goods.goodsid");
			
			if(ObjectHelper.isNULL(goodsidObj)){
				return super.getPickerOtherWheres(fieldName);
			}
			
			
			// A goods id of -1 counts as no goods, so the package picker stays unfiltered.
			if(Long.valueOf(goodsidObj.toString()).equals(-1L)){
				return super.getPickerOtherWheres(fieldName);
			}
			
			HighQuery query = new HighQuery();
			Long goodsid = Long.valueOf(goodsidObj.toString());
			query.setProperties("goods.goodsid");
			query.setValue1(goodsid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			return querylist;
			
		} else if("goodsuseunit".equals(fieldName)){
			Object goodsidObj = getPropertyValue("goods.goodsid");
			
			if(!ObjectHelper.isNULL(goodsidObj)){
				Long goodsid = Long.valueOf(goodsidObj.toString());
				// Units are limited to the chosen goods, excluding those whose package detail has
				// usestatus 0 or 2.
				String wheres = new StringBuilder()
				.append(" {alias}.goodsid =")
				.append(goodsid)
				.append(" and not exists (select 1 from pub_goods_detail t where")
				.append(" t.goodsdtlid ={alias}.goodsdtlid and t.usestatus in(0,2))")
				.toString();
				HighQuery query = new HighQuery();
				query.setProperties("sql_wheres");
				query.setValue1(wheres);
				query.setType("=");
				query.setClassType(Object.class);
				query.setSelect(true);
				querylist.add(query);
				return querylist;
			}
		} else if("priceType.opcode".equals(fieldName)){
			
			// Only price types with workflag 1 can be picked.
			HighQuery highQuery = new HighQuery();
			highQuery.setProperties("workflag");
			highQuery.setSelect(true);
			highQuery.setValue1(1L);
			highQuery.setType("=");
			highQuery.setClassType(Long.class);
			querylist.add(highQuery);
			
			return querylist;
		}
		return super.getPickerOtherWheres(fieldName);
	}
	
	
	/**
	 * Fills the sale price through SaPriceHelper.getSaPrice, passing this form, and then sets the
	 * detail's use unit to the goods' unit. It does nothing without customer, entry or goods id; a
	 * missing agent is sent as -1, and failures are only printed.
	 */
	private void getPriceInfo(Object value){
		SalesShippingDtl sadtl = (SalesShippingDtl)getTmpFormObject();
		SalesShipping sadoc = sadtl.getSalesShipping();
		try{
			Long customid = sadoc.getCustomid();
			Long agentid = sadoc.getAgentid();
			Long entryid = sadoc.getEntryid();
			if(agentid == null){
				agentid = -1L;
			}
			Goods goods = (Goods)value;
			if(customid == null || entryid == null || goods==null || goods.getGoodsid() == null  )
				return;
			
			if(lastunitpriceFirst == null) {
				lastunitpriceFirst = getSubSysParam(this.getSubsystemid(), "lastunitpriceFirst");
			}
			SaPriceHelper.getSaPrice(customid, agentid, entryid, goods.getGoodsid(), this,lastunitpriceFirst);
			sadtl.setGoodsuseunit(goods.getGoodsunit());
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Always returns null; checkGoods still calls it first.
	 */
	public LastCustomerPrice getLastPrice(){
		return null;
	}
	
	/**
	 * Joins the non-empty hospital names for the header's agent and this goods into dtlmemo, each
	 * followed by ";", e.g. "A;B;". Without an agent or rows the previous memo stays unchanged;
	 * goods must be non-null because its id is read before the try block.
	 */
	public void gethispotial(Goods goods){
		Long goodsid = goods.getGoodsid();
		SalesShippingDtl sadtl = (SalesShippingDtl)getTmpFormObject();
		SalesShipping sadoc = sadtl.getSalesShipping();
		try{
			Agent agent = sadoc.getAgent();
			if(agent == null || agent.getAgentid() ==null  )
				return;
			Long agentid =  agent.getAgentid();
			String sql = "select ag.hospitalname from bms_agent_def_goods ag where ag.goodsid=:goodsid and ag.agentid=:agentid";
			Map params = new HashMap();
			params.put("goodsid", goodsid);
			params.put("agentid", agentid);
			List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql,params,null);
			StringBuffer sb = new StringBuffer();

			if(list!=null && list.size()>0){
				for(int i=0;i<list.size();i++){
					Map m = (Map)list.get(i);
					String companyname = (String)m.get("HOSPITALNAME");
					if(companyname !=null && !companyname.equals("")){
						sb.append(companyname);
						sb.append(";");
					}
				}
				setPropertyValueSilent("dtlmemo", sb.toString());
			}
			
		}catch(Exception e){
			logger.error(e.getMessage());
			e.printStackTrace();
		}
	}
	/**
	 * Copies the goods unit into goodsuseunit, then requires a customer on the header; with none,
	 * or a negative customer id, the user is warned and the goods is cleared.
	 */
	public void checkGoods(int row) {
		getLastPrice();
		
		Object goodsunit = getPropertyValue("goods.goodsunit");
		setPropertyValue("goodsuseunit",goodsunit);
		
		SalesShippingDtl sadtl = (SalesShippingDtl)getTmpFormObject();
		    SalesShipping sadoc = sadtl.getSalesShipping();
			Customer customer =  sadoc.getCustomer();
		if(customer == null || customer.getCustomid() < 0){
			showMessage("提示", "请先录入客户");
			resetProperty("goods");
			return;
		}
	}
	
	/**
	 * Sends customer, goods and entry to the server license check for a picked StQtyLst row. On
	 * success any message is shown as a notice and true is returned; a rejection or exception
	 * shows the message, clears goods on the detail object and returns false.
	 */
	public boolean checkLicenseWithGoods(Object newValue){
		if(ObjectHelper.isNULL(newValue)){
			return false;
		}
		
		SalesShippingDtl sadtl = (SalesShippingDtl)getTmpFormObject();
		
		SalesShipping sadoc = sadtl.getSalesShipping();
		
		try {
			Long entryid = sadoc.getEntryid();
			Long customid = sadoc.getCustomid();
			StQtyLst stQtyLst = (StQtyLst)newValue;
			Goods goods = stQtyLst.getGoods();
			Courier reqCourier = new Courier();
			reqCourier.addObject("customid",customid);
			reqCourier.addObject("goodsid", goods.getGoodsid());
			reqCourier.addObject("entryid", entryid);
			
			EOTReqHelper reqHelper = new EOTReqHelper();
			
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver","salesShipping_checkLicenseWithGoods");
			
			Map<String,Object> paramMap = respCourier.getParamMap();
			
			boolean result = (Boolean)paramMap.get("result");
			if(result){
				String message = (String)paramMap.get("message");
				if(message != null && message.length() > 0){
					showMessage("提示", message);
				}
				return true;
			}else{
				String message = (String)paramMap.get("message");
				showMessage("提示", message);
				sadtl.setGoods(null);
				return false;
			}
			
		} catch (Exception e) {
			showMessage("提示", e.getMessage());
			
			sadtl.setGoods(null);
			
			return false;
		}
	}
	
	//特殊管控药品的发货方式不能为自提
		public boolean checkTakeEntrust(Long goodsid){
			try {
				String hql = "from Goods as goods where goodsid =:goodsid";
				
				Map params = new HashMap();
				params.put("goodsid", goodsid);
				// No matching Goods row passes. Special control values 1, 2 and 3 each block self
				// pickup with their own message, any other value passes, and an exception blocks
				// after showing its message.
				List goodsList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql,params, Goods.class);
				if(goodsList == null || goodsList.size() <= 0){
					return true;
				}else{
					Goods goods = (Goods)goodsList.get(0);
					Long specialcontrol = goods.getSpecialcontrol();
					if(specialcontrol != null && specialcontrol.equals(1L)){
						showMessage("提示","【"+goods.getGoodsname()+"】为二类精神药品，发货方式不能为“自提”！");
						return false;
					}else if(specialcontrol != null && specialcontrol.equals(2L)){
						showMessage("提示","【"+goods.getGoodsname()+"】为含麻黄碱药品，发货方式不能为“自提”！");
						return false;
					}else if(specialcontrol != null && specialcontrol.equals(3L)){
						showMessage("提示","【"+goods.getGoodsname()+"】为蛋白同化制剂药品，发货方式不能为“自提”！");
						return false;
					}else{
						return true;
					}
				}
			}catch(Exception e){
				showMessage("提示", e.getMessage());
				
				return false;
			}
			
		}
		
		/**
		 * With no goods already on the document there is nothing to clash with, so it passes; a
		 * missing new goods id fails. Otherwise the server decides, and any request exception is
		 * thrown to the caller.
		 */
		public boolean cheackSpecialcontrol(Long existsGoods,Long goodsid){
			if(ObjectHelper.isNULL(existsGoods)){
				return true;
			}
			if(ObjectHelper.isNULL(goodsid)){
				return false;
			}
			
			Courier reqCourier = new Courier();
			reqCourier.addObject("existsGoods",existsGoods);
			reqCourier.addObject("goodsid", goodsid);
			
			EOTReqHelper reqHelper = new EOTReqHelper();
			
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver","salesShippingDtl_cheackSpecialcontrol");
			
			Map<String,Object> paramMap = respCourier.getParamMap();
			
			boolean result = (Boolean)paramMap.get("result");
			if(result){
				return true;
			}else{
				String message = (String)paramMap.get("message");
				showMessage("提示", message);
				return false;
			}
		}
		
		/**
		 * Runs the server's entrust goods check for the header's customer, entry and entrusted
		 * person. Suentrustmanid is sent under the key saentrustmanid. A null goods id, a
		 * rejection or an exception returns false with the message shown.
		 */
		public boolean checkWithGoods(Long existsGoods,SalesShipping salesShipping){
			if(ObjectHelper.isNULL(existsGoods)){
				return false;
			}
			try {
				Long customid = salesShipping.getCustomid();
				Long entryid = salesShipping.getEntryid();
				Long saentrustmanid = salesShipping.getSuentrustmanid();
				Courier reqCourier = new Courier();
				reqCourier.addObject("customid",customid);
				reqCourier.addObject("goodsid", existsGoods);
				reqCourier.addObject("entryid", entryid);
				reqCourier.addObject("saentrustmanid", saentrustmanid);
				
				EOTReqHelper reqHelper = new EOTReqHelper();
				
				Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver","salesShipping_checkEntrustGoods");
				
				Map<String,Object> paramMap = respCourier.getParamMap();
				
				boolean result = (Boolean)paramMap.get("result");
				if(result){
					String message = (String)paramMap.get("message");
					if(message != null && message.length() > 0){
						showMessage("提示", message);
					}
					return true;
				}else{
					String message = (String)paramMap.get("message");
					showMessage("提示", message);
					return false;
				}
				
			} catch (Exception e) {
				showMessage("提示", e.getMessage());
				return false;
			}
		}
		
		/**
		 * Same flow as the StQtyLst overload, but it takes a bare goods id, also sends the
		 * header's agent id and calls the newer license endpoint.
		 */
		public boolean checkLicenseWithGoods(Long goodsid){
			if(ObjectHelper.isNULL(goodsid)){
				return false;
			}
			
			SalesShippingDtl sadtl = (SalesShippingDtl)getTmpFormObject();
			
			SalesShipping sadoc = sadtl.getSalesShipping();
			
			try {
				Long entryid = sadoc.getEntryid();
				Long customid = sadoc.getCustomid();
				Long agentid = sadoc.getAgentid();
				
				Courier reqCourier = new Courier();
				reqCourier.addObject("customid",customid);
				reqCourier.addObject("goodsid", goodsid);
				reqCourier.addObject("entryid", entryid);
				reqCourier.addObject("agentid", agentid);
				
				EOTReqHelper reqHelper = new EOTReqHelper();
				
				Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver","salesShipping_newcheckLicenseWithGoods");
				
				Map<String,Object> paramMap = respCourier.getParamMap();
				
				boolean result = (Boolean)paramMap.get("result");
				if(result){
					String message = (String)paramMap.get("message");
					if(message != null && message.length() > 0){
						showMessage("提示", message);
					}
					return true;
				}else{
					String message = (String)paramMap.get("message");
					showMessage("提示", message);
					
					sadtl.setGoods(null);
					return false;
				}
				
			} catch (Exception e) {
				showMessage("提示", e.getMessage());
				
				sadtl.setGoods(null);
				
				return false;
			}
		}
		
		/**
		 * Validates in a fixed order, and the first failure shows its message and returns false.
		 * The order is: goods present, least-sale multiple, positive quantity, stock, price type,
		 * discount, package id, then the reagent notice and monthly frequency, sales policy,
		 * special-control limits, batch price floor and batch customer restriction, and finally
		 * super.onCheck. A unit price of zero or less skips the restriction query and the base
		 * check and returns true after a notice.
		 */
		@Override
		public boolean onCheck() {
			Object goodsopcodeObj = getPropertyValue("goods.opcode");
	     Object goodsnameObj = getPropertyValue("goods.goodsname");
	     Object goodsidObj = getPropertyValue("goods.goodsid");
	     if(!ObjectHelper.isNULL(goodsopcodeObj) && !ObjectHelper.isNULL(goodsnameObj) && !ObjectHelper.isNULL(goodsidObj)){
	    	 BigDecimal goodsqty =  (BigDecimal)getPropertyValue("goodsqty");
	    	 SalesShippingDtl sadtl = (SalesShippingDtl)this.getTmpFormObject();
				boolean isNum = checkCount(goodsqty,sadtl.getGoodsid());
				if (!isNum) {
					return false;
				}
	    	 // Rejects a missing, zero or negative base quantity.
	    	 if(goodsqty == null || "".equals(goodsqty) 
						|| new BigDecimal(goodsqty.toString()).compareTo(BigDecimal.ZERO) <= 0){
	    		 showMessage("提示","基本单位数量必须大于零");
	    		 return false;
	    	 }
	    	 
	    	 Object busiqty = getPropertyValue("busiqty");
				// Example: busiqty 50 and goodsqty 60 are rejected as exceeding stock; an absent
				// busiqty skips this check.
				if (busiqty != null) {
					BigDecimal busiQty = (BigDecimal) busiqty;
					if (goodsqty.compareTo(busiQty) > 0) {
						showMessage("提示", "数量超出库存数量，请修改！");
						return false;
					}
				}
	    	 
	    	 Object priceTypeOpcodeObj = getPropertyValue("priceType.opcode");
				if (ObjectHelper.isNULL(priceTypeOpcodeObj)) {
					showMessage("提示","价格类型信息不能为空！");
					return false;
				}
	    	 
	    	BigDecimal unitprice = (BigDecimal)getPropertyValue("unitprice");
	    	
	    	Object discount  = getPropertyValue("discount");
	    	// A missing discount is rejected, and so is a negative one.
	    	if(discount == null || discount.equals("") || discount.equals("0") || discount.equals("0.00")){
				showMessage("提示", "折扣不能为空，必须输入0到1之间的数");
				return false;
			}else{
				if(new BigDecimal(discount.toString()).compareTo(BigDecimal.ZERO) < 0){
					showMessage("提示","折扣不能小于零");
					return false;
				}
			}
	    	Long goodsdtlid =  (Long)getPropertyValue("goodsDetail.goodsdtlid");
	    	// A missing package id, or a negative one such as -1, is rejected.
	    	if(goodsdtlid == null || goodsdtlid < 0){
	    		showMessage("提示", "货品包装ID必须录入！");
				return false;
	    	}
	    	
	    	Long goodsid = (Long)getPropertyValue("goodsid");
	    	SalesShipping sadoc = sadtl.getSalesShipping();
			Long entryid = sadoc.getEntryid();
			Long customid = sadoc.getCustomid();
			Long  agentid = sadoc.getAgentid();
			Long  salerid = sadoc.getSalerid();
			
			try {
				
				Courier reqCourier = new Courier();
				reqCourier.addObject("customid",customid);
				reqCourier.addObject("goodsid", goodsid);
				reqCourier.addObject("entryid", entryid);
				reqCourier.addObject("agentid", agentid);
				
				EOTReqHelper reqHelper = new EOTReqHelper();
				
				Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver","salesShippingDtl_checkNewReagent");
				
				Map<String,Object> paramMap = respCourier.getParamMap();
				
				boolean result = (Boolean)paramMap.get("result");
				// A true result only reminds the user to arrange calibration and quality control
				// ahead of time; neither it nor a request failure blocks the line.
				if(result){
					showMessage("提示", "请提前开校准质控!");		
				}
				
				
			} catch (Exception e) {
				showMessage("提示", e.getMessage());
			}
			
	    	try {
				
				Courier reqCourier = new Courier();
				reqCourier.addObject("customid",customid);
				reqCourier.addObject("goodsid", goodsid);
				reqCourier.addObject("entryid", entryid);
				reqCourier.addObject("salerid", salerid);
				
				EOTReqHelper reqHelper = new EOTReqHelper();
				
				Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver","salesShippingDtl_checkFrequency");
				
				Map<String,Object> paramMap = respCourier.getParamMap();
				
				boolean result = (Boolean)paramMap.get("result");
				Long setcount = (Long)paramMap.get("setcount");
				Long nowcount = (Long)paramMap.get("nowcount");
				BigDecimal maxsalseqty = (BigDecimal)paramMap.get("maxsalseqty");
				// maxsalseqtyControl "1" turns both frequency results into blocking rules; any
				// other value leaves only the notice.
				String maxsalseqtyControl = getSubSysParam(this.getSubsystemid(), "maxsalseqtyControl");
				if(result){				
					showMessage("提示", "本月开票频率【"+nowcount+"】已超过设定频率【"+setcount+"】!");	
					if(maxsalseqtyControl != null && maxsalseqtyControl.equals("1")){
						return false;
					}
				}
				// Example: with maxsalseqty 100 and goodsqty 101 the line is blocked, while 100
				// passes because the comparison is strictly greater.
				if(maxsalseqty != null  && maxsalseqtyControl != null && maxsalseqtyControl.equals("1") 
						&& goodsqty.compareTo(maxsalseqty) == 1){
					showMessage("提示", "已超过本月单次最大销售数量【"+maxsalseqty+"】!");
					return false;
				}
				
				
				
			} catch (Exception e) {
				showMessage("提示", e.getMessage());
			}
	    	
	    			try{
		    			
    					String saAgentFromHighSet = getSubSysParam(this.getSubsystemid(), "saAgentFromHighSet");
	    				// When saAgentFromHighSet is "1", the line needs a sa_highid, which
	    				// fillOtherData sets from a matching sales policy. Employees whose id
	    				// appears in the comma list canSaWithOutSetUersids are exempt, e.g.
	    				// "12,34" exempts employee 34; that list is read with entryid passed as
	    				// the subsystem id.
	    				if(saAgentFromHighSet != null && saAgentFromHighSet.equals("1")){
		    					String canSaWithOutSetUersids = this.getSubSysParam(entryid, "canSaWithOutSetUersids");
		    					boolean flag = true;
		    					if(canSaWithOutSetUersids != null && !canSaWithOutSetUersids.equals("")){
		    						List userList = Arrays.asList(canSaWithOutSetUersids.split(","));
		    						if(userList.contains(ErpClientUserManager.getEmployee().getEmployeeId().toString())){
		    							flag = false;
		    						}
		    					}
		    					if(flag){
    							Object sa_highid = this.getPropertyValue("sa_highid");
    	    					if(ObjectHelper.isNULL(sa_highid)){
    	    						showMessage("提示","该批次中，没有找到客户ID【"+customid+"】和货品ID【" + goodsid  + "】对应的销售政策");
    	    						return false;
    	    					}
		    					}
	    				  }
	    				
	    			}catch(Exception e){
	    				e.printStackTrace();
	    			}
	    	
	    	// Starts at 0, so only goods whose specialcontrol is 2 or 4 reach the limit query, and
	    	// only when controlSa is "1".
	    	Long tControl = 0L;
	    	//检查销售限量
			try{
				
				String controlSa = getSubSysParam(this.getSubsystemid(), "controlSa");
				
				String ghql = " from Goods where goodsid="+goodsid;
				List<Map<String,Object>> Gulist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,ghql,null,Goods.class);
				Goods goods = null;
				if(Gulist !=null && Gulist.size() > 0) {
					 goods = (Goods) Gulist.get(0);
					 tControl = goods.getSpecialcontrol();
				 }
				if(controlSa != null && controlSa.equals("1") ){
					
					if(tControl.equals(2L) || tControl.equals(4L)){
						// For the customer's type in this entry, the query returns the single-sale
						// limit qty, the monthly limit totalqty and mmqty, this month's goodsqty
						// sum for the customer and goods on documents dated by confirmdate, or
						// today when that is null.
						String controlSql = new StringBuilder().append("select nvl(t1.qty,0)qty,nvl(t1.totalqty,0)totalqty , ")
								.append("(select nvl(sum(goodsqty),0) from bms_sa_doc sdoc, bms_sa_dtl sdtl ")
				    			.append("where sdoc.salesid=sdtl.salesid ")
				    			.append("  and to_char(nvl(sdoc.confirmdate,sysdate),'yyyymm')=to_char(sysdate,'yyyymm')  and sdoc.customid=t.customid and sdoc.entryid=t1.entryid  and sdtl.goodsid=")
				    	    	.append(goodsid)
				    	    	.append(") mmqty")
				    		    .append(" from pub_customer t,pub_sales_control t1 where ")
				    		    .append(" t.customertype=t1.customtypeid ")
				    		    .append(" and t.customid= ")
				    		    .append(customid)
				    		    .append(" and t1.entryid=")
				    		    .append(entryid)
				    		    .toString();
				    		Map controlparams = new HashMap();
				    		controlparams.put("goodsid", goodsid);
				    		controlparams.put("entryid", entryid);
				    		List controllist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,controlSql,controlparams,null);
				    		if(controllist.size()>0){
				    			Map map = (Map)controllist.get(0);
				    			BigDecimal qty = (BigDecimal)map.get("qty");
				    			BigDecimal totalqty = (BigDecimal)map.get("totalqty");
				    			BigDecimal mmqty = (BigDecimal)map.get("mmqty");
				    			// Both limits are inclusive and a zero limit is ignored. Example:
				    			// mmqty 80, goodsqty 20 and totalqty 100 give zqty 100, which
				    			// reaches the limit and blocks.
				    			if(qty.compareTo(BigDecimal.ZERO) >0 && goodsqty.compareTo(qty) >= 0){
				    				showMessage("提示", "货品ID【"+goodsid+"】单次最大销量小于【"+qty+"】");
				    				return false;
				    			}
				    			BigDecimal zqty = mmqty.add(goodsqty);
				    			if(totalqty.compareTo(BigDecimal.ZERO) > 0 && zqty.compareTo(totalqty) >=0){
				    				showMessage("提示", "货品ID【"+goodsid+"】本月销量为【"+zqty+"】超过本月最大销量【"+totalqty+"】");
				    				return false;
				    			}
				    		}
					}
				}	
			}catch(Exception e){
				 e.printStackTrace();
			 }
			
		    Long batchid = sadtl.getBatchid();
		    Long invtype = sadoc.getInvtype();
    		String batchhql = " from BatchNumber as t where batchid="+batchid;
    		List<Map<String,Object>> Batchlist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,batchhql,null,BatchNumber.class);
    		BatchNumber batchNumber = null;
    		if(Batchlist !=null && Batchlist.size() > 0) {
    			batchNumber = (BatchNumber) Batchlist.get(0);
    			BigDecimal guideprice =  batchNumber.getGuideprice();
    			BigDecimal qt_guideprice = batchNumber.getQt_guideprice();
    			if(guideprice == null || qt_guideprice == null) {
    				showMessage("提示", "批次ID【"+batchid+"】因【指导价未设置不允许销售】");
    				return false;
    			}
    			// An invtype of 5 measures the sale price against qt_guideprice, and every other
    			// type against guideprice. Example: guideprice 10 and unitprice 9.5 are rejected.
    			if(invtype.equals(5L) && unitprice.compareTo(qt_guideprice)<0){
    				showMessage("提示", "批次ID【"+batchid+"】因【销售价小于参考价不允许销售】");
    				return false;
    			}
    			if(!invtype.equals(5L) && unitprice.compareTo(guideprice)<0){
    				showMessage("提示", "批次ID【"+batchid+"】因【销售价小于指导价不允许销售】");
    				return false;
    			}
    		}
			
	    	 if(unitprice != null && !"".equals(unitprice) 
						&& new BigDecimal(unitprice.toString()).compareTo(BigDecimal.ZERO) > 0){
	    		 
	    		// 批次对客户的限售判断
	    		 try {
		    		 // A batch row comes back when the batch is limited to another customer,
		    		 // limited to a customer set that excludes this customer, bans this customer,
		    		 // or bans a set containing this customer. Any row blocks the line; a query
		    		 // exception is printed and lets the check continue.
		    		 String sql = " select bd.batchid from bms_batch_def  bd where ((bd.limitid is not null and bd.limitid !=:customid ) "
		    		 		+ "or ( limitcustomsetid is not null and limitcustomsetid not in (select setid from pub_custom_set_dtl where customid =:customid )) "
		    		 		+ "or  (bannedCustomerID is not null and bannedCustomerID=:customid ) "
		    		 		+ "or (bannedCustomersetID is not null  and bannedCustomersetID in (select setid from pub_custom_set_dtl where customid =:customid )) ) and bd.batchid=:batchid ";
		    		 Map params = new HashMap();
		    		 params.put("customid", customid);
		    		 params.put("batchid", batchid);
		    		 List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql,params,null);
		    		 if(list != null && list.size() >0) {
		    			 showMessage("提示", "该批次中禁止销售给该客户");
			    		 return false;
		    		 }
	    		 }catch(Exception e) {
	    			 e.printStackTrace();
	    		 }
	    		 
	    		 return super.onCheck();
	    	 }else{
	    		 showMessage("提示","请检查销售价格，是否为赠送");
	    		 return true;
	    	 }
	     }else{
	    	 showMessage("提示", "货品信息不能为空！");
	    	 return false;
	     }
		}

	@Override
	public Map getMybatisPickerOtherWheres(String fieldName) {
		
		
		// The goods picker's MyBatis query always receives these fixed grouptype and useflag
		// values; other fields use the base form's values.
		if("goods.opcode".equals(fieldName)){
			Map map = new HashMap();
			map.put("grouptype", "2\t");
			map.put("useflag", "1");
			return map;
		}else{
			return super.getMybatisPickerOtherWheres(fieldName);
		}
	}
	
	/**
	 * Returns no separators, so the form has no section breaks.
	 */
	public String[] getFormSeparators(){
		return new String[]{};
	}
	
	protected EOTTableFormBuilder createFormBuilder(){
		return new EOTTableFormBuilder(getBindingFactory(),this,4);
	}
	
	/**
	 * Used by the error paths of getLastCustomerSaPrice and gethispotial.
	 */
	private Logger logger =  LoggerFactory.getLogger(SalesDtlInfoForm.class);


	/**
	 * After unitprice, focus moves back to searchfield so the next goods can be searched.
	 */
	public Map getNextFocusFieldMap() {
		Map map = new HashMap();
		map.put("unitprice", "searchfield");
		return map;
	}


	/**
	 * Leaving unitprice runs the fill-back command, which finishes the picker unless F2 has just
	 * reset the form.
	 */
	public Map<String, ActionCommand> registComponentFocusLostActionMap() {
		Map map = new HashMap();
		map.put("unitprice", createFillBackCommand());
		return map;
	}
	
	/**
	 * Adds this form's own key handling before the base listeners are registered, which happens
	 * for every field.
	 */
	@Override
	protected void registKeyListener(String fieldName, JComponent component) {
		
		if(fieldName.equals("searchfield")){
			component.addKeyListener(new KeyListener() {

				@Override
				public void keyTyped(KeyEvent arg0) {

				}

				@Override
				public void keyReleased(KeyEvent arg0) {

				}

				@Override
				public void keyPressed(KeyEvent arg0) {
					// Enter's key char '\n' equals VK_ENTER, so this matches Enter. When the query
					// returns rows, the first row is selected and its batches are filtered; focus
					// then moves to the result table either way.
					if(arg0.getKeyChar() == KeyEvent.VK_ENTER){
						picker.updateFilterField();
						picker.getGoodsInfoTableForm().doQueryToCache(new ArrayList<HighQuery>());
						if (picker.getGoodsInfoTableForm().getFinalEventList().size() > 0) {
							picker.getGoodsInfoTableForm().setQuerying(false);
							picker.getGoodsInfoTableForm().setSelectedIndex(0);
							picker.getGoodsInfoTableForm().filterBatch(null);
						}
						picker.getGoodsInfoTableForm().setFirstFocus(true);
						picker.getGoodsInfoTableForm().getTable().requestFocus();
						picker.getGoodsInfoTableForm().getTable().requestFocusInWindow();

						// The event is consumed so the Enter key is not handled again elsewhere,
						// and the flag is cleared so the next unitprice focus loss finishes the
						// picker.
						arg0.consume();  
						alreadyF1Clear=false;
					}
				}
				
			});
		}else if(fieldName.equals("goodsqty") || fieldName.equals("unitprice")){
			
			component.addKeyListener(new KeyListener() {

				@Override
				public void keyTyped(KeyEvent arg0) {

				}

				@Override
				public void keyReleased(KeyEvent arg0) {

				}

				@Override
				public void keyPressed(KeyEvent arg0) {
					// F2 is matched by key code because it produces no key char.
					if(arg0.getKeyCode() == KeyEvent.VK_F2){
						picker.updateFilterField();
						//每次都要清空一下前面输入的内容
						picker.getGoodsQtyInfoTableForm().getFinalEventList().clear();
						// The form is reverted after the stock rows are cleared, and focus goes
						// back to searchfield to start a new search.
						picker.getSalesDtlInfoForm().revert();
						picker.getSalesDtlInfoForm().requestFocus("searchfield");
						arg0.consume();
						// Setting the flag keeps the focus loss caused by this reset from
						// finishing the picker through the fill-back command.
						alreadyF1Clear=true;
					}
				}
				
				});
			
		}
		super.registKeyListener(fieldName, component);
	}


	/**
	 * Builds the fill-back command. Its id is a fixed non-empty string, so the hasText guard
	 * always passes and a command is always returned.
	 */
	protected ActionCommand createFillBackCommand() {
		String commandId ="fillBack";
		if (!StringUtils.hasText(commandId)) {
			return null;
		}

		ActionCommand propertyCommand = new ActionCommand(commandId) {
			
			protected void doExecuteCommand() {
				// Finishes the picker only while alreadyF1Clear is false, meaning the last key
				// action was not an F2 reset.
				if(ObjectHelper.isNULL(alreadyF1Clear) || !alreadyF1Clear){
					picker.onFinish();
				}
				
			}
		};

		// The security controller id is derived from the command id before the command configurer
		// applies its settings.
		String scid = constructSecurityControllerId(commandId);
		propertyCommand.setSecurityControllerId(scid);

		return (ActionCommand) getCommandConfigurer().configure(
				propertyCommand);
	}
	
	/**
	 * Loads the line's derived data for a picked goods in order: clear taxrate, hospital memo,
	 * sale price, base use unit and infusion flag, then the sales policy, which may overwrite the
	 * unit price set by getPriceInfo.
	 */
	public void fillOtherData(GoodsQtyInfo info){
		
		resetProperty("taxrate");
		//填入医院
		Goods goods = info.getGoods();
		gethispotial(goods);
		
		//填入售价
		getPriceInfo(goods);
		//查询货品使用单位
		getGoodsUseUnit(goods);
		getisisinfusion(goods);
		
		//填充销售政策信息
		SalesShippingDtl sadtl = (SalesShippingDtl)this.getTmpFormObject();
		// A missing agent is sent as -1 to match the query's nvl(s.agentid,-1).
		Long agentid = sadtl.getAgentid() == null ? -1L : sadtl.getAgentid().longValue();
		Long batchid = sadtl.getBatchid();
		// The supplier is the batch's companyid, or 0 when there is none or no batch row is found,
		// to match the query's nvl(s.supplyid,0).
		Long supplyid = 0L ;
		String batchhql = "From BatchNumber  as  s  where s.batchid="+batchid;
		List batchList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, batchhql,null,BatchNumber.class);
		if (batchList != null && batchList.size() > 0) {
			BatchNumber batch = (BatchNumber) batchList.get(0);
			supplyid = batch.getCompanyid() == null ? 0L : batch.getCompanyid().longValue();
		}
		
		
		SalesShipping sadoc = sadtl.getSalesShipping();
		// The policy is matched on the logged-in user's entry, not the document's.
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		Long goodsid = goods.getGoodsid();
		sadoc.getCustomid();
		String hql = new StringBuilder().append("From SaHighSet  as  s  where s.goodsid=").append(goodsid)
				.append(" and  s.usestatus=1 ").append("and entryid=").append(entryid).append(" and s.customid=").append(sadoc.getCustomid())
				.append(" and nvl(s.supplyid,0)=").append(supplyid)
				.append(" and nvl(s.agentid,-1)=")
				.append(agentid).toString();
		//查询销售政策
		List saHighList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql,null,SaHighSet.class);
		boolean setnullfalg = true;
		// The first active policy row wins: it supplies sa_highid, unitprice, refundprice, ishasp
		// and project, and sets highpriceflag to 1. onCheck later requires sa_highid when
		// saAgentFromHighSet is on.
		if (saHighList.size() > 0){
			SaHighSet saHighSet = (SaHighSet) saHighList.get(0);
			
			setnullfalg = false;
			setPropertyValue("sa_highid", saHighSet.getSahighpriceid());
			setPropertyValue("unitprice", saHighSet.getSalesprice());
			setPropertyValue("refundprice", saHighSet.getBackmoney());
			setPropertyValue("ishasp", saHighSet.getIsneedinvoice());
			setPropertyValueSilent("highpriceflag",1L);
			
			setPropertyValueSilent("project",saHighSet.getProject());	
		} 
		// With no policy, sa_highid, refundprice and ishasp are cleared and highpriceflag set to
		// 0, while unitprice keeps the value getPriceInfo set.
		if(setnullfalg) {
			setPropertyValue("sa_highid", null);
			setPropertyValue("refundprice", null);
			setPropertyValue("ishasp",null);
			setPropertyValueSilent("highpriceflag",0L);
		}

	}
	
	/**
	 * Writes the discount rate for the header's customer, agent (-1 when absent), goods and entry
	 * into customdiscount. A missing rate is still written as null, clearing any earlier value;
	 * any failure is rethrown as an EOTException saying the hospital goods discount rate could not
	 * be read.
	 */
	private void getCustomDiscountRate(Long goodsid) {
		try {
			SalesShippingDtl sadtl = (SalesShippingDtl)getTmpFormObject();
			SalesShipping sadoc = sadtl.getSalesShipping();
			Long customid = sadoc.getCustomid();
			Long agentid = sadoc.getAgentid();
			Long entryid = sadoc.getEntryid();
			if(agentid == null){
				agentid = -1L;
			}
			BigDecimal discountrate = null;
			String hql = "from DiscountRate as dr where dr.customid=:customid and nvl(dr.agentid,-1)=:agentid and dr.goodsid =:goodsid and dr.entryid=:entryid";
			Map params = new HashMap();
			params.put("customid", customid);
			params.put("agentid", agentid);
			params.put("goodsid", goodsid);
			params.put("entryid", entryid);

			List discountRateList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql,params,DiscountRate.class);
			if(discountRateList != null && discountRateList.size() >0 && discountRateList.get(0) != null) {
				DiscountRate customDiscountRate = (DiscountRate) discountRateList.get(0);
				discountrate = customDiscountRate.getDiscountrate();
			}
			setPropertyValueSilent("customdiscount", discountrate);
		}catch(Exception e) {
			e.printStackTrace();
			throw new EOTException("获取医院货品开票折扣率失败");
		}

	}
	
	/**
	 * Returns 1 when an agreement row exists for this goods, customer and entry. Otherwise it
	 * falls back to the customer's own flag, which is queried once and then cached in
	 * isbuscustomer.
	 */
	public Long isbuscustomer(Long goodsid){
		Long isbus = 0L;
		SalesShippingDtl sadtl = (SalesShippingDtl)this.getTmpFormObject();
		SalesShipping sadoc = sadtl.getSalesShipping();
		Long entryid = sadoc.getEntryid();
		Long customid = sadoc.getCustomid();
		String hql = "from AgreeCustomDtl as a where a.goodsid =:goodsid and a.customid=:customid and a.entryid=:entryid";
		Map params = new HashMap();
		params.put("goodsid", goodsid);
		params.put("customid", customid);
		params.put("entryid", entryid);

		List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql,params,GoodsUnit.class);
		if(list != null && list.size() > 0){
			isbus = 1L;
			return isbus;
		}else{
			if(isbuscustomer == null ) {
				// Example: a stored value of 1 caches "1" and returns 1; any other value or no row
				// caches "0" and returns 0.
				String sql = "select nvl(isbuscustomer,0) value from pub_entry_customer t where t.customid ="+customid+" and t.entryid="+entryid;
				List<Map<String,String>> clist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql,params,null);
				if(clist != null && clist.size() >0) {
					EOTMap map = (EOTMap) clist.get(0);
					Long v = map.getLong("value");
					if(v.equals(1L)) {
						isbus = 1L;
						isbuscustomer = "1";
					}
					else {
						isbuscustomer = "0";
					}
				}else {
					isbuscustomer = "0";
				}
			}else {
				if(isbuscustomer.equals("1")) {
					isbus = 1L;
				}
			}
			return isbus;
		}
	}

	/**
	 * Fetches extra stock information for the header's customer and entry and the given goods and
	 * batch from the server; returns null when the request fails.
	 */
	public GoodsQtyOtherInfo getGoodsQtyOtherInfo(Long goodsid,Long batchid){
		SalesShippingDtl sadtl = (SalesShippingDtl)getTmpFormObject();
		SalesShipping sadoc = sadtl.getSalesShipping();
		try{
			Long customid = sadoc.getCustomid();
			Long agentid = sadoc.getAgentid();
			Long entryid = sadoc.getEntryid();
			if(entryid == null){
				agentid = -1L;
			}
			Courier reqCourier = new Courier();
			reqCourier.addObject("customid", customid);
			reqCourier.addObject("goodsid", goodsid);
			reqCourier.addObject("entryid", entryid);
			reqCourier.addObject("batchid", batchid);
			
			EOTReqHelper reqHelper = new EOTReqHelper();
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "salesShipping_getGoodsQtyOtherInfo");
			Map<String,Object> paramMap = respCourier.getParamMap();
			GoodsQtyOtherInfo object = (GoodsQtyOtherInfo)paramMap.get("GoodsQtyOtherInfo");
			return object;
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Clears the five base-price fields first, so a failed or skipped lookup leaves no stale
	 * values. It then needs customer, entry, goods and batch; a missing batch shows a message, and
	 * a null quantity counts as 0.
	 */
	private void getSaBasePrice(Long goodsid,BigDecimal unitprice,BigDecimal goodsqty){
		resetProperty("baseprice");//基础价格
		resetProperty("taxesunitprice");//基础税后价格
		resetProperty("base_total_line");//基础价格金额
		resetProperty("taxes_total_line");//基础价格税后合计
		resetProperty("highpriceflag");
		SalesShippingDtl sadtl = (SalesShippingDtl)getTmpFormObject();
		SalesShipping sadoc = sadtl.getSalesShipping();
		try{
			Long customid = sadoc.getCustomid();
			Long agentid = sadoc.getAgentid();
			Long entryid = sadoc.getEntryid();
			Long batchid = sadtl.getBatchid();
			if(agentid == null){
				agentid = -1L;
			}
			if(customid == null || entryid == null || goodsid==null  )
				return;
			
			if(batchid == null) {
				showMessage("提示", "批次ID不能为空，请检查！");
				return;
			}
			if(goodsqty == null) {
				goodsqty = BigDecimal.ZERO;
			}
			Courier reqCourier = new Courier();
			reqCourier.addObject("customid", customid);
			reqCourier.addObject("agentid", agentid);
			reqCourier.addObject("entryid", entryid);
			reqCourier.addObject("goodsid", goodsid);
			reqCourier.addObject("batchid", batchid);
			
			EOTReqHelper reqHelper = new EOTReqHelper();
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "salesShipping_getSaBasePrice");
			Map<String,Object> paramMap = respCourier.getParamMap();
			if(paramMap != null) {
				boolean result = (Boolean)paramMap.get("result");
				if(result) {
					Map resultMap = (Map)paramMap.get("resultMap");
					if(resultMap != null && resultMap.size() >0) {
						BigDecimal baseprice = (BigDecimal)resultMap.get("baseprice");
						BigDecimal discountrate = (BigDecimal)resultMap.get("discountrate");
						setPropertyValueSilent("baseprice", baseprice);
						//按基础价格计算的金额合计
						setPropertyValueSilent("base_total_line",DecimalHelper.multi(baseprice,goodsqty,2));
						//有基础价格时标记为高值
						if(baseprice != null) {
							setPropertyValueSilent("highpriceflag",1L);
						}
						if(unitprice != null) {
							// taxesunitprice is (unitprice − baseprice) × discountrate at ten
							// places. Example: unitprice 120, baseprice 100 and rate 0.8 give 16,
							// and goodsqty 3 makes taxes_total_line 48.00.
							BigDecimal taxesunitprice = DecimalHelper.multi(DecimalHelper.sub(unitprice, baseprice,10),discountrate,10);
							setPropertyValueSilent("taxesunitprice", taxesunitprice);
							//税后价格合计
							setPropertyValueSilent("taxes_total_line", DecimalHelper.multi(taxesunitprice,goodsqty,2));
						}
					}
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public boolean isAlreadyF1Clear() {
		return alreadyF1Clear;
	}

	public void setAlreadyF1Clear(boolean alreadyF1Clear) {
		this.alreadyF1Clear = alreadyF1Clear;
	}
	
	/**
	 * Returns the server's salesReceive flag for this customer and goods, replacing the initial
	 * true. There is no try block, so request failures are thrown to the caller.
	 */
	public boolean cheackSalesReceive(Long goodsid,Long customid){
		boolean salesReceive = true;
		Courier reqCourier = new Courier();
		reqCourier.addObject("customid",customid);
		reqCourier.addObject("goodsid", goodsid);
		EOTReqHelper reqHelper = new EOTReqHelper();
		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver","salesShipping_cheackSalesReceive");
		salesReceive = (Boolean)respCourier.getParamMap().get("salesReceive");
		return salesReceive;
	}
	
}
