/*
 * Drives one detail row of a group sales bill, covering how the row reacts to edits, goods picks
 * and the final check. A goods pick from the stock picker first passes callbackCheckResult, which
 * runs several checks in turn: special control, self-pickup, entrust and license or purchase
 * policy. The goods change handler in onValueChanged then loads the hospital memo, price, base
 * unit, tax rate and policy or project price. Edits to price, quantity, discount or line total all
 * go through reSetPriceAndCost, which recomputes total_line, notaxmoney and batch gross from the
 * row's temporary object. Two subsystem flags, loaded lazily into highPrice and bigCustomInfo,
 * decide which columns isHideField hides, and onCheck gates the row before the platform's own
 * check.
 */
package com.meldavan.scm.sa.order.sagroupbill.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.platform.gui.baseui.picker.ui.table.PickerTable;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.goodssarecord.ui.GoodsSaRecordDialog;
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
import com.meldavan.scm.pub.constant.GoodsConstant;
import com.meldavan.scm.pub.picker.GoodsDetailPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.discount.domain.DiscountRate;
import com.meldavan.scm.sa.base.sahighqx.domain.SahighDtl;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;
import com.meldavan.scm.sa.base.sales.ui.SalesShippingDtlForm;
import com.meldavan.scm.sa.helper.SaPriceHelper;
import com.meldavan.scm.sa.order.sagroupbill.domain.SaGroupBill;
import com.meldavan.scm.sa.order.sagroupbill.domain.SaGroupBillDtl;
import com.meldavan.scm.su.base.high.domain.SuHighSet;
import com.meldavan.scm.tr.base.storer.domain.StPos;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.richclient.command.ActionCommand;

/**
 * Form bound to a SaGroupBillDtl row. The header bill is reached either through the row's
 * getSaGroupBill link or through the parent table form's selected data.
 */
public class SaGroupBillDtlForm extends EOTForm{

	private static final long serialVersionUID = 1L;

	//平台加载时调用的构造方法
	public SaGroupBillDtlForm(SaGroupBillDtl saGroupBillDtl, String formId) {
		// The row entity becomes the form's backing object, and formId is reused as the component
		// id.
		super(saGroupBillDtl, formId);
		setId(formId);
	}
	
