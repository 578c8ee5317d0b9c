/*
 * Maps one row of the bms_st_sum_qty table to a JPA entity that holds a storage id, a goods id,
 * twenty-four BigDecimal quantity columns and a Long usemm column. Each row gets its key from the
 * bms_st_sum_qty_seq database sequence when it is persisted. Plain getters and setters carry
 * values in and out. getAllProperties and getllPropertiesNew return lists of property names for
 * callers. Storage and goods objects sit beside the id columns but are marked transient, so only
 * storageid and goodsid reach the table.
 */
package com.meldavan.scm.st.base.stsumqty.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;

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
@Table(name = "bms_st_sum_qty")
public class StSumQty extends EOTEntity{
	
	private static final long serialVersionUID = 1L;
	


	/**
	 * Null until the entity is persisted; at that point the provider draws the next value from the
	 * bms_st_sum_qty_seq sequence through the named generator.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO,generator="bms_st_sum_qty_seq")
    @SequenceGenerator(name = "bms_st_sum_qty_seq", sequenceName = "bms_st_sum_qty_seq")
	private Long seqid;

	
	public Long getSeqid() {
		return seqid;
	}



	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}



	/** default constructor */
	public StSumQty() {
	}
	
	/** minimal constructor; the definition object is not used */
	public StSumQty(EOTDefObj eotDefObj) {
		// Sets eotstatus to EOTConstant.EOTSTATUS_NULL, which the no-argument constructor does not
		// do, so the two constructors give different starting states.
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
		
	}
	
	/**
	 * Returns 0 for every argument, so all instances compare as equal, and a stable sort such as
	 * Collections.sort leaves them in their input order.
	 */
	public int compareTo(Object other) {
		return 0;
	}

    
    /**
     * None of the quantity columns has a default value, so each stays null, not zero, until it is
     * set or loaded; code that adds them up must handle null itself.
     */
    @Column(name = "PDINBACK")
    private BigDecimal	pdinback;

    @Column(name = "MATERIALOUTBACK")
    private BigDecimal	materialoutback;


    @Column(name = "LENDERIN")
    private BigDecimal	lenderin;

    @Column(name = "DEBITIN")
    private BigDecimal	debitin;

    @Column(name = "LENDEROUT")
    private BigDecimal	lenderout;

    @Column(name = "DEBITOUT")
    private BigDecimal	debitout;

    @Column(name = "FITOUTQTY")
    private BigDecimal	fitoutqty;

    @Column(name = "FITINQTY")
    private BigDecimal	fitinqty;

    @Column(name = "PRESENTOUTQTY")
    private BigDecimal	presentoutqty;

    @Column(name = "PRESENTINQTY")
    private BigDecimal	presentinqty;

    @Column(name = "ERAOUTQTY")
    private BigDecimal	eraoutqty;

    @Column(name = "ERAINQTY")
    private BigDecimal	erainqty;

    @Column(name = "OTHEROUTQTY")
    private BigDecimal	otheroutqty;

    @Column(name = "OTHERINQTY")
    private BigDecimal	otherinqty;

	@Column(name = "PRODIN")
    private BigDecimal	prodin;

    @Column(name = "MATERIALOUT")
    private BigDecimal	materialout;

    @Column(name = "LOSEQTY")
    private BigDecimal	loseqty;

    @Column(name = "OVERFLOWQTY")
    private BigDecimal	overflowqty;

    @Column(name = "MOVEOUTQTY")
    private BigDecimal	moveoutqty;

    @Column(name = "MOVEINQTY")
    private BigDecimal	moveinqty;

    @Column(name = "SALESBAKQTY")
    private BigDecimal	salesbakqty;

    @Column(name = "SALESQTY")
    private BigDecimal	salesqty;

    @Column(name = "SUPPLYBAKQTY")
    private BigDecimal	supplybakqty;

    @Column(name = "SUPPLYQTY")
    private BigDecimal	supplyqty;

