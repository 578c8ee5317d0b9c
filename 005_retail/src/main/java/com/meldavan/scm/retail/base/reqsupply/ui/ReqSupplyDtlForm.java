/*
 * Edits one detail line of a store replenishment request, taking the place point, storage,
 * distribution center and counter from the header ReqSupply. When the goods code changes,
 * onValueChanged resolves the goods detail, either directly or through a picker. It then fills the
 * stock quantity, the upper limit and the central stock display from client-side queries. When
 * goodsqty changes, its value is copied into placeqty. onCheck looks up the upper limit again and
 * rejects a bad quantity before the superclass check runs, and getPickerOtherWheres narrows the
 * goods picker by place point.
 */
package com.meldavan.scm.retail.base.reqsupply.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.picker.GoodsDetailPicker;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;
import com.meldavan.scm.retail.base.qtyupdownset.domain.QtyUpdownset;
import com.meldavan.scm.retail.base.reqsupply.domain.ReqSupply;
import com.meldavan.scm.retail.base.reqsupply.domain.ReqSupplyDtl;
import com.meldavan.scm.retail.base.retcounter.domain.RetCounter;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReqSupplyDtlForm extends EOTForm {
	
	private static final long serialVersionUID = 1L;
	
	public ReqSupplyDtlForm(ReqSupplyDtl reqSupplyDtl, String modelid) {
		super(reqSupplyDtl, modelid);// 将swing的组件和领域对象动态绑定
		setId(modelid);
	}
	
    // 定义该表单中的分界线
    public String[] getFormSeparators() {
        // Section keys for the form layout; ReqSupplyForm uses the same two names.
        return new String[] {"baseinfo", "otherinfo"};
    }
    
    // 是否全局新增对象在表单显示部分界面显示前就去初始化该对象
    public boolean getInitFlag() {
        return false;
    }
    
    
    @Override
    public void onValueChanged(String propertyName,Object value, Object oldValue) {
		// The header's distribution center is read before the place point null check, so the
		// header must already have one set when a goods code is picked.
		if(propertyName.equals("goods.opcode")) {
			Goods goods = (Goods) this.getPropertyValue("goods");
			
				ReqSupplyDtl reqSupplyDtl  = (ReqSupplyDtl) this.getTmpFormObject();
				ReqSupply reqSupply = reqSupplyDtl.getReqSupply();
				PlacepointDtl point = reqSupply.getPlacepointdtl();
				Long placecenterid = reqSupply.getDistributCenter().getPlacecenterid();
				Long storageid = reqSupply.getReqstorageid();
				// With no place point nothing is refreshed, and goodsDetail keeps its old value
				// because its reset comes later.
				if(point == null) {return;}
				Long placepointid = point.getPlacepointid();
				GoodsDetail goodsDetail = null;
	
				// An empty goods field or a negative goods id also stops here, again before any
				// field is reset.
				if(goods == null || goods.getGoodsid() < 0) {
					return ;
				}
				
				// Clears the previous goods' detail so it never stays attached to newly chosen
				// goods.
				this.resetProperty("goodsDetail");
				
				//自动去查询出商品详细信息
				Long  goodsid = goods.getGoodsid();
				String hql = "From GoodsDetail as gdtl where gdtl.goodsid=:goodsid";
				Map par = new HashMap();
				par.put("goodsid", goodsid);
				// The number of GoodsDetail rows decides the path: none leaves the field reset,
				// one is set directly, and several open a picker.
				List lists = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, par, GoodsDetail.class);
				if((lists == null) || (lists.size() == 0)) { // 未查询到
					this.resetProperty("goodsDetail");
				}else if(lists.size() == 1) { // 查询到一条记录
					goodsDetail = (GoodsDetail) lists.get(0);
					this.setPropertyValue("goodsDetail", goodsDetail);
				}else if(lists.size() > 1) { // 查询到多条记录
					GoodsDetailPicker piker = new GoodsDetailPicker(); //生成弹出式选择窗
					List<HighQuery> querylist = new ArrayList();
					HighQuery query = new HighQuery(); // 生成高级查询器对象
					query = new HighQuery();
					// Restricts the picker to details of this goods id, so the user only chooses
					// among its own rows.
					query.setProperties("goods.goodsid");
					query.setType("=");
					query.setValue1(goodsid);
					query.setSelect(true);
					query.setClassType(Long.class);
					querylist.add(query);
					piker.appendExtraWheres(querylist);
					piker.showView();
					
					List result = piker.getReultList();
					// A null picker result ends the method here, so stqty, upqty and centerstqty
					// keep their previous values and the superclass is not notified.
					if(result == null) {return ;}
					else {
						// Only the first selected row is used.
						goodsDetail = (GoodsDetail) result.get(0);
						this.setPropertyValue("goodsDetail", goodsDetail);
					}
				}
				
				//优化商品默认信息
				this.resetProperty("stqty");
				// Stock is summed over every StQtyLst row for the header's storage and the chosen
				// detail; for example, rows of 5 and 3 give 8. No rows give zero, set with
				// notification, while a sum is set silently. When no detail was found, stqty stays
				// reset.
				if(goodsDetail != null) {
					Long goodsdetailid = goodsDetail.getGoodsdtlid();
					hql = "From StQtyLst as st where   st.storageid=:storageid and  st.goodsdetailid=:goodsdetailid";
					Map params = new HashMap();
					params.put("storageid", storageid);
					params.put("goodsdetailid", goodsdetailid);
					List list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, StQtyLst.class);
					if((list == null ) || (list.size() == 0)) {
						this.setPropertyValue("stqty", BigDecimal.ZERO);
						
					}else {
						BigDecimal qtys = BigDecimal.ZERO;
						for(int i=0;i<list.size();i++) {
							StQtyLst stQtyLst = (StQtyLst) list.get(i);
							BigDecimal goodsqty = stQtyLst.getGoodsqty();
							qtys = qtys.add(goodsqty);
						}
						this.setPropertyValueSilent("stqty", qtys);
					}
				}
				
				// goods is non-null here after the earlier check; a missing or zero minimum
				// request quantity is defaulted to 1.
				if(goods != null ) {
					BigDecimal mineqty = goods.getMinreqgoodsqty();
					if((mineqty) == null || (mineqty.compareTo(BigDecimal.ZERO) ==0)) {
						this.setPropertyValue("goods.minreqgoodsqty", BigDecimal.ONE);
					}
				}
				
				//查询子门店维护的商品上下限
				RetCounter retCounter = reqSupply.getRetCounter();
				// Without a counter, the limit row is matched on goods and place point only; with
				// a counter, it must also match counterid. Only the first row is used, and no row
				// gives upqty 0, which onCheck later rejects.
				if(retCounter == null  || retCounter.getCounterid() == null) {
					hql = " From QtyUpdownset as qty where qty.goodsid=:goodsid and qty.placepointid=:placepointid";
					Map params = new HashMap();
					params.put("goodsid", goodsid);
					params.put("placepointid", placepointid);
					List list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, QtyUpdownset.class);
					if((list == null ) || (list.size() == 0)) {
						this.setPropertyValueSilent("upqty", BigDecimal.ZERO);
					}else {
						QtyUpdownset qtyUpdownset = (QtyUpdownset) list.get(0);
						BigDecimal upqty = qtyUpdownset.getUpqty();
						this.setPropertyValueSilent("upqty", upqty);
					}
				}else {
					Long counterid = retCounter.getCounterid();
					hql = " From QtyUpdownset as qty where qty.goodsid=:goodsid and qty.placepointid=:placepointid and qty.counterid=:counterid";
					Map params = new HashMap();
					params.put("goodsid", goodsid);
					params.put("placepointid", placepointid);
					params.put("counterid", counterid);
					List list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, QtyUpdownset.class);
					if((list == null ) || (list.size() == 0)) {
						this.setPropertyValueSilent("upqty", BigDecimal.ZERO);
					}else {
						QtyUpdownset qtyUpdownset = (QtyUpdownset) list.get(0);
						BigDecimal upqty = qtyUpdownset.getUpqty();
						this.setPropertyValueSilent("upqty", upqty);
					}
				}
				
				
				
				
				//查询总仓库存信息
				String sql = "SELECT SUM(nvl(a.goodsqty,0)) goodsqty FROM bms_stqty_union_v a   WHERE   a.goodsid=:goodsid and EXISTS(SELECT 1 FROM gpcs_placecentertost b WHERE a.storageid=b.storageid AND b.placecenterid=:placecenterid)  AND a.statususeflag=1  ";
				Map map = new HashMap();
				map.put("goodsid", goodsid);
				map.put("placecenterid", placecenterid);
				// Native SQL sums stock over every storage linked to the header's distribution
				// center, counts only rows with statususeflag 1 and treats null quantities as 0.
				List list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, map, null);
				if(list == null) {
					this.showMessage("提示", "未查询到总部库存信息");
					return;
				}
				
				BigDecimal goodsqty = BigDecimal.ZERO;
				// SUM without GROUP BY yields a single row, read as a map keyed by the upper-case
				// alias GOODSQTY.
				Map maps = (Map) list.get(0);
				BigDecimal goodsqtys = (BigDecimal) maps.get("GOODSQTY");
				// SUM is null when no rows match, and that case counts as zero stock.
				if(goodsqtys != null) {
					goodsqty = goodsqtys;
				}
				// The place point's reqcenterst chooses the display. 1 shows the total as text
				// (for example "120"). 2 shows 有货 when the total is above 0 and 无货 otherwise. Null
				// or any other value leaves centerstqty untouched.
				Long reqcenterst = point.getReqcenterst();
				BigDecimal centerstqty = goodsqty;
				if(reqcenterst != null) {
					if(reqcenterst.equals(1L)) {//总部无限制要货
						this.setPropertyValueSilent("centerstqty", centerstqty.toString()); //总部库存
					}
				
					if(reqcenterst.equals(2L)) { //总部有限制要货
						if(goodsqty.compareTo(BigDecimal.ZERO) > 0) {
							this.setPropertyValueSilent("centerstqty", "有货");
						}else {
							this.setPropertyValueSilent("centerstqty", "无货");
						}
						
					}
				}
			
    }else if(propertyName.equals("goodsqty")){
			// Parsed through its string form so any numeric value type works; an Integer 12
			// becomes BigDecimal 12 in placeqty.
			BigDecimal goodsqty = new BigDecimal(value+"");  //要货件数
			this.setPropertyValueSilent("placeqty", goodsqty);
		}
    // Runs for every property, but the early returns in the goods branch skip it.
    super.onValueChanged(propertyName, value, oldValue);
   }
    
    /**
     * 表单检查 ，用户可重新这个函数，对表单数据进行校验
     */
   @Override
    public boolean onCheck() {
 		// Validation reads the limit from the database again instead of using the upqty field. It
 		// takes the counter from the form's retCounter property, not from the header, and it
 		// requires goods to be set because goods.getGoodsid() is called directly.
 		Goods goods = (Goods) this.getPropertyValue("goods");
		ReqSupplyDtl reqSupplyDtl  = (ReqSupplyDtl) this.getTmpFormObject();
		ReqSupply reqSupply = reqSupplyDtl.getReqSupply();
		PlacepointDtl point = reqSupply.getPlacepointdtl();
		// Without a place point the check fails with no message shown.
		if(point == null) {return false;}
		BigDecimal upqty = null;
		Long  goodsid = goods.getGoodsid();
		Long placepointid = point.getPlacepointid();
		//查询子门店维护的商品上下限
		RetCounter retCounter = (RetCounter) this.getPropertyValue("retCounter");
		if(retCounter == null  || retCounter.getCounterid() == null) {
			String hql = " From QtyUpdownset as qty where qty.goodsid=:goodsid and qty.placepointid=:placepointid";
			Map params = new HashMap();
			params.put("goodsid", goodsid);
			params.put("placepointid", placepointid);
			List list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, QtyUpdownset.class);
			if((list != null ) && (list.size() != 0)) {
				QtyUpdownset qtyUpdownset = (QtyUpdownset) list.get(0);
				upqty = qtyUpdownset.getUpqty();
			}
		}else {
			Long counterid = retCounter.getCounterid();
			String hql = " From QtyUpdownset as qty where qty.goodsid=:goodsid and qty.placepointid=:placepointid and qty.counterid=:counterid";
			Map params = new HashMap();
			params.put("goodsid", goodsid);
			params.put("placepointid", placepointid);
			params.put("counterid", counterid);
			List list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, QtyUpdownset.class);
			if((list != null ) && (list.size() != 0)) {
				QtyUpdownset qtyUpdownset = (QtyUpdownset) list.get(0);
				upqty = qtyUpdownset.getUpqty();
			}
		}
		// A missing limit row counts as zero and so falls into the maintain-limits rejection
		// below.
		if(upqty == null ) {
			upqty = BigDecimal.ZERO;
		}
		
		BigDecimal goodsqty = (BigDecimal) this.getPropertyValue("goodsqty");
		if(goodsqty == null) {
			showMessage("提示","请货数量不能为空");
			// Focus moves to the second component registered for goodsqty so the user can correct
			// it.
			JComponent[] components = (JComponent[]) this.getComponentsMap().get("goodsqty");
			components[1].requestFocus();
			return false;
		}
		
		// Checks run in order: missing quantity, non-positive limit, then quantity above limit.
		// With a limit of 50, a quantity of 60 is rejected with 50 in the message, while a
		// quantity of 50 passes.
		if(upqty.compareTo(BigDecimal.ZERO) <= 0) {
			showMessage("提示","请维护库存上下限");
			JComponent[] components = (JComponent[]) this.getComponentsMap().get("goodsqty");
			components[1].requestFocus();
			return false;
		}else if(goodsqty.compareTo(upqty) > 0){
			{
				showMessage("提示","请货数量不能大于库存上限:" + upqty );
				JComponent[] components = (JComponent[]) this.getComponentsMap().get("goodsqty");
				components[1].requestFocus();
				return false;
			}
		}
      return super.onCheck();
    }
    
    @Override
    public List<HighQuery> getPickerOtherWheres(String fieldName) {
		// Extra conditions are added only for the goods code picker; other fields defer to the
		// superclass.
		List<HighQuery> querylist = new ArrayList();

		ReqSupplyDtl reqSupplyDtl = (ReqSupplyDtl) this.getFormObject();
		PlacepointDtl point = reqSupplyDtl.getReqSupply().getPlacepointdtl() ;
		Long placepointid = null;
		Long ctrlmarageflag = null;  //是否做经营范围控制
		// When the place point exists, a null flag becomes 0; when the point or its id is missing,
		// both stay null and placepointid is concatenated into the SQL as the text null.
		if(point!=null&&point.getPlacepointid()!=null){
			placepointid = point.getPlacepointid();
			ctrlmarageflag = point.getCtrlmarageflag();
			if(ctrlmarageflag == null) ctrlmarageflag = 0L;
		}
		
		//门店要货商品过滤哪些商品不可要货
		if(fieldName.equals("goods.opcode")) {
			HighQuery query = new HighQuery();
			// A raw SQL fragment in which {alias} stands for the picker's goods table and
			// placepointid is concatenated into the text rather than bound.
			String wheres = "{alias}.goodsid not in (select 1 from GPCS_FORBID_REQGOODS where placepointid=" + placepointid + ")";
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setClassType(Object.class);
			query.setSelect(true);
			querylist.add(query);
			
			// Flag 1 adds a business-scope condition based on gsp_company_managerage rows with
			// companyfunction 7 for this place point; the fragment starts with " and " so it joins
			// the previous condition.
			if(ctrlmarageflag != null && ctrlmarageflag.equals(1L)){//做经营范围控制
				wheres = " and {alias}.goodsid in(select pub_goods.goodsid from pub_goods  where pub_goods.busiscope in " +
						"(select m.medicinetype  " +
						" from gsp_company_managerage m "+
						" where m.companyfunction = 7   and m.companyid=" + placepointid + "))";
				query.setProperties("sql_wheres");
				query.setValue1(wheres);
				query.setType("=");
				query.setClassType(Object.class);
				query.setSelect(true);
				querylist.add(query);
			}
			return querylist;
		}
		return super.getPickerOtherWheres(fieldName);
	}
    
    private Logger logger = LoggerFactory.getLogger(ReqSupplyDtlForm.class);

}
