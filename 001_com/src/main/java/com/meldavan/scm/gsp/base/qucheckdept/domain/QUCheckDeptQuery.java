/*
 * Holds the search conditions for QUCheckDept records, one HighQuery per searchable field. Each
 * HighQuery is built with the value type it accepts. Where the condition targets a value inside a
 * related object, such as inputMan.employeeId, it also gets that property path; the others carry
 * only a type. getAllProperties names the condition fields.
 */
package com.meldavan.scm.gsp.base.qucheckdept.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * <p><strong>领用检验部门维护详情查询实体</strong></p>
 * <p><strong>主要功能：</strong>领用检验部门维护详情查询实体。</p>
 */
public class QUCheckDeptQuery extends EOTEntity {

    private static final long serialVersionUID = 1L;

    /**
     * Condition on the key, built with only a Long type and no property path.
     */
    @SuppressWarnings("unchecked")
    private HighQuery qucheckid = new HighQuery(
            Long.class);

    public HighQuery getQucheckid() {
        return qucheckid;
    }

    public void setQucheckid(HighQuery qucheckid) {
        this.qucheckid = qucheckid;
    }

    public int compareTo(Object o) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        String[] s = {"imputmanid", "entryid", "qucheckno", "contactmanid", "qucheckopcode", "qucheckname",
                "credate", "qucheckid"};
        return s;
    }

    /**
     * Its path inputMan.employeeId points at the id inside the related Employee rather than at the
     * entity's inputmanid column.
     */
    @SuppressWarnings("unchecked")
    private HighQuery imputmanid = new HighQuery(Long.class,"inputMan.employeeId");

    public HighQuery getImputmanid() {
        return imputmanid;
    }

    public void setImputmanid(HighQuery imputmanid) {
        this.imputmanid = imputmanid;
    }


    /**
     * Targets entry.entryid, the id inside the related Entry object, in the same way.
     */
    private HighQuery entryid = new HighQuery(Long.class,"entry.entryid");

    public HighQuery getEntryid() {
        return entryid;
    }

    public void setEntryid(HighQuery entryid) {
        this.entryid = entryid;
    }


    private HighQuery contactmanid = new HighQuery(Long.class,"contactMan.employeeId");

    public HighQuery getContactmanid() {
        return contactmanid;
    }

    public void setContactmanid(HighQuery contactmanid) {
        this.contactmanid = contactmanid;
    }


    private HighQuery qucheckopcode = new HighQuery(
            String.class);

    public HighQuery getQucheckopcode() {
        return qucheckopcode;
    }

    public void setQucheckopcode(HighQuery qucheckopcode) {
        this.qucheckopcode = qucheckopcode;
    }


    private HighQuery qucheckname = new HighQuery(
            String.class);

    public HighQuery getQucheckname() {
        return qucheckname;
    }

    public void setQucheckname(HighQuery qucheckname) {
        this.qucheckname = qucheckname;
    }


    /**
     * Typed as Date, matching the entity's java.util.Date credate.
     */
    private HighQuery credate = new HighQuery(
            Date.class);

    public HighQuery getCredate() {
        return credate;
    }

    public void setCredate(HighQuery credate) {
        this.credate = credate;
    }

    public String getDescription() {
        return null;
    }
}
