/*
 * Maps one detail line of table BMS_PROOTHER_DTL. It holds a sequence-generated dtlid, the owning
 * header's docid, a salesperson id, a count of cars and BigDecimal amounts for split purchases,
 * feed sales, outstanding balances and stock. A line declares no child forms, and its link to the
 * header is only the docid value, with no mapped association. The transient invnoEmp object and
 * the two property-name lists let salesperson details be read alongside the stored columns.
 */
package com.meldavan.scm.pub.base.project.projectqt.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.invnoemp.domain.InvnoEmp;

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
 * 其他进货单 数据实体类对象. 内容：明细表数据对象.
 * 文档内部管理的子结构数据对象类，
 * 其对象属性与数据库表字段一一对应，
 * 并由ORM框架提供持久化处理。
 */

@Entity
@Table(name="BMS_PROOTHER_DTL")
public class ProOtherDtl extends EOTEntity{

	/**
	 * The serial version is fixed, so changing the field layout does not by itself change the
	 * serialized version.
	 */
	private static final long serialVersionUID = 1L;

    /**
     * The key comes from the sequence BMS_PROOTHER_DTL_seq. Leave it null on new lines so that
     * persisting assigns it.
     */
    @Id
    @GeneratedValue(strategy= GenerationType.AUTO,generator="BMS_PROOTHER_DTL_seq")
    @SequenceGenerator(name="BMS_PROOTHER_DTL_seq",sequenceName="BMS_PROOTHER_DTL_seq")
	private Long dtlid;
	public Long getDtlid() {
		return dtlid;
	}
	public void setDtlid(Long dtlid) {
		this.dtlid = dtlid;
	}
	/**
	 * A plain copy of the header's docid. Nothing here checks that the header exists, so the code
	 * that saves detail lines must take this value from the saved ProOtherDoc.
	 */
	@Column(name="DOCID")
	private Long docid;
	
	/**
	 * The stored salesperson key. The invnoEmp object below names invnoempid as its join target,
	 * but it is never loaded from this value.
	 */
	@Column(name="SALERID")
	private Long salerid;
	
	/**
	 * The car count is held as a whole number, unlike the decimal amounts that follow.
	 */
	@Column(name="POSTS")
	private Long posts;
	
	/**
	 * The amounts are BigDecimal so stored decimals stay exact. Each may be null when its column
	 * is empty, so check before any arithmetic.
	 */
	@Column(name="FH")
	private java.math.BigDecimal fh;

	
	@Column(name="TC")
	private java.math.BigDecimal tc;

	
	@Column(name="FHTOTAL")
	private java.math.BigDecimal fhtotal;

	
	@Column(name="TCTOTAL")
	private java.math.BigDecimal tctotal;

	
	@Column(name="TOTAL")
	private java.math.BigDecimal total;

	
	@Column(name="PAY")
	private java.math.BigDecimal pay;

	
	@Column(name="INVREMQTY")
	private java.math.BigDecimal invremqty;

	
	@Column(name="CURRSALESQTY")
	private java.math.BigDecimal currsalesqty;

	
	@Column(name="TJGOODSQTY")
	private java.math.BigDecimal tjgoodsqty;

	
	@Column(name="LASTREMQTY")
	private java.math.BigDecimal lastremqty;

	
	@Column(name="MEMO")
	private String memo;

