/*
 * Maps one invoice request header row of table BMS_SU_INVREQ_DOC, whose key comes from a database
 * sequence. Its goods and supplier are stored only as the goodsid and supplyid columns; the Goods
 * and Supplyer objects held beside them are not persisted, so code that fills them must keep both
 * in step. The platform base type reads this record through name lists: getChildsID names the one
 * child form and getChildDataByFormId answers for it. The two property-name arrays list plain
 * columns plus dotted paths into the attached goods and supplier.
 */
package com.meldavan.scm.su.base.invreq.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;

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

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
*@Dec：开票申请单
*
*/
@Entity
@Table(name="BMS_SU_INVREQ_DOC")
public class InvReqDoc extends EOTEntity{

	
	
private static final long serialVersionUID = 1L;

	/**
	 * Left null on new objects; the persistence provider fills it from the BMS_SU_INVREQ_DOC_seq
	 * sequence when the row is first saved, so nothing may rely on it before then.
	 */
	@Id @GeneratedValue(strategy=GenerationType.AUTO,generator="BMS_SU_INVREQ_DOC_seq") @SequenceGenerator(name="BMS_SU_INVREQ_DOC_seq", sequenceName="BMS_SU_INVREQ_DOC_seq")
	private Long docid;
	
	public Long getDocid() {
		return this.docid;
	}
	
	public void setDocid(Long docid) {
		this.docid = docid;
	}

	/** default constructor */
	public InvReqDoc() {
	}
	/**
	 * The argument is never read; the only effect is setting the new object's eotstatus to
	 * EOTSTATUS_NULL, which the no-argument constructor does not do.
	 */
	public InvReqDoc(EOTDefObj eotDefObj){
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	

	@Transient
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="GOODSID")
	private Goods goods;
	
	@Transient
	@JoinColumn(name="supplyid")
	private Supplyer supplyer;
	
	
	
	public void setGoods(Goods goods) {
		this.goods = goods;
	}
	public Goods getGoods(){
		return goods;
	}
	public void setSupplyer(Supplyer supplyer) {
		this.supplyer = supplyer;
	}
	public Supplyer getSupplyer() {
		return supplyer;
	}


/**商品id*/	 	
@Column(name="GOODSID")
private Long goodsid;
/**供应商id*/	 	
@Column(name="SUPPLYID")
private Long supplyid;
/**创建日期*/	 	
@Column(name="CREDATE")
private Date credate;
/**录入人id*/	 	
@Column(name="INPUTMANID")
private Long inputmanid;
/**备注*/	 	
@Column(name="MEMO")
private String memo;
/**审核状态*/	 	
@Column(name="USESTATUS")
private Long usestatus;
/**审核人id*/	 	
@Column(name="CONFIRMANID")
private Long confirmanid;
/**审核日期*/	 	
@Column(name="CONFIRMDATE")
private Date confirmdate;
/**入口id*/	 	
@Column(name="ENTRYID")
private Long entryid;
public void setGoodsid(Long goodsid) {
this.goodsid = goodsid;
}

public Long getGoodsid() {
return this.goodsid;
}
public void setSupplyid(Long supplyid) {
this.supplyid = supplyid;
}

public Long getSupplyid() {
return this.supplyid;
}
public void setCredate(Date credate) {
this.credate = credate;
}

public Date getCredate() {
return this.credate;
}
public void setInputmanid(Long inputmanid) {
this.inputmanid = inputmanid;
}

public Long getInputmanid() {
return this.inputmanid;
}
public void setMemo(String memo) {
this.memo = memo;
}

public String getMemo() {
return this.memo;
}
public void setUsestatus(Long usestatus) {
this.usestatus = usestatus;
}

public Long getUsestatus() {
return this.usestatus;
}
public void setConfirmanid(Long confirmanid) {
this.confirmanid = confirmanid;
}

public Long getConfirmanid() {
return this.confirmanid;
}
public void setConfirmdate(Date confirmdate) {
this.confirmdate = confirmdate;
}

public Date getConfirmdate() {
return this.confirmdate;
}

public void setEntryid(Long entryid){
	this.entryid=entryid;
}
public Long getEntryid() {
	return entryid;
}

/**获得子对象*/
public List<EOTEntity> getChildDataByFormId(String childFormId) {
	List<? extends EOTEntity> objList = null;
	// Only the id "invReqDtl" is answered, the single entry getChildsID returns; any other form id
	// yields null, so callers must handle null.
	if("invReqDtl".equals(childFormId)) {
		objList = this.getInvReqDtls();
		return (List<EOTEntity>)objList;
	}
	return null;
}
private List getInvReqDtls(){
	return null;
}
/**获得子对象ID*/
public String[] getChildsID(){
	 // Must stay in step with the id tested in getChildDataByFormId, since a listed child id that
	 // method does not recognise comes back as null.
	 return new String[] {"invReqDtl"};
}


public int compareTo(Object cItem) {
	return 0;
}
public String[] getAllProperties(){
	// Plain names are this class's fields; the dotted ones read through goods, goods.factory and
	// supplyer, so they only have values when those transient objects were set.
	String[] allProperties = new String[]{"goodsid","supplyid","credate","inputmanid","memo","usestatus","confirmanid","confirmdate","entryid","docid","goods.opcode","goods.goodsname","goods.goodsunit","goods.goodstype","goods.factory.factoryname","supplyer.supplyopcode","supplyer.supplyname"};
		return allProperties;
	}
	
  public String[] getllPropertiesNew(){
   
	  String[] allProperties = new String[]{"goods.goodsid","goods.goodsname","goods.opcode","supplyer.supplyid","supplyer.supplyname","supplyer.supplyopcode","credate","inputMan.employeeId","inputMan.employeeName","memo","usestatus","eotstatus","processinstanceid","wf_status","confirmanid","confirmdate","entry.entryname","entry.entryid","docid"};
		return allProperties;
  }		

	

	public String getDescription() {
		return null;
	}
	

}
