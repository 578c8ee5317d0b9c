/*
 * Maps one goods-receipt record to the PUB_GOODSRECEIPT table. The record holds the store entry,
 * the employee who entered it, the creation date, a number of receipt days and the goods it
 * applies to. Each link is stored twice: as a persisted id column (entryid, inputmanid, goodsid)
 * and as a @Transient associated object (entry, inputMan, goods) that JPA does not persist.
 * Callers keep the two in step themselves. The property arrays list flat names and dotted paths
 * into those associated objects.
 */
package com.meldavan.scm.sa.order.goodsreceipt.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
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
 * GoodsReceipt
 * 物料验收
 */
@Entity
@Table(name = "PUB_GOODSRECEIPT")
public class GoodsReceipt extends EOTEntity {
    
   private static final long serialVersionUID = 1L;

   /**
    * 物料验收ID
    */
   @Id
   @GeneratedValue(strategy = GenerationType.AUTO, generator = "PUB_GOODSRECEIPT_seq")
   @SequenceGenerator(name = "PUB_GOODSRECEIPT_seq", sequenceName = "PUB_GOODSRECEIPT_seq")
   private Long seqid;
   
   /**
    * seqid is filled on insert from the PUB_GOODSRECEIPT_seq sequence generator declared on the
    * field.
    */
   public Long getSeqid() {
     return seqid;
   }
   public void setSeqid(Long seqid) {
     this.seqid = seqid;
   }
   
   
   
   /**
    * The no-argument constructor leaves every field null; JPA requires it, and the UI creates
    * blank records with it.
    */
   public GoodsReceipt() {}
   
   /**
    * The argument is never read; the only effect is that the id starts as -1 instead of null.
    */
   public GoodsReceipt(EOTDefObj eotDefObj) {
      setSeqid(-1L);
   }
   
   
   
   public List<EOTEntity>  getChildDataByFormId(String formId) {
      return null;
   }
    /**
     * The empty array declares no child form ids for this entity.
     */
    public String[] getChildsID(){
	    return new String[]{}; 
    }

    public void distributeChild(String formId){
	    List<EOTEntity> children = (List<EOTEntity>)getChilds().get(formId);
	    super.distributeChild(formId);
    }

    /**
     * Every pair compares equal, so a stable sort keeps the existing row order.
     */
    public int compareTo(Object o){ return 0;}
    public String[] getAllProperties(){
	    // Mixes the entity's own column fields with names not declared in this class, such as
	    // wf_status and eotstatus, and with dotted paths into goods, inputman and entry.
	    return new String[]{"entryid","wf_status","processinstanceid","eotstatus","inputmanid","credate","receiptdays","goodsid","goods.opcode","seqid","goods.goodsname","goods.currencyname","goods.goodstype","goods.goodsunit","inputman.employeeName","entry.entryname"};
	}

   /**
    * 所属店面ID
    */
    @Column(name="ENTRYID")
   private Long entryid;
   
  /**
   * 录入人ID
   */
    @Column(name="INPUTMANID")
   private Long inputmanid;
   
  /**
   * 录入时间
   */
    @Column(name="CREDATE")
   private Date credate;
   
  /**
   * 验收天数
   */
    @Column(name="RECEIPTDAYS")
   private Long receiptdays;
   
  /**
   * 商品
   */
    @Column(name="GOODSID")
   private Long goodsid;
   // 存放关联属性商品goods的对象
   @Transient
   @ManyToOne
   @Fetch(FetchMode.JOIN)
   @JoinColumn(name = "GOODSID")
   private Goods goods;
   // 存放关联属性录入人inputMan的对象
   @Transient
   @ManyToOne
   @Fetch(FetchMode.JOIN)
   @JoinColumn(name = "INPUTMANID" , referencedColumnName = "employeeId")
   private Employee inputMan;
   // 存放关联属性所属店面entry的对象
   @Transient
   @ManyToOne
   @Fetch(FetchMode.JOIN)
   @JoinColumn(name = "ENTRYID")
   private Entry entry;

   
   public Long getEntryid() {
      return entryid;
   }
   public void setEntryid(Long entryid) {
      this.entryid = entryid;
   }
   public Long getInputmanid() {
      return inputmanid;
   }
   public void setInputmanid(Long inputmanid) {
      this.inputmanid = inputmanid;
   }
   public Date getCredate() {
      return credate;
   }
   public void setCredate(Date credate) {
      this.credate = credate;
   }
   public Long getReceiptdays() {
      return receiptdays;
   }
   public void setReceiptdays(Long receiptdays) {
      this.receiptdays = receiptdays;
   }
   public Long getGoodsid() {
      return goodsid;
   }
   public void setGoodsid(Long goodsid) {
      this.goodsid = goodsid;
   }
   /**
    * get goods properties
    * @return Goods
    */
   public Goods getGoods() {
     return goods;
   }
   
   /**
    * set goods properties
    * @param goods
    */
   public void setGoods(Goods goods) {
     // Only stores the object, which is @Transient. goodsid is a separate persisted field, so
     // callers set both, as beforeNew and blendGoods do.
     this.goods = goods;
   }
   /**
    * get inputMan properties
    * @return Employee
    */
   public Employee getInputMan() {
     return inputMan;
   }
   
   /**
    * set inputMan properties
    * @param inputMan
    */
   public void setInputMan(Employee inputMan) {
     // Does not change inputmanid, which is the value actually persisted in INPUTMANID.
     this.inputMan = inputMan;
   }
   /**
    * get entry properties
    * @return Entry
    */
   public Entry getEntry() {
     return entry;
   }
   
   /**
    * set entry properties
    * @param entry
    */
   public void setEntry(Entry entry) {
     // Does not change entryid, which is the value actually persisted in ENTRYID.
     this.entry = entry;
   }
   public String[] getllPropertiesNew() {
         // An alternative list of paths that reaches the ids through the associated objects
         // (entry.entryid, inputMan.employeeId, goods.goodsid) instead of through the flat id
         // fields.
         return new String[]{"entry.entryname","entry.entryid","wf_status","inputMan.employeeId","inputMan.employeeName","credate","receiptdays","goods.goodsid","goods.goodsname","goods.opcode","seqid"};
      }
   public String getDescription(){
   	// No description text is provided for this entity.
   	return null;	
   }
 

 
   
}
