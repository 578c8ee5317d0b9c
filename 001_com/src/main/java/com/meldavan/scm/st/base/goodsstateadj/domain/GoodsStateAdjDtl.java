/*
 * Represents one line of a goods-state adjustment, stored in bms_st_adjust_dtl and tied to a
 * header through its stadjustid column. Each line carries quantities, print data, a memo and an
 * agent. It also holds paired original and new references for goods detail, batch, lot, position
 * and goods status. Every reference exists twice: as an in-memory @Transient object reached by the
 * dotted paths in getAllProperties, and as a plain Long id column, which is what gets persisted.
 * The TrMoveDtlImp interface reaches the line through the overridden accessors, and
 * GoodsStateAdj.distributeChild gathers lines into the header's detail list.
 */
package com.meldavan.scm.st.base.goodsstateadj.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.util.imp.TrMoveDtlImp;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.math.BigDecimal;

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
@Table(name="bms_st_adjust_dtl")
public class GoodsStateAdjDtl extends EOTEntity implements TrMoveDtlImp{
	private static final long serialVersionUID = 1L;
	/**
	 * The key comes from the bms_st_adjust_dtl_seq sequence.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_st_adjust_dtl_seq")
	@SequenceGenerator(name = "bms_st_adjust_dtl_seq", sequenceName = "bms_st_adjust_dtl_seq")
	private Long stadjustdtlid;
	/**
	 * timeqty and goodsqty are BigDecimal, so quantities keep exact decimal scale; nothing here
	 * checks their sign, range or null.
	 */
	@Column(name = "TIMEQTY")
	private BigDecimal timeqty;
	@Column(name = "DTLMEMO")
	private String dtlmemo;
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;
	@Column(name = "PRINTLINE")
	private Long printline;
	@Column(name = "AGENTID")
	private Long agentid;
	@Column(name = "PRINTNO")
	private String printno;
	@Column(name = "QUACON")
	private String quacon;
	/**
	 * Goods object for display paths only; goodsid is the persisted link.
	 */
	@Transient
	@ManyToOne 
	@Fetch(FetchMode.JOIN) 
	@JoinColumn(name = "goodsid")
	private Goods goods;
	@Transient
	@ManyToOne 
	@Fetch(FetchMode.JOIN) 
	@JoinColumn(name = "agentid")
	private Agent agent;
	/**
	 * The ori* objects describe the stock before adjustment (goods detail, batch, lot, position
	 * and status), each joined on the key column named in referencedColumnName.
	 */
	@Transient
	@ManyToOne 
	@Fetch(FetchMode.JOIN) 
	@JoinColumn(name = "origoodsdtlid",referencedColumnName="goodsdtlid")
	private GoodsDetail origoodsDetail;
	@Transient
	@ManyToOne 
	@Fetch(FetchMode.JOIN) 
	@JoinColumn(name = "oribatchid",referencedColumnName="batchid")
	private BatchNumber oribatchNumber;
	@Transient
	@ManyToOne 
	@Fetch(FetchMode.JOIN) 
	@JoinColumn(name = "orilotid",referencedColumnName="lotid")
	private LotNumber orilotNumber;
	@Transient
	@ManyToOne 
	@Fetch(FetchMode.JOIN) 
	@JoinColumn(name = "oriposid",referencedColumnName="posid")
	private StPos oristPos;
	@Transient
	@ManyToOne 
	@Fetch(FetchMode.JOIN) 
	@JoinColumn(name = "origoodsstatusid",referencedColumnName="goodsstatusid")
	private GoodsStatus origoodsStatus;
	@Transient
	@ManyToOne 
	@Fetch(FetchMode.JOIN) 
	@JoinColumn(name = "newgoodsdtlid",referencedColumnName="goodsdtlid")
	private GoodsDetail newgoodsDetail;
	@Transient
	@ManyToOne 
	@Fetch(FetchMode.JOIN) 
	@JoinColumn(name = "newbatchid",referencedColumnName="batchid")
	private BatchNumber newbatchNumber;
	@Transient
	@ManyToOne 
	@Fetch(FetchMode.JOIN) 
	@JoinColumn(name = "newlotid",referencedColumnName="lotid")
	private LotNumber newlotNumber;
	@Transient
	@ManyToOne 
	@Fetch(FetchMode.JOIN) 
	@JoinColumn(name = "newposid",referencedColumnName="posid")
	private StPos newstPos;
	@Transient
	@ManyToOne 
	@Fetch(FetchMode.JOIN) 
	@JoinColumn(name = "newgoodsstatusid",referencedColumnName="goodsstatusid")
	private GoodsStatus newgoodsStatus;
	/**
	 * Plain id columns persisted for each reference above. The object setters never fill these ids
	 * and the id setters never load the objects, so callers must set both sides to keep them
	 * consistent.
	 */
	@Column
	private Long goodsid;
	@Column
	private Long origoodsdtlid;
	@Column
	private Long oribatchid;
	@Column
	private Long orilotid;
	@Column
	private Long oriposid;
	@Column
	private Long origoodsstatusid;
	@Column
	private Long newgoodsdtlid;
	@Column
	private Long newbatchid;
	@Column
	private Long newlotid;
	@Column
	private Long newposid;
	@Column
	private Long newgoodsstatusid;
	/**
	 * Stored link to the header row. Nothing in this class copies it from a GoodsStateAdj, so it
	 * must be assigned explicitly before the line is saved.
	 */
	@Column
	private Long stadjustid;
	@Override
	public Long getStadjustdtlid() {
		return stadjustdtlid;
	}

