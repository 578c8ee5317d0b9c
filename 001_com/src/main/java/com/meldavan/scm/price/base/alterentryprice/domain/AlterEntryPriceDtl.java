/*
 * Holds one line of a price-change document, mapped to table bms_entry_pralter_dtl: a goods item,
 * a price type, the prices fromprice and toprice, a reason, a memo and print numbering. The owning
 * AlterEntryPrice is linked through setParentEntity. The price type, goods and parent ids are
 * stored in plain Long columns declared near the end, beside @Transient object fields of the same
 * roles. lastbatchprice is neither mapped nor set here, yet getAllProperties lists it with the
 * other paths.
 */
package com.meldavan.scm.price.base.alterentryprice.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.math.BigDecimal;

import javax.persistence.CascadeType;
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
 * 价格变动单明细 Entity object
 */
@Entity
@Table(name = "bms_entry_pralter_dtl")
public class AlterEntryPriceDtl extends EOTEntity {
	
	private static final long serialVersionUID = 1L;

	/**
	 * constructor
	 */
	public AlterEntryPriceDtl() {
	}
	
	/**
	 * constructor
	 */
	public AlterEntryPriceDtl(EOTDefObj eotDefObj) {
		// The eotDefObj argument is unused; only eotstatus is set to EOTConstant.EOTSTATUS_NULL.
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 *  alterdtlid  Entity Object ID
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator="bms_entry_pralter_dtl_seq")
	@SequenceGenerator(name="bms_entry_pralter_dtl_seq", sequenceName="bms_entry_pralter_dtl_seq" )
	private Long alterdtlid;
		
