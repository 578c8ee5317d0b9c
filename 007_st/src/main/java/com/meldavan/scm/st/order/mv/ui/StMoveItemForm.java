/*
 * Entry form for one stock-move line, fed by the move order the line belongs to. The picker
 * filters limit goods to stock in the order's source storage, and limit units to those of the
 * chosen goods. Value-change handling keeps base quantity, use quantity and pack size consistent,
 * and links costing price to costing money. Choosing goods loads its base unit and pack size,
 * which then recomputes both quantities. Before the base check runs, onCheck refuses goods with
 * certain storage conditions when the order's target storage is listed under the noLc subsystem
 * parameter.
 */
package com.meldavan.scm.st.order.mv.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.busi.busihelper.BusiHelper;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.st.order.mv.domain.StMoveItem;
import com.meldavan.scm.st.order.mv.domain.StMoveOrder;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StMoveItemForm extends EOTForm {
	
	private static final long serialVersionUID = 1L;

	public StMoveItemForm(StMoveItem stMoveItem, String modelid) {
		super(stMoveItem, modelid);
		setId(modelid);
	}

	/**
	 * 定义表单分隔符
	 */
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo"};
	}
	/**
	 * Starts from the base picker conditions and appends one sql_wheres HighQuery for the goods
	 * and unit pickers. Every other field gets the base list unchanged.
	 */
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> queryList = super.getPickerOtherWheres(fieldName);
		if ("goods.opcode".equals(fieldName)) {	
				// The order and its source storage must already be set on the line; a missing one
				// throws NullPointerException on the next call.
				StMoveItem stMoveItem = (StMoveItem)getTmpFormObject();
				StMoveOrder stMoveOrder = stMoveItem.getStMoveOrder();
				Storage fromStorage = stMoveOrder.getFromStorage();
				Long storageid = fromStorage.getStorageid();
				String wheres = "model.storageid=" + storageid;
				// For this one storage, a batch qualifies only if its deputyid, with null read as
				// 912, is in the listed set, or if it is listed as active in zx_mv_batch_def.
				if (storageid.equals(333L)) {//该仓库只允许指定批次的库存
					wheres = "model.storageid=" + storageid+" and (nvl(BATCHNUMBER.deputyid,912) in (912,1262,1282)"
							+ " or exists (select 1 from zx_mv_batch_def d where d.usestatus=1 and d.batchid=BATCHNUMBER.batchid))";
				}
				HighQuery query1 = new HighQuery();
				query1.setProperties("sql_wheres");
				query1.setValue1(wheres);
				query1.setType("=");
				query1.setClassType(Object.class);
				query1.setSelect(true);
				queryList.add(query1);
				return queryList;
		}
		if (fieldName.equals("goodsuseunit")) {
			
			
			
			// With no goods chosen, the user is warned and the filter becomes 1>2, which is never
			// true, so the unit picker lists nothing.
			if (getPropertyValue("goods")==null) {
				JOptionPane.showMessageDialog(null, "请先选择货品！");	
				HighQuery query = new HighQuery();
				query.setProperties("sql_wheres");
				query.setValue1("1>2");
				query.setType("=");
				query.setClassType(String.class);
				query.setSelect(true);
				queryList.add(query);
				return queryList;
			} else {		
				Goods goods = (Goods)getPropertyValue("goods");
				// A null or negative goodsid counts as no goods chosen and gets the same empty
				// filter.
				if (goods.getGoodsid()==null || goods.getGoodsid()<0) {
					JOptionPane.showMessageDialog(null, "请先选择货品！");
					HighQuery query = new HighQuery();
					query.setProperties("sql_wheres");
					query.setValue1("1>2");
					query.setType("=");
					query.setClassType(String.class);
					query.setSelect(true);
					queryList.add(query);
					return queryList;
				} else {
					// Keeps only units of this goods and drops those whose goods-detail row has
					// usestatus 0 or 2.
					String wheres = " {alias}.goodsid =" + goods.getGoodsid()
					+ " and not exists (select 1 from pub_goods_detail t where"
					+ " t.goodsdtlid ={alias}.goodsdtlid and t.usestatus in(0,2))";
					HighQuery query = new HighQuery();
					query.setProperties("sql_wheres");
					query.setValue1(wheres);
					query.setType("=");
				 					query.setClassType(Object.class);
					query.setSelect(true);
					queryList.add(query);
					return queryList;
				}
			}
		}
		return queryList;
		
	}

	/**
	 * The quantity branches call back into this method for goodsqty, so every change to pack size
	 * or use quantity ends by recomputing goodsuseqty. Each non-returning branch then falls
	 * through to the base handler.
	 */
	public void onValueChanged(final String propertyName, Object value,
			final Object oldValue) {
		if ("goodsqty".equals(propertyName)) {
			// A cleared field is treated as zero, so the later BigDecimal cast does not see an
			// empty string.
			if(value == null || "".equals(value)){
				value = BigDecimal.ZERO;
			}
			BigDecimal goodsqty = ((BigDecimal) value);
			Object usepacksizeValue = getPropertyValue("usepacksize");
			// 如果单位量换算系数不为空，才进行自动计算
			if (usepacksizeValue != null) {
				BigDecimal usepacksize = (BigDecimal) usepacksizeValue;
				// goodsuseqty is goodsqty divided by pack size, kept to 6 decimals; for example 24
				// / 12 gives 2. Without a pack size, goodsuseqty is left unchanged.
				BigDecimal goodsuseqty = DoubleArith.div(goodsqty, usepacksize, 6);
				setPropertyValueSilent("goodsuseqty", goodsuseqty);
			}
		} else if ("goodsuseqty".equals(propertyName)) {
			if(value == null || "".equals(value)){
				value = BigDecimal.ZERO;
			}
			BigDecimal goodsuseqty = ((BigDecimal) value);
			
			Object usepacksizeValue = getPropertyValue("usepacksize");
			// A missing pack size counts as zero, so the base quantity becomes 0.
			usepacksizeValue = usepacksizeValue == null ? BigDecimal.ZERO : usepacksizeValue;
			BigDecimal usepacksize = (BigDecimal) usepacksizeValue;
			
			// goodsqty is pack size times use quantity; for example 12 × 3 gives 36.
			BigDecimal goodsqty = DoubleArith.mul(usepacksize, goodsuseqty);
				
			setPropertyValueSilent("goodsqty", goodsqty);
			// Runs the goodsqty branch with the new value, so goodsuseqty is recomputed from it:
			// 36 / 12 gives 3 again.
			onValueChanged("goodsqty", goodsqty, null);		
		} else if ("usepacksize".equals(propertyName)) {
			BigDecimal usepacksize = BigDecimal.ZERO;
			if (value != null) {
				usepacksize = (BigDecimal) value;
			}
			// 调出数
			BigDecimal goodsuseqty = (BigDecimal) getPropertyValue("goodsuseqty");
			// With no use quantity yet, one unit is assumed, so a pack size of 12 sets goodsqty to
			// 12 and goodsuseqty to 1.
			goodsuseqty = goodsuseqty == null ? BigDecimal.ONE : goodsuseqty;

			BigDecimal goodsqty = DoubleArith.mul(usepacksize, goodsuseqty);
			setPropertyValueSilent("goodsqty", goodsqty);

			onValueChanged("goodsqty", goodsqty, null);
		} else if ("goods".equals(propertyName) ) {
			Long goodsid = (Long)getPropertyValue("goods.goodsid");
			// Takes the goods' base unit, meaning baseflag 1, with null read as 0.
			String hql = "from GoodsUnit as goodsunit where nvl(goodsunit.baseflag,0) =1 and goodsunit.goodsid =:goodsid";
			Map params = new HashMap();
			params.put("goodsid", goodsid);
			List list = doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,GoodsUnit.class);
			// Only the first base unit found is used. If none exists, unit and pack size keep
			// their old values.
			if (list != null && list.size() > 0) {
				GoodsUnit goodsunit = (GoodsUnit) list.get(0);			
				setPropertyValueSilent("goodsuseunit",
						goodsunit.getGoodsunit());
				setPropertyValueSilent("usepacksize", goodsunit
						.getBaseunitqty());
				// Feeds the new pack size through the usepacksize branch, which sets goodsqty and
				// then goodsuseqty.
				onValueChanged("usepacksize", goodsunit.getBaseunitqty(), null);
			}
		} else if (propertyName.equals("costcalcflag")) {
//			成本计算方式
			Long calcflag = (Long) value;
			// The value must be a non-null Long. Flag 1 locks costing price and clears both cost
			// fields, while any other flag unlocks price entry.
			if (calcflag.equals(1L)) {
				canEditable("costingprice", false);
				setPropertyValueSilent("costingprice", null);
				setPropertyValueSilent("costingmoney", null);
			} else {
				canEditable("costingprice", true);
			}
		} else if (propertyName.equals("costingprice")) {
			
//			成本单价
			Object goodsqtyValue = getPropertyValue("goodsqty") == null ? BigDecimal.ZERO
					: getPropertyValue("goodsqty");
			BigDecimal goodsqty = (BigDecimal) goodsqtyValue;

			BigDecimal costingprice = (BigDecimal) value;

			// The flag is read from calcflag, with missing read as 0. It is parsed through its
			// string form, so both numeric and text values work.
			Object calcflagValue = getPropertyValue("calcflag") == null ? 0L
					: getPropertyValue("calcflag");			
			Long calcflag = Long.parseLong(calcflagValue + "");
			if (calcflag == null) {
				this.showMessage("提示", "必须先选成本计算方式!");
				return;
			}
			// Only flag 0 derives money from price: money = goodsqty × price, for example 36 × 2.5
			// = 90.
			if (calcflag.equals(0L)) {
				setPropertyValueSilent("costingmoney",
						DoubleArith.mul(goodsqty, costingprice));
			}
			
			
		} else if (propertyName.equals("costingmoney")) {		//这里看出，成本金额的计算是按调出数量来计算的				
//			成本金额
			
			Object goodsqtyValue = getPropertyValue("goodsqty") == null ? BigDecimal.ZERO
					: getPropertyValue("goodsqty");
			BigDecimal goodsqty = (BigDecimal) goodsqtyValue;

			BigDecimal costingmoney = (BigDecimal) value;

			Object calcflagValue = getPropertyValue("calcflag") == null ? 0L
					: getPropertyValue("calcflag");
			
			Long calcflag = Long.parseLong(calcflagValue + "");
			if (calcflag == null) {
				this.showMessage("提示", "必须先选成本计算方式!");
				return;
			}
			// Flag 0 derives price back from money, kept to 4 decimals: 90 / 36 gives 2.5.
			if (calcflag.equals(0L)) {
				setPropertyValueSilent("costingprice", 
						DoubleArith.div(costingmoney, goodsqty, 4));				
			}
			
		}
		// Also reached by the recursive goodsqty calls, so the base form sees each derived change.
		super.onValueChanged(propertyName, value, oldValue);
	}
	
	/**
	 * 子单校验：目标保管账不允许移入冷链商品
	 */
	public boolean onCheck(){
		// The order comes from the row selected in the parent table form, not from this line's own
		// order reference.
		EOTTableForm parentForm = this.getTableForm().getParentForm();
		EOTEntity selectData = parentForm.getSelectData();
		StMoveOrder stMoveOrder = (StMoveOrder)selectData;
		
		Long tostorageid = stMoveOrder.getTostorageid();
		// A matching row means the target storage is listed as a value of the noLc parameter for
		// this subsystem.
		String sqllc="select nvl(value,0)nolc from eot_subsystem_param where key='noLc' and subsystemid="+this.getSubsystemid()+" and value="+tostorageid;
		EOTMap maplc = new EOTMap();
		List nolcList = BusiHelper.doSelectBySql(sqllc, maplc);
		if(nolcList != null && nolcList.size() != 0){

			Long goodsid = (Long) this.getPropertyValue("goodsid");
			// Any row returned means the goods has storage condition 3 or 6, and saving is
			// refused.
			String goodssql="select goodsid from pub_goods where storagecondition IN (3,6) and goodsid="+goodsid+"";
			EOTMap mapg = new EOTMap();
			List gList = BusiHelper.doSelectBySql(goodssql, mapg);
			if(gList != null && gList.size() != 0){
				this.showMessage("提示", "目标保管账不允许移冷链商品!");
				return false;
			}
		}
		return super.onCheck();
	}
	
	private Logger logger = LoggerFactory.getLogger(StMoveItemForm.class);

}
