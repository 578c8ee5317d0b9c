/*
 * Models a recover (destroy) application header with dates, quantities, status and memo, plus a
 * list of GspRecoverDtl detail rows. The goods, lot, employee and entry references and the detail
 * list are all @Transient, so JPA stores only plain columns such as goodsid, lotid, inputmanid and
 * entryid, which callers keep in step themselves. The detail list is reached through the child
 * form id "gspRecoverDtl". getChildsID names that id, getChildDataByFormId returns the list for
 * it, and distributeChild merges incoming rows from getChilds() into it before calling the base
 * version.
 */
package com.meldavan.scm.gsp.base.gsprecover.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * 回收（销毁）申请单
 */

@Entity
@Table(name = "gsp_recover_doc")
public class GspRecover extends EOTEntity {

	public java.lang.Long getRecdocid() {
		return recdocid;
	}

	public void setRecdocid(java.lang.Long recdocid) {
		this.recdocid = recdocid;
	}

	private static final long serialVersionUID = 1L;

	/* Fields */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_recover_doc_seq")
	@SequenceGenerator(name = "gsp_recover_doc_seq", sequenceName = "gsp_recover_doc_seq")
	private java.lang.Long recdocid;
	

	/** 有效期自 */
	@Column(name = "BEGINDATE")
	private Date begindate;
	

	/** 有效期至 */
	@Column(name = "ENDDATE")
	private Date enddate;
	

	/** 商品基础信息 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "GOODSID")
	private Goods goods;
	

	/** 商品批次信息 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "LOTID")
	private LotNumber lotNumber;
	

	/** 使用状态 */
	@Column(name = "USESTATUS")
	private Long usestatus;
	

	/** 备注 */
	@Column(name = "MEMO")
	private String memo;
	

	/** 责任人 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "INPUTMANID")
	private Employee inputMan;
	

	/** 创建日期 */
	@Column(name = "CREDATE")
	private Date credate;

	/** 已售数量 */
	@Column(name = "SALEDQTY")
	private BigDecimal saledqty;
	

	/** 回收数量 */
	@Column(name = "RECOVERQTY")
	private BigDecimal recoverqty;


	/** 入库流程 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "ENTRYID")
	private Entry entry;
	

	
	/* Constructors */
	public GspRecover() {
	}

	public GspRecover(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Transient
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "gspRecover", fetch = FetchType.LAZY)
	private List<GspRecoverDtl> gspRecoverDtls = new ArrayList<GspRecoverDtl>();
	
	@Deprecated
	public List<GspRecoverDtl> getGspRecoverDtls() {
		return gspRecoverDtls;
	}

	@Deprecated
	public void setGspRecoverDtls(List<GspRecoverDtl> gspRecoverDtls) {
		this.gspRecoverDtls = gspRecoverDtls;
	}

	public Date getBegindate() {
		return this.begindate;
	}
	public void setBegindate(Date f) {
		this.begindate = f;
	}
	
	public Date getEnddate() {
		return this.enddate;
	}
	public void setEnddate(Date f) {
		this.enddate = f;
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
	public LotNumber getLotNumber() {
		return lotNumber;
	}

	@Deprecated
	public void setLotNumber(LotNumber lotNumber) {
		this.lotNumber = lotNumber;
	}
	
	public Long getUsestatus() {
		return this.usestatus;
	}
	@Override
	public void setUsestatus(Long f) {
		this.usestatus = f;
	}
	
	public String getMemo() {
		return this.memo;
	}
	public void setMemo(String f) {
		this.memo = f;
	}
	
	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}

	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
	
	public Date getCredate() {
		return this.credate;
	}
	public void setCredate(Date f) {
		this.credate = f;
	}
	
	public BigDecimal getSaledqty() {
		return this.saledqty;
	}
	public void setSaledqty(BigDecimal f) {
		this.saledqty = f;
	}
	
	public BigDecimal getRecoverqty() {
		return this.recoverqty;
	}
	public void setRecoverqty(BigDecimal f) {
		this.recoverqty = f;
	}
	

