/*
 * Edits one gift-outbound detail line and keeps its base-unit quantity, use-unit pack size and
 * use-unit quantity consistent. It also narrows the goods and unit pickers and rejects a base
 * quantity that is not positive. Picking goods looks up that goods' base unit and starts a chain
 * in onValueChanged: usepacksize updates goodsqty, and goodsqty updates goodsuseqty. The unit
 * picker reads goodsid from the temporary form object, so goods must be chosen first.
 */
package com.meldavan.scm.sa.base.sapresentout.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.sa.base.sapresentout.domain.SaPresentOutDtl;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class SaPresentOutDtlForm extends EOTForm {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * 
	 * @param saPresentOutDtl
	 * @param modelid
	 */
	public SaPresentOutDtlForm(SaPresentOutDtl saPresentOutDtl,String modelid) {
		super(saPresentOutDtl,modelid);
		setId(modelid);
	}
	
	
	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}


	public boolean getInitFlag() {
		return false;
	}
	
	@Override
	public boolean onCheck() {
		// A null quantity counts as zero, so an empty field fails; for example "0.0" compares
		// equal to zero and is rejected. Super's checks run only after this one passes.
		Object qtyValue = getItemValue("goodsqty");
		if (qtyValue == null)
			qtyValue = 0.0;
		BigDecimal bprice = new BigDecimal(qtyValue.toString());
		int result = bprice.compareTo(BigDecimal.ZERO);
		if (result <=  0) {
			this.showMessage("提示",
					"基本单位数量必须大于零");
			return false;
		}	
		return super.onCheck();
	}

	@Override
	public boolean canInvokePicker(String fieldName) {
		SaPresentOutDtl saPresentOutDtl = (SaPresentOutDtl) getTmpFormObject();
		Long goodsid = saPresentOutDtl.getGoodsid();
		// Only the unit picker is gated; every other field always returns true.
		if ("goodsuseunit".equals(fieldName) && goodsid == null){
			showMessage("提示信息", "请先选择货品");
			return false;
		}
		return true;
	}
	
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		if(fieldName.equals("goods.opcode")){
			HighQuery query = new HighQuery();
			// The filter is raw SQL with {alias} left for the query layer. It keeps goods whose
			// accflag, with null read as 0, equals 5.
			query.setProperties("sql_wheres");
			//只能选正在使用的货品
			String wheres = "exists(select t.goodsid " +
					" from pub_goods t where nvl(t.accflag,0)=5 and t.goodsid={alias}.goodsid) ";
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
			return querylist;

		} else if("goodsuseunit".equals(fieldName)){
			SaPresentOutDtl saPresentOutDtl = (SaPresentOutDtl) getTmpFormObject();
		    Long goodsid = saPresentOutDtl.getGoodsid();
		    // Restricts the unit list to units of the goods already on this line, added to super's
		    // list.
		    HighQuery highQuery = HighQuery.createHighQuery("goodsid","=",goodsid);
		    querylist.add(highQuery);
		}
			
	    return querylist;
	}
	
	
	@Override
	public java.util.Map getMybatisPickerOtherWheres(String fieldName) {
		// For goods.opcode this fixed map replaces super's result rather than extending it.
		if ("goods.opcode".equals(fieldName)) {
			Map map = new HashMap();
			map.put("grouptype", "3");
			map.put("useflag", "1");
			return map;
			
		} else {
			return super.getMybatisPickerOtherWheres(fieldName);
		}
	}
	

	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		if ("goods".equals(propertyName)) {

			Goods goods = (Goods) value;
			if(goods == null) return ;
			
			Long goodsid = goods.getGoodsid();

			// Only a unit with baseflag 1 matches, where null counts as 0. If no row or a null row
			// comes back, the unit and pack size stay as they were.
			String hql = "from GoodsUnit as goodsunit where nvl(goodsunit.baseflag,0) =1 and goodsunit.goodsid =:goodsid";
			Map params = new HashMap();
			params.put("goodsid",goodsid);
			List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql,params,
					GoodsUnit.class);
			if (list != null && list.size() > 0) {
				if (list.get(0) != null) {
					GoodsUnit goodsunit = (GoodsUnit) list.get(0);
					setPropertyValueSilent("goodsuseunit", goodsunit.getGoodsunit());
					setPropertyValueSilent("usepacksize",goodsunit.getBaseunitqty());
					// Running the usepacksize branch directly recomputes goodsqty and goodsuseqty
					// from the new pack size.
					onValueChanged("usepacksize", goodsunit.getBaseunitqty(), null);
				}	
			}	
		} else if("usepacksize".equals(propertyName) ) {

			SaPresentOutDtl saPresentOutDtl = (SaPresentOutDtl) getTmpFormObject();
			BigDecimal usepacksize = BigDecimal.ZERO;
			if(value != null){
			   usepacksize = (BigDecimal) value;
			}
			
			BigDecimal goodsuseqty = saPresentOutDtl.getGoodsuseqty();
			// A missing use quantity counts as one. Pack size 12 with goodsuseqty 3 gives goodsqty
			// 36; with null it gives 12.
			goodsuseqty = (goodsuseqty==null)?BigDecimal.ONE:goodsuseqty;
			BigDecimal goodsqty = DecimalHelper.multi(usepacksize, goodsuseqty, 6);
			setPropertyValueSilent("goodsqty",goodsqty);
			// The goodsqty branch divides back, so 36 / 12 gives goodsuseqty 3, kept to 6 places.
			onValueChanged("goodsqty", goodsqty, null);
		} else if("goodsqty".equals(propertyName)) {
		   //基本单位数量
			if(value == null || "".equals(value))
				value = BigDecimal.ZERO;
			// A blank value becomes zero here, and super.onValueChanged below receives that zero.
			BigDecimal goodsqty = new BigDecimal(value.toString());
			//使用单位包装数量
			Object usepacksizeValue = getPropertyValue("usepacksize");
			usepacksizeValue = (usepacksizeValue==null)?BigDecimal.ZERO:usepacksizeValue;
			BigDecimal usepacksize = (BigDecimal)usepacksizeValue;
			//基本单位数量/使用单位包装数量
			BigDecimal goodsuseqty = DecimalHelper.divide(goodsqty, usepacksize, 6);
			setPropertyValueSilent("goodsuseqty",goodsuseqty);
		}
		// Runs for every property after the local recalculation.
		super.onValueChanged(propertyName, value, oldValue);
	}
	
	
	
	private Logger logger = LoggerFactory.getLogger(SaPresentOutDtlForm.class);
}
