/*
 * Represents the header of a goods-state adjustment, stored in table bms_st_adjust, with flags,
 * dates, a reason code and a type code, plus the ids of the adjusting employee, the storage and
 * the input employee. It also holds a list of GoodsStateAdjDtl detail rows. The form framework
 * reaches those details through getChildsID, getChildDataByFormId and distributeChild, all keyed
 * on the form id "goodsStateAdjDtl". The TrMoveDocImp methods getTrMoveDtls and setTrMoveDtls
 * expose that same list object. Related Employee and Storage objects live only in memory; the
 * stored references are the plain id columns.
 */
package com.meldavan.scm.st.base.goodsstateadj.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.util.imp.TrMoveDocImp;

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

@Entity
@Table(name="bms_st_adjust")
public class GoodsStateAdj extends EOTEntity implements TrMoveDocImp{
	private static final long serialVersionUID = 1L;
	/**
	 * The key is drawn from the bms_st_adjust_seq database sequence, and getEOTId hands it to the
	 * framework as the entity id.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_st_adjust_seq")
	@SequenceGenerator(name = "bms_st_adjust_seq", sequenceName = "bms_st_adjust_seq")
	private Long stadjustid;
	@Column(name = "GOTFLAG")
	private Long gotflag;
	@Column(name = "ADJUSTDATE")
	private Date adjustdate;
	@Transient
	@ManyToOne 
	@Fetch(FetchMode.JOIN) 
	@JoinColumn(name = "adjustmanid",referencedColumnName="employeeId")
	private Employee adjustMan;
	/**
	 * Like adjustMan, the Storage object is held in memory only, and storageid carries the stored
	 * value.
	 */
	@Transient
	@ManyToOne 
	@Fetch(FetchMode.JOIN) 
	@JoinColumn(name = "storageid")
	private Storage storage;
	@Column(name = "USESTATUS")
	private Long usestatus;
	@Column(name = "MOVEFLAG")
	private Long moveflag;
	@Column(name = "AUTOMOVE")
	private Long automove;
	@Column(name = "PRINTFLAG")
	private Long printflag;
	@Column(name = "STADJUSTTYPE")
	private Long stadjusttype;
	@Column(name = "MEMO")
	private String memo;
	@Column(name = "STADJREASON")
	private Long stadjreason;
	@Column(name = "WMSADJID")
	private Long wmsadjid;
	/**
	 * In-memory input employee; inputmanid is its persisted counterpart.
	 */
	@Transient
	@ManyToOne 
	@Fetch(FetchMode.JOIN) 
	@JoinColumn(name = "inputmanid",referencedColumnName="employeeId")
	private Employee inputMan;
	@Column(name = "CREDATE")
	private Date credate;
	
	@Override
	public Long getStadjustid() {
		return stadjustid;
	}

	@Override
	public void setStadjustid(Long stadjustid) {
		this.stadjustid = stadjustid;
	}

	public GoodsStateAdj() {
		super();
	}
	
