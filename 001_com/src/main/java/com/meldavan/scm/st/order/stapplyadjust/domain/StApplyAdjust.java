/*
 * JPA entity mapped to table bms_st_complement_apply, holding one replenishment request. It
 * records a target storage and a source storage, a goods item and its unit, the requested,
 * adjusted and placed quantities, a status, an entry, an operator, a date and a memo. Each related
 * record is persisted only through its plain id column, such as storageid or goodsid. The Storage,
 * Goods, GoodsDetail, Entry and Employee object fields are @Transient, so JPA ignores their join
 * annotations, and nothing in the class keeps them in step with the id fields. getAllProperties
 * returns the dotted property paths the platform reads for display, and paths under those objects
 * resolve only when the objects have been set.
 */
package com.meldavan.scm.st.order.stapplyadjust.domain;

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
@Table(name = "bms_st_complement_apply")
public class StApplyAdjust extends EOTEntity {
    private static final long serialVersionUID = 1L;
    
    /**
     * Primary key drawn from the database sequence bms_st_complement_apply_seq when the entity is
     * first persisted; it stays null before that unless setApplyid is called.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_st_complement_apply_seq")
    @SequenceGenerator(name = "bms_st_complement_apply_seq", sequenceName = "bms_st_complement_apply_seq")
	private Long applyid; //申请单id
    public Long getApplyid(){
	return this.applyid;
    }

    public void setApplyid(Long applyid){
	this.applyid = applyid;
    }
    
    /*
     * 无参构造函数
     */
    public StApplyAdjust(){
    }
    
    /*
     * 有参构造函数
     */
    public StApplyAdjust(EOTDefObj eotDefObj){
	// The eotDefObj argument is never read; this constructor only marks the new instance with
	// EOTSTATUS_NULL, while the no-argument constructor leaves the status as EOTEntity initialises
	// it.
	setEotstatus(EOTConstant.EOTSTATUS_NULL) ;
    }
    
    /*
     * 不做比较，始终返回0
     */
    public int compareTo(Object o) {
        // Every pair compares as equal, so a stable sort such as Collections.sort leaves records
        // in their original order.
        return 0;
    }

