/*
 * Handles edits to one sales order detail line in a Swing form: each field change triggers lookups
 * and recomputes the quantity, price and total fields that depend on it. Changes arrive in
 * onValueChanged, which dispatches by property name to lookup helpers (price, goods detail, base
 * unit, last customer price) and to reSetPriceAndCost, which derives total_line or unitprice from
 * the values currently on the form. Derived values are written back with setPropertyValueSilent,
 * while getGoodsUseUnit calls onValueChanged for usepacksize directly to chain the quantity
 * update. Picker hooks restrict and vet goods selection, and isHideField lazily loads a
 * configuration flag that hides the base and tax price fields.
 */
package com.meldavan.scm.sa.base.salesorder.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.picker.ui.table.PickerTable;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.price.base.lastcustomerprice.domain.LastCustomerPrice;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.entrygoods.domain.EntryGoods;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.constant.SaUsestatus;
import com.meldavan.scm.pub.picker.GoodsDetailPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.salesorder.domain.SalesOrder;
import com.meldavan.scm.sa.base.salesorder.domain.SalesOrderDtl;
import com.meldavan.scm.sa.helper.SaPriceHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

public class SalesOrderDtlForm extends EOTForm {
	/**
	 * Used only in the error path of getLastCustomerSaPrice; other helpers print stack traces
	 * instead.
	 */
	Logger logger = Logger.getLogger(SalesOrderDtlForm.class);

	/**
	 * Null until isHideField first calls setHighValue; afterwards it holds the configured value as
	 * text, where "1" hides the price fields and "0" is stored when no configuration row exists.
	 */
	private String highPrice;

	public String getHighPrice() {
		return highPrice;
	}

	public void setHighPrice(String highPrice) {
		this.highPrice = highPrice;
	}

