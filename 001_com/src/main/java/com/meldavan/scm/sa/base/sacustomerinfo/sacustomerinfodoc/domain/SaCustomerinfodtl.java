/*
 * Maps one row of the bms_sacustomerinfo_dtl table to an EOTEntity. The row is a goods line under
 * a parent record keyed by customerinfoid, and its price, last-sale date, averaging and status
 * columns are stored as plain values. The goods and invnoEmp references are transient, so they
 * live only in memory beside the goodsid and developer columns that hold the real keys.
 * getAllProperties names the flat and dotted property paths this row exposes. The row has no child
 * lists, so the child hooks return empty or null.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.invnoemp.domain.InvnoEmp;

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
@Table(name = "bms_sacustomerinfo_dtl")
public class SaCustomerinfodtl extends EOTEntity{
    private static final long serialVersionUID = 1L;
    /**
     * Primary key drawn from the bms_sacustomerinfo_dtl_seq database sequence when the row is
     * inserted; it stays null on new instances until persisted or set by hand.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_sacustomerinfo_dtl_seq")
    @SequenceGenerator(name = "bms_sacustomerinfo_dtl_seq", sequenceName = "bms_sacustomerinfo_dtl_seq")
    private Long customerinfodtlid;
    public void setCustomerinfodtlid(Long customerinfodtlid) {
         this.customerinfodtlid = customerinfodtlid;
    }
    public Long getCustomerinfodtlid() {
       return customerinfodtlid;
    }
	   	/**
	   	 * Key of the parent record, stored as a plain number with no mapped relation, so keeping
	   	 * it consistent with a real parent is up to the code that builds the row.
	   	 */
	   	@Column(name = "CUSTOMERINFOID")
	   	private Long customerinfoid;
	   	/**
	   	 * The goods key that is actually saved; nothing in this class fills the goods object below
	   	 * from it.
	   	 */
	   	@Column(name = "GOODSID")
	   	private Long goodsid;
	   	@Column(name = "CLASSID")
	   	private Long classid;
	   	
	   	@Column(name = "DTLMEMO")
	   	private String dtlmemo;
	   	@Column(name = "GUARDIAN")
	   	private String guardian;
	   	@Column(name = "PHONE")
	   	private String phone;
	   	@Column(name = "LASTSUPRICE")
	   	private BigDecimal lastsuprice;
	   	@Column(name = "LASTSAPRICE")
	   	private BigDecimal lastsaprice;
	   	@Column(name = "BIDPRICE")
	   	private BigDecimal bidprice;
	   	@Column(name = "LASTSADATE")
	   	private java.util.Date lastsadate;
	   	@Column(name = "ZX_USESTATUS")
	   	private Long zx_usestatus;
	   	
	   	@Column(name = "AVGGOODS12")
	   	private Long avggoods12;
	   	@Column(name = "AVGGOODS6")
	   	private Long avggoods6;
	   	@Column(name = "AVGGOODS3")
	   	private Long avggoods3;
	   	@Column(name = "AVGTOTAL12")
	   	private BigDecimal avgtotal12;
	   	@Column(name = "AVGTOTAL6")
	   	private BigDecimal avgtotal6;
	   	@Column(name = "AVGTOTAL3")
	   	private BigDecimal avgtotal3;
	   	
	   	@Column(name = "HB")
	   	private String hb;
	   	@Column(name = "DSYFLAG")
			private Long dsyflag;
	   	
	   	@Column(name = "GOODSNO")
	   	private  String goodsno;
	   	
	   	
	   	
	   	
	   	/*
	   	 * 开发人
	   	 */
	   	@Column(name = "DEVELOPER")
	   	private Long developer;
	   	
	   	@Transient
  	@Fetch(FetchMode.JOIN)
  	@JoinColumn(name = "GOODSID")
  	private Goods goods;
	   	
	   	/*
		 * 开发人明细账户
		 */
		@Transient
		@ManyToOne
		@Fetch(FetchMode.JOIN)
		@JoinColumn(name = "developer", referencedColumnName = "invnoempid")
		private InvnoEmp invnoEmp;
		
	   	
	   	
	   	
	   	/**
	   	 * Returns the transient employee object, which like goods is never filled by the mapping;
	   	 * the persisted key for it is the developer column.
	   	 */
	   	public InvnoEmp getInvnoEmp() {
			return invnoEmp;
		}
		public void setInvnoEmp(InvnoEmp invnoEmp) {
			this.invnoEmp = invnoEmp;
		}
		public Long getDeveloper() {
			return developer;
		}
		public void setDeveloper(Long developer) {
			this.developer = developer;
		}
	    public String getGoodsno() {
	     return goodsno;
	    }
	    public void setGoodsno(String goodsno) {
	     this.goodsno = goodsno;
	    }
	   	public Goods getGoods() {
       return goods;
    }
    public void setGoods(Goods goods) {
       this.goods = goods;
    }
	    public void setCustomerinfoid(Long customerinfoid) {
         this.customerinfoid = customerinfoid;
    }
    public Long getCustomerinfoid() {
       return customerinfoid;
    }
		public void setGoodsid(Long goodsid) {
         this.goodsid = goodsid;
    }
    public Long getGoodsid() {
       return goodsid;
    }
	    public void setClassid(Long classid) {
         this.classid = classid;
    }
    public Long getClassid() {
       return classid;
    }
		
		public void setDtlmemo(String dtlmemo) {
         this.dtlmemo = dtlmemo;
    }
    public String getDtlmemo() {
       return dtlmemo;
    }

	public java.math.BigDecimal getLastsuprice() {
		return lastsuprice;
	}
	public void setLastsuprice(java.math.BigDecimal lastsuprice) {
		this.lastsuprice = lastsuprice;
	}
		
	public java.math.BigDecimal getLastsaprice() {
		return lastsaprice;
	}
	public void setLastsaprice(java.math.BigDecimal lastsaprice) {
		this.lastsaprice = lastsaprice;
	}
		
	public java.math.BigDecimal getBidprice() {
		return bidprice;
	}
	public void setBidprice(java.math.BigDecimal bidprice) {
		this.bidprice = bidprice;
	}
		
	public java.util.Date getLastsadate() {
		return lastsadate;
	}
	public void setLastsadate(java.util.Date lastsadate) {
		this.lastsadate = lastsadate;
	}
		
	public Long getZx_usestatus() {
		return zx_usestatus;
	}
	public void setZx_usestatus(Long zx_usestatus) {
		this.zx_usestatus = zx_usestatus;
	}
		
	public Long getAvggoods12() {
		return avggoods12;
	}
	public void setAvggoods12(Long avggoods12) {
		this.avggoods12 = avggoods12;
	}
		
	public Long getAvggoods6() {
		return avggoods6;
	}
	public void setAvggoods6(Long avggoods6) {
		this.avggoods6 = avggoods6;
	}
		
	public Long getAvggoods3() {
		return avggoods3;
	}
	public void setAvggoods3(Long avggoods3) {
		this.avggoods3 = avggoods3;
	}
		
	public java.math.BigDecimal getAvgtotal12() {
		return avgtotal12;
	}
	public void setAvgtotal12(java.math.BigDecimal avgtotal12) {
		this.avgtotal12 = avgtotal12;
	}
		
	public java.math.BigDecimal getAvgtotal6() {
		return avgtotal6;
	}
	public void setAvgtotal6(java.math.BigDecimal avgtotal6) {
		this.avgtotal6 = avgtotal6;
	}
		
	public java.math.BigDecimal getAvgtotal3() {
		return avgtotal3;
	}
	public void setAvgtotal3(java.math.BigDecimal avgtotal3) {
		this.avgtotal3 = avgtotal3;
	}
		
	public String getHb() {
		return hb;
	}
	public void setHb(String hb) {
		this.hb = hb;
	}
	public String getGuardian() {
		return guardian;
	}
	public void setGuardian(String guardian) {
		this.guardian = guardian;
	}
	public Long getDsyflag() {
		return dsyflag;
	}
	public void setDsyflag(Long dsyflag) {
		this.dsyflag = dsyflag;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public SaCustomerinfodtl() {

    }
    /**
     * Ignores the EOTDefObj argument and only marks the row with EOTSTATUS_NULL; the no-argument
     * constructor sets no status.
     */
    public SaCustomerinfodtl(EOTDefObj eotDefObj) {
        setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    /**
     * Returns null for every form id, because this row declares no child collections; callers must
     * cope with the null.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        return null;
    }

    /**
     * An empty array, matching getChildDataByFormId having no child forms to report.
     */
    public String[] getChildsID() {
		return new String[0];
	}
	/**
	 * Returns 0 for every argument, so any sort built on it treats all rows as equal.
	 */
	public int compareTo(Object o) {
        
        return 0;
    }
    /**
     * Lists the row's property paths: plain fields by name, and related values as dotted paths
     * such as goods.factory.factoryname or invnoEmp.invnoempname. The dotted paths read through
     * the transient references, so their values depend on those objects having been set.
     */
    public String[] getAllProperties() {
    	return new String[]{"customerinfoid","goodsid","classid","dtlmemo",
  		  "customerinfodtlid",
	  	  "goods.goodsname",
		  "goods.opcode",
		  "goods.goodstype",
		  "goods.goodsunit",
		  "goods.factory.factoryname",
		  "guardian",
		  "phone",
		  "lastsuprice",
		  "lastsaprice",
		  "bidprice",
		  "lastsadate",
		  "zx_usestatus",
		  "avggoods12",
		  "avggoods6",
		  "avggoods3",
		  "avgtotal12",
		  "avgtotal6",
		  "avgtotal3",
		  "hb",
		  "dsyflag",
		  "goodsno",
		   "developer",
		   "invnoEmp.invnoempopcode",
		   "invnoEmp.invnoempname"   
		  };
	
    }
    /**
     * A shorter property list that takes the goods key as goods.goodsid instead of the goodsid
     * column and leaves out the price, average, status and developer fields.
     */
    public String[] getllPropertiesNew(){
    	return new String[]{"customerinfoid","goods.goodsid","goods.goodsname","goods.opcode","classid","dtlmemo","customerinfodtlid"};
    }
    /**
     * Returns null; no description text is built for this row.
     */
    public String getDescription() {
        return null;
    }

}
