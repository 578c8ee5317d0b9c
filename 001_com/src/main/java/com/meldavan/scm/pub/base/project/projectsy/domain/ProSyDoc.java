/*
 * Maps one header row of table BMS_PROJECT_SYDOC as a JPA entity on the platform's EOTEntity base,
 * keyed by a sequence-generated sydocid. Its detail rows are ProSyDtl records that carry the same
 * sydocid in their SYDOCID column. The child hooks expose those details under the form id
 * "proSyDtl". The property-name arrays tell callers which paths to read, including paths that walk
 * through the customer reference.
 */
package com.meldavan.scm.pub.base.project.projectsy.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.customer.domain.Customer;

import java.util.Date;
import java.util.List;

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
@Table(name = "BMS_PROJECT_SYDOC")
public class ProSyDoc extends EOTEntity {
    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_PROJECT_SYDOC_seq")
    @SequenceGenerator(name = "BMS_PROJECT_SYDOC_seq", sequenceName = "BMS_PROJECT_SYDOC_seq")
    private Long sydocid;

    public Long getSydocid() {
        return sydocid;
    }

    public void setSydocid(Long sydocid) {
        this.sydocid = sydocid;
    }

    /**
     * Creates a new instance of ProSyDoc
     */
    public ProSyDoc() {
    }

    /**
     * Marks a freshly built header with the platform's EOTSTATUS_NULL status through the inherited
     * setter.
     */
    public ProSyDoc(EOTDefObj eotDefObj) {
        super();
        setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "customid")
    private Customer customer;

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    @Column(name = "MEMO")
    private String memo;

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getMemo() {
        return memo;
    }

    @Column(name = "MODDATE")
    private Date moddate;

    public void setModdate(Date moddate) {
        this.moddate = moddate;
    }

    public Date getModdate() {
        return moddate;
    }

    @Column(name = "MODMANID")
    private Long modmanid;

    public void setModmanid(Long modmanid) {
        this.modmanid = modmanid;
    }

    public Long getModmanid() {
        return modmanid;
    }

    @Column(name = "ENTRYID")
    private Long entryid;

    public void setEntryid(Long entryid) {
        this.entryid = entryid;
    }

    public Long getEntryid() {
        return entryid;
    }

    /**
     * Overrides the base class setter so the value lands in this class's own field mapped to the
     * USESTATUS column.
     */
    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }

    public Long getUsestatus() {
        return usestatus;
    }

    @Column(name = "USESTATUS")
    private Long usestatus;

    /**
     * The stored customer id; the customer object above is the in-memory counterpart used by the
     * customer.* property paths.
     */
    @Column(name = "CUSTOMID")
    private Long customid;

    public void setCustomid(Long customid) {
        this.customid = customid;
    }

    public Long getCustomid() {
        return customid;
    }

    /**
     * The constant-first equals means a null form id falls through to null rather than throwing.
     * Only "proSyDtl" reaches the detail lookup; any other id, for example "proSyDoc", returns
     * null.
     */
    @SuppressWarnings("unchecked")
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        if ("proSyDtl".equals(childFormId)) {
            List details = getProSyDtls();
            return details;
        }
        return null;
    }

    private List getProSyDtls() {
        return null;
    }

    /**
     * The single id here must stay equal to the string tested in getChildDataByFormId, or callers
     * that walk these ids will not get the detail rows.
     */
    public String[] getChildsID() {
        return new String[] { "proSyDtl" };
    }

    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Plain names are this row's own columns. Dotted entries such as "customer.customname" are
     * read through the customer reference, so they only yield data once that object has been set.
     */
    @Override
    public String[] getAllProperties() {
        return new String[] { "memo", "moddate", "modmanid", "entryid", "usestatus", "customid", "sydocid",
                "customer.customopcode", "customer.customname" };
    }

    /**
     * 得到对象的新的显示属性.
     * @return 对象的新的显示属性数组
     */
    public String[] getllPropertiesNew() {
        return new String[] { "memo", "moddate", "modmanid", "entry.entryname", "entry.entryid", "usestatus",
                "customer.customopcode", "customer.customname", "customer.customid", "wf_status",
                "processinstanceid", "eotstatus", "sydocid" };
    }

    /**
     * 得到对象的中文名称.
     * @return 对象的中文名称
     */
    public String getDescription() {
        return null;
    }

}
