/*
 * Holds search criteria for SuSetRelation rows, with one HighQuery per persisted column, each
 * built with that column's Java type so conditions are typed as Long ids or BigDecimal amounts.
 */
package com.meldavan.scm.su.order.susetrelation.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

public class SuSetRelationQuery extends EOTEntity {

    private static final long serialVersionUID = 1L;

    private HighQuery seqid = new HighQuery(Long.class);

    private HighQuery sudocdtlid = new HighQuery(Long.class);
    private HighQuery susetdtlid = new HighQuery(Long.class);
    private HighQuery goodsqty = new HighQuery(BigDecimal.class);
    private HighQuery total_line = new HighQuery(BigDecimal.class);
    private HighQuery total_line_nat = new HighQuery(BigDecimal.class);
    private HighQuery costingmoney_nat = new HighQuery(BigDecimal.class);
    private HighQuery costingmoney = new HighQuery(BigDecimal.class);

    /**
     * Returns 0 for any argument, so query objects never order against each other.
     */
    public int compareTo(final Object o) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        // Same names as SuSetRelation.getAllProperties, except that the document-detail link is
        // the flat sudocdtlid, which matches this class's field.
        return new String[]{"eotstatus", "sudocdtlid", "susetdtlid", "goodsqty", "total_line", "total_line_nat",
                "costingmoney_nat", "costingmoney", "seqid"};
    }

    public String getDescription() {
        return null;
    }

}