	/**
	 * Reads the HideHighPrice row for the current subsystem, with nvl turning a null value into 0,
	 * and keeps only the first row. Storing "0" when nothing is found keeps highPrice non-null, so
	 * isHideField queries only once.
	 */
	private void setHighValue() {
		String sql = new StringBuilder().append("select nvl(value,0) value from sys_npbusi_config t where t.keyword ='")
				.append("HideHighPrice").append("' and t.entryid =")
				.append(getSubsystemid()).toString();
		Map params = new HashMap();
		// The subsystem id is concatenated into the SQL text, so the parameter map stays empty;
		// each row is read as a map keyed by the column alias value.
		List<Map<String, String>> list = doQueryOnClient(
				EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		if (list != null && list.size() > 0) {
			setHighPrice(list.get(0).get("value"));
		} else
			setHighPrice("0");
	}

	private static final long serialVersionUID = 1L;

	/**
	 * The model id serves both as the form model passed to EOTForm and as this form's id.
	 */
	public SalesOrderDtlForm(SalesOrderDtl salesOrderDtl, String modelid) {
		super(salesOrderDtl, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	public boolean getInitFlag() {
		return false;
	}

	public void onValueChanged(String propertyName, Object value,
			Object oldValue) {
		// The detail object being edited; the goodsqty branch writes the planned quantity to it as
		// well as to the form.
		SalesOrderDtl salesOrderDtl = (SalesOrderDtl)getTmpFormObject();
		// A null value returns before dispatch and before super.onValueChanged, so clearing a
		// field triggers no recalculation.
		if(ObjectHelper.isNULL(value))
			return;
		
		// Strips thousands separators so the BigDecimal parsing below succeeds, e.g. "1,250.5"
		// becomes "1250.5"; value then holds the stripped String rather than the original object.
		String str = value + "";
		if(str.contains(",")){
			str = str.replaceAll(",", "");
			value = str;
		}
		
		// Order matters: getPriceInfo clears priceType and unitprice first, then the goods detail
		// and base unit are filled (the unit step recomputes quantities), then the last customer
		// price is shown, and finally goodsqty is cleared so the user enters a fresh quantity.
		if("goods".equals(propertyName)){
			Goods goods = (Goods) value;
			getPriceInfo(goods);
			reSetGoodsDetailInfos(goods);
			getGoodsUseUnit(goods);//取默认的发货单位
			getLastCustomerSaPrice(goods);
			setPropertyValueSilent("goodsqty", null);
		} else if("priceType".equals(propertyName)){
			try{
				//清空单价
				resetProperty("unitprice");
			}catch(Exception e){
			  e.printStackTrace();
			}
			PriceType priceType = (PriceType) value;
			BigDecimal price  = getPriceInfoOnPriceTypeChange(priceType);
			if(ObjectHelper.isNULL(price)){
				price = BigDecimal.ZERO;
			}
			reSetPriceAndCost("priceType.opcode",price);
			
		} else if("unitprice".equals(propertyName)){
			BigDecimal unitprice = BigDecimal.ZERO;
			if(!ObjectHelper.isNULL(value)){
				unitprice = new BigDecimal(value+"");
				if(!ObjectHelper.isNULL(oldValue)){
					// The discount is the ratio of the new price to the previous one, e.g.
					// changing 20 to 15 gives 0.75.
					BigDecimal discount = new BigDecimal(value.toString()).divide(new BigDecimal((oldValue.toString())));
					setPropertyValueSilent("discount",discount);
				}
				reSetPriceAndCost("unitprice",unitprice);
			}
		} else if("goodsqty".equals(propertyName)){
			BigDecimal goodsqty = BigDecimal.ZERO;
			BigDecimal oldgoodsqty = BigDecimal.ZERO;
			if(!ObjectHelper.isNULL(value)){
				goodsqty = new BigDecimal(value+"");
				if(!ObjectHelper.isNULL(oldValue)){
					oldgoodsqty = new BigDecimal(oldValue+"");
				}else{
					oldgoodsqty = BigDecimal.ZERO;
				}
				SalesOrderDtl sadtl = (SalesOrderDtl)getTmpFormObject();
				// A quantity that is not a multiple of the minimum sale quantity returns early,
				// skipping the amount update and super.onValueChanged.
				boolean isNum = checkCount(goodsqty,sadtl.getGoodsid(),oldgoodsqty);
				if (!isNum) {
					return;
				}
				Object usepacksizeObj = getPropertyValue("usepacksize");
				BigDecimal usepacksize = (BigDecimal) usepacksizeObj;
				if(ObjectHelper.isNULL(usepacksize))
					usepacksize = BigDecimal.ONE;
				//处理金额/折扣
				reSetPriceAndCost("goodsqty",goodsqty);
				// Converts the base quantity into packs, e.g. 24 with a pack size of 12 gives 2; a
				// missing pack size counts as 1.
				BigDecimal goodsuseqty = goodsqty.divide(usepacksize);
				setPropertyValueSilent("goodsuseqty", goodsuseqty);
				// The planned quantity mirrors goodsqty on both the form and the detail object.
				setPropertyValueSilent("plansaplaceqty", goodsqty);
				salesOrderDtl.setPlansaplaceqty(goodsqty);
			}
		}else if("goodsuseqty".equals(propertyName)){
			// Inverse of the goodsqty branch: goodsqty = packs × pack size, e.g. 3 × 12 = 36. No
			// minimum-quantity check runs here, and plansaplaceqty is set on the form only.
			BigDecimal goodsqty = BigDecimal.ZERO;
			if(!ObjectHelper.isNULL(value)){
				Object usepacksizeObj = getPropertyValue("usepacksize");
				BigDecimal usepacksize = (BigDecimal) usepacksizeObj;
				if(ObjectHelper.isNULL(usepacksize))
					usepacksize = BigDecimal.ONE;
				goodsqty = new BigDecimal(value.toString()).multiply(usepacksize);
				setPropertyValueSilent("goodsqty", goodsqty);
				setPropertyValueSilent("plansaplaceqty", goodsqty);
				reSetPriceAndCost("goodsqty",goodsqty);
			}
		}else if("usepacksize".equals(propertyName)){
			// Recomputes goodsqty as the new pack size times the current pack count; a missing
			// pack count counts as 1, so pack size 12 with no count gives 12.
			BigDecimal goodsqty = BigDecimal.ZERO;
			if(!ObjectHelper.isNULL(value)){
				Object goodsuseqtyObj = getPropertyValue("goodsuseqty");
				BigDecimal goodsuseqty = (BigDecimal) goodsuseqtyObj;
				if(ObjectHelper.isNULL(goodsuseqty))
					goodsuseqty = BigDecimal.ONE;
				goodsqty = new BigDecimal(value.toString()).multiply(goodsuseqty);
				try {
					setPropertyValueSilent("goodsqty", goodsqty);
				}catch (Exception e) {
					e.printStackTrace();
				}
				setPropertyValueSilent("goodsqty", goodsqty);
				setPropertyValueSilent("plansaplaceqty", goodsqty);

				reSetPriceAndCost("goodsqty",goodsqty);
			}
		}else if("discount".equals(propertyName)){
			// The unit price is rebuilt from oldunitprice when that is present, so repeated
			// discounts do not compound.
			BigDecimal discount = BigDecimal.ZERO;
			if(!ObjectHelper.isNULL(value)){
				discount = new BigDecimal(value+"");
				reSetPriceAndCost("discount",discount);
			}
		}else if("total_line".equals(propertyName)){
			BigDecimal total_line  = BigDecimal.ZERO;
			if(!ObjectHelper.isNULL(value)){
				total_line = new BigDecimal(value+"");
				reSetPriceAndCost("total_line",total_line);
			}
		}
		super.onValueChanged(propertyName, value, oldValue);
	}
	
	/**
	 * 验证最小销售数量
	 * @param qty
	 * @param goodsid
	 * @param oldValue
	 * @return
	 */
	private boolean checkCount(BigDecimal qty,Long goodsid,BigDecimal oldValue) {
		// Looks up the goods' EntryGoods row for the order's entry; no row or a null minimum
		// quantity accepts any amount. Example: a minimum of 6 and a quantity of 15 leave
		// remainder 3, so the user is warned, focus returns to goodsqty and the old value is
		// restored.
		String hql = "from EntryGoods as goods where goodsid =:goodsid and entryid=:entryid";
		Map params = new HashMap();
		params.put("goodsid", goodsid);
		SalesOrderDtl sadtl = (SalesOrderDtl)getTmpFormObject();
		SalesOrder sadoc = sadtl.getSalesOrder();
		// Requires the order and its entry to be set on the detail.
		Long entryid = sadoc.getEntry().getEntryid();
		params.put("entryid", entryid);

		List<EntryGoods> goodsList = (List<EntryGoods>)doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, EntryGoods.class);
		if(ObjectHelper.isNULL(goodsList) || goodsList.size() < 1  ){
			return true;
		}
		BigDecimal leastsaleqty = goodsList.get(0).getLeastsaleqty();
		if(leastsaleqty == null ){
			return true;
		}
		if(qty.remainder(leastsaleqty).compareTo(BigDecimal.ZERO) != 0 ){
			showMessage("提示", new StringBuilder("数量必须是最小销售数量(").append(leastsaleqty).append(")的整倍数！").toString());
			requestFocus("goodsqty"); 
			// The goodsqty branch passes zero when there was no earlier quantity, so the field is
			// then reset to 0.
			if(!ObjectHelper.isNULL(oldValue)){
				setPropertyValueSilent("goodsqty", oldValue );
			}
			return false;
		} 
		return true;
	}
	
	/**
	 * 取默认的供货单位
	 * @param goods
	 */
	private void getGoodsUseUnit(Goods goods){
		// Picks the first unit flagged as base (nvl counts a null flag as 0) and sets the use
		// unit, pack size and pack count from its baseunitqty. The explicit usepacksize call then
		// recomputes goodsqty and the total; a null baseunitqty makes that call return at once.
		if(goods == null || goods.getGoodsid() == null){
			return;
		}
		Long goodsid = goods.getGoodsid();
		String hql = "from GoodsUnit as goodsunit where nvl(goodsunit.baseflag,0) =1 and goodsunit.goodsid =:goodsid";
		Map params = new HashMap();
		params.put("goodsid", goodsid);
		List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, GoodsUnit.class);
		if(list != null && list.size() > 0){
			GoodsUnit goodsunit = (GoodsUnit) list.get(0);
			setPropertyValueSilent("goodsuseunit", goodsunit.getGoodsunit());
			setPropertyValueSilent("usepacksize", goodsunit.getBaseunitqty());
			setPropertyValueSilent("goodsuseqty", goodsunit.getBaseunitqty());//设置默认值
			onValueChanged("usepacksize", goodsunit.getBaseunitqty(), null);
		}
	}
	
	 /**
	  * 取客户最后售价
	  * @param goods
	  */
    private void getLastCustomerSaPrice(Goods goods) {
       
    	// Any failure is printed and logged, so a missing last price never blocks the goods
    	// change.
    	try {
    		//取最后供货定价
    	    SalesOrderDtl salesOrderDtl = (SalesOrderDtl)getTmpFormObject();
    	    
    	    SalesOrder salesOrder = salesOrderDtl.getSalesOrder();
    	    Customer customer = salesOrder.getCustomer();
    	    Entry entry = salesOrder.getEntry();
    	    
    	    // Without customer, entry and goods ids, customlastprice keeps its previous value.
    	    if(customer == null || customer.getCustomid() == null || 
    	    		entry == null || entry.getEntryid() == null ||
    	    		goods == null || goods.getGoodsid() == null){
    	    	return;
    	    }
    	    
    	    String hql = new StringBuilder(" from ")
   			 	.append(LastCustomerPrice.class.getName())
   			 	.append(" as o ")
   			 	.append(" where o.entryid=:entryid ")
   			 	.append(" and o.customid=:customid ")
   			 	.append(" and o.goodsid=:goodsid")
   			 	.toString();
		
    	    Map params = new HashMap();
    	    params.put("entryid", entry.getEntryid());
    	    params.put("customid", customer.getCustomid());
    	    params.put("goodsid", goods.getGoodsid());
    	    
    	    List<LastCustomerPrice> lastCustomerPriceList = (List<LastCustomerPrice>)doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, LastCustomerPrice.class);
	   
    	    // Only the first matching row is used; unlike most writes here, it goes through
    	    // setPropertyValue rather than the silent variant.
    	    if(!ObjectHelper.isNULL(lastCustomerPriceList)){
    	    
    	    	LastCustomerPrice  lastCustomerPrice = lastCustomerPriceList.get(0);
    	    	BigDecimal customlastprice = lastCustomerPrice.getLastsaprice();
    	    	setPropertyValue("customlastprice", customlastprice );	
    	    }
        } catch (Exception e) {
        	e.printStackTrace();
		    logger.error(e);
		}
    }
	
