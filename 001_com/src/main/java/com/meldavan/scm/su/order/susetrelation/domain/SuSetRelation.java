/*
 * Maps one row of the bms_sup_settle table, which links a supplier document detail to a settlement
 * detail by their ids. Each row also carries a goods quantity and line and costing amounts, each
 * in a plain and a _nat form. The links are stored as the plain Long columns sudocdtlid and
 * susetdtlid, while the object references suDtl and suSetDtl are marked @Transient and so are
 * never loaded or saved. seqid is drawn from the bms_sup_settle_seq sequence on insert, and
 * getAllProperties tells the platform layer which property paths the entity exposes.
 */
package com.meldavan.scm.su.order.susetrelation.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetmentDtl;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;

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
@Table(name = "bms_sup_settle")
public class SuSetRelation extends EOTEntity {
    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_sup_settle_seq")
    @SequenceGenerator(name = "bms_sup_settle_seq", sequenceName = "bms_sup_settle_seq")
    private Long seqid;
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "SUDOCDTLID")
    private SuDtl suDtl;
    /**
     * Like suDtl, this is transient, so the settlement link is persisted only through the
     * susetdtlid column.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "SUSETDTLID")
    private SuProSetmentDtl suSetDtl;
    @Column(name = "GOODSQTY")
    private BigDecimal goodsqty;
    @Column(name = "TOTAL_LINE")
    private BigDecimal total_line;
    @Column(name = "TOTAL_LINE_NAT")
    private BigDecimal total_line_nat;
    @Column(name = "COSTINGMONEY_NAT")
    private BigDecimal costingmoney_nat;
    @Column(name = "COSTINGMONEY")
    private BigDecimal costingmoney;
    @Column
    private Long sudocdtlid;
    @Column
    private Long susetdtlid;

    public Long getSeqid() {
        return seqid;
    }

    public void setSeqid(Long seqid) {
        this.seqid = seqid;
    }

    public SuSetRelation() {

    }

    /**
     * The EOTDefObj argument is not read; the only effect is to mark the new row with
     * EOTSTATUS_NULL, which the no-argument constructor does not do.
     */
    public SuSetRelation(EOTDefObj deObj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    @Deprecated
    public SuDtl getSuDtl() {
        return this.suDtl;
    }

    @Deprecated
    public void setSuDtl(final SuDtl suDtl) {
        this.suDtl = suDtl;
    }

    @Deprecated
    public SuProSetmentDtl getSuSetDtl() {
        return this.suSetDtl;
    }

    @Deprecated
    public void setSuSetDtl(final SuProSetmentDtl suSetDtl) {
        this.suSetDtl = suSetDtl;
    }

    public BigDecimal getGoodsqty() {
        return this.goodsqty;
    }

    public void setGoodsqty(final BigDecimal goodsqty) {
        this.goodsqty = goodsqty;
    }

    public BigDecimal getTotal_line() {
        return this.total_line;
    }

    public void setTotal_line(final BigDecimal total_line) {
        this.total_line = total_line;
    }

    public BigDecimal getTotal_line_nat() {
        return this.total_line_nat;
    }

    public void setTotal_line_nat(final BigDecimal total_line_nat) {
        this.total_line_nat = total_line_nat;
    }

    public BigDecimal getCostingmoney_nat() {
        return this.costingmoney_nat;
    }

    public void setCostingmoney_nat(final BigDecimal costingmoney_nat) {
        this.costingmoney_nat = costingmoney_nat;
    }

    public BigDecimal getCostingmoney() {
        return this.costingmoney;
    }

    public void setCostingmoney(final BigDecimal costingmoney) {
        this.costingmoney = costingmoney;
    }

    /**
     * Returns 0 for every argument, so all instances compare equal and a stable sort over them
     * keeps its input order.
     */
    public int compareTo(final Object o) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        // The second entry is a path through the transient suDtl reference, not the sudocdtlid
        // field, while the settlement link is listed by its own field name; SuSetRelationQuery
        // lists both as flat names.
        return new String[]{"eotstatus", "suDtl.sudocdtlid", "susetdtlid", "goodsqty", "total_line", "total_line_nat",
                "costingmoney_nat", "costingmoney", "seqid"};
    }

    /**
     * Always returns null, so this entity supplies no description text.
     */
    public String getDescription() {
        return null;
    }

    public void setSudocdtlid(final Long sudocdtlid) {
        this.sudocdtlid = sudocdtlid;
    }

    public Long getSudocdtlid() {
        return this.sudocdtlid;
    }

    public void setSusetdtlid(final Long susetdtlid) {
        this.susetdtlid = susetdtlid;
    }

    public Long getSusetdtlid() {
        return this.susetdtlid;
    }
}
