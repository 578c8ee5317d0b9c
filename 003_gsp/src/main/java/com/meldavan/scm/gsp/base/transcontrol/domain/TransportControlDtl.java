/*
 * Maps one row of bms_transcontrol_dtl, keyed by roaddtlid from its own sequence, with a ROADID
 * column named like the key of TransportControl, whose getChildsID lists "transControlDtl". Scalar
 * columns cover company, position, sort number, packing counts, cost, receipt, source and sales
 * ids. Three @Transient objects (storage, cusTrPos, company) are never loaded or saved by JPA and
 * must be filled by calling code. The class declares no children of its own, and its two
 * property-name lists return column names and dotted paths into those transient objects.
 */
package com.meldavan.scm.gsp.base.transcontrol.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.customer.domain.CustomerTrPos;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "bms_transcontrol_dtl")
public class TransportControlDtl extends EOTEntity
{

    private static final long serialVersionUID = 1L;
    
    /**
     * Primary key drawn from bms_transcontrol_dtl_seq through the named generator, separate from
     * the sequence used by TransportControl.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_transcontrol_dtl_seq")//roaddtlid
    @SequenceGenerator(name = "bms_transcontrol_dtl_seq", sequenceName = "bms_transcontrol_dtl_seq")
    private Long roaddtlid;
    
    public Long getRoaddtlid() {
        return roaddtlid;
    }
    public void setRoaddtlid(Long roaddtlid) {
        this.roaddtlid = roaddtlid;
    }

    /**
     * roadid is an ordinary Long column here. Nothing in this class checks that it matches an
     * existing TransportControl.roadid.
     */
    @Column(name = "ROADID")
	private Long roadid;
	@Column(name = "COMPANYID")
	private Long companyid;
	@Column(name = "TRANPOSID")
	private Long tranposid;
	@Column(name = "TRANSORTNO")
	private Long transortno;
	@Column(name = "TOTALPACKQTY")
	private Long totalpackqty;
	@Column(name = "DTLCOST")
	private BigDecimal dtlcost;
	@Column(name = "RECEIPTMAN")
	private String receiptman;
	@Column(name = "RECEIPTDATE")
	private Date receiptdate;
	@Column(name = "RETURNFLAG")
	private Long returnflag;
	@Column(name = "TRID")
	private Long trid;
	@Column(name = "SOURCEID")
	private Long sourceid;
	@Column(name = "SOURCETYPE")
	private Long sourcetype;
	@Column(name = "MEMO")
	private String memo;
	@Column(name = "RECEMONEY")
	private BigDecimal recemoney;
	@Column(name = "TRDTLID")
	private Long trdtlid;
	@Column(name = "SALESID")
	private Long salesid;
	@Column(name = "BOXQTY")
	private BigDecimal boxqty;
	@Column(name = "ENTRYID")
	private Long entryid;
	
	public TransportControlDtl()
    {
    }

    /**
     * Ignores its argument and sets eotstatus to EOTSTATUS_NULL. The no-arg constructor above
     * leaves eotstatus untouched.
     */
    public TransportControlDtl(EOTDefObj eotDefObj)
    {
        super();
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }
	
    @Column(name = "COLDFLAG")
    private Long coldflag;
    
    public Long getColdflag() {
        return coldflag;
    }

    public void setColdflag(Long coldflag) {
        this.coldflag = coldflag;
    }
    @Column(name = "TRANMETHOD")
    private Long tranmethod;
    
    public Long getTranmethod() {
        return tranmethod;
    }

    public void setTranmethod(Long tranmethod) {
        this.tranmethod = tranmethod;
    }

    @Column(name = "STORAGEID")
    private Long storageid;
    
    @Transient
    @JoinColumn(name = "STORAGEID")
    private Storage storage;
    
    /**
     * cusTrPos and company mirror tranposid and companyid the same way: setting one side does not
     * update the other.
     */
    @Transient
    @JoinColumn(name = "tranposid")
    private CustomerTrPos cusTrPos;
    
    @Transient
    @JoinColumn(name = "companyid")
    private Company company;
    
    public CustomerTrPos getCusTrPos() {
        return cusTrPos;
    }

    public void setCusTrPos(CustomerTrPos cusTrPos) {
        this.cusTrPos = cusTrPos;
    }

