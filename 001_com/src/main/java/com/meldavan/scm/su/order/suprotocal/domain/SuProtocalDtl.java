/*
 * Maps one row of bms_su_protocal_dtl, a line under a SuProtocal that carries amounts, quantities,
 * a price and pay terms for one goods item. As in the parent, the goods and parent links are
 * @Transient objects that JPA does not persist, while goodsid and protocaldocid are the stored
 * Long columns. setParentEntity keeps the suProtocal object in step with the base class's parent
 * reference. getAllProperties lists property paths that reach into goods and back to the parent
 * through those objects.
 */
package com.meldavan.scm.su.order.suprotocal.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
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

@Entity
@Table(name="bms_su_protocal_dtl")
public class SuProtocalDtl extends EOTEntity  {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Filled from the bms_su_protocal_dtl_seq sequence on persist; null before that.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="bms_su_protocal_dtl_seq")
	@SequenceGenerator(name="bms_su_protocal_dtl_seq",sequenceName="bms_su_protocal_dtl_seq")
	private Long        protocaldtlid;
    /**
     * Transient, so the goodsid column is stored only through the goodsid field below.
     */
    @Transient @ManyToOne @Fetch(FetchMode.JOIN) @JoinColumn( name="goodsid")
    private Goods  goods; //商品
    @Column(name="DTLGOODSQTY")
    private BigDecimal  dtlgoodsqty; //货款额度
    @Column(name="TOTAL_LINE")
    private BigDecimal  total_line; //合计
    @Column(name="UNITMAXSUQTY")
    private BigDecimal  unitmaxsuqty; //最大累计接受供应量
    @Column(name="ACCGOODSQTY")
    private BigDecimal  accgoodsqty; //返利条件
    @Column(name="ACCMONEY")
    private BigDecimal  accmoney; //返利获得金额
    @Column(name="DTLPAYMETHOD")
    private Long        dtlpaymethod;     //付款方式
    @Column(name="DTLCONTROLDAYS")
    private Long        dtlcontroldays; //管控天数
    @Column(name="PRICE")
    private BigDecimal  price; //单价
     // 供应单位
      @Column(name="GOODSUSEUNIT")
      private String  goodsuseunit; 
     // 供应数量
      @Column(name="GOODSUSEQTY")
      private BigDecimal  goodsuseqty; 

	public Long getProtocaldtlid() {
		return protocaldtlid;
	}

	public void setProtocaldtlid(Long protocaldtlid) {
		this.protocaldtlid = protocaldtlid;
	}
	public SuProtocalDtl() {
        
    }
    
    /**
     * The argument is ignored; the only effect is to set eotstatus to EOTSTATUS_NULL.
     */
    public SuProtocalDtl(EOTDefObj eotDefObj) {
    	setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }
    
    @Deprecated
    public Goods getGoods() {
        return goods;
    }
    @Deprecated
    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    public BigDecimal getDtlgoodsqty() {
        return dtlgoodsqty;
    }

    public void setDtlgoodsqty(BigDecimal dtlgoodsqty) {
        this.dtlgoodsqty = dtlgoodsqty;
    }

    public BigDecimal getTotal_line() {
        return total_line;
    }

    public void setTotal_line(BigDecimal total_line) {
        this.total_line = total_line;
    }

    public BigDecimal getUnitmaxsuqty() {
        return unitmaxsuqty;
    }

    public void setUnitmaxsuqty(BigDecimal unitmaxsuqty) {
        this.unitmaxsuqty = unitmaxsuqty;
    }

    public BigDecimal getAccgoodsqty() {
        return accgoodsqty;
    }

    public void setAccgoodsqty(BigDecimal accgoodsqty) {
        this.accgoodsqty = accgoodsqty;
    }

    public BigDecimal getAccmoney() {
        return accmoney;
    }

    public void setAccmoney(BigDecimal accmoney) {
        this.accmoney = accmoney;
    }

    public Long getDtlpaymethod() {
        return dtlpaymethod;
    }

    public void setDtlpaymethod(Long dtlpaymethod) {
        this.dtlpaymethod = dtlpaymethod;
    }

    public Long getDtlcontroldays() {
        return dtlcontroldays;
    }

    public void setDtlcontroldays(Long dtlcontroldays) {
        this.dtlcontroldays = dtlcontroldays;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }
	public String getGoodsuseunit() {
		return goodsuseunit;
	}

	public void setGoodsuseunit(String goodsuseunit) {
		this.goodsuseunit = goodsuseunit;
	}
   
    public BigDecimal getGoodsuseqty() {
        return goodsuseqty;
    }

    public void setGoodsuseqty(BigDecimal goodsuseqty) {
        this.goodsuseqty = goodsuseqty;
    }
    
    /**
     * Starts as a fresh blank SuProtocal, so getSuProtocal returns a non-null object even before a
     * parent is assigned. Being transient, the cascade, optional and join settings map nothing,
     * and the stored link is the protocaldocid field.
     */
    @Transient  //协议明细所属于的协议
	@ManyToOne(cascade={CascadeType.REFRESH}, optional=false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="protocaldocid", referencedColumnName="protocaldocid")
	private SuProtocal suProtocal = new SuProtocal();
    
    @Deprecated
	public SuProtocal getSuProtocal() {
		return suProtocal;
	}

	@Deprecated
	public void setSuProtocal(SuProtocal suProtocal) {
		this.suProtocal = suProtocal;
	}
	
	/**
	 * Every instance compares as equal to any object.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	
	/**
	 * Paths are read through the transient objects: suProtocal.protocaldocid gives the parent's
	 * id, and for a line still holding the blank default parent it gives null.
	 * goods.factory.factoryname goes two objects deep.
	 */
	@Override
	public String[] getAllProperties() {
	    return new String[] { 
	    	"suProtocal.protocaldocid",
            "goods.goodsid",
            "goods.goodsname",
            "goods.opcode",
            "goods.currencyname",
            "goods.goodsunit",
            "goods.goodstype",
            "goods.prodarea",
            "goods.factory.factoryname",
            "dtlgoodsqty",
            "total_line",
            "unitmaxsuqty",
            "accgoodsqty",
            "accmoney",
            "dtlpaymethod",
            "dtlcontroldays",
            "price",
            "goodsuseunit",
            "goodsuseqty",
            "protocaldtlid"
        };
	}
	public String getDescription() {
		return null;
	}
	/**
	 * Casts to SuProtocal, so any other parent type throws ClassCastException before the base
	 * class sees it. The local field is set first, and the protocaldocid column is left unchanged.
	 */
	@Override
	public void setParentEntity(EOTEntity parentEntity) {
		this.setSuProtocal((SuProtocal)parentEntity);
		super.setParentEntity(parentEntity);
	}
	@Column
	private Long goodsid;
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
	public Long getGoodsid() {
		return goodsid;
	}
	/**
	 * Stored parent id, which setParentEntity and setSuProtocal do not update.
	 */
	@Column
	private Long protocaldocid;
	public void setProtocaldocid(Long protocaldocid) {
		this.protocaldocid = protocaldocid;
	}
	public Long getProtocaldocid() {
		return protocaldocid;
	}
	
}