	public ProOtherDtl() {
		super();
	}
    /**
     * The eotDefObj argument is not read. The constructor only starts eotstatus at
     * EOTConstant.EOTSTATUS_NULL.
     */
    public ProOtherDtl(EOTDefObj eotDefObj)
    {
        super();
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);

    }
    /************************************* 基本属性 *********************************************/


	
	@Column(name="OTHERCUSTOMID")	
	private Long othercustomid	;
	/**
	 * othercustomid is stored in the OTHERCUSTOMID column declared above. Nothing in this class
	 * ties it to a customer object.
	 */
	public Long getOthercustomid() {
		return othercustomid;
	}
	public void setOthercustomid(Long othercustomid) {
		this.othercustomid = othercustomid;
	}
	/**
     * 数据关联对象property：业务员
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="salerid",referencedColumnName="invnoempid")
    private InvnoEmp invnoEmp;
    public InvnoEmp getInvnoEmp() {
        return invnoEmp;
    }

    public void setInvnoEmp(InvnoEmp invnoEmp) {
        this.invnoEmp = invnoEmp;
    }
    /**
     * 设置 
     * @param Long docid
     */   
    public void setDocid(Long docid){
		this.docid=docid;
	}
	
    /**
     * 获得
     * @return Long 
     */   
	public Long getDocid(){
		return this.docid;
	}
		
	/**
     * 设置
     * @param Long salerid
     */   
    public void setSalerid(Long salerid){
		this.salerid=salerid;
	}
	
    /**
     * 获得 
     * @return Long 
     */   
	public Long getSalerid(){
		return this.salerid;
	}
		
	/**
     * 设置 车数
     * @param Long posts
     */   
    public void setPosts(Long posts){
		this.posts=posts;
	}
	
    /**
     * 获得 车数
     * @return Long 
     */   
	public Long getPosts(){
		return this.posts;
	}
		
	/**
     * 设置 分户进货量
     * @param java.math.BigDecimal fh
     */   
    public void setFh(java.math.BigDecimal fh){
		this.fh=fh;
	}
	
    /**
     * 获得 分户进货量
     * @return java.math.BigDecimal 
     */   
	public java.math.BigDecimal getFh(){
		return this.fh;
	}
		
	/**
     * 设置 饲料销量
     * @param java.math.BigDecimal tc
     */   
    public void setTc(java.math.BigDecimal tc){
		this.tc=tc;
	}
	
    /**
     * 获得 饲料销量
     * @return java.math.BigDecimal 
     */   
	public java.math.BigDecimal getTc(){
		return this.tc;
	}
		
	/**
     * 设置 分户当前压欠
     * @param java.math.BigDecimal fhtotal
     */   
    public void setFhtotal(java.math.BigDecimal fhtotal){
		this.fhtotal=fhtotal;
	}
	
    /**
     * 获得 分户当前压欠
     * @return java.math.BigDecimal 
     */   
	public java.math.BigDecimal getFhtotal(){
		return this.fhtotal;
	}
		
	/**
     * 设置 饲料当前压欠
     * @param java.math.BigDecimal tctotal
     */   
    public void setTctotal(java.math.BigDecimal tctotal){
		this.tctotal=tctotal;
	}
	
    /**
     * 获得 饲料当前压欠
     * @return java.math.BigDecimal 
     */   
	public java.math.BigDecimal getTctotal(){
		return this.tctotal;
	}
		
	/**
     * 设置 总结存
     * @param java.math.BigDecimal total
     */   
    public void setTotal(java.math.BigDecimal total){
		this.total=total;
	}
	
    /**
     * 获得 总结存
     * @return java.math.BigDecimal 
     */   
	public java.math.BigDecimal getTotal(){
		return this.total;
	}
		
	/**
     * 设置 本月标准油脂回收量	
     * @param java.math.BigDecimal pay
     */   
    public void setPay(java.math.BigDecimal pay){
		this.pay=pay;
	}
	
    /**
     * 获得 本月标准油脂回收量
     * @return java.math.BigDecimal 
     */   
	public java.math.BigDecimal getPay(){
		return this.pay;
	}
		
	/**
     * 设置 
     * @param java.math.BigDecimal invremqty
     */   
    public void setInvremqty(java.math.BigDecimal invremqty){
		this.invremqty=invremqty;
	}
	
    /**
     * 获得
     * @return java.math.BigDecimal 
     */   
	public java.math.BigDecimal getInvremqty(){
		return this.invremqty;
	}
		
	/**
     * 设置 本期饲料销量 
     * @param java.math.BigDecimal currsalesqty
     */   
    public void setCurrsalesqty(java.math.BigDecimal currsalesqty){
		this.currsalesqty=currsalesqty;
	}
	
    /**
     * 获得 本期饲料销量 
     * @return java.math.BigDecimal 
     */   
	public java.math.BigDecimal getCurrsalesqty(){
		return this.currsalesqty;
	}
		
	/**
     * 设置
     * @param java.math.BigDecimal tjgoodsqty
     */   
    public void setTjgoodsqty(java.math.BigDecimal tjgoodsqty){
		this.tjgoodsqty=tjgoodsqty;
	}
	
    /**
     * 获得 
     * @return java.math.BigDecimal 
     */   
	public java.math.BigDecimal getTjgoodsqty(){
		return this.tjgoodsqty;
	}
		
	/**
     * 设置
     * @param java.math.BigDecimal lastremqty
     */   
    public void setLastremqty(java.math.BigDecimal lastremqty){
		this.lastremqty=lastremqty;
	}
	
    /**
     * 获得 
     * @return java.math.BigDecimal 
     */   
	public java.math.BigDecimal getLastremqty(){
		return this.lastremqty;
	}
		
	/**
     * 设置 备注
     * @param String memo
     */   
    public void setMemo(String memo){
		this.memo=memo;
	}
	
    /**
     * 获得 备注
     * @return String 
     */   
	public String getMemo(){
		return this.memo;
	}

