/*
 * Holds one row of bms_examine_prtype_def: a memo, a creation date, a use status, and the ids of
 * an input employee, a price type and a company. The persisted links are the plain columns
 * inputmanid, exampriceid and companyid. The Employee, PriceType and Company object fields carry
 * @Transient, so the persistence provider ignores them and only callers fill them.
 * getAllProperties mixes dotted paths through those objects with the row's own columns. All
 * instances compare as equal and have no description.
 */
package com.meldavan.scm.price.base.examineprtype.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.employee.domain.Employee;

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

@Entity
@Table(name = "bms_examine_prtype_def")
public class ExaminePrtype extends EOTEntity {

    private static final long serialVersionUID = 1L;
// ******************************************************* 成员变量 *******************************************************//

    @Id
    @GeneratedValue(
            strategy = GenerationType.AUTO,
            generator = "bms_examine_prtype_def_seq")
    @SequenceGenerator(
            name = "bms_examine_prtype_def_seq",
            sequenceName = "bms_examine_prtype_def_seq")
    private Long seqid;
    @Column(name = "MEMO")
    private String memo;
    @Column(name = "CREDATE")
    private Date credate;
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
    @Transient
    private Employee inputMan;
    /**
     * Joins exampriceid to priceid, but it is transient as well, so exampriceid is what gets
     * persisted.
     */
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "exampriceid", referencedColumnName = "priceid")
    @Transient
    private PriceType examPriceType;
    /**
     * Transient like the two joins above; the stored company link is companyid.
     */
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "companyid")
    @Transient
    private Company company;
    @Column(name = "USESTATUS")
    private Long usestatus;
    /**
     * These three fields carry the ids that are actually written, each in a column named after the
     * field.
     */
    @Column
    private Long inputmanid;
    @Column
    private Long exampriceid;
    @Column
    private Long companyid;

    public Long getSeqid() {
        return seqid;
    }

    public void setSeqid(Long seqid) {
        this.seqid = seqid;
    }

    public ExaminePrtype() {
    }

    /**
     * The argument is never read; the constructor only sets eotstatus to EOTSTATUS_NULL.
     */
    public ExaminePrtype(EOTDefObj eotDefObj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public Date getCredate() {
        return credate;
    }

    public void setCredate(Date credate) {
        this.credate = credate;
    }

    /**
     * Returns the transient object only; the stored id comes from getInputmanid.
     */
    @Deprecated
    public Employee getInputMan() {
        return inputMan;
    }

    @Deprecated
    public void setInputMan(Employee inputMan) {
        this.inputMan = inputMan;
    }

    @Deprecated
    public PriceType getExamPriceType() {
        return examPriceType;
    }

    @Deprecated
    public void setExamPriceType(PriceType examPriceType) {
        this.examPriceType = examPriceType;
    }

    @Deprecated
    public Company getCompany() {
        return company;
    }

    @Deprecated
    public void setCompany(Company company) {
        this.company = company;
    }

    public Long getUsestatus() {
        return usestatus;
    }

    /**
     * Overrides the EOTEntity setter, so the value is stored in this class's field mapped to
     * USESTATUS.
     */
    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }

    /**
	 * 实体之间不区分先后顺序
	 */
	public int compareTo(Object enity) {
		// Every pair compares as equal, so a stable sort keeps rows in their input order.
		return 0;
	}
	

    /**
     * 显示所有的列名称
     * @return 返回所有列的名称
     */
    @Override
    public String[] getAllProperties() {
        // The nested entries resolve only when inputMan, examPriceType and company have been set.
        // The raw id columns inputmanid, exampriceid and companyid are not listed.
        return new String[]{"memo","credate","inputMan.employeeId","inputMan.employeeName","examPriceType.priceid",
     "examPriceType.pricename","examPriceType.opcode","company.companyid","company.companyname","company.companyopcode"
     ,"usestatus","seqid","eotstatus"
        };
    }

    /**
     * 无描述
     */
    public String getDescription() {
		return null;
	}

    /**
     * Setting inputmanid does not update inputMan, and setInputMan does not update inputmanid. The
     * same holds for exampriceid and companyid.
     */
    public void setInputmanid(Long inputmanid) {
        this.inputmanid = inputmanid;
    }

    public Long getInputmanid() {
        return inputmanid;
    }

    public void setExampriceid(Long exampriceid) {
        this.exampriceid = exampriceid;
    }

    public Long getExampriceid() {
        return exampriceid;
    }

    public void setCompanyid(Long companyid) {
        this.companyid = companyid;
    }

    public Long getCompanyid() {
        return companyid;
    }
}
