/*
 * Configures a Picker over SuSetDtlTmp rows whose search fields and columns all reach into the
 * row's suProSetmentDtl detail. The form and the result rows both use SuSetDtlTmp. The title
 * string is the same one SuSetDtlPicker returns, and autoSelect and autoReturn both return true.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.su.order.susetdtltmp.domain.SuSetDtlTmp;

public class SuSetDtlTmpPicker extends Picker {
    private static final long serialVersionUID = 1L;

    @Override
    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
        // The search fields are the settlement detail id and its goods id, both reached through
        // suProSetmentDtl.
        builder.add("suProSetmentDtl.susetdtlid");
        builder.add("suProSetmentDtl.goods.goodsid");
        return builder;
    }

    @Override
    public EOTEntity createNewEOTEntity() {
        return new SuSetDtlTmp();
    }

    @Override
    public String[] showColumns() {
        // The columns mirror SuSetDtlPicker's, each prefixed with suProSetmentDtl, except that
        // unitprice, goodsqty, total_line and taxrate come before the cost columns here. Unlike
        // SuDtlTmpPicker, no column is read directly off the temporary row itself. The ids come
        // last, ending with the entry id.
        return new String[] { "suProSetmentDtl.susetdtlid",
                "suProSetmentDtl.suProSetment.credate",
                "suProSetmentDtl.suProSetment.supplyer.supplyname",
                "suProSetmentDtl.suProSetment.agent.agentname",
                "suProSetmentDtl.goods.goodsname",
                "suProSetmentDtl.goods.currencyname",
                "suProSetmentDtl.unitprice",
                "suProSetmentDtl.goodsqty",
                "suProSetmentDtl.total_line",
                "suProSetmentDtl.taxrate",
                "suProSetmentDtl.suunitprice",
                "suProSetmentDtl.costprice",
                "suProSetmentDtl.cost",
                "suProSetmentDtl.buycost",
                "suProSetmentDtl.expensecost",
                "suProSetmentDtl.paymethod",
                "suProSetmentDtl.goods.goodsunit",
                "suProSetmentDtl.goods.goodstype",
                "suProSetmentDtl.goods.prodarea",
                "suProSetmentDtl.goods.factory.factoryname",
                "suProSetmentDtl.invcode",
                "suProSetmentDtl.invno",
                "suProSetmentDtl.invdate",
                "suProSetmentDtl.supplyerMan.employeeName",
                "suProSetmentDtl.dept.deptName",
                "suProSetmentDtl.suProSetment.entry.entryname",
                "suProSetmentDtl.memo",
                "suProSetmentDtl.suProSetment.settype",
                "suProSetmentDtl.suProSetment.supplyer.supplyid",
                "suProSetmentDtl.suProSetment.agent.agentid",
                "suProSetmentDtl.supplyerMan.employeeId",
                "suProSetmentDtl.goods.goodsid",
                "suProSetmentDtl.suProSetment.susetdocid",
                "suProSetmentDtl.suDtl.sudocdtlid",
                "suProSetmentDtl.suProSetment.entry.entryid",
        };
    }

    @Override
    public String title() {
        return "勾兑采购结算单";
    }

    @Override
    public Class entityClass() {
        return SuSetDtlTmp.class;
    }

    @Override
    public boolean autoSelect() {

        return true;
    }

    @Override
    public boolean autoReturn() {

        return true;
    }
}