    public Company getCompany() {
        return company;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public Long getStorageid() {
        return storageid;
    }

    public void setStorageid(Long storageid) {
        this.storageid = storageid;
    }

    public Storage getStorage() {
        return storage;
    }

    public void setStorage(Storage storage) {
        this.storage = storage;
    }

    public Long getEntryid() {
        return entryid;
    }

    public void setEntryid(Long entryid) {
        this.entryid = entryid;
    }

    public void setRoadid(Long roadid)
	{
		this.roadid = roadid;
	}
	
	public Long getRoadid()
	{
		return this.roadid;
	}
	
	public void setCompanyid(Long companyid)
	{
		this.companyid = companyid;
	}
	
	public Long getCompanyid()
	{
		return this.companyid;
	}
	
	public void setTranposid(Long tranposid)
	{
		this.tranposid = tranposid;
	}
	
	public Long getTranposid()
	{
		return this.tranposid;
	}
	
	public void setTransortno(Long transortno)
	{
		this.transortno = transortno;
	}
	
	public Long getTransortno()
	{
		return this.transortno;
	}
	
	public void setTotalpackqty(Long totalpackqty)
	{
		this.totalpackqty = totalpackqty;
	}
	
	public Long getTotalpackqty()
	{
		return this.totalpackqty;
	}
	
	public void setDtlcost(BigDecimal dtlcost)
	{
		this.dtlcost = dtlcost;
	}
	
	public BigDecimal getDtlcost()
	{
		return this.dtlcost;
	}
	
	public void setReceiptman(String receiptman)
	{
		this.receiptman = receiptman;
	}
	
	public String getReceiptman()
	{
		return this.receiptman;
	}
	
	public void setReceiptdate(Date receiptdate)
	{
		this.receiptdate = receiptdate;
	}
	
	public Date getReceiptdate()
	{
		return this.receiptdate;
	}
	
	public void setReturnflag(Long returnflag)
	{
		this.returnflag = returnflag;
	}
	
	public Long getReturnflag()
	{
		return this.returnflag;
	}
	
	public void setTrid(Long trid)
	{
		this.trid = trid;
	}
	
	public Long getTrid()
	{
		return this.trid;
	}
	
	public void setSourceid(Long sourceid)
	{
		this.sourceid = sourceid;
	}
	
	public Long getSourceid()
	{
		return this.sourceid;
	}
	
	public void setSourcetype(Long sourcetype)
	{
		this.sourcetype = sourcetype;
	}
	
	public Long getSourcetype()
	{
		return this.sourcetype;
	}
	
	public void setMemo(String memo)
	{
		this.memo = memo;
	}
	
	public String getMemo()
	{
		return this.memo;
	}
	
	public void setRecemoney(BigDecimal recemoney)
	{
		this.recemoney = recemoney;
	}
	
	public BigDecimal getRecemoney()
	{
		return this.recemoney;
	}
	
	public void setTrdtlid(Long trdtlid)
	{
		this.trdtlid = trdtlid;
	}
	
	public Long getTrdtlid()
	{
		return this.trdtlid;
	}
	
	public void setSalesid(Long salesid)
	{
		this.salesid = salesid;
	}
	
	public Long getSalesid()
	{
		return this.salesid;
	}
	
	public void setBoxqty(BigDecimal boxqty)
	{
		this.boxqty = boxqty;
	}
	
	public BigDecimal getBoxqty()
	{
		return this.boxqty;
	}

	
	/**
	 * Always returns null rather than an empty list, so a caller must check for null before
	 * iterating.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * An empty array: a detail row declares no child ids, which ends the chain that starts at
	 * TransportControl.getChildsID.
	 */
	public String[] getChildsID() {
		String[] childsid = new String []{};
		return childsid;
	}

	/**
	 * Always 0, so all rows compare equal and a stable sort keeps their order.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	
	public String getDescription() {
		return null;
	}
	
	/**
	 * Returns 24 names in a new array on each call. It adds tranmethod, storageid, coldflag and
	 * dotted names into storage, cusTrPos and company, but has no eotstatus, processinstanceid or
	 * wf_status entry. entryid appears in neither list.
	 */
	public String[] getAllProperties() {
        String[] allpro = new String[]{"roadid","companyid","tranposid","transortno","totalpackqty","dtlcost","receiptman","receiptdate","returnflag","trid","sourceid","sourcetype","memo","recemoney","trdtlid","salesid","boxqty","roaddtlid","tranmethod","storageid","storage.storagename","cusTrPos.tranposname","company.companyname","coldflag"};
       return allpro;
    }
	
	/**
	 * Returns 23 names. Company data comes as company.companyid, company.companyname and
	 * company.companyopcode instead of the companyid column, so those three entries depend on
	 * company being set. eotstatus, processinstanceid and wf_status are included here, while
	 * tranmethod, storageid and coldflag are not.
	 */
	public String[] getllPropertiesNew() {
	    String[] select = new String[]{"roadid","company.companyid","company.companyname","company.companyopcode","tranposid","transortno","totalpackqty","dtlcost","receiptman","receiptdate","returnflag","trid","sourceid","sourcetype","memo","recemoney","trdtlid","salesid","boxqty","eotstatus","processinstanceid","wf_status","roaddtlid"};
	   
	    return select;
	}
}