	/**
	 * 换货品单据内容
	 * @param goods
	 */
	private void reSetGoodsDetailInfos(Goods goods){
		// The old goods detail is cleared first; a failure to reset is only printed.
		try{
			//先清空货品包装
		  resetProperty("goodsDetail");
		  
		}catch(Exception e){
			e.printStackTrace();
		}
		SalesOrderDtl salesOrderDtl = (SalesOrderDtl)getTmpFormObject();
		
		// Negative goods ids skip the lookup; -1 is also special-cased in getPickerOtherWheres.
		if(!ObjectHelper.isNULL(goods) && goods.getGoodsid() >= 0 ){
			Long goodsid = goods.getGoodsid();
			String hql = new StringBuilder(" from ")
				.append(GoodsDetail.class.getName())
				.append(" as o where o.goodsid =:goodsid ")
				.toString();
			Map params = new HashMap();
			params.put("goodsid", goodsid);
			List<GoodsDetail> goodsDetailList = (List<GoodsDetail>) doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,null);
			if(!ObjectHelper.isNULL(goodsDetailList) && goodsDetailList.size() > 0 && goodsDetailList.get(0) != null){
				// A single detail is filled in directly. With several, a GoodsDetailPicker
				// filtered to this goods id is shown and the first selected row is used; an empty
				// selection returns and leaves the field cleared.
				if(goodsDetailList.size() == 1){
					GoodsDetail goodsDetail = goodsDetailList.get(0);
					if(!ObjectHelper.isNULL(goodsDetail)){
						setPropertyValueSilent("goodsDetail", goodsDetail);
						setPropertyValueSilent("goodsdtlid", goodsDetail.getGoodsdtlid());
					}
				}else if(goodsDetailList.size() > 1){
					//根据当前商品不为空的货品编码，打开picker进行筛选
					GoodsDetailPicker goodsDetailPicker = new GoodsDetailPicker();
					List<HighQuery> querylist = new ArrayList<HighQuery>();
					HighQuery query = new HighQuery();
					query.setProperties("goodsid");
					query.setValue1(goodsid);
					query.setType("=");
					query.setSelect(true);
					query.setClassType(java.lang.Long.class);
					querylist.add(query);
					goodsDetailPicker.appendExtraWheres(querylist);
					goodsDetailPicker.showView();
					
					List<GoodsDetail> reultList = goodsDetailPicker.getReultList();
					if(ObjectHelper.isNULL(reultList)) return;
					GoodsDetail goodsDetail = reultList.get(0);
					if(!ObjectHelper.isNULL(goodsDetail)){
						setPropertyValueSilent("goodsDetail", goodsDetail);
						setPropertyValueSilent("goodsdtlid", goodsDetail.getGoodsdtlid());
					}
				}else{
					showMessage("提示", "未取到货品包装信息！");
				}
			}else{
				//未获取到货品对应的包装信息，清空原信息
				resetProperty("goodsDetail");
			}
		}
	}
	
    /**
     * 换单价、折扣、总价、货品数量重新计算金额
     * @param changeType
     * @param value
     */
	private void reSetPriceAndCost(String changeType,Object value){
		//计算金额
		BigDecimal unitprice = BigDecimal.ZERO;
		// Current form values are read with missing ones taken as zero; a missing discount
		// therefore makes every computed total zero.
		if(!ObjectHelper.isNULL(getPropertyValue("unitprice"))){
			unitprice = new BigDecimal(getPropertyValue("unitprice").toString());
		}
		BigDecimal goodsqty = BigDecimal.ZERO;
		if(!ObjectHelper.isNULL(getPropertyValue("goodsqty"))){
			goodsqty = new BigDecimal(getPropertyValue("goodsqty").toString());
		}
		BigDecimal discount = BigDecimal.ZERO;
		if(!ObjectHelper.isNULL(getPropertyValue("discount"))){
			discount = new BigDecimal(getPropertyValue("discount").toString());
		}
		
		// Price, quantity and total changes all use total = price × quantity × discount, e.g.
		// price 15, quantity 10 and discount 0.9 give 135.
		if(changeType.equals("priceType.opcode")){//单价类型变化
			if(unitprice == null || goodsqty == null || discount == null ) return;
			setPropertyValueSilent("total_line", ((BigDecimal)value).multiply(goodsqty).multiply(discount));
		}else if(changeType.equals("unitprice")){//单价变化
			if(goodsqty == null || discount == null || value== null) return;
			setPropertyValueSilent("total_line",((BigDecimal)value).multiply(goodsqty).multiply(discount));
		}else if(changeType.equals("goodsqty")){
			if(unitprice == null || discount == null || value == null) return;
			setPropertyValueSilent("total_line",unitprice.multiply((BigDecimal)value).multiply(discount));
		}else if(changeType.equals("discount")){
			if(unitprice == null || goodsqty == null || value == null) return;
			// A discount change rebuilds the unit price from oldunitprice when present, e.g. 20 ×
			// 0.8 = 16. The total is then 16 × quantity, with no further discount, because it is
			// already in the price.
			Object oldunitpriceObj = getPropertyValue("oldunitprice");

			BigDecimal newUnitprice = BigDecimal.ZERO;
			if(!ObjectHelper.isNULL(oldunitpriceObj)){
				newUnitprice = new BigDecimal(oldunitpriceObj.toString()).multiply((BigDecimal)value);
			}else
				newUnitprice = unitprice.multiply((BigDecimal)value);
			//处理金额/折扣
			setPropertyValueSilent("unitprice", newUnitprice);
			setPropertyValueSilent("total_line", newUnitprice.multiply(goodsqty));
		}else if(changeType.equals("total_line")){//总金额变化时重新计算单价
			if(goodsqty == null || discount == null || value == null ) return;
			// Only unitprice is written; the total stays as entered.
			unitprice = ((BigDecimal)value).multiply(goodsqty).divide(discount);
			setPropertyValueSilent("unitprice", unitprice);
		}
	}
	
	/**
	 * 换单价类型，重新取价格
	 * @param newValue
	 */
	private BigDecimal getPriceInfoOnPriceTypeChange(Object newValue){
		// Sends entry, goods and price type ids to salesShipping_getPriceWithPriceType. On success
		// it writes unitprice and oldunitprice, the base that the discount branch multiplies. On
		// failure it shows the server message, and on an exception it prints it, returning null in
		// both cases; the caller turns that into zero.
		BigDecimal retPrice =null;
		if(ObjectHelper.isNULL(newValue))
			return retPrice;
		PriceType priceType = (PriceType)newValue;
		if(priceType == null || priceType.getPriceid() == null) return null;
		SalesOrderDtl salesOrderDtl = (SalesOrderDtl)getTmpFormObject();
		SalesOrder salesOrder = salesOrderDtl.getSalesOrder();
		try{
		    Long entryid = salesOrder.getEntryid();
		    Long goodsid = salesOrderDtl.getGoodsid();
		    if(entryid == null || goodsid ==null){
		    	return null;
		    }
		    Courier reqCourier = new Courier();
		    reqCourier.addObject("entryid", entryid);
		    reqCourier.addObject("goodsid", goodsid);
		    reqCourier.addObject("priceid", priceType.getPriceid());
		    
		    EOTReqHelper reqHelper = new EOTReqHelper();
		    Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "salesShipping_getPriceWithPriceType");
		    Map<String, Object> paramMap  = respCourier.getParamMap();
		    boolean result = ((Boolean)paramMap.get("result")).booleanValue();
		    if(result){
		    	BigDecimal price = (BigDecimal)paramMap.get("price");
		    	retPrice = price;
		    	setPropertyValueSilent("unitprice", price);
		    	setPropertyValueSilent("oldunitprice",price);
		    	return retPrice;
		    }else{
		    	String message = (String)paramMap.get("message");
		    	JOptionPane.showMessageDialog(null,message);
		    	
		    }
		    return retPrice;
		}catch(Exception ex){
			ex.printStackTrace();
			return retPrice;
		}
	}
	
	
	/**
	 * 换货品获取售价信息
	 * @param goods
	 */
	private void getPriceInfo(Goods goods){
		// Clears the price type and unit price, then, when customer, entry and goods are known,
		// calls SaPriceHelper.getSaPrice with this form and the lastunitpriceFirst subsystem
		// parameter. Finally it copies the goods unit onto the detail object.
		try{
		    //清空数据
		    resetProperty("priceType");
		    resetProperty("unitprice");
		    
			SalesOrderDtl salesOrderDtl = (SalesOrderDtl)getTmpFormObject();
			SalesOrder salesOrder = salesOrderDtl.getSalesOrder();
			Long customid = salesOrder.getCustomid();
			Long agentid = salesOrder.getAgentid();
			Long entryid = salesOrder.getEntryid();
			if(customid == null || entryid == null || 
					goods == null || goods.getGoodsid() == null){
				return;
			}
			SaPriceHelper helper = new SaPriceHelper();
			String lastunitpriceFirst = getSubSysParam(getSubsystemid(), "lastunitpriceFirst");
			helper.getSaPrice(customid,agentid,entryid,goods.getGoodsid(),this,lastunitpriceFirst);

			salesOrderDtl.setGoodsuseunit(goods.getGoodsunit());
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * For the goods picker, the chosen row's license check decides the result; other pickers use
	 * the inherited check.
	 */
	public boolean callbackCheckResult(String pickerName, int pickerRow, PickerTable pickerTable){
		if(pickerName.equals("goods.opcode")){
			Object selectedModel = pickerTable.getSelectedModel();
			return checkLicenseWithGoods(selectedModel);
		}
		return super.callbackCheckResult(pickerName, pickerRow, pickerTable);
	}
	
	/**
	 * 客户许可
	 * @param newValue
	 * @return
	 */
	private boolean checkLicenseWithGoods(Object newValue){
		// Asks salesOrderDtl_checkLicenseWithGoods whether the customer may buy the goods in the
		// order's entry. A true result may still carry a message, which is shown before accepting;
		// a false result shows the reason and rejects. An exception shows its message, clears
		// goods on the detail and rejects.
		SalesOrderDtl salesOrderDtl = (SalesOrderDtl)getTmpFormObject();
		
		SalesOrder salesOrder = salesOrderDtl.getSalesOrder();
		try{
			Long customid = salesOrder.getCustomid();
			Long entryid = salesOrder.getEntry().getEntryid();
			Goods goods = (Goods)newValue;
			Courier reqCourier = new Courier();
			reqCourier.addObject("customid", customid);
			reqCourier.addObject("goodsid", goods.getGoodsid());
			reqCourier.addObject("entryid", entryid);
			EOTReqHelper reqHelper = new EOTReqHelper();
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "salesOrderDtl_checkLicenseWithGoods");
			Map<String, Object> paramMap  = respCourier.getParamMap();
			boolean result = ((Boolean)paramMap.get("result")).booleanValue();
			if(result){
				String message = (String)paramMap.get("message");
				if(message != null && message.length() > 0){
					JOptionPane.showMessageDialog(null,message);
				}
				return true;
			}else{
				String message = (String)paramMap.get("message");
				JOptionPane.showMessageDialog(null,message);
				return false;
			}
		}catch(Exception ex){
			JOptionPane.showMessageDialog(null,ex.getMessage());
			salesOrderDtl.setGoods(null);
			return false;
		}
	}
	
	
	
	/**
	 * 选账时，取后续条件
	 */
	public List<HighQuery> getPickerOtherWheres(String fieldName){
		// Goods picks are limited by a SQL fragment: accflag must not be 5 (null counts as 0), and
		// an entry-goods row must exist for the logged-in user's entry with GSP status qualified
		// (null counts as waiting approval) and sales status enabled (null counts as disabled).
		if("goods.opcode".equals(fieldName)){
			List<HighQuery> querylist = new ArrayList<HighQuery>();
			HighQuery query = new HighQuery();
			
	 		String wheres = new StringBuilder(" nvl({alias}.accflag,0) <> 5")
					.append(" and exists (select 1 from pub_entry_goods t")
					.append(" where t.goodsid={alias}.goodsid")
					.append(" and t.entryid=")
					.append(ErpClientUserManager.getEntry().getEntryid())
					.append(" and nvl(t.gspusestatus,")
					.append(GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE)
					.append(")=")
					.append(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED)
					.append(" and nvl(t.sausestatus,")
					.append(SaUsestatus.DISABLE)
					.append(") =")
					.append(SaUsestatus.ENABLE)
					.append(")").toString();
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			
			return querylist;
		}else if("goodsDetail.goodsdtlid".equals(fieldName) || "goodsdtlid".equals(fieldName) ){
			// Detail picks are limited to the current goods; goods id -1 falls back to the
			// inherited conditions, and with no goods the method falls through to them as well.
			Object goodsidObj = getPropertyValue("goods.goodsid");
			if(!ObjectHelper.isNULL(goodsidObj)){
				if(Long.valueOf(goodsidObj+"").equals(-1L))
					return super.getPickerOtherWheres(fieldName);
				List<HighQuery> querylist = new ArrayList<HighQuery>();
				HighQuery query = new HighQuery();
				Long goodsid = Long.valueOf(goodsidObj+"");
				
				query.setProperties("goods.goodsid");
				query.setValue1(goodsid);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(java.lang.Long.class);
				querylist.add(query);
				return querylist;
			}
		} else if("goodsuseunit".equals(fieldName)){
			// Unit picks are limited to this goods' units whose goods detail does not have
			// usestatus 0 or 2.
			Object goodsidObj = getPropertyValue("goods.goodsid");
			if(!ObjectHelper.isNULL(goodsidObj)){
				List<HighQuery> querylist = new ArrayList<HighQuery>();
				Long goodsid = Long.valueOf(goodsidObj+"");
				String wheres = new StringBuilder()
						.append(" {alias}.goodsid =").append(goodsid)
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
		}
		return super.getPickerOtherWheres(fieldName);
	}

	public boolean onCheck() {
		return super.onCheck();
	}
	/**
	 * The first call loads the flag; when it is "1", the base, tax and high-price fields are
	 * hidden, and any other field or value defers to EOTForm.
	 */
	@Override
	public Boolean isHideField(String field) {
		if (ObjectHelper.isNULL(highPrice)) {
			setHighValue();

		}
		if (("1".equals(highPrice)) && ("baseprice".equals(field)
				|| "base_total_line".equals(field) || "taxesunitprice".equals(field)
				|| "taxes_total_line".equals(field) || "highpriceflag".equals(field))) {
			return true;
		}
		return super.isHideField(field);
	}
}
