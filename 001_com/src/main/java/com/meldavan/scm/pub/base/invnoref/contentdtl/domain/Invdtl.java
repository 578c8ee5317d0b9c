/*
 * Maps one invoice detail row of the FR_INVNO_DTL_V table as a platform entity. It holds amounts
 * and counts, unit price and totals, department and memo text, a date range with day and head
 * counts, a fee date and a driver number, each behind a plain getter and setter. It reports that
 * it has no child forms and returns two property-name lists. The table form's beforeNew and the
 * views create its instances, and InvdtlQuery mirrors most of its fields as search criteria.
 */
package com.meldavan.scm.pub.base.invnoref.contentdtl.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * 此类为发票明细实体类
 */

@Entity
@Table(name="FR_INVNO_DTL_V")
public class Invdtl extends EOTEntity{

	private static final long serialVersionUID = 1L;
	/**
	 * TOTAL is the mapped identifier, so the total amount column is also the row key; its value
	 * comes from the FR_INVNO_DTL_V_seq sequence generator under the AUTO strategy.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="FR_INVNO_DTL_V_seq")
	@SequenceGenerator(name="FR_INVNO_DTL_V_seq", sequenceName="FR_INVNO_DTL_V_seq")
	@Column(name="TOTAL")
	private BigDecimal total;//合计
	public  void setTotal(BigDecimal total){this.total=total;}
	public  BigDecimal getTotal(){return total;}
	
	/**
	 * Listed in getAllProperties but left out of getllPropertiesNew, and InvdtlQuery has no
	 * criterion for it.
	 */
	@Column(name = "INVID")
	private Long invid;
	
	@Column(name = "JFTOTAL")
	private BigDecimal jftotal;
	
	@Column(name = "JFCOUNTS")
	private BigDecimal jfcounts;
	
	@Column(name = "DFTOTAL")
	private BigDecimal dftotal;
	
	@Column(name = "DFCOUNTS")
	private BigDecimal dfcounts;
	
	@Column(name = "QTTOTAL")
	private BigDecimal qttotal;
	
	@Column(name = "QTCOUNTS")
	private BigDecimal qtcounts;

	@Column(name = "DEPTNAME")
	private String deptname;
	
	@Column(name = "MEMOSM")
	private String memosm;
	
	/**
	 * Start and end are full Date values, while feedate below is kept as String text.
	 */
	@Column(name = "STARTDATE")
	private Date startdate;

	@Column(name = "ENDDATE")
	private Date enddate;
	
	@Column(name = "DAYS")
	private Long days;

	@Column(name = "MANSNUM")
	private Long mansnum;
	
	@Column(name = "UNITPRICE")
	private BigDecimal unitprice;
	
	@Column(name = "TOTALNUM")
	private BigDecimal totalnum;
	
	@Column(name = "FEEDATE")
	private String feedate;
	
	@Column(name = "DRIVERNO")
	private String driverno;
	
    /**
     * Only getAllProperties lists xmmx; getllPropertiesNew and InvdtlQuery both omit it, so it
     * cannot be searched.
     */
    @Column(name = "XMMX")
    private String xmmx;
	
    public String getXmmx() {
		return xmmx;
	}

	public void setXmmx(String xmmx) {
		this.xmmx = xmmx;
	}

	public String getFeedate() {
		return feedate;
	}

	public void setFeedate(String feedate) {
		this.feedate = feedate;
	}

	public void setDriverno(String driverno){this.driverno=driverno;}
	public String getDriverno(){return driverno;}
	
	
    /** 默认构造函数 **/
	public Invdtl()
	{ 
	}

