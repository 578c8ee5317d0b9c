/*
 * Loads TrainPlan rows through the selectTrainPlanByExample query. The search form holds plan
 * number and training department name. The grid lists nearly every plan field, reaching through
 * nested paths to the authorizer, the approver, the organising and input departments, the entry,
 * and the people who created, modified, confirmed or invalidated the plan. autoReturn and
 * autoSelect keep the MybatisPicker defaults.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.gsp.base.trainplan.domain.TrainPlan;

import java.util.Map;

/**
 * 培训计划
 */
public class TrainPlanPicker extends MybatisPicker {
    private static final long serialVersionUID = 1L;

    @Override
    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
        builder.add("planno");
        builder.add("planno");
        builder.add("traindeptname");
        return builder;
    }

    @Override
    public EOTEntity createNewEOTEntity() {
        return new TrainPlan();
    }

    @Override
    public String[] showColumns() {
        // Each related person shows both id and name, and each department also its opcode, so a
        // row names every party without another lookup.
        return new String[]{"trainyear", "planno", "traindeptname", "traingoal", "traincontext", "trainrequire", "startdate", "endate", "place",
                "instructor", "trainmethod", "assesmethod", "authorizer.employeeId", "authorizer.employeeName", "authorizdate", "approveMan.employeeId",
                "approveMan.employeeName", "approvedtae", "intendMan.employeeId", "intendMan.employeeName", "intendate", "organizdept.deptId", "organizdept.deptName",
                "organizdept.opcode", "entry.entryname", "entry.entryid", "inputdept.deptId", "inputdept.deptName", "inputdept.opcode", "inputMan.employeeId",
                "inputMan.employeeName", "credate", "modifyMan.employeeId", "modifyMan.employeeName", "modifydate", "usestatus", "confirmdate",
                "confirmMan.employeeId", "confirmMan.employeeName", "invaliddate", "invalidMan.employeeId", "invalidMan.employeeName", "memo", "plandocid"};
    }

    @Override
    public String title() {
        return "培训计划";
    }

    @Override
    public Class entityClass() {
        return TrainPlan.class;
    }

    @Override
    public Map getMybatisOtherWheres() {
        // Passes the parent's map on unchanged, so this picker filters only by what the user
        // enters.
        Map returnMap = super.getMybatisOtherWheres();
        return returnMap;
    }

    @Override
    public String queryRequestName() {
        return "selectTrainPlanByExample";
    }

    @Override
    public Long getVersion() {
        return 1L;
    }
}
