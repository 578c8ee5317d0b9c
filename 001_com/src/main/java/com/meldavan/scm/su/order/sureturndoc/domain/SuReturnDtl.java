/*
 * JPA entity for one detail line of a return document, stored as a row of the table bms_su_dtl
 * with a sequence-generated key. Each line holds quantities, prices, money totals, status flags
 * and links to related rows. Every object-typed association is marked @Transient, so the
 * persistence provider never loads or saves it. The link to each related row is persisted only
 * through a plain Long id field declared further down, such as goodsid or sudocid.
 * getAllProperties lists property paths, many of which reach into those transient objects, and the
 * rest of the class is plain field access.
 */
package com.meldavan.scm.su.order.sureturndoc.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.customset.domain.CustomSet;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.math.BigDecimal;

@javax.persistence.Entity
@javax.persistence.Table(name = "bms_su_dtl")
public class SuReturnDtl extends EOTEntity {

	 /**
	  * Serialization version marker. Changing it makes instances serialized under the old value
	  * incompatible if the class is serialized.
	  */
	 private static final long serialVersionUID = 1L;
	
	/**
	 * Primary key drawn from the database sequence bms_su_dtl_seq through the named generator. It
	 * stays null on a new instance until the provider assigns it on persist, and setSudocdtlid can
	 * overwrite it by hand.
	 */
	@javax.persistence.Id
	@javax.persistence.GeneratedValue(strategy = javax.persistence.GenerationType.AUTO, generator = "bms_su_dtl_seq")
	@javax.persistence.SequenceGenerator(name = "bms_su_dtl_seq", sequenceName = "bms_su_dtl_seq")
	private Long sudocdtlid;


    /**
     * Plain date and money columns, read and written unchanged by their accessors. Nothing in this
     * class computes settledqty or settledmoney from other fields.
     */
    @javax.persistence.Column(name = "RECSTDATE")
    private java.util.Date recstdate;
    @javax.persistence.Column(name = "SETTLEDQTY")
    private BigDecimal settledqty;
    @javax.persistence.Column(name = "SETTLEDMONEY")
    private BigDecimal settledmoney;
    @javax.persistence.Transient
    @javax.persistence.ManyToOne
    @javax.persistence.JoinColumn(name = "INVALIDMANID", referencedColumnName = "employeeId")
    @org.hibernate.annotations.Fetch(org.hibernate.annotations.FetchMode.JOIN)
    private Employee invalidMan;
    @javax.persistence.Column(name = "INVALIDTIME")
    private java.util.Date invalidtime;



    /**
     * Document number, a correction flag and a price kept as given. The flag is a Long code, and
     * its allowed values are not defined in this class.
     */
    @javax.persistence.Column(name = "ORGDOCNO")
    private String orgdocno;
    @javax.persistence.Column(name = "CORRECTFLAG")
    private Long correctflag;
    @javax.persistence.Column(name = "LASTPRICE")
    private BigDecimal lastprice;
    /**
     * Transient batch object, paired with the persisted batchid field. Setting one does not update
     * the other, so code that changes the batch must set batchid for the change to be stored.
     */
    @javax.persistence.Transient
    @javax.persistence.ManyToOne
    @javax.persistence.JoinColumn(name = "BATCHID")
    @org.hibernate.annotations.Fetch(org.hibernate.annotations.FetchMode.JOIN)
    private BatchNumber batchNumber;
    /**
     * Transient lot object. Its join column LOTID is never used, so the persisted link lives only
     * in lotid.
     */
    @javax.persistence.Transient
    @javax.persistence.ManyToOne
    @javax.persistence.JoinColumn(name = "LOTID")
    @org.hibernate.annotations.Fetch(org.hibernate.annotations.FetchMode.JOIN)
    private LotNumber lotNumber;
    /**
     * Transient position object. Only posid reaches the table.
     */
    @javax.persistence.Transient
    @javax.persistence.ManyToOne
    @javax.persistence.JoinColumn(name = "POSID")
    @org.hibernate.annotations.Fetch(org.hibernate.annotations.FetchMode.JOIN)
    private StPos stPos;
    /**
     * Transient goods-status object. Only goodsstatusid reaches the table.
     */
    @javax.persistence.Transient
    @javax.persistence.ManyToOne
    @javax.persistence.JoinColumn(name = "GOODSSTATUSID")
    @org.hibernate.annotations.Fetch(org.hibernate.annotations.FetchMode.JOIN)
    private GoodsStatus goodsStatus;
    /**
     * Long codes and a price stored unchanged. No accessor checks for null or range, so any Long,
     * including null, is written as given.
     */
    @javax.persistence.Column(name = "SKCERTID")
    private Long skcertid;
    @javax.persistence.Column(name = "INVALIDFLAG")
    private Long invalidflag;
    @javax.persistence.Column(name = "GENTIMELYREBATE")
    private Long gentimelyrebate;
    @javax.persistence.Column(name = "LOWESTPRICE")
    private BigDecimal lowestprice;




    /**
     * Uses the fully qualified java.math.BigDecimal, which is the same type as the imported
     * BigDecimal used elsewhere.
     */
    @javax.persistence.Column(name = "SUPPLYLASTPRICE")
    private java.math.BigDecimal supplylastprice;

