/*
 * Maps one row of bms_sa_contodoc, which links a sales shipping detail to a sales order detail
 * through the plain salesdtlid and condtlid key columns and stores a goods quantity and a line
 * total. The two object references are marked @Transient, so JPA leaves them out of persistence
 * and they hold only what code sets into them. getAllProperties still names the keys through those
 * references.
 */
package com.meldavan.scm.sa.base.sacon2dtl.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;
import com.meldavan.scm.sa.base.salesorder.domain.SalesOrderDtl;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "bms_sa_contodoc")
public class SaCon2Dtl extends EOTEntity {
    private static final long serialVersionUID = 1L;

    /**
     * The key comes from the database sequence bms_sa_contodoc_seq, through the generator of the
     * same name.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_sa_contodoc_seq")
    @SequenceGenerator(name = "bms_sa_contodoc_seq", sequenceName = "bms_sa_contodoc_seq")
    private Long seqid;

    public Long getSeqid() {
        return seqid;
    }

    public void setSeqid(Long seqid) {
        this.seqid = seqid;
    }

    @Transient
    @ManyToOne
    @Fetch(value = FetchMode.JOIN)
    @JoinColumn(name = "salesdtlid")
    private SalesShippingDtl salesShippingDtl;

    @Transient
    @ManyToOne
    @Fetch(value = FetchMode.JOIN)
    @JoinColumn(name = "condtlid")
    private SalesOrderDtl salesOrderDtl;
    @Column(name = "GOODSQTY")
    private BigDecimal goodsqty;

    @Column(name = "TOTAL_LINE")
    private BigDecimal total_line;

    public SaCon2Dtl() {
    }

    /**
     * The argument is ignored; unlike the no-argument constructor, this one starts the entity with
     * eotstatus set to EOTSTATUS_NULL.
     */
    public SaCon2Dtl(EOTDefObj eotDefObj) {
        super();

        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    @Deprecated
    public SalesShippingDtl getSalesShippingDtl() {
        return salesShippingDtl;
    }

    @Deprecated
    public void setSalesShippingDtl(SalesShippingDtl salesShippingDtl) {
        this.salesShippingDtl = salesShippingDtl;
    }

    @Deprecated
    public SalesOrderDtl getSalesOrderDtl() {
        return salesOrderDtl;
    }

    @Deprecated
    public void setSalesOrderDtl(SalesOrderDtl salesOrderDtl) {
        this.salesOrderDtl = salesOrderDtl;
    }

    /**
     * Reports every pair as equal, so it imposes no ordering.
     */
    public int compareTo(Object arg0) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        // Dotted paths reach the keys through the transient references; the plain salesdtlid and
        // condtlid fields are not listed themselves.
        return new String[]{"seqid", "eotstatus", "salesOrderDtl.condtlid",
                "goodsqty",
                "total_line", "salesShippingDtl.salesdtlid"};
    }

    public String getDescription() {
        return null;
    }

    public void setSalesdtlid(Long salesdtlid) {
        this.salesdtlid = salesdtlid;
    }

    public Long getSalesdtlid() {
        return salesdtlid;
    }

    /**
     * Written by setSalesdtlid independently of salesShippingDtl; neither setter updates the
     * other, so code that sets one must set both.
     */
    @Column
    private Long salesdtlid;

    public void setCondtlid(Long condtlid) {
        this.condtlid = condtlid;
    }

    public Long getCondtlid() {
        return condtlid;
    }

    @Column
    private Long condtlid;

    public BigDecimal getGoodsqty() {
        return goodsqty;
    }

    public void setGoodsqty(BigDecimal goodsqty) {
        this.goodsqty = goodsqty;
    }

    public BigDecimal getTotal_line() {
        return total_line;
    }

    public void setTotal_line(BigDecimal total_line) {
        this.total_line = total_line;
    }
}
