/*
 * Sets up a MyBatis-backed picker of SettleAccountMonth records. The form takes a year and a
 * month, the query runs under selectSettleAccountMonthByExample, and the columns add dates, status
 * and the related entry.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.pub.base.settleaccountmonth.domain.SettleAccountMonth;

import java.util.Map;

public class SettleAccountMonthPicker extends MybatisPicker {

    private static final long serialVersionUID = 1L;

    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {

        builder.add("useyear");
        builder.add("usemonth");


        return builder;
    }

    public EOTEntity createNewEOTEntity() {
        return new SettleAccountMonth();

    }

    public String[] showColumns() {

        // The comma after usemm is legal in a Java array initializer and adds no element, so the
        // array holds ten paths.
        return new String[]{

                "useyear",
                "usemonth",
                "enddate",
                "usestatus",
                "memo",
                "allowinit",
                "entry.entryname",
                "entry.entryid",
                "logicmm",
                "usemm",

        };


    }

    public String title() {
        return "选择结账月";
    }

    public Class entityClass() {
        return SettleAccountMonth.class;
    }


    @Override
    public Map getMybatisOtherWheres() {


        return super.getMybatisOtherWheres();
    }

    public String queryRequestName() {

        return "selectSettleAccountMonthByExample";
    }

    public Long getVersion() {
        return 1L;
    }

}
