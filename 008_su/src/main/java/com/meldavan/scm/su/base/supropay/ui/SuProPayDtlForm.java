/*
 * Edit form for a single payment detail line that fills dependent fields as the user types.
 * Picking a supplyer man fills his dept. A paylimit sets plnpaydate from the header's credate.
 * Quantity or price recomputes total_line. Picking goods looks up the EntryGoods row for that
 * goods and the header's entry to fill supplyer man and dept. Each branch reads the edited line
 * from getTmpFormObject and then hands the change to super.onValueChanged. Which field is
 * read-only depends on whether unitprice is set.
 */
package com.meldavan.scm.su.base.supropay.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.DateHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entrygoods.domain.EntryGoods;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.su.base.supropay.domain.SuProPay;
import com.meldavan.scm.su.base.supropay.domain.SuProPayDtl;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuProPayDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public SuProPayDtlForm(SuProPayDtl suProPayDtl, String formId) {
		super(suProPayDtl, formId);
		setId(formId);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	@Override
	public boolean getInitFlag() {
		return false;
	}
	@Override
	public void onValueChanged(String propertyName, Object value,
			Object oldValue) {
		// Every branch reads fields from this object rather than from value. That is why goodsqty
		// and unitprice are both fetched here, whichever of the two just changed.
		SuProPayDtl suProPayDtl = (SuProPayDtl)getTmpFormObject();
        SuProPay suProPay = suProPayDtl.getSuProPay();
		if ("supplyerMan.opcode".equals(propertyName)) {
			try{
				//带出部门
				resetProperty("dept");
				Employee supplyerMan = suProPayDtl.getSupplyerMan();
				if(!ObjectHelper.isNULL(supplyerMan)){
					Dept dept = supplyerMan.getDept();
					setPropertyValue("dept", dept);
				}  
			}catch(Exception e){
				e.printStackTrace();
			}
		}else if("paylimit".equals(propertyName)){
			//自动计算付款日期
			try{
				// A null value or non-numeric text throws here. The catch below prints the error
				// and leaves plnpaydate unchanged.
				Long paylimit = Long.valueOf(value.toString());
				if(ObjectHelper.isNULL(paylimit)) paylimit = 0L;
				// A paylimit of 0 leaves plnpaydate as it is. Any other value is added to credate
				// as days, so 30 moves the date 30 days forward across month or year ends, and a
				// negative limit moves it back.
				if(!paylimit.equals(0L)){//不为0则需计算
					Date credate = suProPay.getCredate();
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); 
					Calendar  aCalendar = Calendar.getInstance(); 
					aCalendar.setTime(credate);   //设置单据日期
					aCalendar.add(Calendar.DAY_OF_YEAR,paylimit.intValue()); //日期加上账期天数
					// Formatting as yyyy-MM-dd drops the time of day before
					// DateHelper.stringToDayDate turns the string back into a Date.
					String plnpaydate = sdf.format(aCalendar.getTime());
					setPropertyValue("plnpaydate", DateHelper.stringToDayDate(plnpaydate));
				}
			}catch(Exception e){
				e.printStackTrace();
			} 
		}else if("goodsqty".equals(propertyName)||"unitprice".equals(propertyName)){
			try{
				//处理金额计算
				BigDecimal goodsqty = suProPayDtl.getGoodsqty();
				if(ObjectHelper.isNULL(goodsqty)) goodsqty = BigDecimal.ZERO;
				BigDecimal unitprice = suProPayDtl.getUnitprice();
				if(ObjectHelper.isNULL(unitprice)) unitprice = BigDecimal.ZERO;
				// A missing quantity or price counts as zero, so the total stays 0 until both are
				// entered. For example, 3 × 2.50 gives 7.50 through DoubleArith.mul.
				BigDecimal total_line =  DoubleArith.mul(goodsqty, unitprice);//计算金额	
				setPropertyValue("total_line", total_line);
			}catch(Exception e){
				e.printStackTrace();
			}  
		}else if("goods".equals(propertyName)){
			Goods goods = (Goods)value;
			// A cleared goods field returns here without calling super.onValueChanged.
			if(goods == null) return;
			//清空采购员，部门
			resetProperty("supplyerMan");
			resetProperty("dept");
			//查询货品信息带出采购员，部门
			Long goodsid = goods.getGoodsid();
			// This branch has no catch, so a header without an entry throws out of the handler.
			Long entryid = suProPay.getEntry().getEntryid();
			String hql = "From EntryGoods as eg where eg.goodsid=:goodsid and eg.entryid=:entryid";
			Map param = new HashMap();
			param.put("goodsid", goodsid);  
			param.put("entryid", entryid);
			List lists = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, param, EntryGoods.class);
			// Only the first matching EntryGoods row is used when several match.
			if(lists.size()>0) {
				EntryGoods entrygoods = (EntryGoods)lists.get(0); 
				Employee supplyer = entrygoods.getSupplyerMan();
				if(supplyer != null) {
					Dept dept = supplyer.getDept();
					setPropertyValue("supplyerMan", supplyer);
					setPropertyValue("dept", dept);
				}   
			}  
		}
		super.onValueChanged(propertyName, value, oldValue);
	}

    /**
     * 设置表单指定只读属性
     */
    @Override
    protected String getReadOnlyPropertyNames() {
    	// If unitprice is empty, goodsqty is locked; otherwise total_line is locked and is driven
    	// by the qty × price branch above.
    	Object unitprice = getPropertyValue("unitprice");
    	if(ObjectHelper.isNULL(unitprice)){
    		return "goodsqty";
    	}else{
    		return "total_line";
    	}
    	 
    }
	
    private Logger logger = LoggerFactory
		.getLogger(SuProPayDtlForm.class);

}
