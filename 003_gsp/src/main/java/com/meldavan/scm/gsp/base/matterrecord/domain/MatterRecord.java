/*
 * Maps one row of table gsp_liquid_quality_check to a JPA entity whose key, checkid, is drawn from
 * the sequence gsp_liquid_quality_check_seq. Each column is a plain field with a getter and
 * setter. Links to the entry, the employees, the lot and the goods are stored only as id columns.
 * The matching object fields are @Transient, so the persistence provider neither loads nor saves
 * them, yet the dotted paths from getAllProperties read through them. The class computes nothing:
 * rates and paired quantities are kept exactly as assigned.
 */
package com.meldavan.scm.gsp.base.matterrecord.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;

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
@Table(name = "gsp_liquid_quality_check")
public class MatterRecord extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Primary key. With GenerationType.AUTO and the named generator, the provider takes the next
	 * value of gsp_liquid_quality_check_seq when a new row is persisted, so a new record does not
	 * need an id set by hand.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO,generator="gsp_liquid_quality_check_seq")
    @SequenceGenerator(name="gsp_liquid_quality_check_seq", sequenceName="gsp_liquid_quality_check_seq")
    private Long checkid;
	public Long getCheckid() {
		return checkid;
	}
	public void setCheckid(Long checkid) {
		this.checkid = checkid;
	}
	
	/**
	 * No-argument constructor, which JPA needs to build instances from rows; every field starts as
	 * null.
	 */
	public MatterRecord(){
	}

	/**
	 * defObj is never read. The only effect is setting the inherited status to
	 * EOTConstant.EOTSTATUS_NULL, and every column field stays null.
	 */
	public MatterRecord(EOTDefObj defObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	/**
	 * Persisted key of the entry. This Long, not the entry object below, is what is written to and
	 * read from ENTRYID.
	 */
	@Column(name = "ENTRYID")
	private Long entryid;	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	private Entry entry;	
	/**
	 * Same pattern as entry: inputmanid holds the stored value, and this object is filled only by
	 * callers. The join names employeeId as the referenced column, not the employee's primary key.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
	private Employee inputMan;	
	@Column(name = "ORDERDTLID")
	private Long orderdtlid;	
	@Column(name = "INOUTFLAG")
	private Long inoutflag;	
	/**
	 * Stored as given. Nothing in this class derives it from unqualqty and getqty, or keeps the
	 * three consistent when one of them changes.
	 */
	@Column(name = "UNQUALRATE")
	private BigDecimal unqualrate;	
	/**
	 * Columns ending in 2 pair with a same-named column without the suffix, such as unqualqty2
	 * with unqualqty and getqty2 with getqty. Each is an independent field, and no code here
	 * copies one to the other or checks one against the other.
	 */
	@Column(name = "UNQUALQTY2")
	private BigDecimal unqualqty2;	
	@Column(name = "GETQTY2")
	private BigDecimal getqty2;	
	@Column(name = "UNQUALQTY")
	private BigDecimal unqualqty;	
	@Column(name = "GETQTY")
	private BigDecimal getqty;	
	@Column(name = "GOODSOWNERID")
	private Long goodsownerid;	
	@Column(name = "INPUTMANID")
	private Long inputmanid;	
	@Column(name = "CHECKDATE")
	private Date checkdate;	
	@Column(name = "METALQTY2")
	private BigDecimal metalqty2;	
	@Column(name = "METALQTY")
	private BigDecimal metalqty;	
	@Column(name = "PRINTLINE")
	private Long printline;	
	/**
	 * recheckmanid is the persisted key. The recheckMan object below is transient like the other
	 * employee links.
	 */
	@Column(name = "RECHECKMANID")
	private Long recheckmanid;	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "recheckmanid", referencedColumnName = "employeeId")
	private Employee recheckMan;	
	@Column(name = "GETGOODSQTY")
	private BigDecimal getgoodsqty;	
	/**
	 * Free-text unit held as a String, apart from goodsunit. Neither is checked against the goods
	 * record.
	 */
	@Column(name = "GOODSUSEUNIT")
	private String goodsuseunit;	
	@Column(name = "UNQUALIFIEDQTY2")
	private BigDecimal unqualifiedqty2;	
	@Column(name = "OTHERQTY2")
	private BigDecimal otherqty2;	
	@Column(name = "BIGWHITE2")
	private BigDecimal bigwhite2;	
	@Column(name = "WHITEQTY2")
	private BigDecimal whiteqty2;	
	@Column(name = "FIBREQTY2")
	private BigDecimal fibreqty2;	
	@Column(name = "GLASSQTY2")
	private BigDecimal glassqty2;	
	@Column(name = "GOODSQTY2")
	private BigDecimal goodsqty2;	
	/**
	 * These codes are held as Long with no range check. Any value, including null, is accepted and
	 * written as given.
	 */
	@Column(name = "TIMELIMIT")
	private Long timelimit;	
	@Column(name = "BACKCOLOR")
	private Long backcolor;	
	@Column(name = "LIGHTSOURCE")
	private Long lightsource;	
	@Column(name = "DEALRESULT")
	private Long dealresult;	
	@Column(name = "CHECKRESULT")
	private Long checkresult;	
	@Column(name = "UNQUALIFIEDQTY")
	private BigDecimal unqualifiedqty;	
	@Column(name = "OTHERQTY")
	private BigDecimal otherqty;	
	@Column(name = "FIBREQTY")
	private BigDecimal fibreqty;	
	@Column(name = "GLASSQTY")
	private BigDecimal glassqty;	
	@Column(name = "BIGWHITE")
	private BigDecimal bigwhite;	
	@Column(name = "MEMO")
	private String memo;	
	@Column(name = "PRINTNO")
	private String printno;	
	@Column(name = "REFUSEFLAG")
	private Long refuseflag;	
	@Column(name = "CHECKCONCLUSION")
	private Long checkconclusion;	
	/**
	 * sourceid is a BigDecimal while the other ids are Long. BigDecimal.equals against a Long is
	 * always false, so convert before comparing it with other keys.
	 */
	@Column(name = "SOURCEID")
	private BigDecimal sourceid;	
	@Column(name = "SOURCETABLE")
	private Long sourcetable;	
	@Column(name = "POSID")
	private Long posid;	
	@Column(name = "CHECKMANID")
	private Long checkmanid;	
	/**
	 * Transient like the other employee links. getAllProperties reads checkMan.employeeId and
	 * checkMan.employeeName through it.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "checkmanid", referencedColumnName = "employeeId")
	private Employee checkMan;	
	@Column(name = "GOODSSTATUSID")
	private Long goodsstatusid;	
	@Column(name = "CHECKRATE")
	private BigDecimal checkrate;	
	@Column(name = "IMPURITYQTY")
	private BigDecimal impurityqty;	
	@Column(name = "BIGWHITEQTY")
	private BigDecimal bigwhiteqty;	
	@Column(name = "WHITEQTY")
	private BigDecimal whiteqty;	
	@Column(name = "CERTIFIEDFLAG")
	private Long certifiedflag;	
	/**
	 * lotid is what gets persisted. The lotNumber object below supplies the five lotNumber paths
	 * in getAllProperties but is never loaded from the table.
	 */
	@Column(name = "LOTID")
	private Long lotid;	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "lotid")
	private LotNumber lotNumber;	
	@Column(name = "GOODSUNIT")
	private String goodsunit;	
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;	
	@Column(name = "ARRIVEDATE")
	private Date arrivedate;	
	@Column(name = "COMPANYID")
	private Long companyid;	
	@Column(name = "CREDATE")
	private Date credate;	
	@Column(name = "QUCHECKID")
	private Long qucheckid;	
	@Column(name = "GOODSID")
	private Long goodsid;	
	/**
	 * Transient goods link. getAllProperties reaches through it down to goods.factory.factoryname,
	 * two levels deep, so that path needs both the goods and its factory to be present.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;	
	@Column(name = "CHECKDOCNO")
	private String checkdocno;	

	public Long getEntryid(){
		return entryid;
	}
    /**
     * Changes only the id. The entry object keeps whatever it held, so the two can name different
     * entries until setEntry is called with the matching record.
     */
    public void setEntryid(Long entryid){
		this.entryid=entryid ;
	}
	public Entry getEntry(){
		return entry;
	}
    public void setEntry(Entry entry){
		this.entry=entry ;
	}

	public Employee getInputMan(){
		return inputMan;
	}
    public void setInputMan(Employee inputMan){
		this.inputMan=inputMan ;
	}
	public Long getOrderdtlid(){
		return orderdtlid;
	}
    public void setOrderdtlid(Long orderdtlid){
		this.orderdtlid=orderdtlid ;
	}
	public Long getInoutflag(){
		return inoutflag;
	}
    public void setInoutflag(Long inoutflag){
		this.inoutflag=inoutflag ;
	}
	public BigDecimal getUnqualrate(){
		return unqualrate;
	}
    public void setUnqualrate(BigDecimal unqualrate){
		this.unqualrate=unqualrate ;
	}
	public BigDecimal getUnqualqty2(){
		return unqualqty2;
	}
    public void setUnqualqty2(BigDecimal unqualqty2){
		this.unqualqty2=unqualqty2 ;
	}
	public BigDecimal getGetqty2(){
		return getqty2;
	}
    public void setGetqty2(BigDecimal getqty2){
		this.getqty2=getqty2 ;
	}
	public BigDecimal getUnqualqty(){
		return unqualqty;
	}
    public void setUnqualqty(BigDecimal unqualqty){
		this.unqualqty=unqualqty ;
	}
	public BigDecimal getGetqty(){
		return getqty;
	}
    public void setGetqty(BigDecimal getqty){
		this.getqty=getqty ;
	}
	public Long getGoodsownerid(){
		return goodsownerid;
	}
    public void setGoodsownerid(Long goodsownerid){
		this.goodsownerid=goodsownerid ;
	}
	public Long getInputmanid(){
		return inputmanid;
	}
    public void setInputmanid(Long inputmanid){
		this.inputmanid=inputmanid ;
	}
	/**
	 * Returns the stored Date itself, and java.util.Date is mutable. Changing the returned object
	 * changes this record's check date as well.
	 */
	public Date getCheckdate(){
		return checkdate;
	}
    public void setCheckdate(Date checkdate){
		this.checkdate=checkdate ;
	}
	public BigDecimal getMetalqty2(){
		return metalqty2;
	}
    public void setMetalqty2(BigDecimal metalqty2){
		this.metalqty2=metalqty2 ;
	}
	public BigDecimal getMetalqty(){
		return metalqty;
	}
    public void setMetalqty(BigDecimal metalqty){
		this.metalqty=metalqty ;
	}
	public Long getPrintline(){
		return printline;
	}
    public void setPrintline(Long printline){
		this.printline=printline ;
	}
	public Long getRecheckmanid(){
		return recheckmanid;
	}
    public void setRecheckmanid(Long recheckmanid){
		this.recheckmanid=recheckmanid ;
	}
	public Employee getRecheckMan(){
		return recheckMan;
	}
    public void setRecheckMan(Employee recheckMan){
		this.recheckMan=recheckMan ;
	}
	public BigDecimal getGetgoodsqty(){
		return getgoodsqty;
	}
    public void setGetgoodsqty(BigDecimal getgoodsqty){
		this.getgoodsqty=getgoodsqty ;
	}
	public String getGoodsuseunit(){
		return goodsuseunit;
	}
    public void setGoodsuseunit(String goodsuseunit){
		this.goodsuseunit=goodsuseunit ;
	}
	public BigDecimal getUnqualifiedqty2(){
		return unqualifiedqty2;
	}
    public void setUnqualifiedqty2(BigDecimal unqualifiedqty2){
		this.unqualifiedqty2=unqualifiedqty2 ;
	}
	public BigDecimal getOtherqty2(){
		return otherqty2;
	}
    public void setOtherqty2(BigDecimal otherqty2){
		this.otherqty2=otherqty2 ;
	}
	public BigDecimal getBigwhite2(){
		return bigwhite2;
	}
    public void setBigwhite2(BigDecimal bigwhite2){
		this.bigwhite2=bigwhite2 ;
	}
	public BigDecimal getWhiteqty2(){
		return whiteqty2;
	}
    public void setWhiteqty2(BigDecimal whiteqty2){
		this.whiteqty2=whiteqty2 ;
	}
	public BigDecimal getFibreqty2(){
		return fibreqty2;
	}
    public void setFibreqty2(BigDecimal fibreqty2){
		this.fibreqty2=fibreqty2 ;
	}
	public BigDecimal getGlassqty2(){
		return glassqty2;
	}
    public void setGlassqty2(BigDecimal glassqty2){
		this.glassqty2=glassqty2 ;
	}
	public BigDecimal getGoodsqty2(){
		return goodsqty2;
	}
    public void setGoodsqty2(BigDecimal goodsqty2){
		this.goodsqty2=goodsqty2 ;
	}
	public Long getTimelimit(){
		return timelimit;
	}
    public void setTimelimit(Long timelimit){
		this.timelimit=timelimit ;
	}
	public Long getBackcolor(){
		return backcolor;
	}
    public void setBackcolor(Long backcolor){
		this.backcolor=backcolor ;
	}
	public Long getLightsource(){
		return lightsource;
	}
    public void setLightsource(Long lightsource){
		this.lightsource=lightsource ;
	}
	public Long getDealresult(){
		return dealresult;
	}
    public void setDealresult(Long dealresult){
		this.dealresult=dealresult ;
	}
	public Long getCheckresult(){
		return checkresult;
	}
    public void setCheckresult(Long checkresult){
		this.checkresult=checkresult ;
	}
	public BigDecimal getUnqualifiedqty(){
		return unqualifiedqty;
	}
    public void setUnqualifiedqty(BigDecimal unqualifiedqty){
		this.unqualifiedqty=unqualifiedqty ;
	}
	public BigDecimal getOtherqty(){
		return otherqty;
	}
    public void setOtherqty(BigDecimal otherqty){
		this.otherqty=otherqty ;
	}
	public BigDecimal getFibreqty(){
		return fibreqty;
	}
    public void setFibreqty(BigDecimal fibreqty){
		this.fibreqty=fibreqty ;
	}
	public BigDecimal getGlassqty(){
		return glassqty;
	}
    public void setGlassqty(BigDecimal glassqty){
		this.glassqty=glassqty ;
	}
	public BigDecimal getBigwhite(){
		return bigwhite;
	}
    public void setBigwhite(BigDecimal bigwhite){
		this.bigwhite=bigwhite ;
	}
	public String getMemo(){
		return memo;
	}
    public void setMemo(String memo){
		this.memo=memo ;
	}
	public String getPrintno(){
		return printno;
	}
    public void setPrintno(String printno){
		this.printno=printno ;
	}
	public Long getRefuseflag(){
		return refuseflag;
	}
    public void setRefuseflag(Long refuseflag){
		this.refuseflag=refuseflag ;
	}
	public Long getCheckconclusion(){
		return checkconclusion;
	}
    public void setCheckconclusion(Long checkconclusion){
		this.checkconclusion=checkconclusion ;
	}
	public BigDecimal getSourceid(){
		return sourceid;
	}
    public void setSourceid(BigDecimal sourceid){
		this.sourceid=sourceid ;
	}
	public Long getSourcetable(){
		return sourcetable;
	}
    public void setSourcetable(Long sourcetable){
		this.sourcetable=sourcetable ;
	}
	public Long getPosid(){
		return posid;
	}
    public void setPosid(Long posid){
		this.posid=posid ;
	}
	public Long getCheckmanid(){
		return checkmanid;
	}
    public void setCheckmanid(Long checkmanid){
		this.checkmanid=checkmanid ;
	}
	public Employee getCheckMan(){
		return checkMan;
	}
    public void setCheckMan(Employee checkMan){
		this.checkMan=checkMan ;
	}
	public Long getGoodsstatusid(){
		return goodsstatusid;
	}
    public void setGoodsstatusid(Long goodsstatusid){
		this.goodsstatusid=goodsstatusid ;
	}
	public BigDecimal getCheckrate(){
		return checkrate;
	}
    public void setCheckrate(BigDecimal checkrate){
		this.checkrate=checkrate ;
	}
	public BigDecimal getImpurityqty(){
		return impurityqty;
	}
    public void setImpurityqty(BigDecimal impurityqty){
		this.impurityqty=impurityqty ;
	}
	public BigDecimal getBigwhiteqty(){
		return bigwhiteqty;
	}
    public void setBigwhiteqty(BigDecimal bigwhiteqty){
		this.bigwhiteqty=bigwhiteqty ;
	}
	public BigDecimal getWhiteqty(){
		return whiteqty;
	}
    public void setWhiteqty(BigDecimal whiteqty){
		this.whiteqty=whiteqty ;
	}
	public Long getCertifiedflag(){
		return certifiedflag;
	}
    public void setCertifiedflag(Long certifiedflag){
		this.certifiedflag=certifiedflag ;
	}
	public Long getLotid(){
		return lotid;
	}
    public void setLotid(Long lotid){
		this.lotid=lotid ;
	}
	public LotNumber getLotNumber(){
		return lotNumber;
	}
    public void setLotNumber(LotNumber lotNumber){
		this.lotNumber=lotNumber ;
	}
	public String getGoodsunit(){
		return goodsunit;
	}
    public void setGoodsunit(String goodsunit){
		this.goodsunit=goodsunit ;
	}
	public BigDecimal getGoodsqty(){
		return goodsqty;
	}
    public void setGoodsqty(BigDecimal goodsqty){
		this.goodsqty=goodsqty ;
	}
	public Date getArrivedate(){
		return arrivedate;
	}
    public void setArrivedate(Date arrivedate){
		this.arrivedate=arrivedate ;
	}
	public Long getCompanyid(){
		return companyid;
	}
    public void setCompanyid(Long companyid){
		this.companyid=companyid ;
	}
	public Date getCredate(){
		return credate;
	}
    public void setCredate(Date credate){
		this.credate=credate ;
	}
	public Long getQucheckid(){
		return qucheckid;
	}
    public void setQucheckid(Long qucheckid){
		this.qucheckid=qucheckid ;
	}
	public Long getGoodsid(){
		return goodsid;
	}
    public void setGoodsid(Long goodsid){
		this.goodsid=goodsid ;
	}
	public Goods getGoods(){
		return goods;
	}
    /**
     * Does not touch goodsid, so the persisted key is unchanged. Set goodsid as well if the stored
     * link should follow.
     */
    public void setGoods(Goods goods){
		this.goods=goods ;
	}
	public String getCheckdocno(){
		return checkdocno;
	}
    public void setCheckdocno(String checkdocno){
		this.checkdocno=checkdocno ;
	}

    /**
     * Always returns 0, so under this ordering every pair of records compares as equal.
     */
    @Override
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Builds a new array on each call, listing bean property paths in which each dot steps into a
     * related object; for example, goods.factory.factoryname goes from goods to its factory and
     * then to factoryname. The plain key fields entryid, inputmanid, recheckmanid, checkmanid,
     * lotid and goodsid are not listed. Their values appear only as entry.entryid,
     * inputMan.employeeId, recheckMan.employeeId, checkMan.employeeId, lotNumber.lotid and
     * goods.goodsid, which all go through the transient objects.
     */
    @Override
    public String[] getAllProperties() {
        // Callers receive the paths in exactly this order, which differs from the field order:
        // entry paths come first and checkid comes last.
        String[] aProperties = new String[]{
                "entry.entryname",
                "entry.entryid",
                "orderdtlid",
                "inoutflag",
                "unqualrate",
                "unqualqty2",
                "getqty2",
                "unqualqty",
                "getqty",
                "goodsownerid",
                "inputMan.employeeId",
                "inputMan.employeeName",
                "checkdate",
                "metalqty2",
                "metalqty",
                "printline",
                "recheckMan.employeeId",
                "recheckMan.employeeName",
                "getgoodsqty",
                "goodsuseunit",
                "unqualifiedqty2",
                "otherqty2",
                "bigwhite2",
                "whiteqty2",
                "fibreqty2",
                "glassqty2",
                "goodsqty2",
                "timelimit",
                "backcolor",
                "lightsource",
                "dealresult",
                "checkresult",
                "unqualifiedqty",
                "otherqty",
                "fibreqty",
                "glassqty",
                "bigwhite",
                "memo",
                "printno",
                "refuseflag",
                "checkconclusion",
                "sourceid",
                "sourcetable",
                "posid",
                "checkMan.employeeId",
                "checkMan.employeeName",
                "goodsstatusid",
                "checkrate",
                "impurityqty",
                "bigwhiteqty",
                "whiteqty",
                "certifiedflag",
                "lotNumber.lotid",
                "lotNumber.lotno",
                "lotNumber.invaliddate",
                "lotNumber.proddate",
                "lotNumber.approvedocno",
                "goodsunit",
                "goodsqty",
                "arrivedate",
                "companyid",
                "credate",
                "qucheckid",
                "goods.goodsid",
                "goods.goodsname",
                "goods.opcode",
                "goods.currencyname",
                "goods.goodsunit",
                "goods.goodstype",
                "goods.prodarea",
                "goods.factory.factoryname",
                "checkdocno",
                "checkid"};
        return aProperties;
    }

    /**
     * Returns null rather than any text, so this entity provides no description.
     */
    @Override
    public String getDescription() {
        return null;
    } 



}
