/*
 * Configures a MyBatis-backed picker over SupplyerMans contact rows that runs the statement named
 * selectSupplyerMansByExample. The search form has companyinfoid and contactman, and the same
 * SupplyerMans class backs both the form and the rows. autoSelect and autoReturn both return true,
 * and getMybatisOtherWheres adds nothing of its own.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.pub.base.supplyer.domain.SupplyerMans;

import java.util.Map;

/**
 *供应商联系人信息表
 */
public class SupplyerMansPicker extends MybatisPicker {

    private static final long serialVersionUID = 1L;

    

    @Override
    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
        builder.add("companyinfoid");
        builder.add("contactman");
        return builder;
    }

    @Override
    public EOTEntity createNewEOTEntity() {
        return new SupplyerMans();
    }

    @Override
    public String[] showColumns() {
        // Columns are grouped as record and entry data, then address and contact details, then
        // phone and role fields with the owning supplier id, and last the company info id, manager
        // flag and employee id.
        return new String[]{
                "personno",
                "inputMan.employeeId",
                "inputMan.employeeName",
                "credate",
                "memo" ,

                "zonecode",
                "postcode",
                "addr",
                "fax",
                "email" ,

                "mobile",
                "telephone",
                "contactman",
                "companyfunction",
                "supplyer.supplyid",

                "companyinfoid",
                "managerflag",
                "employeeid"
        };
    }

    @Override
    public String title() {

        return "选择人员";
    }

    @Override
    public Class entityClass() {

        return SupplyerMans.class;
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

        // Returns the base filter unchanged, so this picker narrows rows only through the search
        // form.
        return super.getMybatisOtherWheres();
    }

    @Override
    public Long getVersion() {
        return 1L;
    }

    @Override
    public String queryRequestName() {

        return "selectSupplyerMansByExample";
    }


}