	/**
	 * Cached value of the BigCustomInfo config for this subsystem, kept as a string. It stays null
	 * until setBigCustom runs. The value "1" makes isHideField hide the big-customer,
	 * business-customer and infusion flag columns.
	 */
	private String  bigCustomInfo; 
	public String getBigCustomInfo() {
		return bigCustomInfo;
	}
	public void setBigCustomInfo(String bigCustomInfo) {
		this.bigCustomInfo = bigCustomInfo;
	}
	/**
	 * Reads the BigCustomInfo row of sys_npbusi_config for the current subsystem. nvl turns a null
	 * value into 0, and a missing row also falls back to "0", so after this call the field is
	 * never null. The column is read back under the lower-case alias "value".
	 */
	private void setBigCustom(){
		//获取BigCustomInfo参数
		String sql = new StringBuilder("select nvl(value,0) value from sys_npbusi_config t where t.keyword ='BigCustomInfo' and t.entryid =").append(this.getSubsystemid()).toString();
		Map<String, Object> params = new HashMap<String, Object>();
		List<Map<String, String>> list = (List<Map<String, String>>) this
				.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql,
						params, null);
		if(list!=null && list.size()>0){
			this.setBigCustomInfo(list.get(0).get("value"));
		}else{
			this.setBigCustomInfo("0");
		}
	}
	
	/**
	 * Cached value of the HideHighPrice config, kept as a string. It stays null until setHighValue
	 * runs. The value "1" hides the base price, tax and high-price flag columns in isHideField.
	 */
	private String highPrice;
	public String getHighPrice() {
		return highPrice;
	}
	public void setHighPrice(String highPrice) {
		this.highPrice = highPrice;
	}
	
	/**
	 * Same lookup as setBigCustom, but for the HideHighPrice keyword. A missing row or a null
	 * value both leave "0".
	 */
	private void setHighValue(){
		//获取隐藏高值价格参数
		String sql = new StringBuilder("select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideHighPrice' and t.entryid =").append(this.getSubsystemid()).toString();
		Map<String, Object> params = new HashMap<String, Object>();
		List<Map<String, String>> list = (List<Map<String, String>>) this
				.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql,
						params, null);
		if(list!=null && list.size()>0){
			this.setHighPrice(list.get(0).get("value"));
		}else{
			this.setHighPrice("0");
		}
	}
	

	/**
	 * Central edit handler. Each property gets its own branch, and the handler then passes on to
	 * the platform handler at the end. Null values return at once, so the platform never sees a
	 * cleared field. Branches that reject input also return early and skip the super call.
	 */
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue)
	{	
		if (ObjectHelper.isNULL(value)){
			return;
		}
		String str=value+"";
		// Strips grouping separators so that a typed amount like "1,234.50" becomes "1234.50"
		// before the BigDecimal parsing in the numeric branches below.
		if (str.contains(",")) {// 金额去逗号
			str = str.replaceAll(",", "");
			value=str;
		}
		// When a goods item is chosen, the order is: clear the tax rate, fill dtlmemo with
		// hospital names, fetch the sale price, load the base unit, blank goodsqty, and then set
		// the goods' sales tax rate.
		if("goods".equals(propertyName)){
			resetProperty("taxrate");
			Goods goods = (Goods)value;
			gethispotial(goods);
			getPriceInfo(goods);
			getGoodsUseUnit(goods);
			// Takes the header from the parent form's current selection, not from the row's own
			// header link.
			SaGroupBill saGroupBill = (SaGroupBill) this.getTableForm().getParentForm().getSelectData();
			this.setPropertyValueSilent("goodsqty", null);
			this.setPropertyValue("taxrate", goods.getSalestaxrate());
			
			// The entry's entrycompanyid is used as the supplier id in the purchase-policy query.
			// list.get(0) assumes the entry row exists.
			String sql="select e.entrycompanyid from  pub_entry  e where e.entryid="+saGroupBill.getEntryid();
			List list=this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null,null);
			EOTMap ecmap=(EOTMap) list.get(0);
			Long supplyid=ecmap.getLong("ENTRYCOMPANYID");
			// Looks for active SuHighSet policies matching the goods, that supplier and the
			// header's agent. The entryid filter is a fixed literal.
			String hql = "From SuHighSet  as  s  where s.goodsid="+goods.getGoodsid()
			+" and  s.usestatus=1 and entryid=181"
			+" and  s.supplyid="+supplyid+" and s.agentid="+saGroupBill.getAgentid()  ;
			List<SuHighSet> suHighList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, null,SuHighSet.class);
		
			// A null chainid is treated as 0, which is not one of the chain ids listed on the next
			// line, so the policy rule is skipped.
			Long gyl = saGroupBill.getChainid()==null?0l:saGroupBill.getChainid();
			if(gyl.equals(1l) || gyl.equals(21l) || gyl.equals(141l)){
				// For the listed chains exactly one policy must match. Zero or several matches
				// show the message and return, which skips the project lookup and the platform
				// handler.
				if(suHighList==null || suHighList.size()!=1){
					showMessage("提示","没有找到供应商ID【"+supplyid+"】货品ID【"+goods.getGoodsid()+"】对应的采购政策，不允许采购") ;  
					return  ;
				}
				
				if(suHighList!=null && suHighList.size()>0){
					SuHighSet suHighSet = suHighList.get(0);				        		
					// The policy's highmoney becomes the row's unit price through the non-silent
					// setter.
					this.setPropertyValue("unitprice", suHighSet.getHighmoney());
				}
			}
			
			try{
				// When the entry's qx_project parameter is "1", the first active SahighDtl for
				// goods, entry and customer fills project, agentid and unitprice silently. Because
				// this runs after the policy step, it replaces any policy price. Failures are only
				// printed.
				String qx_project = getSubSysParam(saGroupBill.getEntryid(),"qx_project");
				//qx_project为1时，带出项目、agentid和单价
				if(qx_project!=null && qx_project.equals("1")){
					String qxhql =new StringBuilder().append("From SahighDtl  as  s  where s.goodsid=").append(goods.getGoodsid())
					.append(" and  s.usestatus=1 ").append("and s.entryid=").append(saGroupBill.getEntryid()).append(" and s.customid=").append(saGroupBill.getCustomid()).toString();
					List<SahighDtl> qxsaHighList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, qxhql, null,SahighDtl.class);
					if(qxsaHighList.size()>0){
						SahighDtl sahighDtl = qxsaHighList.get(0);
						this.setPropertyValueSilent("project", sahighDtl.getProject());
						this.setPropertyValueSilent("agentid", sahighDtl.getAgentid());
						this.setPropertyValueSilent("unitprice", sahighDtl.getSalesprice());
					}
				}
			}catch (Exception e) {
				e.printStackTrace();
			}
         	
		}else if("priceType".equals(propertyName)){ 
			try {
				// Clears the old price first, so a failed lookup leaves the row at zero and not at
				// the previous price type's price.
				this.resetProperty("unitprice");
			} catch (Exception e) {
				e.printStackTrace();
			}
			PriceType priceType = (PriceType) value;
			//根据新的价格类型重新取价
			BigDecimal price = this.getPriceInfoOnPriceTypeChange(priceType);
			if(ObjectHelper.isNULL(price)){
				price=BigDecimal.ZERO;
			}
			this.reSetPriceAndCost("priceType.opcode",price);	
			
		}else if("unitprice".equals(propertyName)){
			BigDecimal unitprice = BigDecimal.ZERO;
			//单价存在时重新计算金额和成本
			if( !ObjectHelper.isNULL(value)){    			
				// The discount is the new price over oldunitprice. For example, an old price of 10
				// and a new one of 8 give a discount of 0.8. The division has no scale, so it
				// needs a quotient that terminates: 10 over 3 would throw ArithmeticException.
				unitprice = new BigDecimal(value+"");
				Object oldunitpriceobj = this.getPropertyValue("oldunitprice");
				//按原单价计算扣率
				if(!ObjectHelper.isNULL(oldunitpriceobj)){
					BigDecimal discount =  new BigDecimal(value.toString()).divide(new BigDecimal(oldunitpriceobj.toString()));
					this.setPropertyValueSilent("discount",discount);
				}
				this.reSetPriceAndCost("unitprice",unitprice); 
			}			
			//本次开票价与上次不一致检查
			Object last = this.getPropertyValue("lastunitprice");	
			if(!ObjectHelper.isNULL(last)){ 
				BigDecimal lastprice = new BigDecimal(last.toString());
				if((lastprice.compareTo(BigDecimal.ZERO)>0)&&(lastprice.compareTo(unitprice)!=0)){
					showMessage("提示","本次开票价与上次不一致，请核实!");
				}
			}
		}else if("goodsqty".equals(propertyName)){
			BigDecimal goodsqty = BigDecimal.ZERO;
			if( !ObjectHelper.isNULL(value)){
				goodsqty = new BigDecimal(value+"");
				// When unitprice is empty it falls back to ONE, but in that case total_line is not
				// written here.
				SaGroupBillDtl sadtl = (SaGroupBillDtl)this.getTmpFormObject();
				
				Object unitpriceObj = this.getPropertyValue("unitprice");
				BigDecimal unitprice = (BigDecimal) unitpriceObj;
				if(ObjectHelper.isNULL(unitprice)){
					unitprice = BigDecimal.ONE;	
				}else{
					BigDecimal total_line = goodsqty.multiply(unitprice);
					this.setPropertyValueSilent("total_line",total_line);
				}
				
				Object usepacksizeObj =this.getPropertyValue("usepacksize");
				BigDecimal usepacksize = (BigDecimal) usepacksizeObj;
				if(ObjectHelper.isNULL(usepacksize)){
					usepacksize = BigDecimal.ONE;	
				}
				
				StPos stPos = (StPos) this.getPropertyValue("stPos");
				// With no storage position, the use quantity simply mirrors the base quantity.
				if(stPos==null || stPos.getPosid()==null){
					this.setPropertyValueSilent("goodsuseqty",goodsqty);
				}else{
					Long goodsunitflag = stPos.getGoodsunitflag();
					//如果货位管理方式是整件，那么当前输入的数量必须是包装大小的整倍数
					if(goodsunitflag.equals(1L)){
						BigDecimal packsize = (BigDecimal)this.getPropertyValue("goodsDetail.packsize");
						if (goodsqty.remainder(packsize).compareTo(new BigDecimal("0"))!=0)
						{
							showMessage("提示","整件货位的出货数量必须是包装大小的整倍数！");	
							setPropertyValueSilent("goodsuseqty", BigDecimal.ZERO);
							setPropertyValueSilent("goodsqty", BigDecimal.ZERO);
							setPropertyValueSilent("total_line", BigDecimal.ZERO);
							return;
						}
					}
				}
				this.reSetPriceAndCost("goodsqty",goodsqty);	
			}
		}else if("goodsuseqty".equals(propertyName)){
			BigDecimal goodsqty = BigDecimal.ZERO;
			if( !ObjectHelper.isNULL(value)){
				Object usepacksizeObj =this.getPropertyValue("usepacksize");
				BigDecimal usepacksize = (BigDecimal) usepacksizeObj;
				if(ObjectHelper.isNULL(usepacksize)){
					usepacksize = BigDecimal.ONE;	
				}
				// Converts a quantity in the use unit to base units. For example, 3 packs with
				// usepacksize 10 give a goodsqty of 30. A missing pack size counts as 1.
				goodsqty = new BigDecimal(value.toString()).multiply(usepacksize);
				// The base quantity is set through the non-silent setter, and then totals are
				// recomputed explicitly for the new quantity.
				this.setPropertyValue("goodsqty", goodsqty);
				this.reSetPriceAndCost("goodsqty",goodsqty);	
			}
		}else if("discount".equals(propertyName)){	
			BigDecimal discount = BigDecimal.ZERO;
			if( !ObjectHelper.isNULL(value)){
				discount = new BigDecimal(value+"");
				this.reSetPriceAndCost("discount",discount);	
			}
		}else if("total_line".equals(propertyName)){	
			BigDecimal total_line = BigDecimal.ZERO;
			if( !ObjectHelper.isNULL(value)){
				total_line = new BigDecimal(value+"");
				this.reSetPriceAndCost("total_line",total_line);
			}
		}else if("batchNumber".equals(propertyName)){
			if(value==null){
				return;
			}
			BatchNumber batchNumber = (BatchNumber)value;
			BigDecimal unitprice = batchNumber.getUnitprice();
			try {
				// The chosen batch's unit price becomes batchprice, which reSetLotgross uses as
				// the cost side of batch gross. A failure in the setter is only printed.
				this.setPropertyValue("batchprice", unitprice);//当选择了系统批号后，进价默认取为该批号的单价
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		super.onValueChanged(propertyName, value, oldValue);
	}
	
 	/**
	 * 客户与货品存在协议明细时，isbuscustomer标记为1
	 */
	private void isbuscustomer(Long goodsid){
		Long isbus = 0l;
		SalesShippingDtl sadtl = (SalesShippingDtl) this.getTmpFormObject();
		SalesShipping sadoc = sadtl.getSalesShipping();
		Long customid = sadoc.getCustomid();
		String hql ="from AgreeCustomDtl as a where a.goodsid =:goodsid and a.customid=:customid";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("goodsid", goodsid);
		params.put("customid", customid);
 		@SuppressWarnings("unchecked")
		List<GoodsUnit>list=(List<GoodsUnit>) doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, GoodsUnit.class);
 		if(list!=null && list.size()>0){
 			isbus = 1l;
 		}
        this.setPropertyValueSilent("isbuscustomer", isbus);
	}
	
	/**
	 * 读取货品的isinfusion标识
	 * @param goods
	 */
	private void getisisinfusion(Goods goods){
		if(goods==null || goods.getGoodsid()==null){
			return;
		}
		Long goodsid = goods.getGoodsid();
		String sql =new StringBuilder().append("select g.isinfusion isinfu from pub_goods g  where g.goodsid=").append(goodsid).toString();
		List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null,null);
 		if(list!=null && list.size()>0 && list.get(0)!=null){
 			Map map = (Map) list.get(0);
 			BigDecimal isinfusions = (BigDecimal) map.get("ISINFU");
 			if(isinfusions!=null){
 				Long isinfusion = isinfusions.longValue();
 				this.setPropertyValueSilent("goods.isinfusion", isinfusion);
 			}
 		}
	}
	
	/**
	 *  获取商品的基本包装单位
	 * @param goods
	 */
	private void getGoodsUseUnit(Goods goods){
		if(goods==null || goods.getGoodsid()==null){
			return;
		}
		Long goodsid = goods.getGoodsid();
		String hql = "from GoodsUnit as goodsunit where nvl(goodsunit.baseflag,0) =1 and goodsunit.goodsid =:goodsid";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("goodsid", goodsid);
		@SuppressWarnings("unchecked")
		List<GoodsUnit> list = (List<GoodsUnit>) doQueryOnClient(
				EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,
				GoodsUnit.class);
		if (list != null && list.size() > 0 && list.get(0) != null) {
			GoodsUnit goodsunit = list.get(0);
			this.setPropertyValueSilent("goodsuseunit", goodsunit.getGoodsunit());
			this.setPropertyValueSilent("goodsuseqty", goodsunit.getBaseunitqty());
		}
	}

	

	/**
	 * 获取上次商品出货价
	 * 
	 * @param goods
	 */
	private void getLastCustomerSaPrice(Goods goods) {
		try {
			SalesShippingDtl salesShippingDtl = (SalesShippingDtl) this.getTmpFormObject();
			SalesShipping salesShipping = salesShippingDtl.getSalesShipping();
			Customer customer = salesShipping.getCustomer();
			Entry entry = salesShipping.getEntry();
			if (customer == null || customer.getCustomid() == null) {
				return;
			}
			if (entry == null || entry.getEntryid() == null) {
				return;
			}
			if (goods == null || goods.getGoodsid() == null) {
				return;
			}
			String hql = new StringBuilder().append(" from ")
					.append(LastCustomerPrice.class.getName())
					.append(" as o ").append(" where o.entryid=:entryid ")
					.append(" and o.customid=:customid ")
					.append(" and o.goodsid=:goodsid").toString();
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("entryid", entry.getEntryid());
			params.put("customid", customer.getCustomid());
			params.put("goodsid", goods.getGoodsid());

			@SuppressWarnings("unchecked")
			List<LastCustomerPrice> lastCustomerPriceList = (List<LastCustomerPrice>) this
					.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql,
							params, LastCustomerPrice.class);
			if (!ObjectHelper.isNULL(lastCustomerPriceList)) {
				LastCustomerPrice lastCustomerPrice = lastCustomerPriceList
						.get(0);
				BigDecimal customlastprice = lastCustomerPrice.getLastsaprice();
				this.setPropertyValue("lastunitprice", customlastprice);
			}
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());
		}
	}
	
	/**
	 * 重新设置货品包装信息
	 * 
	 * @param goods
	 */
	@SuppressWarnings("unchecked")
	private void reSetGoodsDetailInfos(Goods goods) {
		try {
			// Done first, so every exit path below leaves no stale package from the previous
			// goods.
			this.resetProperty("goodsDetail");
		}catch (Exception e) {
			e.printStackTrace();
		}
		if (ObjectHelper.isNULL(goods) || goods.getGoodsid() < 0) {
			return;
		}

		Long goodsid = goods.getGoodsid();
		String hql = new StringBuilder().append(" from ")
				.append(GoodsDetail.class.getName())
				.append(" as o where o.goodsid =:goodsid ").toString();
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("goodsid", goodsid);

		List<GoodsDetail> goodsDetailList = (List<GoodsDetail>) this
				.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql,
						params, null);
		if (ObjectHelper.isNULL(goodsDetailList)) {
			this.resetProperty("goodsDetail");
			return;
		}
		if (goodsDetailList.size() == 1) {
			GoodsDetail goodsDetail = (GoodsDetail) goodsDetailList.get(0);
			if (!ObjectHelper.isNULL(goodsDetail)) {
				this.setPropertyValue("goodsDetail", goodsDetail);
			}
		} else if (goodsDetailList.size() > 1) {
			GoodsDetailPicker goodsDetailPicker = new GoodsDetailPicker();
			List<HighQuery> querylist = new ArrayList();
			HighQuery query = new HighQuery();
			query.setProperties("goods.goodsid");
			query.setValue1(goodsid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			goodsDetailPicker.appendExtraWheres(querylist);

			goodsDetailPicker.showView();
			List<GoodsDetail> reultList = (List<GoodsDetail>) goodsDetailPicker
					.getReultList();
			if (ObjectHelper.isNULL(reultList)) {
				return;
			}
			GoodsDetail goodsDetail = reultList.get(0);
			if (!ObjectHelper.isNULL(goodsDetail)) {
				this.setPropertyValue("goodsDetail", goodsDetail);
			}
		}
	}	

	/**
	 * 重置价格和成本
	 * 
	 * @param changeType
	 * @param value
	 */
	private void reSetPriceAndCost(String changeType, Object value) {
		SaGroupBillDtl sadtl = (SaGroupBillDtl) this.getTmpFormObject();
		// 这里不能采用this.getPropertyValue
		BigDecimal unitprice = sadtl.getUnitprice();
		BigDecimal batchprice = sadtl.getBatchprice();
		if(ObjectHelper.isNULL(unitprice)){
			unitprice = BigDecimal.ZERO;
		}
		if(ObjectHelper.isNULL(batchprice)){
			batchprice = unitprice;
		}
		BigDecimal goodsqty = sadtl.getGoodsqty();
		if(ObjectHelper.isNULL(goodsqty)){
			goodsqty = BigDecimal.ZERO;
		}
		BigDecimal discount = sadtl.getDiscount();
		if(ObjectHelper.isNULL(discount)){
			discount = BigDecimal.ONE;
		}
		BigDecimal taxrate= sadtl.getTaxrate();
		if(ObjectHelper.isNULL(taxrate)){
			taxrate = BigDecimal.ZERO;
		}
		
		if(changeType.equals("priceType.opcode")){
			// Line total is quantity times price. For example, qty 10 at 5.50 gives 55.00, and
			// notaxmoney and batch gross follow from it.
			if (unitprice != null && goodsqty != null && discount != null) {
				// 重新计算金额
				this.setPropertyValueSilent("total_line",goodsqty.multiply(unitprice));
				this.reSetNotaxmoney(sadtl.getTotal_line(),taxrate);
				if(batchprice!=null){
					 this.reSetLotgross(sadtl.getTotal_line(),taxrate,unitprice,batchprice,goodsqty);
				}	
			}
		}else if(changeType.equals("unitprice")){
			// The same recomputation, run after a direct price edit. The price is read from the
			// row object, not from value.
			if (goodsqty != null && discount != null && value != null) {
				// 重新计算金额
				this.setPropertyValueSilent("total_line",goodsqty.multiply(unitprice)); 
				this.reSetNotaxmoney(sadtl.getTotal_line(),taxrate);
				if(batchprice!=null){
					 this.reSetLotgross(sadtl.getTotal_line(),taxrate,unitprice,batchprice,goodsqty);
				}	
			}
		}else if(changeType.equals("goodsqty")){
			// Uses the passed quantity for the total, while batch gross still receives the
			// quantity read from the row object.
			if (unitprice != null && discount != null && value != null) {
				// 重新计算金额
				this.setPropertyValueSilent("total_line",unitprice.multiply((BigDecimal) value)); 
				this.reSetNotaxmoney(sadtl.getTotal_line(),taxrate);
				if(batchprice!=null){
					 this.reSetLotgross(sadtl.getTotal_line(),taxrate,unitprice,batchprice,goodsqty);
				}
			}
		}else if(changeType.equals("discount")){
			// The new price is oldunitprice times the discount, or the current price when no old
			// price exists. For example, an old price of 20 with discount 0.9 gives 18, and qty 5
			// then gives a total of 90. Both price and total are written silently.
			if (unitprice != null && goodsqty != null && value != null) {
				//新单价 = 原单价(oldunitprice) × 扣率，无原单价时用当前单价
				Object oldunitpriceObj = this.getPropertyValue("oldunitprice");
				BigDecimal newUnitprice =  BigDecimal.ZERO;
				if(!ObjectHelper.isNULL(oldunitpriceObj)){
					newUnitprice = new BigDecimal(oldunitpriceObj.toString()).multiply((BigDecimal) value);
				}else{
					newUnitprice = unitprice.multiply((BigDecimal) value); 
				}
				this.setPropertyValueSilent("unitprice",newUnitprice); 
				this.setPropertyValueSilent("total_line",newUnitprice.multiply(goodsqty)); 
				this.reSetNotaxmoney(newUnitprice.multiply(goodsqty),taxrate);
				if(batchprice!=null){
					 this.reSetLotgross(sadtl.getTotal_line(),taxrate,unitprice,batchprice,goodsqty);
				}	
			}
		}else if(changeType.equals("total_line")){
			// Works back from the total: price equals total over quantity over discount. For
			// example, 90 over qty 5 gives 18, and 18 over 0.9 gives 20. Quantity must be nonzero,
			// since these exact divides throw on zero or on a quotient that does not terminate.
			if(goodsqty!=null && discount!= null && value!=null){
				//单价 = total_line/goodsqty/discount
				unitprice = ((BigDecimal)value).divide(goodsqty).divide(discount);
				this.setPropertyValueSilent("unitprice",unitprice);
				this.reSetNotaxmoney((BigDecimal)value,taxrate);
				if(batchprice!=null){
					 this.reSetLotgross(sadtl.getTotal_line(),taxrate,unitprice,batchprice,goodsqty);
				}
			}
		}
	}
	
	/**
	 * 校验数量是否为最小销售数量的整倍数
	 */
	private boolean checkCount(BigDecimal qty,Long goodsid,BigDecimal oldValue){
		String hql = "from EntryGoods as goods where goodsid =:goodsid and entryid=:entryid";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("goodsid", goodsid);
		SalesShippingDtl sadtl = (SalesShippingDtl) this.getTmpFormObject();
		SalesShipping sadoc = sadtl.getSalesShipping();
		Long entryid = sadoc.getEntryid();
		params.put("entryid", entryid);
		List<EntryGoods> goodsList = (List<EntryGoods>) this.doQueryOnClient(
				EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,
				EntryGoods.class);
		if (ObjectHelper.isNULL(goodsList) || goodsList.size() < 1) {
			return true;
		}
		BigDecimal leastsaleqty = goodsList.get(0).getLeastsaleqty();
		if (leastsaleqty != null
				&& qty.remainder(leastsaleqty).compareTo(BigDecimal.ZERO) != 0) {
			showMessage("提示","数量必须是最小销售数量("+leastsaleqty+")的整倍数！");
			this.requestFocus("goodsqty");
			if (!ObjectHelper.isNULL(oldValue)) {
				this.setPropertyValueSilent("goodsqty",oldValue);
			}
			return false;
		}
		
		
		return true;
	}
	
	//重算批次毛利
	private void reSetLotgross(BigDecimal total_line, BigDecimal taxrate,
			BigDecimal unitprice, BigDecimal batchprice, BigDecimal goodsqty) {
		if((ObjectHelper.isNULL(total_line)) || (ObjectHelper.isNULL(taxrate)) || (ObjectHelper.isNULL(unitprice))
				 || (ObjectHelper.isNULL(goodsqty)) || goodsqty.compareTo(BigDecimal.ZERO)==0 || total_line.compareTo(BigDecimal.ZERO)==0) return;
		BigDecimal batchprofit = unitprice.subtract(batchprice).multiply(goodsqty).setScale(2,BigDecimal.ROUND_HALF_UP);
		// The int argument of divide is a rounding mode, not a scale, so the rate keeps the
		// gross's 2-place scale. With the numbers above, 15.00 over 55.00 gives 0.27.
		BigDecimal lotgrossrate = batchprofit.divide(total_line,6);
		this.setPropertyValueSilent("lotgross",batchprofit); 
		this.setPropertyValueSilent("lotgrossrate",lotgrossrate);
	}
	
	//重算无税金额
	private void reSetNotaxmoney(BigDecimal total_line, BigDecimal taxrate) {
		if((ObjectHelper.isNULL(total_line)) || (ObjectHelper.isNULL(taxrate))) return;
		BigDecimal add = BigDecimal.ONE.add(taxrate);
		this.setPropertyValueSilent("notaxmoney",total_line.divide(add,2));
	}

	/**
	 * Asks the server operation salesShipping_getPriceWithPriceType for the price of this goods
	 * under the chosen price type and the header entry. Any missing id returns null without a
	 * request. A false result shows the server message and returns null. Any exception, including
	 * a missing result flag, is printed and also yields null.
	 */
	private BigDecimal getPriceInfoOnPriceTypeChange(Object newValue) {
		BigDecimal retPrice = null;
		if (!ObjectHelper.isNULL(newValue)) {

			SaGroupBillDtl saGroupBillDtl = (SaGroupBillDtl) this
					.getTmpFormObject();
			SaGroupBill saGroupBill = saGroupBillDtl.getSaGroupBill();

			try {
				
				Long entryid = saGroupBill.getEntryid();
				Long goodsid = saGroupBillDtl.getGoodsid();

				PriceType priceType = (PriceType) newValue;

				if (priceType == null || priceType.getPriceid() == null
						|| entryid == null || goodsid == null) {
					return null;
				}

				Courier reqCourier = new Courier();
				reqCourier.addObject("priceid", priceType.getPriceid());
				reqCourier.addObject("entryid", entryid);
				reqCourier.addObject("goodsid", goodsid);

				EOTReqHelper reqHelper = new EOTReqHelper();
				Courier respCourier = reqHelper.sendRequest(reqCourier,
						"eotserver",
						"salesShipping_getPriceWithPriceType");
				@SuppressWarnings("unchecked")
				Map<String, Object> paramMap = respCourier.getParamMap();

				boolean result = (boolean) paramMap.get("result");
				if (result) {
					BigDecimal price = (BigDecimal) paramMap.get("price");
					retPrice = price;
					
					this.setPropertyValueSilent("unitprice", price);
					this.setPropertyValueSilent("oldunitprice", price);
				} else {
					String message = (String) paramMap.get("message");
					JOptionPane.showMessageDialog(null, message);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return retPrice;
	}

	/**
	 * 商品选择后的校验
	 * 
	 * @return
	 */
	@Override
	public boolean callbackCheckResult(String pickerName, int pickerRow, PickerTable pickerTable) {
		if (pickerName.equals("goods.opcode")) { //商品选择
	    	// 检测特殊药品是否允许放入一笔单据中
			Object newValue = pickerTable.getSelectedModel();
			if(!cheackSpecialcontrol(newValue)){ // 验证特殊药品控售是否符合
				return false;
			}	
			if(!checkTakeEntrust(newValue)){// 验证商品的特殊管控状态与发货方式是否匹配
				return false;
			}
			if (!checkEntrustGoods(newValue))
				return false;
			return checkLicenseWithGoods(newValue);  
		} else {
			return super.callbackCheckResult(pickerName, pickerRow, pickerTable);
		}
	}
	
	/**
	 * 根据选择的商品ID对其进行验证，
	 * 特殊管控的商品只能与相同管控类型的商品放在同一单据中
	 * @param newValue
	 */
	private boolean cheackSpecialcontrol(Object newValue) {
		List<?> list = getTableForm().getFinalEventList();
		if(list.size() == 1){
			return true; // 如果表体没有其它记录不需要去验证特殊药品
		}
		
		StQtyLst stQtyLst = (StQtyLst)newValue;
		// 原来的
		Goods oldgoods = stQtyLst.getGoods();
		Long oldgoodsid = oldgoods.getGoodsid(); 
		
		//新的
		Goods goodsinfo = stQtyLst.getGoods();
		Long newgoodsid = goodsinfo.getGoodsid(); 
		
		String hql ="from Goods as goods where goodsid =:goodsid";
		Map<String, Object> params =  new HashMap<String,Object>();
		params.put("goodsid",oldgoodsid);
		@SuppressWarnings("unchecked")
		List<Goods> goodsList = (List<Goods>)doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql,params, Goods.class);
		
		params.put("goodsid",newgoodsid);
		@SuppressWarnings("unchecked")
		List<Goods> goodsList2 = (List<Goods>)doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql,params, Goods.class);
		
		if(goodsList.size()>=1 && goodsList2.size()>=1){
			Goods eGoods =goodsList.get(0);
			Long existsSpecialcontrol = eGoods.getSpecialcontrol(); // 特殊管控，0：不控、1：精麻毒、2：含麻黄碱
			Goods goods = goodsList2.get(0);
			Long goodsSpecialcontrol = goods.getSpecialcontrol(); // 特殊管控，0：不控、1：精麻毒、2：含麻黄碱
			// 特殊管控不等于“不控”代表为特殊商品
			if(!ObjectHelper.isNULL(existsSpecialcontrol) && !existsSpecialcontrol.equals(GoodsConstant.PUB_GOODS_SPECIAL_CONTROL_NO)){ 
				// 选择的商品特殊管控必须与已有的相同
				if(!ObjectHelper.isNULL(goodsSpecialcontrol) && goodsSpecialcontrol.equals(existsSpecialcontrol)){ 
					 return true;
				}else{
					showMessage("提示","特殊药品单独开票，且特殊药品之间也单独开票！");
					return false;
				}
			}
			if(!ObjectHelper.isNULL(goodsSpecialcontrol) && !goodsSpecialcontrol.equals(GoodsConstant.PUB_GOODS_SPECIAL_CONTROL_NO)){ 
				showMessage("提示","特殊药品单独开票，且特殊药品之间也单独开票！");
				return false;
			}
		}else{
			showMessage("提示","货品ID下的货品不存在，请检查后重试！");
			return false;
		}
		return true;
	} 
	/**
	 * 调用服务端校验客户、货品与委托人的关系
	 * @param newValue
	 */
	private boolean checkEntrustGoods(Object newValue) {
		
		if(ObjectHelper.isNULL(newValue)){
			return false;
		}
		SaGroupBillDtl sadtl = (SaGroupBillDtl) this.getTmpFormObject();
		SaGroupBill sadoc = sadtl.getSaGroupBill();
		
		try {
			Long customid = sadoc.getCustomid();
			Long entryid = sadoc.getEntryid();
			Long saentrustmanid = sadoc.getSuentrustmanid();
				
			StQtyLst goods = (StQtyLst)newValue;
			
			Courier reqCourier = new Courier();
			reqCourier.addObject("customid", customid);
			reqCourier.addObject("goodsid", goods.getGoodsid());
			reqCourier.addObject("entryid", entryid);
			reqCourier.addObject("saentrustmanid", saentrustmanid);
			EOTReqHelper reqHelper = new EOTReqHelper();
			
			Courier respCourier = reqHelper.sendRequest(reqCourier,
					"eotserver",
					"salesShipping_checkEntrustGoods");
			@SuppressWarnings("unchecked")
			Map<String, Object> paramMap = respCourier.getParamMap();
			boolean result = (boolean)paramMap.get("result");
			if(result){
				String message = (String)paramMap.get("message");
				if(message!=null && message.length()>0){
					showMessage("提示",message);
				}
				return true;	
			}else{
				String message = (String)paramMap.get("message");
				showMessage("提示",message);
				return false;
			}
		} catch (Exception e) {
			showMessage("提示",e.getMessage());
			return false;
		} 	
	}
	/**
	 * 根据选择的商品ID对其进行验证，当商品为特殊管控药品且发货方式为“自提”时，警告并返回false
	 * @param newValue
	 */
	private boolean checkTakeEntrust(Object newValue) {
		try {
			if (newValue==null){
				return false;
			}
			SaGroupBillDtl saGroupBillDtl = (SaGroupBillDtl)this.getTmpFormObject(); 
			SaGroupBill saGroupBill = saGroupBillDtl.getSaGroupBill(); // 获取当前单据信息
			Long delivermethod = saGroupBill.getDelivermethod(); // 发货方式，0为自提
			StQtyLst stQtyLst = (StQtyLst)newValue;
			Goods goodsinfo = stQtyLst.getGoods();

			if(delivermethod!=null && delivermethod.equals(0l)){//自提

				String hql ="from Goods as goods where goodsid =:goodsid";
				Map<String, Object> params =  new HashMap<String,Object>();
				params.put("goodsid",goodsinfo.getGoodsid());
				@SuppressWarnings("unchecked")
				List<Goods> goodsList = (List<Goods>)doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql,params, Goods.class);
				if(goodsList!=null && goodsList.size()>0){
					Goods goods = goodsList.get(0);
					Long specialcontrol = goods.getSpecialcontrol();
					
					if(specialcontrol!=null && specialcontrol.equals(1l)){
						showMessage("提示","【"+goods.getGoodsname() + "】为二类精神药品，发货方式不能为“自提”！");
						return false;
					}else if(specialcontrol!=null && specialcontrol.equals(2l)){
						showMessage("提示","【"+goods.getGoodsname() + "】为含麻黄碱药品，发货方式不能为“自提”！");
						return false;
					}else if(specialcontrol!=null && specialcontrol.equals(3l)){
						showMessage("提示","【"+goods.getGoodsname() + "】为蛋白同化制剂药品，发货方式不能为“自提”！");
						return false;
					}else if(specialcontrol!=null && specialcontrol.equals(4l)){
						showMessage("提示","【"+goods.getGoodsname() + "】为特殊药品复方制剂，发货方式不能为“自提”！");
						return false;
					}
				}
			}
			return true;
		} catch (Exception e) {
			showMessage("提示",e.getMessage());
			return false;
		}
	}
	
	/**
	 * 设置辅助查询条件
	 * @param fieldName
	 * @return
	 */
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		
		SaGroupBillDtl sadtl = (SaGroupBillDtl)this.getTmpFormObject();
		SaGroupBill sadoc = sadtl.getSaGroupBill();
 		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		if ("goods.opcode".equals(fieldName)) {
			
			Long  chainid = sadoc.getChainid();
			Long stsetid = sadoc.getStsetid();
			// Without a storage set, the always-false clause 1=2 makes the goods picker list
			// nothing, after the prompt.
			if (stsetid == null) {
				showMessage("提示", "请选择发货保管帐集合");
				HighQuery query = new HighQuery();
				query.setProperties("sql_wheres");
				query.setValue1(" 1=2 ");
				query.setSelect(true);
				querylist.add(query);
				return querylist;
			}
			

			Long entryid = ErpClientUserManager.getEntry().getEntryid();

			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			// Limits stock rows to level-1 storages of the header's chain that have a positive
			// Busiqty, and then to storages of the logged-in user's entry.
			query.setValue1("{alias}.storageid in (select storageid from bms_intsup_chain_dtl dd where dd.chainid = "+chainid+" and dd.chalevel=1)  and {alias}.Busiqty>0" );
			query.setSelect(true);
			querylist.add(query);
			

			if (entryid != null) {
				query = new HighQuery();
				query.setProperties("storage.entryid");
				query.setType("=");
				query.setValue1(entryid);
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
			}
			return querylist;
		}
		// begin 货品包装处理
		else if ("goodsDetail.goodsdtlid".equals(fieldName)|| "goodsdtlid".equals(fieldName)) {
			Object goodsidObj = this.getPropertyValue("goods.goodsid");
			if (!ObjectHelper.isNULL(goodsidObj)) {
				// A goods id of -1 gets only the platform's filters; any other id limits packages
				// to that goods.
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
		} else if ("goodsuseunit".equals(fieldName)) {
			Object goodsidObj = this.getPropertyValue("goods.goodsid");
			if (!ObjectHelper.isNULL(goodsidObj)) {
				Long goodsid = Long.valueOf(goodsidObj.toString());
				// Limits units to this goods' packages, dropping any package whose
				// pub_goods_detail usestatus is 0 or 2.
				String wheres = 
						new StringBuilder().append(" {alias}.goodsid =").append(goodsid).append(" and not exists (select 1 from pub_goods_detail t where")
						.append(" t.goodsdtlid ={alias}.goodsdtlid and t.usestatus in(0,2))").toString();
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
		//价格类型
		else if ("priceType.opcode".equals(fieldName)) {
			// The price type picker only offers types with workflag 1.
			HighQuery highQuery = new HighQuery();
			highQuery.setProperties("workflag");
			highQuery.setSelect(true);
			highQuery.setValue1(1l);
			highQuery.setType("=");
			highQuery.setClassType(Long.class);
			querylist.add(highQuery);
			return querylist;
		}
		// end

		return super.getPickerOtherWheres(fieldName);
	}
	
	/**
	 * 获取价格
	 * 
	 * @param value
	 */
	private void getPriceInfo(Object value) {
		SaGroupBillDtl sadtl = (SaGroupBillDtl) this.getTmpFormObject();
		SaGroupBill sadoc = sadtl.getSaGroupBill();
		try {
			Long customid = sadoc.getCustomid();
			Long  agentid = sadoc.getAgentid();
			Long entryid = sadoc.getEntryid();
			if(agentid==null){
				agentid=-1l;
			}
			Goods goods = (Goods)value;
			if(customid==null || entryid==null || goods==null ||goods.getGoodsid()==null){
				return;
			}
			SaPriceHelper saPriceHelper=new SaPriceHelper();
			//是否优先取上次开票价
			String lastunitpriceFirst=getSubSysParam(this.getSubsystemid(),"lastunitpriceFirst");
			saPriceHelper.getSaPrice(customid, agentid,entryid, goods.getGoodsid(), this,lastunitpriceFirst);
			sadtl.setGoodsuseunit(goods.getGoodsunit());
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Always returns null; checkGoods calls it and ignores the result.
	 */
	public LastCustomerPrice getLastPrice(){
		return null;
		
	}
	
	
	/*
	 * 根据代理商和商品，把bms_agent_def_goods中的医院名称拼接到明细备注
	 * */
	public  void  gethispotial(Goods goods){
		Long goodsid = goods.getGoodsid();
		SaGroupBillDtl sadtl = (SaGroupBillDtl) this.getTmpFormObject();
		SaGroupBill sadoc = sadtl.getSaGroupBill();
		try{
			Agent agent = sadoc.getAgent();
			if(agent!=null  && agent.getAgentid()!=null){
				Long agentid = agent.getAgentid();	
				String sql="select ag.hospitalname from bms_agent_def_goods ag where ag.goodsid=:goodsid and ag.agentid=:agentid";
				Map params = new HashMap();
				params.put("goodsid", goodsid);
				params.put("agentid", agentid);
				List list =super.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql, params,null);
				StringBuffer  sb = new StringBuffer();
				if(list.size()>0){
					for(int i=0;i<list.size();i++){
						Map map =(Map)list.get(i);
						String companyname=(String)map.get("HOSPITALNAME");
						if(companyname != null && !companyname.equals("")){
							sb .append(companyname);
							sb .append(";");
						}
					}		
					this.setPropertyValueSilent("dtlmemo", sb.toString());
				}
				
			}

		}catch (Exception e) {
			logger.error(e.getMessage());
			e.printStackTrace();
		}
		  
	}
	
	/**
	 * 检查商品的有效性
	 * 
	 * @param row
	 */
	public void checkGoods(int row) {
		this.getLastPrice();
		Object goodsunitValue = this.getPropertyValue("goods.goodsunit");
		this.setPropertyValue("goodsuseunit", goodsunitValue);
		SalesShippingDtl sadtl = (SalesShippingDtl) this.getTmpFormObject();
		SalesShipping sadoc = sadtl.getSalesShipping();
		
		Customer customer = sadoc.getCustomer();
		if(customer==null || customer.getCustomid()<0){
			this.showMessage("提示", "请先录入客户");
			resetProperty("goods");
			return;
		}	
	}
	
	/**
	 * 校验采购政策，并调用服务端校验客户资质与货品
	 * @param newValue
	 */
	private boolean checkLicenseWithGoods(Object newValue) {
		
		if(ObjectHelper.isNULL(newValue)){
			return false;
		}
		SaGroupBillDtl sadtl = (SaGroupBillDtl) this.getTmpFormObject();
		SaGroupBill sadoc = sadtl.getSaGroupBill();
		
		try {
			Long entryid = sadoc.getEntryid();
			Long customid = sadoc.getCustomid();
			StQtyLst stQtyLst = (StQtyLst)newValue;
			this.setPropertyValue("batchid", stQtyLst.getBatchNumber().getBatchid());
			Goods goods = stQtyLst.getGoods();
			
			String sql="select e.entrycompanyid from  pub_entry  e where e.entryid="+entryid;
			List list=this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null,null);
			EOTMap ecmap=(EOTMap) list.get(0);
			Long supplyid=ecmap.getLong("ENTRYCOMPANYID");
    	    String hql = "From SuHighSet  as  s  where s.goodsid="+goods.getGoodsid()
    	    +" and  s.usestatus=1 "+"and entryid=181"
    	   	+" and  s.supplyid="+supplyid+" and s.agentid="+sadoc.getAgentid()  ;
			List<SuHighSet> suHighList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, null,SuHighSet.class);
			Long gyl = sadoc.getChainid()==null?0l:sadoc.getChainid();
			if(gyl.equals(1l) || gyl.equals(21l) || gyl.equals(141l)){
	        	if(suHighList==null || suHighList.size()==0){
	        		
	        		showMessage("提示","没有找到供应商ID【"+supplyid+"】货品ID【"+goods.getGoodsid()+"】对应的采购政策，不允许采购") ;
	        		return false;
	        	}
				if(suHighList!=null && suHighList.size()>0){
	        		SuHighSet suHighSet = suHighList.get(0);
	        		this.setPropertyValue("unitprice", suHighSet.getHighmoney());	
	        	}
			}
			
			Courier reqCourier = new Courier();
			reqCourier.addObject("customid", customid);
			reqCourier.addObject("goodsid", goods.getGoodsid());
			reqCourier.addObject("entryid", entryid);
			EOTReqHelper reqHelper = new EOTReqHelper();
			
			Courier respCourier = reqHelper.sendRequest(reqCourier,
					"eotserver",
					"salesShipping_newcheckLicenseWithGoods");
			@SuppressWarnings("unchecked")
			Map<String, Object> paramMap = respCourier.getParamMap();
			boolean result = (boolean)paramMap.get("result");
			if(result){
				String message = (String)paramMap.get("message");
				if(message!=null && message.length()>0){
					showMessage("提示",message);
				}
				return true;	
			}else{
				String message = (String)paramMap.get("message");
				showMessage("提示",message);
				// A failed license check, or any exception, clears the goods on the row object as
				// well as rejecting the pick.
				sadtl.setGoods(null); //清空选择的货品
				return false;
			}
		} catch (Exception e) {
			showMessage("提示",e.getMessage());
			sadtl.setGoods(null);
			return false;
		} 
	}
	
	/**
	 * 根据客户与商品的对应关系,设置客户对商品的折扣率
	 * @param goodsid
	 */
	private void getCustomDiscountRate(Long goodsid){
		
		try {
			SalesShippingDtl sadtl = (SalesShippingDtl) this.getTmpFormObject();
			SalesShipping sadoc = sadtl.getSalesShipping();
			Long customid = sadoc.getCustomid();
			Long agentid = sadoc.getAgentid();
			Long entryid = sadoc.getEntryid();
			
			if(agentid==null){
				agentid = -1l;
			}
			
			BigDecimal discountrate = null;	
			String hql = "from DiscountRate as dr where dr.customid=:customid and nvl(dr.agentid,-1)=:agentid and dr.goodsid =:goodsid and dr.entryid=:entryid"; 
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("customid", customid);
			params.put("agentid", agentid);
			params.put("goodsid", goodsid);
			params.put("entryid", entryid);
			@SuppressWarnings("unchecked")
			List<DiscountRate> discountRateList =
					(List<DiscountRate>) this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, DiscountRate.class);	
			
			if(discountRateList!=null && discountRateList.size()>0 && discountRateList.get(0)!=null){
				DiscountRate customDiscountRate = discountRateList.get(0);
				discountrate = customDiscountRate.getDiscountrate();
			}
			this.setPropertyValueSilent("customdiscount", discountrate);
		} catch (Exception e) {
			e.printStackTrace();
			throw new EOTException("获取医院货品开票折扣率失败");
		}	
	}
	
	/**
	 * 商品选择页面添加额外的按钮
	 */
	@Override
	public ActionCommand[] getPickerOtherActionCommands(String name, final Picker picker) {
		if (name.equals("goods.opcode")){
			
	        ActionCommand otherActionCommand = new ActionCommand("querysarecord") { 
				@Override
				protected void doExecuteCommand() {
					// 得到选中记录
					EOTEntity selectData = picker.getView()
							.getResultTable().getSelectData();
					Long goodsid=null;
					if (selectData != null) {
						StQtyLst stQtyLst = (StQtyLst) (Object) selectData;
						goodsid = stQtyLst.getGoodsid();
					}
					SaGroupBillDtl sadtl = (SaGroupBillDtl)SaGroupBillDtlForm.this.getTmpFormObject();
					SaGroupBill sadoc = sadtl.getSaGroupBill();
					GoodsSaRecordDialog dialog = new GoodsSaRecordDialog();
					dialog.setCustomid(sadoc.getCustomid());
					dialog.setGoodsid(goodsid);
					dialog.showDialog();

				}

	        };
	        ActionCommand[] otherActionCommands = {otherActionCommand};
	        return otherActionCommands;
		}else{
			return null;
		}
	}
	
	@Override
    public boolean onCheck() {
    	Object goodsopcodeObj = this.getPropertyValue("goods.opcode");
    	Object goodsnameObj = this.getPropertyValue("goods.goodsname");
    	Object goodsidObj = this.getPropertyValue("goods.goodsid");
    	if(ObjectHelper.isNULL(goodsopcodeObj) || ObjectHelper.isNULL(goodsnameObj) || ObjectHelper.isNULL(goodsidObj) ){
    		showMessage("提示","货品信息不能为空！");
    		return false;
    	}
    	
    	Object priceTypeOpcodeObj = this.getPropertyValue("priceType.opcode");
    	if(ObjectHelper.isNULL(priceTypeOpcodeObj) ){
    		showMessage("提示","价格类型信息不能为空！");
    		return false;
    	}
    	
    	//单价大于0
    	Object unitprice = this.getPropertyValue("unitprice");
    	if(unitprice==null || "".equals(unitprice) || new BigDecimal(unitprice.toString()).compareTo(BigDecimal.ZERO)<=0){
    		showMessage("提示","要求单价必须大于零");
    		return false;
    	}
    	Object goodsqty = this.getPropertyValue("goodsqty");
    	BigDecimal goodswqty = new BigDecimal(goodsqty+"");
    	if(goodsqty==null || "".equals(goodsqty) || new BigDecimal(goodsqty.toString()).compareTo(BigDecimal.ZERO)<=0){
    		showMessage("提示","基本单位数量必须大于零");
    		return false;
    	}
    	
		//必须录包装参数
    	Long goodsdtlid = (Long)this.getPropertyValue("goodsDetail.goodsdtlid");
    	if(goodsdtlid==null || goodsdtlid < 0){
    		showMessage("提示","货品包装ID必须录入！");
    		return false;
    	}
    	SaGroupBill saGroupBill = (SaGroupBill)this.getTableForm().getParentForm().getSelectData();
    	Long gyl = saGroupBill.getChainid();
    	if(gyl!=null){
    		gyl=gyl.longValue();
    	}

		try {
			Long entryid = ErpClientUserManager.getEntry().getEntryid();
			Long customid = saGroupBill.getCustomid();
			
			
			// qx_project is read for the logged-in user's entry here, not for the header entry
			// used in the goods branch.
			String qx_project = getSubSysParam(entryid,"qx_project");
			Long goodsid = (Long)this.getPropertyValue("goods.goodsid");
			
			if(qx_project!=null && qx_project.equals("1")){
				String qxhql =new StringBuilder().append("From SahighDtl  as  s  where s.goodsid=").append(goodsid)
	    	.append(" and  s.usestatus=1 ").append("and s.entryid=").append(entryid).append(" and s.customid=").append(customid).toString();
				List<SahighDtl> qxsaHighList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, qxhql, null,SahighDtl.class);
				if(qxsaHighList.size()==0 || qxsaHighList==null){
					showMessage("提示","客户ID【"+customid+"】和货品ID【"+goodsid+"】没有维护项目");
	    	  		return false;
				}else{
					SahighDtl sahighDtl   =  qxsaHighList.get(0);
					BigDecimal sprice =sahighDtl.getSalesprice();
					//如果不同，那么不允许进行采购
					if (sprice.compareTo(new BigDecimal(unitprice.toString()))!=0){
						showMessage("提示","销售价格【"+ new BigDecimal(unitprice.toString()) +"】和政策价格【"+sprice+"】不符请核实");
						return false;
					}
				}
			}
			
		
		} catch (Exception e) {
			e.printStackTrace();
		}
    	
    	
		return super.onCheck();
	}
	/**
	 * 设置辅助模糊查询的条件
	 */
	@Override
	public Map getMybatisPickerOtherWheres(String fieldName) {
	
		// The goods picker's MyBatis query always gets these two fixed field values.
		if("goods.opcode".equals(fieldName)){
			Map fields = new HashMap();
			fields.put("grouptype", "2\t");
			fields.put("useflag", "1");
			return fields;
		}
		return super.getMybatisPickerOtherWheres(fieldName);
	}
	
	@Override
	public Boolean isHideField(String field){
		if(ObjectHelper.isNULL(highPrice)){
			this.setHighValue();
		}else if(ObjectHelper.isNULL(bigCustomInfo)){
			this.setBigCustom();
		}
		if("1".equals(highPrice)){
			if("baseprice".equals(field) || "base_total_line".equals(field) || "taxesunitprice".equals(field)
					 || "taxes_total_line".equals(field) || "highpriceflag".equals(field)){
				return true;
			}
		}
		if("1".equals(bigCustomInfo)){
			if("isbigcustomer".equals(field) || "isbuscustomer".equals(field) || "goods.isinfusion".equals(field)){
				return true;
				
			}
		}
		return super.isHideField(field);
	}
	
	/**
	 * Logger used by the error paths in getLastCustomerSaPrice and gethispotial.
	 */
	private Logger logger = LoggerFactory.getLogger(SalesShippingDtlForm.class);

	/**
	 * Names of the two field groups the form's layout is split into.
	 */
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
	
	@Override
	protected Boolean isFieldEnable(String field) {
		if("unitprice".equals(field)){
			String unitpriceEditable = getRoleOpParams("unitpriceEditable");
			if (unitpriceEditable != null && "1".equals(unitpriceEditable)){
				return true;			
			}else{
				return false;
			}
		}
		return super.isFieldEnable(field);
	}
	public boolean getInitFlag(){
		return false;
	}
	
	
}
