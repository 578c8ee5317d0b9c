/*
 * Maps one row of gsp_medicine_check_dtl, a single check line of a MedcheckReport with print
 * position, type, standard, result and conclusion. The link to the header is stored only through
 * the numeric checkid column. The medcheckReport reference is @Transient, so the provider neither
 * saves nor loads it. MedcheckReport.distributeChild places these rows in its detail list and may
 * swap one for its deep clone.
 */
package com.meldavan.scm.gsp.base.medcheckreport.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import javax.persistence.CascadeType;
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
@Table(name = "gsp_medicine_check_dtl")
public class MedcheckReportDtl extends EOTEntity {
    private static final long serialVersionUID = 1L;

    /**
     * Ids come from the sequence gsp_medicine_check_dtl_seq declared with it, and stay null until
     * the row is persisted or set by hand.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_medicine_check_dtl_seq")
    @SequenceGenerator(name = "gsp_medicine_check_dtl_seq", sequenceName = "gsp_medicine_check_dtl_seq")
    private java.lang.Long checkdtlid;
    public java.lang.Long getCheckdtlid(){
        return this.checkdtlid;
    }
    public void setCheckdtlid(java.lang.Long checkdtlid){
        this.checkdtlid = checkdtlid;
    }

    public MedcheckReportDtl() {
    }

    /**
     * Ignores its argument and only sets eotstatus to EOTSTATUS_NULL.
     */
    public MedcheckReportDtl(EOTDefObj eotDefObj) {
        setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    /**
     * Each detail starts with its own new, empty MedcheckReport rather than null, so the getter
     * returns null only after setMedcheckReport(null). That placeholder has no checkid, and since
     * the field is transient the stored link is the checkid column, not this object.
     */
    @Transient
    @ManyToOne(cascade = CascadeType.REFRESH, optional = false)
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "checkid", referencedColumnName = "checkid")
    private MedcheckReport medcheckReport = new MedcheckReport();

    @Deprecated
    public MedcheckReport getMedcheckReport() {
        return this.medcheckReport;
    }

    @Deprecated
    public void setMedcheckReport(MedcheckReport medcheckReport) {
        this.medcheckReport = medcheckReport;
    }

    /**
     * Returns 0 for every argument, so all detail rows compare as equal.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * checkid appears here as the plain column, since no header object paths are exposed for a
     * detail.
     */
    @Override
    public String[] getAllProperties() {
        return new String[] { "printline", "printno", "conclusion", "checkresult", "checkstandard", "checktype",
                              "checkid", "eotstatus", "checkdtlid" };
    }

    public java.lang.Long getPrintline() {
        return printline;
    }

    public void setPrintline(java.lang.Long printline) {
        this.printline = printline;
    }

    public java.lang.String getPrintno() {
        return printno;
    }

    public void setPrintno(java.lang.String printno) {
        this.printno = printno;
    }

    public java.lang.Long getConclusion() {
        return conclusion;
    }

    public void setConclusion(java.lang.Long conclusion) {
        this.conclusion = conclusion;
    }

    public java.lang.String getCheckresult() {
        return checkresult;
    }

    public void setCheckresult(java.lang.String checkresult) {
        this.checkresult = checkresult;
    }

    public java.lang.String getCheckstandard() {
        return checkstandard;
    }

    public void setCheckstandard(java.lang.String checkstandard) {
        this.checkstandard = checkstandard;
    }

    public java.lang.String getChecktype() {
        return checktype;
    }

    public void setChecktype(java.lang.String checktype) {
        this.checktype = checktype;
    }

    @Column(name = "PRINTLINE")
    private java.lang.Long printline;

    @Column(name = "PRINTNO")
    private java.lang.String printno;

    @Column(name = "CONCLUSION")
    private java.lang.Long conclusion;

    @Column(name = "CHECKRESULT")
    private java.lang.String checkresult;

    @Column(name = "CHECKSTANDARD")
    private java.lang.String checkstandard;

    @Column(name = "CHECKTYPE")
    private java.lang.String checktype;

    public String getDescription() {
        return null;
    }

    /**
     * Holds the header's checkid under the same column name the medcheckReport join uses; this
     * field, not that reference, is what gets stored, so it must be set directly.
     */
    @Column
    private java.lang.Long checkid;

    public void setCheckid(java.lang.Long checkid){
        this.checkid = checkid;
    }
    public java.lang.Long getCheckid(){
        return this.checkid;
    }

}
