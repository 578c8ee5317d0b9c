/*
 * Backs the editable detail line of a sales shipment inside GoodsQtyPicker, with a
 * SalesShippingDtl as the bound object. fillOtherData runs when a stock row is chosen. It fills in
 * the price policy, use unit, hospital memo, infusion flag and refund fields, mostly through
 * client-side queries and remote server calls. Later edits go through onValueChanged into
 * reSetPriceAndCost, which keeps unit price, quantity, discount, line total, net-of-tax amount and
 * batch gross profit aligned, writing the derived fields with setPropertyValueSilent. onCheck runs
 * an ordered chain of local and server checks before handing over to the superclass. The picker
 * field must be set before the key listeners, the fill-back command or onCheck run, because they
 * call it directly. Several configuration flags are read once and cached in fields.
 */
package com.meldavan.scm.pub.stqtypicker.ui;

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
import com.meldavan.scm.sa.base.sahighqx.domain.SahighDtl;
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

/**
 * Detail-line form for one SalesShippingDtl. Its state is four cached configuration strings, the
 * owning picker and a logger; everything else lives in the bound form object and its properties.
 */
public class SalesDtlInfoForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	/**
	 * Cached value of the BigCustomInfo row in sys_npbusi_config for this subsystem. Null means
	 * not loaded yet, and "1" hides the big-customer, business-customer and infusion columns;
	 * setBigCustom fills it on first use in isHideField.
	 */
	private String bigCustomInfo;
	/**
	 * Cached value of the HideHighPrice configuration row. Null means not loaded yet, and "1"
	 * hides the base-price, tax-price, high-price flag and refund columns.
	 */
	private String highPrice;
	/**
	 * Subsystem parameter read once by getPriceInfo and passed unchanged to
	 * SaPriceHelper.getSaPrice on every later call.
	 */
	private String lastunitpriceFirst;
	/**
	 * Per-form cache of the customer's isbuscustomer flag as "1" or "0". isbuscustomer(Long) fills
	 * it on its first fallback lookup and reuses it on every later call from this form instance.
	 */
	private String isbuscustomer;
	
	public String getBigCustomInfo() {
		return bigCustomInfo;
	}

	public void setBigCustomInfo(String bigCustomInfo) {
		this.bigCustomInfo = bigCustomInfo;
	}
	
	/**
	 * Reads the BigCustomInfo value for the current subsystem; nvl turns a null value into 0. When
	 * no row exists it stores "0", so the field becomes non-null and isHideField does not query
	 * again.
	 */
	private void setBigCustom(){
		String sql="select nvl(value,0) value from sys_npbusi_config t where t.keyword ='BigCustomInfo' and t.entryid ="+this.getSubsystemid();		
		Map params=new HashMap();
		List<Map<String, String>> list = doQueryOnClient(
				EOTConstant.QUERY_STRING_TYPE_SQL, sql, params,null);
		// Only the first returned row is used.
		if (list != null && list.size() > 0) {
			setBigCustomInfo(list.get(0).get("value"));
		} else {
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
	 * Same lookup as setBigCustom for the HideHighPrice keyword. A missing row stores "0", so the
	 * query runs at most once per form.
	 */
	private void setHighValue(){
		String sql="select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideHighPrice' and t.entryid ="+this.getSubsystemid();		
		Map params=new HashMap();
		List<Map<String, String>> list = doQueryOnClient(
				EOTConstant.QUERY_STRING_TYPE_SQL, sql, params,null);
		if (list != null && list.size() > 0) {
			setHighPrice(list.get(0).get("value"));
		} else {
			setHighPrice("0");
		}
	}
	/**
	 * Loads both cached flags on the first call, then hides extra fields. For example, with
	 * highPrice "1" the field "refundmoney" returns true without asking the superclass; any field
	 * not listed under an active flag falls through to super.isHideField.
	 */
	@Override
	public Boolean isHideField(String field) {
		if(ObjectHelper.isNULL(highPrice)){
			this.setHighValue();
		}
		if(ObjectHelper.isNULL(bigCustomInfo)){
			this.setBigCustom();
		}
		// The seven base-price, tax-price and refund fields are hidden only when the flag is
		// exactly the string "1".
		if("1".equals(highPrice)){
			if("baseprice".equals(field)||
				"base_total_line".equals(field)||
				"taxesunitprice".equals(field)||
				"taxes_total_line".equals(field)||
				"highpriceflag".equals(field)||
				"refundprice".equals(field)||
				"refundmoney".equals(field)){
				return true;
			}
		}
		// The big-customer flag hides only these three fields and leaves the price columns to the
		// check above.
		if("1".equals(bigCustomInfo)){
			if("isbigcustomer".equals(field)||"isbuscustomer".equals(field)||"goods.isinfusion".equals(field)){
				return true;
			}
		}
		return super.isHideField(field);
	}
	
	/**
	 * Owning picker, injected through setPicker. The searchfield and goodsqty key listeners, the
	 * fill-back command and onCheck's lowest-price check all call it without a null check.
	 */
	private GoodsQtyPicker picker;
	

	public GoodsQtyPicker getPicker() {
		return picker;
	}


	public void setPicker(GoodsQtyPicker picker) {
		this.picker = picker;
	}

	/**
	 * Binds the detail object under modelId and also uses modelId as the form's id.
	 */
	public SalesDtlInfoForm(SalesShippingDtl obj, String modelId) {
		super(obj, modelId);
		setId(modelId);
	}

	public boolean getInitFlag() {
		return false;
	}

	/**
	 * Changes to searchfield stop here so the search text never reaches the base form's value
	 * handling; every other field is passed on.
	 */
	protected void adaptedValueChanged(String fieldName, Object newVal) {
		if ("searchfield".equals(fieldName))
			return;
		super.adaptedValueChanged(fieldName, newVal);
	}

	/**
	 * Central edit handler. A null value returns before anything else, so clearing a field reaches
	 * neither the recalculation nor the superclass. Each branch recomputes its dependent fields,
	 * and unless a branch returns early the superclass is then called with the possibly
	 * comma-stripped value.
	 */
	public void onValueChanged(String propertyName, Object value,
			Object oldValue) {
		// 第一步，输入类字段统一处理
		if(ObjectHelper.isNULL(value)){
			return;
		}
		String str = value+"";
		// Thousands separators are removed before any BigDecimal parsing, e.g. "1,200.50" becomes
		// "1200.50". From here on value is that String.
		if(str.contains(",")){
			str = str.replaceAll(",", "");
			value = str;
		}
		// Goods changes do no work in this handler and go straight to the superclass.
		if ("goods.opcode".equals(propertyName)||"goods".equals(propertyName)) {
			// 货品变化不在此处处理
		} else if ("refundprice".equals(propertyName)) {// 返点额
			// refundmoney is refundprice times goodsqty via DecimalHelper.multi with 2 as its last
			// argument, e.g. 1.5 × 10 = 15. It is only written when a quantity is already on the
			// form.
			BigDecimal refundprice=new BigDecimal(value.toString());
			BigDecimal goodsqty=(BigDecimal)this.getPropertyValue("goodsqty");
			if(goodsqty!=null&&refundprice!=null)
				this.setPropertyValue("refundmoney", DecimalHelper.multi(refundprice, goodsqty, 2));
		}
		else if ("priceType".equals(propertyName)) {// 价格类型，当价格类型修改的时候，也要同步修改价格
			// The old unit price is cleared first, so a failed remote lookup does not leave the
			// previous type's price on the line.
			try {
				this.resetProperty("unitprice");
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			PriceType priceType = (PriceType) value;
			
			//首先调用远程方法去获取价格
			BigDecimal price = getPriceInfoOnPriceTypeChange(priceType);
			
			// A missing price counts as zero, so total_line becomes 0 × goodsqty rather than
			// keeping a stale amount.
			if (ObjectHelper.isNULL(price)) {
				price = BigDecimal.ZERO;
			}
			reSetPriceAndCost("priceType.opcode", price);
		}else if ("unitprice".equals(propertyName)) {// 销售单价
			BigDecimal unitprice = BigDecimal.ZERO;
			if (!ObjectHelper.isNULL(value)) {
				unitprice = new BigDecimal(value + "");
				
				//销售价变化时改一下折扣，以销售单价为准
				Object oldunitprice=this.getPropertyValue("");
				if(!ObjectHelper.isNULL(oldunitprice)){
					BigDecimal discount = new BigDecimal(value.toString()).divide(new BigDecimal(oldunitprice.toString()), 2,BigDecimal.ROUND_HALF_UP);
					this.setPropertyValueSilent("discount", discount);
				}
				
				// Warns when the sale price is below the batch cost, e.g. batch 10.00 and unit
				// 9.50 give a difference of 0.50 > 0. This is only a message: the price is kept
				// and recalculation continues.
				Object batchpriceObj=this.getPropertyValue("batchprice");
				BigDecimal batchprice=(BigDecimal)batchpriceObj;
				BigDecimal cyprice=batchprice.subtract(unitprice);
				if(cyprice.compareTo(BigDecimal.ZERO)>0){
					this.showMessage("提示", "销售价格小于批次价["+batchprice+"],请注意！");
				}
				// Recalculates the line total, net amount and batch profit from the new unit
				// price.
				reSetPriceAndCost("unitprice", unitprice);
			}
		} else if ("goodsqty".equals(propertyName)) {// 数量
			BigDecimal goodsqty = BigDecimal.ZERO;
			if (!ObjectHelper.isNULL(value)) {
				goodsqty = new BigDecimal(value + "");
				// A missing use-unit pack size counts as 1, so goodsuseqty equals goodsqty.
				Object usepacksizeObj=this.getPropertyValue("usepacksize");
				BigDecimal usepacksize = (BigDecimal) usepacksizeObj;
				if (ObjectHelper.isNULL(usepacksize))
					usepacksize = BigDecimal.ONE;				
				StPos stPos = (StPos) this.getPropertyValue("stPos");
				// For a whole-case location (goodsunitflag 1), the quantity must be an exact
				// multiple of the pack size. With packsize 12, a quantity of 30 leaves remainder
				// 6, so the quantity fields and total are zeroed and the handler returns before
				// the superclass; 36 passes.
				if (stPos != null && stPos.getPosid() != null) {
					Long goodsunitflag = stPos.getGoodsunitflag();
					// 如果是整件,则输入数量应该是包装量的整倍数
					if (goodsunitflag.equals(1L)) {
						BigDecimal packsize = (BigDecimal) this
								.getPropertyValue("goodsDetail.packsize");
						if (goodsqty.remainder(packsize).compareTo(
								new BigDecimal("0")) != 0) {
							this.showMessage("提示", "整件货位的出货数量必须是包装大小的整倍数！");
							this.setPropertyValueSilent("goodsuseqty", BigDecimal.ZERO);
							this.setPropertyValueSilent("goodsqty", BigDecimal.ZERO);
							this.setPropertyValueSilent("total_line", BigDecimal.ZERO);
							return;
						}
					}
				}
				// Totals are recomputed before the use-unit quantity is derived. goodsuseqty =
				// goodsqty / usepacksize uses exact division, e.g. 36 / 12 = 3; a quotient with no
				// finite decimal form, such as 10 / 3, makes BigDecimal.divide throw.
				reSetPriceAndCost("goodsqty", goodsqty);
				BigDecimal goodsuseqty=goodsqty.divide(usepacksize);
				this.setPropertyValueSilent("goodsuseqty", goodsuseqty);
				
				BigDecimal baseprice=(BigDecimal)this.getPropertyValue("baseprice");
				BigDecimal taxesunitprice=(BigDecimal)this.getPropertyValue("taxesunitprice");
				// The tax line total follows the new quantity only when a tax unit price is
				// already set, for example by getSaBasePrice.
				if(taxesunitprice!=null) {
					this.setPropertyValueSilent("taxes_total_line", DecimalHelper.multi(goodsqty, taxesunitprice, 2));						
				}
				BigDecimal refundprice=(BigDecimal)this.getPropertyValue("refundprice");
				// Keeps refundmoney in step with the quantity, using the same formula as the
				// refundprice branch.
				if(refundprice!=null) {
					this.setPropertyValue("refundmoney", DecimalHelper.multi(refundprice, goodsqty, 2));						
				}
				//当销售数量变化以后，需要校验一下是否有数量限制
				SalesShippingDtl sadtl=(SalesShippingDtl)this.getTmpFormObject();
				SalesShipping sadoc=sadtl.getSalesShipping();
				Long entryid=sadoc.getEntryid();
				Long goodsid= (Long)getPropertyValue("goodsid");
				
				String sql="select nvl(sa.maxsalseqty,0)maxsalesqty,nvl(contrlreason,'无')contrlreason from SA_SPEGOODS_CONTROL sa "
						+ "where sa.goodsid=:goodsid and sa.entryid=:entryid";
				Map params= new HashMap();
				params.put("goodsid", goodsid);
				params.put("entryid", entryid);
				List list=doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params,null);
				if(list.size()>0) {
					Map map=(Map)list.get(0);
					String contrlreason=(String)map.get("contrlreason");
					BigDecimal maxqty=(BigDecimal)map.get("maxsalesqty");
					if(maxqty.compareTo(goodsqty)==-1) {
						this.showMessage("提示", "货品ID【"+goodsid+"】因【"+contrlreason+"】限制最大单次销量为【"+maxqty+"】");
						return;
					}
				}
				
			}
		}else if ("goodsuseqty".equals(propertyName)) {// 使用单位数量
			BigDecimal goodsqty = BigDecimal.ZERO;
			if (!ObjectHelper.isNULL(value)) {
				Object usepacksizeObj=this.getPropertyValue("usepacksize");
				BigDecimal usepacksize = (BigDecimal) usepacksizeObj;
				if (ObjectHelper.isNULL(usepacksize))
					usepacksize = BigDecimal.ONE;				
				goodsqty = new BigDecimal(value.toString()).multiply(usepacksize) ;
				this.setPropertyValue("goodsqty",goodsqty);
				reSetPriceAndCost("goodsqty", goodsqty);
			}
		}else if ("usepacksize".equals(propertyName)) {// 使用单位包装
			BigDecimal goodsqty = BigDecimal.ZERO;
			if (!ObjectHelper.isNULL(value)) {
				Object goodsuseqtyObj=this.getPropertyValue("goodsuseqty");
				BigDecimal goodsuseqty = (BigDecimal) goodsuseqtyObj;
				if (ObjectHelper.isNULL(goodsuseqty))
					goodsuseqty = BigDecimal.ONE;				
				goodsqty = new BigDecimal(value.toString()).multiply(goodsuseqty) ;
				try {
					this.setPropertyValueSilent("goodsqty",goodsqty);
				} catch (Exception e) {
					e.printStackTrace();
				}
				this.setPropertyValueSilent("goodsqty",goodsqty);
				reSetPriceAndCost("goodsqty", goodsqty);
			}
		}else if ("discount".equals(propertyName)) { //折扣率1==没折扣
			BigDecimal discount = BigDecimal.ZERO;
			if(!ObjectHelper.isNULL(value)){
				discount = new BigDecimal(value + "");
				reSetPriceAndCost("discount", discount);
			}
		}else if ("total_line".equals(propertyName)) { // 行金额
			BigDecimal total_line = BigDecimal.ZERO;
			if(!ObjectHelper.isNULL(value)){
				total_line = new BigDecimal(value + "");
				reSetPriceAndCost("total_line", total_line);
			}
		}else if("batchNumber".equals(propertyName)) {// 当前批次
			if (value==null) {
				return ;
			}
			BatchNumber batchNumber = (BatchNumber) value;
			BigDecimal unitprice=batchNumber.getUnitprice();
			try {
				this.setPropertyValue("batchprice", unitprice);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		super.onValueChanged(propertyName, value, oldValue);
	}
	
	/**
	 * 判断当前货品是否为输液
	 * @param goods
	 */
	private void getisisinfusion(Goods goods){
		if(goods!=null&&goods.getGoodsid()!=null){
			Long goodsid = goods.getGoodsid();
			String sql = "select g.isinfusion isinfu from pub_goods g  where g.goodsid="+goodsid;
			List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql, null, null);
			if(list!=null&&list.size()>0&&list.get(0)!=null){
				Map map  = (Map) list.get(0);
				BigDecimal isinfusions=(BigDecimal) map.get("ISINFU");
				if(isinfusions!=null){
					Long isinfusion = isinfusions.longValue();
					this.setPropertyValueSilent("goods.isinfusion", isinfusion);	
				}
			}			
		}
	}
	
	/**
	 * 检查数量是否是最小销售数量的整倍数
	 * @param qty
	 * @param goodsid
	 * @return
	 */
	private boolean checkCount(BigDecimal qty,Long goodsid){
		String hql= "from EntryGoods as goods where goodsid =:goodsid and entryid=:entryid";
		Map params = new HashMap();
		params.put("goodsid", goodsid);
		SalesShippingDtl sadtl=(SalesShippingDtl)this.getTmpFormObject();
		SalesShipping sadoc=sadtl.getSalesShipping();
		Long entryid=sadoc.getEntryid();
		params.put("entryid", entryid);
		List<EntryGoods> goodsList = doQueryOnClient(
				EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,EntryGoods.class);
		if(ObjectHelper.isNULL(goodsList)|| goodsList.size()<1) return true;
		BigDecimal leastsaleqty = goodsList.get(0).getLeastsaleqty();
		if(leastsaleqty != null){
			if(qty.remainder(leastsaleqty).compareTo(BigDecimal.ZERO) != 0){
				this.showMessage("提示", "数量必须是最小销售数量("+leastsaleqty+")的整倍数！");
				this.requestFocus("goodsqty");
				return false;
			}
		}
		return true;
	}
	
	/**
	 * 判断使用单位
	 * @param goods
	 */
	private void getGoodsUseUnit(Goods goods){
		if(goods!=null&&goods.getGoodsid()!=null){
			Long goodsid=goods.getGoodsid();
			String hql = "from GoodsUnit as goodsunit where nvl(goodsunit.baseflag,0) =1 and goodsunit.goodsid =:goodsid";

			Map params = new HashMap();
			params.put("goodsid", goodsid);
			List list = doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,GoodsUnit.class);
			if(list!=null&&list.size()>0&&list.get(0)!=null){
				GoodsUnit goodsunit = (GoodsUnit) list.get(0);
				this.setPropertyValueSilent("goodsuseunit", goodsunit.getGoodsunit());
				this.setPropertyValueSilent("usepacksize", goodsunit.getBaseunitqty());
				this.setPropertyValueSilent("goodsuseqty", goodsunit.getBaseunitqty());
			}
		}
	}
	
	/**
	 * 查询该客户该货品的最近销售价并设置
	 * @param goods：货品
	 */
	private void getLastCustomerSaPrice(Goods goods) {
		try {
			SalesShippingDtl salesShippingDtl= (SalesShippingDtl) this.getTmpFormObject();
			SalesShipping salesShipping = salesShippingDtl.getSalesShipping();
			Customer customer = salesShipping.getCustomer();
			Entry entry = salesShipping.getEntry();
			if(customer==null||customer.getCustomid()==null
					||entry==null||entry.getEntryid()==null||goods==null||goods.getGoodsid()==null){
				return;
			}
			String hql = new StringBuilder(" from ").append(LastCustomerPrice.class.getName()).append(" as o ")
					.append(" where o.entryid=:entryid ")
					.append(" and o.customid=:customid ")
					.append(" and o.goodsid=:goodsid").toString();
			Map params = new HashMap();
			params.put("entryid", entry.getEntryid());
			params.put("customid", customer.getCustomid());
			params.put("goodsid", goods.getGoodsid());
			List<LastCustomerPrice> lastCustomerPriceList=doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql, params,LastCustomerPrice.class);
			if(!ObjectHelper.isNULL(lastCustomerPriceList)){
				LastCustomerPrice lastCustomerPrice=lastCustomerPriceList.get(0);
				BigDecimal customlastprice = lastCustomerPrice.getLastsaprice();
				setPropertyValue("lastunitprice",customlastprice);
	        }
			
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());
		}
	}
	
	/**
	 * @param goods
	 */
	private void reSetGoodsDetailInfos(Goods goods){
		try {
			this.resetProperty("goodsDetail");
		} catch (Exception e) {
			e.printStackTrace();
		}
		//只有货品有效时才查询包装
		if(!ObjectHelper.isNULL(goods)&&goods.getGoodsid()>=0){
			Long goodsid = goods.getGoodsid();
			String hql = " from " + GoodsDetail.class.getName()
					+ " as o where o.goodsid =:goodsid ";
			Map params = new HashMap();
			params.put("goodsid", goodsid);
			List<GoodsDetail> goodsDetailList = doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,null);
			//如果没有找到对应GoodsDetail，则清空
			if(ObjectHelper.isNULL(goodsDetailList)){
				this.resetProperty("goodsDetail");
			}
			//如果找到了一条记录，则直接取值
			else if(goodsDetailList.size()==1){
				GoodsDetail goodsDetail=goodsDetailList.get(0);
				if (!ObjectHelper.isNULL(goodsDetail)){
					this.setPropertyValue("goodsDetail", goodsDetail);
				}
			}
			//如果有多个物品，则需要让用户选择一个
			else if(goodsDetailList.size()>1){
				GoodsDetailPicker goodsDetailPicker=new GoodsDetailPicker();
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
				List<GoodsDetail> reultList = goodsDetailPicker.getReultList();
				//如果没有显示的结果
				if(ObjectHelper.isNULL(reultList)){
					return;
				}
				GoodsDetail goodsDetail=reultList.get(0);
				if (!ObjectHelper.isNULL(goodsDetail)){
					this.setPropertyValue("goodsDetail", goodsDetail);
				}
			}
		}		
	}
	
	
	/**
	 * 当价格、数量、折扣、行金额等输入修改的时候的一个自动对齐机制
	 * 
	 * @param changeType：变化的字段
	 * @param value：新值
	 */
	private void reSetPriceAndCost(String changeType, Object value) {
		SalesShippingDtl sadtl=(SalesShippingDtl)this.getTmpFormObject();
		//空值取默认值
		BigDecimal unitprice=sadtl.getUnitprice();
        BigDecimal batchprice=sadtl.getBatchprice();
        if (ObjectHelper.isNULL(unitprice)){
            unitprice=BigDecimal.ZERO;
        }
        if(ObjectHelper.isNULL(batchprice)){
            batchprice=unitprice;
        }
        BigDecimal goodsqty=sadtl.getGoodsqty();
        if (ObjectHelper.isNULL(goodsqty)){
            goodsqty=BigDecimal.ZERO;
        }
        BigDecimal discount=sadtl.getDiscount();
        if (ObjectHelper.isNULL(discount)){
            discount=BigDecimal.ONE;
        }
        BigDecimal taxrate=sadtl.getTaxrate();
        if(ObjectHelper.isNULL(taxrate)){
        	taxrate=BigDecimal.ZERO;
        }
		
        // The new type's price times the quantity gives the total, e.g. 12.5 × 4 = 50. The net
        // amount is then computed from total_line read back from the form object.
        if (changeType.equals("priceType.opcode")) {
        	if (unitprice == null || goodsqty == null || discount == null) return;
        	setPropertyValueSilent("total_line", ((BigDecimal)value).multiply(goodsqty)); //行金额
        	reSetNotaxmoney(sadtl.getTotal_line(), taxrate); //不含税金额
            if(batchprice!=null){
        		reSetLotgross(sadtl.getTotal_line(), taxrate, unitprice, batchprice,goodsqty);
        	}
        } else if (changeType.equals("unitprice")) {
        	if (goodsqty == null || discount == null || value == null) return;
        	setPropertyValueSilent("total_line", ((BigDecimal)value).multiply(goodsqty)); //行金额
        	reSetNotaxmoney(sadtl.getTotal_line(), taxrate); //不含税金额
            if(batchprice!=null){
        		reSetLotgross(sadtl.getTotal_line(), taxrate, unitprice, batchprice,goodsqty);
        	}
        } else if (changeType.equals("goodsqty")) {
        	if (unitprice == null || discount == null || value == null) return;
        	setPropertyValueSilent("total_line", unitprice.multiply((BigDecimal)value)); //行金额
        	reSetNotaxmoney(sadtl.getTotal_line(), taxrate); //不含税金额
        	if(batchprice!=null){
        		reSetLotgross(sadtl.getTotal_line(), taxrate, unitprice, batchprice,goodsqty);
        	}
        } else if (changeType.equals("discount")) { 
        	if (unitprice == null || goodsqty == null || value == null) return;
        	Object oldunitpriceObj = this.getPropertyValue("oldunitprice");
        	BigDecimal newUnitprice = BigDecimal.ZERO;
        	if(!ObjectHelper.isNULL(oldunitpriceObj)){
        		newUnitprice = new BigDecimal(oldunitpriceObj.toString()).multiply((BigDecimal)value);
        	}else{
        		newUnitprice = unitprice.multiply((BigDecimal)value);
        	}
        	setPropertyValueSilent("unitprice", newUnitprice);
        	setPropertyValueSilent("total_line", newUnitprice.multiply(goodsqty)); //行金额
        	reSetNotaxmoney(newUnitprice.multiply(goodsqty), taxrate); //不含税金额
        	if(batchprice!=null){
        		reSetLotgross(sadtl.getTotal_line(), taxrate, unitprice, batchprice,goodsqty);
        	}
        } else if (changeType.equals("total_line")) {
        	// Unit price = total / quantity by exact division, e.g. 90 / 5 = 18. A zero quantity,
        	// or a quotient with no finite decimal form, makes divide throw.
        	if (goodsqty == null || discount == null || value == null) return;
        	unitprice = ((BigDecimal)value).divide(goodsqty); //单价
        	setPropertyValueSilent("unitprice", unitprice);
        	//销售价格变化时改一下折扣，以销售价格变化为准
        	Object oldunitpriceObj = this.getPropertyValue("oldunitprice");
        	if(!ObjectHelper.isNULL(oldunitpriceObj)){
        		discount = unitprice.divide(new BigDecimal(oldunitpriceObj.toString()),2,BigDecimal.ROUND_HALF_UP);
        	}else{
        		discount = BigDecimal.ZERO;
        	}
        	
        	setPropertyValueSilent("discount", discount);
        	reSetNotaxmoney((BigDecimal)value, taxrate); //不含税金额
        	if(batchprice!=null){
        		reSetLotgross(sadtl.getTotal_line(), taxrate, unitprice, batchprice,goodsqty);
        	}
        }
	}

	/**
	 * 设置批次毛利,毛利率
	 * @param total_line
	 * @param taxrate
	 * @param unitprice
	 * @param batchprice
	 * @param goodsqty
	 */
	private void reSetLotgross(BigDecimal total_line,BigDecimal taxrate,BigDecimal unitprice,BigDecimal batchprice
			,BigDecimal goodsqty){
		if(ObjectHelper.isNULL(total_line)||ObjectHelper.isNULL(taxrate)||ObjectHelper.isNULL(unitprice)||ObjectHelper.isNULL(goodsqty)
				||total_line.compareTo(BigDecimal.ZERO)==0||goodsqty.compareTo(BigDecimal.ZERO)==0){
			return ;
		}
		BigDecimal batchprofit = unitprice.subtract(batchprice).multiply(goodsqty).setScale(2,BigDecimal.ROUND_HALF_UP);
		BigDecimal lotgrossrate =batchprofit.divide(total_line,6);
		setPropertyValueSilent("lotgross", batchprofit); //批次毛利
		setPropertyValueSilent("lotgrossrate", lotgrossrate); //批次毛利率
	}
	
	/**
	 * 设置不含税金额
	 */
	private void reSetNotaxmoney(BigDecimal total_line,BigDecimal taxrate){
		if(!ObjectHelper.isNULL(total_line) && !ObjectHelper.isNULL(taxrate)){
			BigDecimal add = BigDecimal.ONE.add(taxrate);
			setPropertyValueSilent("notaxmoney", total_line.divide(add, 2)); //不含税金额
		}
		
    }
	
	/**
	 * 调用远程方法按价格类型取价
	 * @param newValue 当前为新的赋值目标
	 * @return 返回一个成功取到的价格
	 */
	private BigDecimal getPriceInfoOnPriceTypeChange(Object newValue){
		BigDecimal retPrice = null;
		if(!ObjectHelper.isNULL(newValue)){
			SalesShippingDtl sadtl=(SalesShippingDtl)this.getTmpFormObject();
			SalesShipping sadoc=sadtl.getSalesShipping();
			try {
				Long entryid=sadoc.getEntryid();
				Long goodsid=sadtl.getGoodsid();
				PriceType priceType = (PriceType) newValue;
				if(priceType != null 
						&& priceType.getPriceid() != null
						&& entryid!=null
						&& goodsid!=null){
					Courier reqCourier = new Courier();
					reqCourier.addObject("priceid", priceType.getPriceid());
					reqCourier.addObject("entryid", entryid);
					reqCourier.addObject("goodsid", goodsid);
					EOTReqHelper reqHelper = new EOTReqHelper();
					Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver",
							"salesShipping_getPriceWithPriceType");
					Map<String, Object> paramMap = respCourier.getParamMap();
					boolean result = (Boolean) paramMap.get("result");
					if (result) {
						BigDecimal price = (BigDecimal) paramMap.get("price");
						retPrice = price;
						//静默设置单价和原单价
						this.setPropertyValueSilent("unitprice", price);
						this.setPropertyValueSilent("oldunitprice",price);
						return retPrice; //取价成功
					} else {
						String message = (String) paramMap.get("message");
						JOptionPane.showMessageDialog(null, message);
						return retPrice; //取价失败
					}
				}else{
					return null;
				}
			} catch (Exception ex) {
				ex.printStackTrace();
				return retPrice;
			}
		}
		return retPrice;
	}
	
	/**
	 * 货品选择时执行回调校验
	 * 
	 * @param pickerName
	 * @param pickerRow
	 * @param pickerTable
	 * @return
	 */
	public boolean callbackCheckResult(String pickerName, int pickerRow, PickerTable pickerTable) {
		if (pickerName.equals("goods.opcode")) {
			Object selectedModel = pickerTable.getSelectedModel();
			return checkLicenseWithGoods(selectedModel);
		}
		return super.callbackCheckResult(pickerName, pickerRow, pickerTable);
	}
	
	/**
	 * Adds extra filter conditions to each picker's query; the {alias} text in the SQL fragments
	 * refers to the picked table. Fields that are not handled, and detail or unit pickers with no
	 * goods chosen yet, get the superclass's list.
	 */
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		SalesShippingDtl sadtl=(SalesShippingDtl)this.getTmpFormObject();
		SalesShipping sadoc=sadtl.getSalesShipping();
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		if ("goods.opcode".equals(fieldName)) {
			
			Stset stset=sadoc.getStset();
			// Without a storage-account set the goods picker gets an always-false "1=2" condition,
			// so it lists nothing until the user fills in the document.
			if(stset==null){
				this.showMessage("提示", "请选择发货保管帐集合");
				HighQuery query = new HighQuery();
				query.setProperties("sql_wheres");
				query.setValue1(" 1=2 ");
				query.setSelect(true);
				querylist.add(query);	
				return querylist;
			}	
			Long stsetid=stset.getStsetid();
			Long entryid=ErpClientUserManager.getEntry().getEntryid();
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			// Limits stock rows to storages in the chosen set that have positive Busiqty. It also
			// limits them to the logged-in user's entry, not the document's entry.
			query.setValue1("{alias}.storageid in (select storageid from bms_st_set_dtl dd where dd.stsetid = " + stsetid+ ") "
					+" and {alias}.Busiqty>0");
			query.setSelect(true);
			querylist.add(query);			
			if(entryid!=null){
				query = new HighQuery();
				query.setProperties("storage.entry.entryid");
				query.setType("=");
				query.setValue1(entryid);
				query.setSelect(true);
				query.setClassType(Long.class);			
				querylist.add(query);
			}
			return querylist;
		}else if("goodsDetail.goodsdtlid".equals(fieldName)||"goodsdtlid".equals(fieldName)){
			Object goodsidObj = this.getPropertyValue("goods.goodsid");
			if(!ObjectHelper.isNULL(goodsidObj)){
				// A goods id of -1 gets only the superclass's conditions, without the goods
				// filter.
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
			}													
		}else if("goodsuseunit".equals(fieldName)){
			Object goodsidObj = this.getPropertyValue("goods.goodsid");
			if(!ObjectHelper.isNULL(goodsidObj)){
				Long goodsid = Long.valueOf(goodsidObj.toString());
				// Unit picker: only this goods's units whose goods detail is not in usestatus 0 or
				// 2.
				String wheres = " {alias}.goodsid ="+goodsid+" and not exists (select 1 from pub_goods_detail t where"
						+" t.goodsdtlid ={alias}.goodsdtlid and t.usestatus in(0,2))";
				final HighQuery query = new HighQuery();
				query.setProperties("sql_wheres");
				query.setValue1(wheres);
				query.setType("=");
				query.setClassType(Object.class);
				query.setSelect(true);
				querylist.add(query);	
				return querylist;
			}	
		}else if("priceType.opcode".equals(fieldName)){
			// The price-type picker lists only types with workflag 1.
			final HighQuery highQuery = new HighQuery();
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
	 * 在物品有需要改变的时候，调用该方法会自动提取变化过的物品的各种价格
	 * @param value 当前物品对象
	 */
	private void getPriceInfo(Object value) {
		SalesShippingDtl sadtl = (SalesShippingDtl) this.getTmpFormObject();
		SalesShipping sadoc=sadtl.getSalesShipping();
		try {
			Long customid=sadoc.getCustomid();
			Long agentid=sadoc.getAgentid();
			Long entryid=sadoc.getEntryid();
			if (agentid==null){
				agentid=-1L;
			}
			Goods goods = (Goods) value;
			if (customid == null || entryid == null || goods == null
					|| goods.getGoodsid() == null)
			{
				return;
			}
			if(lastunitpriceFirst==null){
				this.lastunitpriceFirst = this.getSubSysParam(this.getSubsystemid(), "lastunitpriceFirst");
			}
			//设置价格信息
			SaPriceHelper.getSaPrice(customid,agentid,entryid, goods.getGoodsid(), this,this.lastunitpriceFirst);
			sadtl.setGoodsuseunit(goods.getGoodsunit());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 始终返回null
	 */
	public LastCustomerPrice getLastPrice(){
		return null;
	}
	/**
	 * 把代理商为该货品指定的医院名称写入明细备注
 	 * @param goods 当前物品对象
	 */
	public void gethispotial(Goods goods) {
		Long goodsid=goods.getGoodsid();
		SalesShippingDtl sadtl = (SalesShippingDtl) this.getTmpFormObject();
		SalesShipping sadoc=sadtl.getSalesShipping();
		
		try {
			Agent agent=sadoc.getAgent();
			if(agent!=null&&agent.getAgentid()!=null) {
				Long agentid=agent.getAgentid();
				String sql="select ag.hospitalname from bms_agent_def_goods ag "
						+"where ag.goodsid=:goodsid and ag.agentid=:agentid";
				Map params= new HashMap();
				params.put("goodsid", goodsid);
				params.put("agentid", agentid);
				List list =doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params,null);
					StringBuffer sb = new StringBuffer();
				if(list!=null&&list.size()>0) {
					for (int i = 0; i < list.size(); i++) {
						Map map=(Map)list.get(i);
						String companyname=(String)map.get("HOSPITALNAME");
						if(companyname!=null&&!companyname.equals("")) {
							sb.append(companyname);
							sb.append(";");	
						}	
					}
					this.setPropertyValueSilent("dtlmemo", sb.toString());	
				}	
			}
			
		} catch (Exception e) {
			logger.error(e.getMessage());
			e.printStackTrace();
		}
	}
	/**
	 * 选定物品后设置默认使用单位，并检查是否已录入客户
	 * @param row
	 */
	public void checkGoods(int row) {
		getLastPrice();
		Object goodsunit =this.getPropertyValue("goods.goodsunit");
		this.setPropertyValue("goodsuseunit",goodsunit);	
		SalesShippingDtl sadtl= (SalesShippingDtl) this.getTmpFormObject();
		SalesShipping sadoc=sadtl.getSalesShipping();
			Customer customer=sadoc.getCustomer();
			if(customer==null||customer.getCustomid()<0){
				this.showMessage("提示", "请先录入客户");
				this.resetProperty("goods");
				return ;
			}
	}
	/**
	 * 经营资质检查
	 * 当实体中的物品对象发生变化的时候触发
	 * 业务含义１：如果业务不过，将物品对象重置
	 * @param newValue
	 * @return 
	 */
	public boolean checkLicenseWithGoods(Object newValue) {
		if(ObjectHelper.isNULL(newValue)){
			return false;
		}
		//当前新增物品的经营范围
		SalesShippingDtl sadtl = (SalesShippingDtl) this.getTmpFormObject();
		SalesShipping sadoc=sadtl.getSalesShipping();
		try {
			Long entryid=sadoc.getEntryid();
			Long customid =sadoc.getCustomid();
			StQtyLst stQtyLst=(StQtyLst)newValue;
			Goods goods=stQtyLst.getGoods();
			Courier reqCourier = new Courier();
			reqCourier.addObject("customid", customid);
			reqCourier.addObject("goodsid", goods.getGoodsid());
			reqCourier.addObject("entryid", entryid);
			EOTReqHelper reqHelper = new EOTReqHelper();
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver",
					"salesShipping_checkLicenseWithGoods");
			Map<String, Object> paramMap = respCourier.getParamMap();
			boolean result = (Boolean) paramMap.get("result");
			if(result){
				String message=(String) paramMap.get("message");
				if(message!=null&&message.length()>0){
					this.showMessage("提示", message);
				}
				return true;
			}else{
				String message=(String) paramMap.get("message");
				this.showMessage("提示", message);
				sadtl.setGoods(null);
				return false;
			}
		} catch (Exception e) {
			this.showMessage("提示",e.getMessage());
			sadtl.setGoods(null);
			return false;
		}		
	}
	/**
	 * 判断当前货品是否为精神麻黄等特殊管控药品，自提的时候不能选择
	 * @param goodsid
	 * @return
	 */
	public boolean checkTakeEntrust(Long goodsid) {
		try{
			String hql = "from Goods as goods where goodsid =:goodsid";
			Map params = new HashMap();
			params.put("goodsid", goodsid);
			List goodsList = doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,
					Goods.class);
		if(goodsList != null && goodsList.size() > 0){
				Goods goods = (Goods) goodsList.get(0);
				//对于二类精神药品,含麻黄碱类的制剂不能零散发货
				Long specialcontrol = goods.getSpecialcontrol();
				if(specialcontrol!=null&&specialcontrol.equals(1L)){
					this.showMessage("提示", "【" + goods.getGoodsname()
							+ "】为二类精神药品，发货方式不能为“自提”！");
					return false;
				} else if (specialcontrol!=null&&specialcontrol.equals(2L)) {
					this.showMessage("提示", "【" + goods.getGoodsname()
							+ "】为含麻黄碱药品，发货方式不能为“自提”！");
					return false;
				} else if (specialcontrol!=null&&specialcontrol.equals(3L)){
					this.showMessage("提示", "【" + goods.getGoodsname()
							+ "】为蛋白同化制剂药品，发货方式不能为“自提”！");
					return false;
				}
				return true;
			} else {
				return true;
			}
		}catch (Exception e) {
			this.showMessage("提示", e.getMessage());
			return false;
		}
	}
	
	/**
	 * 判断新选中的货品和原来的货品之间的替代关系
	 * @param existsGoods（新货品）
	 * @param goodsid（原货品）
	 * @return
	 */
	public boolean cheackSpecialcontrol(Long existsGoods, Long goodsid) {
			if (ObjectHelper.isNULL(existsGoods)) {
				return true;
			} else {
				if (ObjectHelper.isNULL(goodsid)) {
					return false;
				}
				Courier reqCourier = new Courier();
				reqCourier.addObject("existsGoods", existsGoods);
				reqCourier.addObject("goodsid", goodsid);
				EOTReqHelper reqHelper = new EOTReqHelper();
				Courier respCourier = reqHelper.sendRequest(reqCourier,
						"eotserver",
						"salesShippingDtl_cheackSpecialcontrol");
				Map<String, Object> paramMap = respCourier.getParamMap();
				boolean result = (Boolean) paramMap.get("result");
				if (!result) {
					String message = (String) paramMap.get("message");
					this.showMessage("提示", message);
					return false;
				} else {
					return true;
				}
			}
		}

	    /**
	     * Server check of the goods against the document's customer, entry and entrusted person,
	     * which is sent under the key "saentrustmanid". Unlike the licence checks, a failure does
	     * not clear the goods.
	     */
	    public boolean checkWithGoods(Long existsGoods,SalesShipping salesShipping){
	        if(ObjectHelper.isNULL(existsGoods)){
	            return false;
	        }
	        try {
	            Long customid=salesShipping.getCustomid();
	            Long entryid=salesShipping.getEntryid();
	            Long saentrustmanid=salesShipping.getSuentrustmanid();
	            Courier reqCourier = new Courier();
	            reqCourier.addObject("customid", customid);
	            reqCourier.addObject("goodsid", existsGoods);
	            reqCourier.addObject("entryid", entryid);
	            reqCourier.addObject("saentrustmanid", saentrustmanid);
	            EOTReqHelper reqHelper = new EOTReqHelper();
	            Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver",
	            "salesShipping_checkEntrustGoods");
	            Map<String, Object> paramMap = respCourier.getParamMap();
	            boolean result = (Boolean) paramMap.get("result");
	            if(result){
	                String message=(String) paramMap.get("message");
	                if(message!=null&&message.length()>0){
	                    this.showMessage("提示",message);
	                }
	                return true;
	            }else{
	                String message=(String) paramMap.get("message");
	                this.showMessage("提示", message);
	                return false;
	            }
	        } catch (Exception e) {
	            this.showMessage("提示", e.getMessage());
	            return false;
	        }
	    }
	/**
	 * 由后台进行经营资质检查
	 * @param goodsid
	 * @return
	 */
	public boolean checkLicenseWithGoods(Long goodsid){
		if(ObjectHelper.isNULL(goodsid)){
			return false;
		}
		SalesShippingDtl sadtl=(SalesShippingDtl)this.getTmpFormObject();
		SalesShipping sadoc=sadtl.getSalesShipping();
		try {
			Long entryid=sadoc.getEntryid();
			Long customid =sadoc.getCustomid();
			Long agentid = sadoc.getAgentid();
			Courier reqCourier = new Courier();
			reqCourier.addObject("customid", customid);
			reqCourier.addObject("goodsid", goodsid);
			reqCourier.addObject("entryid", entryid);
			reqCourier.addObject("agentid", agentid);
			EOTReqHelper reqHelper = new EOTReqHelper();
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver",
					"salesShipping_newcheckLicenseWithGoods");
			Map<String, Object> paramMap = respCourier.getParamMap();
			boolean result = (Boolean) paramMap.get("result");
			if(result){
				String message=(String) paramMap.get("message");
				if(message!=null&&message.length()>0){
					this.showMessage("提示", message);
				}
				return true;
			}else{
				String message=(String) paramMap.get("message");
				this.showMessage("提示", message);
				sadtl.setGoods(null);
				return false;
			}
		} catch (Exception e) {
			this.showMessage("提示",e.getMessage());
			sadtl.setGoods(null);
			return false;
		}		
	}
	/**
	 * 检查数据的有效性，如果确实成功，则返回true,否则返回false;
	 */
	@Override
	public boolean onCheck() {
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		Object goodsopcodeObj = this.getPropertyValue("goods.opcode");
		Object goodsnameObj = this.getPropertyValue("goods.goodsname");
		Object goodsidObj = this.getPropertyValue("goods.goodsid");
		if (ObjectHelper.isNULL(goodsopcodeObj)
				|| ObjectHelper.isNULL(goodsnameObj)
				|| ObjectHelper.isNULL(goodsidObj)) {
			this.showMessage("提示", "货品信息不能为空！");
			return false;
		}
		BigDecimal goodsqty = (BigDecimal) this.getPropertyValue("goodsqty");
		SalesShippingDtl sadtl=(SalesShippingDtl)this.getTmpFormObject();
		// The minimum-sale multiple is checked before the positive-quantity test below.
		boolean isNum = checkCount(goodsqty,sadtl.getGoodsid());
		if(!isNum){
			return false;
		}
		// The quantity must be positive. When busiqty is present it must not be exceeded, e.g. 120
		// against 100 fails.
		if (goodsqty == null || "".equals(goodsqty)
				|| new BigDecimal(goodsqty.toString()).compareTo(BigDecimal.ZERO) <= 0) {
			this.showMessage("提示", "基本单位数量必须大于零");
			return false;
		} else {
			Object busiqty=this.getPropertyValue("busiqty");
			if(busiqty!=null) {
				BigDecimal busiQty = (BigDecimal)busiqty;
				if ((goodsqty.compareTo(busiQty) > 0))
				{
					this.showMessage("提示", "数量超出库存数量，请修改！");
					return false;
				}	
			}
		}
		Object priceTypeOpcodeObj= this.getPropertyValue("priceType.opcode");
		if (ObjectHelper.isNULL(priceTypeOpcodeObj)
				) {
			this.showMessage("提示", "价格类型信息不能为空！");
			return false;
		}
		BigDecimal unitprice = (BigDecimal) this.getPropertyValue("unitprice");
		try {
			// With parameter sa0 equal to "1" a zero price is allowed; otherwise the price must be
			// strictly positive. A failed parameter lookup is printed and the price check is
			// skipped.
			String sa0=this.getSubSysParam(entryid, "sa0");
			if(ObjectHelper.isNULL(sa0)||!sa0.equals("1")){
				if (unitprice == null || "".equals(unitprice)|| new BigDecimal(unitprice.toString()).compareTo(BigDecimal.ZERO) <= 0) {
					this.showMessage("提示", "要求单价必须大于零");
					return false;
				}
			}else{
				if(unitprice==null || "".equals(unitprice) || new BigDecimal(unitprice.toString()).compareTo(BigDecimal.ZERO)<0){
					this.showMessage("提示", "单价不允许小于0");
					return false;
				}
			}		
		} catch (Exception e) {
			e.printStackTrace();
		}
		//校验最低售价
		BigDecimal lowestPrice=(BigDecimal)this.getPicker().getGoodsQtyOtherInfoForm().getPropertyValue("lowestPrice");
		if(!ObjectHelper.isNULL(lowestPrice)) {
			if(unitprice.compareTo(lowestPrice)==-1) {
				this.showMessage("提示", "要求单价必须大于最低售价");
				return false;
			}
		}
		// The agent defaults to -1 and the supplier (the batch's companyid) to 0. These match the
		// nvl defaults in the policy query, so policies with a null agent or supplier match lines
		// that have none.
		Long agentid = sadtl.getAgentid()==null?-1L:sadtl.getAgentid().longValue();
		Long batchid = sadtl.getBatchid();
		Long supplyid=0L;
		String batchhql = "From BatchNumber  as  s  where s.batchid="+batchid;
		List batchList = doQueryOnClient(
				EOTConstant.QUERY_STRING_TYPE_HQL, batchhql, null,BatchNumber.class);
		if(batchList != null && batchList.size() > 0) {
			BatchNumber batch = (BatchNumber)batchList.get(0);
			supplyid = batch.getCompanyid()==null?0L:batch.getCompanyid().longValue();
		}
		
		Long goodsid= sadtl.getGoodsid();
		SalesShipping sadoc=sadtl.getSalesShipping();
		Long customid = sadoc.getCustomid();		
		// The first active SaHighSet matching goods, entry, customer, supplier and agent fixes the
		// price. compareTo is used, so 10 and 10.00 count as equal, while any other price is
		// rejected.
		String hql = "From SaHighSet  as  s  where s.goodsid="+goodsid+" and  s.usestatus=1 "+
					"and entryid="+entryid+" and s.customid="+sadoc.getCustomid()+" and nvl(s.supplyid,0)="+supplyid+
					" and nvl(s.agentid,-1)="+agentid;
		List saHighList = doQueryOnClient(
				EOTConstant.QUERY_STRING_TYPE_HQL, hql, null,SaHighSet.class);
		if (saHighList.size()>0){
			SaHighSet saHighSet=(SaHighSet)saHighList.get(0);
			BigDecimal sunitprice = saHighSet.getSalesprice();
			if(sunitprice.compareTo(unitprice)!=0){
				this.showMessage("提示", "销售价格("+unitprice+")与政策价格["+sunitprice+"]不符！");
				return false;
			}
		}
		try {
			// With qx_project "1", a matching SahighDtl also fixes the price, and the line must
			// carry a non-zero project; a null project counts as 0.
			String qx_project = this.getSubSysParam(entryid, "qx_project");
			if(qx_project!=null&&qx_project.equals("1")){
			String qxhql = "From SahighDtl  as  s  where s.goodsid="+goodsid+" and  s.usestatus=1 "+
				"and s.entryid="+entryid+" and s.customid="+sadoc.getCustomid()+
				" and nvl(s.agentid,-1)="+agentid;
			List qxsaHighList = doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, qxhql, null,SahighDtl.class);
			if (qxsaHighList.size()>0){
				SahighDtl sahighDtl=(SahighDtl)qxsaHighList.get(0);
				BigDecimal qunitprice = sahighDtl.getSalesprice();
				if(qunitprice.compareTo(unitprice)!=0){
					this.showMessage("提示", "销售价格("+unitprice+")与政策价格["+qunitprice+"]不符！");
					return false;
				}
				Long project=(Long)this.getPropertyValue("project")==null?0L:(Long)this.getPropertyValue("project");
				if(project.equals(0L)) {
					this.showMessage("提示", "项目为空，请重新选择销售品种");
					return false;
				}
			}
			}	
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Null, the three listed string forms and negative values are rejected.
		Object discount = this.getPropertyValue("discount");
		if (discount == null || discount.equals("") || discount.equals("0")
				|| discount.equals("0.00")) {
			this.showMessage("提示", "折扣不能为空，必须输入0到1之间的数");
			return false;
		} else if (new BigDecimal(discount.toString()).compareTo(BigDecimal.ZERO) < 0) {
			this.showMessage("提示", "折扣不能小于零");
			return false;
		}
		
		Long goodsdtlid = (Long) this
				.getPropertyValue("goodsDetail.goodsdtlid");
		
		// The goods detail (package) id must be present and non-negative.
		if (goodsdtlid == null || goodsdtlid < 0) {
			this.showMessage("提示", "货品包装ID必须录入！");
			return false;
		} else {
			Long salerid = sadoc.getSalerid();
			
			//校准质控检查
			try {
				// The reagent check only reminds the user: a true result shows a message, and
				// neither it nor an exception stops the check.
				Courier reqCourier = new Courier();
				reqCourier.addObject("customid", customid);
				reqCourier.addObject("goodsid", goodsid);
				reqCourier.addObject("entryid", entryid);
				reqCourier.addObject("agentid", agentid);
				EOTReqHelper reqHelper = new EOTReqHelper();
				Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver",
						"salesShippingDtl_checkNewReagent");
				Map<String, Object> paramMap = respCourier.getParamMap();
				boolean result = (Boolean) paramMap.get("result");
				if(result){
					this.showMessage("提示", "请提前开校准质控!");
				}
			} catch (Exception e) {
				this.showMessage("提示",e.getMessage());
			}
			
			//本月开票频率及单次最大销售数量检查
			try {
				// A true result means this month's invoicing frequency is over the limit. That,
				// and a quantity above maxsalseqty (e.g. 150 against 100), blocks only when
				// maxsalseqtyControl is "1"; otherwise the first just shows a message.
				Courier reqCourier = new Courier();
				reqCourier.addObject("customid", customid);
				reqCourier.addObject("goodsid", goodsid);
				reqCourier.addObject("entryid", entryid);
				reqCourier.addObject("salerid", salerid);
				EOTReqHelper reqHelper = new EOTReqHelper();
				Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver",
						"salesShippingDtl_checkFrequency");
				Map<String, Object> paramMap = respCourier.getParamMap();
				boolean result = (Boolean) paramMap.get("result");
				Long setcount=(Long)paramMap.get("setcount");
				Long nowcount =(Long)paramMap.get("nowcount");
				BigDecimal maxsalseqty=(BigDecimal)paramMap.get("maxsalseqty");
				String maxsalseqtyControl = this.getSubSysParam(this.getSubsystemid(), "maxsalseqtyControl");
				if(result){
					this.showMessage("提示", "本月开票频率【"+nowcount+"】已超过设定频率【"+setcount+"】!");
					if(maxsalseqtyControl!=null&&maxsalseqtyControl.equals("1")) return false;
				}
				if(maxsalseqty!=null&&maxsalseqtyControl!=null&&maxsalseqtyControl.equals("1")) {
					if(goodsqty.compareTo(maxsalseqty)==1) {
						this.showMessage("提示", "已超过本月单次最大销售数量【"+maxsalseqty+"】!");
						return false;
					}	
				}
			} catch (Exception e) {
				this.showMessage("提示", e.getMessage());
			}
			
			try {
				// With qx_project "1", the customer and goods must have at least one active
				// SahighDtl for any agent, or the line is refused.
				String qx_project = this.getSubSysParam(entryid, "qx_project");
				if(qx_project!=null&&qx_project.equals("1")){
				String qxhql = "From SahighDtl  as  s  where s.goodsid="+goodsid+" and  s.usestatus=1 "+
					"and s.entryid="+entryid+" and s.customid="+sadoc.getCustomid();
				List qxsaHighList = doQueryOnClient(
						EOTConstant.QUERY_STRING_TYPE_HQL, qxhql, null,SahighDtl.class);
				if (qxsaHighList.size()==0||qxsaHighList==null){
					this.showMessage("提示", "客户ID【"+customid+"】和货品ID【"+goodsid+"】没有维护项目");
					return false;
				}
				}	
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			// 按配置要求必须匹配到销售政策，指定用户除外
			try {
				// The exemption list is a comma-separated string of employee ids compared as text,
				// e.g. "12,34" exempts employee 34. For everyone else, sa_highid must have been
				// set, which fillOtherData does when a SaHighSet policy matches.
				String saAgentFromHighSet = this.getSubSysParam(this.getSubsystemid(), "saAgentFromHighSet");
				if(saAgentFromHighSet!=null&&saAgentFromHighSet.equals("1")){
					String canSaWithOutSetUersids =  this.getSubSysParam(entryid, "canSaWithOutSetUersids");
					boolean flag = true;
					if(canSaWithOutSetUersids!=null&&!canSaWithOutSetUersids.equals("")){
						List userList = Arrays.asList(canSaWithOutSetUersids.split(","));
						if(userList.contains(ErpClientUserManager.getEmployee().getEmployeeId().toString())){
							flag = false;
						}
					}
					if(flag){
						Object sa_highid=this.getPropertyValue("sa_highid");
						if(ObjectHelper.isNULL(sa_highid)){
							this.showMessage("提示", "该批次中，没有找到客户ID【"+customid+"】和货品ID【"+goodsid+"】对应的销售政策");
							return false;
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			
			// Reached only when every check above passed.
			return super.onCheck();
		}
	}
		
	
	/**
	 * For the goods picker's MyBatis query this passes two fixed filter values, grouptype and
	 * useflag; other fields use the superclass.
	 */
	@Override
	public Map getMybatisPickerOtherWheres(String fieldName) {
		if("goods.opcode".equals(fieldName)){
			Map map = new HashMap();
			map.put("grouptype", "2\t");
			map.put("useflag", "1");
			return map;
		}
		return super.getMybatisPickerOtherWheres(fieldName);
	}

	///////////////////////////////////////////////
	// 分组信息（可以修改）
	///////////////////////////////////////////////
	public String[] getFormSeparators() {
		return new String[] {};
	}

	///////////////////////////////////////////////
	// form表的构造器（可以修改）
	///////////////////////////////////////////////
	protected EOTTableFormBuilder createFormBuilder() {
		return new EOTTableFormBuilder(this.getBindingFactory(), this, 4);
	}
	
	private Logger logger = LoggerFactory.getLogger(SalesDtlInfoForm.class);

	///////////////////////////////////////////////
	// 焦点设置（可以修改）
	///////////////////////////////////////////////
	public Map getNextFocusFieldMap() {
		// Once the unit price is entered, focus returns to the search field, so the user can go
		// straight to the next goods.
		Map map = new HashMap();
		map.put("unitprice", "searchfield");
		return map;
	}

	///////////////////////////////////////////////
	// 失去焦点消息（可以修改）
	///////////////////////////////////////////////
	public Map<String, ActionCommand> registComponentFocusLostActionMap() {
		// Leaving the unit price field runs the fill-back command, which finishes the picker's
		// selection.
		Map map = new HashMap();
		map.put("unitprice", createFillBackCommand());

		return map;
	}

	///////////////////////////////////////////////
	// 特殊处理的map（可以修改）
	///////////////////////////////////////////////

	protected void registKeyListener(String fieldName, JComponent component) {
		if (fieldName.equals("searchfield")) {
			component.addKeyListener(new KeyListener() {

				public void keyTyped(KeyEvent e) {
				}

				public void keyReleased(KeyEvent e) {
				}

				public void keyPressed(KeyEvent e) {
					if (e.getKeyChar() == '\n') {
						// 回车时执行搜索，并把焦点移到结果表
						picker.updateFilterField();
						picker.getGoodsInfoTableForm().doQueryToCache(
								new ArrayList<HighQuery>());
						// The first row is selected only when the result list is non-empty.
						if (picker.getGoodsInfoTableForm().getFinalEventList()
								.size() > 0) {
							picker.getGoodsInfoTableForm().setQuerying(false);
							picker.getGoodsInfoTableForm().setSelectedIndex(0);
						}
						picker.getGoodsInfoTableForm().setFirstFocus(true);
						picker.getGoodsInfoTableForm().getTable()
								.requestFocus();
						picker.getGoodsInfoTableForm().getTable()
								.requestFocusInWindow();
						e.consume();
					}
				}
			});
		} else if (fieldName.equals("goodsqty")) {
			component.addKeyListener(new KeyListener() {

				public void keyTyped(KeyEvent e) {
				}

				public void keyReleased(KeyEvent e) {
				}

				public void keyPressed(KeyEvent e) {
					if (e.getKeyCode() == KeyEvent.VK_F1) {
						// F1时清空库存结果，重置表单并回到搜索框
						picker.updateFilterField();
						// Clearing the stock list before revert leaves no stale rows when the form
						// is emptied.
						picker.getGoodsQtyInfoTableForm().getFinalEventList()
								.clear();
						picker.getSalesDtlInfoForm().revert();
						picker.getSalesDtlInfoForm().requestFocus("searchfield");
						e.consume();
					}
				}
			});
		}
		super.registKeyListener(fieldName, component);
	}

	///////////////////////////////////////////////
	// 特殊处理的成员方法（可以修改）
	///////////////////////////////////////////////

	/**
	 * 创建回填命令，执行时完成选择器的选择
	 * 
	 * @return ActionCommand
	 */
	protected ActionCommand createFillBackCommand() {
		String commandId = "fillBack";
		if (!StringUtils.hasText(commandId)) {
			return null;
		}
		ActionCommand propertyCommand = new ActionCommand(commandId) {
			protected void doExecuteCommand() {
				getPicker().onFinish();
			}
		};
		// 必须注册成为安全主键，否则在ｃｏｎｆｉｇ中配置安全控制无效
		String scid = constructSecurityControllerId(commandId);
		propertyCommand.setSecurityControllerId(scid);
		return (ActionCommand) this.getCommandConfigurer().configure(
				propertyCommand);
	}

	/**
	 * Called with a selected stock row. Order matters because later steps overwrite earlier
	 * prices: SaPriceHelper's price, then the last customer price when salastunitprice is "1",
	 * then a matching SaHighSet policy, then a matching SahighDtl when qx_project is "1". Memo,
	 * use unit and infusion flag are filled before the price steps. The goods must be non-null.
	 */
	public void fillOtherData(GoodsQtyInfo info) {
		this.resetProperty("taxrate");
		Goods goods=info.getGoods();
		this.gethispotial(goods);
		this.getPriceInfo(goods);
		this.getGoodsUseUnit(goods);
		this.getisisinfusion(goods);
		SalesShippingDtl sadtl=(SalesShippingDtl)this.getTmpFormObject();
		Long agentid = sadtl.getAgentid()==null?-1L:sadtl.getAgentid().longValue();
		Long batchid = sadtl.getBatchid();
		Long supplyid=0L;
		// The supplier is taken from the line's batch (companyid, defaulting to 0) so the policy
		// lookup below matches the same supplier that onCheck uses.
		String batchhql = "From BatchNumber  as  s  where s.batchid="+batchid;
		List batchList = doQueryOnClient(
				EOTConstant.QUERY_STRING_TYPE_HQL, batchhql, null,BatchNumber.class);
		if(batchList != null && batchList.size() > 0) {
			BatchNumber batch = (BatchNumber)batchList.get(0);
			supplyid = batch.getCompanyid()==null?0L:batch.getCompanyid().longValue();
		}
		SalesShipping sadoc=sadtl.getSalesShipping();
		// The entry here is the logged-in user's entry, not the document's.
		Long entryid=ErpClientUserManager.getEntry().getEntryid();
		Long goodsid=goods.getGoodsid();
		Long customid=sadoc.getCustomid();
		//当选定物品后，根据配置是否自动带入最近销售价
		try {
			String salastunitprice=this.getSubSysParam(this.getSubsystemid(), "salastunitprice");
			
			if("1".equals(salastunitprice)){
				this.setPropertyValue("unitprice",this.getPropertyValue("lastunitprice"));
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		
		// A matching policy sets sa_highid, price, refund, invoice flag, psfbl, project and
		// highpriceflag 1. sa_highid is what the saAgentFromHighSet rule in onCheck requires.
		String hql = "From SaHighSet  as  s  where s.goodsid="+goodsid+" and  s.usestatus=1 "+
					"and entryid="+entryid+" and s.customid="+sadoc.getCustomid()+" and nvl(s.supplyid,0)="+supplyid+
					" and nvl(s.agentid,-1)="+agentid;
		List saHighList = doQueryOnClient(
				EOTConstant.QUERY_STRING_TYPE_HQL, hql, null,SaHighSet.class);
		boolean setnullfalg = true;
		if (saHighList.size()>0){
			SaHighSet saHighSet=(SaHighSet)saHighList.get(0);
			setnullfalg = false;
			this.setPropertyValue("sa_highid", saHighSet.getSahighpriceid());
			this.setPropertyValue("unitprice", saHighSet.getSalesprice());
			this.setPropertyValue("refundprice",saHighSet.getBackmoney());
			this.setPropertyValue("ishasp", saHighSet.getIsneedinvoice());
			this.setPropertyValue("psfbl", saHighSet.getPsfbl());
			this.setPropertyValueSilent("highpriceflag", 1L);
			this.setPropertyValueSilent("project", saHighSet.getProject());
		}
		// Without a policy, the earlier line's policy id, refund and invoice flag are cleared and
		// highpriceflag becomes 0, so nothing from a previous goods survives.
		if(setnullfalg){
			this.setPropertyValue("sa_highid", null);
			this.setPropertyValue("refundprice",null);
			this.setPropertyValue("ishasp", null);
			this.setPropertyValueSilent("highpriceflag", 0L);
		}
		
		try {
			String qx_project = this.getSubSysParam(entryid, "qx_project");
			if(qx_project!=null&&qx_project.equals("1")){
			String qxhql = "From SahighDtl  as  s  where s.goodsid="+goodsid+" and  s.usestatus=1 "+
				"and s.entryid="+entryid+" and s.customid="+sadoc.getCustomid()+
				" and nvl(s.agentid,-1)="+agentid;
			List qxsaHighList = doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, qxhql, null,SahighDtl.class);
			if (qxsaHighList.size()>0){
				SahighDtl sahighDtl=(SahighDtl)qxsaHighList.get(0);
				// These silent writes override the SaHighSet values above. price0type is copied
				// only when the detail's pricetype is non-null and not 99.
				this.setPropertyValueSilent("project", sahighDtl.getProject());
				this.setPropertyValueSilent("agentid", sahighDtl.getAgentid());
				this.setPropertyValueSilent("refundprice",sahighDtl.getBackprice());
				this.setPropertyValueSilent("unitprice", sahighDtl.getSalesprice());
				this.setPropertyValueSilent("backtype", sahighDtl.getBacktype());
				this.setPropertyValueSilent("backmonth", sahighDtl.getBackmonth());
				this.setPropertyValueSilent("highpriceflag", 1L);
				this.setPropertyValueSilent("psfbl", sahighDtl.getPsd());
				Long price0type = sahighDtl.getPricetype()==null?99L:sahighDtl.getPricetype().longValue();
				if(!price0type.equals(99L)) this.setPropertyValueSilent("price0type", sahighDtl.getPricetype());

			}
			}	
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	 
	 /**
	 * 判断该客户配置的折扣率
	 * @param goodsid
	 */
	private void getCustomDiscountRate(Long goodsid){
		 try {
			 SalesShippingDtl sadtl=(SalesShippingDtl)this.getTmpFormObject();
			 SalesShipping sadoc=sadtl.getSalesShipping();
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
			 List discountRateList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, DiscountRate.class);
			 if(discountRateList != null && discountRateList.size() > 0 && discountRateList.get(0) != null){
				 DiscountRate customDiscountRate = (DiscountRate) discountRateList.get(0);
				 discountrate = customDiscountRate.getDiscountrate();
			 } 
			 this.setPropertyValueSilent("customdiscount", discountrate);
		 } catch (Exception e) {
			 e.printStackTrace();
			 throw new EOTException("获取医院货品开票折扣率失败");
		 }
	}

	 /**
	  * Returns 1 when an AgreeCustomDtl row links this goods, customer and entry. Otherwise it
	  * falls back to the customer's isbuscustomer flag in pub_entry_customer, which is read only
	  * once and then served from the cached field; a missing row caches "0".
	  */
	 public Long isbuscustomer(Long goodsid){
		 Long isbus = 0L;
		 SalesShippingDtl sadtl=(SalesShippingDtl)this.getTmpFormObject();
		 SalesShipping sadoc=sadtl.getSalesShipping();
		 Long entryid = sadoc.getEntryid();
		 Long customid = sadoc.getCustomid();
		 String hql = "from AgreeCustomDtl as a where a.goodsid =:goodsid and a.customid=:customid and a.entryid=:entryid";
		 Map params = new HashMap();
		 params.put("goodsid", goodsid);
		 params.put("customid", customid);
		 params.put("entryid", entryid);
		 List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, GoodsUnit.class);
		 if(list!=null&&list.size()>0){ 
			 isbus = 1L;
		 } else {
			 if(isbuscustomer==null){
				 String sql = "select nvl(isbuscustomer,0) value from pub_entry_customer t where t.customid ="+customid+" and t.entryid="+entryid;		
				 List<Map<String, String>> clist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params,null);
				 if (clist != null && clist.size() > 0) {
					EOTMap map = (EOTMap)clist.get(0);
					Long v = map.getLong("value");
					if(v.equals(1L)){
						isbus = 1L;
						isbuscustomer = "1";
					} else {
						isbuscustomer = "0";
					}
				 } else {
					isbuscustomer = "0";
				}
			 } else if(isbuscustomer.equals("1")){
				isbus = 1L; 
			 }
		}
		return isbus;
	 }
	 
	 /**
	  * 
	  * @param goodsid
	  * @param batchid
	  * @return
	  */
	 public GoodsQtyOtherInfo getGoodsQtyOtherInfo(final Long goodsid,final Long batchid){
		 SalesShippingDtl sadtl=(SalesShippingDtl)this.getTmpFormObject();
		 SalesShipping sadoc=sadtl.getSalesShipping();
		 try {
			 Long customid=sadoc.getCustomid();
			 Long agentid=sadoc.getAgentid();
			 Long entryid=sadoc.getEntryid();
			 if (entryid==null){
				 agentid=-1L;
			 }
			 Courier reqCourier = new Courier();
			 reqCourier.addObject("customid", customid);
			 reqCourier.addObject("goodsid", goodsid);
			 reqCourier.addObject("entryid", entryid);
			 reqCourier.addObject("batchid", batchid);
			 EOTReqHelper reqHelper = new EOTReqHelper();
			 Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver","salesShipping_getGoodsQtyOtherInfo");
			 Map<String, Object> paramMap = respCourier.getParamMap();
			 GoodsQtyOtherInfo object = (GoodsQtyOtherInfo)paramMap.get("GoodsQtyOtherInfo");
			 return object;
		 } catch (Exception e) {
			 e.printStackTrace();
			return null;
		 }
	 }
	 
	 /**
		 * 在物品有需要改变的时候，调用该方法会自动提取变化过的物品的各种统一价
		 * @param goodsid 当前物品ID
		 */
		private void getSaBasePrice(final Long goodsid,final BigDecimal unitprice,BigDecimal goodsqty) {
			this.resetProperty("baseprice");
			this.resetProperty("taxesunitprice");
			this.resetProperty("base_total_line");
			this.resetProperty("taxes_total_line");
			this.resetProperty("highpriceflag");
			SalesShippingDtl sadtl=(SalesShippingDtl)this.getTmpFormObject();
			SalesShipping sadoc=sadtl.getSalesShipping();
			try {
				Long customid=sadoc.getCustomid();
				Long agentid=sadoc.getAgentid();
				Long entryid=sadoc.getEntryid();
				Long batchid = sadtl.getBatchid();
				if (agentid==null){
					agentid=-1L;
				}
				if (customid == null || entryid == null ||goodsid == null)
				{
					return;
				}
				// A missing batch shows a message and stops, because the server lookup is keyed by
				// batch.
				if(batchid==null){
					this.showMessage("提示", "批次ID不能为空，请检查！");
					return ;
				}
				if(goodsqty==null){
					goodsqty=BigDecimal.ZERO;
				}
				Courier reqCourier = new Courier();
				reqCourier.addObject("customid", customid);
				reqCourier.addObject("agentid", agentid);
				reqCourier.addObject("entryid", entryid);
				reqCourier.addObject("goodsid", goodsid);
				reqCourier.addObject("batchid", batchid);
				EOTReqHelper reqHelper = new EOTReqHelper();
				Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver",
						"salesShipping_getSaBasePrice");
				Map<String, Object> paramMap = respCourier.getParamMap();
				if(paramMap != null){
					boolean result = (Boolean)paramMap.get("result");
						if (result) {
							Map resultMap = (Map)paramMap.get("resultMap");//获取基础价格信息
							if(resultMap != null && resultMap.size() >0){
								BigDecimal baseprice = (BigDecimal)resultMap.get("baseprice");
								BigDecimal discountrate = (BigDecimal)resultMap.get("discountrate");
								this.setPropertyValueSilent("baseprice", baseprice);//设置统一销售价
								this.setPropertyValueSilent("base_total_line", DecimalHelper.multi(baseprice, goodsqty, 2));
								if(baseprice!=null){
									this.setPropertyValueSilent("highpriceflag", 1L);
								}
								if(unitprice!=null){
									BigDecimal taxesunitprice= DecimalHelper.multi(DecimalHelper.sub(unitprice, baseprice, 10), discountrate, 10);
									this.setPropertyValueSilent("taxesunitprice",taxesunitprice);
									this.setPropertyValueSilent("taxes_total_line", DecimalHelper.multi(taxesunitprice, goodsqty, 2));
								}
							} 
						} 
				} 
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		 
	 /**
	  * 销售交接单是否存在当前需要销售的行
	  * @param goodsid  货品id
	  * @param customid  客户id
	  * @return   true 存在
	  */
	 public boolean cheackSalesReceive(Long goodsid,Long customid){
		boolean salesReceive = true;
		Courier reqCourier = new Courier();
		reqCourier.addObject("customid", customid);
		reqCourier.addObject("goodsid", goodsid);
		EOTReqHelper reqHelper = new EOTReqHelper();
		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver","salesShipping_cheackSalesReceive");
		salesReceive = (Boolean)respCourier.getParamMap().get("salesReceive");
		return salesReceive;
	}
}
