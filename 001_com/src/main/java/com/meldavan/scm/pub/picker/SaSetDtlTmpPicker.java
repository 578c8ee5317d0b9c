/*
 * Configures a picker over SaSetDtlTmpTick records by answering the Picker base class's hooks:
 * which fields go into the form builder, which property paths appear as columns, the title text,
 * and which entity type to create and report. Every path starts at salesSettlementDtl, so each row
 * is reached through that detail and, one level further, through its salesSettlement header. The
 * methods hold no state and can be called in any order.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.sa.order.sasetdtltmp.domain.SaSetDtlTmpTick;

public class SaSetDtlTmpPicker extends Picker {

    private static final long serialVersionUID = 1L;

    /**
     * Adds the header's sasettleid before the detail's sasettledtlid and returns the same builder
     * it was given, so the caller gets back the object it passed in.
     */
    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {


        builder.add("salesSettlementDtl.salesSettlement.sasettleid");
        builder.add("salesSettlementDtl.sasettledtlid");


        return builder;
    }

    /**
     * Returns a fresh SaSetDtlTmpTick on each call, the same type that entityClass reports.
     */
    public EOTEntity createNewEOTEntity() {
        return new SaSetDtlTmpTick();

    }

    public String[] showColumns() {

       // Dotted paths walk nested properties:
       // salesSettlementDtl.salesSettlement.customer.customname goes from the detail to its
       // header, then to the customer, then to the name. Names are listed first and their matching
       // ids, such as customer.customid, come near the end.
       return  new String[]{

"salesSettlementDtl.sasettledtlid",
"salesSettlementDtl.salesSettlement.credate",
"salesSettlementDtl.goods.goodsid",
"salesSettlementDtl.goods.goodsname",
"salesSettlementDtl.goodsqty",
"salesSettlementDtl.unitprice",
"salesSettlementDtl.total_line",
"salesSettlementDtl.totalrecqty",
"salesSettlementDtl.totalrecmoney",
"salesSettlementDtl.invno",
"salesSettlementDtl.goods.currencyname",
"salesSettlementDtl.goods.goodsunit",
"salesSettlementDtl.goods.goodstype",

"salesSettlementDtl.goods.prodarea",
"salesSettlementDtl.goods.factory.factoryname",
"salesSettlementDtl.saler.employeeName",
"salesSettlementDtl.salesDept.deptName",
"salesSettlementDtl.salesSettlement.customer.customname",
"salesSettlementDtl.salesSettlement.agent.agentname",
"salesSettlementDtl.salesSettlement.total",
"salesSettlementDtl.salesSettlement.forMoney.fmname",
"salesSettlementDtl.salesSettlement.exchange",
"salesSettlementDtl.salesSettlement.settleType.settletype",
"salesSettlementDtl.salesSettlement.inputMan.employeeName",
"salesSettlementDtl.salesSettlement.entry.entryname",
"salesSettlementDtl.salesSettlement.confirmMan.employeeName",
"salesSettlementDtl.salesSettlement.confirmdate",
"salesSettlementDtl.salesSettlement.settype",
"salesSettlementDtl.salesSettlement.memo",
"salesSettlementDtl.salesSettlement.customer.customid",
"salesSettlementDtl.salesSettlement.agent.agentid",
"salesSettlementDtl.salesSettlement.entry.entryid",
"salesSettlementDtl.salesSettlement.forMoney.fmid",
"salesSettlementDtl.salesSettlement.inputMan.employeeId",
"salesSettlementDtl.salesSettlement.confirmMan.employeeId",
"salesSettlementDtl.saler.employeeId",
"salesSettlementDtl.salesDept.deptId",
"salesSettlementDtl.goods.specialcontrol",
"salesSettlementDtl.salesSettlement.sasettleid"
};


    }

    public String title() {
        return "勾兑销售结算单";
    }

    public Class entityClass() {
        return SaSetDtlTmpTick.class;
    }

}
