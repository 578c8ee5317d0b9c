/*
 * JPA entity for table FR_NOSALER_GOODS. It links a goods id, a customer id and a delivery person
 * id, and holds a reason, usage and confirmation fields. Only the scalar columns are persisted.
 * The customer, invnoEmp and goods objects are marked @Transient and are filled through their
 * setters. The property-name arrays list dotted paths into those objects, so their names must
 * match the getters on Customer, InvnoEmp and Goods.
 */
package com.meldavan.scm.pub.fr.nosagoods.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.invnoemp.domain.InvnoEmp;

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
 * 非本厂物料（客户）的领域模型
 */
@SuppressWarnings("all")
@Entity
@Table(name="FR_NOSALER_GOODS")
public class NosaGoods extends EOTEntity {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="FR_NOSALER_GOODS_seq")
	@SequenceGenerator(name = "FR_NOSALER_GOODS_seq", sequenceName = "FR_NOSALER_GOODS_seq")
	private Long seqid;/*auto_generate*/
	
	/**
	 * <p>
	 * 属性getter方法：
	 * <p>
	 * @return
	 */
	public Long getSeqid(){
		return seqid;
	}
	
	/**
	 * <p>
	 * 序列化标示符属性setter方法.
	 * <p>
	 * 
	 * @param seqid
	 */
	public void setSeqid(Long seqid){
		this.seqid = seqid;
	}
    public NosaGoods(){

    }

	/**
	 * 重置状态
	 * @param eotDefObj
	 */
	public NosaGoods(EOTDefObj eotDefObj){
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * 客户信息
	 *
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="customid")
	private Customer customer;

	/**
	 * 送货人
	 *
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="fine_username", referencedColumnName="invnoempid")
	private InvnoEmp invnoEmp;

	/**
	 * 物料信息
	 *
	 */
	@Transient
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="GOODSID")
	private Goods goods;

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public InvnoEmp getInvnoEmp() {
		return invnoEmp;
	}

	public void setInvnoEmp(InvnoEmp invnoEmp) {
		this.invnoEmp = invnoEmp;
	}

	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

    /**
     * This annotation applies to the goodsid field four lines below, despite the blank lines and
     * comment between them.
     */
    @Column(name="GOODSID")
    
    
	 /*非本厂物料*/
    private Long goodsid;
    
    
	 
	 
    public void setGoodsid(Long goodsid){
    	this.goodsid=goodsid;
    }
    public Long getGoodsid(){
    	return goodsid;
    }
    
    
    
    @Column(name="CUSTOMID")
    
    
	 /*客户*/
    private Long customid;
    
    
	 
	 
    public void setCustomid(Long customid){
    	this.customid=customid;
    }
    public Long getCustomid(){
    	return customid;
    }
    
    
    
    @Column(name="ENTRYID")
    private Long entryid;
    
    
	 
	 
    public void setEntryid(Long entryid){
    	this.entryid=entryid;
    }
    public Long getEntryid(){
    	return entryid;
    }
    
    
    
    @Column(name="ZXREASON")
    private String zxreason;
    
    
	 
	 
    public void setZxreason(String zxreason){
    	this.zxreason=zxreason;
    }
    public String getZxreason(){
    	return zxreason;
    }
    
    
    
    @Column(name="INSERTDATE")
    private Date insertdate;
    
    
	 
	 
    public void setInsertdate(Date insertdate){
    	this.insertdate=insertdate;
    }
    public Date getInsertdate(){
    	return insertdate;
    }
    
    
    
    /**
     * Holds the id that invnoEmp joins on through invnoempid.
     */
    @Column(name="FINE_USERNAME")
    
    
	 /*送货人*/
    private Long fine_username;
    
    
	 
	 
    public void setFine_username(Long fine_username){
    	this.fine_username=fine_username;
    }
    public Long getFine_username(){
    	return fine_username;
    }

    @Column(name="USESTATUS")


	/**使用标识**/
    private Long usestatus;

	/**
	 * Overrides the EOTEntity setter and stores the value in this class's own USESTATUS column
	 * field.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getUsestatus() {
		return usestatus;
	}
    /**
     * Confirmation time and confirming person's id. Both appear in getAllProperties but not in
     * getllPropertiesNew.
     */
    @Column(name = "CONFIRMDATE")
    private Date confirmdate;
    @Column(name = "CONFIRMMANID")
    private Long confirmmanid;
    public Date getConfirmdate() {
        return confirmdate;
    }

    public void setConfirmdate(Date confirmdate) {
        this.confirmdate = confirmdate;
    }

    public Long getConfirmmanid() {
        return confirmmanid;
    }

    public void setConfirmmanid(Long confirmmanid) {
        this.confirmmanid = confirmmanid;
    }

	/**
	 * No child forms: child data is null and the child id list is empty.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	public String[] getChildsID() {
		return new String[0];
	}


	/**
	 * Every pair of instances compares as equal, so a stable sort leaves a list in its original
	 * order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
    public String[] getAllProperties() {
            return new String[]{"goodsid", "customid", "entryid", "zxreason", "insertdate", "fine_username", "usestatus", "seqid", "customer.customopcode", "customer.customname", "invnoEmp.invnoempopcode", "invnoEmp.invnoempname", "goods.goodsname", "goods.opcode", "goods.goodstype", "goods.goodsunit", "goods.factory.factoryname", "confirmmanid", "confirmdate"};
    }

    /**
     * Unlike getAllProperties, takes ids through the goods and customer paths and adds eotstatus,
     * processinstanceid and wf_status, and leaves out the confirmation fields.
     */
    public String[] getllPropertiesNew() {
        return new String[]{"goods.goodsid", "goods.goodsname", "goods.opcode", "customer.customopcode","customer.customname","customer.customid", "entry.entryname","entry.entryid","zxreason","insertdate","fine_username","eotstatus","processinstanceid","wf_status","usestatus", "seqid"};
    }

	public String getDescription() {
		return null;
	}
}
