/*
 * Edits one money-detail row and keeps its amounts in step. A change to goodsqty sets backtotal to
 * backprice × goodsqty, sets backtotal_sj to the same value and clears backtotal_cy. A change to
 * backtotal_sj sets backtotal_cy to the gap from backtotal. Before the row is saved, onCheck reads
 * backtype from the parent LpMoneydoc. It then queries lp_zy_backpicker_v and rejects a quantity
 * that would exceed what the source still has available.
 */
package com.meldavan.scm.pub.lp.lpmoney.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.lp.lpmoney.domain.LpMoneydoc;
import com.meldavan.scm.pub.lp.lpmoney.domain.LpMoneydtl;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LpMoneydtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public LpMoneydtlForm(LpMoneydtl lpMoneydtl, String modelid) {
		super(lpMoneydtl, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		// form的显示属性分块设置，不同属性可以分不同的工作块,形成不同的工作模块
		return new String[] { "baseinfo", "otherinfo" };
	}
	@Override
	public void onValueChanged(String propertyName, Object value,
			Object oldValue) {
		if(propertyName.equals("goodsqty")){
			Object backpriceobj = getPropertyValue("backprice");
			if(!(ObjectHelper.isNULL(backpriceobj)||ObjectHelper.isNULL(value))){
			BigDecimal backprice = new BigDecimal(backpriceobj.toString());
			BigDecimal goodsqty = new BigDecimal(value.toString());
			
			// Rounds half-up to two decimals; for example, 3.335 × 3 = 10.005 becomes 10.01.
			BigDecimal backtotal = backprice.multiply(goodsqty).setScale(2, BigDecimal.ROUND_HALF_UP);
			setPropertyValueSilent("backtotal", backtotal);
			 
			// The actual amount starts out equal to the computed total, so the difference is reset
			// to zero until backtotal_sj itself is edited.
			setPropertyValueSilent("backtotal_sj", backtotal);
			setPropertyValueSilent("backtotal_cy", BigDecimal.ZERO);
			}
		}
		if(propertyName.equals("backtotal_sj")){
			Object backtotalobj = getPropertyValue("backtotal");
			if(!(ObjectHelper.isNULL(backtotalobj)||ObjectHelper.isNULL(value))){
				BigDecimal backtotal =  new BigDecimal(backtotalobj.toString());
				BigDecimal backtotal_sj = new BigDecimal(value.toString());
				// The difference is actual minus computed: 100.00 against 98.50 gives 1.50, and a
				// lower actual amount gives a negative value.
				BigDecimal backtotal_cy =backtotal_sj.subtract(backtotal).setScale(2, BigDecimal.ROUND_HALF_UP);
				setPropertyValueSilent("backtotal_cy", backtotal_cy);
			}
		}
		
		// The derived fields are written before the superclass handles the change.
		super.onValueChanged(propertyName, value, oldValue);
		 
	}


	@Override
	public boolean onCheck() {
		// Assumes a parent table whose selected row is an LpMoneydoc; the cast fails otherwise.
		EOTTableForm parentForm = this.getTableForm().getParentForm();
		EOTEntity selectData = parentForm.getSelectData();
		LpMoneydoc lpMoneydoc = (LpMoneydoc)selectData;
		Long backtype = lpMoneydoc.getBacktype();
		
		
		// A missing id becomes 0, so the subquery then excludes only detail rows with dtlid 0.
		Long sourceid=(Long)getPropertyValue("sourceid")==null?0L:((Long)getPropertyValue("sourceid"));
		Long dtlid=(Long)getPropertyValue("dtlid")==null?0L:((Long)getPropertyValue("dtlid"));
		BigDecimal currqty = (BigDecimal)getPropertyValue("goodsqty");
		// A row comes back only when the source's absolute quantity, minus the absolute quantity
		// on other detail rows with the same backtype, minus this row's quantity, is negative. For
		// example, 10 − 7 − 4 = −1 blocks the save.
		String sql="select * "
					+" from lp_zy_backpicker_v t "
					+" where abs(t.goodsqty) - abs((select nvl(sum(dtl.goodsqty), 0) "
					+" from lp_zy_moneydtl dtl, lp_zy_moneydoc doc where dtl.docid = doc.docid "
					+" and dtl.sourceid = t.sourceid and doc.backtype = t.sourcetype and dtl.dtlid <> :dtlid)) - abs(:currqty) < 0 "
					+" and t.sourceid=:sourceid and t.sourcetype=:sourcetype ";
		
		Map params = new HashMap();
		params.put("dtlid", dtlid);
		params.put("currqty", currqty);
		params.put("sourceid", sourceid);
		params.put("sourcetype", backtype);
		List<Map> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql,
				params, null);
		
		// Any returned row means the source is over-allocated; the method returns false before the
		// superclass checks run.
		if(list!=null&&list.size()>0){
			showMessage("提示","数量超出可用数量，请检查！");
			return false;
		}
		return super.onCheck();
	}
 


}
