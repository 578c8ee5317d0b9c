/*
 * Maps one row of bms_ecode_record as a JPA entity and carries that row to the client forms. JPA
 * stores the scalar columns and the plain id columns inputmanid, expmanid, goodsid, entryid and
 * companyid. The Employee, Goods, Entry and Company references are @Transient, so JPA neither
 * reads nor writes them, and they hold values only when client code sets them. getAllProperties
 * names the property paths exposed to the platform, including dotted paths that read through those
 * in-memory references. The accessors read and write fields with no checks.
 */
package com.meldavan.scm.pub.base.ecode.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;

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
@Table(name = "bms_ecode_record")
public class Ecode extends EOTEntity{
			
	private static final long serialVersionUID = 1L;
    /**
     * Primary key, drawn from the database sequence bms_ecode_record_seq; it is null on a new
     * object until JPA persists it.
     */
    @Id 
    @GeneratedValue(strategy=GenerationType.AUTO, generator="bms_ecode_record_seq")
        @SequenceGenerator(name="bms_ecode_record_seq", sequenceName="bms_ecode_record_seq")
    private Long recordid;
        	
	public Long getRecordid() {
		return recordid;
	}

	public void setRecordid(Long recordid) {
		this.recordid = recordid;
	}

	@Column(name ="COMEFROM")
    private Long comefrom;
	@Column(name ="ECODE")
	private String ecode;
	@Column(name ="CREDATE")
    private Date credate;
	@Column(name ="EXPFLAG")
    private Long expflag;
	@Column(name ="SOURCEID")
    private Long sourceid;
    /**
     * Kept only in memory; setting this reference does not change inputmanid, so the two are set
     * separately.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)  
    @JoinColumn(name="INPUTMANID", referencedColumnName="employeeid")
    private Employee inputMan;
    @Column(name ="EXPDATE")
    private Date expdate;
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)  
    @JoinColumn(name="EXPMANID", referencedColumnName="employeeid")
    private Employee expMan;
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)  
    @JoinColumn(name="GOODSID")
    private Goods goods;
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)  
    @JoinColumn(name="ENTRYID")
    private Entry entry;
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)  
    @JoinColumn(name="COMPANYID")
    private Company company;
    @Column(name ="MEMO")
	private String memo;
    /**
     * Column names default to the field names. These ids are the stored links to employee, goods,
     * entry and company rows, and they are independent of the transient references above.
     */
    @Column
    private Long inputmanid;
    @Column
    private Long expmanid;
    @Column
    private Long goodsid;
    @Column
    private Long entryid;
    @Column
    private Long companyid; 
	
	public Ecode(){
	}
	
	/**
	 * Sets eotstatus to EOTSTATUS_NULL; the no-argument constructor leaves it at whatever
	 * EOTEntity starts with.
	 */
	public Ecode(EOTDefObj eotDefObj){
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	/**
	 * Returns 0 for any argument, so all Ecode objects compare as equal and a stable sort keeps
	 * their existing order.
	 */
	public int compareTo (Object o){
	    int compareId = 0;
	    return compareId;
    }
	public Long getComefrom() {
		return comefrom;
	}
	public void setComefrom(Long comefrom) {
		this.comefrom = comefrom;
	}
	public String getEcode() {
		return ecode;
	}
	public void setEcode(String ecode) {
		this.ecode = ecode;
	}
	public Date getCredate() {
		return credate;
	}
	public void setCredate(Date credate) {
		this.credate = credate;
	}
	public Long getExpflag() {
		return expflag;
	}
	public void setExpflag(Long expflag) {
		this.expflag = expflag;
	}
	public Long getSourceid() {
		return sourceid;
	}
	public void setSourceid(Long sourceid) {
		this.sourceid = sourceid;
	}
    /**
     * Deprecated along with the other object-reference accessors; the id accessors at the end of
     * the class read and write the stored columns.
     */
    @Deprecated
	public Employee getInputMan() {
		return inputMan;
	}
    @Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
	public Date getExpdate() {
		return expdate;
	}
	public void setExpdate(Date expdate) {
		this.expdate = expdate;
	}
	@Deprecated
	public Employee getExpMan() {
		return expMan;
	}
	@Deprecated
	public void setExpMan(Employee expMan) {
		this.expMan = expMan;
	}
	@Deprecated
	public Goods getGoods() {
		return goods;
	}
	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}
	@Deprecated
	public Entry getEntry() {
		return entry;
	}
	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}
	@Deprecated
	public Company getCompany() {
		return company;
	}
	@Deprecated
	public void setCompany(Company company) {
		this.company = company;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}

	@Override
	public String[] getAllProperties() {
        // Callers look up these names, so their spelling and order matter. A dotted path such as
        // goods.goodsname reads through a transient reference and has no value to read unless that
        // object was set in memory.
        return new String[]{"eotstatus","comefrom","ecode","credate","expflag","sourceid","inputMan.employeeId","inputMan.employeeName","expdate","expMan.employeeId","expMan.opcode","expMan.employeeName","goods.goodsid","goods.goodsname","goods.opcode","goods.goodsno","goods.currencyname","goods.goodsunit","goods.goodstype","goods.prodarea","goods.factory.factoryname","entry.entryname","entry.entryid","company.companyid","company.companyname","company.companyopcode","memo","recordid"};
    }
	/**
	 * Returns null, so no description text is built for this entity.
	 */
	public String getDescription() {
		return null;
	}

    public void setInputmanid(Long inputmanid) {
        this.inputmanid = inputmanid;
    }

    public Long getInputmanid() {
        return inputmanid;
    }

    public void setExpmanid(Long expmanid) {
        this.expmanid = expmanid;
    }

    public Long getExpmanid() {
        return expmanid;
    }

    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }

    public Long getGoodsid() {
        return goodsid;
    }

    public void setEntryid(Long entryid) {
        this.entryid = entryid;
    }

    public Long getEntryid() {
        return entryid;
    }

    public void setCompanyid(Long companyid) {
        this.companyid = companyid;
    }

    public Long getCompanyid() {
        return companyid;
    }
}
