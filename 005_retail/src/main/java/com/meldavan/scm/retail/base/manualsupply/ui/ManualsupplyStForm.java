/*
 * Edits one storage-level row under a manual supply detail line. The header's placepointid and
 * placecenterid come from the grandparent form, and the goods comes from the parent form. Picking
 * a goods runs callbackCheckResult first, which requires a company retail price and stores
 * goodsid, storageid and batchid. The goodsopcode branch of onValueChanged then reads the delivery
 * relation and price sources and fills placetype, pricemod, customer, the price type and the
 * oldplaceprice, placeprice and unitprice trio. Later edits to quantity, discount or prices
 * recompute each other and total_line with silent setters, so one handler does not re-trigger
 * another. getPickerOtherWheres narrows the picker, and onCheck checks required fields and stock
 * before saving.
 */
package com.meldavan.scm.retail.base.manualsupply.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.picker.ui.table.PickerTable;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.retail.base.manualsupply.domain.Manualsupply;
import com.meldavan.scm.retail.base.manualsupply.domain.ManualsupplyDtl;
import com.meldavan.scm.retail.base.manualsupply.domain.ManualsupplySt;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Form for a ManualsupplySt row, opened as a nested table form two levels below the Manualsupply
 * header.
 */
public class ManualsupplyStForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	/**
	 * <p>
	 * Description: 单据配送构造方法
	 * </p>
	 * 
	 * @param entryDtl
	 * @param modelid
	 */
	public ManualsupplyStForm(ManualsupplySt entryDtl, String modelid) {
		super(entryDtl, modelid);

		// The form id is the model id passed in, so the same modelid names both the form model and
		// the form itself.
		this.setId(modelid);
	}

	/**
	 * Names of the two field groups the form is laid out in.
	 */
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	/**
	 * Each property is tested in turn, and oldplaceprice and discount are mutually exclusive
	 * through else-if. Every path ends in super.onValueChanged, except the early returns inside
	 * the goodsopcode branch.
	 */
	@Override
	public void onValueChanged(final String propertyName, Object value,
			Object oldValue) {
		
		// The casts assume this exact nesting: the parent form holds the detail and the
		// grandparent form holds the header.
		Manualsupply manualsupply = (Manualsupply) this.getTableForm().getParentForm().getParentForm().getFormObject();
		ManualsupplyDtl manualsupplyDtl = (ManualsupplyDtl)this.getTableForm().getParentForm().getFormObject(); 
		
		Long placepointid = manualsupply.getPlacepointid();
		Long goodsid = manualsupplyDtl.getGoodsid();
		
		if (propertyName.equals("goodsopcode")) {
			// storageid and batchid are read from this form, where callbackCheckResult stored them
			// just before this change fires.
			Long storageid = (Long)this.getPropertyValue("storageid");
			Long batchid =(Long)this.getPropertyValue("batchid");
			
			Long placetype = null;
			BigDecimal pricemod = null;
			Long customerid = null;
			Customer customer = null;
			//查询配送点的配送关系
		   String sql = new StringBuilder(
					"select placetype,customerid,pricemod from  gpcs_entry_placepoint where ").append(
					" entryid = (select entryid from bms_st_def where storageid = ").append(storageid).append(") and placepointid =").append(
					placepointid).toString();
		   // The delivery relation is found through the storage's entryid together with the
		   // header's placepointid, and only the first row is used. With no row, a message is
		   // shown and the method returns without calling super.
		   List list  = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql,null,null);
		   if(list.size()<1){
			   showMessage("提示", "没有定义配送关系，无法继续");
			   return;
		   }
		   Map map = (Map)list.get(0);
		   // SQL results come back as maps keyed by upper-case column names, with numeric columns
		   // as BigDecimal, so each value is null-checked before it is converted.
		   BigDecimal placetypes = (BigDecimal)map.get("PLACETYPE");
		   if(placetypes!=null){
			   placetype = placetypes.longValue();
		   }
		   BigDecimal pricemods = (BigDecimal)map.get("PRICEMOD");
		   if(placetypes!=null){
			   pricemod = pricemods;
		   }
		   BigDecimal customerids = (BigDecimal)map.get("CUSTOMERID");
		   if(customerids!=null){
			   // The customer property holds the Customer object rather than its id, so the entity
			   // is loaded through HQL. customid is set only when that lookup finds a row.
			   customerid = customerids.longValue();
			   //查询销售方需要用到对象，而不是销售方ID
			   String hql = "From Customer as p where p.customid=:customerid ";
			   Map priceMap = new HashMap();
			   priceMap.put("customerid", customerid);
			   List customlist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, priceMap, Customer.class);
			   if(customlist.size()>0){
				   customer = (Customer)customlist.get(0);
				   this.setPropertyValueSilent("customid", customer.getCustomid());
			   }
		   }
		   // These are written even when null, so values left over from a previously picked goods
		   // are cleared.
		   this.setPropertyValueSilent("placetype", placetype);
		   this.setPropertyValueSilent("pricemod", pricemod);
		   this.setPropertyValueSilent("customer", customer);
		   
			//获取该配送点的零售价
		   String specprice = "";//定义配送专药价
		   String specflag="";
		   String baseprice="";
		   //调用 oracle 函数 gpcs_placesupply_gen_pk.pf_getspecprice，返回 专药价@基准价@标志
			String rstr = "";
			// The database function returns one string of three '@'-separated parts: special
			// price, base price and a flag.
			sql = new StringBuilder(
					" select gpcs_placesupply_gen_pk.pf_getspecprice(")
					.append(goodsid).append(",").append(storageid).append(",")
					.append(placepointid).append(",")
					.append(batchid).append(") rstr from dual").toString();
			try {
				List lists = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,
						sql, null, null);
				if (list.size() > 0) {
					Map maps = (Map) lists.get(0);
					rstr = (String) maps.get("RSTR");
				}
			} catch (Exception e) {
				// EOTException is rethrown unchanged so its message reaches the user. Any other
				// failure is wrapped in a new EOTException.
				if (e instanceof EOTException) {
					throw (EOTException) e;
				} else {
					e.printStackTrace();
					throw new EOTException("");
				}
			}

			// Worked example: rstr "8@10@2" gives pos1 = 1, specprice "8" and str1 "10@2", then
			// pos2 = 2, baseprice "10" and specflag "2". Both price parts must parse as BigDecimal
			// on the next lines.
			int pos1 = rstr.indexOf("@");
			String str1 = rstr.substring((pos1 + 1));
			specprice = rstr.substring(0, pos1);

			int pos2 = str1.indexOf("@");
			baseprice = str1.substring(0, pos2);
			specflag = str1.substring((pos2 + 1));
			
			BigDecimal specprices = new BigDecimal(specprice);
			BigDecimal baseprices = new BigDecimal(baseprice);
			
			//获取商品的配送价格信息
			 sql = new StringBuilder(
					"select d.priceid,d.price,c.pricename from bms_entry_goods_price d,pub_price_type c ").append( 
					" where d.priceid = c.priceid and d.priceid = ( ").append(
					"select nvl(placepriceid, 0) as priceid ").append(
					" from gpcs_entry_placepoint a,pub_price_type b").append(
					" where a.placepriceid = b.priceid "
							+ " and entryid = (select entryid from bms_st_def where storageid = ").append(
					 storageid).append(") and placepointid = ").append(placepointid).append(") ").append(
					"and goodsid = ").append(goodsid).append(" ").append(
					"and entryid=(select entryid from bms_st_def where storageid = ").append(
							 storageid).append(")").toString();
			//获取价格ID
			try{
				Long priceid = null;
				BigDecimal price = null;
				List priceList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql, null, null);
			   // If the entry holds a goods price, the first branch uses it. Otherwise the else
			   // branch falls back to the relation's price type limited to wholeresaleflag 9 and
			   // to the batch's own unit price.
			   if(priceList.size()>0){
				   Map maps = (Map)priceList.get(0);
				   BigDecimal priceids = (BigDecimal)maps.get("PRICEID");
				   BigDecimal prices = (BigDecimal)maps.get("PRICE");
				   if(prices!=null){
					   price = prices;
				   }
				   if(priceids!=null){
					   priceid = priceids.longValue();
					   String hql = "From PriceType as p where p.priceid=:priceid ";
					   Map priceMap = new HashMap();
					   priceMap.put("priceid", priceid);
					   List pricetypelist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, priceMap, PriceType.class);
					   PriceType priceType = (PriceType)pricetypelist.get(0);
					   this.setPropertyValueSilent("placepriceType", priceType);
					   this.setPropertyValueSilent("placepriceid", priceType.getPriceid());
					   // pricemod is reset to 1 here. Only the "-1" branch below writes the
					   // relation's pricemod back.
					   this.setPropertyValueSilent("pricemod", BigDecimal.ONE);
					   
					   // The current discount, defaulting to 1, is read before the stored discount
					   // is reset to 1. The new prices therefore use the old discount, while the
					   // field starts again at 1.
					   BigDecimal discount = (BigDecimal) this.getPropertyValue("discount");
						if (discount == null)
							discount = BigDecimal.ONE;
					 this.setPropertyValueSilent("discount", BigDecimal.ONE);// 默认零售折扣率的值
			
						// Flag "1" example: special price 12.5 with discount 0.9 gives 11.25 for
						// both placeprice and unitprice, while oldplaceprice keeps 12.5.
						if (specflag.equals("1")) {// 专药定价：单元价格=专药零售价格*折扣
						 BigDecimal newprice = DoubleArith.mul(specprices, discount);
						 this.setPropertyValueSilent("oldplaceprice",specprice);
						 this.setPropertyValueSilent("placeprice",newprice);
						 this.setPropertyValueSilent("unitprice",newprice);
						} else if (specflag.equals("2")) {// 专药配送特价
							this.setPropertyValueSilent("oldplaceprice",specprice);
							this.setPropertyValueSilent("placeprice",DoubleArith.mul(baseprices, discount));// 专药原始配送零售价
							this.setPropertyValueSilent("unitprice", DoubleArith.mul(specprices,discount));// 专药配送特价
						} else if (specflag.equals("-1")) {// 专药没有定价：单元价格来自配送价格乘以倍率
							BigDecimal newprice = DoubleArith.mul(price, discount);
							this.setPropertyValueSilent("oldplaceprice", price);
							this.setPropertyValueSilent("placeprice", newprice);
							this.setPropertyValueSilent("unitprice",DoubleArith.mul(newprice, pricemod));
							this.setPropertyValueSilent("pricemod",pricemod);
						}
					}
				} else {
					 // Fallback path: takes the relation's place price type, limited to types with
					 // wholeresaleflag 9.
					 sql = new StringBuilder("select  nvl(a.placepriceid, 0) as priceid").append(
					",b.pricename from gpcs_entry_placepoint a,pub_price_type b ").append( 
					" where a.placepriceid = b.priceid").append(
					" and b.wholeresaleflag=9  and  a.entryid = (select entryid from bms_st_def where storageid = ").append( 
							 storageid).append(") ").append(
					"and a.placepointid=").append(placepointid).toString();
					List pricetypelist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
					if(pricetypelist!=null&&pricetypelist.size()>0){
						Map maps = (Map)pricetypelist.get(0);
						 BigDecimal priceids = (BigDecimal)maps.get("PRICEID");
						 if(priceids!=null){
							  priceid = priceids.longValue();
						 }
						 String hql = "From PriceType as p where p.priceid=:priceid ";
						   Map priceMap = new HashMap();
						   priceMap.put("priceid", priceid);
						   List pricetypelists = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, priceMap, PriceType.class);
						   PriceType priceType = (PriceType)pricetypelists.get(0);
						   //取得批次的单价
						   sql = new StringBuilder("select unitprice from bms_batch_def where batchid = ").append( 
								   batchid).toString();
					 // The batch's unit price becomes unitprice before the flag rules run. It
					 // stays in place when the flag matches none of the three cases.
					 List batchpricelist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
					 BigDecimal unitprice = null;
					   if(batchpricelist.size()>0){
					   Map pricemap = (Map)batchpricelist.get(0);
					   BigDecimal unitprices = (BigDecimal)pricemap.get("UNITPRICE");
					   if(unitprices!=null){
						   unitprice = unitprices;
					    }
					   }
					   this.setPropertyValueSilent("unitprice", unitprice);
					   if(priceType!=null){
						   this.setPropertyValueSilent("placepriceid", priceType.getPriceid()); 
						   this.setPropertyValueSilent("placepriceType", priceType); 
					   }
					   this.setPropertyValueSilent("unitprice",  unitprice);  
						
					   // In this fallback path the discount is used as currently stored, without
					   // defaulting it or resetting it to 1.
					   BigDecimal discount = (BigDecimal) this.getPropertyValue("discount");
						if (specflag.equals("1")) {// 专药定价：单元价格=专药零售价格*折扣
						 BigDecimal newprice = DoubleArith.mul(specprices, discount);
						 this.setPropertyValueSilent("oldplaceprice",specprices);
						 this.setPropertyValueSilent("placeprice",newprice);
						 this.setPropertyValueSilent("unitprice",newprice);
						} else if (specflag.equals("2")) {// 专药配送特价
							this.setPropertyValueSilent("oldplaceprice",specprice);
							this.setPropertyValueSilent("placeprice",DoubleArith.mul(baseprices, discount));// 专药原始配送零售价
							this.setPropertyValueSilent("unitprice", DoubleArith.mul(specprices,discount));// 专药配送特价
						} else if (specflag.equals("-1")) {// 专药没有定价：单元价格来自配送价格乘以倍率
							BigDecimal newprice = DoubleArith.mul(price, discount);
							this.setPropertyValueSilent("pricemod",pricemod);
							this.setPropertyValueSilent("oldplaceprice", price);
							this.setPropertyValueSilent("placeprice", newprice);
							this.setPropertyValueSilent("unitprice",DoubleArith.mul(newprice, pricemod));
						}
					}else{
						// When no price type is found, only placetype 1 is stopped with a message.
						// Any other placetype continues without prices.
						if(placetype.equals(1l)){
							showMessage("提示", "配送关系定义中没有定义配送关系或配送价格没有定义");
							return;
						}
					}
				 }
			}catch(Exception e){
				if(e instanceof EOTException){
				   throw ((EOTException)e);
				}else{
					e.printStackTrace();
					throw new EOTException("查询货品独立单元价格失败");
				}
			}
 
		}
		// A change to placeprice recomputes total_line as goodsqty × placeprice, with a missing
		// quantity counted as 0.
		if(propertyName.equals("placeprice")){
			BigDecimal goodsqty = (BigDecimal)this.getPropertyValue("goodsqty");
			if(goodsqty==null){
				goodsqty = BigDecimal.ZERO;
			}
			BigDecimal placeprice = (BigDecimal)this.getPropertyValue("placeprice");
			BigDecimal total_line = DoubleArith.mul(goodsqty, placeprice);
			this.setPropertyValueSilent("total_line", total_line);
		}
		if(propertyName.equals("unitprice")){
			BigDecimal goodsqty = (BigDecimal)this.getPropertyValue("goodsqty");
			if(goodsqty==null){
			   goodsqty = BigDecimal.ZERO;
			}
			// The value is parsed from its string form, so both a BigDecimal and a numeric string
			// are accepted.
			BigDecimal unitprice = new BigDecimal(value+"");
			if(unitprice ==null){
				unitprice = BigDecimal.ZERO;
			}
			BigDecimal total_line = DoubleArith.mul(goodsqty, unitprice);
			this.setPropertyValueSilent("total_line", total_line);
			//计算配送零售单元及与配送原始单元之间的折扣
			BigDecimal oldplaceprice = (BigDecimal)this.getPropertyValue("oldplaceprice");
			// The discount is derived back from the prices. For example, unitprice 9 over
			// oldplaceprice 10 gives 0.9.
			BigDecimal discount = DoubleArith.div(unitprice, oldplaceprice);
			this.setPropertyValueSilent("discount", discount);
			
		}
		if (propertyName.equals("goodsqty")) {
			// Quantity arrives as a String, and null is treated as "0". The parsed BigDecimal is
			// written back so that other handlers and onCheck can read it as a BigDecimal.
			String goodsqtys =(String)(value );
			if(goodsqtys==null){
				goodsqtys = "0";
			}
			BigDecimal goodsqty = new BigDecimal(goodsqtys);
			BigDecimal unitprice = (BigDecimal) this.getPropertyValue("unitprice");
			if (unitprice == null) {
				unitprice = BigDecimal.ZERO;
			}
			// 计算配送-配送总金额
			BigDecimal total_line = DoubleArith.mul(goodsqty, unitprice);
			this.setPropertyValueSilent("total_line", total_line);
			this.setPropertyValueSilent("goodsqty", goodsqty);
		}
		// A new original price is scaled by the current discount, defaulting to 1, and sets both
		// placeprice and unitprice. total_line is not recomputed in this branch.
		if (propertyName.equals("oldplaceprice")) {
			BigDecimal oldplaceprice = new BigDecimal(value+"");
			BigDecimal discount  = (BigDecimal)this.getPropertyValue("discount");
			if(discount==null){
				discount = BigDecimal.ONE;
			}
			// 计算服务零售单元价格
			BigDecimal placeprice = DoubleArith.mul(oldplaceprice, discount);
			this.setPropertyValueSilent("placeprice", placeprice);
			this.setPropertyValueSilent("unitprice", placeprice);
		} else if (propertyName.equals("discount")) {
			BigDecimal discountvalue = new BigDecimal(value + "");
			BigDecimal oldplaceprice = (BigDecimal) this.getPropertyValue("oldplaceprice");
			//配送零售单元价格
			BigDecimal placeprice = DoubleArith.mul(discountvalue, oldplaceprice);
			this.setPropertyValueSilent("placeprice", placeprice);
			this.setPropertyValueSilent("unitprice", placeprice);
			//单行总价
			BigDecimal goodsqty = (BigDecimal)this.getPropertyValue("goodsqty");
			if(goodsqty==null){
				goodsqty = BigDecimal.ZERO;
			}
			 BigDecimal total_line = DoubleArith.mul(goodsqty, placeprice);
			 this.setPropertyValueSilent("total_line", total_line);
		}
		
		// The base form is always told about the change after the local recalculations.
		super.onValueChanged(propertyName, value, oldValue);
	}
	
	/**
	 * <p>Description: 获取公司零售价
	 * </p>
	 * @param placepointid
	 * @param goodsid
	 * @return 零售价格
	 * @throws Exception
	 */
	private Long getResaPrice(Long placepointid,Long goodsid)throws Exception{
		Long resaprice = null;
		//获取配送点商品的公司零售价格
		 String sql = new StringBuilder("select a.price from ngpcs_all_price a,pub_price_type b ").append(
				" where a.priceid=b.priceid ").append(
				" and b.wholeresaleflag=2  ").append(
				" and a.placepointid=").append(placepointid).append(" and a.goodsid=").append(goodsid).toString();
		List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
		if(list.size()>0){
		   Map map = (Map)list.get(0);
		   BigDecimal price = (BigDecimal)map.get("PRICE");
		   if(price!=null){
			   resaprice = price.longValue();
		   }
		}
		return resaprice;
	}

	@Override
	public boolean callbackCheckResult(String pickerName, int pickerRow, PickerTable pickerTable) {
		// Only the goods picker is checked here. Other pickers go straight to the base check.
		if (pickerName.equals("goodsopcode")) {
			//所选货品必须有公司零售价
			 Manualsupply manualsupply = (Manualsupply) this.getTableForm().getParentForm().getParentForm().getFormObject();
			 Long placepointid = manualsupply.getPlacepointid();
			 Long resaprice = null;
		    List resultList = pickerTable.getResults();
		    int i=0;
		    // An if rather than a loop, so only the first picked row is examined.
		    if (i < resultList.size()) {
				StQtyLst stQtyLst = (StQtyLst) resultList.get(i);
				Long goodsid = stQtyLst.getGoodsid();
				try{
					resaprice = getResaPrice(placepointid,
							goodsid);
					if (resaprice == null) {
						showMessage("提示","该货品没有可使用的公司零售价、请先定价后再配送");
						return false;
					}
					// These ids are what the goodsopcode change handler and onCheck later read
					// from this form.
					this.setPropertyValueSilent("goodsid", goodsid);
					this.setPropertyValueSilent("storageid", stQtyLst.getStorage().getStorageid());
					this.setPropertyValueSilent("batchid", stQtyLst.getBatchNumber().getBatchid());
					return true;
				}catch(Exception e){
					throw new EOTException("提示:该没有可使用的公司零售价、请先定价后再配送");
				}
			}
		}
		return super.callbackCheckResult(pickerName, pickerRow, pickerTable);
	}

	/**
	 * Required fields are checked in a fixed order, and the first missing one shows a message and
	 * blocks the save.
	 */
	@Override
	public boolean onCheck() {
		BigDecimal goodsqty = BigDecimal.ZERO;
		BigDecimal busiqty = BigDecimal.ZERO;
		
		ManualsupplyDtl manualsupplyDtl = (ManualsupplyDtl)this.getTableForm().getParentForm().getFormObject();
		
		Long goodsid = manualsupplyDtl.getGoodsid();
		Long posid = (Long)this.getPropertyValue("posid");
		Long batchid =(Long)this.getPropertyValue("batchid");
		Long storageid = (Long)this.getPropertyValue("storageid");
		Long goodsstatusid = (Long)this.getPropertyValue("goodsstatusid");
		Long lotid = (Long)this.getPropertyValue("lotid");
		
		goodsqty  = (BigDecimal)this.getPropertyValue("goodsqty");
		if(goodsqty==null){
			showMessage("提示", "请填写配送数量！");
			return false;
		}
		if(posid==null){
			showMessage("提示", "货位不能为空！");
			return false;
		}
		if(lotid==null){
			showMessage("提示", "批号不能为空！");
			return false;
		}
		if(batchid==null){
			showMessage("提示", "批次不能为空！");
			return false;
		}
		if(storageid==null){
			showMessage("提示", "保管账不能为空！");
			return false;
		}
		if(goodsstatusid==null){
			showMessage("提示", "货品状态不能为空！");
			return false;
		}
		//校验: 配送数量不能大于库存数
		String hql = "From StQtyLst as st where  st.goodsid =:goodsid and st.storageid=:storageid and st.lotid=:lotid and" +
				" st.batchid=:batchid and st.posid=:posid and st.goodsstatusid=:goodsstatusid";
		   Map params  = new HashMap();
		   params.put("goodsid", goodsid);
		   params.put("storageid", storageid);
		   params.put("batchid", batchid);
		   params.put("posid", posid);
		   params.put("lotid", lotid);
		   params.put("goodsstatusid", goodsstatusid);
		   // The stock row must match all six keys. The first row's busiqty is the limit, and an
		   // equal quantity passes: with busiqty 5, a quantity of 5 is accepted and 6 is rejected.
		   List list  = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql,params,StQtyLst.class);
		  StQtyLst stQtyLst = (StQtyLst)list.get(0);
		  busiqty = stQtyLst.getBusiqty();
		  if(DoubleArith.compareTo(goodsqty, busiqty)>0){
			  showMessage("提示", "配送数量不能大于库存数量");
			  return false;
		  }
		
		return super.onCheck();
	}


	/**
	 * Builds the extra filter for the goods picker from the header's place center and the detail's
	 * goods and goods detail.
	 */
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		if (fieldName.equals("goodsopcode")) {
			 Manualsupply manualsupply = (Manualsupply) this.getTableForm().getParentForm().getParentForm().getFormObject();
			 ManualsupplyDtl  manualsupplyDtl = (ManualsupplyDtl)this.getTableForm().getParentForm().getFormObject();
			    Long goodsid = manualsupplyDtl.getGoodsid();
			    Long goodsdtlid = manualsupplyDtl.getGoodsdtlid();
				Long placecenterid = manualsupply.getPlacecenterid();
				List storagelist = new ArrayList();
				List<HighQuery> querylist = new ArrayList<HighQuery>();
				HighQuery query = new HighQuery();
					// Collects the storages linked to the place center. When placecenterid is null
					// the list stays empty, which leads to the no-match filter below.
					if(placecenterid!=null){
					    String sql = new StringBuilder("select storageid from  GPCS_PLACECENTERTOST ").append(
						" where  placecenterid =").append(placecenterid).toString();
							List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
							if(list!=null&&list.size()>0){
								for(int i= 0;i<list.size();i++){
									Map stoMap = (Map)list.get(i);
									BigDecimal ids = (BigDecimal)stoMap.get("storageid");
									Long storageid = ids.longValue();
									if(storageid!=null){
										storagelist.add(storageid);
									}
								}
							}
					    }
				if(storagelist.size()>0){
					StringBuffer sb = new StringBuffer();
					int cnt = storagelist.size();
					int c = cnt -1;
					// Joins the ids with commas and no trailing comma. For example, [3, 7, 9]
					// becomes "3,7,9" because the comma is skipped at k = c.
					for(int k=0;k<cnt;k++){
						Long storageid =  (Long)storagelist.get(k);
						sb.append(storageid.toString());
						if (k >= 0 && k < c) {
							sb.append(",");
						}
					}
					query.setProperties("sql_wheres");
				         // {alias} stands for the picker's table alias. The clause limits rows to
				         // those storages and to this detail's goods and goods detail.
				         String wheres = new StringBuilder("{alias}.storageid in(").append(sb.toString()).append(") and ")
				         .append("{alias}.goodsid=").append(goodsid).append(" and {alias}.goodsdetailid=").append(goodsdtlid).toString();
					query.setValue1(wheres);
					query.setType("=");
					query.setClassType(String.class);
					query.setSelect(true);
					querylist.add(query);
					return querylist;
				}else{ 
				      // 没有保管账时不返回任何货品
				      String wheres =  " exists (1>2)";
				      query.setValue1(wheres);
						query.setType("=");
						query.setClassType(String.class);
						query.setSelect(true);
						querylist.add(query);
						return querylist;
				}
			
	    }
		return super.getPickerOtherWheres(fieldName);
	}
	
	@Override
	protected Boolean isFieldNecessary(String field) {
		// Checking goodsopcode also copies the detail's goods name, opcode and id into this form
		// every time the check runs, before the base form decides whether the field is required.
		if(field.equals("goodsopcode")){
			ManualsupplyDtl  manualsupplyDtl = (ManualsupplyDtl)this.getTableForm().getParentForm().getFormObject();
			Goods goods  = manualsupplyDtl.getGoods();
			this.setPropertyValueSilent("goodsname", goods.getGoodsname());
			this.setPropertyValueSilent("goodsopcode", goods.getOpcode());
			this.setPropertyValueSilent("goodsid", goods.getGoodsid());
		}
		return super.isFieldNecessary(field);
	}
	
}