	/**
	 *  priceType  property
	 */
	@Transient
    @ManyToOne(optional=false)
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "priceid")
    private PriceType priceType;
		
	/**
	 *  goods  property
	 */
	@Transient
    @ManyToOne(optional=false)
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsid")
    private Goods goods;
		
	/**
	 *  fromprice  property
	 */
	@Column(name = "FROMPRICE")
	private BigDecimal fromprice;
		
	/**
	 *  toprice  property
	 */
	@Column(name = "TOPRICE")
	private BigDecimal toprice;
		
	/**
	 *  alterreason  property
	 */
	@Column(name = "ALTERREASON")
	private String alterreason;
		
	/**
	 *  dtlmemo  property
	 */
	@Column(name = "DTLMEMO")
	private String dtlmemo;
		
	/**
	 *  printno  property
	 */
	@Column(name = "PRINTNO")
	private String printno;
		
	/**
	 *  printline  property
	 */
	@Column(name = "PRINTLINE")
	private Long printline;
		

	/**
	 * @return the alterdtlid
	 */
	public Long getAlterdtlid() {
		// Null until a value is drawn from the bms_entry_pralter_dtl_seq sequence.
		return alterdtlid;
	}

	/**
	 * @param alterdtlid the alterdtlid to set
	 */
	public void setAlterdtlid(Long alterdtlid) {
		this.alterdtlid = alterdtlid;
	}
		

	/** 
	 * 多对一的关联关系
	 */ 
	@Transient
	@ManyToOne(cascade = CascadeType.REFRESH, optional=false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "alterdocid", referencedColumnName = "alterdocid")
	private AlterEntryPrice alterEntryPrice  = new AlterEntryPrice();

	/**
	 * The parent field starts as a new, empty AlterEntryPrice rather than null. On a detail with
	 * no parent set, getAlterEntryPrice().getAlterdocid() therefore gives null instead of
	 * throwing.
	 */
	@Deprecated
	public AlterEntryPrice getAlterEntryPrice() {
		return alterEntryPrice;
	}

	@Deprecated
	public void setAlterEntryPrice(AlterEntryPrice alterEntryPrice) {
		this.alterEntryPrice = alterEntryPrice;
	}

    /**
	 * getter method
	 * @return the priceType
	 */
    @Deprecated
    public PriceType getPriceType() {
        // Not persisted, because the field is @Transient; the stored price type key is the priceid
        // field, which setting this object does not change.
        return priceType;
    }

    /**
	 * setter method
	 * @param priceType the priceType to set
	 */
    @Deprecated
    public void setPriceType(PriceType priceType) {
        this.priceType  = priceType;
    }

    /**
	 * getter method
	 * @return the goods
	 */
    @Deprecated
    public Goods getGoods() {
        // Not persisted, because the field is @Transient; the stored goods key is goodsid, which
        // this setter leaves as it was.
        return goods;
    }

    /**
	 * setter method
	 * @param goods the goods to set
	 */
    @Deprecated
    public void setGoods(Goods goods) {
        this.goods  = goods;
    }

    /**
	 * getter method
	 * @return the fromprice
	 */
    public BigDecimal getFromprice() {
        return fromprice;
    }

    /**
	 * setter method
	 * @param fromprice the fromprice to set
	 */
    public void setFromprice(BigDecimal fromprice) {
        // Kept as BigDecimal for exact amounts; nothing in this class compares it with toprice or
        // rejects null.
        this.fromprice  = fromprice;
    }

    /**
	 * getter method
	 * @return the toprice
	 */
    public BigDecimal getToprice() {
        return toprice;
    }

    /**
	 * setter method
	 * @param toprice the toprice to set
	 */
    public void setToprice(BigDecimal toprice) {
        this.toprice  = toprice;
    }

    /**
	 * getter method
	 * @return the alterreason
	 */
    public String getAlterreason() {
        return alterreason;
    }

    /**
	 * setter method
	 * @param alterreason the alterreason to set
	 */
    public void setAlterreason(String alterreason) {
        this.alterreason  = alterreason;
    }

    /**
	 * getter method
	 * @return the dtlmemo
	 */
    public String getDtlmemo() {
        return dtlmemo;
    }

    /**
	 * setter method
	 * @param dtlmemo the dtlmemo to set
	 */
    public void setDtlmemo(String dtlmemo) {
        this.dtlmemo  = dtlmemo;
    }

    /**
	 * getter method
	 * @return the printno
	 */
    public String getPrintno() {
        return printno;
    }

    /**
	 * setter method
	 * @param printno the printno to set
	 */
    public void setPrintno(String printno) {
        this.printno  = printno;
    }

    /**
	 * getter method
	 * @return the printline
	 */
    public Long getPrintline() {
        return printline;
    }

    /**
	 * setter method
	 * @param printline the printline to set
	 */
    public void setPrintline(Long printline) {
        this.printline  = printline;
    }

	/**
	 * Comparable interface method 
	 */
	public int compareTo(Object arg) {
		// Every pair compares as equal, so a stable sort keeps the order it was given.
		return 0;
	}
	
	/**
	 * get all properties for query
	 */
	@Override
	public String[] getAllProperties() {
		// The goods paths reach two levels down into goods.factory. alterEntryPrice.alterdocid
		// reads through the parent object, which stays the empty placeholder until setParentEntity
		// runs.
		return new String[] {
			"priceType.opcode",
		    "priceType.pricename",
		    "priceType.priceid",
			"goods.goodsid",
		    "goods.goodsname",
		    "goods.opcode",
		    "goods.currencyname",
		    "goods.goodsunit",
		    "goods.goodstype",
		    "goods.prodarea",
			"goods.factory.factoryname",
			"goods.factory.factoryid",
			"fromprice",
			"toprice",
			"alterreason",
			"dtlmemo",
			"printno",
			"printline",
			"alterdtlid",
			"alterEntryPrice.alterdocid",
			"eotstatus",
			"lastbatchprice"
		};
	}

	/**
	 * The rule used by the object description
	 */
	public String getDescription() {
		// Returns null for every detail line.
		return null;
	}
	
	@Override
	public void setParentEntity(EOTEntity parentEntity) {
	    // The cast requires an AlterEntryPrice: any other EOTEntity subtype throws
	    // ClassCastException before the superclass records the parent, while null passes the cast
	    // and clears the link.
	    this.setAlterEntryPrice((AlterEntryPrice) parentEntity);
	    super.setParentEntity(parentEntity);
	}
	
	/**
	 * Stored price type key, in a column named after the field by JPA default; setPriceType does
	 * not update it.
	 */
	@Column
	private Long priceid;

    public void setPriceid(Long priceid) {
        this.priceid = priceid;
    }

    public Long getPriceid() {
        return priceid;
    }
    
    /**
     * Stored goods key; setGoods does not update it.
     */
    @Column
    private Long goodsid;

    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }

    public Long getGoodsid() {
        return goodsid;
    }
    
    /**
     * Stored parent key. setParentEntity sets only the object field, so this id is set solely
     * through its own setter.
     */
    @Column
    private Long alterdocid;

    public void setAlterdocid(Long alterdocid) {
        this.alterdocid = alterdocid;
    }

    public Long getAlterdocid() {
        return alterdocid;
    }
    
    @Transient
    private BigDecimal lastbatchprice;

    public BigDecimal getLastbatchprice() {
        return lastbatchprice;
    }

    public void setLastbatchprice(BigDecimal lastbatchprice) {
        this.lastbatchprice = lastbatchprice;
    }
}