	@Deprecated
	public Entry getEntry() {
		return entry;
	}

	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}


	/**
	 * Only "gspRecoverDtl" matches; any other id, including null, yields null rather than an empty
	 * list. The raw List lets the detail list be returned as List<EOTEntity>.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		List list=null;
		if ("gspRecoverDtl".equals(childFormId)) {
			list=this.getGspRecoverDtls();
		} 	
		return list;
	}

	public String[] getChildsID() {
    	// Must match the id tested in getChildDataByFormId and distributeChild.
    	return new String[]{"gspRecoverDtl"};
    }
	
	/**
	 * Merges incoming rows into the detail list, replacing equal rows with a deep clone. Example:
	 * details [A, B] and incoming [B2, C], where B2 equals B, give [A, clone of B2, C], so
	 * replaced rows move to the end.
	 */
	@Override
	public void distributeChild(String childFormId) {
		// Read before the id test; for any other form id the list goes unused and only the base
		// call runs.
		List list=(List)this.getChilds().get(childFormId);
		if ("gspRecoverDtl".equals(childFormId)) {
			//更新子表“gspRecoverDtl”
			
			List<GspRecoverDtl> detailsData = this.getGspRecoverDtls();
			// Guarantees a non-null detail list even when nothing gets merged.
			if(detailsData==null){
				detailsData = new ArrayList<GspRecoverDtl>();
				this.setGspRecoverDtls(detailsData);
			}
			// A missing or empty incoming list returns here, so super.distributeChild is skipped
			// for this form id.
			if (list == null || list.size() <= 0) {
				return;
			}
			for(int i=0;i<list.size();i++){
				// contains and remove rely on equals, which GspRecoverDtl does not override.
				if(detailsData.contains((GspRecoverDtl)list.get(i))){
					try{
						// The clone is stored instead of the incoming object, and remove drops
						// only the first equal row.
						GspRecoverDtl tmp=(GspRecoverDtl)((GspRecoverDtl)list.get(i)).deepClone();
						detailsData.remove((GspRecoverDtl)list.get(i));
						detailsData.add(tmp);
						continue;
					}catch(Exception e){
						// If cloning throws, the trace is printed and control falls through to
						// append the incoming object itself, while the equal row stays in place.
						e.printStackTrace();
					}
				}
				detailsData.add((GspRecoverDtl)list.get(i));
			}
		}
		// Reached for every form id once any merge has finished.
		super.distributeChild(childFormId);
	}
	
	public int compareTo(Object arg0) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Dotted entries such as goods.factory.factoryname read through the transient references;
		// recdocid comes last, and goodsid, lotid, inputmanid and entryid are not listed.
		return new String[] {"eotstatus","processinstanceid","begindate","enddate","goods.goodsid","goods.goodsname","goods.opcode","goods.currencyname","goods.goodsunit","goods.goodstype","goods.prodarea","goods.factory.factoryname","lotNumber.lotid","lotNumber.lotno","lotNumber.invaliddate","lotNumber.proddate","lotNumber.approvedocno","usestatus","memo","inputMan.employeeId","inputMan.employeeName","credate","saledqty","recoverqty","entry.entryname","entry.entryid","recdocid"};
	}

	public String getDescription() {
		return null;
	}
   
	/*商品基础信息主键*/
	@Column
	private Long goodsid;
	
	/*商品批次信息主键*/
	@Column
	private Long lotid;
	
	/*责任人信息主键*/
	@Column
	private Long inputmanid;
	
	/*入库流程主键*/
	@Column
	private Long entryid;
	
	public void setGoodsid(Long value) {
		this.goodsid = value;
	}
	public Long getGoodsid() {
		return this.goodsid;
	}
	public void setLotid(Long value) {
		this.lotid = value;
	}
	public Long getLotid() {
		return this.lotid;
	}
	public void setInputmanid(Long value) {
		this.inputmanid = value;
	}
	public Long getInputmanid() {
		return this.inputmanid;
	}
	public void setEntryid(Long value) {
		this.entryid = value;
	}
	public Long getEntryid() {
		return this.entryid;
	}
}