	/**
	 * The EOTDefObj argument is not read; the constructor only marks the new object's framework
	 * status as EOTSTATUS_NULL.
	 */
	public GoodsStateAdj(EOTDefObj obj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Override
	@Deprecated
	public Storage getStorage() {
		return storage;
	}

	@Override
	@Deprecated
	public void setStorage(Storage storage) {
		this.storage = storage;
	}

	public Long getWmsadjid() {
		return wmsadjid;
	}

	public void setWmsadjid(Long wmsadjid) {
		this.wmsadjid = wmsadjid;
	}

	/**
	 * Starts as an empty list so rows can be added without a null check; setGoodsStateAdjDtls and
	 * setTrMoveDtls replace the reference, so it can become null that way.
	 */
	@Transient
	@OneToMany(cascade=CascadeType.ALL,mappedBy="goodsStateAdj",fetch=FetchType.LAZY)
	private List<GoodsStateAdjDtl> goodsStateAdjDtls=new ArrayList<GoodsStateAdjDtl>();
	@Column
	private Long adjustmanid;
	@Column
	private Long storageid;
	@Column
	private Long inputmanid;
	@Deprecated
	public List<GoodsStateAdjDtl> getGoodsStateAdjDtls() {
		return goodsStateAdjDtls;
	}

	@Deprecated
	public void setGoodsStateAdjDtls(List<GoodsStateAdjDtl> goodsStateAdjDtls) {
		this.goodsStateAdjDtls = goodsStateAdjDtls;
	}

	/**
	 * Returns the detail list only for "goodsStateAdjDtl", the single id listed by getChildsID;
	 * any other id yields null. The raw cast only widens the type, so changes to the returned list
	 * change this header's details.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		List<GoodsStateAdjDtl> list = null;
		if("goodsStateAdjDtl".equals(childFormId)){
			list = getGoodsStateAdjDtls();
			return (List)list;
		}
		return null;
	}
	
	public String[] getChildsID() {
		return new String[]{"goodsStateAdjDtl"};
	}

	/**
	 * Merges the rows stored under childFormId in getChilds() into the detail list. For
	 * "goodsStateAdjDtl" it first makes sure the list exists. With no incoming rows it returns
	 * early, without calling super.distributeChild. Each incoming row that is already contained
	 * (by equals) is replaced by its deep clone at the end of the list; other rows are appended.
	 * Example: details [A] and incoming [A, B] give [A', B], where A' is the clone of A.
	 */
	@Override
	public void distributeChild(String childFormId) {
		List childdata = (List) this.getChilds().get(childFormId);
		//根据不同的子记录的EFORMID，向各自的容器中添加
		if("goodsStateAdjDtl".equals(childFormId)){
			List<GoodsStateAdjDtl> detailsData = getGoodsStateAdjDtls();
			if(detailsData == null){
				detailsData = new ArrayList<GoodsStateAdjDtl>();
				setGoodsStateAdjDtls(detailsData);
			}
			if(!(childdata != null && childdata.size() > 0)){
				return;
			}
			GoodsStateAdjDtl entity = null;
			for(int i=0;i<childdata.size();i++){
				entity = null;
				// contains and remove rely on the equals inherited by GoodsStateAdjDtl.
				if(detailsData.contains((GoodsStateAdjDtl)childdata.get(i))){
					try{
						entity = (GoodsStateAdjDtl)((GoodsStateAdjDtl)childdata.get(i)).deepClone();
						detailsData.remove((GoodsStateAdjDtl)childdata.get(i));//删除要添加的对象,不添加临时对象
						detailsData.add(entity);
					}catch(Exception e){
						e.printStackTrace();
						detailsData.add((GoodsStateAdjDtl)childdata.get(i));
					}
				}else{
					detailsData.add((GoodsStateAdjDtl)childdata.get(i));
				}
			}
			
		}
		super.distributeChild(childFormId);
	}
	
	/**
	 * Always 0, so no header is ordered before another.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties(){
		return new String[]{
		"stadjustid", "gotflag", "adjustdate", "adjustMan.employeeId", "adjustMan.employeeName", "usestatus", "moveflag", "automove",
        "printflag", "stadjusttype", "memo", "stadjreason", "storage.storageid","storage.storagename","storage.opcode", "inputMan.employeeId",
        "inputMan.employeeName", "credate","eotstatus","wmsadjid"
		};
	}
	
	@Override
	public Long getGotflag() {
		return gotflag;
	}
	@Override
	public void setGotflag(Long gotflag) {
		this.gotflag = gotflag;
	}
	@Override
	public Date getAdjustdate() {
		return adjustdate;
	}
	@Override
	public void setAdjustdate(Date adjustdate) {
		this.adjustdate = adjustdate;
	}
	@Override
	@Deprecated
	public Employee getAdjustMan() {
		return adjustMan;
	}
	@Override
	@Deprecated
	public void setAdjustMan(Employee adjustMan) {
		this.adjustMan = adjustMan;
	}
	@Override
	public Long getUsestatus() {
		return usestatus;
	}
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	@Override
	public Long getMoveflag() {
		return moveflag;
	}
	@Override
	public void setMoveflag(Long moveflag) {
		this.moveflag = moveflag;
	}
	@Override
	public Long getAutomove() {
		return automove;
	}
	@Override
	public void setAutomove(Long automove) {
		this.automove = automove;
	}
	@Override
	public Long getPrintflag() {
		return printflag;
	}
	@Override
	public void setPrintflag(Long printflag) {
		this.printflag = printflag;
	}
	@Override
	public Long getStadjusttype() {
		return stadjusttype;
	}
	@Override
	public void setStadjusttype(Long stadjusttype) {
		this.stadjusttype = stadjusttype;
	}
	@Override
	public String getMemo() {
		return memo;
	}
	@Override
	public void setMemo(String memo) {
		this.memo = memo;
	}
	@Override
	public Long getStadjreason() {
		return stadjreason;
	}
	@Override
	public void setStadjreason(Long stadjreason) {
		this.stadjreason = stadjreason;
	}
	@Override
	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}
	@Override
	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
	@Override
	public Date getCredate() {
		return credate;
	}
	@Override
	public void setCredate(Date credate) {
		this.credate = credate;
	}


	public String getDescription() {
		return null;
	}

	/**
	 * Returns the very list held in goodsStateAdjDtls, not a copy, so both accessor pairs see the
	 * same rows.
	 */
	@Override
	public List getTrMoveDtls() {
		return this.goodsStateAdjDtls;
	}

	/**
	 * The raw List is stored without checking its elements and becomes the list seen by
	 * getGoodsStateAdjDtls and distributeChild.
	 */
	@Override
	public void setTrMoveDtls(List trMoveDtls) {
		this.goodsStateAdjDtls = trMoveDtls;
		
	}


	public void setAdjustmanid(Long adjustmanid) {
		this.adjustmanid = adjustmanid;
	}

	public Long getAdjustmanid() {
		return adjustmanid;
	}

	@Override
	public void setStorageid(Long storageid) {
		this.storageid = storageid;
	}

	@Override
	public Long getStorageid() {
		return storageid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	/**
	 * The framework-facing id is the sequence-generated stadjustid, null until one is assigned.
	 */
	@Override
	public Long getEOTId() {
		return getStadjustid();
	}
	
}
