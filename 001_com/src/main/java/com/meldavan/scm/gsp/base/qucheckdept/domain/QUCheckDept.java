/*
 * Maps one row of table gsp_qucheck_dept to a JPA entity built on EOTEntity. The key qucheckid
 * comes from the database sequence gsp_qucheck_dept_seq. The rest of the persisted state is plain
 * columns plus three raw id columns: inputmanid, entryid and contactmanid. The Employee and Entry
 * objects kept beside those ids are marked @Transient, so JPA neither stores nor loads them, and
 * setting one never changes the matching id column or the reverse. getAllProperties names the
 * property paths the platform works with, including dotted paths that run through those objects.
 */
package com.meldavan.scm.gsp.base.qucheckdept.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;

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
 * <p><strong>领用检验部门维护详情实体</strong></p>
 * <p><strong>主要功能：</strong>领用检验部门维护详情实体，与数据库表gsp_qucheck_dept对应。</p>
 */
@Entity
@Table(name = "gsp_qucheck_dept")
public class QUCheckDept extends EOTEntity {

    private static final long serialVersionUID = 1L;

    /**
     * Stays null on a new object until the persistence provider assigns it from the sequence named
     * below when the row is first saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_qucheck_dept_seq")
    @SequenceGenerator(name = "gsp_qucheck_dept_seq", sequenceName = "gsp_qucheck_dept_seq")
    private Long qucheckid;


    public Long getQucheckid() {
        return qucheckid;
    }

    public void setQucheckid(Long qucheckid) {
        this.qucheckid = qucheckid;
    }


    public QUCheckDept() {
    }

    /**
     * Starts the object with the platform status EOTSTATUS_NULL, which the no-argument constructor
     * does not set; the argument itself is not read.
     */
    public QUCheckDept(EOTDefObj eotDefObj) {
        setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    /**
     * Reports every pair as equal, so a stable sort over these entities leaves their order
     * unchanged.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * These are property paths, not column names. A dotted entry such as inputMan.employeeName
     * goes through the Employee held in inputMan, not through the inputmanid column.
     */
    @Override
    public String[] getAllProperties() {
        String[] s = {"inputMan.employeeId","inputMan.employeeName","entry.entryname","entry.entryid","qucheckno",
                "contactway","contactMan.employeeId","contactMan.employeeName","usestatus","memo",
                "address","qucheckopcode","qucheckname","credate","eotstatus","qucheckid"};
        return s;
    }

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
    private Employee inputMan;

    @Deprecated
    public Employee getInputMan() {
        return inputMan;
    }

    @Deprecated
    public void setInputMan(Employee inputMan) {
        this.inputMan = inputMan;
    }

    /**
     * Transient like inputMan; the stored link to the entry is the entryid column.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "entryid")
    private Entry entry;

    @Deprecated
    public Entry getEntry() {
        return entry;
    }

    @Deprecated
    public void setEntry(Entry entry) {
        this.entry = entry;
    }


    @Column(name = "QUCHECKNO")
    private String qucheckno;

    public String getQucheckno() {
        return qucheckno;
    }

    public void setQucheckno(String qucheckno) {
        this.qucheckno = qucheckno;
    }


    @Column(name = "CONTACTWAY")
    private String contactway;

    public String getContactway() {
        return contactway;
    }

    public void setContactway(String contactway) {
        this.contactway = contactway;
    }


    /**
     * Transient; the stored contact person link is the contactmanid column, and filling this
     * object does not set it.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "contactmanid", referencedColumnName = "employeeId")
    private Employee contactMan;

    @Deprecated
    public Employee getContactMan() {
        return contactMan;
    }

    @Deprecated
    public void setContactMan(Employee contactMan) {
        this.contactMan = contactMan;
    }


    @Column(name = "USESTATUS")
    private Long usestatus;

    public Long getUsestatus() {
        return usestatus;
    }
    /**
     * Overrides the EOTEntity setter, so the value is kept in this class's USESTATUS column field.
     */
    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }


    @Column(name = "MEMO")
    private String memo;

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }


    @Column(name = "ADDRESS")
    private String address;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }


    @Column(name = "QUCHECKOPCODE")
    private String qucheckopcode;

    public String getQucheckopcode() {
        return qucheckopcode;
    }

    public void setQucheckopcode(String qucheckopcode) {
        this.qucheckopcode = qucheckopcode;
    }


    @Column(name = "QUCHECKNAME")
    private String qucheckname;

    public String getQucheckname() {
        return qucheckname;
    }

    public void setQucheckname(String qucheckname) {
        this.qucheckname = qucheckname;
    }


    @Column(name = "CREDATE")
    private java.util.Date credate;

    public java.util.Date getCredate() {
        return credate;
    }

    public void setCredate(java.util.Date credate) {
        this.credate = credate;
    }

    /**
     * Returns null; this entity builds no description text.
     */
    public String getDescription() {
        return null;
    }


    /**
     * Raw employee id of the entering person, stored in its own column. Setting the transient
     * inputMan does not fill it, and setting it does not fill inputMan.
     */
    @Column
    private Long inputmanid;
    // setter
    public void setInputmanid(Long inputmanid) {
        this.inputmanid = inputmanid;
    }
    // getter
    public Long getInputmanid() {
        return inputmanid;
    }



    @Column
    private Long entryid;
    // setter
    public void setEntryid(Long entryid) {
        this.entryid = entryid;
    }
    // getter
    public Long getEntryid() {
        return entryid;
    }



    @Column
    private Long contactmanid;
    // setter
    public void setContactmanid(Long contactmanid) {
        this.contactmanid = contactmanid;
    }
    // getter
    public Long getContactmanid() {
        return contactmanid;
    }

}