	@Override
	public void setStadjustdtlid(Long stadjustdtlid) {
		this.stadjustdtlid = stadjustdtlid;
	}

	public GoodsStateAdjDtl() {
		super();
	}
	
	/**
	 * The EOTDefObj argument is ignored; the constructor only sets the framework status to
	 * EOTSTATUS_NULL.
	 */
	public GoodsStateAdjDtl(EOTDefObj obj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	
	@Override
	public BigDecimal getTimeqty() {
		return timeqty;
	}
	@Override
	public void setTimeqty(BigDecimal timeqty) {
		this.timeqty = timeqty;
	}
	@Override
	public String getDtlmemo() {
		return dtlmemo;
	}
	@Override
	public void setDtlmemo(String dtlmemo) {
		this.dtlmemo = dtlmemo;
	}

	@Override
	public BigDecimal getGoodsqty() {
		return goodsqty;
	}

	@Override
	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	@Override
	public Long getPrintline() {
		return printline;
	}
	@Override
	public void setPrintline(Long printline) {
		this.printline = printline;
	}

	@Override
	public String getPrintno() {
		return printno;
	}
	@Override
	public void setPrintno(String printno) {
		this.printno = printno;
	}
	/**
	 * The deprecated object accessors that follow only swap the in-memory reference and leave
	 * goodsid and the other id columns untouched.
	 */
	@Override
	@Deprecated
	public Goods getGoods() {
		return goods;
	}
	@Override
	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}
	@Override
	@Deprecated
	public GoodsDetail getOrigoodsDetail() {
		return origoodsDetail;
	}
	@Override
	@Deprecated
	public void setOrigoodsDetail(GoodsDetail origoodsDetail) {
		this.origoodsDetail = origoodsDetail;
	}
	

	@Override
	@Deprecated
	public BatchNumber getOribatchNumber() {
		return oribatchNumber;
	}

	@Override
	@Deprecated
	public void setOribatchNumber(BatchNumber oribatchNumber) {
		this.oribatchNumber = oribatchNumber;
	}

	@Override
	@Deprecated
	public LotNumber getOrilotNumber() {
		return orilotNumber;
	}

	@Override
	@Deprecated
	public void setOrilotNumber(LotNumber orilotNumber) {
		this.orilotNumber = orilotNumber;
	}

	@Override
	@Deprecated
	public StPos getOristPos() {
		return oristPos;
	}

	@Override
	@Deprecated
	public void setOristPos(StPos oristPos) {
		this.oristPos = oristPos;
	}

	@Override
	@Deprecated
	public GoodsStatus getOrigoodsStatus() {
		return origoodsStatus;
	}

	@Override
	@Deprecated
	public void setOrigoodsStatus(GoodsStatus origoodsStatus) {
		this.origoodsStatus = origoodsStatus;
	}

	@Override
	@Deprecated
	public GoodsDetail getNewgoodsDetail() {
		return newgoodsDetail;
	}

	@Override
	@Deprecated
	public void setNewgoodsDetail(GoodsDetail newgoodsDetail) {
		this.newgoodsDetail = newgoodsDetail;
	}

	@Override
	@Deprecated
	public BatchNumber getNewbatchNumber() {
		return newbatchNumber;
	}
	
	@Override
	@Deprecated
	public void setNewbatchNumber(BatchNumber newbatchNumber) {
		this.newbatchNumber = newbatchNumber;
	}

	@Override
	@Deprecated
	public LotNumber getNewlotNumber() {
		return newlotNumber;
	}
	
	@Override
	@Deprecated
	public void setNewlotNumber(LotNumber newlotNumber) {
		this.newlotNumber = newlotNumber;
	}
	
	@Override
	@Deprecated
	public StPos getNewstPos() {
		return newstPos;
	}
	
	@Override
	@Deprecated
	public void setNewstPos(StPos newstPos) {
		this.newstPos = newstPos;
	}

	@Override
	@Deprecated
	public GoodsStatus getNewgoodsStatus() {
		return newgoodsStatus;
	}
	
