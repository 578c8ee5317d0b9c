/*
 * Maps one detail row of table bms_st_era_dtl, tied to a ProxiesInOrder header through the eraid
 * column. Goods, packaging detail, goods status, batch, lot, position and two employee links each
 * appear twice. Each appears once as a @Transient object that JPA ignores and once as a persisted
 * Long key column declared near the end of the class. The header's @OneToMany names this class's
 * proxiesInOrder field as its owner, and ProxiesInOrder.distributeChild deep-clones and gathers
 * these rows into its list. getAllProperties exposes the plain columns, nested paths through the
 * transient objects, and thiscanoutqty, which has no column.
 */
package com.meldavan.scm.st.order.proxiesinorder.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.util.Date;

import javax.persistence.CascadeType;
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
@Table(name="bms_st_era_dtl")
public class ProxiesInOrderDtl extends EOTEntity {
	
	private static final long serialVersionUID = 1L;
	
    /**
     * Key drawn from sequence bms_st_era_dtl_seq, separate from the header's sequence.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_st_era_dtl_seq")
	@SequenceGenerator(name = "bms_st_era_dtl_seq", sequenceName = "bms_st_era_dtl_seq")
	private Long eradtlid;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="goodsid")
	private Goods goods;
	/**
	 * The quantity fields are BigDecimal, so they keep an exact decimal scale with no binary
	 * floating-point rounding.
	 */
	@Column(name="GOODSQTY")
	private java.math.BigDecimal goodsqty;
	@Column(name="GOODSUSEUNIT")
	private String goodsuseunit;
	@Column(name="GOODSUSEQTY")
	private java.math.BigDecimal goodsuseqty;
	@Column(name="PRINTNO")
	private String printno;
	@Column(name="PRINTLINE")
	private Long printline;
	@Column(name="PRINGFLAG")
	private Long pringflag;
	/**
	 * Joins on Employee's employeeId, like the header's inputMan. Only printmanid is persisted.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="printmanid" ,referencedColumnName="employeeId")
	private Employee printMan;
	@Column(name="PRINTDATE")
	private Date printdate;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="goodsdtlid")
	private GoodsDetail goodsDetail;
	@Column(name="ERAREASON")
	private Long erareason;
	@Column(name="ERAOUTWAY")
	private Long eraoutway;
	@Column(name="TOTALERAOUTQTY")
	private java.math.BigDecimal totaleraoutqty;
	/**
	 * Has no column, so it holds only what a caller sets and is empty again after a reload, though
	 * getAllProperties lists it.
	 */
	@Transient
	private java.math.BigDecimal thiscanoutqty;
	@Column(name="FINISHFLAG")
	private Long finishflag;
	@Column(name="DTLMEMO")
	private String dtlmemo;
	@Column(name="ERADTLINID")
	private Long eradtlinid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="goodsstatusid")
	private GoodsStatus goodsStatus;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="batchid")
	private BatchNumber batchNumber;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="lotid")
	private LotNumber lotNumber;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="posid")
	private StPos stPos;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="supplyerid" ,referencedColumnName="employeeId")
	private Employee supplyerMan;
	@Column(name="SENDFLAG")
	private Long sendflag;
	@Column(name="WMSSTATUS")
	private Long wmsstatus;
	@Column(name="RECST")
	private Long recst;
	@Column(name="RECSTDATE")
	private Date recstdate;
	
	public Long getEradtlid() {
		return eradtlid;
	}
	public void setEradtlid(Long eradtlid) {
		this.eradtlid = eradtlid;
	}

	public ProxiesInOrderDtl(){
	}
	
	/**
	 * The argument is ignored. Only the entity status is set, to EOTSTATUS_NULL.
	 */
	public ProxiesInOrderDtl(EOTDefObj eotDefObj){
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	@Deprecated
	public Goods getGoods() {
		return goods;
	}
	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}
	public java.math.BigDecimal getGoodsqty() {
		return goodsqty;
	}
	public void setGoodsqty(java.math.BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}
	public String getGoodsuseunit() {
		return goodsuseunit;
	}
	public void setGoodsuseunit(String goodsuseunit) {
		this.goodsuseunit = goodsuseunit;
	}
	public java.math.BigDecimal getGoodsuseqty() {
		return goodsuseqty;
	}
	public void setGoodsuseqty(java.math.BigDecimal goodsuseqty) {
		this.goodsuseqty = goodsuseqty;
	}
	public String getPrintno() {
		return printno;
	}
	public void setPrintno(String printno) {
		this.printno = printno;
	}
	public Long getPrintline() {
		return printline;
	}
	public void setPrintline(Long printline) {
		this.printline = printline;
	}
	public Long getPringflag() {
		return pringflag;
	}
	public void setPringflag(Long pringflag) {
		this.pringflag = pringflag;
	}
	@Deprecated
	public Employee getPrintMan() {
		return printMan;
	}
	@Deprecated
	public void setPrintMan(Employee printMan) {
		this.printMan = printMan;
	}
	public Date getPrintdate() {
		return printdate;
	}
	public void setPrintdate(Date printdate) {
		this.printdate = printdate;
	}
	@Deprecated
	public GoodsDetail getGoodsDetail() {
		return goodsDetail;
	}
	@Deprecated
	public void setGoodsDetail(GoodsDetail goodsDetail) {
		this.goodsDetail = goodsDetail;
	}
	public Long getErareason() {
		return erareason;
	}
	public void setErareason(Long erareason) {
		this.erareason = erareason;
	}
	public Long getEraoutway() {
		return eraoutway;
	}
	public void setEraoutway(Long eraoutway) {
		this.eraoutway = eraoutway;
	}
	public java.math.BigDecimal getTotaleraoutqty() {
		return totaleraoutqty;
	}
	public void setTotaleraoutqty(java.math.BigDecimal totaleraoutqty) {
		this.totaleraoutqty = totaleraoutqty;
	}
	public Long getFinishflag() {
		return finishflag;
	}
	public void setFinishflag(Long finishflag) {
		this.finishflag = finishflag;
	}
	public String getDtlmemo() {
		return dtlmemo;
	}
	public void setDtlmemo(String dtlmemo) {
		this.dtlmemo = dtlmemo;
	}
	public Long getEradtlinid() {
		return eradtlinid;
	}
	public void setEradtlinid(Long eradtlinid) {
		this.eradtlinid = eradtlinid;
	}
	@Deprecated
	public GoodsStatus getGoodsStatus() {
		return goodsStatus;
	}
	@Deprecated
	public void setGoodsStatus(GoodsStatus goodsStatus) {
		this.goodsStatus = goodsStatus;
	}
	@Deprecated
	public BatchNumber getBatchNumber() {
		return batchNumber;
	}
	@Deprecated
	public void setBatchNumber(BatchNumber batchNumber) {
		this.batchNumber = batchNumber;
	}
	@Deprecated
	public LotNumber getLotNumber() {
		return lotNumber;
	}
	@Deprecated
	public void setLotNumber(LotNumber lotNumber) {
		this.lotNumber = lotNumber;
	}
	@Deprecated
	public StPos getStPos() {
		return stPos;
	}
	@Deprecated
	public void setStPos(StPos stPos) {
		this.stPos = stPos;
	}
	@Deprecated
	public Employee getSupplyerMan() {
		return supplyerMan;
	}
	@Deprecated
	public void setSupplyerMan(Employee supplyerMan) {
		this.supplyerMan = supplyerMan;
	}
	public Long getSendflag() {
		return sendflag;
	}
	public void setSendflag(Long sendflag) {
		this.sendflag = sendflag;
	}
	public Long getWmsstatus() {
		return wmsstatus;
	}
	public void setWmsstatus(Long wmsstatus) {
		this.wmsstatus = wmsstatus;
	}
	public Long getRecst() {
		return recst;
	}
	public void setRecst(Long recst) {
		this.recst = recst;
	}
	public Date getRecstdate() {
		return recstdate;
	}
	public void setRecstdate(Date recstdate) {
		this.recstdate = recstdate;
	}
    /**
     * Initialised to a new, empty header, so getProxiesInOrder returns a non-null object until a
     * caller replaces it. That header's eraid is null, so the proxiesInOrder.eraid path reads null
     * until a real header is set.
     */
    @Transient 
    @ManyToOne(cascade =CascadeType.REFRESH, optional=false)
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="eraid",referencedColumnName="eraid")
    private ProxiesInOrder proxiesInOrder = new ProxiesInOrder();
    
    
    /**
     * Persisted key columns for the transient objects above. The setters for those objects do not
     * touch these ids, so callers set both.
     */
    @Column
	private Long goodsid;
    @Column
	private Long printmanid;
    @Column
	private Long goodsdtlid;
    @Column
	private Long goodsstatusid;
    @Column
	private Long batchid;
    @Column
	private Long lotid;
    @Column
	private Long posid;
    @Column
	private Long supplyerid;
    /**
     * Persisted header key. setProxiesInOrder does not update it, so a row moved to another header
     * needs both set.
     */
    @Column
	private Long eraid;
    
    @Deprecated
	public ProxiesInOrder getProxiesInOrder(){
		return this.proxiesInOrder;
	}
    @Deprecated
	public void setProxiesInOrder(ProxiesInOrder proxiesInOrder){
		this.proxiesInOrder = proxiesInOrder;
	}
