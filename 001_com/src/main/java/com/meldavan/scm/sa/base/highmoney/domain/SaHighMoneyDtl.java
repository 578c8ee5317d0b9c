/*
 * Maps one detail line of BMS_SA_HIGHMONEY_DTL: the goods, quantity, unit and return prices, and
 * the refund, actual and difference amounts, keyed by the line's own sequence-generated dtlid. The
 * docid column carries the owning SaHighMoneyDoc's key as a plain Long, while sadocid and sadtlid
 * point back to a sales document and its line. The goods and the entering employee are kept as
 * @Transient objects beside their Long keys, so they hold data only after their setters are
 * called. The property lists reach into them through dotted paths. The line declares no child
 * relations of its own.
 */
package com.meldavan.scm.sa.base.highmoney.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;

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
 *	[持久类，Hibernate]
 */
@SuppressWarnings({ "serial", "unused" })
@Entity
@Table(name="BMS_SA_HIGHMONEY_DTL")

public class SaHighMoneyDtl extends EOTEntity {
    private static final long serialVersionUID = 1L;
    // Key from the BMS_SA_HIGHMONEY_DTL_seq sequence, separate from the header's sequence; it is
    // null until the line is persisted.
    @Id
    @GeneratedValue(strategy=GenerationType.AUTO,generator="BMS_SA_HIGHMONEY_DTL_seq")
    @SequenceGenerator(name="BMS_SA_HIGHMONEY_DTL_seq",sequenceName="BMS_SA_HIGHMONEY_DTL_seq")
    private Long dtlid;
    public void setDtlid(Long dtlid) {
        this.dtlid = dtlid;
    }

    public Long getDtlid() {
        return dtlid;
    }

    // Leaves eotstatus as EOTEntity's constructor sets it; only the EOTDefObj constructor assigns
    // EOTSTATUS_NULL.
    public SaHighMoneyDtl() {
        super();
       
    }
    
    
   
    
    
    // eotDefObj is never read; the constructor only sets eotstatus to EOTConstant.EOTSTATUS_NULL.
    public SaHighMoneyDtl(EOTDefObj eotDefObj) {
          super();
          this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }


    /**
     * 实退金额
    */
    @Column(name = "ACTOTAL")
    private java.math.BigDecimal actotal;
    
    public java.math.BigDecimal getActotal() {
        return actotal;
    }

    public void setActotal(java.math.BigDecimal actotal) {
        this.actotal = actotal;
    }
    
    // Not persisted or loaded by JPA; inputmanid holds the stored key, and the two are set
    // independently.
    @Transient
    @JoinColumn(name="INPUTMANID", referencedColumnName="employeeId")
    private Employee inputMan; 
    
    public Employee getInputMan() {
        return inputMan;
    }

    public void setInputMan(Employee inputMan) {
        this.inputMan = inputMan;
    }
    
    // Transient Goods for the goodsid column. getAllProperties reads its opcode, name, type and
    // production area through it, and also goods.factory.factoryname, a path two objects deep.
    @Transient
    @JoinColumn(name="GOODSID")
    private Goods goods; 
    
    public Goods getGoods() {
        return goods;
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }
    
    
    
	/**
       * 批次条码打印所需要的信息*/
    @Column(name="REQPRINTQUFLAG")
    private Long reqprintquflag;       
    public void setReqprintquflag(Long reqprintquflag) {
           this.reqprintquflag = reqprintquflag;
    }
    
    public Long getReqprintquflag() {
           return reqprintquflag;
    }
          
	/**
       * 使用状态*/
  
        @Column(name="USESTATUS")
    	private Long usestatus;
                
    
       
    // Overrides the base-class setter so the value lands in this line's mapped USESTATUS field
    // even when called through an EOTEntity reference.
    @Override
    public void setUsestatus(Long usestatus) {
           this.usestatus = usestatus;
    }
    
    public Long getUsestatus() {
           return usestatus;
    }
          
    	/**
       * 制单时间*/
  
        @Column(name="CREDATE")
    	private Date credate;
                
    
       
    public void setCredate(Date credate) {
           this.credate = credate;
    }
    
    public Date getCredate() {
           return credate;
    }
          
    	/**
       * 制单人*/
  
        @Column(name="INPUTMANID")
    	private Long inputmanid;
                
    
       
    public void setInputmanid(Long inputmanid) {
           this.inputmanid = inputmanid;
    }
    
    public Long getInputmanid() {
           return inputmanid;
    }
          
    	/**
       * 退款金额*/
  
        @Column(name="BACKMONEY")
    	private BigDecimal backmoney;
                
    
       
    public void setBackmoney(BigDecimal backmoney) {
           this.backmoney = backmoney;
    }
    
