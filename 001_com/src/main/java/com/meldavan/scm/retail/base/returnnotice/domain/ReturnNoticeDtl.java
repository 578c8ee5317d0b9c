/*
 * JPA entity for one return-store row of a return notice in gpcs_return_notice_dtl, recording the
 * store's return slip id and return date. The parent notice and the store are stored as the
 * noticeid and placepointid columns, while the returnNotice and placepointdtl objects are
 * @Transient. ReturnNotice.distributeChild merges these rows into its returnNoticeDtls list under
 * the form id returnNoticeDtl.
 */
package com.meldavan.scm.retail.base.returnnotice.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;

import java.util.Date;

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

/**
 * 退货通知的退货门店
 */
@Entity
@Table(name = "gpcs_return_notice_dtl")
public class ReturnNoticeDtl extends EOTEntity {

    private static final long serialVersionUID = 1L;


    /**
     * Key from the gpcs_return_notice_dtl_seq sequence.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "gpcs_return_notice_dtl_seq")
    @SequenceGenerator(name = "gpcs_return_notice_dtl_seq", sequenceName = "gpcs_return_notice_dtl_seq")
    private Long noticedtlid;

    public Long getNoticedtlid() {
        return noticedtlid;
    }

    public void setNoticedtlid(Long noticedtlid) {
        this.noticedtlid = noticedtlid;
    }

    public ReturnNoticeDtl() {
    };


    /**
     * Ignores its argument and only sets the EOT status to EOTSTATUS_NULL.
     */
    public ReturnNoticeDtl(EOTDefObj eotDefObj) {
        setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    /**
     * Starts as a new, empty ReturnNotice rather than null, so getReturnNotice().getNoticeid() on
     * a fresh row yields null instead of throwing. Each detail therefore also allocates its own
     * notice with two empty child lists. This field is transient and kept apart from the noticeid
     * field.
     */
    @Transient
    @ManyToOne(optional = false)
    @JoinColumn(name = "noticeid", referencedColumnName = "noticeid")
    private ReturnNotice returnNotice = new ReturnNotice();

    /**
     * Transient; placepointid holds the stored store link.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "PLACEPOINTID", referencedColumnName = "placepointid")
    private PlacepointDtl placepointdtl;

    /**
     * 退货单号
     */
    @Column(name = "PLACERETURNDTLID")
    private Long placereturndtlid;

    /**
     * 退货日期
     */
    @Column(name = "RETURNDATE")
    private Date returndate;


    /**
     * 退货通知
     */
    @Deprecated
    public ReturnNotice getReturnNotice() {
        return returnNotice;
    }

    /**
     * 退货通知
     */
    @Deprecated
    public void setReturnNotice(ReturnNotice returnNotice) {
        this.returnNotice = returnNotice;
    }

    /**
     * 退货门店
     */
    @Deprecated
    public PlacepointDtl getPlacepointdtl() {
        return placepointdtl;
    }

    /**
     * 退货门店
     */
    @Deprecated
    public void setPlacepointdtl(PlacepointDtl placepointdtl) {
        this.placepointdtl = placepointdtl;
    }

    /**
     * 退货单号
     */
    public Long getPlacereturndtlid() {
        return placereturndtlid;
    }

    /**
     * 退货单号
     */
    public void setPlacereturndtlid(Long placereturndtlid) {
        this.placereturndtlid = placereturndtlid;
    }

    /**
     * 退货日期
     */
    public Date getReturndate() {
        return returndate;
    }

    /**
     * 退货日期
     */
    public void setReturndate(Date returndate) {
        this.returndate = returndate;
    }

    /**
     * Returns 0 for any argument, so every row ranks equal.
     */
    public int compareTo(Object o) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        // returnNotice.noticeid reads through the transient parent object. On a fresh row that
        // object is the blank notice, not the value of the noticeid column.
        return new String[] { "returnNotice.noticeid", "placepointdtl.placepointid", "placepointdtl.placepointname",
                "placepointdtl.placepointopcode", "placereturndtlid", "returndate", "noticedtlid" };
    }

    public String getDescription() {
        return null;
    }

    /**
     * Persisted link to ReturnNotice's key; setReturnNotice leaves it unchanged.
     */
    @Column
    private Long noticeid;

    public void setNoticeid(Long noticeid) {
        this.noticeid = noticeid;
    }

    public Long getNoticeid() {
        return this.noticeid;
    }

    /**
     * Persisted store id; setPlacepointdtl leaves it unchanged.
     */
    @Column
    private Long placepointid;

    public void setPlacepointid(Long placepointid) {
        this.placepointid = placepointid;
    }

    public Long getPlacepointid() {
        return this.placepointid;
    }
}