    @javax.persistence.Column(name = "PAYMETHOD")
    private Long paymethod;
    /**
     * Transient consigner Employee, declared against employeeId. The stored key is consignerid.
     */
    @javax.persistence.Transient
    @javax.persistence.ManyToOne
    @javax.persistence.JoinColumn(name = "CONSIGNERID", referencedColumnName = "employeeId")
    @org.hibernate.annotations.Fetch(org.hibernate.annotations.FetchMode.JOIN)
    private Employee consigner;
    @javax.persistence.Column(name = "CONPRICE")
    private BigDecimal conprice;
    /**
     * Transient Customer declared against customid through LIMITID. The stored key is the limitid
     * field.
     */
    @javax.persistence.Transient
    @javax.persistence.ManyToOne
    @javax.persistence.JoinColumn(name = "LIMITID", referencedColumnName = "customid")
    @org.hibernate.annotations.Fetch(org.hibernate.annotations.FetchMode.JOIN)
    private Customer limitCustomer;
    /**
     * Pass-through columns. presendinfo is free text and haspresendflag is a Long code, and this
     * class does not keep the two consistent with each other.
     */
    @javax.persistence.Column(name = "PLACESUPPLYDTLSTID")
    private Long placesupplydtlstid;
    @javax.persistence.Column(name = "HASPRESENDFLAG")
    private Long haspresendflag;
    @javax.persistence.Column(name = "PRESENDINFO")
    private String presendinfo;



    /**
     * Id of another detail row, held as a raw Long with no relationship mapping or existence
     * check.
     */
    @javax.persistence.Column(name = "OLDSUDTLID")
    private Long oldsudtlid;



    /**
     * Raw id of a sales detail row, stored without any mapped relationship.
     */
    @javax.persistence.Column(name = "SALESDTLID")
    private Long salesdtlid;


    /**
     * Pack size as a BigDecimal. The accessors keep whatever scale the caller supplies.
     */
    @javax.persistence.Column(name = "USEPACKSIZE")
    private BigDecimal usepacksize;
    /**
     * Four independent Long flags written as given, with no mutual constraint enforced here.
     */
    @javax.persistence.Column(name = "GENFACSINGLEREBFLAG")
    private Long genfacsinglerebflag;
    @javax.persistence.Column(name = "GENSUPSINGLEREBFLAG")
    private Long gensupsinglerebflag;
    @javax.persistence.Column(name = "GENFACTOTALREBFLAG")
    private Long genfactotalrebflag;
    @javax.persistence.Column(name = "GENSUPTOTALREBFLAG")
    private Long gensuptotalrebflag;
    /**
     * Two raw row ids stored without relationship mapping.
     */
    @javax.persistence.Column(name = "GENFROZXSABKDTLID")
    private Long genfrozxsabkdtlid;

