/*
 * Configures a MyBatis-backed picker over SuProPay records that runs the statement named
 * findSuProPayPicker. The search form has only payid, and the entity used for the form and for the
 * rows is SuProPay. getMybatisOtherWheres adds nothing of its own.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.su.base.supropay.domain.SuProPay;

import java.util.Map;

public class SuProPayPicker extends MybatisPicker{

    private static final long serialVersionUID = 1L;


    @Override
    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
        builder.add("payid");
        return builder;
    }

    @Override
    public EOTEntity createNewEOTEntity() {
        return new SuProPay();
    }

    @Override
    public String[] showColumns() {
        // Display columns come first, from supplier name through entry name. From
        // settleType.settletypeid onward the list holds ids, plus money1 and credate, and it ends
        // with payid.
        return new String[] {"supplyer.supplyname",
                "agent.agentname",
                "total_out",
                "total_lines",
                "leftmoney",
                "settleType.settletype",
                "bank.bankname",
                "accno",
                "bankdocno",
                "employee.employeeName",
                "dept.deptName",
                "forMoney.fmname",
                "exchange",
                "usestatus",
                "memo",
                "entry.entryname",
                "settleType.settletypeid",
                "employee.employeeId",
                "dept.deptId",
                "bank.bankid",
                "forMoney.fmid",
                "money1",
                "supplyer.supplyid",
                "agent.agentid",
                "credate",
                "payid",};
    }

    @Override
    public String title() {
        return "选择预付款单";
    }

    @Override
    public Class entityClass() {
        return SuProPay.class;
    }

    @Override
    public boolean autoReturn() {
        return true;
    }

    @Override
    public Map getMybatisOtherWheres() {
        // Returns whatever the base class builds, with no extra filter added here.
        return super.getMybatisOtherWheres();
    }

    @Override
    public String queryRequestName() {

        return "findSuProPayPicker";
    }


}