    /**
     * The only column in this group typed Long rather than BigDecimal; getAllProperties still
     * lists it with the quantities.
     */
    @Column(name = "USEMM")
    private Long	usemm;

    
	/**
	 * These accessors read and write the fields directly, with no checks or conversion, so null
	 * passes through unchanged.
	 */
	public BigDecimal getPdinback() {
		return pdinback;
	}



	public void setPdinback(BigDecimal pdinback) {
		this.pdinback = pdinback;
	}



	public BigDecimal getMaterialoutback() {
		return materialoutback;
	}



	public void setMaterialoutback(BigDecimal materialoutback) {
		this.materialoutback = materialoutback;
	}



	public BigDecimal getLenderin() {
		return lenderin;
	}



	public void setLenderin(BigDecimal lenderin) {
		this.lenderin = lenderin;
	}



	public BigDecimal getDebitin() {
		return debitin;
	}



	public void setDebitin(BigDecimal debitin) {
		this.debitin = debitin;
	}



	public BigDecimal getLenderout() {
		return lenderout;
	}



	public void setLenderout(BigDecimal lenderout) {
		this.lenderout = lenderout;
	}



	public BigDecimal getDebitout() {
		return debitout;
	}



	public void setDebitout(BigDecimal debitout) {
		this.debitout = debitout;
	}



	public BigDecimal getFitoutqty() {
		return fitoutqty;
	}



	public void setFitoutqty(BigDecimal fitoutqty) {
		this.fitoutqty = fitoutqty;
	}



	public BigDecimal getFitinqty() {
		return fitinqty;
	}



	public void setFitinqty(BigDecimal fitinqty) {
		this.fitinqty = fitinqty;
	}



	public BigDecimal getPresentoutqty() {
		return presentoutqty;
	}



	public void setPresentoutqty(BigDecimal presentoutqty) {
		this.presentoutqty = presentoutqty;
	}



	public BigDecimal getPresentinqty() {
		return presentinqty;
	}



	public void setPresentinqty(BigDecimal presentinqty) {
		this.presentinqty = presentinqty;
	}



	public BigDecimal getEraoutqty() {
		return eraoutqty;
	}



	public void setEraoutqty(BigDecimal eraoutqty) {
		this.eraoutqty = eraoutqty;
	}



	public BigDecimal getErainqty() {
		return erainqty;
	}



	public void setErainqty(BigDecimal erainqty) {
		this.erainqty = erainqty;
	}



	public BigDecimal getOtheroutqty() {
		return otheroutqty;
	}



	public void setOtheroutqty(BigDecimal otheroutqty) {
		this.otheroutqty = otheroutqty;
	}



	public BigDecimal getOtherinqty() {
		return otherinqty;
	}



	public void setOtherinqty(BigDecimal otherinqty) {
		this.otherinqty = otherinqty;
	}



	public BigDecimal getProdin() {
		return prodin;
	}



	public void setProdin(BigDecimal prodin) {
		this.prodin = prodin;
	}



	public BigDecimal getMaterialout() {
		return materialout;
	}



	public void setMaterialout(BigDecimal materialout) {
		this.materialout = materialout;
	}



	public BigDecimal getLoseqty() {
		return loseqty;
	}



	public void setLoseqty(BigDecimal loseqty) {
		this.loseqty = loseqty;
	}



	public BigDecimal getOverflowqty() {
		return overflowqty;
	}



	public void setOverflowqty(BigDecimal overflowqty) {
		this.overflowqty = overflowqty;
	}



	public BigDecimal getMoveoutqty() {
		return moveoutqty;
	}



	public void setMoveoutqty(BigDecimal moveoutqty) {
		this.moveoutqty = moveoutqty;
	}



	public BigDecimal getMoveinqty() {
		return moveinqty;
	}



	public void setMoveinqty(BigDecimal moveinqty) {
		this.moveinqty = moveinqty;
	}



	public BigDecimal getSalesbakqty() {
		return salesbakqty;
	}



	public void setSalesbakqty(BigDecimal salesbakqty) {
		this.salesbakqty = salesbakqty;
	}



	public BigDecimal getSalesqty() {
		return salesqty;
	}



	public void setSalesqty(BigDecimal salesqty) {
		this.salesqty = salesqty;
	}