    @javax.persistence.Column(name = "GENFROZXSADTLID")
    private Long genfrozxsadtlid;
    /**
     * Raw storage id kept alongside the persisted storageid field further down. The two are
     * separate columns and are never synchronised by this class.
     */
    @javax.persistence.Column(name = "ORISTORAGEID")
    private Long oristorageid;
    /**
     * The _nat money columns sit next to total_line and costingmoney. None of the four is derived
     * from the others inside this entity.
     */
    @javax.persistence.Column(name = "TOTAL_LINE_NAT")
    private BigDecimal total_line_nat;
    @javax.persistence.Column(name = "COSTINGMONEY_NAT")
    private BigDecimal costingmoney_nat;
    /**
     * Status codes stored as Long. Their meanings are not defined here.
     */
    @javax.persistence.Column(name = "SENDFLAG")
    private Long sendflag;
    @javax.persistence.Column(name = "WMSSTATUS")
    private Long wmsstatus;
    @javax.persistence.Column(name = "TOTALPAYMONEY")
    private BigDecimal totalpaymoney;
    @javax.persistence.Column(name = "TOTALPOSTMONEY")
    private BigDecimal totalpostmoney;
    /**
     * Transient Customer. The table link is stored only through bannedcustomerid.
     */
    @javax.persistence.Transient
    @javax.persistence.ManyToOne
    @javax.persistence.JoinColumn(name = "BANNEDCUSTOMERID")
    @org.hibernate.annotations.Fetch(org.hibernate.annotations.FetchMode.JOIN)
    private Customer bannedCustomer;
	/**
	 * Pass-through columns for earlier settle and pay flags, an import detail id and print
	 * numbering.
	 */
	@javax.persistence.Column(name = "OLDISSETTLE")
    private Long oldissettle;
    @javax.persistence.Column(name = "OLDISPAY")
    private Long oldispay;
    /**
     * Unlike the other id columns, this one is typed BigDecimal, and its getter and setter use
     * BigDecimal too. Callers must pass BigDecimal, not Long.
     */
    @javax.persistence.Column(name = "ADJUSTPRICEDOCID")
    private BigDecimal adjustpricedocid;
    @javax.persistence.Column(name = "IMPDTLID")
    private Long impdtlid;
    @javax.persistence.Column(name = "PRINTNO")
    private String printno;
    @javax.persistence.Column(name = "PRINTLINE")
    private Long printline;
    /**
     * Transient CustomSet declared against setid. The stored key is limitcustomsetid.
     */
    @javax.persistence.Transient
    @javax.persistence.ManyToOne
    @javax.persistence.JoinColumn(name = "LIMITCUSTOMSETID", referencedColumnName = "setid")
    @org.hibernate.annotations.Fetch(org.hibernate.annotations.FetchMode.JOIN)
    private CustomSet limitCustomSet;
    /**
     * Transient CustomSet. The stored key is bannedcustomersetid.
     */
    @javax.persistence.Transient
    @javax.persistence.ManyToOne
    @javax.persistence.JoinColumn(name = "BANNEDCUSTOMERSETID", referencedColumnName = "setid")
    @org.hibernate.annotations.Fetch(org.hibernate.annotations.FetchMode.JOIN)
    private CustomSet bannedCustomSet;
    /**
     * Transient Employee declared through SUPPLYERID. The stored key is supplyerid.
     */
    @javax.persistence.Transient
    @javax.persistence.ManyToOne
    @javax.persistence.JoinColumn(name = "SUPPLYERID", referencedColumnName = "employeeId")
    @org.hibernate.annotations.Fetch(org.hibernate.annotations.FetchMode.JOIN)
    private Employee supplyerMan;
    @javax.persistence.Transient
    @javax.persistence.ManyToOne
    @javax.persistence.JoinColumn(name = "deptid", referencedColumnName = "companyid")
    @org.hibernate.annotations.Fetch(org.hibernate.annotations.FetchMode.JOIN)
    private Dept dept;
    /**
     * Transient Goods. The stored key is goodsid. getAllProperties still lists nested paths such
     * as goods.factory.factoryname, which walks from this object to its factory.
     */
    @javax.persistence.Transient
    @javax.persistence.ManyToOne
    @javax.persistence.JoinColumn(name = "GOODSID")
    @org.hibernate.annotations.Fetch(org.hibernate.annotations.FetchMode.JOIN)
    private Goods goods;
    /**
     * Transient GoodsDetail declared against goodsdtlid. The stored key is the goodsdtlid field.
     */
    @javax.persistence.Transient
    @javax.persistence.ManyToOne
    @javax.persistence.JoinColumn(name = "GOODSDTLID", referencedColumnName = "goodsdtlid")
    @org.hibernate.annotations.Fetch(org.hibernate.annotations.FetchMode.JOIN)
    private GoodsDetail goodsDetail;
    /**
     * Transient Storage object. The stored key is storageid.
     */
    @javax.persistence.Transient
    @javax.persistence.ManyToOne
    @javax.persistence.JoinColumn(name = "storageid")
    @org.hibernate.annotations.Fetch(org.hibernate.annotations.FetchMode.JOIN)
    private Storage storage;
    /**
     * Core quantity, price and money columns of the line. The class never recomputes total_line,
     * costingmoney or any other amount, so callers must keep them mutually consistent.
     */
    @javax.persistence.Column(name = "GOODSQTY")
    private BigDecimal goodsqty;
    @javax.persistence.Column(name = "UNITPRICE")
    private BigDecimal unitprice;
    @javax.persistence.Column(name = "TOTAL_LINE")
    private BigDecimal total_line;
    @javax.persistence.Column(name = "TAXRATE")
    private BigDecimal taxrate;
    @javax.persistence.Column(name = "GOODSUSEUNIT")
    private String goodsuseunit;
    @javax.persistence.Column(name = "GOODSUSEQTY")
    private BigDecimal goodsuseqty;
    @javax.persistence.Column(name = "ORGQTY")
    private BigDecimal orgqty;
    @javax.persistence.Column(name = "COSTINGPRICE")
    private BigDecimal costingprice;
    @javax.persistence.Column(name = "COSTINGMONEY")
    private BigDecimal costingmoney;
    /**
     * Payment term as a Long, plus a planned pay date that is stored independently rather than
     * derived from it.
     */
    @javax.persistence.Column(name = "PAYLIMIT")
    private Long paylimit;
    @javax.persistence.Column(name = "PLNPAYDATE")
    private java.util.Date plnpaydate;
    /**
     * Reason and process ids held as raw Longs with no relationship mapping.
     */
    @javax.persistence.Column(name = "BACKWHYID")
    private Long backwhyid;
    @javax.persistence.Column(name = "BACKPROID")
    private Long backproid;
    @javax.persistence.Column(name = "WHOLESALEPRICE")
    private BigDecimal wholesaleprice;
    @javax.persistence.Column(name = "RESALEPRICE")
    private BigDecimal resaleprice;
    @javax.persistence.Column(name = "MEMO")
    private String memo;
    /**
     * Settle flag and the recst code stored as Longs. The related date is recstdate above.
     */
    @javax.persistence.Column(name = "SETTLEFLAG")
    private Long settleflag;
    @javax.persistence.Column(name = "RECST")
    private Long recst;
    /**
     * The column name is lower-case here, unlike its neighbours. Its setter overrides a method
     * declared in EOTEntity.
     */
    @javax.persistence.Column(name = "usestatus")
    private Long usestatus;
	
