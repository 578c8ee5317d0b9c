/*
 * Entry form for one inbound order line that keeps the quantities, pack size and pricing in step
 * as the user edits. onValueChanged sends each edited property to its own branch. Choosing goods
 * looks up that goods' base unit, and its pack size is fed back in. Pack size and entry quantity
 * recompute the counted quantity. Counted quantity and price recompute the amount and the use
 * quantity. Derived fields are written with setPropertyValueSilent, and the next step is started
 * by a direct onValueChanged call, so the chain goods → usepacksize → goodsqty always runs in that
 * order. getPickerOtherWheres limits the unit picker to units of the chosen goods.
 */
package com.meldavan.scm.st.order.stmvinorder.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.st.order.stmvinorder.domain.StMvinOrderDtl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * 入库单明细录入表单
 * 
 *
 */
public class StMvinOrderDtlForm extends EOTForm{



	@SuppressWarnings("deprecation")
	public StMvinOrderDtlForm(StMvinOrderDtl stMvinOrderDtl, String modelid) {
		super(stMvinOrderDtl, modelid);
		// The form id is set to the same model id the base form was built with.
		setId(modelid);
	}
	private static final long serialVersionUID = 1L;
	@Override
	public String[] getFormSeparators(){
		String separators[] = {"baseinfo","otherinfo"};
		return separators;
	}
	@Override
	public boolean getInitFlag() {
		return false;
	}
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		//如果是新增时或编辑的数据越级操作值为空的处理
		if (value == null || "".equals(value)) {
			value = 0.0;
		}
		
