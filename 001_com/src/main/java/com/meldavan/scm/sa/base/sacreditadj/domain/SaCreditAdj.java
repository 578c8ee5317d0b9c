/*
 * Maps the header row of bms_credit_adjust_doc and owns a list of SaCreditAdjDtl rows reached by
 * the form id saCreditAdjDtl. The employee, entry and detail-list references are @Transient, so
 * JPA stores only the plain columns, including inputmanid and entryid. getChildsID names the one
 * child form, and getChildDataByFormId hands out the live detail list for it. distributeChild
 * merges rows from getChilds() into that list before handing control to the superclass.
 */
package com.meldavan.scm.sa.base.sacreditadj.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "bms_credit_adjust_doc")
public class SaCreditAdj extends EOTEntity {
    private static final long serialVersionUID = 1L;

    /**
     * Key drawn from the database sequence bms_credit_adjust_doc_seq.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_credit_adjust_doc_seq")
    @SequenceGenerator(name = "bms_credit_adjust_doc_seq", sequenceName = "bms_credit_adjust_doc_seq")
    private Long creditdocid;

    public Long getCreditdocid() {
        return creditdocid;
    }

    public void setCreditdocid(Long creditdocid) {
        this.creditdocid = creditdocid;
    }

    @Transient
    @ManyToOne
    @Fetch(value = FetchMode.JOIN)
    @JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
    private Employee inputMan;

    @Column(name = "INPUTDATE")
    private Date inputdate;

    @Transient
    @ManyToOne(optional = false)
    @Fetch(value = FetchMode.JOIN)
    @JoinColumn(name = "entryid")
    private Entry entry;
    @Column(name = "DOCMEMO")
    private String docmemo;
    @Column(name = "BEGINDATE")
    private Date begindate;
    @Column(name = "ENDDATE")
    private Date enddate;
    @Column(name = "ADJUSTTYPE")
    private Long adjusttype;
    @Column(name = "IMPORTID")
    private Long importid;

    public SaCreditAdj() {
    }

    /**
     * Ignores its argument and starts with eotstatus set to EOTSTATUS_NULL, which the no-argument
     * constructor does not do.
     */
    public SaCreditAdj(EOTDefObj eotDefObj) {
        super();

        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    /**
     * Starts as an empty list, so getChildDataByFormId returns an empty list rather than null
     * until rows arrive; mappedBy names the saCreditAdj field of SaCreditAdjDtl.
     */
    @Transient
    @OneToMany(mappedBy = "saCreditAdj", fetch = FetchType.LAZY)
    private List<SaCreditAdjDtl> saCreditAdjDtls = new java.util.ArrayList(0);

    @Column
    private Long inputmanid;
    @Column
    private Long entryid;

    @Deprecated
    public List<SaCreditAdjDtl> getSaCreditAdjDtls() {
        return saCreditAdjDtls;
    }

    @Deprecated
    public void setSaCreditAdjDtls(List<SaCreditAdjDtl> saCreditAdjDtls) {
        this.saCreditAdjDtls = saCreditAdjDtls;
    }

    @Deprecated
    public Employee getInputMan() {
        return inputMan;
    }

    @Deprecated
    public void setInputMan(Employee inputMan) {
        this.inputMan = inputMan;
    }

    public Date getInputdate() {
        return inputdate;
    }

    public void setInputdate(Date inputdate) {
        this.inputdate = inputdate;
    }

    @Deprecated
    public Entry getEntry() {
        return entry;
    }

    @Deprecated
    public void setEntry(Entry entry) {
        this.entry = entry;
    }

    public String getDocmemo() {
        return docmemo;
    }

    public void setDocmemo(String docmemo) {
        this.docmemo = docmemo;
    }

    public Date getBegindate() {
        return begindate;
    }

    public void setBegindate(Date begindate) {
        this.begindate = begindate;
    }

    public Date getEnddate() {
        return enddate;
    }

    public void setEnddate(Date enddate) {
        this.enddate = enddate;
    }

    public Long getAdjusttype() {
        return adjusttype;
    }

    public void setAdjusttype(Long adjusttype) {
        this.adjusttype = adjusttype;
    }

    public Long getImportid() {
        return importid;
    }

    public void setImportid(Long importid) {
        this.importid = importid;
    }

    /**
     * Returns the field itself, not a copy, so callers that change the list change this document's
     * details; any other form id gives null.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        if ("saCreditAdjDtl".equals(childFormId)) {
            List detailsData;
            detailsData = getSaCreditAdjDtls();
            return detailsData;
        }
        return null;
    }

    /**
     * The single id here must match the string tested in getChildDataByFormId and distributeChild.
     */
    public String[] getChildsID() {
        return new String[]{"saCreditAdjDtl",};
    }

    @Override
    public void distributeChild(String childFormId) {
        // Fetched before the id test, so the lookup runs for every form id, though only
        // saCreditAdjDtl rows are merged here.
        List list = (List) getChilds().get(childFormId);
        if ("saCreditAdjDtl".equals(childFormId)) {
            List<SaCreditAdjDtl> detailsData = getSaCreditAdjDtls();
            // Recreates and stores a list if setSaCreditAdjDtls left it null, so the merge below
            // always has a target.
            if (detailsData == null) {
                detailsData = new ArrayList<SaCreditAdjDtl>();
                setSaCreditAdjDtls(detailsData);
            }
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    // an already present row is replaced by a deep copy of itself
                    if (detailsData.contains((SaCreditAdjDtl) list.get(i))) {
                        try {
                            EOTEntity entity = ((SaCreditAdjDtl) list.get(i))
                                    .deepClone();

                            // contains and remove both rely on the row's equals, so the first
                            // equal row is taken out and the copy is appended at the end of the
                            // list, not at its old position.
                            detailsData.remove((SaCreditAdjDtl) list.get(i));

                            detailsData.add((SaCreditAdjDtl) entity);
                            continue;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Reached for rows not yet in the list. It is also reached when deepClone or
                    // the replacement throws; the stack trace has then been printed and the row is
                    // appended as is.
                    detailsData.add((SaCreditAdjDtl) list.get(i));
                }
            }
        }
        // Runs after the local merge for every form id, including ones this class does not handle.
        super.distributeChild(childFormId);
    }

    public int compareTo(Object arg0) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        // Relations appear as dotted paths such as inputMan.employeeId; the plain inputmanid and
        // entryid fields are not listed.
        return new String[]{"eotstatus", "inputMan.employeeId",
                "inputMan.employeeName", "inputdate", "entry.entryname",
                "entry.entryid", "docmemo", "begindate", "enddate",
                "adjusttype", "importid", "creditdocid"};
    }

    public String getDescription() {
        return null;
    }

    public void setInputmanid(Long inputmanid) {
        this.inputmanid = inputmanid;
    }

    public Long getInputmanid() {
        return inputmanid;
    }

    public void setEntryid(Long entryid) {
        this.entryid = entryid;
    }

    public Long getEntryid() {
        return entryid;
    }
}