	public BigDecimal getSupplybakqty() {
		return supplybakqty;
	}



	public void setSupplybakqty(BigDecimal supplybakqty) {
		this.supplybakqty = supplybakqty;
	}



	public BigDecimal getSupplyqty() {
		return supplyqty;
	}



	public void setSupplyqty(BigDecimal supplyqty) {
		this.supplyqty = supplyqty;
	}



	public Long getUsemm() {
		return usemm;
	}



	public void setUsemm(Long usemm) {
		this.usemm = usemm;
	}



	/**
	 * Marked transient, so JPA neither stores nor loads this field, and its ManyToOne and
	 * JoinColumn annotations map nothing; the STORAGEID link is stored through the storageid field
	 * instead.
	 */
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="STORAGEID")
    private Storage storage;
	
	/**
	 * JPA does not fill this from storageid, so it stays null unless a caller sets it, and setting
	 * it leaves storageid unchanged.
	 */
	@Deprecated
    public Storage getStorage() {
    	return storage;
    }
    @Deprecated
    public void setStorage(Storage storage) {
    	this.storage = storage;
    }
    
    
	/**
	 * Transient in the same way as storage; the goods link is stored only through goodsid.
	 */
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="GOODSID")
    private Goods goods;
	
	/**
	 * Null unless a caller has set it, and kept apart from goodsid in both directions.
	 */
	@Deprecated
    public Goods getGoods() {
    	return goods;
    }
    @Deprecated
    public void setGoods(Goods goods) {
    	this.goods = goods;
    }



    /**
     * Lists the twenty-five column properties in field order, then storageid, goodsid, the
     * inherited eotstatus and seqid; a new property is missing from this list until it is added
     * here, and each call builds a new array.
     */
    @Override
    public String[] getAllProperties() {
        return new String[] {
                "pdinback",
                "materialoutback",
                "lenderin",
                "debitin",
                "lenderout",
                "debitout",
                "fitoutqty",
                "fitinqty",
                "presentoutqty",
                "presentinqty",
                "eraoutqty",
                "erainqty",
                "otheroutqty",
                "otherinqty",
                "prodin",
                "materialout",
                "loseqty",
                "overflowqty",
                "moveoutqty",
                "moveinqty",
                "salesbakqty",
                "salesqty",
                "supplybakqty",
                "supplyqty",
                "usemm",
                 "storageid",
                 "goodsid",
                 "eotstatus",
                 "seqid"
        };
    }




    /** Property paths that also reach into the joined storage and goods. */
    public String[] getllPropertiesNew() {
        // Not an override; it differs from getAllProperties only in that five dotted paths into
        // storage and goods take the place of storageid and goodsid.
        return new String[] {
                "pdinback",
                "materialoutback",
                "lenderin",
                "debitin",
                "lenderout",
                "debitout",
                "fitoutqty",
                "fitinqty",
                "presentoutqty",
                "presentinqty",
                "eraoutqty",
                "erainqty",
                "otheroutqty",
                "otherinqty",
                "prodin",
                "materialout",
                "loseqty",
                "overflowqty",
                "moveoutqty",
                "moveinqty",
                "salesbakqty",
                "salesqty",
                "supplybakqty",
                "supplyqty",
                "usemm",
                "storage.storageid",
                "storage.storagename",
                "goods.goodsid",
                "goods.goodsname",
                "goods.opcode",
                 "eotstatus",
                 "seqid"
        };
    }


	/**
	 * Always null; this entity supplies no description text.
	 */
	public String getDescription() {
		return null;
	}
	
	/**
	 * No column name is given, so JPA maps it to the column named after the field, and this is the
	 * stored link to storage.
	 */
	@Column
	private Long storageid;
	
    public void setStorageid(Long storageid) {
		this.storageid = storageid;
	}
	public Long getStorageid() {
		return storageid;
	}
	
    /**
     * Mapped the same way to its own column; it is the stored link to goods, whose object field is
     * transient.
     */
    @Column
    private Long goodsid;

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
	public Long getGoodsid() {
		return goodsid;
	}

}