		if(propertyName.equals("goods")){
			Goods goods = (Goods)value;
			 Long goodsid = goods.getGoodsid();
		        ErpClientUserManager.getEntry().getEntryid();
		        // Finds the goods' base unit row (baseflag 1, with nvl counting a null flag as 0).
		        // The goodsid is bound as a named parameter.
		        String hql = "from GoodsUnit as goodsunit where nvl(goodsunit.baseflag,0) =1 and goodsunit.goodsid =:goodsid";
		        Map params = new HashMap<>();
		        params.put("goodsid", goodsid);
		        List list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, GoodsUnit.class);
		        // Only the first base-unit row is used. If no row is found, the unit and pack size
		        // keep their current values.
		        if(list!=null&&list.size()>0) {
		        	GoodsUnit goodsunit=(GoodsUnit) list.get(0);
		        	this.setPropertyValueSilent("goodsuseunit", goodsunit.getGoodsunit());
		        	this.setPropertyValueSilent("usepacksize", goodsunit.getBaseunitqty());
		        	// Chains into the usepacksize branch so that goodsqty is recomputed from the
		        	// new pack size.
		        	this.onValueChanged("usepacksize", goodsunit.getBaseunitqty(), null);
		        	
		        }
		}else if("goodsuseqty".equals(propertyName)) {  //入库数量
				if (value == null || "".equals(value)) {
					value = 0;
				}
				
				String goodsuseqtys = (String)value;
				BigDecimal goodsuseqty  = new BigDecimal(goodsuseqtys);
				
				BigDecimal usepacksize=(BigDecimal)this.getPropertyValue("usepacksize")==null?BigDecimal.ZERO:(BigDecimal)this.getPropertyValue("usepacksize");
				// goodsqty = usepacksize × goodsuseqty, with a missing pack size counted as zero.
				// For example, 3 packs of 12 give 36.
				BigDecimal goodsqty=DoubleArith.mul(usepacksize, goodsuseqty);
				this.setPropertyValue("goodsqty", goodsqty);	
		}else if("usepacksize".equals(propertyName)) {   //包装系数
			BigDecimal usepacksize=BigDecimal.ZERO;
			if(value!=null) {
				usepacksize=(BigDecimal) value;
			}
			
			BigDecimal goodsuseqty=(BigDecimal) this.getPropertyValue("goodsuseqty");
			// A missing entry quantity counts as 1, so setting a pack size alone gives a goodsqty
			// equal to that pack size (pack size 12 gives 12).
			goodsuseqty=goodsuseqty==null?new BigDecimal(1):goodsuseqty;
			BigDecimal goodsqty=DoubleArith.mul(usepacksize, goodsuseqty);
			
			this.setPropertyValueSilent("goodsqty", goodsqty);
			// Runs the goodsqty branch so that the amount and the use quantity follow the new
			// quantity.
			this.onValueChanged("goodsqty", goodsqty, null);
			
		}
		else if (propertyName.equals("goodsqty")||propertyName.equals("costingprice")) {
//1. 数量计算： 
//    a.	计价数量=货品入库数量；
//    b.	辅助数量=计价数量/包装系数；
//    
//2. 计价金额： 
//    c.	计价金额=计价数量*计价价格；
		
			BigDecimal goodsqty=(BigDecimal)getPropertyValue("goodsqty")==null?BigDecimal.ZERO:(BigDecimal)getPropertyValue("goodsqty");   
			BigDecimal costingprice=(BigDecimal)getPropertyValue("costingprice")==null?BigDecimal.ZERO:(BigDecimal)getPropertyValue("costingprice");
			BigDecimal usepacksize=(BigDecimal)getPropertyValue("usepacksize")==null?BigDecimal.ZERO:(BigDecimal)getPropertyValue("usepacksize");
			
			// The edited value can arrive as text or as a BigDecimal. Any other type, such as the
			// 0.0 substituted above, leaves the stored value in use.
			if (propertyName.equals("goodsqty")) {
				if(value instanceof String) {
					
					goodsqty=new BigDecimal((String) value);
				}
				if(value instanceof BigDecimal){
					goodsqty=(BigDecimal)value;
				}				
			}
			else  if (propertyName.equals("costingprice")) {
				if(value instanceof String) {
					
					costingprice=new BigDecimal((String) value);
				}			
				if(value instanceof BigDecimal){
					costingprice=(BigDecimal)value;
				}
			}
			
			// costingmoney = costingprice × goodsqty. For example, 2.50 × 36 gives 90.00.
			BigDecimal costingmoney=DoubleArith.mul(costingprice, goodsqty);  //计价金额
			//计算辅助数量
			BigDecimal goodsuseqty=BigDecimal.ZERO;
			// The use quantity is goodsqty divided by the pack size (36 / 12 gives 3). A zero pack
			// size leaves it at 0.
			if(usepacksize!=null&&usepacksize.compareTo(BigDecimal.ZERO)!=0) {       //这里要判断包装系数是否为0，0不能做除数的
				goodsuseqty=DoubleArith.div(goodsqty, usepacksize);       
		}
			
			// All four fields are written back so the stored values match the ones just used in
			// the calculation.
			this.setPropertyValueSilent("costingprice", costingprice);
			
			this.setPropertyValueSilent("costingmoney", costingmoney);
			
			this.setPropertyValueSilent("goodsqty", goodsqty);   //入库数量
			this.setPropertyValueSilent("goodsuseqty", goodsuseqty);
		}else if(propertyName.equals("costcalcflag")) { 
			// Flag 0 means the line is priced: the price becomes editable and is filled from the
			// batch unit price when the batch id is 0 or more, and otherwise set to zero.
			Long costcalcflag =(Long)value;
			BigDecimal price=BigDecimal.ZERO;
			if (costcalcflag.equals(0L)) {
				canEditable("costingprice", true);
				//设置计价价格
				BatchNumber batch=(BatchNumber)this.getPropertyValue("batchNumber");
				Long batchid=batch.getBatchid();
				if(batchid!=null&&batchid>=0L) {
					price=batch.getUnitprice();
					this.setPropertyValue("costingprice", price);
				}	
				this.setPropertyValue("costingprice", price);
				
			}else {
				// Any other flag value locks the price field and clears both the price and the
				// amount.
				canEditable("costingprice", false);
				canEditable("costingprice", false);
				this.setPropertyValueSilent("costingprice", null);
				this.setPropertyValueSilent("costingmoney", null);
			}	
		}
		
		
		//控制计价价格是否可以编辑,控制计价的可编辑
		 Long costcalcflag =(Long)this.getPropertyValue("costcalcflag");
		 if(costcalcflag!=null&&costcalcflag.equals(1L)) {
			    //不计价时
				canEditable("costingprice", false);
				this.setPropertyValueSilent("costingprice", null);
				this.setPropertyValueSilent("costingmoney", null);
		 }else {
			 //计价时
			 canEditable("costingprice", true);
		 }
		// Base handling runs last and receives the value as replaced above.
		super.onValueChanged(propertyName, value, oldValue);
	}
	
	/**
	 * 控制每个字段的pickerqueryform查询SQL语句
	 */
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		StMvinOrderDtl stMvinOrderDtl=(StMvinOrderDtl) this.getTmpFormObject();
		Goods goods=stMvinOrderDtl.getGoods();
        ErpClientUserManager.getEntry().getEntryid();
		// For the unit picker, a raw SQL condition limits rows to the chosen goods and excludes
		// goods detail rows whose usestatus is 0 or 2. The {alias} placeholder is left in for the
		// query layer to fill.
		if (fieldName.equals("goodsuseunit")) {
			if(goods!=null&&goods.getGoodsid()>=0L) {
			String wheres= 
			" {alias}.goodsid =" + goods.getGoodsid()+" and not exists (select 1 from pub_goods_detail t where"
			+" t.goodsdtlid ={alias}.goodsdtlid and t.usestatus in(0,2))";
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setClassType(Object.class);
			query.setSelect(true);
			querylist.add(query);	
			
			return querylist;
			}else {
				// With no goods, or a negative goods id, the user is asked to pick goods first,
				// and the always-false 1>2 condition makes the picker return no rows.
				JOptionPane.showMessageDialog(null, "请先选择货品！");
				HighQuery query = new HighQuery();
				query.setProperties("sql_wheres");
				query.setValue1("1>2");  //恒不成立，查不到数据
				query.setType("=");
				query.setClassType(String.class);
				query.setSelect(true);
				querylist.add(query);	
				
				return querylist;
			}
				
		}else if (fieldName.equals("goodsDetail.goodsdtlid")) {
			// The goods detail picker gets an empty list of extra conditions and does not go
			// through the base method.
			return querylist;
		}
		
		// Every other field uses the base picker conditions.
		return super.getPickerOtherWheres(fieldName);
		
	}
	
  private Logger logger = LoggerFactory.getLogger(StMvinOrderDtlForm.class);
  
  
}
