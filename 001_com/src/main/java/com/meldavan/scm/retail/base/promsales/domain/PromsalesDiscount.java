/*
 * Maps a RESA_PROM_DISCOUNT row that gives one goods item a discount value inside a promotion
 * header, with usestatus. The header and goods links are plain Long columns; the Goods object
 * beside goodsid is @Transient and holds only what a caller sets. promdiscountid comes from
 * RESA_PROM_DISCOUNT_seq on first persist, and getAllProperties lists goods detail paths before
 * the discount fields.
 */
package com.meldavan.scm.retail.base.promsales.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.math.BigDecimal;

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
@Table(name = "RESA_PROM_DISCOUNT")
public class PromsalesDiscount extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	/**
	 * AUTO with the named generator makes the provider draw promdiscountid from
	 * RESA_PROM_DISCOUNT_seq when the row is first persisted.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "RESA_PROM_DISCOUNT_seq")
    @SequenceGenerator(name = "RESA_PROM_DISCOUNT_seq", sequenceName = "RESA_PROM_DISCOUNT_seq")
	private Long promdiscountid;

	public Long getPromdiscountid() {
		return promdiscountid;
	}

	public void setPromdiscountid(Long promdiscountid) {
		this.promdiscountid = promdiscountid;
	}

	public PromsalesDiscount() {
		super();
	}

    /**
     * Also sets the entity status to EOTConstant.EOTSTATUS_NULL, which the no-argument constructor
     * leaves to super().
     */
    public PromsalesDiscount(EOTDefObj eotDefObj) {
        super();
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }
    
    @Column(name = "PROMSALESID")
    private Long promsalesid;
    
    @Column(name = "GOODSID")
    private Long goodsid;
    
    /**
     * The provider skips this field, so GOODSID is written only from goodsid, and changing goodsid
     * does not reload goods; set both to keep them in step.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "GOODSID")
    private Goods goods;   // 商品明细
    
    /**
     * Kept as an exact decimal; whether it holds a rate such as 0.9 or a percentage such as 90 is
     * not fixed by this class.
     */
    @Column(name = "DISCOUNT")
    private BigDecimal discount; //  折扣
    
    @Column(name = "USESTATUS")
    private Long usestatus;

    /**
     * @return the goods
     */
    public Goods getGoods() {
        return goods;
    }

    /**
     * @param goods the goods to set
     */
    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    public int compareTo(Object o) {
        return 0;
    }

    /**
     * @return the promsalesid
     */
    public Long getPromsalesid() {
        return promsalesid;
    }

    /**
     * @param promsalesid the promsalesid to set
     */
    public void setPromsalesid(Long promsalesid) {
        this.promsalesid = promsalesid;
    }

    /**
     * @return the goodsid
     */
    public Long getGoodsid() {
        return goodsid;
    }

    /**
     * @param goodsid the goodsid to set
     */
    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }

    /**
     * @return the discount
     */
    public BigDecimal getDiscount() {
        return discount;
    }

    /**
     * @param discount the discount to set
     */
    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    /**
     * @return the usestatus
     */
    public Long getUsestatus() {
        return usestatus;
    }

    /**
     * @param usestatus the usestatus to set
     */
    @Override
    public void setUsestatus(Long usestatus) {
        // @Override shows a superclass declares this setter, so a call through an EOTEntity
        // reference stores into this class's USESTATUS field.
        this.usestatus = usestatus;
    }

	public String getDescription() {
		
		return null;
	}

	@Override
	public String[] getAllProperties() {
		// goods.factory.factoryname walks two levels, from goods into its factory; the goods id
		// appears as goods.goodsid rather than the scalar goodsid, so it reflects the object last
		// set.
		return new String[]{"promsalesid", "goods.currencyname",
				  "goods.goodsid",
				  "goods.goodsname",
				  "goods.opcode",
				  "goods.prodarea",
				  "goods.goodstype",
				  "goods.goodsunit",
				  "goods.factory.factoryname",
				  "discount","usestatus","promdiscountid"};
	}
}
