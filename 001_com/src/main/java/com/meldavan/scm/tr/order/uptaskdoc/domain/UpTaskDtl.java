/*
 * Maps one row of the BMS_ST_IO_DTL table as a persistent entity, keyed by an id drawn from a
 * database sequence. Each link to another record is held twice: once as a plain Long column that
 * JPA reads and writes, and once as a related object field marked @Transient. JPA neither loads
 * nor saves @Transient fields, so these objects hold only what callers put there. This class never
 * keeps the two forms in step: setting an id column leaves the matching object unchanged, and the
 * reverse holds too. getAllProperties lists dotted property paths, many of which reach through
 * those caller-filled objects.
 */
package com.meldavan.scm.tr.order.uptaskdoc.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.st.io.domain.IORecord;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.math.BigDecimal;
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
@Table(name = "BMS_ST_IO_DTL")
public class UpTaskDtl extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Filled from sequence bms_st_io_dtl_seq when the row is first persisted, so it stays null on
	 * a new, unsaved instance.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_st_io_dtl_seq")
	@SequenceGenerator(name = "bms_st_io_dtl_seq", sequenceName = "bms_st_io_dtl_seq")
	private Long iodtlid;

	public Long getIodtlid() {
		return iodtlid;
	}

	public void setIodtlid(Long iodtlid) {
		this.iodtlid = iodtlid;
	}

	public UpTaskDtl() {

	}

	/**
	 * The argument is ignored. The only effect is to set eotstatus to EOTSTATUS_NULL, whereas the
	 * no-arg constructor leaves eotstatus at whatever the base class gives it.
	 */
	public UpTaskDtl(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);

	}

	/**
	 * Persisted link to the owning task. Changing it does not touch upTaskDoc, whose own taskid is
	 * separate.
	 */
	@Column
	private Long taskid;

	public void setTaskid(Long taskid) {
		this.taskid = taskid;
	}

	public Long getTaskid() {
		return taskid;
	}

	@Transient
	@ManyToOne(cascade = CascadeType.REFRESH, optional = false)
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "taskid", referencedColumnName = "taskid")
	private UpTaskDoc upTaskDoc = new UpTaskDoc();

	/**
	 * Returns the object held in memory, not the task stored under taskid. Code that needs the
	 * persisted link should read getTaskid.
	 */
	@Deprecated
	public UpTaskDoc getUpTaskDoc() {
		return upTaskDoc;
	}

	@Deprecated
	public void setUpTaskDoc(UpTaskDoc upTaskDoc) {
		this.upTaskDoc = upTaskDoc;
	}

	// 拣货标志
	@Column(name = "PICKFLAG")
	private Long pickflag;

	public Long getPickflag() {
		return pickflag;
	}

	public void setPickflag(Long pickflag) {
		this.pickflag = pickflag;
	}

	// 分单确认标志
	@Column(name = "GOODSUNITFLAG")
	private Long goodsunitflag;

	public Long getGoodsunitflag() {
		return goodsunitflag;
	}

	public void setGoodsunitflag(Long goodsunitflag) {
		this.goodsunitflag = goodsunitflag;
	}

	// 上架标志
	@Column(name = "PUTAWAYFLAG")
	private Long putawayflag;

	public Long getPutawayflag() {
		return putawayflag;
	}

	public void setPutawayflag(Long putawayflag) {
		this.putawayflag = putawayflag;
	}

	// 打包上架标志
	@Column(name = "WMSPROFLAG")
	private Long wmsproflag;

	public Long getWmsproflag() {
		return wmsproflag;
	}

	public void setWmsproflag(Long wmsproflag) {
		this.wmsproflag = wmsproflag;
	}

	/**
	 * Second checker's employee id as stored. checkMan2 is a separate in-memory object, and
	 * setting one does not update the other.
	 */
	@Column
	private Long checkmanid2;

	public Long getCheckmanid2() {
		return checkmanid2;
	}

	public void setCheckmanid2(Long checkmanid2) {
		this.checkmanid2 = checkmanid2;
	}

	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "CHECKMANID2", referencedColumnName = "employeeid")
	private Employee checkMan2;

	@Deprecated
	public Employee getCheckMan2() {
		return checkMan2;
	}

	@Deprecated
	public void setCheckMan2(Employee checkMan2) {
		this.checkMan2 = checkMan2;
	}

	// 复核装箱数量
	@Column(name = "CHKQTY")
	private BigDecimal chkqty;

	public BigDecimal getChkqty() {
		return chkqty;
	}

	public void setChkqty(BigDecimal chkqty) {
		this.chkqty = chkqty;
	}

	// 装箱标志
	@Column(name = "BOXUPFLAG")
	private Long boxupflag;

	public Long getBoxupflag() {
		return boxupflag;
	}

	public void setBoxupflag(Long boxupflag) {
		this.boxupflag = boxupflag;
	}

	// 交接确认标志
	@Column(name = "CHECKSTATUS")
	private Long checkstatus;

	public Long getCheckstatus() {
		return checkstatus;
	}

	public void setCheckstatus(Long checkstatus) {
		this.checkstatus = checkstatus;
	}

	// 复核时间
	@Column(name = "CHECKDATE")
	private Date checkdate;

	public Date getCheckdate() {
		return checkdate;
	}

	public void setCheckdate(Date checkdate) {
		this.checkdate = checkdate;
	}

	/**
	 * First checker's employee id as stored. It is paired with checkMan in the same unsynchronised
	 * way as checkmanid2 and checkMan2.
	 */
	@Column
	private Long checkmanid;

	public Long getCheckmanid() {
		return checkmanid;
	}

	public void setCheckmanid(Long checkmanid) {
		this.checkmanid = checkmanid;
	}

	/**
	 * Stays null until setCheckMan is called. The join to employeeid is never applied because the
	 * field is transient.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "CHECKMANID", referencedColumnName = "employeeid")
	private Employee checkMan;

	@Deprecated
	public Employee getCheckMan() {
		return checkMan;
	}

	@Deprecated
	public void setCheckMan(Employee checkMan) {
		this.checkMan = checkMan;
	}

	// 箱链
	@Column(name = "BOXSCOPE")
	private String boxscope;

	public String getBoxscope() {
		return boxscope;
	}

	public void setBoxscope(String boxscope) {
		this.boxscope = boxscope;
	}

	// 证书标志
	@Column(name = "GSPFLAG")
	private Long gspflag;

	public Long getGspflag() {
		return gspflag;
	}

	public void setGspflag(Long gspflag) {
		this.gspflag = gspflag;
	}

	// 证书回传标志
	@Column(name = "GSPCALLBKFLAG")
	private Long gspcallbkflag;

	public Long getGspcallbkflag() {
		return gspcallbkflag;
	}

	public void setGspcallbkflag(Long gspcallbkflag) {
		this.gspcallbkflag = gspcallbkflag;
	}

	// 签收标志
	@Column(name = "GSPLSFLAG")
	private Long gsplsflag;

	public Long getGsplsflag() {
		return gsplsflag;
	}

	public void setGsplsflag(Long gsplsflag) {
		this.gsplsflag = gsplsflag;
	}

	// 单据明细行
	@Column(name = "DTLPRINTLINE")
	private Long dtlprintline;

	public Long getDtlprintline() {
		return dtlprintline;
	}

	public void setDtlprintline(Long dtlprintline) {
		this.dtlprintline = dtlprintline;
	}

	// 出货单明细号
	@Column(name = "DTLPRINTNO")
	private String dtlprintno;

	public String getDtlprintno() {
		return dtlprintno;
	}

	public void setDtlprintno(String dtlprintno) {
		this.dtlprintno = dtlprintno;
	}

	// 拣货单ID
	@Column(name = "PICKDOCID")
	private Long pickdocid;

	public Long getPickdocid() {
		return pickdocid;
	}

	public void setPickdocid(Long pickdocid) {
		this.pickdocid = pickdocid;
	}

	// 明细数量
	@Column(name = "DTLGOODSQTY")
	private BigDecimal dtlgoodsqty;

	public BigDecimal getDtlgoodsqty() {
		return dtlgoodsqty;
	}

	public void setDtlgoodsqty(BigDecimal dtlgoodsqty) {
		this.dtlgoodsqty = dtlgoodsqty;
	}

	/**
	 * Stored id of the goods status. Callers wanting goodsStatus filled must look it up and set it
	 * themselves.
	 */
	@Column
	private Long goodsstatusid;

	public void setGoodsstatusid(Long goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}

	public Long getGoodsstatusid() {
		return goodsstatusid;
	}

	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "goodsstatusid")
	private GoodsStatus goodsStatus;

	@Deprecated
	public GoodsStatus getGoodsStatus() {
		return goodsStatus;
	}

	@Deprecated
	public void setGoodsStatus(GoodsStatus goodsStatus) {
		this.goodsStatus = goodsStatus;
	}

	/**
	 * Stored position id. The stPos object below is kept apart from this value.
	 */
	@Column
	private Long posid;

	public void setPosid(Long posid) {
		this.posid = posid;
	}

	public Long getPosid() {
		return posid;
	}

	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "posid")
	private StPos stPos;

	@Deprecated
	public StPos getStPos() {
		return stPos;
	}

	@Deprecated
	public void setStPos(StPos stPos) {
		this.stPos = stPos;
	}

	/**
	 * Stored lot id. A lotNumber set by a caller may carry a different lotid, and nothing here
	 * checks that they agree.
	 */
	@Column
	private Long lotid;

	public void setLotid(Long lotid) {
		this.lotid = lotid;
	}

	public Long getLotid() {
		return lotid;
	}

	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "lotid")
	private LotNumber lotNumber;

	@Deprecated
	public LotNumber getLotNumber() {
		return lotNumber;
	}

	@Deprecated
	public void setLotNumber(LotNumber lotNumber) {
		this.lotNumber = lotNumber;
	}

	/**
	 * Stored batch id, unsynchronised with batchNumber in the same way.
	 */
	@Column
	private Long batchid;

	public void setBatchid(Long batchid) {
		this.batchid = batchid;
	}

	public Long getBatchid() {
		return batchid;
	}

	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "batchid")
	private BatchNumber batchNumber;

	@Deprecated
	public BatchNumber getBatchNumber() {
		return batchNumber;
	}

	@Deprecated
	public void setBatchNumber(BatchNumber batchNumber) {
		this.batchNumber = batchNumber;
	}

	/**
	 * Stored goods-detail id, read and written only through the column, independently of
	 * goodsDetail.
	 */
	@Column
	private Long goodsdtlid;

	public void setGoodsdtlid(Long goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}

	public Long getGoodsdtlid() {
		return goodsdtlid;
	}

	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "GOODSDTLID")
	private GoodsDetail goodsDetail;

	@Deprecated
	public GoodsDetail getGoodsDetail() {
		return goodsDetail;
	}

	@Deprecated
	public void setGoodsDetail(GoodsDetail goodsDetail) {
		this.goodsDetail = goodsDetail;
	}

	/**
	 * Stored id of the in/out record. Many property paths in getAllProperties go through ioRecord,
	 * not this id.
	 */
	@Column
	private Long inoutid;

	public void setInoutid(Long inoutid) {
		this.inoutid = inoutid;
	}

	public Long getInoutid() {
		return inoutid;
	}

	/**
	 * Source for every ioRecord.* path in getAllProperties. It is null unless setIoRecord was
	 * called, because the field is transient.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "INOUTID")
	private IORecord ioRecord;

	@Deprecated
	public IORecord getIoRecord() {
		return ioRecord;
	}

	@Deprecated
	public void setIoRecord(IORecord ioRecord) {
		this.ioRecord = ioRecord;
	}

	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Builds a new array on each call, so a caller that changes the returned array does not affect
	 * later calls. Most entries beginning with an object name, such as ioRecord., checkMan. or
	 * lotNumber., read through transient fields that only callers fill. Plain names like pickflag
	 * or iodtlid read persisted columns directly. upTaskDoc.taskid reads the taskid of the
	 * in-memory UpTaskDoc, which by default is the empty one created at construction. It is not
	 * this row's taskid column, so for example after setTaskid(5) alone that path still gives the
	 * placeholder's value.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "ioRecord.sourcetable", "ioRecord.sourceid", "ioRecord.company.companyid",
				"ioRecord.company.companyname", "ioRecord.company.companyopcode", "upTaskDoc.taskid", "pickflag",
				"goodsunitflag", "putawayflag", "wmsproflag", "checkMan2.employeeId", "checkMan2.employeeName", "chkqty",
				"boxupflag", "checkstatus", "checkdate", "checkMan.employeeId", "checkMan.employeeName", "boxscope",
				"gspflag", "gspcallbkflag", "gsplsflag", "dtlprintline", "dtlprintno", "pickdocid", "dtlgoodsqty",
				"goodsStatus.goodsstatusid", "goodsStatus.goodsstatus", "goodsStatus.qualitystatus",
				"goodsDetail.goodsdtlid", "goodsDetail.packname", "goodsDetail.packsize", "stPos.posid", "stPos.posno",
				"lotNumber.lotid", "lotNumber.lotno", "lotNumber.invaliddate", "lotNumber.proddate",
				"lotNumber.approvedocno", "batchNumber.batchid", "batchNumber.batchno", "ioRecord.goods.goodsid",
				"ioRecord.goods.goodsname", "ioRecord.goods.opcode", "ioRecord.goods.currencyname",
				"ioRecord.goods.goodsunit", "ioRecord.goods.goodstype", "ioRecord.goods.prodarea",
				"ioRecord.goods.factory.factoryname", "goods.factory.factoryopcode", "ioRecord.goods.factory.factoryid",
				"ioRecord.inoutid", "ioRecord.comefrom", "eotstatus", "iodtlid", "ioRecord.storage.storageid",
				"ioRecord.storage.storagename", "ioRecord.usestatus", "ioRecord.upstatus", "ioRecord.entry.entryname",
				"ioRecord.entry.entryid" };
	}

	public String getDescription() {
		return null;
	}
}
