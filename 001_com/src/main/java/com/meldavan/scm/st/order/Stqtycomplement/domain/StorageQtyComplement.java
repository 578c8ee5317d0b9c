/*
 * JPA entity recording one stock-quantity adjustment in bms_st_goods_complement. For a storage,
 * goods item and goods detail it stores an added and a deducted quantity, a source storage, an
 * entry, a date, the person who entered it and a reason. The related objects are marked
 * @Transient, so the persisted links are the Long columns declared at the end, which use the join
 * column names. StorageQtyComplementQuery filters on the same dotted paths, and
 * StorageQtyComplementSearch reuses the whole mapping.
 */
package com.meldavan.scm.st.order.Stqtycomplement.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;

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
@Table(name = "bms_st_goods_complement")
public class StorageQtyComplement extends EOTEntity {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_st_goods_complement_seq")
	@SequenceGenerator(name = "bms_st_goods_complement_seq", sequenceName = "bms_st_goods_complement_seq")
	private Long complementid;

	// 仓库档案实体
	@Transient
	@ManyToOne(optional = false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "storageid")
	private Storage storage;

	// 货品档案实体
	@Transient
	@ManyToOne(optional = false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;
	
	// 货品属性实体
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsdtlid")
    private GoodsDetail goodsDetail;

    // 追加
	@Column(name = "UPQTY")
	private BigDecimal upqty;// 追加数量

	// 扣减
	@Column(name = "DOWNQTY")
	private BigDecimal downqty;// 扣减数量

	// 原仓库档案实体
	@Transient
	@ManyToOne(optional = false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "defaultfromst", referencedColumnName = "storageid")
	private Storage fromStorage;

	// 条目档案实体
	@Transient
	@ManyToOne(optional = false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	private Entry entry;

	// 日期
	@Column(name = "CREDATE")
	private Date credate;

	// 制单人实体
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
	private Employee inputMan;

	// 原因
	@Column(name = "MEMO")
	private String memo;

	public Long getComplementid() {
		return complementid;
	}

	public void setComplementid(Long complementid) {
		this.complementid = complementid;
	}

	/**
	 * No-argument constructor, which JPA uses to create instances when loading rows.
	 */
	public StorageQtyComplement() {
		super();
	}

	/**
	 * The EOTDefObj argument is never read; this constructor differs from the no-argument one only
	 * by setting eotstatus to EOTSTATUS_NULL, the first name getAllProperties lists.
	 */
	public StorageQtyComplement(EOTDefObj eotDefObj) {
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * 仓库实体
	 * 
	 * @return
	 */
	@Deprecated
	public Storage getStorage() {
		return storage;
	}

	@Deprecated
	public void setStorage(Storage storage) {
		this.storage = storage;
	}

	/**
	 * 货品实体
	 * 
	 * @return
	 */
	@Deprecated
	public Goods getGoods() {
		return goods;
	}

	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	/**
     * 货品属性实体
     * 
     * @return
     */
    @Deprecated
    public GoodsDetail getGoodsDetail() {
        return goodsDetail;
    }

    @Deprecated
    public void setGoodsDetail(GoodsDetail goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    // 追加实体
	public BigDecimal getUpqty() {
		return upqty;
	}

	/**
	 * UPQTY and DOWNQTY are separate columns; nothing here derives one from the other or checks
	 * their sign.
	 */
	public void setUpqty(BigDecimal upqty) {
		this.upqty = upqty;
	}

	// 扣减实体
	public BigDecimal getDownqty() {
		return downqty;
	}

	public void setDownqty(BigDecimal downqty) {
		this.downqty = downqty;
	}

	// 原仓库实体
	@Deprecated
	public Storage getFromStorage() {
		return fromStorage;
	}

	@Deprecated
	public void setFromStorage(Storage fromStorage) {
		this.fromStorage = fromStorage;
	}

	// 条目
	@Deprecated
	public Entry getEntry() {
		return entry;
	}

	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	// 日期
	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	// 制单人
	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}

	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	// 原因
	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Names here reach through the associated objects (storage, goods, goodsDetail, fromStorage,
	 * entry, inputMan) rather than the Long id columns below, which are not listed; complementid
	 * comes last.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "eotstatus", "storage.opcode",
				"storage.storageid", "storage.storagename", "goods.goodsid",
				"goods.goodsname", "goods.opcode", "goods.goodsname", 
				"goods.opcode", "goods.currencyname",
				"goods.goodsunit", "goods.goodstype", "goods.prodarea",
				"goods.factory.factoryid", "goods.factory.factoryopcode",
				"goods.factory.factoryname","goodsDetail.goodsdtlid",
				"goodsDetail.packname","goodsDetail.packsize","upqty", "downqty",
				"fromStorage.opcode", "fromStorage.storageid",
				"fromStorage.storagename", "entry.entryname", "entry.entryid",
				"credate", "inputMan.employeeId", "inputMan.employeeName",
				"memo", "complementid" };
	}

	public String getDescription() {
		return null;
	}
	
	@Column
	private Long storageid;
	
	public void setStorageid(Long storageid) {
		this.storageid = storageid;
	}
	
	public Long getStorageid() {
		return storageid;
	}
	
	@Column
	private Long goodsid;
	
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
	
	public Long getGoodsid() {
		return goodsid;
	}
	
	@Column
	private Long goodsdtlid;
	
	public void setGoodsdtlid(Long goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}
	
	public Long getGoodsdtlid() {
		return goodsdtlid;
	}
	
	/**
	 * defaultfromst holds the source storage's storageid, which is the column the fromStorage join
	 * names.
	 */
	@Column
	private Long defaultfromst;
	
	public void setDefaultfromst(Long defaultfromst) {
		this.defaultfromst = defaultfromst;
	}
	
	public Long getDefaultfromst() {
		return defaultfromst;
	}
	
	@Column
	private Long entryid;
	
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	
	public Long getEntryid() {
		return entryid;
	}
	
	/**
	 * inputmanid matches Employee's employeeId, the column the inputMan join refers to.
	 */
	@Column
	private Long inputmanid;
	
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	
	public Long getInputmanid() {
		return inputmanid;
	}
}