	@Override
	@Deprecated
	public void setNewgoodsStatus(GoodsStatus newgoodsStatus) {
		this.newgoodsStatus = newgoodsStatus;
	}

	/**
	 * Always 0, so no line is ordered before another.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties(){
		return new String[]{
			"stadjustdtlid", "stadjustid", "timeqty", "dtlmemo", "goodsqty", "printline", "printno", "goods.goodsid",
    "goods.goodsname", "goods.opcode", "goods.currencyname", "goods.goodsunit", "goods.goodstype", "goods.prodarea",
    "orilotNumber.lotid", "orilotNumber.lotno", "origoodsDetail.packname", "origoodsDetail.packsize", "origoodsDetail.goodsdtlid",
    "oribatchNumber.batchid", "oribatchNumber.batchno", "oristPos.posid", "oristPos.posno", "origoodsStatus.goodsstatusid",
    "origoodsStatus.goodsstatus", "origoodsStatus.qualitystatus", "newgoodsDetail.packname",
    "newgoodsDetail.packsize", "newgoodsDetail.goodsdtlid", "newbatchNumber.batchid", "newbatchNumber.batchno",
    "newlotNumber.lotid", "newlotNumber.lotno", "newstPos.posid", "newstPos.posno", "newgoodsStatus.goodsstatusid",
    "newgoodsStatus.goodsstatus", "newgoodsStatus.qualitystatus","eotstatus","agentid","agent.agentname",
    			"orilotNumber.proddate","orilotNumber.invaliddate","quacon"
		};
	}

	/**
	 * Always null; no description is built for a line.
	 */
	public String getDescription() {
		return null;
	}

	/**
	 * The id accessors below are plain field reads and writes that feed the persisted columns
	 * through TrMoveDtlImp.
	 */
	@Override
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	@Override
	public Long getGoodsid() {
		return goodsid;
	}
	@Override
	public void setOrigoodsdtlid(Long origoodsdtlid) {
		this.origoodsdtlid = origoodsdtlid;
	}

	@Override
	public Long getOrigoodsdtlid() {
		return origoodsdtlid;
	}
	
	/**
	 * quacon is a free-form string column read directly by getAllProperties; its accessors are not
	 * interface overrides.
	 */
	public String getQuacon() {
		return quacon;
	}
	public void setQuacon(String quacon) {
		this.quacon = quacon;
	}

	@Override
	public void setOribatchid(Long oribatchid) {
		this.oribatchid = oribatchid;
	}

	@Override
	public Long getOribatchid() {
		return oribatchid;
	}

	@Override
	public void setOrilotid(Long orilotid) {
		this.orilotid = orilotid;
	}

	@Override
	public Long getOrilotid() {
		return orilotid;
	}

	@Override
	public void setOriposid(Long oriposid) {
		this.oriposid = oriposid;
	}

	@Override
	public Long getOriposid() {
		return oriposid;
	}

	@Override
	public void setOrigoodsstatusid(Long origoodsstatusid) {
		this.origoodsstatusid = origoodsstatusid;
	}

	@Override
	public Long getOrigoodsstatusid() {
		return origoodsstatusid;
	}

	@Override
	public void setNewgoodsdtlid(Long newgoodsdtlid) {
		this.newgoodsdtlid = newgoodsdtlid;
	}

	@Override
	public Long getNewgoodsdtlid() {
		return newgoodsdtlid;
	}

	@Override
	public void setNewbatchid(Long newbatchid) {
		this.newbatchid = newbatchid;
	}

	@Override
	public Long getNewbatchid() {
		return newbatchid;
	}

	@Override
	public void setNewlotid(Long newlotid) {
		this.newlotid = newlotid;
	}

	@Override
	public Long getNewlotid() {
		return newlotid;
	}

	@Override
	public void setNewposid(Long newposid) {
		this.newposid = newposid;
	}

	@Override
	public Long getNewposid() {
		return newposid;
	}

	@Override
	public void setNewgoodsstatusid(Long newgoodsstatusid) {
		this.newgoodsstatusid = newgoodsstatusid;
	}

	@Override
	public Long getNewgoodsstatusid() {
		return newgoodsstatusid;
	}

	@Override
	public void setStadjustid(Long stadjustid) {
		this.stadjustid = stadjustid;
	}

	@Override
	public Long getStadjustid() {
		return stadjustid;
	}

	@Override
	public Long getAgentid() {
		return agentid;
	}

	@Override
	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}

	/**
	 * Agent object accessors, not interface overrides; setAgent leaves agentid unchanged, so the
	 * stored agent id follows only setAgentid.
	 */
	public Agent getAgent() {
		return agent;
	}

	public void setAgent(Agent agent) {
		this.agent = agent;
	}
}
