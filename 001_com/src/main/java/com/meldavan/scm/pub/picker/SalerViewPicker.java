/*
 * Sets up a MyBatis-backed picker of employees, run through the query named
 * selectSalerViewByExample. Its form has two rows, employee fields and then department fields, and
 * its columns show codes and names before the ids.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.employee.domain.EmployeeSearch;

import java.util.Map;

public class SalerViewPicker extends MybatisPicker {


    /**
     * row() starts a new row, so the three employee fields and the three dept fields sit on
     * separate rows.
     */
    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {

        builder.add("employeeId");
        builder.add("opcode");
        builder.add("employeeName");
        builder.row();
        builder.add("dept.deptId");
        builder.add("dept.opcode");
        builder.add("dept.deptName");


        return builder;
    }

    /**
     * The new entity is an EmployeeSearch while entityClass reports Employee, so these two hooks
     * give different types.
     */
    public EOTEntity createNewEOTEntity() {
        return new EmployeeSearch();
    }

    public String[] showColumns() {

        return new String[]{
                "opcode",
                "employeeName",
                "dept.opcode",
                "dept.deptName",
                "employeeId",
                "dept.deptId"
        };


    }

    public String title() {
        return "选择业务员";
    }

    public Class entityClass() {
        return Employee.class;
    }


    @Override
    public boolean autoReturn() {
        return true;
    }

    public boolean autoSelect() {
        return true;
    }


    @Override
    public Map getMybatisOtherWheres() {


        return super.getMybatisOtherWheres();
    }


    public Long getVersion() {
        return 1L;
    }

    public String queryRequestName() {

        return "selectSalerViewByExample";
    }

}
