/*
 * Maps one header row of table BMS_PROOTHER_DOC to a persistable object. It holds a
 * sequence-generated docid key and plain Long, Date and BigDecimal columns for people, dates,
 * status and stock quantities. It also holds goods and customer objects, which are transient and
 * so must be filled by code outside the persistence layer. The platform reads the row through the
 * string lists from getAllProperties and getllPropertiesNew, whose dotted entries reach into the
 * goods and customer fields. It finds the single child form "proOtherDtl" through getChildsID and
 * then asks getChildDataByFormId for that form's rows. Detail rows live in ProOtherDtl and are
 * linked back only by the docid value they carry.
 */
package com.meldavan.scm.pub.base.project.projectqt.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.goods.domain.Goods;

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

/**
 * 其他进货单 数据实体类对象. 内容：主表数据对象.
 * 文档内部管理的子结构数据对象类，
 * 其对象属性与数据库表字段一一对应，
 * 并由ORM框架提供持久化处理。
 */

@Entity
@Table(name="BMS_PROOTHER_DOC")
public class ProOtherDoc extends EOTEntity  {

	/**
	 * The serial version is fixed, so adding or removing fields does not by itself change the
	 * serialized version of this entity.
	 */
	private static final long serialVersionUID = 1L;

    /**
     * The primary key comes from the database sequence BMS_PROOTHER_DOC_seq through the named
     * generator. Leave it null on a new document so that persisting assigns it; detail rows then
     * copy this value into their own docid.
     */
    @Id
    @GeneratedValue(strategy=GenerationType.AUTO,generator="BMS_PROOTHER_DOC_seq")
    @SequenceGenerator(name="BMS_PROOTHER_DOC_seq",sequenceName="BMS_PROOTHER_DOC_seq")
	private Long docid;
	@Column(name="MEMO")
	private String memo;
	
	/**
	 * The ids of people and of the entry type are stored as bare Long columns with no mapped
	 * association, so loading a document never pulls in the records they point to.
	 */
	@Column(name="CONFIRMMANID")
	private Long confirmmanid;


	@Column(name="CONFIRMDATE")
	private Date confirmdate;

	
	@Column(name="INPUTMANID")
	private Long inputmanid;

	
	@Column(name="CREDATE")
	private Date credate;

	
	@Column(name="ENTRYID")
	private Long entryid;

	
	@Column(name="USESTATUS")
	private Long usestatus;

	
	/**
	 * Quantities use BigDecimal so stored decimal amounts keep their exact scale. Any of them can
	 * be null when the column is empty, so check for null before doing arithmetic.
	 */
	@Column(name="LASTREMQTY")
	private java.math.BigDecimal lastremqty;

	
	@Column(name="TJGOODSQTY")
	private java.math.BigDecimal tjgoodsqty;

	
	@Column(name="CURRSALESQTY")
	private java.math.BigDecimal currsalesqty;

	
	@Column(name="INVREMQTY")
	private java.math.BigDecimal invremqty;
	
	/**
	 * goodsid and customid are the stored foreign keys. This class does not keep them in step with
	 * the goods and customer objects below; setting one never changes the other.
	 */
	@Column(name="GOODSID")
	private Long goodsid;
	@Column(name="CUSTOMID")
	private Long customid;
	@Column(name="BQSALESQTY")
	private java.math.BigDecimal bqsalesqty;
	@Column(name="LPFLAG")	
	private Long lpflag;
	public Long getDocid() {
		return docid;
	}
	public void setDocid(Long docid) {
		this.docid = docid;
	}

