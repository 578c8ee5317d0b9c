/*
 * Defines the shared persistence mapping and property set for one detail line of a stock in/out
 * record, to be inherited by concrete entity classes. Each column is a plain field with a matching
 * getter and setter, most of them overriding IoRecordDtlImp. Links to goods status, position, lot,
 * batch, goods detail, pick order and the parent record are stored only as Long id columns. The
 * matching object fields are @Transient, so they are never loaded or written and hold only what a
 * caller sets. getAllProperties lists property paths, some reaching into those transient objects,
 * so those paths resolve only once the objects are attached.
 */
package com.meldavan.scm.st.io.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.util.imp.IoRecordDtlImp;
import com.meldavan.scm.tr.base.storer.domain.StPos;
import com.meldavan.scm.tr.base.stout.pick.domain.PickOrder;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;
import javax.persistence.SequenceGenerator;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * As a mapped superclass it has no table of its own; every mapped field below becomes a column in
 * the table of each entity that extends it.
 */
@MappedSuperclass
public class SuperIORecordDetail
		extends EOTEntity
		implements IoRecordDtlImp {
	private static final long serialVersionUID = 1L;

	/**
	 * Filled from the database sequence bms_st_io_dtl_seq when a subclass instance is first
	 * persisted, so it is null on a new, unsaved line.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_st_io_dtl_seq")
	@SequenceGenerator(name = "bms_st_io_dtl_seq", sequenceName = "bms_st_io_dtl_seq")
	private Long iodtlid;
	@Column(name = "TASKID")
	private Long taskid;
	@Column(name = "PICKFLAG")
	private Long pickflag;
	@Column(name = "GOODSUNITFLAG")
	private Long goodsunitflag;
	@Column(name = "PUTAWAYFLAG")
	private Long putawayflag;
	@Column(name = "WMSPROFLAG")
	private Long wmsproflag;
	/**
	 * BigDecimal keeps the checked, real-pick and detail goods quantities exact, since fractional
	 * quantities cannot be held exactly in floating point.
	 */
	@Column(name = "CHKQTY")
	private BigDecimal chkqty;
	@Column(name = "BOXUPFLAG")
	private Long boxupflag;
	@Column(name = "CHECKSTATUS")
	private Long checkstatus;
	@Column(name = "CHECKDATE")
	private Date checkdate;
	@Column(name = "REALPICKQTY")
	private BigDecimal realpickqty;
	@Column(name = "CHECKMANNAME")
	private String checkmanname;
	@Column(name = "CHECKMAN2NAME")
	private String checkman2name; //第三放药人员（核药人员2）姓名
	@Column(name = "BOXSCOPE")
	private String boxscope; //装箱范围
	@Column(name = "GSPFLAG")
	private Long gspflag; //是否GSP打印
	@Column(name = "GSPCALLBKFLAG")
	private Long gspcallbkflag; //是否GSP回调
	@Column(name = "GSPLSFLAG")
	private Long gsplsflag; //是否GSP随货同行单要素明细打印
	@Column(name = "DTLPRINTLINE")
	private Long dtlprintline; //打印序号（计量排序打印时使用）
	@Column(name = "DTLPRINTNO")
	private String dtlprintno; //随货同行单号（只在需要使用随货同行单时使用）
	
	/**
	 * The link to the pick order is stored here; the pickOrder object field that joins on the same
	 * column is transient and does not track this value.
	 */
	@Column(name="PICKDOCID")
	private Long pickdocid;
	
	@Column(name="DTLGOODSQTY")
	private BigDecimal dtlgoodsqty;
	@Column(name="NEEDADJUSTFLAG")
	private Long needadjustflag; // 0不需要调整  1 需要调整
	@Column(name = "JHDOWNFLAG")
	private Long jhdownflag;
	@Column(name = "PRINTCOUNT")
	private Long printcount;
	@Column(name = "PRINTDATE")
	private Date printdate;
	@Column(name = "PRINTMANID")
	private Long printmanid;
	public Long getNeedadjustflag() {
		return needadjustflag;
	}
	public void setNeedadjustflag(Long needadjustflag) {
		this.needadjustflag = needadjustflag;
	}
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "pickdocid")
	private PickOrder pickOrder; 
	@Transient
	@JoinColumn(name = "goodsstatusid")
	private GoodsStatus goodsStatus;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "posid")
	private StPos stPos;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "lotid")
	private LotNumber lotNumber; 
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "batchid")
	private BatchNumber batchNumber;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "GOODSDTLID")
	private GoodsDetail goodsDetail;
	
	@Column	
	private Long fixflag;
	@Transient
	@ManyToOne(cascade = {CascadeType.REFRESH}, optional = false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inoutid", referencedColumnName = "inoutid")
	private SuperIORecord iORecord;
	
	@Column
	private Long checkmanid2;  //第三放药人员（核药人员1）
	
	@Column
	private Long checkmanid; //第二放药人员、核药人员（核药人员2）
	@Column	
	private Long goodsstatusid;
	@Column	
	private Long posid;
	@Column
	private Long lotid;
	@Column	
	private Long batchid;
	@Column
	private Long goodsdtlid;
	@Column
	private Long inoutid; //出库分单的要素主表ID
			
	@Override
	public Long getIodtlid() {
		return iodtlid;
	}
	@Override
	public void setIodtlid(Long iodtlid) {
		this.iodtlid = iodtlid;
	}


	/**
	 * A public no-argument constructor lets the persistence provider and reflection-based tools
	 * instantiate subclasses.
	 */
	public SuperIORecordDetail(){}

	/**
	 * The definition object is not read; this constructor only sets the entity status to
	 * EOTConstant.EOTSTATUS_NULL before any field is filled.
	 */
	public SuperIORecordDetail(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public Long getFixflag() {
		return this.fixflag;
	}

	public Long getPrintcount() {
		return printcount;
	}
	public void setPrintcount(Long printcount) {
		this.printcount = printcount;
	}
	public Date getPrintdate() {
		return printdate;
	}
	public void setPrintdate(Date printdate) {
		this.printdate = printdate;
	}
	public Long getPrintmanid() {
		return printmanid;
	}
	public void setPrintmanid(Long printmanid) {
		this.printmanid = printmanid;
	}
	public void setFixflag(Long fixflag) {
		this.fixflag = fixflag;
	}
	public String getCheckmanname() {
		return checkmanname;
	}
	public void setCheckmanname(String checkmanname) {
		this.checkmanname = checkmanname;
	}



	public String getCheckman2name() {
		return checkman2name;
	}
	public void setCheckman2name(String checkman2name) {
		this.checkman2name = checkman2name;
	}
	@Override
	public Long getTaskid() {
		return taskid;
	}
	@Override
	public void setTaskid(Long taskid) {
		this.taskid = taskid;
	}
	@Override
	public Long getPickflag() {
		return pickflag;
	}
	@Override
	public void setPickflag(Long pickflag) {
		this.pickflag = pickflag;
	}
	@Override
	public Long getGoodsunitflag() {
		return goodsunitflag;
	}
	@Override
	public void setGoodsunitflag(Long goodsunitflag) {
		this.goodsunitflag = goodsunitflag;
	}
	@Override
	public Long getPutawayflag() {
		return putawayflag;
	}
	@Override
	public void setPutawayflag(Long putawayflag) {
		this.putawayflag = putawayflag;
	}
	@Override
	public Long getWmsproflag() {
		return wmsproflag;
	}
	@Override
	public void setWmsproflag(Long wmsproflag) {
		this.wmsproflag = wmsproflag;
	}
	@Override
	public BigDecimal getChkqty() {
		return chkqty;
	}
	@Override
	public void setChkqty(BigDecimal chkqty) {
		this.chkqty = chkqty;
	}
	@Override
	public Long getBoxupflag() {
		return boxupflag;
	}
	@Override
	public void setBoxupflag(Long boxupflag) {
		this.boxupflag = boxupflag;
	}
	@Override
	public Long getCheckstatus() {
		return checkstatus;
	}
	@Override
	public void setCheckstatus(Long checkstatus) {
		this.checkstatus = checkstatus;
	}
	@Override
	public Date getCheckdate() {
		return checkdate;
	}
	@Override
	public void setCheckdate(Date checkdate) {
		this.checkdate = checkdate;
	}
	@Override
	public String getBoxscope() {
		return boxscope;
	}
	@Override
	public void setBoxscope(String boxscope) {
		this.boxscope = boxscope;
	}
	@Override
	public Long getGspflag() {
		return gspflag;
	}
	@Override
	public void setGspflag(Long gspflag) {
		this.gspflag = gspflag;
	}
	@Override
	public Long getGspcallbkflag() {
		return gspcallbkflag;
	}
	@Override
	public void setGspcallbkflag(Long gspcallbkflag) {
		this.gspcallbkflag = gspcallbkflag;
	}
	@Override
	public Long getGsplsflag() {
		return gsplsflag;
	}
	@Override
	public void setGsplsflag(Long gsplsflag) {
		this.gsplsflag = gsplsflag;
	}
	@Override
	public Long getDtlprintline() {
		return dtlprintline;
	}
	@Override
	public void setDtlprintline(Long dtlprintline) {
		this.dtlprintline = dtlprintline;
	}
	@Override
	public String getDtlprintno() {
		return dtlprintno;
	}
	@Override
	public void setDtlprintno(String dtlprintno) {
		this.dtlprintno = dtlprintno;
	}
	@Override
	public BigDecimal getDtlgoodsqty() {
		return dtlgoodsqty;
	}
	@Override
	public void setDtlgoodsqty(BigDecimal dtlgoodsqty) {
		this.dtlgoodsqty = dtlgoodsqty;
	}
	/**
	 * The deprecated object accessors below only return what a caller stored; after a load they
	 * return null, because the fields are transient. Code that must survive a reload should use
	 * the id getters such as getGoodsstatusid instead.
	 */
	@Override@Deprecated
	public GoodsStatus getGoodsStatus() {
		return goodsStatus;
	}
	@Override@Deprecated
	public void setGoodsStatus(GoodsStatus goodsStatus) {
		this.goodsStatus = goodsStatus;
	}
	@Override@Deprecated
	public StPos getStPos() {
		return stPos;
	}
	@Override@Deprecated
	public void setStPos(StPos stPos) {
		this.stPos = stPos;
	}
	@Override@Deprecated
	public LotNumber getLotNumber() {
		return lotNumber;
	}
	@Override@Deprecated
	public void setLotNumber(LotNumber lotNumber) {
		this.lotNumber = lotNumber;
	}
	@Override@Deprecated
	public BatchNumber getBatchNumber() {
		return batchNumber;
	}
	@Override@Deprecated
	public void setBatchNumber(BatchNumber batchNumber) {
		this.batchNumber = batchNumber;
	}
	@Override@Deprecated
	public GoodsDetail getGoodsDetail() {
		return goodsDetail;
	}
	@Override@Deprecated
	public void setGoodsDetail(GoodsDetail goodsDetail) {
		this.goodsDetail = goodsDetail;
	}
	@Override
	public Long getPickdocid() {
		return pickdocid;
	}
	@Override
	public void setPickdocid(Long pickdocid) {
		this.pickdocid = pickdocid;
	}
	/**
	 * A detail line has no child forms: this returns null, and getChildsID returns an empty array,
	 * so callers iterating child ids do nothing.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}
	public String[] getChildsID() {
		return new String[0];
	}
	
	/**
	 * Child distribution is handed entirely to EOTEntity.distributeChild; this class adds no
	 * handling of its own for the list stored under childFormId.
	 */
	@Override
	public void distributeChild(String childFormId) {
		List list = (List) this.getChilds().get(childFormId);
		super.distributeChild(childFormId);
	}
	/**
	 * Same field as getiORecord; the two spellings expose it under the bean property names
	 * IORecord and iORecord.
	 */
	@Deprecated
	public SuperIORecord getIORecord() {
		return this.iORecord;
	}
	@Deprecated
	public void setIORecord(SuperIORecord iORecord) {
		this.iORecord = iORecord;
	}
	/**
	 * Every pair compares equal, so a stable sort of detail lines leaves them in their input
	 * order.
	 */
	public int compareTo(Object obj) {
		return 0;
	}
	/**
	 * Property paths exposed for this line, in a fixed order. Dotted entries such as
	 * iORecord.goods.goodsname or lotNumber.invaliddate walk the transient objects, so they
	 * resolve to values only when those objects were attached by the caller; the plain names map
	 * straight to the columns above.
	 */
	@Override
	public String[] getAllProperties() {
		String[] colNames = {"eotstatus", "iORecord.inoutid", "iORecord.goods.goodsname", "iORecord.goods.currencyname", "iORecord.goods.goodsunit", "iORecord.goods.goodstype", "iORecord.goods.prodarea", "iORecord.goods.factory.factoryname", "iORecord.company.companyname", "iORecord.storage.storagename", "batchNumber.batchid", "batchNumber.batchno", "lotNumber.lotid", "lotNumber.lotno", "lotNumber.invaliddate", "lotNumber.proddate", "lotNumber.approvedocno", "stPos.posid", "stPos.posno", "goodsDetail.goodsdtlid", "goodsDetail.packname", "goodsDetail.packsize", "goodsStatus.goodsstatusid", "goodsStatus.goodsstatus", "goodsStatus.qualitystatus", "dtlgoodsqty", "pickdocid", "dtlprintno", "dtlprintline", "gsplsflag", "gspcallbkflag", "gspflag", "boxscope", "checkmanid", "checkman2name", "checkmanname", "checkdate", "checkstatus", "boxupflag", "chkqty", "checkmanid2", "wmsproflag", "pickOrder.pickmanid", "putawayflag", "goodsunitflag", "pickflag", "taskid", "iodtlid", "needadjustflag", "jhdownflag", "pickdocid" };

		return colNames;
	}
	@Override
	public PickOrder getPickOrder() {
		return pickOrder;
	}
	@Override
	public void setPickOrder(PickOrder pickOrder) {
		this.pickOrder = pickOrder;
	}
	/**
	 * No description text is produced for a detail line; callers get null.
	 */
	public String getDescription() {
		return null;
	}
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
	/**
	 * Each id setter changes only the column value; it does not replace or clear the matching
	 * transient object. For example, setting goodsstatusid to a new id leaves getGoodsStatus
	 * returning the old object until setGoodsStatus is also called.
	 */
	public void setGoodsstatusid(Long goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}
	public Long getGoodsstatusid() {
		return goodsstatusid;
	}
	public void setPosid(Long posid) {
		this.posid = posid;
	}
	public Long getPosid() {
		return posid;
	}
	public void setLotid(Long lotid) {
		this.lotid = lotid;
	}
	public Long getLotid() {
		return lotid;
	}
	public void setBatchid(Long batchid) {
		this.batchid = batchid;
	}
	public Long getBatchid() {
		return batchid;
	}
	public void setGoodsdtlid(Long goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}
	public Long getGoodsdtlid() {
		return goodsdtlid;
	}
	public void setInoutid(Long inoutid) {
		this.inoutid = inoutid;
	}
	public Long getInoutid() {
		return inoutid;
	}

	/**
	 * Check-person objects are not kept: getCheckMan and getCheckMan2 always return null and their
	 * setters discard the argument. The persisted check people are the ids checkmanid and
	 * checkmanid2 and the names checkmanname and checkman2name.
	 */
	@Override
	public Employee getCheckMan2() {
		return null;
	}
	
	@Override
	public void setCheckMan2(Employee checkMan2) {
	}
	
	@Override
	public Employee getCheckMan(){
		return null;
	}

	@Override
	public void setCheckMan(Employee checkMan) {
	}
	/**
	 * Not part of getAllProperties, so this quantity is reachable only through these accessors,
	 * not through that property list.
	 */
	public BigDecimal getRealpickqty() {
		return realpickqty;
	}
	public void setRealpickqty(BigDecimal realpickqty) {
		this.realpickqty = realpickqty;
	}
	
	/**
	 * Under JavaBeans naming, getiORecord maps to the property iORecord, which matches the
	 * iORecord.* paths in getAllProperties; getIORecord maps to IORecord, because a name whose
	 * first two letters are capitals is not lower-cased.
	 */
	public SuperIORecord getiORecord() {
		return iORecord;
	}
	public void setiORecord(SuperIORecord iORecord) {
		this.iORecord = iORecord;
	}
	/**
	 * Stored as a plain column with no transient counterpart; it appears in getAllProperties as
	 * jhdownflag.
	 */
	public Long getJhdownflag() {
		return jhdownflag;
	}
	public void setJhdownflag(Long jhdownflag) {
		this.jhdownflag = jhdownflag;
	}
}
