/*
 * Holds one detail line of a move order, stored in table bms_mv_dtl, with goods, pack, batch, lot,
 * location and status ids, quantities, costing and wholesale figures, and the void, print, send
 * and WMS flags. Each related record appears twice: once as a scalar id column such as goodsid,
 * and once as an object field such as goods whose @JoinColumn names that same column. The object
 * fields are all @Transient, so JPA persists only the ids, and the objects are filled and read
 * through their accessors. getAllProperties overrides the EOTEntity method with the flat and
 * dotted property paths this detail exposes.
 */
package com.meldavan.scm.st.order.stmvoutorder.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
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

/**
 * 移动单明细
 */
@Entity
@Table(name="bms_mv_dtl")
public class StMvoutOrderDtl extends EOTEntity {
	
	/**
	 * Fixed explicitly, so Java serialization uses this value instead of deriving a version from
	 * the class shape, and instances stay readable after fields change.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Primary key taken from the database sequence bms_mv_dtl_seq through the named generator;
	 * GenerationType.AUTO lets the provider choose, and the generator name ties it to that
	 * sequence. Nothing in this class assigns it except setMovedtlid.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_mv_dtl_seq")
	@SequenceGenerator(name = "bms_mv_dtl_seq", sequenceName = "bms_mv_dtl_seq")
	private Long movedtlid ;

	public Long getMovedtlid() {
		return movedtlid;
	}

	public void setMovedtlid(Long movedtlid) {
		this.movedtlid = movedtlid;
	}
	
	public StMvoutOrderDtl() {
		
	}

	/**
	 * The vo argument is ignored; this constructor only marks the new detail with
	 * EOTConstant.EOTSTATUS_NULL. The no-argument constructor leaves eotstatus at whatever
	 * EOTEntity starts it with.
	 */
	public StMvoutOrderDtl(EOTDefObj vo) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * 入库标志
	 */
	@Column(name="STIFLAG")
	private Long stiflag ;
	/**
	 * Accessors for the USEPACKSIZE pack size sit here, ahead of the field declaration further
	 * down the class.
	 */
	public BigDecimal getUsepacksize() {
		return usepacksize;
	}

	public void setUsepacksize(BigDecimal usepacksize) {
		this.usepacksize = usepacksize;
	}

	/**
	 * 移动单 
	 */
	@Transient
	@ManyToOne(optional = false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "moveid", referencedColumnName="moveid")
	private StMvoutOrder stMvoutOrder = new StMvoutOrder();
	
	/**
	 * 出库标志
	 */
	@Column(name="STOFLAG")
	private Long stoflag ;
	
	/**
	 * 供应商标识
	 */
	@Column(name = "supplyid")
	private Long supplyid;
	
	/**
	 * 经销商标识
	 */
	@Column(name = "agentid")
	private Long agentid;
	
	/**
	 * 采购员标识
	 */
	@Column(name = "BUYERID")
	private Long buyerid;
	
	/**
	 * 承办部门标识
	 */
	@Column(name = "undertakedeptid")
	private Long undertakedeptid;
	
	/**
	 * 供应商
	 */
	@JoinColumn(name = "supplyid")
	@ManyToOne(optional=false)
	@Fetch(FetchMode.JOIN)
	@Transient
	private Supplyer supplyer;
	
	/**经销商
	 * 
	 */
	@Transient
	@ManyToOne
	@JoinColumn(name="AGENTID")
	@Fetch(FetchMode.JOIN)
	private Agent agent;
	
	/**批发价
	 * 
	 */
	@Column
	private BigDecimal spotcheckprice ;
	
	/** 批发金额
	 * 
	 */
	@Column
	private BigDecimal spotcheckmoney ;
	

	/**
	 * 明细备注
	 */
	@Column(name="DTLMEMO")
	private String dtlmemo ;
	
	/**
	 * 检疫证标识
	 */
	@Column(name="SKCERTID")
	private Long skcertid ;
	
	/**
	 * 作废标志
	 * <p>0、未作废	1、作废</p>
	 */
	@Column(name="INVALIDFLAG")
	private Long invalidflag ;
	
	/**
	 * 作废人
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="invalidmanid", referencedColumnName="employeeId")
	private Employee invalidMan ;
	
	/**
	 * 作废时间
	 */
	@Column(name="INVALIDTIME")
	private Date invalidtime ;
	
	
	/**
	 * 采购员
	 * 
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="BUYERID", referencedColumnName="employeeId")
	private Employee buyer;
	
	/**
	 * 承办部门
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="undertakedeptid", referencedColumnName="deptId")
	private Dept dept;
	
	
	/**
	 * 使用标志
	 */
	@Column(name="USESTATUS")
	private Long usestatus ;
	
	/**
	 * 调拨申请明细标识
	 */
	@Column(name="PLACESUPPLYDTLSTID")
	private Long placesupplydtlstid ;
	
	/**
	 * 订单编号
	 */
	@Column(name="CMDID")
	private Long cmdid ;
	
	/**
	 * 订单明细标识
	 */
	@Column(name="CMDMATID")
	private Long cmdmatid ;
	
