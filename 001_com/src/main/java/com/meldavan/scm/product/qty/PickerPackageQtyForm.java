/*
 * Edits a PickerPackageQty and recomputes the linked amounts whenever the user changes this time's
 * amount or the quantity, using the unit price and the earlier document amount. It also hides the
 * money fields from employees listed in the subsystem parameter isHidePrice.
 */
package com.meldavan.scm.product.qty;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.math.BigDecimal;

public class PickerPackageQtyForm extends EOTForm {

    public PickerPackageQtyForm(PickerPackageQty pickerPackageQty, String modelid){
        super(pickerPackageQty,modelid);
    }

    protected EOTTableFormBuilder createFormBuilder() {
        return  new EOTTableFormBuilder(getBindingFactory(),this,1);
    }

    /**
     * <p>
     *     thistotal 和 qty x单价  ， 本次金额+单据原金额 = 合计金额
     * </p>
     * @param propertyName
     * @param value
     * @param oldValue
     */
    @Override
   public  void  onValueChanged(String propertyName, Object value, Object oldValue){
           // Editing thistotal recomputes qty as thistotal divided by unitprice, rounded half-up
           // to 10 decimal places, and sets total_line to oldtotal plus thistotal. For example,
           // thistotal 50, unitprice 4 and oldtotal 100 give qty 12.5000000000 and total_line 150.
           if(propertyName.equals("thistotal")){
               // The value is parsed as a double and then read back through its decimal string, so
               // input "0.1" becomes exactly 0.1.
               BigDecimal thistotal  = BigDecimal.valueOf(Double.valueOf(value.toString()));
               BigDecimal unitprice  = (BigDecimal) getPropertyValue("unitprice");
               BigDecimal oldtotal   = (BigDecimal) getPropertyValue("oldtotal");
               BigDecimal qty       = thistotal.divide(unitprice,10, BigDecimal.ROUND_HALF_UP);
               setPropertyValueSilent("total_line",oldtotal.add(thistotal));
               setPropertyValueSilent("qty",qty);
           }
           // Editing qty sets thistotal to qty times unitprice, with no rounding, and sets
           // total_line to oldtotal plus thistotal. For example, qty 3, unitprice 4.5 and oldtotal
           // 100 give thistotal 13.5 and total_line 113.5.
           if(propertyName.equals("qty")){
               BigDecimal qty = BigDecimal.valueOf(Double.valueOf(value.toString()));
               BigDecimal unitprice = (BigDecimal) getPropertyValue("unitprice");
               BigDecimal oldtotal = (BigDecimal) getPropertyValue("oldtotal");
               BigDecimal thistotal = qty.multiply(unitprice);

               setPropertyValueSilent("total_line",oldtotal.add(thistotal));
               setPropertyValueSilent("thistotal",thistotal);
           }
        // The base class runs for every property, and only after the linked amounts are written.
        super.onValueChanged(propertyName, value, oldValue);
   }
    @Override
    public Boolean isHideField(String field) {
        // Uses the same exact-match rule on the isHidePrice employee list as the detail table.
        // Here it covers oldtotal, thistotal and blendmoney as well.
        if("unitprice".equals(field)
                || "total_line".equals(field)
                || "oldtotal".equals(field)
                || "thistotal".equals(field)
                || "blendmoney".equals(field)) {
            Long employeeid = ErpClientUserManager.getEmployee().getEmployeeid();
            try {
                String isHidePrice = getSubSysParam(getSubsystemid(), "isHidePrice");
                String[] result = isHidePrice.split(",");
                for (int i = 0; i < result.length; i++) {
                    if (employeeid.toString().equals(result[i])) {
                        return true;
                    }
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return super.isHideField(field);
    }
}
