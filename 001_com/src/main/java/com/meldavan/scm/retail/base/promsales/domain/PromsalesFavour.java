/*
 * Maps a RESA_PROM_FAVOUR row that gives one goods item in a promotion header a total_line amount
 * and a favourmoney amount, with usestatus. The header and goods are linked by plain Long columns;
 * the Goods object is @Transient and is neither loaded nor saved by the provider. promfavourid
 * comes from RESA_PROM_FAVOUR_seq on first persist, and getAllProperties returns goods detail
 * paths followed by the amount fields and the id.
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
@Table(name = "RESA_PROM_FAVOUR")
public class PromsalesFavour extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	 /**
	  * The provider assigns promfavourid from RESA_PROM_FAVOUR_seq at first persist, so it is null
	  * on a new instance.
	  */
	 @Id
     @GeneratedValue(strategy = GenerationType.AUTO, generator = "RESA_PROM_FAVOUR_seq")
     @SequenceGenerator(name = "RESA_PROM_FAVOUR_seq", sequenceName = "RESA_PROM_FAVOUR_seq")
     private Long promfavourid;

     public Long getPromfavourid() {
         return promfavourid;
     }

     public void setPromfavourid(Long promfavourid) {
         this.promfavourid = promfavourid;
     }

     public PromsalesFavour() {
		super();
	}

     /**
      * Sets the entity status to EOTConstant.EOTSTATUS_NULL after super(); the no-argument
      * constructor does not.
      */
     public PromsalesFavour(EOTDefObj eotDefObj) {
         super();
         this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
     }
     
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

    
    @Column(name = "PROMSALESID")
    private Long promsalesid;
    
    /**
     * Persisted goods id; updating it leaves goods unchanged, so goods.goodsid in getAllProperties
     * may show a different item until setGoods is called as well.
     */
    @Column(name = "GOODSID")
    private Long goodsid;
    
    /**
     * No rule here keeps favourmoney within total_line or either amount non-negative; both
     * BigDecimals are stored exactly as given, nulls included.
     */
    @Column(name = "TOTAL_LINE")
    private BigDecimal total_line; // 价格/金额
    
    @Column(name = "FAVOURMONEY")
    private BigDecimal favourmoney;
    
    @Column(name = "USESTATUS")
    private Long usestatus;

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
     * @return the total_line
     */
    public BigDecimal getTotal_line() {
        return total_line;
    }

    /**
     * @param total_line the total_line to set
     */
    public void setTotal_line(BigDecimal total_line) {
        this.total_line = total_line;
    }

    /**
     * @return the favourmoney
     */
    public BigDecimal getFavourmoney() {
        return favourmoney;
    }

    /**
     * @param favourmoney the favourmoney to set
     */
    public void setFavourmoney(BigDecimal favourmoney) {
        this.favourmoney = favourmoney;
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
        // reference land here and set USESTATUS.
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
		  // The goods paths read from the transient goods object, including
		  // goods.factory.factoryname two levels down, so they show whatever object setGoods last
		  // stored; promfavourid closes the list.
		  return new String[]{"promsalesid", "goods.currencyname",
				  "goods.goodsid",
				  "goods.goodsname",
				  "goods.opcode",
				  "goods.prodarea",
				  "goods.goodstype",
				  "goods.goodsunit",
				  "goods.factory.factoryname",
		    "total_line","favourmoney","usestatus","promfavourid"};
	}
}
