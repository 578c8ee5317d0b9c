/*
 * Maps one row of table bms_saler_to_goods, which links a salesperson (salerid) to a goods item
 * (goodsid) and an entry (entryid), with a memo and a sequence-generated seqid. Only the id
 * columns and memo are persisted. The Goods, Employee and Entry objects are @Transient fields
 * filled by their setters. The property lists name dotted paths that read through those objects.
 */
package com.meldavan.scm.pub.base.saler.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;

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

/**
 * 客户经理关联产品表
 **/
@Entity
@Table(name = "bms_saler_to_goods")
public class SalerToGoods extends EOTEntity{
	private static final long serialVersionUID = 1L;
	/**
	 * type="Long" 
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_saler_to_goods_seq")
	@SequenceGenerator(name = "bms_saler_to_goods_seq", sequenceName = "bms_saler_to_goods_seq")
	private Long seqid;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	/**
	 * 默认构造器
	 */
	public SalerToGoods() {
	}
	/**
	 * Sets seqid to -1 instead of leaving it null; the EOTDefObj argument is not read.
	 */
	public SalerToGoods(EOTDefObj eotDefObj) {
		setSeqid(-1L);
	}
	
	/**
	 * 货品ID
	 */
	@Column(name = "GOODSID")
	private Long goodsid;
	
	/**
	 * 业务员ID
	 */
	@Column(name = "SALERID")
	private Long salerid;
	
	/**
	 * 备注
	 */
	@Column(name = "MEMO")
	private String memo;

	/**
	 * The stored entry link; the entry object further down only holds whatever a caller set.
	 */
	@Column(name = "ENTRYID")
	private Long entryid;


	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getSalerid() {
		return salerid;
	}

	public void setSalerid(Long salerid) {
		this.salerid = salerid;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Long getEntryid(){
	    return entryid;
	}

	public void setEntryid(Long entryid){
	    this.entryid = entryid;
	}

	@Transient
	@JoinColumn(name = "entryid")
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	private Entry entry;

	public Entry getEntry(){
	    return entry;
	}

	public void setEntry(Entry entry){
	    this.entry = entry;
	}

	/**
	 * Returns null for every form id; no child data is kept here.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}
	
	/**
	 * An empty array rather than null, so a caller looping over child ids runs zero times.
	 */
	public String[] getChildsID() {
		return new String[]{
		};
	}
	
	@Override
	public void distributeChild(String childFormId) {
		// Looks up the child list under childFormId, then hands the call to the base class.
		List<EOTEntity> childList = (List<EOTEntity>) getChilds().get(childFormId);
		super.distributeChild(childFormId);
	}

	/**
	 * Starts as an empty Employee, not null, so saler.* paths resolve on a new instance until
	 * setSaler replaces it.
	 */
	@Transient
	@Fetch(FetchMode.JOIN)
	@ManyToOne(optional = false)
	@JoinColumn(name="salerid", referencedColumnName="employeeId")
	private Employee saler = new Employee();

	public Employee getSaler(){
	    return saler;
	}

	public void setSaler(Employee saler){
	    this.saler = saler;
	}

	/**
	 * Starts null, unlike saler, so goods.* paths meet null until setGoods is called.
	 */
	@Transient
	@Fetch(FetchMode.JOIN)
	@ManyToOne
	@JoinColumn(name="GOODSID")
	private Goods goods;

	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public int compareTo(Object arg0) {
		return 0;
	}

	public String getDescription() {
		return null;
	}
	
	@Override
	public String[] getAllProperties() {
		
		// Paths reach up to two objects deep (goods.factory.factoryname); the salesperson appears
		// only as the raw salerid.
		return new String[]{"goods.goodsid", "goods.goodsname", "goods.opcode","goods.prodarea","goods.goodstype","goods.goodsunit", "goods.factory.factoryname",
				"memo","seqid","salerid", "entry.entryname", "entry.entryid"};
	}
	
public String[] getllPropertiesNew() {
		
		// The alternative list swaps salerid and the entry paths for saler.employeeName and
		// saler.employeeId.
		return new String[]{"goods.goodsid", "goods.goodsname", "goods.opcode",
				"saler.employeeName","saler.employeeId",
				"memo","seqid"};
	}
	
}
