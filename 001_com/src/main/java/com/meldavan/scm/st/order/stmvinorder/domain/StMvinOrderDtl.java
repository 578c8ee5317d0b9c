/*
 * Stores one detail line of the order identified by moveid in table bms_mv_dtl: a
 * sequence-generated key, flag and status columns, print number and line, quantities, costing
 * amounts, and the Long ids of the linked goods, pack detail, batch, lot, position, goods status,
 * invalidating employee and parent order. Each of those ids also has a matching association
 * object, but the objects are transient, so only the ids are stored, and the objects' accessors
 * are deprecated. No setter copies an id into its object or back, so the two can drift apart.
 * getAllProperties lists property paths, many of them reaching into the association objects.
 */
package com.meldavan.scm.st.order.stmvinorder.domain;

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
@Table(name = "bms_mv_dtl")
public class StMvinOrderDtl extends EOTEntity {
	private static final long serialVersionUID = 1L;
    /**
     * The key is null on a new line and is filled in by the provider from the bms_mv_dtl_seq
     * sequence when the line is first persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_mv_dtl_seq")
    @SequenceGenerator(name = "bms_mv_dtl_seq", sequenceName = "bms_mv_dtl_seq")
	private Long movedtlid;
	public Long getMovedtlid() {
        return movedtlid;
    }
    public void setMovedtlid(Long id) {
        movedtlid = id;
    }
	/**
	 * The flag and status columns are plain Long values; nothing in this class checks their range,
	 * and a null value leaves the column null.
	 */
	@Column(name = "STIFLAG")
	private Long stiflag;

	@Column(name = "STOFLAG")
	private Long stoflag;

	@Column(name = "DTLMEMO")
	private String dtlmemo;

	@Column(name = "SKCERTID")
	private Long skcertid;

