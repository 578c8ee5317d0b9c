/*
 * Carries a single sick-leave date in an EOTEntity subclass. It has no JPA annotations, so it is
 * not mapped to a table, and its one listed property is that date.
 */
package com.meldavan.scm.pub.oa.leavereq.domain;

import com.meldavan.platform.base.EOTEntity;

import java.util.Date;

public class Setsickleave extends EOTEntity {
    private static final long serialVersionUID = 1L;
    private Date sickleavedate;

    public Date getSickleavedate() {
        return sickleavedate;
    }

    public void setSickleavedate(Date sickleavedate) {
        this.sickleavedate = sickleavedate;
    }

    @Override
    public int compareTo(Object o) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        return new String[]{"sickleavedate"};
    }

    @Override
    public String getDescription() {
        return null;
    }
}
