/*
 * Property editor for one RecKjdtl detail line, grouped into the "baseinfo" and "otherinfo"
 * sections. When the user edits the line total, the form recomputes the quantity as total divided
 * by unit price and writes it back to goodsqty.
 */
package com.meldavan.scm.sa.reckjdtl.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.sa.reckjdtl.domain.RecKjdtl;

import java.math.BigDecimal;

public class RecKjdtlForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public RecKjdtlForm(RecKjdtl recKjdtl, String modelid) {
		super(recKjdtl,modelid);
        setId(modelid);
    }

    @Override
    public void onValueChanged(String propertyName, Object value, Object oldValue) {
        RecKjdtl RecKjdtl = (RecKjdtl) getTmpFormObject();
        BigDecimal goodsqty = RecKjdtl.getGoodsqty();
        Object total_lineobj = null;
        Object unitpriceobj = null;
        // Only edits to total_line start the recalculation, so changing unitprice or goodsqty
        // leaves the other fields as they are.
        if (propertyName.equals("total_line")) {
            total_lineobj = getPropertyValue("total_line");
            unitpriceobj = getPropertyValue("unitprice");
            // If either value is empty, the quantity is left unchanged and no BigDecimal is built
            // from a null value.
            if (ObjectHelper.isNULL(total_lineobj) || ObjectHelper.isNULL(unitpriceobj)){
                return;
            }else{
                BigDecimal total_line = new BigDecimal(total_lineobj.toString());
                BigDecimal unitprice = new BigDecimal(unitpriceobj.toString());
                
                // The quotient is rounded half-up to two decimals. For example, a total of 100
                // with a unit price of 3 gives a quantity of 33.33.
                BigDecimal goodsqty1 = total_line.divide(unitprice,2,BigDecimal.ROUND_HALF_UP);
                setPropertyValue("goodsqty", goodsqty1);
            }
            
            
        }
    }

    /**
     * 界面分组功能
     *
     *
     */
    public String[] getFormSeparators() {
        return new String[] { "baseinfo", "otherinfo" };
    }

}