	/**
	 * 是否上传标志
	 */
	@Column(name="SENDFLAG")
	private Long sendflag ;
	
	/**
	 * WMS状态
	 */
	@Column(name="WMSSTATUS")
	private Long wmsstatus ;
	
	/**
	 * 印刷编号
	 */
	@Column(name="PRINTNO")
	private String printno ;
	
	/**
	 * 打印标志
	 * <p>0初始化，1已打印，2已确认不打印</p>
	 */
	@Column(name="PRINTLINE")
	private Long printline ;
	
	
	/**
	 * 商品
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="goodsid")
	private Goods goods ;
	
	/**
	 * 包装
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="goodsdtlid")
	private GoodsDetail goodsDetail ;
	
	/**
	 * 批号
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="batchid")
	private BatchNumber batchNumber ;
	
	/**
	 * 批号
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="lotid")
	private LotNumber lotNumber ;
	
	/**
	 * 货位
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="posid")
	private StPos stPos ;
	
	/**
	 * 单据货品明细类型
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="goodsstatusid")
	private GoodsStatus goodsStatus ;
	
	/**
	 * 货品数量
	 */
	@Column(name="GOODSQTY")
	private BigDecimal goodsqty ;
	
	/**
	 * 货品使用单位
	 */
	@Column(name="GOODSUSEUNIT")
	private String goodsuseunit ;
	
	/**
	 * 包装量
	 */
	@Column(name="USEPACKSIZE")
	private BigDecimal usepacksize ;
	
	/**
	 * 货品使用数量
	 */
	@Column(name="GOODSUSEQTY")
	private BigDecimal goodsuseqty ;
	/**
	 * 核算价
	 */
	@Column(name="COSTINGPRICE")
	private BigDecimal costingprice ;
	
	/**
	 * 核算金额
	 */
	@Column(name="COSTINGMONEY")
	private BigDecimal costingmoney ;
	
	/**
	 * 核算标志
	 * <p>0未核算    1核算成功	2核算失败</p>
	 */
	@Column(name="COSTCALCFLAG")
	private Long costcalcflag ;
	
	

	
	@Deprecated
	public Employee getInvalidMan() {
		return invalidMan;
	}

	@Deprecated
	public void setInvalidMan(Employee invalidMan) {
		this.invalidMan = invalidMan;
	}
	
	/**
	 * Starts as a fresh StMvoutOrder, so this returns non-null unless setStMvoutOrder was given
	 * null. The link to the parent order is persisted only through the moveid column.
	 */
	@Deprecated
	public StMvoutOrder getStMvoutOrder() {
		return stMvoutOrder;
	}
	
	@Deprecated
	public void setStMvoutOrder(StMvoutOrder stMvoutOrder) {
		this.stMvoutOrder = stMvoutOrder;
	}

	public Long getSupplyid() {
		return supplyid;
	}

	public void setSupplyid(Long supplyid) {
		this.supplyid = supplyid;
	}