/************************************* 业务方法 **********************************************/

    /**
     * 按子property名称获取子表数据
     * @param childFormId 子表formid
     * @return 子表数据集
    */
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        // Detail lines have no children, so every form id, null included, yields null. This
        // matches the empty array returned by getChildsID.
        return null;
    }
    /**
     * 获得该数据实体类下的所有子表formid
     * @return formid数组
     */
    public String[] getChildsID() {
    	// Returns an empty array rather than null, so callers can loop over the result without a
    	// null check.
    	return new String[0];
    }
	public int compareTo (Object obj) {
	// Returns 0 for any argument, so this type imposes no ordering between lines.
	return 0;
}
	/************************************* UI设置 **********************************************/
    /**
     * 获得实体的全部属性名称
     *
     * @return 属性名称数组
     */
        @Override
        public String[] getAllProperties(){
    	 // Property names in binding order. The invnoEmp.* paths read through the transient
    	 // salesperson object, so that object must be set for them to resolve. A fresh array is
    	 // built on each call.
    	 String[] allProperties={ 
			"docid",
			"customid",
			"salerid", 
	   	    "posts",
	   	    "fh",
	        "tc",
	        "fhtotal",
	        "tctotal",
			"total",
			"pay",
			"invremqty", 
			"currsalesqty",
			"tjgoodsqty",
			"lastremqty",
			"memo",
			"dtlid",
	       "invnoEmp.invnoempopcode",
	       "invnoEmp.invnoempname",
	       "invnoEmp.bigareaid",
		   "othercustomid",
		};
	 return allProperties;
    }
 
public String[] getllPropertiesNew(){
	// A second list, returned by getllPropertiesNew. It replaces the salesperson id with saler.*
	// paths, adds customer.* paths and includes the workflow entries eotstatus, processinstanceid
	// and wf_status.
	String[] allProperties={
	   "docid",
	   "customer.customopcode",
	   "customer.customname",
	   "customer.customid",
	   "saler.employeeName",
	   "saler.employeeId",
	   "posts",
	   "fh",
	   "tc",
	   "fhtotal",
	   "tctotal",
	   "total",
	   "pay",
	   "invremqty", 
	   "currsalesqty",
	   "tjgoodsqty",
	   "lastremqty",
	   "eotstatus",
	   "processinstanceid",
	   "wf_status",
	   "memo",
	   "dtlid"
	};
    return allProperties;
}

 

	public String getDescription() {
		// No description is supplied; this always returns null.
		return null;
	}
}