@SuppressWarnings("unchecked")
	public int compareTo(Object o){
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[]{"eotstatus","proxiesInOrder.eraid","goods.goodsid","goods.goodsname","goods.opcode","goods.currencyname","goods.goodsunit","goods.goodstype","goods.prodarea","goods.factory.factoryname","goods.factory.factoryopcode","goods.factory.factoryid","goodsqty","goodsuseunit","goodsuseqty","printno","printline","pringflag","printMan.employeeId","printMan.employeeName","printdate","goodsDetail.goodsdtlid","goodsDetail.packname","goodsDetail.packsize","erareason","eraoutway","totaleraoutqty","thiscanoutqty","finishflag","dtlmemo","eradtlinid","goodsStatus.goodsstatusid","goodsStatus.goodsstatus","goodsStatus.qualitystatus","batchNumber.batchid","batchNumber.batchno","lotNumber.lotid","lotNumber.lotno","lotNumber.invaliddate","lotNumber.proddate","lotNumber.approvedocno","stPos.posid","stPos.posno","supplyerMan.employeeId","supplyerMan.employeeName","sendflag","wmsstatus","recst","recstdate","eradtlid"};
	}

	/**
	 * Returns null; no description is built for detail rows.
	 */
	public String getDescription() {
		return null;
	}
	
	public void setGoodsid(Long goodsid){
		this.goodsid=goodsid;
	}
	
	public Long getGoodsid(){
		return this.goodsid;
	}
	
	public void setPrintmanid(Long printmanid){
		this.printmanid=printmanid;
	}
	
	public Long getPrintmanid(){
		return this.printmanid;
	}
	
	public void setGoodsdtlid(Long goodsdtlid){
		this.goodsdtlid=goodsdtlid;
	}
	
	public Long getGoodsdtlid(){
		return this.goodsdtlid;
	}
	
	public void setGoodsstatusid(Long goodsstatusid){
		this.goodsstatusid=goodsstatusid;
	}
	
	public Long getGoodsstatusid(){
		return this.goodsstatusid;
	}
	
	public void setBatchid(Long batchid){
		this.batchid=batchid;
	}
	
	public Long getBatchid(){
		return this.batchid;
	}
	
	public void setLotid(Long lotid){
		this.lotid=lotid;
	}
	
	public Long getLotid(){
		return this.lotid;
	}
	
	public void setPosid(Long posid){
		this.posid=posid;
	}
	
	public Long getPosid(){
		return this.posid;
	}
	
	public void setSupplyerid(Long supplyerid){
		this.supplyerid=supplyerid;
	}
	
	public Long getSupplyerid(){
		return this.supplyerid;
	}
	
	public void setEraid(Long eraid){
		this.eraid=eraid;
	}
	
	public Long getEraid(){
		return this.eraid;
	}
	public java.math.BigDecimal getThiscanoutqty() {
		return thiscanoutqty;
	}
	
	public void setThiscanoutqty(java.math.BigDecimal thiscanoutqty) {
		this.thiscanoutqty = thiscanoutqty;
	}
}
