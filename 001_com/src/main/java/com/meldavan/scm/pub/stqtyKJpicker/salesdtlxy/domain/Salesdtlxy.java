/*
 * Maps one row of table BMS_GET_SDTLINFO to a JPA entity holding a salesperson name, goods id, lot
 * number, quantity and entry id, keyed by salesdtlid, which is drawn from the BMS_GET_SDTLINFO_seq
 * sequence. The platform reads its property-name arrays to learn which fields to expose;
 * getAllProperties gives flat names, while getllPropertiesNew gives dotted paths into goods and
 * entry. The entity declares no child records, so the child lookups return nothing.
 */
package com.meldavan.scm.pub.stqtyKJpicker.salesdtlxy.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
* <br>
* {@inheritDoc}
*
* @see com.meldavan.platform.base.EOTEntity
*/
@Entity
@Table (name= "BMS_GET_SDTLINFO")
public class Salesdtlxy extends EOTEntity 
{

	private static final long serialVersionUID = 1L;
	 // The primary key is left null on new objects and filled from the sequence when the row is
	 // persisted, so it should not be set by hand for inserts.
	 @Id
     @GeneratedValue(strategy=GenerationType.AUTO,generator="BMS_GET_SDTLINFO_seq")
	 @SequenceGenerator(name="BMS_GET_SDTLINFO_seq",sequenceName="BMS_GET_SDTLINFO_seq")
	 private Long salesdtlid;
	 public void setSalesdtlid(Long salesdtlid){
		 this.salesdtlid = salesdtlid;
	 }
	 public Long getSalesdtlid(){
		 return this.salesdtlid;
	 }
     public Salesdtlxy() {
    }
    // The EOTDefObj argument is never read; this constructor differs from the no-argument one only
    // by marking the status as EOTSTATUS_NULL.
    public Salesdtlxy(EOTDefObj eotDefObj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }
    
  /** 
   * 业务员名称
   */
   @Column(	name = "EMPLOYEENAME"	)
	private String employeename ;
	public void setEmployeename(String employeename){
        this.employeename = employeename ;
     }
	public String getEmployeename(){
	   return this.employeename ;
     }
  /** 
   * 商品ID
   */
   @Column(	name = "GOODSID"	)
	private Long goodsid ;
	public void setGoodsid(Long goodsid){
        this.goodsid = goodsid ;
     }
	public Long getGoodsid(){
	   return this.goodsid ;
     }
  /** 
   * 批号
   */
   @Column(	name = "LOTNO"	)
	private String lotno ;
	public void setLotno(String lotno){
        this.lotno = lotno ;
     }
	public String getLotno(){
	   return this.lotno ;
     }
  /** 
   * 商品数量
   */
   @Column(	name = "GOODSQTY"	)
	private java.math.BigDecimal goodsqty ;
	// The quantity is held as BigDecimal, so the column value keeps its exact scale.
	public void setGoodsqty(java.math.BigDecimal goodsqty){
        this.goodsqty = goodsqty ;
     }
	public java.math.BigDecimal getGoodsqty(){
	   return this.goodsqty ;
     }
   @Column(	name = "ENTRYID"	)
	private Long entryid ;
	public void setEntryid(Long entryid){
        this.entryid = entryid ;
     }
	public Long getEntryid(){
	   return this.entryid ;
     }

    // No child forms exist for this entity, so every form id yields null.
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        return null;
    }
    public String[] getChildsID() {
        return new String[]{};
    }

    public int compareTo(Object object) {
        return 0;
    }

    @Override
	public String[] getAllProperties() {
        // The names wf_status, processinstanceid and eotstatus are not declared in this class, but
        // they are listed beside the mapped columns.
        return new String[]{"employeename", "goodsid", "lotno", "goodsqty", "entryid", "wf_status", "processinstanceid",
                "eotstatus", "salesdtlid"};
    }
    
    
    
	// Unlike getAllProperties, this list replaces goodsid and entryid with paths into goods and
	// entry, and adds goods name, opcode and entry name.
	public String[] getllPropertiesNew() {
        return new String[]{"employeename", "goods.goodsid", "goods.goodsname", "goods.opcode", "lotno", "goodsqty", "entry.entryname", "entry.entryid",  "wf_status", "processinstanceid",
    		"eotstatus", "salesdtlid"};
    }   

    /**
     * @see com.meldavan.platform.base.EOTEntity#getDescription()
     */
	public String getDescription() {
        return null;
    }
}
