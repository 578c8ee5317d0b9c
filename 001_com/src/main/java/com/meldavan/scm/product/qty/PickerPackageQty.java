/*
 * Mapped superclass entity that holds the amounts for a picking or package quantity edit:
 * quantity, unit price, this time's amount, the document's earlier amount and their total.
 * PickerPackageQtyForm keeps these fields in step with each other when one of them is edited.
 */
package com.meldavan.scm.product.qty;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;

import javax.persistence.MappedSuperclass;

@MappedSuperclass
public class PickerPackageQty  extends EOTEntity {

    private BigDecimal total_line;  //金额合计
    private BigDecimal qty;         //主数量
    private BigDecimal unitprice;   //单价
    private BigDecimal thistotal;   //本次金额
    private BigDecimal oldtotal;   //单据金额

    public PickerPackageQty(){super();}

    /**
     * Builds the entity and sets its eotstatus to EOTSTATUS_NULL.
     */
    public PickerPackageQty(EOTDefObj eotDefObj){
        super();
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }
    public BigDecimal getOldtotal() {
        return oldtotal;
    }

    public void setOldtotal(BigDecimal oldtotal) {
        this.oldtotal = oldtotal;
    }

    public BigDecimal getUnitprice() {
        return unitprice;
    }

    public void setUnitprice(BigDecimal unitprice) {
        this.unitprice = unitprice;
    }

    public BigDecimal getThistotal() {
        return thistotal;
    }

    public void setThistotal(BigDecimal thistotal) {
        this.thistotal = thistotal;
    }

    public BigDecimal getTotal_line() {
        return total_line;
    }

    public void setTotal_line(BigDecimal total_line) {
        this.total_line = total_line;
    }

    public BigDecimal getQty() {
        return qty;
    }

    public void setQty(BigDecimal qty) {
        this.qty = qty;
    }

    /**
     * Always returns 0, so any two instances compare as equal.
     */
    public int compareTo(Object arg0) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        // These are the property names this entity reports to the platform, and they cover all
        // five amount fields.
        return new String[]{"total_line","qty","total_line","qty","unitprice","thistotal","oldtotal"};

    }

}
