/*
 * Configures a Picker over purchase settlement detail rows, SuProSetmentDtl. The search form is
 * bound to SuProSetmentDtlSearch and has fields for the detail id and goods id. Its columns reach
 * the settlement header, goods, staff and linked order line through nested names, and autoSelect
 * and autoReturn both return true.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetmentDtl;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetmentDtlSearch;

public class SuSetDtlPicker extends Picker {
    private static final long serialVersionUID = 1L;

    @Override
    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
        // Two search fields are added, the detail id and the goods id, and the builder passed in
        // is returned.
        builder.add("susetdtlid");
        builder.add("goods.goodsid");
        return builder;
    }

    @Override
    public EOTEntity createNewEOTEntity() {
        // The criteria object is a SuProSetmentDtlSearch, while entityClass returns
        // SuProSetmentDtl, so search input and result rows use different classes.
        return new SuProSetmentDtlSearch();
    }

    @Override
    public String[] showColumns() {
        // The list leads with the detail id, then header, goods, price and cost, invoice and staff
        // columns. From suProSetment.supplyer.supplyid onward it lists ids, including the linked
        // order line suDtl.sudocdtlid, and it ends with the entry id.
        return new String[] { "susetdtlid",
                "suProSetment.credate",
                "suProSetment.supplyer.supplyname",
                "suProSetment.agent.agentname",
                "goods.goodsname",
                "goods.currencyname",
                "suunitprice",
                "costprice",
                "cost",
                "buycost",
                "expensecost",
                "paymethod",
                "goods.goodsunit",
                "goods.goodstype",
                "goods.prodarea",
                "goods.factory.factoryname",
                "unitprice",
                "goodsqty",
                "total_line",
                "taxrate",
                "invcode",
                "invno",
                "invdate",
                "supplyerMan.employeeName",
                "dept.deptName",
                "suProSetment.entry.entryname",
                "memo",
                "suProSetment.settype",
                "suProSetment.supplyer.supplyid",
                "suProSetment.agent.agentid",
                "supplyerMan.employeeId",
                "goods.goodsid",
                "suProSetment.susetdocid",
                "suDtl.sudocdtlid",
                "suProSetment.entry.entryid",
        };
    }

    @Override
    public String title() {
        return "勾兑采购结算单";
    }

    @Override
    public Class entityClass() {
        return SuProSetmentDtl.class;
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
