/*
 * Maps one row of table GSP_GOODS_UNQUALIFIED to an entity and exposes every column through a
 * getter and setter. The row refers to goods, goods detail, batch, lot, position, storage, entry
 * and three employees by plain Long id columns, and only those ids are persisted. Each reference
 * also has an object field (Goods, Employee, Storage and so on), but those fields are @Transient,
 * so callers must fill them. getAllProperties and getllPropertiesNew return property-name lists,
 * many of them dotted paths through those object fields, so those objects must be set before such
 * paths are read.
 */
package com.meldavan.scm.gsp.base.unqualigoodsRecord.domain;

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
import java.util.List;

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
@Table(name = "GSP_GOODS_UNQUALIFIED")
public class UnqualiGoodsRecord extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * The key comes from the database sequence GSP_GOODS_UNQUALIFIED_seq, named through the
	 * generator, so it stays null on a new instance until the entity is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "GSP_GOODS_UNQUALIFIED_seq")
	@SequenceGenerator(name = "GSP_GOODS_UNQUALIFIED_seq", sequenceName = "GSP_GOODS_UNQUALIFIED_seq")
	private Long unqualifyid;

	@Column(name = "SOURCEID")
	private Long sourceid;
	@Column(name = "APPMANID")
	private Long appmanid;
	@Column(name = "COMEFROM")
	private Long comefrom;
	@Column(name = "DEALMETHOD")
	private Long dealmethod;
	@Column(name = "MEMO")
	private String memo;
	@Column(name = "INPUTMANID")
	private Long inputmanid;
	@Column(name = "CREDATE")
	private Date credate;
	@Column(name = "STORAGEID")
	private Long storageid;
	@Column(name = "ENTRYID")
	private Long entryid;
	@Column(name = "APPMEMO")
	private String appmemo;
	@Column(name = "APPFLAG")
	private Long appflag;
	@Column(name = "REASON")
	private String reason;
	/**
	 * The quantity is a BigDecimal, so fractional amounts keep exact decimal digits instead of
	 * binary floating-point rounding.
	 */
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;
	@Column(name = "POSID")
	private Long posid;
	@Column(name = "LOTID")
	private Long lotid;
	@Column(name = "BATCHID")
	private Long batchid;
	@Column(name = "GOODSDTLID")
	private Long goodsdtlid;
	@Column(name = "GOODSID")
	private Long goodsid;
	@Column(name = "USESTATUS")
	private Long usestatus;
	/**
	 * The stored link to the confirming employee. The confirmman field below is not persisted, so
	 * this id is the only value written for it.
	 */
	@Column(name = "CONFIRMID")
	private Long confirmid;
	@Transient
	@ManyToOne
	@JoinColumn(name = "confirmid",referencedColumnName = "employeeId")
	private Employee confirmman;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "appmanid",referencedColumnName = "employeeId")
	private Employee appMan;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid",referencedColumnName = "employeeId")
	private Employee inputMan;
	/**
	 * Holds the Storage object for storageid. getAllProperties reads it through
	 * "storageAccountDtl.*" paths, so the property name must stay as it is for those paths to
	 * resolve.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "storageid")
	private Storage storageAccountDtl;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	private Entry entry;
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
	@JoinColumn(name = "goodsdtlid")
	private GoodsDetail goodsDetail;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;

	public Long getUnqualifyid() {
		return unqualifyid;
	}

	public void setUnqualifyid(Long unqualifyid) {
		this.unqualifyid = unqualifyid;
	}

	/**
	 * JPA creates entities through a no-argument constructor when it loads rows, so this
	 * constructor must remain.
	 */
	public UnqualiGoodsRecord() {

	}

	/**
	 * 构造函数设置实体的状态
	 * @param eotDefObj
	 */
	public UnqualiGoodsRecord(EOTDefObj eotDefObj) {
		// eotstatus is inherited from EOTEntity and is also listed by name in getAllProperties and
		// getllPropertiesNew.
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}


	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides the EOTEntity setter so the value lands in this class's own usestatus field, which
	 * is mapped to USESTATUS.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getConfirmid() {
		return confirmid;
	}

	public void setConfirmid(Long confirmid) {
		this.confirmid = confirmid;
	}

	public Employee getConfirmman() {
		return confirmman;
	}

	public void setConfirmman(Employee confirmman) {
		this.confirmman = confirmman;
	}

	public Employee getAppMan() {
		return appMan;
	}

	public void setAppMan(Employee appMan) {
		this.appMan = appMan;
	}

	public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	public Storage getStorageAccountDtl() {
		return storageAccountDtl;
	}

	public void setStorageAccountDtl(Storage storageAccountDtl) {
		this.storageAccountDtl = storageAccountDtl;
	}

	public Entry getEntry() {
		return entry;
	}

	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	public StPos getStPos() {
		return stPos;
	}

	public void setStPos(StPos stPos) {
		this.stPos = stPos;
	}

	public LotNumber getLotNumber() {
		return lotNumber;
	}

	public void setLotNumber(LotNumber lotNumber) {
		this.lotNumber = lotNumber;
	}

	public BatchNumber getBatchNumber() {
		return batchNumber;
	}

	public void setBatchNumber(BatchNumber batchNumber) {
		this.batchNumber = batchNumber;
	}

	public GoodsDetail getGoodsDetail() {
		return goodsDetail;
	}

	public void setGoodsDetail(GoodsDetail goodsDetail) {
		this.goodsDetail = goodsDetail;
	}

	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public void setSourceid(Long sourceid) {
		this.sourceid = sourceid;
	}

	public Long getSourceid() {
		return sourceid;
	}

	public void setAppmanid(Long appmanid) {
		this.appmanid = appmanid;
	}

	public Long getAppmanid() {
		return appmanid;
	}

	public void setComefrom(Long comefrom) {
		this.comefrom = comefrom;
	}

	public Long getComefrom() {
		return comefrom;
	}

	public void setDealmethod(Long dealmethod) {
		this.dealmethod = dealmethod;
	}

	public Long getDealmethod() {
		return dealmethod;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo() {
		return memo;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Date getCredate() {
		return credate;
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

	public void setAppmemo(String appmemo) {
		this.appmemo = appmemo;
	}

	public String getAppmemo() {
		return appmemo;
	}

	public void setAppflag(Long appflag) {
		this.appflag = appflag;
	}

	public Long getAppflag() {
		return appflag;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getReason() {
		return reason;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	public BigDecimal getGoodsqty() {
		return goodsqty;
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

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return goodsid;
	}


	/**
	 * Declares no child data. This method returns null for any form id, and getChildsID returns an
	 * empty array, so callers that walk children get nothing back.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId){
		return null;
	}
	
	public String[] getChildsID(){
		return new String[]{};
		
	}
	
	/**
	 * Every record compares equal to any object. A stable sort that relies on this method
	 * therefore keeps records in their incoming order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Plain names are this record's own fields, and dotted names walk through an associated
	 * object. For example, "goods.factory.factoryname" goes from goods to its factory and then to
	 * the factory's name. The raw appmanid and inputmanid ids are not listed; they are reached as
	 * appMan.employeeId and inputMan.employeeId instead. Dotted paths depend on the transient
	 * objects being set, while names such as confirmid and usestatus read the stored columns
	 * directly. Any new column has to be added here to appear wherever this list is used.
	 */
	public String[] getAllProperties() {
		return new String[]{"sourceid","appMan.employeeId","appMan.employeeName",
				"comefrom","dealmethod","memo","inputMan.employeeId","inputMan.employeeName","credate",
				"storageAccountDtl.storageid","storageAccountDtl.opcode","storageAccountDtl.storagename",
				"entry.entryname","entry.entryid","appmemo","appflag","reason","goodsqty",
				"stPos.posid","stPos.posno","lotNumber.lotid","lotNumber.lotno","lotNumber.invaliddate","lotNumber.proddate","lotNumber.approvedocno",
				"batchNumber.batchid","batchNumber.batchno","goodsDetail.goodsdtlid","goodsDetail.packname","goodsDetail.packsize","goods.goodsid","goods.goodsname"
				,"goods.opcode","goods.currencyname","goods.goodsunit","goods.goodstype","goods.prodarea","goods.factory.factoryname","goods.factory.factoryopcode",
				"goods.factory.factoryid","eotstatus","unqualifyid","usestatus","confirmid","confirmman.employeeName"};	
	}
	
	
	/**
	 * A shorter list. It starts with wf_status and processinstanceid, lists appmanid as a raw id
	 * instead of appMan paths, uses "storage.*" paths rather than storageAccountDtl, and leaves
	 * out the factory, confirm and usestatus entries.
	 */
	public String[] getllPropertiesNew(){
		return new String[]{"wf_status","processinstanceid","eotstatus","sourceid","appmanid","comefrom","dealmethod","memo","inputMan.employeeId","inputMan.employeeName","credate",
				"storage.storageid","storage.storagename","entry.entryname","entry.entryid",
				"appmemo","appflag","reason","goodsqty","stPos.posid","stPos.posno","lotNumber.lotid",
				"lotNumber.lotno","lotNumber.invaliddate","lotNumber.proddate","lotNumber.approvedocno",
				"batchNumber.batchid","batchNumber.batchno","goodsDetail.goodsdtlid",
				"goodsDetail.packname","goodsDetail.packsize","goods.goodsid","goods.goodsname",
				"goods.opcode","unqualifyid"};
	}
	
	
	/**
	 * There is no description text; callers always receive null.
	 */
	@Override
	public String getDescription() {
		return null;
	}
	
	
}
