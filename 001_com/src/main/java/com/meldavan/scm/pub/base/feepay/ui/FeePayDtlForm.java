/*
 * Edits one fee payment detail line and recalculates its amounts whenever one of the amount fields
 * or cqflag changes. The amount fields yield realtotal and, when bdbl is positive, bdtotal. A
 * cqflag change first sets cqfhyk from total_line and then recalculates the same two results. A
 * positive addtotal makes lsreason required, and isFieldNecessary reports the same rule, so both
 * paths agree.
 */
package com.meldavan.scm.pub.base.feepay.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.feepay.domain.FeePayDtl;

import java.math.BigDecimal;

/**
 * 费用报销明细
 */
public class FeePayDtlForm extends EOTForm {

    private static final long serialVersionUID = 1L;

    public FeePayDtlForm(FeePayDtl feePayDtl, String modelid) {
        super(feePayDtl, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[]{"baseinfo", "otherinfo"};
    }

    @Override
    public void onValueChanged(String propertyName, Object value,
                               Object oldValue) {
        // Recalculation needs total_line; when it is empty nothing is recalculated, while any
        // other missing amount counts as zero.
        if (
                propertyName.equals("total_line") ||
                        propertyName.equals("addtotal") ||
                        propertyName.equals("lstotal") ||
                        propertyName.equals("salary") ||
                        propertyName.equals("cqfhyk") ||
                        propertyName.equals("qqwfje")) {
            Object total_lineobj = getPropertyValue("total_line");
            Object addtotalobj = getPropertyValue("addtotal");
            Object lstotalobj = getPropertyValue("lstotal");
            Object salaryobj = getPropertyValue("salary");
            Object cqfhykobj = getPropertyValue("cqfhyk");
            Object qqwfjeobj = getPropertyValue("qqwfje");
            Object bdblobj = getPropertyValue("bdbl");
            if (!ObjectHelper.isNULL(total_lineobj) ) {
                BigDecimal total_line = (BigDecimal) total_lineobj;
                BigDecimal addtotal = (BigDecimal) addtotalobj == null ? BigDecimal.ZERO : (BigDecimal) addtotalobj;
                BigDecimal lstotal = (BigDecimal) lstotalobj == null ? BigDecimal.ZERO : (BigDecimal) lstotalobj;
                BigDecimal salary = (BigDecimal) salaryobj == null ? BigDecimal.ZERO : (BigDecimal) salaryobj;
                BigDecimal cqfhyk = (BigDecimal) cqfhykobj == null ? BigDecimal.ZERO : (BigDecimal) cqfhykobj;
                BigDecimal qqwf = (BigDecimal) qqwfjeobj == null ? BigDecimal.ZERO : (BigDecimal) qqwfjeobj;
                // realtotal is total_line + addtotal + salary − lstotal − cqfhyk + qqwf, and
                // bdtotal_line is the same sum without salary. For example, 1000 + 50 + 200 − 30 −
                // 0 + 10 gives a realtotal of 1230 and a bdtotal_line of 1030.
                BigDecimal realtotal = total_line.add(addtotal).add(salary).subtract(lstotal).subtract(cqfhyk).add(qqwf);
                BigDecimal bdtotal_line = total_line.add(addtotal).subtract(lstotal).subtract(cqfhyk).add(qqwf);
                // lsreason becomes required only when addtotal is strictly positive; zero or a
                // negative value clears the requirement.
                if (addtotal.compareTo(BigDecimal.ZERO) > 0){
                    this.setFieldNecessary("lsreason");
                }else{
                    this.setFieldUnNecessary("lsreason");
                }
                BigDecimal bdbl = (BigDecimal) bdblobj;
                // bdtotal is written only when bdbl is positive, rounded half up to two decimals,
                // so 1030 × 0.5 gives 515.00; otherwise the previous bdtotal stays.
                if (bdbl.compareTo(BigDecimal.ZERO) > 0) {
                    BigDecimal bdtotal = bdtotal_line.multiply(bdbl).setScale(2, BigDecimal.ROUND_HALF_UP);
                    setPropertyValueSilent("bdtotal", bdtotal);
                }
                setPropertyValueSilent("realtotal", realtotal);
            }
        }
        if (propertyName.equals("cqflag")) {
            Object cqflagobj = getPropertyValue("cqflag");
            Object total_lineobj = getPropertyValue("total_line");
            Object addtotalobj = getPropertyValue("addtotal");
            Object lstotalobj = getPropertyValue("lstotal");
            Object salaryobj = getPropertyValue("salary");
            Object cqfhykobj = getPropertyValue("cqfhyk");
            Object qqwfjeobj = getPropertyValue("qqwfje");
            Object bdblobj = getPropertyValue("bdbl");
            BigDecimal total_line = (BigDecimal) total_lineobj;
            // Half of total_line, rounded half up to two decimals; for example, 1000.05 gives
            // 500.03.
            BigDecimal total_line2 = total_line.divide(new BigDecimal("2"),2,BigDecimal.ROUND_HALF_UP);
            BigDecimal addtotal = (BigDecimal) addtotalobj == null ? BigDecimal.ZERO : (BigDecimal) addtotalobj;
            BigDecimal lstotal = (BigDecimal) lstotalobj == null ? BigDecimal.ZERO : (BigDecimal) lstotalobj;
            BigDecimal salary = (BigDecimal) salaryobj == null ? BigDecimal.ZERO : (BigDecimal) salaryobj;
            BigDecimal cqfhyk = (BigDecimal) cqfhykobj == null ? BigDecimal.ZERO : (BigDecimal) cqfhykobj;
            BigDecimal qqwf = (BigDecimal) qqwfjeobj == null ? BigDecimal.ZERO : (BigDecimal) qqwfjeobj;
            if (!ObjectHelper.isNULL(cqflagobj)) {
                Long cqflag = (Long) cqflagobj;
                // cqflag 1 sets cqfhyk to the full total_line, 2 sets it to half of total_line,
                // and any other value writes zero to the field.
                if(cqflag.equals(1l)){
                    cqfhyk =  total_line;
                    setPropertyValueSilent("cqfhyk",total_line);
                }else if(cqflag.equals(2l)){
                    cqfhyk =  total_line2;
                    setPropertyValueSilent("cqfhyk",total_line2);
                }else{
                    setPropertyValueSilent("cqfhyk",BigDecimal.ZERO);
                }
                BigDecimal realtotal = total_line.add(addtotal).add(salary).subtract(lstotal).subtract(cqfhyk).add(qqwf);
                // In this branch bdtotal_line is the same sum as realtotal, with salary included.
                BigDecimal bdtotal_line = total_line.add(addtotal).add(salary).subtract(lstotal).subtract(cqfhyk).add(qqwf);
                BigDecimal bdbl = (BigDecimal) bdblobj;
                if (bdbl.compareTo(BigDecimal.ZERO) > 0) {
                    BigDecimal bdtotal = bdtotal_line.multiply(bdbl).setScale(2, BigDecimal.ROUND_HALF_UP);
                    setPropertyValueSilent("bdtotal", bdtotal);
                }

                setPropertyValueSilent("realtotal", realtotal);
            }
        }
        // Runs for every property after the local recalculation.
        super.onValueChanged(propertyName, value, oldValue);
    }

    /**
     * 必填字段重写
     */
    @Override
    protected Boolean isFieldNecessary(String field) {
        // Mirrors the rule applied in onValueChanged: lsreason is required only while addtotal is
        // above zero, and an empty addtotal counts as zero.
        if (field.equals("lsreason")) {
            BigDecimal addtotal = (BigDecimal) this.getPropertyValue("addtotal") == null ? BigDecimal.ZERO : (BigDecimal) this.getPropertyValue("addtotal");
            if (addtotal != null&&addtotal.compareTo(BigDecimal.ZERO)>0) {
                return true;
            }
            return false;
        }

        return super.isFieldNecessary(field);
    }
}
