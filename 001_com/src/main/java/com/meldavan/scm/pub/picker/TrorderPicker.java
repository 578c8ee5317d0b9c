/*
 * Lists TrOrder transport orders through the selectTrOrderByExample query for ticking. The form
 * searches by order id, order number and salerid. The grid adds the sales department, collector,
 * entry, source and destination companies and the customer transport position through nested
 * paths. autoReturn and autoSelect are on.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.tr.trorder.domain.TrOrder;

import java.util.Map;

/**
 * 选择运输单
 */
public class TrorderPicker extends MybatisPicker {

    private static final long serialVersionUID = 1L;

    @Override
    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
        builder.add("trid");
        builder.add("trno");
        builder.add("salerid");
        return builder;
    }

    @Override
    public EOTEntity createNewEOTEntity() {
        return new TrOrder();
    }

    @Override
    public String[] showColumns() {
        // Both sides of the shipment are shown by name through toCompany and fromCompany. The
        // cusTrPos path contributes its opcode, name and transortno.
        return new String[]{"salesDept.deptId", "targetposid", "cusTrPos.transortno", "collectmanid", "collectMan.employeeName", "collectdate",
                "trid", "sourceid", "comefrom", "entry.entryname", "entry.entryid", "toCompany.companyname", "fromCompany.companyname",
                "cusTrPos.opcode", "cusTrPos.tranposname"};
    }

    @Override
    public String title() {
        return "勾选运输任务单";
    }

    @Override
    public Class entityClass() {
        return TrOrder.class;
    }

    @Override
    public boolean autoReturn() {
        return true;
    }

    @Override
    public boolean autoSelect() {
        return true;
    }

    @Override
    public Map getMybatisOtherWheres() {
        // Returns the parent's conditions unchanged, so no extra filter is applied here.
        Map returnMap = super.getMybatisOtherWheres();
        return returnMap;
    }

    @Override
    public Long getVersion() {
        return 1L;
    }

    @Override
    public String queryRequestName() {
        return "selectTrOrderByExample";
    }
}
