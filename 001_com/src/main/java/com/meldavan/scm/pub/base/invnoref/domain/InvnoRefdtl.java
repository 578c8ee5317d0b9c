/*
 * Maps one row of BMS_INVNO_DTL to a JPA entity with a sequence-generated key. Plain columns hold
 * the class, content, amounts, dates and the driver, finance-detail and company ids. Next to each
 * id column sits a @Transient related object that JPA neither saves nor loads, so it holds only
 * what a caller sets. getAllProperties reaches into those objects with dotted paths, while
 * getllPropertiesNew lists only the table's own columns. The row reports no child records.
 */
package com.meldavan.scm.pub.base.invnoref.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.fincom.domain.FinComDtl;
import com.meldavan.scm.pub.base.finneed.FinCom;
import com.meldavan.scm.pub.base.invnoref.Invdriver;

import java.math.BigDecimal;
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
@Table(name="BMS_INVNO_DTL") 
public class InvnoRefdtl extends EOTEntity  {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Hibernate draws the key from the BMS_INVNO_DTL_seq sequence through the named generator, so
	 * invdtlid is null on a new object until it is persisted or set.
	 */
	@Id
    @GeneratedValue(strategy=GenerationType.AUTO,generator="BMS_INVNO_DTL_seq")  
    @SequenceGenerator(name="BMS_INVNO_DTL_seq",sequenceName="BMS_INVNO_DTL_seq") 
	private Long invdtlid;
	
	
	
	
	public Long getInvdtlid() {
		return invdtlid;
	}
	public void setInvdtlid(Long invdtlid) {
		this.invdtlid = invdtlid;
	}
	public InvnoRefdtl()
	{
		
	}
	/**
	 * Ignores the EOTDefObj argument and only marks the new line with EOTConstant.EOTSTATUS_NULL.
	 * The no-argument constructor sets no status at all.
	 */
	public InvnoRefdtl(EOTDefObj eotDefObj)
	{
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	 	@Column(name="INVCLASS")
		private Long invclass;
	 	@Column(name="INVID")
		private Long invid;
	 	@Column(name="INVNO")
		private String invno;
	 	@Column(name="INVCONTENT")
		private Long invcontent;
	 	@Column(name="OTHERCONTENT")
		private String othercontent;
	 	@Column(name="INVNUM")
		private Long invnum;
	 	/**
	 	 * Amounts are BigDecimal, so compare them with compareTo rather than equals, since equals
	 	 * also checks scale (2.0 is not equal to 2.00).
	 	 */
	 	@Column(name="TOTAL_LINE")
		private BigDecimal total_line;
	 	@Column(name="MEMO")
		private String memo;
	 	@Column(name="INVDATE")
		private Date invdate;
	 	@Column(name="FUJIAN")
		private Long fujian;
	 	@Column(name="SUMMARY")
		private String summary;
	 	

	public BigDecimal getBack_total_line() {
			return back_total_line;
		}
		public void setBack_total_line(BigDecimal back_total_line) {
			this.back_total_line = back_total_line;
		}
		@Column(name="MEMOSM")
		private String memosm;
	 	
	 	
		/**
		 * driverid, fincomdtlid and reqcomid are the raw key values that get persisted. This class
		 * does not keep the matching transient Invdriver, FinComDtl and FinCom objects in step
		 * with them.
		 */
		@Column(name="DRIVERID")
		private Long driverid;
	 	
		@Column(name="FINCOMDTLID")
		private Long fincomdtlid;
		@Column(name="REQCOMID")
		private Long reqcomid;
		@Column(name="BACK_TOTAL_LINE")
		private BigDecimal back_total_line;
		public FinCom getFincom() {
			return fincom;
		}
		public void setFincom(FinCom fincom) {
			this.fincom = fincom;
		}
		public Long getReqcomid() {
			return reqcomid;
		}
		public void setReqcomid(Long reqcomid) {
			this.reqcomid = reqcomid;
		}
		public FinComDtl getFincomdtl() {
			return fincomdtl;
		}
		public void setFincomdtl(FinComDtl fincomdtl) {
			this.fincomdtl = fincomdtl;
		}
		public Long getFincomdtlid() {
			return fincomdtlid;
		}
		public void setFincomdtlid(Long fincomdtlid) {
			this.fincomdtlid = fincomdtlid;
		}
		public Long getDriverid() {
			return driverid;
		}
		public void setDriverid(Long driverid) {
			this.driverid = driverid;
		}
		public Invdriver getInvdriver() {
			return invdriver;
		}
		public void setInvdriver(Invdriver invdriver) {
			this.invdriver = invdriver;
		}
		public String getMemosm() {
			return memosm;
		}
		public void setMemosm(String memosm) {
			this.memosm = memosm;
		}
		

		@Transient
		@ManyToOne
		@Fetch(FetchMode.JOIN) 
	    @JoinColumn(name = "invclass", referencedColumnName = "bxxmid")
	    private com.meldavan.scm.pub.base.invnoref.Invclass invclass1;
		
		/**
		 * Same pattern: a transient Invkmmx matched from invcontent to xmmxid, whose xmmxcode and
		 * xmmx are read through getAllProperties.
		 */
		@Transient
		@ManyToOne
		@Fetch(FetchMode.JOIN) 
	    @JoinColumn(name = "invcontent", referencedColumnName = "xmmxid")
	    private com.meldavan.scm.pub.base.invnoref.Invkmmx invkmmx1;
		
		
		
		/**
		 * Transient Invdriver for driverid, matched on seqid; getAllProperties reads
		 * invdriver.driverno from it.
		 */
		@Transient
		@ManyToOne
		@Fetch(FetchMode.JOIN) 
	    @JoinColumn(name = "driverid", referencedColumnName = "seqid")
	    private com.meldavan.scm.pub.base.invnoref.Invdriver invdriver;
		/**
		 * Transient FinComDtl for fincomdtlid, matched on dtlid; getAllProperties reads its
		 * invdate and invno.
		 */
		@Transient
		@ManyToOne
		@Fetch(FetchMode.JOIN) 
	    @JoinColumn(name = "fincomdtlid", referencedColumnName = "dtlid")
	    private com.meldavan.scm.pub.base.fincom.domain.FinComDtl fincomdtl;
		
		/**
		 * Transient FinCom for reqcomid, matched on comid; getAllProperties reads fincom.comname.
		 */
		@Transient
		@ManyToOne
		@Fetch(FetchMode.JOIN) 
	    @JoinColumn(name = "reqcomid", referencedColumnName = "comid")
	    private com.meldavan.scm.pub.base.finneed.FinCom fincom;
		public com.meldavan.scm.pub.base.invnoref.Invclass getInvclass1() {
			return invclass1;
		}
		public void setInvclass1(com.meldavan.scm.pub.base.invnoref.Invclass invclass1) {
			this.invclass1 = invclass1;
		}
		public com.meldavan.scm.pub.base.invnoref.Invkmmx getInvkmmx1() {
			return invkmmx1;
		}
		public void setInvkmmx1(com.meldavan.scm.pub.base.invnoref.Invkmmx invkmmx1) {
			this.invkmmx1 = invkmmx1;
		}
	    public void setInvclass(Long value) 
	    {
	        this.invclass = value;
	    }
	    public Long getInvclass() 
	    {
	        return this.invclass;
	    }
	    public void setInvid(Long value) 
	    {
	        this.invid = value;
	    }
	    public Long getInvid() 
	    {
	        return this.invid;
	    }
	    public void setInvno(String value) 
	    {
	        this.invno = value;
	    }
	    public String getInvno() 
	    {
	        return this.invno;
	    }
	    public void setInvcontent(Long value) 
	    {
	        this.invcontent = value;
	    }
	    public Long getInvcontent() 
	    {
	        return this.invcontent;
	    }
	    public void setOthercontent(String value) 
	    {
	        this.othercontent = value;
	    }
	    public String getOthercontent() 
	    {
	        return this.othercontent;
	    }
	    public void setInvnum(Long value) 
	    {
	        this.invnum = value;
	    }
	    public Long getInvnum() 
	    {
	        return this.invnum;
	    }
	    public void setTotal_line(BigDecimal value) 
	    {
	        this.total_line = value;
	    }
	    public BigDecimal getTotal_line() 
	    {
	        return this.total_line;
	    }
	    public void setMemo(String value) 
	    {
	        this.memo = value;
	    }
	    public String getMemo() 
	    {
	        return this.memo;
	    }
	    public void setInvdate(Date value) 
	    {
	        this.invdate = value;
	    }
	    public Date getInvdate() 
	    {
	        return this.invdate;
	    }
	    public void setFujian(Long value) 
	    {
	        this.fujian = value;
	    }
	    public Long getFujian() 
	    {
	        return this.fujian;
	    }
	    public void setSummary(String value) 
	    {
	        this.summary = value;
	    }
	    public String getSummary() 
	    {
	        return this.summary;
	    }
	/**
	 * Returns null for every form id, and getChildsID returns an empty array, so the line exposes
	 * no child data.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId)
	{
		return null;
	}

	public String[] getChildsID()
	{
		return new String[]{};
	}

	/**
	 * Always 0, so every line compares equal to any object and any ordering must come from
	 * elsewhere.
	 */
	public int compareTo(Object o)
	{
		return 0;
	}

	/**
	 * Combines this row's columns, status names that have no field here, and dotted paths into the
	 * transient related objects, which are null unless set. Unlike getllPropertiesNew, it omits
	 * invno and invdate.
	 */
	@Override
	public String[] getAllProperties()
	{
		return new String[]{"invclass","invid","invcontent","othercontent","invnum","total_line","memo","eotstatus","processinstanceid","wf_status","fujian","summary","invdtlid",
				"invclass1.bxxmcode","invclass1.bxxmname",
				"invkmmx1.xmmxcode","invkmmx1.xmmx",
				"memosm","driverid","invdriver.driverno","fincomdtlid","fincomdtl.invdate",
				"fincomdtl.invno","reqcomid","fincom.comname","back_total_line"};
	}
	/**
	 * Lists only the table's scalar columns plus the status names, with no related-object paths.
	 * It matches InvnoRefdtlQuery.getAllProperties entry for entry, and changing one list does not
	 * change the other.
	 */
	public String[] getllPropertiesNew(){
		return new String[]{"invclass","invid","invno","invcontent","othercontent","invnum","total_line","memo","invdate","eotstatus","processinstanceid","wf_status","fujian","summary","invdtlid"};
	}
	public String getDescription()
	{
		return null;
	}

}