	/**
	 * Base and tax-inclusive unit prices and line totals, stored as given with no calculation
	 * between them in this class.
	 */
	@javax.persistence.Column(name = "BASEPRICE")
	private java.math.BigDecimal baseprice;
	
	@javax.persistence.Column(name = "TAXESUNITPRICE")
	private java.math.BigDecimal taxesunitprice;
	
	@javax.persistence.Column(name = "BASE_TOTAL_LINE")
	private java.math.BigDecimal base_total_line;
	
	@javax.persistence.Column(name = "TAXES_TOTAL_LINE")
	private java.math.BigDecimal taxes_total_line;
	
	/**
	 * Long flag written and read unchanged.
	 */
	@javax.persistence.Column(name = "HIGHPRICEFLAG")
	private java.lang.Long   highpriceflag;

	/**
	 * Returns null for a line that has not yet been persisted.
	 */
	public Long getSudocdtlid() {
		return sudocdtlid;
	}

	public void setSudocdtlid(Long sudocdtlid) {
		this.sudocdtlid = sudocdtlid;
	}

	/**
	 * No-argument constructor used by JPA to instantiate rows. It leaves every field null except
	 * suReturnDoc, which its initializer sets.
	 */
	public SuReturnDtl() {
	}

	/**
	 * Ignores its eotDefObj argument and only marks the status as EOTConstant.EOTSTATUS_NULL
	 * through the inherited setter. The field initializer still creates the empty SuReturnDoc.
	 */
	public SuReturnDtl(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * Accessors for the base and tax price fields. They store and return references without
	 * copying or rounding.
	 */
	public java.math.BigDecimal getBaseprice() {
		return baseprice;
	}

	public void setBaseprice(java.math.BigDecimal baseprice) {
		this.baseprice = baseprice;
	}

	public java.math.BigDecimal getTaxesunitprice() {
		return taxesunitprice;
	}

	public void setTaxesunitprice(java.math.BigDecimal taxesunitprice) {
		this.taxesunitprice = taxesunitprice;
	}

	public java.math.BigDecimal getBase_total_line() {
		return base_total_line;
	}

	public void setBase_total_line(java.math.BigDecimal base_total_line) {
		this.base_total_line = base_total_line;
	}

	public java.math.BigDecimal getTaxes_total_line() {
		return taxes_total_line;
	}

	public void setTaxes_total_line(java.math.BigDecimal taxes_total_line) {
		this.taxes_total_line = taxes_total_line;
	}

	public java.lang.Long getHighpriceflag() {
		return highpriceflag;
	}

	public void setHighpriceflag(java.lang.Long highpriceflag) {
		this.highpriceflag = highpriceflag;
	}
	

	@javax.persistence.Transient
    @javax.persistence.ManyToOne(optional=false)
    @javax.persistence.JoinColumn(name = "sudocid", referencedColumnName = "sudocid")
    private SuReturnDoc suReturnDoc = new SuReturnDoc();
	/**
	 * Persisted foreign-key ids, one for each transient association above, each stored in a column
	 * named after the field. These, not the object fields, are what a save writes, and none of
	 * them is filled from the objects automatically.
	 */
	@javax.persistence.Column
    private java.lang.Long invalidmanid;
	@javax.persistence.Column
    private java.lang.Long batchid;
	@javax.persistence.Column
    private java.lang.Long lotid;
	@javax.persistence.Column
    private java.lang.Long posid;
	@javax.persistence.Column
    private java.lang.Long goodsstatusid;
	@javax.persistence.Column
    private java.lang.Long consignerid;
	@javax.persistence.Column
    private java.lang.Long limitid;
	@javax.persistence.Column
    private java.lang.Long bannedcustomerid;
	@javax.persistence.Column
    private java.lang.Long limitcustomsetid;
	@javax.persistence.Column
    private java.lang.Long bannedcustomersetid;
	@javax.persistence.Column
    private java.lang.Long supplyerid;
	@javax.persistence.Column
    private java.lang.Long deptid;
	@javax.persistence.Column
    private java.lang.Long goodsid;
	@javax.persistence.Column
    private java.lang.Long goodsdtlid;
	@javax.persistence.Column
    private java.lang.Long storageid;
	/**
	 * Id of the owning return document. It is the only stored link between this line and its
	 * header.
	 */
	@javax.persistence.Column
    private java.lang.Long sudocid;

	 /**
	  * Plain accessors for the mapped columns. None of them validates or converts its value.
	  */
	 public java.util.Date getRecstdate() {
	        return recstdate;
	    }

	    public void setRecstdate(java.util.Date value) {
	        this.recstdate = value;
	    }

	    public BigDecimal getSettledqty() {
	        return settledqty;
	    }

	    public void setSettledqty(BigDecimal value) {
	        this.settledqty = value;
	    }

	    public BigDecimal getSettledmoney() {
	        return settledmoney;
	    }

	    public void setSettledmoney(BigDecimal value) {
	        this.settledmoney = value;
	    }

	    /**
	     * Deprecated accessor for a transient object. It returns whatever was last set, or null,
	     * and never the employee behind invalidmanid. Use getInvalidmanid for the stored link.
	     */
	    @Deprecated
	    public Employee getInvalidMan() {
	        return invalidMan;
	    }

	    @Deprecated
	    public void setInvalidMan(Employee value) {
	        this.invalidMan = value;
	    }

	    public java.util.Date getInvalidtime() {
	        return invalidtime;
	    }

	    public void setInvalidtime(java.util.Date value) {
	        this.invalidtime = value;
	    }

	    public String getOrgdocno() {
	        return orgdocno;
	    }

	    public void setOrgdocno(String value) {
	        this.orgdocno = value;
	    }

	    public Long getCorrectflag() {
	        return correctflag;
	    }

	    public void setCorrectflag(Long value) {
	        this.correctflag = value;
	    }

	    public BigDecimal getLastprice() {
	        return lastprice;
	    }

	    public void setLastprice(BigDecimal value) {
	        this.lastprice = value;
	    }

	    /**
	     * Deprecated accessors for transient batch, lot, position and status objects. Values set
	     * through them are not stored, so set batchid, lotid, posid and goodsstatusid instead.
	     */
	    @Deprecated
	    public BatchNumber getBatchNumber() {
	        return batchNumber;
	    }

	    @Deprecated
	    public void setBatchNumber(BatchNumber value) {
	        this.batchNumber = value;
	    }

	    @Deprecated
	    public LotNumber getLotNumber() {
	        return lotNumber;
	    }

	    @Deprecated
	    public void setLotNumber(LotNumber value) {
	        this.lotNumber = value;
	    }

	    @Deprecated
	    public StPos getStPos() {
	        return stPos;
	    }

	    @Deprecated
	    public void setStPos(StPos value) {
	        this.stPos = value;
	    }

	    @Deprecated
	    public GoodsStatus getGoodsStatus() {
	        return goodsStatus;
	    }

	    @Deprecated
	    public void setGoodsStatus(GoodsStatus value) {
	        this.goodsStatus = value;
	    }

	    public Long getSkcertid() {
	        return skcertid;
	    }

	    public void setSkcertid(Long value) {
	        this.skcertid = value;
	    }

	    public Long getInvalidflag() {
	        return invalidflag;
	    }

	    public void setInvalidflag(Long value) {
	        this.invalidflag = value;
	    }

	    public Long getGentimelyrebate() {
	        return gentimelyrebate;
	    }

	    public void setGentimelyrebate(Long value) {
	        this.gentimelyrebate = value;
	    }

	    public BigDecimal getLowestprice() {
	        return lowestprice;
	    }

	    public void setLowestprice(BigDecimal value) {
	        this.lowestprice = value;
	    }

	    public java.math.BigDecimal getSupplylastprice() {
	        return supplylastprice;
	    }

	    public void setSupplylastprice(java.math.BigDecimal value) {
	        this.supplylastprice = value;
	    }

	    public Long getPaymethod() {
	        return paymethod;
	    }

	    public void setPaymethod(Long value) {
	        this.paymethod = value;
	    }

	    /**
	     * Deprecated, and not persisted. The stored counterpart is consignerid.
	     */
	    @Deprecated
	    public Employee getConsigner() {
	        return consigner;
	    }

	    @Deprecated
	    public void setConsigner(Employee value) {
	        this.consigner = value;
	    }

	    public BigDecimal getConprice() {
	        return conprice;
	    }

	    public void setConprice(BigDecimal value) {
	        this.conprice = value;
	    }

	    /**
	     * Deprecated, and not persisted. The stored counterpart is limitid.
	     */
	    @Deprecated
	    public Customer getLimitCustomer() {
	        return limitCustomer;
	    }

	    @Deprecated
	    public void setLimitCustomer(Customer value) {
	        this.limitCustomer = value;
	    }

	    public Long getPlacesupplydtlstid() {
	        return placesupplydtlstid;
	    }

	    public void setPlacesupplydtlstid(Long value) {
	        this.placesupplydtlstid = value;
	    }

	    public Long getHaspresendflag() {
	        return haspresendflag;
	    }

	    public void setHaspresendflag(Long value) {
	        this.haspresendflag = value;
	    }

	    public String getPresendinfo() {
	        return presendinfo;
	    }

	    public void setPresendinfo(String value) {
	        this.presendinfo = value;
	    }



	    /**
	     * Raw id accessors for linked rows. Null is accepted and stored as null.
	     */
	    public Long getOldsudtlid() {
	        return oldsudtlid;
	    }

	    public void setOldsudtlid(Long value) {
	        this.oldsudtlid = value;
	    }

	    public Long getSalesdtlid() {
	        return salesdtlid;
	    }

	    public void setSalesdtlid(Long value) {
	        this.salesdtlid = value;
	    }

	    public BigDecimal getUsepacksize() {
	        return usepacksize;
	    }

	    public void setUsepacksize(BigDecimal value) {
	        this.usepacksize = value;
	    }

	    public Long getGenfacsinglerebflag() {
	        return genfacsinglerebflag;
	    }

	    public void setGenfacsinglerebflag(Long value) {
	        this.genfacsinglerebflag = value;
	    }

	    public Long getGensupsinglerebflag() {
	        return gensupsinglerebflag;
	    }

	    public void setGensupsinglerebflag(Long value) {
	        this.gensupsinglerebflag = value;
	    }

	    public Long getGenfactotalrebflag() {
	        return genfactotalrebflag;
	    }

	    public void setGenfactotalrebflag(Long value) {
	        this.genfactotalrebflag = value;
	    }

	    public Long getGensuptotalrebflag() {
	        return gensuptotalrebflag;
	    }

	    public void setGensuptotalrebflag(Long value) {
	        this.gensuptotalrebflag = value;
	    }

	    public Long getGenfrozxsabkdtlid() {
	        return genfrozxsabkdtlid;
	    }

	    public void setGenfrozxsabkdtlid(Long value) {
	        this.genfrozxsabkdtlid = value;
	    }

	    public Long getGenfrozxsadtlid() {
	        return genfrozxsadtlid;
	    }

	    public void setGenfrozxsadtlid(Long value) {
	        this.genfrozxsadtlid = value;
	    }

	    public Long getOristorageid() {
	        return oristorageid;
	    }

	    public void setOristorageid(Long value) {
	        this.oristorageid = value;
	    }

	    public BigDecimal getTotal_line_nat() {
	        return total_line_nat;
	    }

	    public void setTotal_line_nat(BigDecimal value) {
	        this.total_line_nat = value;
	    }

	    public BigDecimal getCostingmoney_nat() {
	        return costingmoney_nat;
	    }

	    public void setCostingmoney_nat(BigDecimal value) {
	        this.costingmoney_nat = value;
	    }

	    public Long getSendflag() {
	        return sendflag;
	    }

	    public void setSendflag(Long value) {
	        this.sendflag = value;
	    }

	    public Long getWmsstatus() {
	        return wmsstatus;
	    }

	    public void setWmsstatus(Long value) {
	        this.wmsstatus = value;
	    }

	    public BigDecimal getTotalpaymoney() {
	        return totalpaymoney;
	    }

	    public void setTotalpaymoney(BigDecimal value) {
	        this.totalpaymoney = value;
	    }

	    public BigDecimal getTotalpostmoney() {
	        return totalpostmoney;
	    }

	    public void setTotalpostmoney(BigDecimal value) {
	        this.totalpostmoney = value;
	    }

	    /**
	     * Deprecated, and not persisted. The stored counterpart is bannedcustomerid.
	     */
	    @Deprecated
	    public Customer getBannedCustomer() {
	        return bannedCustomer;
	    }

	    @Deprecated
	    public void setBannedCustomer(Customer value) {
	        this.bannedCustomer = value;
	    }



	    public Long getOldissettle() {
	        return oldissettle;
	    }

	    public void setOldissettle(Long value) {
	        this.oldissettle = value;
	    }

	    public Long getOldispay() {
	        return oldispay;
	    }

	    public void setOldispay(Long value) {
	        this.oldispay = value;
	    }

	    public BigDecimal getAdjustpricedocid() {
	        return adjustpricedocid;
	    }

	    public void setAdjustpricedocid(BigDecimal value) {
	        this.adjustpricedocid = value;
	    }

	    public Long getImpdtlid() {
	        return impdtlid;
	    }

	    public void setImpdtlid(Long value) {
	        this.impdtlid = value;
	    }

	    public String getPrintno() {
	        return printno;
	    }

	    public void setPrintno(String value) {
	        this.printno = value;
	    }

	    public Long getPrintline() {
	        return printline;
	    }

	    public void setPrintline(Long value) {
	        this.printline = value;
	    }

	    /**
	     * Deprecated accessors for the transient CustomSet, Employee, Dept, Goods, GoodsDetail and
	     * Storage objects. Their ids are kept separately in the Long id fields.
	     */
	    @Deprecated
	    public CustomSet getLimitCustomSet() {
	        return limitCustomSet;
	    }

	    @Deprecated
	    public void setLimitCustomSet(CustomSet value) {
	        this.limitCustomSet = value;
	    }

	    @Deprecated
	    public CustomSet getBannedCustomSet() {
	        return bannedCustomSet;
	    }

	    @Deprecated
	    public void setBannedCustomSet(CustomSet value) {
	        this.bannedCustomSet = value;
	    }

	    @Deprecated
	    public Employee getSupplyerMan() {
	        return supplyerMan;
	    }

	    @Deprecated
	    public void setSupplyerMan(Employee value) {
	        this.supplyerMan = value;
	    }

	    @Deprecated
	    public Dept getDept() {
	        return dept;
	    }

	    @Deprecated
	    public void setDept(Dept value) {
	        this.dept = value;
	    }

	    @Deprecated
	    public Goods getGoods() {
	        return goods;
	    }

	    @Deprecated
	    public void setGoods(Goods value) {
	        this.goods = value;
	    }

	    @Deprecated
	    public GoodsDetail getGoodsDetail() {
	        return goodsDetail;
	    }

	    @Deprecated
	    public void setGoodsDetail(GoodsDetail value) {
	        this.goodsDetail = value;
	    }

	    @Deprecated
	    public Storage getStorage() {
	        return storage;
	    }

	    @Deprecated
	    public void setStorage(Storage value) {
	        this.storage = value;
	    }

	    /**
	     * Quantity and money accessors. They pass BigDecimal references straight through, so scale
	     * and rounding are whatever the caller supplied.
	     */
	    public BigDecimal getGoodsqty() {
	        return goodsqty;
	    }

	    public void setGoodsqty(BigDecimal value) {
	        this.goodsqty = value;
	    }

	    public BigDecimal getUnitprice() {
	        return unitprice;
	    }

	    public void setUnitprice(BigDecimal value) {
	        this.unitprice = value;
	    }

	    public BigDecimal getTotal_line() {
	        return total_line;
	    }

	    public void setTotal_line(BigDecimal value) {
	        this.total_line = value;
	    }

	    public BigDecimal getTaxrate() {
	        return taxrate;
	    }

	    public void setTaxrate(BigDecimal value) {
	        this.taxrate = value;
	    }

	    public String getGoodsuseunit() {
	        return goodsuseunit;
	    }

	    public void setGoodsuseunit(String value) {
	        this.goodsuseunit = value;
	    }

	    public BigDecimal getGoodsuseqty() {
	        return goodsuseqty;
	    }

	    public void setGoodsuseqty(BigDecimal value) {
	        this.goodsuseqty = value;
	    }

	    public BigDecimal getOrgqty() {
	        return orgqty;
	    }

	    public void setOrgqty(BigDecimal value) {
	        this.orgqty = value;
	    }

	    public BigDecimal getCostingprice() {
	        return costingprice;
	    }

	    public void setCostingprice(BigDecimal value) {
	        this.costingprice = value;
	    }

	    public BigDecimal getCostingmoney() {
	        return costingmoney;
	    }

	    public void setCostingmoney(BigDecimal value) {
	        this.costingmoney = value;
	    }

	    public Long getPaylimit() {
	        return paylimit;
	    }

	    public void setPaylimit(Long value) {
	        this.paylimit = value;
	    }

	    public java.util.Date getPlnpaydate() {
	        return plnpaydate;
	    }

	    public void setPlnpaydate(java.util.Date value) {
	        this.plnpaydate = value;
	    }

	    public Long getBackwhyid() {
	        return backwhyid;
	    }

	    public void setBackwhyid(Long value) {
	        this.backwhyid = value;
	    }

	    public Long getBackproid() {
	        return backproid;
	    }

	    public void setBackproid(Long value) {
	        this.backproid = value;
	    }

	    public BigDecimal getWholesaleprice() {
	        return wholesaleprice;
	    }

	    public void setWholesaleprice(BigDecimal value) {
	        this.wholesaleprice = value;
	    }

	    public BigDecimal getResaleprice() {
	        return resaleprice;
	    }

	    public void setResaleprice(BigDecimal value) {
	        this.resaleprice = value;
	    }

	    public String getMemo() {
	        return memo;
	    }

	    public void setMemo(String value) {
	        this.memo = value;
	    }

	    public Long getSettleflag() {
	        return settleflag;
	    }

	    public void setSettleflag(Long value) {
	        this.settleflag = value;
	    }

	    public Long getRecst() {
	        return recst;
	    }

	    public void setRecst(Long value) {
	        this.recst = value;
	    }

	    public Long getUsestatus() {
	        return usestatus;
	    }

		/**
		 * Overrides the EOTEntity setter so the value lands in this class's own usestatus field.
		 */
		@Override
		public void setUsestatus(Long usestatus) {
			this.usestatus = usestatus;
		}

	/**
	 * Deprecated. Returns the transient header object, which is the empty instance from the
	 * initializer unless replaced, and is not loaded from sudocid.
	 */
	@Deprecated
    public SuReturnDoc getSuReturnDoc() {
        return suReturnDoc;
    }

    @Deprecated
    public void setSuReturnDoc(SuReturnDoc value) {
        this.suReturnDoc = value;
    }

	


	/**
	 * Returns 0 for every argument, so any two details rank as equal wherever this method is used
	 * for ordering.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	/**
	 * Returns a new array on each call. Dotted entries such as supplyerMan.dept.deptName name
	 * properties inside the associated objects, which are transient here. Those paths therefore
	 * see only objects that some caller has set, never rows loaded by this mapping. The raw id
	 * fields such as goodsid are not listed, apart from sudocdtlid.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "recstdate", "invalidMan.employeeId", "invalidMan.employeeName", "invalidtime",
				"orgdocno", "correctflag", "lastprice", "batchNumber.batchid", "batchNumber.batchno", "lotNumber.lotid",
				"lotNumber.lotno", "lotNumber.invaliddate", "lotNumber.proddate", "lotNumber.approvedocno",
				"stPos.posid", "stPos.posno", "goodsStatus.goodsstatusid", "goodsStatus.goodsstatus",
				"goodsStatus.qualitystatus", "skcertid", "invalidflag", "gentimelyrebate", "lowestprice",
				"supplylastprice", "paymethod", "consigner.employeeId", "consigner.employeeName", "conprice",
				"limitCustomer.customid", "limitCustomer.customname", "limitCustomer.customopcode",
				"placesupplydtlstid", "haspresendflag", "presendinfo", "limitCustomSet.setid",
				"limitCustomSet.setname", "limitCustomSet.setopcode", "oldsudtlid", "salesdtlid", "usepacksize",
				"genfacsinglerebflag", "gensupsinglerebflag", "genfactotalrebflag", "gensuptotalrebflag",
				"genfrozxsabkdtlid", "genfrozxsadtlid", "oristorageid", "total_line_nat", "costingmoney_nat",
				"sendflag", "wmsstatus", "totalpaymoney", "totalpostmoney", "bannedCustomer.customid",
				"bannedCustomer.customname", "bannedCustomer.customopcode", "bannedCustomSet.setid",
				"bannedCustomSet.setname", "bannedCustomSet.setopcode", "oldissettle", "oldispay",
				"adjustpricedocid", "impdtlid", "suReturnDoc.sudocid", "printno", "printline", "supplyerMan.employeeId",
				"supplyerMan.opcode", "supplyerMan.employeeName", "supplyerMan.dept.deptId",
				"supplyerMan.dept.deptName", "goods.goodsid", "goods.goodsname", "goods.opcode", "goods.currencyname",
				"goods.goodsunit", "goods.goodstype", "goods.prodarea", "goods.factory.factoryname",
				"goodsDetail.goodsdtlid", "goodsDetail.packname", "goodsDetail.packsize", "storage.storageid",
				"storage.storagename", "storage.opcode", "goodsqty", "unitprice", "total_line", "taxrate",
				"goodsuseunit", "goodsuseqty", "orgqty", "costingprice", "costingmoney", "paylimit", "plnpaydate",
				"backwhyid", "backproid", "wholesaleprice", "resaleprice", "memo", "settleflag", "recst", "sudocdtlid",
				"usestatus", "baseprice", "taxesunitprice", "base_total_line", "taxes_total_line", "highpriceflag" };  
	}
	/**
	 * Always returns null, so callers that read a description get nothing from this entity.
	 */
	public String getDescription() {
		return null;
	}
	/**
	 * Persisted id for the invalid-man employee, the stored form of invalidMan.
	 */
	public void setInvalidmanid(java.lang.Long invalidmanid) {
		this.invalidmanid = invalidmanid;
	}
	public java.lang.Long getInvalidmanid() {
		return invalidmanid;
	}

	/**
	 * Setters and getters for the stored foreign keys. Changing one does not touch the matching
	 * transient object, and the reverse is also true.
	 */
	public void setBatchid(java.lang.Long batchid) {
		this.batchid = batchid;
	}
	public java.lang.Long getBatchid() {
		return batchid;
	}

	public void setLotid(java.lang.Long lotid) {
		this.lotid = lotid;
	}
	public java.lang.Long getLotid() {
		return lotid;
	}

	public void setPosid(java.lang.Long posid) {
		this.posid = posid;
	}
	public java.lang.Long getPosid() {
		return posid;
	}

	public void setGoodsstatusid(java.lang.Long goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}
	public java.lang.Long getGoodsstatusid() {
		return goodsstatusid;
	}

	public void setConsignerid(java.lang.Long consignerid) {
		this.consignerid = consignerid;
	}
	public java.lang.Long getConsignerid() {
		return consignerid;
	}

	public void setLimitid(java.lang.Long limitid) {
		this.limitid = limitid;
	}
	public java.lang.Long getLimitid() {
		return limitid;
	}

	public void setBannedcustomerid(java.lang.Long bannedcustomerid) {
		this.bannedcustomerid = bannedcustomerid;
	}
	public java.lang.Long getBannedcustomerid() {
		return bannedcustomerid;
	}

	public void setLimitcustomsetid(java.lang.Long limitcustomsetid) {
		this.limitcustomsetid = limitcustomsetid;
	}
	public java.lang.Long getLimitcustomsetid() {
		return limitcustomsetid;
	}

	public void setBannedcustomersetid(java.lang.Long bannedcustomersetid) {
		this.bannedcustomersetid = bannedcustomersetid;
	}
	public java.lang.Long getBannedcustomersetid() {
		return bannedcustomersetid;
	}

	public void setSupplyerid(java.lang.Long supplyerid) {
		this.supplyerid = supplyerid;
	}
	public java.lang.Long getSupplyerid() {
		return supplyerid;
	}

	/**
	 * Stored department id. It shares the column deptid with the transient dept field, which the
	 * provider ignores.
	 */
	public void setDeptid(java.lang.Long deptid) {
		this.deptid = deptid;
	}
	public java.lang.Long getDeptid() {
		return deptid;
	}

	public void setGoodsid(java.lang.Long goodsid) {
		this.goodsid = goodsid;
	}
	public java.lang.Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsdtlid(java.lang.Long goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}
	public java.lang.Long getGoodsdtlid() {
		return goodsdtlid;
	}

	public void setStorageid(java.lang.Long storageid) {
		this.storageid = storageid;
	}
	public java.lang.Long getStorageid() {
		return storageid;
	}

	/**
	 * Sets the owning document's id, the value actually written to sudocid. setSuReturnDoc does
	 * not change it.
	 */
	public void setSudocid(java.lang.Long sudocid) {
		this.sudocid = sudocid;
	}
	public java.lang.Long getSudocid() {
		return sudocid;
	}
}