    /*
     * 展示字段
     */
    @Override
    public String[] getAllProperties() {
        // The list mixes this class's own fields (refapplyqty, applyqty, placeqty, usestatus,
        // credate, memo, applyid, eotstatus) with nested paths such as goods.factory.factoryname.
        // The raw id columns storageid, goodsid, goodsdtlid, entryid and inputmanid are not
        // listed, so the displayed values come from the transient objects rather than from the
        // ids.
        return new String[] {"eotstatus","tostorage.storageid","tostorage.opcode","tostorage.storagename","fromstorage.storageid","fromstorage.opcode","fromstorage.storagename","goods.goodsid","goods.goodsname","goods.opcode","goods.currencyname","goods.goodsunit","goods.goodstype","goods.prodarea", "goods.factory.factoryname", "goods.factory.factoryid","goodsDetail.goodsdtlid","goodsDetail.packname","goodsDetail.packsize","refapplyqty","applyqty","placeqty","usestatus","entry.entryname","entry.entryid","inputMan.employeeId","inputMan.employeeName","credate","memo","applyid"};
    }
    
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="storageid")
	private Storage tostorage; //补货仓库（目标仓库）
	@Deprecated
	public Storage getTostorage(){
	return this.tostorage;
	}

	@Deprecated
	public void setTostorage(Storage tostorage){
	this.tostorage = tostorage;
	}
	/** @see#storageid**/
		
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="fromstorageid", referencedColumnName="storageid")
	private Storage fromstorage; //移货仓库（源仓库）
	/**
	 * Like every transient object here, fromstorage is independent of fromstorageid: setting one
	 * leaves the other untouched.
	 */
	@Deprecated
	public Storage getFromstorage(){
	return this.fromstorage;
	}

	@Deprecated
	public void setFromstorage(Storage fromstorage){
	this.fromstorage = fromstorage;
	}
	/** @see#fromstorageid**/
	
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="goodsid")
	private Goods goods; //商品
	@Deprecated
	public Goods getGoods(){
	return this.goods;
	}

	@Deprecated
	public void setGoods(Goods goods){
	this.goods = goods;
	}
	/** @see#goodsid**/
	
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="goodsdtlid")
	private GoodsDetail goodsDetail; //单位
	@Deprecated
	public GoodsDetail getGoodsDetail(){
	return this.goodsDetail;
	}

	@Deprecated
	public void setGoodsDetail(GoodsDetail goodsDetail){
	this.goodsDetail = goodsDetail;
	}
	/** @see#goodsdtlid**/
	
    @Column(name = "REFAPPLYQTY")
	private BigDecimal refapplyqty; //调整数量
	public BigDecimal getRefapplyqty(){
	return this.refapplyqty;
	}

	public void setRefapplyqty(BigDecimal refapplyqty){
	this.refapplyqty = refapplyqty;
	}
	
    @Column(name = "APPLYQTY")
	private BigDecimal applyqty; //申请数量
	public BigDecimal getApplyqty(){
	return this.applyqty;
	}

	public void setApplyqty(BigDecimal applyqty){
	this.applyqty = applyqty;
	}
	
    @Column(name = "PLACEQTY")
	private BigDecimal placeqty; //已配货数量
	public BigDecimal getPlaceqty(){
	return this.placeqty;
	}

	public void setPlaceqty(BigDecimal placeqty){
	this.placeqty = placeqty;
	}
	
    @Column(name = "USESTATUS")
	private Long usestatus; //使用状态
	public Long getUsestatus(){
	return this.usestatus;
	}

	/**
	 * Overrides the EOTEntity setter, so status changes made through the base type are written to
	 * this class's field mapped to USESTATUS.
	 */
	@Override
	public void setUsestatus(Long usestatus){
	this.usestatus = usestatus;
	}
	
		
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="entryid")
	private Entry entry; //机构
	@Deprecated
	public Entry getEntry(){
	return this.entry;
	}

	@Deprecated
	public void setEntry(Entry entry){
	this.entry = entry;
	}
	/** @see#entryid**/
		
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="inputmanid", referencedColumnName="employeeId")
	private Employee inputMan; //操作人
	@Deprecated
	public Employee getInputMan(){
	return this.inputMan;
	}

	@Deprecated
	public void setInputMan(Employee inputMan){
	this.inputMan = inputMan;
	}
	/** @see#inputmanid**/
	
    @Column(name = "CREDATE")
	private Date credate; //开单日期
	public Date getCredate(){
	return this.credate;
	}

	public void setCredate(Date credate){
	this.credate = credate;
	}
	
    @Column(name = "MEMO")
	private String memo; //备注
	public String getMemo(){
	return this.memo;
	}

	public void setMemo(String memo){
	this.memo = memo;
	}
	
    /**
     * Always returns null; no description text is built from the fields.
     */
    public String getDescription() {
        return null;
    }

    @Column
    private Long storageid; //补货仓库（目标仓库）

    public void setStorageid(Long storageid){
this.storageid = storageid;
    }

    public Long getStorageid(){
return this.storageid;
    }

    @Column
    private Long fromstorageid; //移货仓库（源仓库）

    public void setFromstorageid(Long fromstorageid){
this.fromstorageid = fromstorageid;
    }

    public Long getFromstorageid(){
return this.fromstorageid;
    }

    @Column
    private Long goodsid; //商品

    public void setGoodsid(Long goodsid){
this.goodsid = goodsid;
    }

    public Long getGoodsid(){
return this.goodsid;
    }

    /**
     * goodsdtlid is stored on its own; nothing here checks that it belongs to the goods named by
     * goodsid.
     */
    @Column
    private Long goodsdtlid; //单位

    public void setGoodsdtlid(Long goodsdtlid){
this.goodsdtlid = goodsdtlid;
    }

    public Long getGoodsdtlid(){
return this.goodsdtlid;
    }

    @Column
    private Long entryid; //机构

    public void setEntryid(Long entryid){
this.entryid = entryid;
    }

    public Long getEntryid(){
return this.entryid;
    }

    /**
     * inputmanid is the persisted form of the operator; setInputMan does not update it.
     */
    @Column
    private Long inputmanid; //操作人

    public void setInputmanid(Long inputmanid){
this.inputmanid = inputmanid;
    }

    public Long getInputmanid(){
return this.inputmanid;
    }
    }
