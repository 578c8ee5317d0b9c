/*
 * Maps a RESA_PROM_W_FAVOUR row that pairs a total_line amount with a favourmoney amount, plus
 * usestatus, under the promotion header whose id is held in promsalesid. Unlike the other detail
 * rows in this package it has no goods column. promwfavourid comes from RESA_PROM_W_FAVOUR_seq on
 * first persist, and getAllProperties names all five fields directly.
 */
package com.meldavan.scm.retail.base.promsales.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "RESA_PROM_W_FAVOUR")
public class PromWholeFavour extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	 @Id
     @GeneratedValue(strategy = GenerationType.AUTO, generator = "RESA_PROM_W_FAVOUR_seq")
     @SequenceGenerator(name = "RESA_PROM_W_FAVOUR_seq", sequenceName = "RESA_PROM_W_FAVOUR_seq")
      private Long promwfavourid;

     public Long getPromwfavourid() {
         return promwfavourid;
     }

     public void setPromwfavourid(Long promwfavourid) {
         this.promwfavourid = promwfavourid;
    }
     
     public PromWholeFavour() {
 		super();
 	}
     
     /**
      * Sets the entity status to EOTConstant.EOTSTATUS_NULL, which the no-argument constructor
      * does not do itself.
      */
     public PromWholeFavour(EOTDefObj eotDefObj) {
         super();
         this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
     }
     
    @Column(name = "PROMSALESID")
    private Long promsalesid;  // 主表ID
    
    /**
     * BigDecimal keeps amounts exact; compare them with compareTo, since equals also checks scale
     * and treats 10.0 and 10.00 as different.
     */
    @Column(name = "TOTAL_LINE")
    private BigDecimal total_line; // 价格/金额
    
    @Column(name = "FAVOURMONEY")
    private BigDecimal favourmoney; // 优惠金额
    
    @Column(name = "USESTATUS")
    private Long usestatus;  // 状态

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
        // reference run this body and set the mapped USESTATUS field.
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
		 // These are plain strings, so renaming a field needs the matching entry changed by hand;
		 // the compiler will not catch a stale name.
		 return new String[]{"promsalesid", "total_line","favourmoney","usestatus","promwfavourid"};
	}
}
