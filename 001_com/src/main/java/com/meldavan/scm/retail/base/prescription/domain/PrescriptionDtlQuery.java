/*
 * Holds query conditions on prescription lines, one HighQuery per property, each built with the
 * Java type of its value. It is not a JPA entity and has no accessors, so the fields are reached
 * only through the property names listed by getAllProperties, which puts prescriptiondtlid last
 * rather than first.
 */
package com.meldavan.scm.retail.base.prescription.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

/**
 * 处方明细查询条件
 */

public class PrescriptionDtlQuery extends EOTEntity {

    private static final long serialVersionUID = 1L;

    /**
     * Each instance builds its own HighQuery objects, so conditions set on one query object are
     * not shared with another.
     */
    private HighQuery prescriptiondtlid = new HighQuery(Long.class);

    private HighQuery prescriptionid = new HighQuery(Long.class);

    private HighQuery goodsid = new HighQuery(Long.class);

    private HighQuery goodsqty = new HighQuery(BigDecimal.class);

    private HighQuery yfyl = new HighQuery(Long.class);

    private HighQuery eotstatus = new HighQuery(Long.class);

    private HighQuery processinstanceid = new HighQuery(String.class);

    private HighQuery wf_status = new HighQuery(Long.class);


    public int compareTo(Object o) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        return new String[]{
                 "prescriptionid",
                 "goodsid",
                 "goodsqty",
                 "yfyl",
                 "eotstatus",
                 "processinstanceid",
                 "wf_status",
                 "prescriptiondtlid"
        };
    }

    public String getDescription() {
        return null;
    }
}
