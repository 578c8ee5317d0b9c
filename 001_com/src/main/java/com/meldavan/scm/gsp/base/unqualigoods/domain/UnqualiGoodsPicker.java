/*
 * Persistent record of one unqualified-goods entry in table gsp_goods_unqualified, holding
 * quantities, status codes, text notes and the ids of related records. Each related record
 * (applicant, input clerk, confirmer, storage, entry, position, lot, batch, goods detail, goods)
 * appears twice: as a plain Long id column, which is what JPA writes, and as a @Transient object
 * whose fields the dotted paths of getAllProperties read. Because the object fields are transient,
 * setting one never changes the matching id, and nothing in this class keeps the two in step. The
 * primary key is filled from a database sequence when the record is first persisted.
 */
package com.meldavan.scm.gsp.base.unqualigoods.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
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
 * <H2>描述：</H2><br>
 * 不合格品录入
 * 
 */

@Entity
@Table(name = "gsp_goods_unqualified")
public class UnqualiGoodsPicker extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * 主键
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_goods_unqualified_seq")
	@SequenceGenerator(name = "gsp_goods_unqualified_seq", sequenceName = "gsp_goods_unqualified_seq")
	private Long unqualifyid;

	/**
	 * Null on a new instance until the JPA provider assigns a value from gsp_goods_unqualified_seq
	 * at persist time.
	 */
	public Long getUnqualifyid() {
		return unqualifyid;
	}

	public void setUnqualifyid(Long unqualifyid) {
		this.unqualifyid = unqualifyid;
	}

	/**
	 * <默认构造函数>
	 */
	public UnqualiGoodsPicker() {
	}

	/**
	 * <带参数构造函数>
	 * 
	 * @param eotDefObj
	 */
	public UnqualiGoodsPicker(EOTDefObj eotDefObj) {
		// Starts the record with eotstatus set to EOTSTATUS_NULL; the no-argument constructor
		// above does not set eotstatus at all.
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * 比较
	 */
	public int compareTo(Object o) {
		// Every instance compares equal to every other, so a stable sort keeps the order the
		// records arrived in.
		return 0;
	}

	/**
	 * Paths with dots reach into the transient association objects, e.g.
	 * "goods.factory.factoryname" goes through goods and then its factory, so they depend on those
	 * objects being set, not on the stored id columns. The raw id fields such as appmanid or
	 * goodsid are not listed, while unqualifyid, eotstatus, usestatus and confirmid are.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "sourceid", "appMan.employeeId", "appMan.employeeName", "comefrom", "dealmethod",
				"memo", "inputMan.employeeId", "inputMan.employeeName", "credate", "storageAccountDtl.storageid",
				"storageAccountDtl.opcode", "storageAccountDtl.storagename", "entry.entryname", "entry.entryid",
				"appmemo", "appflag", "reason", "goodsqty", "stPos.posid", "stPos.posno", "lotNumber.lotid",
				"lotNumber.lotno", "lotNumber.invaliddate", "lotNumber.proddate", "lotNumber.approvedocno",
				"batchNumber.batchid", "batchNumber.batchno", "goodsDetail.goodsdtlid", "goodsDetail.packname",
				"goodsDetail.packsize", "goods.goodsid", "goods.goodsname", "goods.opcode", "goods.currencyname",
				"goods.goodsunit", "goods.goodstype", "goods.prodarea", "goods.factory.factoryname",
				"goods.factory.factoryopcode", "goods.factory.factoryid", "eotstatus", "unqualifyid", "usestatus",
				"confirmid", "confirmman.employeeName", "maxqty" };

	}

	@Column(name = "MAXQTY")
	private BigDecimal maxqty;

	public BigDecimal getMaxqty() {
		return maxqty;
	}

	public void setMaxqty(BigDecimal maxqty) {
		this.maxqty = maxqty;
	}

	@Column(name = "USESTATUS")
	private Long usestatus;

	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides a setter that EOTEntity declares, so base-class code that writes usestatus stores
	 * it in this field and its USESTATUS column.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	@Column(name = "CONFIRMID")
	private Long confirmid;

	public Long getConfirmid() {
		return confirmid;
	}

	public void setConfirmid(Long confirmid) {
		this.confirmid = confirmid;
	}

	@Transient
	@ManyToOne
	@JoinColumn(name = "confirmid", referencedColumnName = "employeeId")
	private Employee confirmman;

	public Employee getConfirmman() {
		return confirmman;
	}

	public void setConfirmman(Employee confirmman) {
		this.confirmman = confirmman;
	}

	/**
	 * 来源单据
	 */
	@Column(name = "SOURCEID")
	private Long sourceid;

	public Long getSourceid() {
		return sourceid;
	}

	public void setSourceid(Long sourceid) {
		this.sourceid = sourceid;
	}

	/**
	 * 申报人
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "appmanid", referencedColumnName = "employeeId")
	private Employee appMan;

	/**
	 * Returns the transient applicant; the stored key is appmanid, which this accessor neither
	 * reads nor updates.
	 */
	@Deprecated
	public Employee getAppMan() {
		return appMan;
	}

	@Deprecated
	public void setAppMan(Employee appMan) {
		this.appMan = appMan;
	}

	/**
	 * 来源
	 */
	@Column(name = "COMEFROM")
	private Long comefrom;

	public Long getComefrom() {
		return comefrom;
	}

	public void setComefrom(Long comefrom) {
		this.comefrom = comefrom;
	}

	/**
	 * 处理形式
	 */
	@Column(name = "DEALMETHOD")
	private Long dealmethod;

	public Long getDealmethod() {
		return dealmethod;
	}

	public void setDealmethod(Long dealmethod) {
		this.dealmethod = dealmethod;
	}

	/**
	 * 备注
	 */
	@Column(name = "MEMO")
	private String memo;

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	/**
	 * 录入人
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
	private Employee inputMan;

	/**
	 * Same pattern as appMan: the input clerk is kept in inputMan, while inputmanid is the
	 * persisted column.
	 */
	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}

	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	/**
	 * 录入日期
	 */
	@Column(name = "CREDATE")
	private Date credate;

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	/**
	 * 仓库
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "storageid")
	private Storage storageAccountDtl;

	/**
	 * Exposed to property paths as "storageAccountDtl.*" even though the type is Storage and the
	 * persisted column is storageid.
	 */
	@Deprecated
	public Storage getStorageAccountDtl() {
		return storageAccountDtl;
	}

	@Deprecated
	public void setStorageAccountDtl(Storage storageAccountDtl) {
		this.storageAccountDtl = storageAccountDtl;
	}

	/**
	 * 质量状态
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	private Entry entry;

	@Deprecated
	public Entry getEntry() {
		return entry;
	}

	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	/**
	 * 申报备注
	 */
	@Column(name = "APPMEMO")
	private String appmemo;

	public String getAppmemo() {
		return appmemo;
	}

	public void setAppmemo(String appmemo) {
		this.appmemo = appmemo;
	}

	/**
	 * 状态
	 */
	@Column(name = "APPFLAG")
	private Long appflag;

	public Long getAppflag() {
		return appflag;
	}

	public void setAppflag(Long appflag) {
		this.appflag = appflag;
	}

	/**
	 * 原因
	 */
	@Column(name = "REASON")
	private String reason;

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	/**
	 * 数量
	 */
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;

	public BigDecimal getGoodsqty() {
		return goodsqty;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	/**
	 * 货位
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "posid")
	private StPos stPos;

	/**
	 * Setting a position object here leaves posid unchanged, so a save after this call alone keeps
	 * the old position id.
	 */
	@Deprecated
	public StPos getStPos() {
		return stPos;
	}

	@Deprecated
	public void setStPos(StPos stPos) {
		this.stPos = stPos;
	}

	/**
	 * 货品批号
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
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
	 * 货品批次
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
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
	 * 规格型号
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsdtlid")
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
	 * 商品
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;

	@Deprecated
	public Goods getGoods() {
		return goods;
	}

	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	/**
	 * Always returns null, so this record offers no display description.
	 */
	public String getDescription() {
		return null;
	}

	@Column
	private Long appmanid;

	@Column
	private Long inputmanid;

	@Column
	private Long storageid;

	@Column
	private Long entryid;

	@Column
	private Long posid;

	@Column
	private Long lotid;

	@Column
	private Long batchid;

	@Column
	private Long goodsdtlid;

	@Column
	private Long goodsid;

	/**
	 * Changes only the id; appMan keeps whatever Employee it held, so the two can name different
	 * employees until both are set.
	 */
	public void setAppmanid(Long appmanid) {
		this.appmanid = appmanid;
	}

	public Long getAppmanid() {
		return appmanid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setStorageid(Long storageid) {
		this.storageid = storageid;
	}

	public Long getStorageid() {
		return storageid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return entryid;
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

	/**
	 * Only goodsid is stored; goods and goodsDetail are left as they were, so reading
	 * "goods.goodsname" after this call still reflects the earlier object.
	 */
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	@Transient
	private Long companyid;

	public Long getCompanyid() {
		return companyid;
	}

	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}

}
