/*
 * JPA entity mapped onto BMS_SU_CENTER_MAIN_V, one row per goodsid, carrying goods, supplier and
 * entry names, codes and quantities. goodsid is the key, drawn from sequence
 * BMS_SU_CENTER_MAIN_V_seq when it is generated. Each persistent field maps to the upper-case
 * column of the same name. volume, saler and salerid are @Transient, so only callers fill or read
 * them; they are never loaded or stored. Besides plain accessors, it answers the EOTEntity
 * contract with two property-name lists, an empty child-id array, and null child data and
 * description.
 */
package com.meldavan.scm.pub.sucenter.domain;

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
import javax.persistence.Transient;

@Entity
@Table(name = "BMS_SU_CENTER_MAIN_V")
public class SuCenter extends EOTEntity {
	private static final long serialVersionUID = 1L;

	
	  // Fields

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO,generator = "BMS_SU_CENTER_MAIN_V_seq")
    @SequenceGenerator(name="BMS_SU_CENTER_MAIN_V_seq", sequenceName="BMS_SU_CENTER_MAIN_V_seq")
    private Long goodsid;

    
 
      /**
       * downqty is the only BigDecimal quantity, while totalqty and conqty are whole-number Longs,
       * so a fractional amount fits only here.
       */
      @Column(name = "DOWNQTY")
      private BigDecimal downqty;

      @Column(name = "TOTALQTY")
      private Long totalqty;
     
      @Column(name = "CONQTY")
      private Long conqty;
      
      @Column(name = "GOODSNAME")
      private String goodsname;

      @Column(name = "GOODSTYPE")
      private String goodstype;
     
      @Column(name = "OPCODE")
      private String opcode;
     
      @Column(name = "FAC_FACTORYNAME")
      private String fac_factoryname;

      @Column(name = "PRODAREA")
      private String prodarea;
     
      @Column(name = "CURRENCYNAME")
      private String currencyname;
     
      @Column(name = "SHORTCODE")
      private String shortcode;
    
      @Column(name = "GOODSUNIT")
      private String goodsunit;
      
       
      @Column(name = "TYPE")
      private Long type;
      
      /**
       * supplyid and entryid are plain Long columns with no mapped association to supplier or
       * entry objects; the matching display names are kept in supplyname and entryname.
       */
      @Column(name = "SUPPLYID")
      private Long supplyid;
      
      
      @Column(name = "ENTRYID")
      private Long entryid;
      
      @Column(name = "ENTRYNAME")
      private String entryname;
      
      @Column(name = "SUPPLYNAME")
      private String supplyname;
      
      /**
       * Not mapped to any column: null after a load until a caller sets it, and never written by
       * save or merge.
       */
      @Transient
      private BigDecimal volume;
      
      /**
       * saler and salerid are likewise transient and travel only with the object in memory.
       */
      @Transient
     
      private String saler;
      
      @Transient
      private Long salerid;
      
      
      
     
  	
  	
    public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	/**
	 * No-argument constructor that Hibernate needs to instantiate the rows it loads.
	 */
	public SuCenter()
    {
    }

    
	/**
	 * The EOTDefObj argument is never read; the only effect is to mark the entity with the
	 * EOTSTATUS_NULL status.
	 */
	public SuCenter(EOTDefObj eotDefObj)
    {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

	public String getSaler() {
		return saler;
	}

	public void setSaler(String saler) {
		this.saler = saler;
	}

	public Long getSalerid() {
		return salerid;
	}

	public void setSalerid(Long salerid) {
		this.salerid = salerid;
	}

	public void setDownqty(BigDecimal downqty) {
        this.downqty = downqty;
    }
    
    public BigDecimal getDownqty() {
        return this.downqty;
    }
    

    
    
    public void setTotalqty(Long totalqty) {
        this.totalqty = totalqty;
    }
    
    public Long getTotalqty() {
        return this.totalqty;
    }
    

    
    
    public void setConqty(Long conqty) {
        this.conqty = conqty;
    }
    
    public Long getConqty() {
        return this.conqty;
    }
    

    
    
    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }
    
    public String getGoodsname() {
        return this.goodsname;
    }
    

    
    
    public void setGoodstype(String goodstype) {
        this.goodstype = goodstype;
    }
    
    public String getGoodstype() {
        return this.goodstype;
    }
    

    
    
    public void setOpcode(String opcode) {
        this.opcode = opcode;
    }
    
    public String getOpcode() {
        return this.opcode;
    }
    

    
    
    public void setFac_factoryname(String fac_factoryname) {
        this.fac_factoryname = fac_factoryname;
    }
    
    public String getFac_factoryname() {
        return this.fac_factoryname;
    }
    

    
    
    public void setProdarea(String prodarea) {
        this.prodarea = prodarea;
    }
    
    public String getProdarea() {
        return this.prodarea;
    }
    

    
    
    public void setCurrencyname(String currencyname) {
        this.currencyname = currencyname;
    }
    
    public String getCurrencyname() {
        return this.currencyname;
    }
    

    
    
    public void setShortcode(String shortcode) {
        this.shortcode = shortcode;
    }
    
    public String getShortcode() {
        return this.shortcode;
    }
    

    
    
    public void setGoodsunit(String goodsunit) {
        this.goodsunit = goodsunit;
    }
    
    public String getGoodsunit() {
        return this.goodsunit;
    }
    

    
 

    
    public void setType(Long type) {
        this.type = type;
    }
    
    public Long getType() {
        return this.type;
    }
    

    public void setSupplyid(Long supplyid) {
        this.supplyid = supplyid;
    }
    
    public Long getSupplyid() {
        return this.supplyid;
    }
    

    public void setEntryid(Long entryid) {
        this.entryid = entryid;
    }
    
    public Long getEntryid() {
        return this.entryid;
    }
    
    
    
    
    public void setEntryname(String entryname) {
        this.entryname = entryname;
    }
    
    public String getEntryname() {
        return this.entryname;
    }

	public String getSupplyname() {
		return supplyname;
	}

	public void setSupplyname(String supplyname) {
		this.supplyname = supplyname;
	}
    
    public List<EOTEntity> getChildDataByFormId(String childFormId)
    {
        return null;
    }
    
    /**
     * Returns an empty, non-null array, so callers iterating child ids get no entries instead of a
     * null.
     */
    public String[] getChildsID()
    {
        return new String[]{};
    }

    public int compareTo(Object o)
    {
        return 0;
    }
    
    /**
     * Names follow the Java fields, not the columns (fac_factoryname, not FAC_FACTORYNAME), and
     * include the transient volume, saler and salerid. A new field appears here only if its name
     * is added to this array by hand.
     */
    @Override
    public String[] getAllProperties()
    {
        return new String[]{ "downqty","totalqty","conqty","goodsname","goodstype","opcode","fac_factoryname","prodarea","currencyname","shortcode","goodsunit","type","supplyid","entryid","entryname","goodsid","supplyname","volume","saler","salerid"  };
    }
    
    /**
     * Unlike getAllProperties, this list replaces supplyid, entryid and goodsid with dotted paths
     * under supplyer, entry and goods. It also leaves out volume, saler, salerid and the plain
     * supplyname.
     */
    public String[] getllPropertiesNew()
    {
    	
        return new String[]{ "downqty","totalqty","conqty","goodsname","goodstype","opcode","fac_factoryname","prodarea","currencyname","shortcode","goodsunit","type","supplyer.supplyid","supplyer.supplyname","supplyer.supplyopcode","entry.entryname","entry.entryid","entryname","goods.goodsid","goods.goodsname","goods.opcode" };
    }

    
    public String getDescription()
    {
        return null;
    }

	public BigDecimal getVolume() {
		return volume;
	}

	public void setVolume(BigDecimal volume) {
		this.volume = volume;
	}

	

}