	/**
	 * The definition object is never read. This constructor only sets the status to
	 * EOTSTATUS_NULL, the no-arg constructor leaves status alone, and InvdtlTableForm.beforeNew
	 * sets EOTSTATUS_NEW instead.
	 */
	public Invdtl(EOTDefObj eotDefObj)
	{
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);

	}

	public Long getInvid() {
		return invid;
	}

	public void setInvid(Long invid) {
		this.invid = invid;
	}

	public void setJftotal(BigDecimal jftotal) {
		this.jftotal = jftotal;
	}

	public BigDecimal getJftotal() {
		return jftotal;
	}

	public void setJfcounts(BigDecimal jfcounts) {
		this.jfcounts = jfcounts;
	}

	public BigDecimal getJfcounts() {
		return jfcounts;
	}

	public void setDftotal(BigDecimal dftotal) {
		this.dftotal = dftotal;
	}

	public BigDecimal getDftotal() {
		return dftotal;
	}

	public void setDfcounts(BigDecimal dfcounts) {
		this.dfcounts = dfcounts;
	}

	public BigDecimal getDfcounts() {
		return dfcounts;
	}

	public void setQttotal(BigDecimal qttotal) {
		this.qttotal = qttotal;
	}

	public BigDecimal getQttotal() {
		return qttotal;
	}

	public void setQtcounts(BigDecimal qtcounts) {
		this.qtcounts = qtcounts;
	}

	public BigDecimal getQtcounts() {
		return qtcounts;
	}

	public void setDeptname(String deptname) {
		this.deptname = deptname;
	}

	public String getDeptname() {
		return deptname;
	}

	public void setMemosm(String memosm) {
		this.memosm = memosm;
	}

	public String getMemosm() {
		return memosm;
	}

	public void setStartdate(Date startdate) {
		this.startdate = startdate;
	}

	public Date getStartdate() {
		return startdate;
	}

	public void setEnddate(Date enddate) {
		this.enddate = enddate;
	}

	public Date getEnddate() {
		return enddate;
	}

	public void setDays(Long days) {
		this.days = days;
	}

	public Long getDays() {
		return days;
	}

	public void setMansnum(Long mansnum) {
		this.mansnum = mansnum;
	}

	public Long getMansnum() {
		return mansnum;
	}

	public void setUnitprice(BigDecimal unitprice) {
		this.unitprice = unitprice;
	}

	public BigDecimal getUnitprice() {
		return unitprice;
	}

	public void setTotalnum(BigDecimal totalnum) {
		this.totalnum = totalnum;
	}

	public BigDecimal getTotalnum() {
		return totalnum;
	}

	/**
	 * Always null, because this entity has no child collections; this matches the empty array from
	 * getChildsID.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId)
	{
		return null;
	}

	public String[] getChildsID()
	{
		// A new empty array on every call, so a loop over child ids does nothing.
		String[] childsId = new String[]
		{};
		return childsId;
	}

	public int compareTo(Object arg0)
	{
		return 0;
	}

	@Override
	public String[] getAllProperties()
	{
		// These are bean property names. wf_status, processinstanceid and eotstatus are not
		// declared in this class, while total and xmmx come last.
		return new String[]
		{   "invid",
			"jftotal",
			"jfcounts",
			"dftotal",
			"dfcounts",
			"qttotal",
			"qtcounts",
			"deptname",
			"memosm",
			"startdate",
			"enddate",
			"days",
			"mansnum",
			"unitprice",
			"totalnum",
			"feedate",
			"driverno",
			"wf_status","processinstanceid",
			"eotstatus" ,
			"total" ,
			"xmmx" 
		};
	}
	/**
	 * Gives the same order as getAllProperties without invid and xmmx, and matches
	 * InvdtlQuery.getAllProperties name for name.
	 */
	public String[] getllPropertiesNew(){
		return new String[]
		{   
			"jftotal",
			"jfcounts",
			"dftotal",
			"dfcounts",
			"qttotal",
			"qtcounts",
			"deptname",
			"memosm",
			"startdate",
			"enddate",
			"days",
			"mansnum",
			"unitprice",
			"totalnum",
			"feedate",
			"driverno",
			"wf_status","processinstanceid",
			"eotstatus" ,			
			"total" 
		};
	}
	/**
	 * Null, so the entity offers no description text.
	 */
	public String getDescription()
	{
		return null;
	}

}