    public BigDecimal getBackmoney() {
           return backmoney;
    }
          
    	/**
       * 退货单价*/
  
        @Column(name="BACKPRICE")
    	private BigDecimal backprice;
                
    
       
    public void setBackprice(BigDecimal backprice) {
           this.backprice = backprice;
    }
    
    public BigDecimal getBackprice() {
           return backprice;
    }
          
    	/**
       * 单价*/
  
        @Column(name="UNITPRICE")
    	private BigDecimal unitprice;
                
    
       
    // UNITPRICE, BACKPRICE, BACKMONEY and GOODSQTY are all BigDecimal and may be null; no relation
    // between them is computed in this class.
    public void setUnitprice(BigDecimal unitprice) {
           this.unitprice = unitprice;
    }
    
    public BigDecimal getUnitprice() {
           return unitprice;
    }
          
    	/**
       * 数量*/
  
        @Column(name="GOODSQTY")
    	private BigDecimal goodsqty;
                
    
       
    public void setGoodsqty(BigDecimal goodsqty) {
           this.goodsqty = goodsqty;
    }
    
    public BigDecimal getGoodsqty() {
           return goodsqty;
    }
          
    	/**
       * 物料ID*/
  
        @Column(name="GOODSID")
    	private Long goodsid;
                
    
       
    public void setGoodsid(Long goodsid) {
           this.goodsid = goodsid;
    }
    
    public Long getGoodsid() {
           return goodsid;
    }
          
    	/**
       * 销售单详细ID*/
  
        @Column(name="SADTLID")
    	private Long sadtlid;
                
    
       
    public void setSadtlid(Long sadtlid) {
           this.sadtlid = sadtlid;
    }
    
    public Long getSadtlid() {
           return sadtlid;
    }
          
    	/**
       * 销售单ID*/
  
        @Column(name="SADOCID")
    	private Long sadocid;
                
    
       
    public void setSadocid(Long sadocid) {
           this.sadocid = sadocid;
    }
    
    public Long getSadocid() {
           return sadocid;
    }
          
    	/**
       * 单据ID*/
  
        @Column(name="DOCID")
    	private Long docid;
                
    
       
    // Sets the DOCID column that ties this line to its header; unlike dtlid it is not a key, so
    // many lines can hold the same value.
    public void setDocid(Long docid) {
           this.docid = docid;
    }
    
    public Long getDocid() {
           return docid;
    }
    // Difference amount for the line, stored in DIFFMONEY; the header has its own DIFFMONEY
    // column, and nothing here sums the lines into it.
    @Column(name="DIFFMONEY")
    private BigDecimal diffmoney;
    

    public BigDecimal getDiffmoney() {
        return diffmoney;
    }

    public void setDiffmoney(BigDecimal diffmoney) {
        this.diffmoney = diffmoney;
    }
   

    // Returns null for every formId, including null, so callers receive no list rather than an
    // empty one.
    public List<EOTEntity> getChildDataByFormId(String formId){
        return null;
    }
    /**
     * 1对n关联
     */
    @SuppressWarnings("finally")
    public String[] getChildsID(){
    	String[] childsID = {};    	
        try{            
        }finally{
            return childsID;
        }
    }
    

    // Always 0, so all lines compare equal and a stable sort keeps their original order.
    public int compareTo(Object obj) {
        return 0;
    }
    // Mixes the line's columns with dotted paths into goods and inputMan, and also names
    // wf_status, processinstanceid and eotstatus, which are not declared in this class.
    @Override
    public String[] getAllProperties() {
		return new String[] { "wf_status", "reqprintquflag","processinstanceid","eotstatus", "usestatus", "credate"
				, "inputmanid", "backmoney", "backprice", "unitprice", "goodsqty", "goodsid", "sadtlid", "sadocid", 
				"docid", "dtlid","goods.opcode","goods.goodsname" , "goods.goodstype" , "goods.prodarea", 
				"goods.factory.factoryname","inputMan.employeeName" , "actotal" ,"diffmoney" };
    }
    // Shorter variant that replaces goodsid with goods.goodsid and inputmanid with
    // inputMan.employeeId, keeps goods.goodsname and goods.opcode, and drops actotal, diffmoney
    // and the goods type, area and factory entries.
    public String[] getllPropertiesNew() {
		return new String[] { "wf_status", "reqprintquflag","processinstanceid", "eotstatus","usestatus", "credate",
				"inputMan.employeeId" ,"inputMan.employeeName" ,  "backmoney", "backprice", "unitprice", "goodsqty",
				"goods.goodsid","goods.goodsname" , "goods.opcode" ,  
				"sadtlid", "sadocid", "docid", "dtlid"};
     }
    public String getDescription(){return null;}
}
