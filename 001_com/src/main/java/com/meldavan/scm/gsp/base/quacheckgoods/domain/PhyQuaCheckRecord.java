/*
 * Holds one quality-check record for received goods as a JPA entity, mapped one field to one
 * column of gsp_physic_quality_check, with plain getters and setters. Related records are
 * referenced by raw Long key fields such as rgid, goodsid and lotid, and only these keys are
 * persisted. The matching object fields (checkDoc, goods, lotNumber and the rest) are marked
 * @Transient, so they are filled only when a caller sets them. getArriveQty is derived, not
 * stored: it adds the good and unqualified quantities. getAllProperties lists the property paths,
 * including dotted paths into the related objects, that this entity exposes to the platform base
 * class.
 */
package com.meldavan.scm.gsp.base.quacheckgoods.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.tr.order.check.domain.CheckDoc;
import com.meldavan.scm.tr.order.check.domain.CheckDtl;

import java.math.BigDecimal;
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
@Table(name = "gsp_physic_quality_check")
public class PhyQuaCheckRecord extends EOTEntity {
    private static final long serialVersionUID = 1L;
    @Id   
    @GeneratedValue(strategy = GenerationType.AUTO,generator="gsp_physic_quality_check_seq")
    @SequenceGenerator(name="gsp_physic_quality_check_seq",sequenceName = "gsp_physic_quality_check_seq")
    private Long checkid;
    @Column(name = "CHECKDATE")
    private Date checkdate;
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "RGID")
    private CheckDoc checkDoc;
    /**
     * Transient like checkDoc; the RGDTLID value actually saved comes from rgdtlid.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "RGDTLID")
    private CheckDtl checkDtl;
    @Column(name = "GENLQCHKFLAG")
    private Long genlqchkflag;
    @Column(name = "REGISTEFLAG")
    private Long registeflag;
    @Column(name = "PASSGATEFLAG")
    private Long passgateflag;
    @Column(name = "IMPORTREPFLAG")
    private Long importrepflag;
    @Column(name = "BACKWHYID")
    private Long backwhyid;
    @Column(name = "RGTYPE")
    private Long rgtype;
    @Column(name = "PRINTLINE")
    private Long printline;
    @Column(name = "PACKQUALITY")
    private Long packquality;
    @Column(name = "FACEQUALITY")
    private Long facequality;
    @Column(name = "CHECKDOCNO")
    private String checkdocno;
    @Column(name = "MEMO")
    private String memo;
    @Column(name = "PRINTNO")
    private String printno;
    @Column(name = "REFUSEFLAG")
    private Long refuseflag;
    @Column(name = "SOURCETABLE")
    private Long sourcetable;
    /**
     * Transient; the goodsstatusid column is written from the Long field goodsstatusid, never from
     * this object.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsstatusid")
    private GoodsStatus goodsStatus;
    @Column(name = "CERTIFIEDFLAG")
    private Long certifiedflag;
    /**
     * Transient; lotid carries the stored lot key.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "lotid")
    private LotNumber lotNumber;
    /**
     * Transient; companyid carries the stored company key.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "companyid")
    private Company company;
    @Column(name = "GOODSUNIT")
    private String goodsunit;
    @Column(name = "GOODSQTY")
    private BigDecimal goodsqty;
    @Column(name = "CREDATE")
    private Date credate;
    /**
     * Transient; goodsid carries the stored goods key.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsid")
    private Goods goods;
    @Column(name = "UNQUALIFIEDQTY")
    private BigDecimal unqualifiedqty;
    @Column(name = "TRANSTIMES")
    private String transtimes;
    @Column(name = "TRANSMETHOD")
    private Long transmethod;
    @Column(name = "USESTATUS")
    private Long usestatus;
    @Column(name = "TRANSTEMP")
    private String transtemp;
    /**
     * Transient; entryid carries the stored entry key.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "entryid")
    private Entry entry;
    @Column(name = "sourceid")
    private Long sourceid;//来源单据Id
    @Column(name = "comefrom")
    private Long comefrom;//来源类型
    @Column(name = "CHECKNAME")
    private String checkname;//质检员1
    @Column(name = "CHECKNAME2")
    private String checkname2;//质检员2
    @Column(name = "CHECKCONCLUSION")
    private Long checkconclusion;//质检结果
    @Column(name = "STARTTRANSDATE")
    private Date starttransdate;//发运日期
    @Column(name = "ARRIVEDATE")
    private Date arrivedate;//到货日期
    @Column(name = "ARRIVETEMP")
    private String arrivetemp;//厢温
    @Column(name = "COLDMEMO")
    private String coldmemo;//冷链记录备注
    /**
     * Not a column. getArriveQty recomputes its result on every call and does not read this field.
     */
    @Transient
    private BigDecimal arriveQty;//到货数量
    @Column(name = "TRANSCOMPANY")
    private String transcompany;//运输公司
    @Column(name = "STARTADDS")
    private String startadds;//发货地址
    
    @Column
    private Long rgid;
    @Column
    private Long rgdtlid;
    @Column
    private Long checkmanid2;
    @Column
    private Long checkmanid;
    @Column
    private Long goodsstatusid;
    @Column
    private Long lotid;
    @Column
    private Long companyid;
    @Column
    private Long goodsid;
    @Column
    private Long entryid;
    
    public Long getCheckid() {
		return checkid;
	}

	public void setCheckid(Long checkid) {
		this.checkid = checkid;
	}

	/**
	 * JPA needs a no-argument constructor to instantiate rows it loads; it sets no fields.
	 */
	public PhyQuaCheckRecord() {
    }

    /**
     * Sets only the entity status to EOTConstant.EOTSTATUS_NULL. No field is read from eotDefObj.
     */
    public PhyQuaCheckRecord(EOTDefObj eotDefObj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    /**
     * Every pair compares equal, so a stable sort over these records keeps their existing order.
     */
    public int compareTo(Object obj) {
        return 0;
    }

	public String getTranscompany() {
		return transcompany;
	}

	public void setTranscompany(String transcompany) {
		this.transcompany = transcompany;
	}

	public String getStartadds() {
		return startadds;
	}

	public void setStartadds(String startadds) {
		this.startadds = startadds;
	}

	/**
	 * Null quantities count as zero. With goodsqty 10 and unqualifiedqty 2 it returns 12; with
	 * goodsqty 8 and unqualifiedqty null it returns 8. It never returns null.
	 */
	public BigDecimal getArriveQty() {
    	BigDecimal qty1 = this.getGoodsqty()==null?BigDecimal.ZERO:this.getGoodsqty();
    	BigDecimal qty2 = this.getUnqualifiedqty()==null?BigDecimal.ZERO:this.getUnqualifiedqty();
		return qty1.add(qty2);
	}

	/**
	 * The stored value has no effect on getArriveQty, which always sums goodsqty and
	 * unqualifiedqty.
	 */
	public void setArriveQty(BigDecimal arriveQty) {
		this.arriveQty = arriveQty;
	}

	public Date getStarttransdate() {
		return starttransdate;
	}

	public void setStarttransdate(Date starttransdate) {
		this.starttransdate = starttransdate;
	}

	public Date getArrivedate() {
		return arrivedate;
	}

	public void setArrivedate(Date arrivedate) {
		this.arrivedate = arrivedate;
	}

	public String getArrivetemp() {
		return arrivetemp;
	}

	public void setArrivetemp(String arrivetemp) {
		this.arrivetemp = arrivetemp;
	}

	public String getColdmemo() {
		return coldmemo;
	}

	public void setColdmemo(String coldmemo) {
		this.coldmemo = coldmemo;
	}

	public Long getCheckconclusion() {
		return checkconclusion;
	}

	public void setCheckconclusion(Long checkconclusion) {
		this.checkconclusion = checkconclusion;
	}

	/**
	 * Dotted entries walk into the transient related objects, for example
	 * goods.factory.factoryname. Those objects stay null unless set, since loading a row never
	 * fills them. arriveQty is listed even though it is derived. genlqchkflag, refuseflag,
	 * sourceid and comefrom are mapped columns but are not listed.
	 */
	@Override
	public String[] getAllProperties() {
        return new String[] { "checkdate", "checkDoc.rgid", "checkDtl.rgdtlid", "registeflag", "passgateflag", "importrepflag", "checkmanid2", "checkname2", "backwhyid", "rgtype", "printline", "packquality", "facequality", "checkdocno", "memo", "printno", "sourcetable", "checkmanid", "checkname", "goodsStatus.goodsstatusid",
                "goodsStatus.goodsstatus", "goodsStatus.qualitystatus", "certifiedflag", "lotNumber.lotid", "lotNumber.lotno", "lotNumber.invaliddate", "lotNumber.proddate", "lotNumber.approvedocno", "lotNumber.registdocno", "company.companyid", "company.companyname", "company.companyopcode", "goodsunit", "goodsqty", "credate",
                "goods.goodsid", "goods.goodsname", "goods.opcode", "goods.currencyname", "goods.goodsunit", "goods.goodstype", "goods.prodarea", "goods.factory.factoryname", "goods.factory.factoryopcode", "goods.factoryid", "goods.medicinetype", "goods.specialdrug", "goods.specialcontrol",
                "goods.storagecondition","goods.importflag", "unqualifiedqty", "transtimes", "transmethod", "usestatus", "transtemp", "entry.entryid", "entry.entryname", "eotstatus", "checkid", "starttransdate", "arrivedate", "arrivetemp", "coldmemo","checkconclusion", "goods.medicinetypename", "arriveQty", "transcompany", "startadds"};
    }
    
    public String getCheckname() {
		return checkname;
	}

	public void setCheckname(String checkname) {
		this.checkname = checkname;
	}

	public String getCheckname2() {
		return checkname2;
	}

	public void setCheckname2(String checkname2) {
		this.checkname2 = checkname2;
	}

    /**
     * @deprecated
     */
    public CheckDoc getCheckDoc() {
    	// Returns only what setCheckDoc stored. A loaded record holds null here, and its stored
    	// link is rgid.
    	return checkDoc;
    }

    /**
     * @deprecated
     */
    public void setCheckDoc(CheckDoc checkDoc) {
    	this.checkDoc = checkDoc;
    }

    /**
     * @deprecated
     */
    public CheckDtl getCheckDtl() {
    	// Null on loaded records; the stored detail link is rgdtlid.
    	return checkDtl;
    }

    
    public Long getComefrom() {
		return comefrom;
	}

	public void setComefrom(Long comefrom) {
		this.comefrom = comefrom;
	}

	public Long getSourceid() {
		return sourceid;
	}

	public void setSourceid(Long sourceid) {
		this.sourceid = sourceid;
	}

	/**
     * @deprecated
     */
    public void setCheckDtl(CheckDtl checkDtl) {
    	// Does not change rgdtlid, so the detail row saved for this record is unaffected.
    	this.checkDtl = checkDtl;
    }

    /**
     * @deprecated
     */
    public Entry getEntry() {
    	// Null on loaded records; the stored link is entryid.
    	return entry;
    }

    public Long getGenlqchkflag() {
		return genlqchkflag;
	}

	public void setGenlqchkflag(Long genlqchkflag) {
		this.genlqchkflag = genlqchkflag;
	}

	public Long getRefuseflag() {
		return refuseflag;
	}

	public void setRefuseflag(Long refuseflag) {
		this.refuseflag = refuseflag;
	}

	/**
     * @deprecated
     */
    public void setEntry(Entry entry) {
    	// Does not update entryid.
    	this.entry = entry;
    }

    public Date getCheckdate() {
        return this.checkdate;
    }

    public void setCheckdate(Date checkdate) {
        this.checkdate = checkdate;
    }

    public Long getRegisteflag() {
        return this.registeflag;
    }

    public void setRegisteflag(Long registeflag) {
        this.registeflag = registeflag;
    }

    public Long getPassgateflag() {
        return this.passgateflag;
    }

    public void setPassgateflag(Long passgateflag) {
        this.passgateflag = passgateflag;
    }

    public Long getImportrepflag() {
        return this.importrepflag;
    }

    public void setImportrepflag(Long importrepflag) {
        this.importrepflag = importrepflag;
    }

    public Long getBackwhyid() {
        return this.backwhyid;
    }

    public void setBackwhyid(Long backwhyid) {
        this.backwhyid = backwhyid;
    }

    public Long getRgtype() {
        return this.rgtype;
    }

    public void setRgtype(Long rgtype) {
        this.rgtype = rgtype;
    }

    public Long getPrintline() {
        return this.printline;
    }

    public void setPrintline(Long printline) {
        this.printline = printline;
    }

    public Long getPackquality() {
        return this.packquality;
    }

    public void setPackquality(Long packquality) {
        this.packquality = packquality;
    }

    public Long getFacequality() {
        return this.facequality;
    }

    public void setFacequality(Long facequality) {
        this.facequality = facequality;
    }

    public String getCheckdocno() {
        return this.checkdocno;
    }

    public void setCheckdocno(String checkdocno) {
        this.checkdocno = checkdocno;
    }

    public String getMemo() {
        return this.memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getPrintno() {
        return this.printno;
    }

    public void setPrintno(String printno) {
        this.printno = printno;
    }

    public Long getSourcetable() {
        return this.sourcetable;
    }

    public void setSourcetable(Long sourcetable) {
        this.sourcetable = sourcetable;
    }

    /**
     * @deprecated
     */
    public GoodsStatus getGoodsStatus() {
    	// Null on loaded records; read goodsstatusid for the stored value.
    	return goodsStatus;
    }

    /**
     * @deprecated
     */
    public void setGoodsStatus(GoodsStatus goodsStatus) {
    	// Does not update goodsstatusid.
    	this.goodsStatus = goodsStatus;
    }

    public Long getCertifiedflag() {
        return this.certifiedflag;
    }

    public void setCertifiedflag(Long certifiedflag) {
        this.certifiedflag = certifiedflag;
    }

    /**
     * @deprecated
     */
    public LotNumber getLotNumber() {
    	// Null on loaded records; the stored lot link is lotid.
    	return lotNumber;
    }

    /**
     * @deprecated
     */
    public void setLotNumber(LotNumber lotNumber) {
    	// Does not update lotid.
    	this.lotNumber = lotNumber;
    }

    /**
     * @deprecated
     */
    public Company getCompany() {
    	// Null on loaded records; the stored link is companyid.
    	return company;
    }

    /**
     * @deprecated
     */
    public void setCompany(Company company) {
    	// Does not update companyid.
    	this.company = company;
    }

    public String getGoodsunit() {
        return this.goodsunit;
    }

    public void setGoodsunit(String goodsunit) {
        this.goodsunit = goodsunit;
    }

    public BigDecimal getGoodsqty() {
        return this.goodsqty;
    }

    public void setGoodsqty(BigDecimal goodsqty) {
        this.goodsqty = goodsqty;
    }

    public Date getCredate() {
        return this.credate;
    }

    public void setCredate(Date credate) {
        this.credate = credate;
    }

    /**
     * @deprecated
     */
    public Goods getGoods() {
    	// Null on loaded records; the stored goods link is goodsid.
    	return goods;
    }

    /**
     * @deprecated
     */
    public void setGoods(Goods goods) {
    	// Does not update goodsid, so assigning a Goods here alone saves no goods reference.
    	this.goods = goods;
    }

    public BigDecimal getUnqualifiedqty() {
        return this.unqualifiedqty;
    }

    public void setUnqualifiedqty(BigDecimal unqualifiedqty) {
        this.unqualifiedqty = unqualifiedqty;
    }

    public String getTranstimes() {
        return this.transtimes;
    }

    public void setTranstimes(String transtimes) {
        this.transtimes = transtimes;
    }

    public Long getTransmethod() {
        return this.transmethod;
    }

    public void setTransmethod(Long transmethod) {
        this.transmethod = transmethod;
    }

    public Long getUsestatus() {
        return this.usestatus;
    }

    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }

    public String getTranstemp() {
        return this.transtemp;
    }

    public void setTranstemp(String transtemp) {
        this.transtemp = transtemp;
    }

	/**
	 * Always null; this entity provides no description text.
	 */
	public String getDescription() {
		return null;
	}

	/**
	 * This is the value saved to the rgid column. Assigning checkDoc never sets it, so callers
	 * must set the key here.
	 */
	public void setRgid(Long rgid) {
		this.rgid = rgid;
	}

	public Long getRgid() {
		return rgid;
	}
	
	/**
	 * Saved to the rgdtlid column; independent of checkDtl.
	 */
	public void setRgdtlid(Long rgdtlid) {
		this.rgdtlid = rgdtlid;
	}

	public Long getRgdtlid() {
		return rgdtlid;
	}
	
	/**
	 * checkmanid2 and checkmanid are stored ids only, with no related object field. The names are
	 * kept separately in checkname2 and checkname.
	 */
	public void setCheckmanid2(Long checkmanid2) {
		this.checkmanid2 = checkmanid2;
	}

	public Long getCheckmanid2() {
		return checkmanid2;
	}
	
	public void setCheckmanid(Long checkmanid) {
		this.checkmanid = checkmanid;
	}

	public Long getCheckmanid() {
		return checkmanid;
	}
	
	public void setGoodsstatusid(Long goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}

	public Long getGoodsstatusid() {
		return goodsstatusid;
	}
	
	public void setLotid(Long lotid) {
		this.lotid = lotid;
	}

	public Long getLotid() {
		return lotid;
	}
	
	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}

	public Long getCompanyid() {
		return companyid;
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
    
}
