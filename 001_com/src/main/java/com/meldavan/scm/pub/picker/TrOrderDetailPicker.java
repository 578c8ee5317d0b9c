/*
 * Lists TrOrderDetail rows through the selectTrOrderDetailByExample query so transport task lines
 * can be ticked. The form searches by detail id and order id. The grid joins in storage,
 * destination company and parent order fields through nested paths such as
 * trOrder.toCompany.companyname. Both autoReturn and autoSelect are on.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetail;

import java.util.Map;

/**
 * 选择运输单
 */
public class TrOrderDetailPicker extends MybatisPicker {

    private static final long serialVersionUID = 1L;

    @Override
    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
        builder.add("trdtlid");
        builder.add("trid");
        return builder;
    }

    @Override
    public EOTEntity createNewEOTEntity() {
        return new TrOrderDetail();
    }

    @Override
    public String[] showColumns() {
        // Dotted names read through the detail's storage and trOrder associations rather than the
        // detail's own columns.
        return new String[]{"storage.storageid", "boxqty", "totalpackqty", "sendwmsflag", "storage.storagename", "memo", "trOrder.toCompany.companyid",
                "trOrder.toCompany.companyname", "trOrder.credate", "preparestatus", "trOrder.trid", "trdtlid", "trOrder.sourceid", "trOrder.comefrom",
                "trOrder.targetposid", "trOrder.address"};
    }

    @Override
    public String title() {
        return "勾选运输任务单";
    }

    @Override
    public Class entityClass() {
        return TrOrderDetail.class;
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
        // No conditions are added beyond the parent's, and its map is returned as is.
        Map returnMap = super.getMybatisOtherWheres();
        return returnMap;
    }

    @Override
    public Long getVersion() {
        return 1L;
    }

    @Override
    public String queryRequestName() {
        return "selectTrOrderDetailByExample";
    }
}