	@Column(name = "INVALIDFLAG")
	private Long invalidflag;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "invalidmanid", referencedColumnName = "employeeId")
	private Employee invalidMan;

	@Column(name = "INVALIDTIME")
	private Date invalidtime;

	@Column(name = "USESTATUS")
	private Long usestatus;

	@Column(name = "PLACESUPPLYDTLSTID")
	private Long placesupplydtlstid;

	@Column(name = "CMDID")
	private Long cmdid;

	@Column(name = "CMDMATID")
	private Long cmdmatid;

	@Column(name = "SENDFLAG")
	private Long sendflag;

	@Column(name = "WMSSTATUS")
	private Long wmsstatus;

	@Column(name = "PRINTNO")
	private String printno;
	
	@Column(name = "PRINTLINE")
	private Long printline;
	

	/**
	 * These association objects follow the same pattern as invalidMan: each is transient, and the
	 * stored value is the matching Long field further down (goodsid, goodsdtlid, batchid, lotid,
	 * posid, goodsstatusid).
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsdtlid")
	private GoodsDetail goodsDetail;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "batchid")
	private BatchNumber batchNumber;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "lotid")
	private LotNumber lotNumber;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "posid")
	private StPos stPos;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsstatusid")
	private GoodsStatus goodsStatus;
	
	/**
	 * Quantities and costing amounts are stored exactly as given; no method here derives one from
	 * another, so keeping goodsqty, goodsuseqty, usepacksize, costingprice and costingmoney
	 * consistent is up to callers.
	 */
	@Column(name = "GOODSQTY")   
	private BigDecimal goodsqty;
	
	@Column(name = "GOODSUSEUNIT")   
	private String goodsuseunit;
	
	@Column(name = "USEPACKSIZE")   
	private BigDecimal usepacksize;
	
	@Column(name = "GOODSUSEQTY")   
	private BigDecimal goodsuseqty;
	
	@Column(name = "COSTINGPRICE")   
	private BigDecimal costingprice;
	
	@Column(name = "COSTINGMONEY")   
	private BigDecimal costingmoney;
	
	@Column(name = "COSTCALCFLAG")   
	private Long costcalcflag;
	
    public BigDecimal getUsepacksize() {
		return usepacksize;
	}
	public void setUsepacksize(BigDecimal usepacksize) {
		this.usepacksize = usepacksize;
	}
	/**
	 * The provider needs this no-argument constructor to build the lines it loads; eotstatus keeps
	 * whatever default the base class gives it.
	 */
	public StMvinOrderDtl() {
    }
    
    /**
     * The argument is never read; the only effect is setting eotstatus to EOTSTATUS_NULL, which
     * the no-argument constructor does not do.
     */
    public StMvinOrderDtl(EOTDefObj eotDefObj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }
	
	
	/**
	 * Starts as an empty StMvinOrder, so getStMvinOrder returns an object rather than null unless
	 * null is set explicitly; like the other associations it is transient, and the stored parent
	 * key is moveid.
	 */
	@Transient
	@ManyToOne(optional = false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "moveid", referencedColumnName = "moveid")
	private StMvinOrder stMvinOrder = new StMvinOrder();
	
	@Column
	private Long invalidmanid;
	
	@Column
	private Long goodsid;
	
	@Column
	private Long goodsdtlid;
	
	@Column
	private Long batchid;
	
	@Column
	private Long lotid;
	
	@Column
	private Long posid;
	
	@Column
	private Long goodsstatusid;
	
	@Column
	private Long moveid;
	
	@Deprecated
	public StMvinOrder getStMvinOrder() { 
		return stMvinOrder;
	}

	@Deprecated
	public void setStMvinOrder(StMvinOrder stMvinOrder) { 
		this.stMvinOrder = stMvinOrder;
	}

	/**
	* Detail lines are not ordered; every comparison yields 0.
	* @param o object to compare
	* @return always 0
	*/
	public int compareTo(Object o) { 
		// A stable sort using this method leaves lines in their input order.
		return 0;
	}

	/**
	* Provides the property paths of the entity.
	* @return An array of String indicating the names of the attributes of the entity.
	*/
	@Override
	public String[] getAllProperties(){ 
		// A new array is built on each call, so a caller may change it without affecting others.
		// Nested entries such as goods.goodsname and stMvinOrder.moveid go through the transient
		// association objects. The plain id fields (goodsid, moveid and the rest),
		// placesupplydtlstid, cmdid and cmdmatid are not listed, and eotstatus comes from the base
		// class.
		String[] arr={"movedtlid","stiflag","stoflag","dtlmemo","skcertid","invalidflag","invalidMan.employeeId","invalidMan.employeeName",
				"invalidtime","usestatus","sendflag","wmsstatus","stMvinOrder.moveid","printno","printline",
				"goods.goodsid","goods.goodsname","goods.opcode","goods.currencyname","goods.goodsunit","goods.goodstype","goods.prodarea",
				"goods.factory.factoryname","goods.factory.factoryid",
				"goodsDetail.goodsdtlid","goodsDetail.packname","goodsDetail.packsize","batchNumber.batchid","batchNumber.batchno",
				"lotNumber.lotid","lotNumber.lotno","lotNumber.invaliddate","lotNumber.proddate","lotNumber.approvedocno","lotNumber.checkno","lotNumber.killlotno",
				"lotNumber.killdate","lotNumber.registdocno",
				"stPos.posid","stPos.posno","goodsStatus.goodsstatusid","goodsStatus.goodsstatus","goodsStatus.qualitystatus",
				"goodsqty","goodsuseunit","goodsuseqty","costingprice","costingmoney","costcalcflag","eotstatus","usepacksize"};
		return arr;
	}

	public Long getStiflag() { 
		return stiflag;
	}

	public void setStiflag(Long stiflag) { 
		this.stiflag = stiflag;
	}

	public Long getStoflag() { 
		return stoflag;
	}

	public void setStoflag(Long stoflag) { 
		this.stoflag = stoflag;
	}

	public String getDtlmemo() { 
		return dtlmemo;
	}

	public void setDtlmemo(String dtlmemo) { 
		this.dtlmemo = dtlmemo;
	}

	public Long getSkcertid() { 
		return skcertid;
	}

	public void setSkcertid(Long skcertid) { 
		this.skcertid = skcertid;
	}

	public Long getInvalidflag() { 
		return invalidflag;
	}

	public void setInvalidflag(Long invalidflag) { 
		this.invalidflag = invalidflag;
	}

	@Deprecated
	public Employee getInvalidMan() { 
		return invalidMan;
	}

	@Deprecated
	public void setInvalidMan(Employee invalidMan) { 
		this.invalidMan = invalidMan;
	}

	public Date getInvalidtime() { 
		return invalidtime;
	}

	public void setInvalidtime(Date invalidtime) { 
		this.invalidtime = invalidtime;
	}

	public Long getUsestatus() { 
		return usestatus;
	}

	@Override
	public void setUsestatus(Long usestatus) { 
		this.usestatus = usestatus;
	}

	public Long getPlacesupplydtlstid() { 
		return placesupplydtlstid;
	}

	public void setPlacesupplydtlstid(Long placesupplydtlstid) { 
		this.placesupplydtlstid = placesupplydtlstid;
	}

	public Long getCmdid() { 
		return cmdid;
	}

	public void setCmdid(Long cmdid) { 
		this.cmdid = cmdid;
	}

	public Long getCmdmatid() { 
		return cmdmatid;
	}

	public void setCmdmatid(Long cmdmatid) { 
		this.cmdmatid = cmdmatid;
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

	/**
	 * Replacing an association object here leaves the matching id field, such as goodsid,
	 * unchanged, and the reverse is also true; only the id reaches the database.
	 */
	@Deprecated
	public Goods getGoods() { 
		return goods;
	}

	@Deprecated
	public void setGoods(Goods goods) { 
		this.goods = goods;
	}

	@Deprecated
	public GoodsDetail getGoodsDetail() { 
		return goodsDetail;
	}

	@Deprecated
	public void setGoodsDetail(GoodsDetail goodsDetail) { 
		this.goodsDetail = goodsDetail;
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
	public GoodsStatus getGoodsStatus() { 
		return goodsStatus;
	}

	@Deprecated
	public void setGoodsStatus(GoodsStatus goodsStatus) { 
		this.goodsStatus = goodsStatus;
	}
	
	public BigDecimal getGoodsqty() {
		return goodsqty;
	}
	
	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}
	
	public String getGoodsuseunit() {
		return goodsuseunit;
	}
	
	public void setGoodsuseunit(String goodsuseunit) {
		this.goodsuseunit = goodsuseunit;
	}
	
	public BigDecimal getGoodsuseqty() {
		return goodsuseqty;
	}
	
	public void setGoodsuseqty(BigDecimal goodsuseqty) {
		this.goodsuseqty = goodsuseqty;
	}
	
	public BigDecimal getCostingprice() {
		return costingprice;
	}
	
	public void setCostingprice(BigDecimal costingprice) {
		this.costingprice = costingprice;
	}
	
	public BigDecimal getCostingmoney() {
		return costingmoney;
	}
	
	public void setCostingmoney(BigDecimal costingmoney) {
		this.costingmoney = costingmoney;
	}
	
	public Long getCostcalcflag() {
		return costcalcflag;
	}
	
	public void setCostcalcflag(Long costcalcflag) {
		this.costcalcflag = costcalcflag;
	}
	

	/**
	* Provides a description of the object; this entity has none.
	* @return always null
	*/
	public String getDescription(){ 
		return null;
	}
	
	public void setInvalidmanid(Long invalidmanid) {
		this.invalidmanid = invalidmanid;
	}
	public Long getInvalidmanid() {
		return this.invalidmanid;
	}
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
	public Long getGoodsid() {
		return this.goodsid;
	}
	public void setGoodsdtlid(Long goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}
	public Long getGoodsdtlid() {
		return this.goodsdtlid;
	}
	public void setBatchid(Long batchid) {
		this.batchid = batchid;
	}
	public Long getBatchid() {
		return this.batchid;
	}
	public void setLotid(Long lotid) {
		this.lotid = lotid;
	}
	public Long getLotid() {
		return this.lotid;
	}
	public void setPosid(Long posid) {
		this.posid = posid;
	}
	public Long getPosid() {
		return this.posid;
	}
	public void setGoodsstatusid(Long goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}
	public Long getGoodsstatusid() {
		return this.goodsstatusid;
	}
	/**
	 * Sets the persisted parent key only; stMvinOrder.moveid, the path getAllProperties reports,
	 * is not updated by this call.
	 */
	public void setMoveid(Long moveid) {
		this.moveid = moveid;
	}
	public Long getMoveid() {
		return this.moveid;
	}
}