	public ProOtherDoc() {
		super();
	}
    /**
     * The eotDefObj argument is not read. The only difference from the no-argument constructor is
     * that eotstatus starts as EOTConstant.EOTSTATUS_NULL.
     */
    public ProOtherDoc(EOTDefObj eotDefObj)
    {
        super();
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);

    }
    /************************************* 基本属性 *********************************************/


	
	
	public java.math.BigDecimal getBqsalesqty() {
		return bqsalesqty;
	}
	public void setBqsalesqty(java.math.BigDecimal bqsalesqty) {
		this.bqsalesqty = bqsalesqty;
	}
	
	public Long getLpflag() {
		return lpflag;
	}
	public void setLpflag(Long lpflag) {
		this.lpflag = lpflag;
	}

	public Long getCustomid() {
		return customid;
	}
	public void setCustomid(Long customid) {
		this.customid = customid;
	}
	/**
     * 数据关联对象property：客户
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="customid")
    private Customer customer;
    public Customer getCustomer() {
        return customer;
    }
    public void setCustomer(Customer customer) {
        this.customer = customer;
    }
    /**
     * 数据关联对象property：农产品信息表
     */
    @Transient
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="GOODSID")
    private Goods goods;
    
	public Goods getGoods() {
		return goods;
	}
	public void setGoods(Goods goods) {
		this.goods = goods;
	}
	public void setMemo(String memo){
		this.memo=memo;
	}

	public String getMemo(){
		return this.memo;
	}

		
	/**
     * 设置 
     * @param Long confirmmanid
     */   
    public void setConfirmmanid(Long confirmmanid){
		this.confirmmanid=confirmmanid;
	}
	
    /**
     * 获得
     * @return Long 
     */   
	public Long getConfirmmanid(){
		return this.confirmmanid;
	}
		
	/**
     * 设置 审核时间
     * @param java.util.Date confirmdate
     */   
    public void setConfirmdate(java.util.Date confirmdate){
		this.confirmdate=confirmdate;
	}
	
    /**
     * 获得 审核时间
     * @return java.util.Date 
     */   
	public java.util.Date getConfirmdate(){
		return this.confirmdate;
	}
		
	/**
     * 设置 制单人
     * @param Long inputmanid
     */   
    public void setInputmanid(Long inputmanid){
		this.inputmanid=inputmanid;
	}
	
    /**
     * 获得 制单人
     * @return Long 
     */   
	public Long getInputmanid(){
		return this.inputmanid;
	}
		
	/**
     * 设置 制单日期
     * @param java.util.Date credate
     */   
    public void setCredate(java.util.Date credate){
		this.credate=credate;
	}
	
    /**
     * 获得 制单日期
     * @return java.util.Date 
     */   
	public java.util.Date getCredate(){
		return this.credate;
	}
		
	/**
     * 设置 单据类型
     * @param Long entryid
     */   
    public void setEntryid(Long entryid){
		this.entryid=entryid;
	}
	
    /**
     * 获得 单据类型
     * @return Long 
     */   
	public Long getEntryid(){
		return this.entryid;
	}		

	 /**
     * 获得 可用状态
     * @return Long
     */
    public Long getUsestatus(){
        return this.usestatus;
    }

    /**
     * 设置 可用状态
     * @param Long usestatus
     */
    @Override
    public void setUsestatus(Long usestatus){
        // This overrides the EOTEntity setter without calling super, so the value lands only in
        // this class's own usestatus field, which is mapped to USESTATUS and read back by
        // getUsestatus.
        this.usestatus=usestatus;
    }
		
	/**
     * 设置 上次结存数量
     * @param java.math.BigDecimal lastremqty
     */   
    public void setLastremqty(java.math.BigDecimal lastremqty){
		this.lastremqty=lastremqty;
	}
	
    /**
     * 获得 上次结存数量
     * @return java.math.BigDecimal 
     */   
	public java.math.BigDecimal getLastremqty(){
		return this.lastremqty;
	}
		
	/**
     * 设置 本期进货数量
     * @param java.math.BigDecimal tjgoodsqty
     */   
    public void setTjgoodsqty(java.math.BigDecimal tjgoodsqty){
		this.tjgoodsqty=tjgoodsqty;
	}
	
    /**
     * 获得 本期进货数量
     * @return java.math.BigDecimal 
     */   
	public java.math.BigDecimal getTjgoodsqty(){
		return this.tjgoodsqty;
	}
		
	/**
     * 设置 本期销货数量
     * @param java.math.BigDecimal currsalesqty
     */   
    public void setCurrsalesqty(java.math.BigDecimal currsalesqty){
		this.currsalesqty=currsalesqty;
	}
	
    /**
     * 获得 本期销货数量
     * @return java.math.BigDecimal 
     */   
	public java.math.BigDecimal getCurrsalesqty(){
		return this.currsalesqty;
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
     * 设置 农产品信息表
     * @param Long goodsid
     */
    public void setGoodsid(Long goodsid){
        this.goodsid=goodsid;
    }

    /**
     * 获得 农产品信息表
     * @return Long
     */
    public Long getGoodsid(){
        return this.goodsid;
    }
// End 基本属性

	
    /**
     * 按子property名称获取子表数据
     * @param childFormId 子表formid
     * @return 子表数据集
    */
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        List<EOTEntity> childData=null;
         // Comparing with the literal first means a null childFormId falls through to the null
         // result instead of throwing. Only "proOtherDtl", the one id that getChildsID advertises,
         // is routed to the detail lookup.
         if("proOtherDtl".equals(childFormId))
         {
        	 childData=getProOtherDtls();
             return childData;
         }
        return null;
    }
    
	//明细
    private List getProOtherDtls()
    {
		return null;
	}
	
    /**
     * 获得该数据实体类下的所有子表formid
     * @return formid数组
     */
    public String[] getChildsID() {
    	// Builds a new one-element array on each call, naming the only child form of this header.
    	// Any id added here must also be recognised by getChildDataByFormId.
    	return new String[]{"proOtherDtl"};
    }
/************************************* 业务方法 **********************************************/


	public int compareTo (Object obj) {
	// Returns 0 for any argument, null included, so this type adds no ordering of its own.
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
    	// Names the bean properties, in order, that the platform binds for this entity. Dotted
    	// paths such as goods.factory.factoryname walk through the transient goods and customer
    	// objects, so those objects must be set for the paths to resolve. A fresh array is built
    	// on each call, so callers may change it freely.
    	String[] allProperties={
			"memo",
			"confirmmanid",
			"confirmdate",
			"inputmanid",
			"credate",
			"entryid",
			"usestatus",
			"lastremqty",
			"tjgoodsqty",
			"currsalesqty",
			"invremqty",
			"goodsid",
			"docid",
			"goods.goodsname",
			"goods.opcode",
			"goods.goodstype",
			"goods.goodsunit",
			"goods.factory.factoryname",
			"customer.customopcode",
			"customer.customname",
			"customid",
			"lpflag",
			"bqsalesqty",
		};
        return allProperties;
    }
    
    public String[] getllPropertiesNew(){
    	// A second property list, returned by getllPropertiesNew and separate from
    	// getAllProperties. It swaps the bare person and entry ids for confirmMan, inputMan and
    	// entry paths and adds the workflow entries wf_status, processinstanceid and eotstatus.
    	String[] allProperties={
			"memo",
			"confirmMan.employeeId",
			"confirmMan.employeeName",
			"confirmdate",
			"inputMan.employeeId",
			"inputMan.employeeName",
			"credate",
			"entry.entryname",
			"entry.entryid",
			"usestatus",
			"lastremqty",
			"tjgoodsqty",
			"currsalesqty",
			"invremqty",
			"goods.goodsid",
			"goods.goodsname",
			"goods.opcode",
			"wf_status",
			"processinstanceid",
			"eotstatus",
			"docid"
		};
        return allProperties;
    }

    public String getDescription() {
        // Supplies no description text; callers receive null.
        return null;
    }

}