	public Long getAgentid() {
		return agentid;
	}

	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}

	public Long getBuyerid() {
		return buyerid;
	}

	public void setBuyerid(Long buyerid) {
		this.buyerid = buyerid;
	}

	public Long getUndertakedeptid() {
		return undertakedeptid;
	}

	public void setUndertakedeptid(Long undertakedeptid) {
		this.undertakedeptid = undertakedeptid;
	}

	public Supplyer getSupplyer() {
		return supplyer;
	}

	public void setSupplyer(Supplyer supplyer) {
		this.supplyer = supplyer;
	}

	/**
	 * Unlike supplyer, the agent association is not marked optional=false; its join column AGENTID
	 * is the same column the agentid field maps.
	 */
	public Agent getAgent() {
		return agent;
	}

	public void setAgent(Agent agent) {
		this.agent = agent;
	}

	public BigDecimal getSpotcheckprice() {
		return spotcheckprice;
	}

	public void setSpotcheckprice(BigDecimal spotcheckprice) {
		this.spotcheckprice = spotcheckprice;
	}

	public BigDecimal getSpotcheckmoney() {
		return spotcheckmoney;
	}

	public void setSpotcheckmoney(BigDecimal spotcheckmoney) {
		this.spotcheckmoney = spotcheckmoney;
	}

	public Employee getBuyer() {
		return buyer;
	}

	public void setBuyer(Employee buyer) {
		this.buyer = buyer;
	}

	public Dept getDept() {
		return dept;
	}

	public void setDept(Dept dept) {
		this.dept = dept;
	}
	/**
	 * 提交申请状态按钮
	 */
	
	@Column
	private Long reservestatus;
	
	public Long getReservestatus() {
		return reservestatus;
	}

	public void setReservestatus(Long reservestatus) {
		this.reservestatus = reservestatus;
	}


	/**
	 * With no name given, this maps to a column named reservedtlid, and reservestatus likewise
	 * maps to reservestatus.
	 */
	@Column
	private Long reservedtlid;
	
	public Long getReservedtlid() {
		return reservedtlid;
	}

	public void setReservedtlid(Long reservedtlid) {
		this.reservedtlid = reservedtlid;
	}

	/**
	 * Always returns 0, so any ordering built on this method treats every pair of details as
	 * equal.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}
	@Override
	public String[] getAllProperties() {
		return new String[]{
			"movedtlid",
			"stiflag" , 
			"stoflag" ,
			"dtlmemo" ,
			"skcertid" ,
			"invalidflag" ,
			"invalidMan.employeeId" ,
			"invalidMan.employeeName" ,
			"invalidtime" ,
			"usestatus" ,
			"sendflag" ,
			"wmsstatus" ,
			"stMvoutOrder.moveid" ,
			"printno" ,
			"printline" ,
			"goods.goodsid" ,
			"goods.goodsname" ,
			"goods.opcode" ,
			"goods.currencyname" ,
			"goods.goodsunit" ,
			"goods.goodstype" ,
			"goods.prodarea" ,
			"goods.factory.factoryname" ,
			"goods.factory.factoryid" ,
			"goodsDetail.goodsdtlid" ,
			"goodsDetail.packname" ,
			"goodsDetail.packsize" ,
			"batchNumber.batchid" ,
			"batchNumber.batchno" ,
			"lotNumber.lotid" ,
			"lotNumber.lotno" ,
			"lotNumber.invaliddate" ,
			"lotNumber.proddate" ,
			"lotNumber.approvedocno" ,
			"lotNumber.checkno" ,
			"lotNumber.killlotno" ,
			"lotNumber.killdate" ,
			"lotNumber.registdocno" ,
			"stPos.posid" ,
			"stPos.posno" ,
			"goodsStatus.goodsstatusid" ,
			"goodsStatus.goodsstatus" ,
			"goodsStatus.qualitystatus" ,
			"goodsqty" ,
			"goodsuseunit" ,
			"goodsuseqty" ,
			"costingprice" ,
			"costingmoney" ,
			"costcalcflag",
			"eotstatus",
			"usepacksize" , 
			"spotcheckprice" , 
			"spotcheckmoney" , 
			"buyer.employeeId" , 
			"buyer.employeeName" , 
			"buyer.opcode" , 
			"dept.opcode" , 
			"dept.deptId" , 
			"dept.deptName" , 
			"reservestatus" ,
			"reservedtlid" ,
			"supplyer.supplyid" , 
			"supplyer.supplyname" , 
			"supplyer.supplyopcode" , 
			"agent.agentid" ,
			"agent.agentname" ,
			"agent.agentopcode"};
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
	 * Returns null, so this detail offers no description text.
	 */
	public String getDescription() {
		return null;
	}


	/**
	 *作废人标识
	 */
	@Column
	private Long invalidmanid ;
	
	/**
	 * invalidmanid is the column named by the invalidMan join, so this value is what records who
	 * voided the line.
	 */
	public void setInvalidmanid(Long invalidmanid){
		this.invalidmanid = invalidmanid;
	}
	
	public Long getInvalidmanid(){
		return invalidmanid;
	}
	
	/**
	 *	商品标识
	 */
	@Column
	private Long goodsid ;
	
	/**
	 * goodsid is the stored goods reference. Setting it does not touch the goods object, and
	 * setGoods does not touch it either.
	 */
	public void setGoodsid(Long goodsid){
		this.goodsid = goodsid;
	}
	
	public Long getGoodsid(){
		return goodsid;
	}
	
	/**
	 *	包装标识
	 */
	@Column
	private Long goodsdtlid ;
	
	public void setGoodsdtlid(Long goodsdtlid){
		this.goodsdtlid = goodsdtlid;
	}
	
	public Long getGoodsdtlid(){
		return goodsdtlid;
	}
	
	/**
	 *	批号标识
	 */
	@Column
	private Long batchid ;
	
	/**
	 * batchid and lotid are separate columns: batchNumber joins on batchid and lotNumber joins on
	 * lotid.
	 */
	public void setBatchid(Long batchid){
		this.batchid = batchid;
	}
	
	public Long getBatchid(){
		return batchid;
	}
	
	/**
	 *	序列号标识
	 */
	@Column
	private Long lotid ;
	
	public void setLotid(Long lotid){
		this.lotid = lotid;
	}
	
	public Long getLotid(){
		return lotid;
	}
	
	/**
	 *	货位标识
	 */
	@Column
	private Long posid ;
	
	public void setPosid(Long posid){
		this.posid = posid;
	}
	
	public Long getPosid(){
		return posid;
	}
	
	/**
	 *	货品状态
	 */
	@Column
	private Long goodsstatusid ;
	
	public void setGoodsstatusid(Long goodsstatusid){
		this.goodsstatusid = goodsstatusid;
	}
	
	public Long getGoodsstatusid(){
		return goodsstatusid;
	}
	
	/**
	 *	外键
	 */
	@Column
	private Long moveid ;
	
	/**
	 * moveid ties the detail to its parent move order. It is the join column of stMvoutOrder,
	 * which getAllProperties reads as stMvoutOrder.moveid rather than through this field.
	 */
	public void setMoveid(Long moveid){
		this.moveid = moveid;
	}
	
	public Long getMoveid(){
		return moveid;
	}

}
