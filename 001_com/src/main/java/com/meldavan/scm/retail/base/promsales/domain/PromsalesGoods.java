/*
 * Maps a RESA_PROM_W_GOODS row naming one goods item included in a promotion header, with only the
 * header id, goods id and usestatus persisted. A @Transient Goods object sits beside goodsid for
 * reading goods details and is never loaded by the provider. promwgoodsid comes from
 * RESA_PROM_W_GOODS_seq on first persist, and getAllProperties lists goods paths followed by
 * usestatus and the id.
 */
package com.meldavan.scm.retail.base.promsales.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;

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
@Table(name = "RESA_PROM_W_GOODS")
public class PromsalesGoods extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * AUTO with the named generator gives promwgoodsid its value from RESA_PROM_W_GOODS_seq when
	 * the row is first persisted.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "RESA_PROM_W_GOODS_seq")
    @SequenceGenerator(name = "RESA_PROM_W_GOODS_seq", sequenceName = "RESA_PROM_W_GOODS_seq")
	private Long promwgoodsid;

	
	public Long getPromwgoodsid() {
		return promwgoodsid;
	}

	public void setPromwgoodsid(Long promwgoodsid) {
		this.promwgoodsid = promwgoodsid;
	}

	public PromsalesGoods() {
		super();
	}
	
	/**
	 * Adds one step over the no-argument constructor: setting the entity status to
	 * EOTConstant.EOTSTATUS_NULL.
	 */
	public PromsalesGoods(EOTDefObj eotDefObj) {
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
    
    @Column(name = "PROMSALESID")
    private Long promsalesid;
    
    @Column(name = "GOODSID")
    private Long goodsid;
    
    @Column(name = "USESTATUS")
    private Long usestatus;
    
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "GOODSID")
    private Goods goods;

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
        // Leaves goods as it was, so goods.goodsid can differ from goodsid until setGoods is
        // called too.
        this.goodsid = goodsid;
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
        // @Override shows a superclass declares this setter, so calls through an EOTEntity
        // reference write this row's USESTATUS field.
        this.usestatus = usestatus;
    }

    public int compareTo(Object o) {
        return 0;
    }

	public String getDescription() {
		
		return null;
	}

	@Override
	public String[] getAllProperties() {
		   // Goods detail is exposed only as paths through goods, such as
		   // goods.factory.factoryname two levels down; the plain goodsid is not listed, only
		   // goods.goodsid.
		   return new String[]{"promsalesid", "goods.currencyname",
				  "goods.goodsid",
				  "goods.goodsname",
				  "goods.opcode",
				  "goods.prodarea",
				  "goods.goodstype",
				  "goods.goodsunit",
				  "goods.factory.factoryname","usestatus","promwgoodsid"};
	}
}
