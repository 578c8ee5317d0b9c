/*
 * Edits one detail line of a package template: it narrows the goods picker for that line and, when
 * the goods quantity changes, recomputes the line's costing and total figures from the unit price
 * and tax rate already on the form. Both hooks are called by the EOTForm base, and onValueChanged
 * ignores any change raised while the form is still initialising.
 */
package com.meldavan.scm.product.proput.goodspackagetemplate.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.BigDecimalUtil;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.scm.product.proput.goodspackagetemplate.domain.PackageTemplateDtl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PackageTemplateDtlForm extends EOTForm {

    private static final long serialVersionUID = 1L;

    public PackageTemplateDtlForm(PackageTemplateDtl packageTemplateDtl, String modelid) {
        super(packageTemplateDtl, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[]{"baseinfo","otherinfo"};
    }
    
	@SuppressWarnings("unchecked")
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		// Holds a single where clause 1=2, which matches no row; it is returned instead of the
		// normal list when the goods picker opens with no form object, so the picker then shows
		// nothing.
		List<HighQuery> errorList=new ArrayList<HighQuery>();
		HighQuery query=new HighQuery();
		query.setProperties("sql_wheres"); 
		query.setValue1(" 1=2 "); 
		query.setSelect(true);
		errorList.add(query);
		
		List<HighQuery> querylist=super.getPickerOtherWheres(fieldName);
		String wheres="";
        if("goods.opcode".equals(fieldName)) {
        	PackageTemplateDtl thisEntity=(PackageTemplateDtl)getFormObject();
        	if(thisEntity==null) return errorList;
        	wheres="exists (select 1 from pub_goods t where t.goodsid={alias}.goodsid and t.category = 6)";
		}
		
	    // A sql_wheres entry is always appended, even for other fields where wheres stays empty;
	    // for goods.opcode it limits the picker to pub_goods rows of category 6, matched through
	    // the {alias} placeholder.
	    query=new HighQuery();
		query.setProperties("sql_wheres"); 
		query.setValue1(wheres); 
		query.setSelect(true);
		querylist.add(query);
		return querylist;
	}
	
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue){
    	if(getInitFlag()){
    		return;
    	}
		BigDecimal taxrate=(BigDecimal)getPropertyValue("taxrate");
		// A missing tax rate counts as zero, so the costing figures then equal the gross figures.
		if(taxrate==null) taxrate=BigDecimal.ZERO;
		if("goodsqty".equals(propertyName)){
			if(value==null||"".equals(value)){
				value=BigDecimal.ZERO;
			}
			// A null or empty quantity becomes zero; any other value must parse as a decimal or
			// the BigDecimal constructor throws.
			BigDecimal goodsqty=new BigDecimal(value.toString());
			BigDecimal unitprice=(BigDecimal)getPropertyValue("unitprice");
			unitprice=unitprice==null?BigDecimal.ZERO:unitprice;
			// Example: unitprice 11.3, taxrate 0.13 and goodsqty 2 give costingprice 11.3/1.13 =
			// 10, total_line 22.6 and costingmoney 22.6/1.13 = 20, since costingmoney divides the
			// gross product rather than multiplying costingprice.
			BigDecimal costingprice=BigDecimalUtil.divide(unitprice, BigDecimalUtil.add(BigDecimal.ONE, taxrate),10,4);
			BigDecimal total_line=DecimalHelper.multi(goodsqty, unitprice,10);
			BigDecimal costingmoney=BigDecimalUtil.divide( DecimalHelper.multi(goodsqty, unitprice,10),BigDecimalUtil.add(BigDecimal.ONE, taxrate),10,4);
			setPropertyValue("costingprice", costingprice);
			setPropertyValue("costingmoney", costingmoney);
			setPropertyValue("total_line", total_line);
		}
		// The base handler still runs for every property, and for a blank quantity it receives
		// zero as the value.
		super.onValueChanged(propertyName, value, oldValue);
	}
}
