/*
 * Maps one row of BMS_SU_REBATE_RECORD to a JPA entity with a sequence-generated key and plain
 * scalar columns. The Employee, Goods and Supplyer references are @Transient, so JPA neither loads
 * nor saves them; whoever fills them must do so separately. The nested property paths in
 * getAllProperties, such as supplyer.supplyname, read through those references. The usestatus
 * column drives confirmation: the service moves it from 1 to 2, and the table form only sends
 * records whose status is 1.
 */
package com.meldavan.scm.su.base.rebrecord.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * 厂商返利记录
 * 
 */

@Entity
@Table(name = "BMS_SU_REBATE_RECORD")
public class RebRecord extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * The key comes from the BMS_SU_REBATE_RECORD_seq sequence; the service uses it to lock and
	 * reload the row.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_SU_REBATE_RECORD_seq")
	@SequenceGenerator(name = "BMS_SU_REBATE_RECORD_seq", sequenceName = "BMS_SU_REBATE_RECORD_seq")
	private Long rebrecordid;
	public void setRebrecordid(Long rebrecordid) {
		this.rebrecordid = rebrecordid;
	}	
	public Long getRebrecordid() {
		return rebrecordid;
	}
	
	/**
	 * Always null, so the record offers no description text to the platform.
	 */
	public String getDescription() {
		return null;
	}

// supplyid
	@Column(name = "SUPPLYID")
	private Long supplyid;

// goodsid
	@Column(name = "GOODSID")
	private Long goodsid;

// rebatetype
	@Column(name = "REBATETYPE")
	private Long rebatetype;

// rebatemoney
	@Column(name = "REBATEMONEY")
	private BigDecimal rebatemoney;

// sudocdtlid
	@Column(name = "SUDOCDTLID")
	private Long sudocdtlid;

// memo
	@Column(name = "MEMO")
	private String memo;

// usestatus
	@Column(name = "USESTATUS")
	private Long usestatus;

// inputmanid
	@Column(name = "INPUTMANID")
	private Long inputmanid;

// credate
	@Column(name = "CREDATE")
	private Date credate;

// entryid
	@Column(name = "ENTRYID")
	private Long entryid;
	
	
	/**
	 * REBATEID appears in getAllProperties but not in getllPropertiesNew.
	 */
	@Column(name = "REBATEID")
	private Long rebateid;
	
	public RebRecord() {
	}

	/**
	 * The eotDefObj argument is ignored. Unlike the no-arg constructor, this one sets the entity
	 * status to EOTSTATUS_NULL.
	 */
	public RebRecord(EOTDefObj eotDefObj){
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
// inputMan
	/**
	 * 录入人
	 */
	@Transient
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private Employee inputMan;
	
	public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
	
	/**
	 * The same transient pattern applies here: the goods object is separate from the goodsid
	 * column and must be set by a caller before paths such as goods.goodsname can resolve.
	 */
	@Transient
	@JoinColumn(name = "goodsid", referencedColumnName = "goodsid")
	private Goods goods;
	
	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}
	/**
	 * The supplyer object is transient and separate from supplyid, and it backs the
	 * supplyer.supplyopcode and supplyer.supplyname paths.
	 */
	@Transient
	@JoinColumn(name = "supplyid", referencedColumnName = "supplyid")
	private Supplyer supplyer;
	
	public Supplyer getSupplyer() {
		return supplyer;
	}

	public void setSupplyer(Supplyer supplyer) {
		this.supplyer = supplyer;
	}

	public void setSupplyid(Long supplyid) {
		this.supplyid = supplyid;
	}

	public Long getSupplyid() {
		return supplyid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setRebatetype(Long rebatetype) {
		this.rebatetype = rebatetype;
	}

	public Long getRebatetype() {
		return rebatetype;
	}

	public void setRebatemoney(BigDecimal rebatemoney) {
		this.rebatemoney = rebatemoney;
	}

	public BigDecimal getRebatemoney() {
		return rebatemoney;
	}

	public void setSudocdtlid(Long sudocdtlid) {
		this.sudocdtlid = sudocdtlid;
	}

	public Long getSudocdtlid() {
		return sudocdtlid;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo() {
		return memo;
	}

	/**
	 * This overrides the EOTEntity setter. Value 1 is the temporary state and 2 the formal state
	 * used by confirm.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getUsestatus() {
		return usestatus;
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

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return entryid;
	}


	/**
	 * 获取子表的数据。
	 * 
	 * @see EOTEntity#getChildDataByFormId(String)
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		// There are no child tables, so this returns null rather than an empty list.
		return null;
	}

	/**
	 * 获取包含的子模块。
	 * 
	 * @see EOTEntity#getChildsID()
	 */
	public String[] getChildsID() {
		// An empty array declares that the record has no child modules.
		return new String[] {};
	}

	/**
	 * 比较函数。
	 * 
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	public int compareTo(Object o){
		// Every pair of records compares as equal, so this supplies no ordering.
		return 0;
	}
	
	/**
	 * 获取所有属性。
	 * 
	 * @see EOTEntity#getAllProperties()
	 */
	@Override
	public String[] getAllProperties() {
		// Mixes direct columns with dotted paths through the transient references; those paths
		// need the references to be populated.
		return new String[] { "supplyid", "goodsid", "rebatetype","rebatemoney", "sudocdtlid","memo", "usestatus", "inputmanid","credate", "entryid", "rebrecordid","supplyer.supplyopcode","supplyer.supplyname","goods.opcode","goods.goodsname","goods.goodstype","goods.medicinetypename","goods.goodsunit","inputMan.employeeName","rebateid"};
	}
	/**
	 * This second list, named as it stands, adds workflow fields (eotstatus, processinstanceid,
	 * wf_status) and id paths through the references, and leaves out rebateid.
	 */
	public String[] getllPropertiesNew() {	
		return new String[] { "supplyer.supplyid","supplyer.supplyname", "supplyer.supplyopcode","goods.goodsid","goods.goodsname","goods.opcode","rebatetype","rebatemoney", "sudocdtlid","memo", "eotstatus","processinstanceid", "wf_status","usestatus", "inputMan.employeeId","inputMan.employeeName","credate", "entry.entryname","entry.entryid", "rebrecordid"};
	}
	public Long getRebateid() {
		return rebateid;
	}

	public void setRebateid(Long rebateid) {
		this.rebateid = rebateid;
	}
	
}
