/*
 * Holds one row of NGPCS_PROMSALES_SHOP, linking a promotion document to a selling place with its
 * use and trial-sale states. Both links are stored as the plain columns promsalesid and
 * placepointid. The promsales and placepointDtl objects beside them are held only in memory, and
 * getAllProperties reads place names and codes through placepointDtl.
 */
package com.meldavan.scm.retail.base.promsales.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;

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

/**
 * 促销卖场
 */

@Entity
@Table(name="NGPCS_PROMSALES_SHOP")
public class PromsalesShop extends EOTEntity {
	private static final long	serialVersionUID	= 1L;
	
	/**主键 */
	@Id
	@GeneratedValue(strategy    = GenerationType.AUTO, generator = "NGPCS_PROMSALES_SHOP_seq")
	@SequenceGenerator(name = "NGPCS_PROMSALES_SHOP_seq", sequenceName = "NGPCS_PROMSALES_SHOP_seq")
	private Long promshopid;
	
	/**
	 * Filled from NGPCS_PROMSALES_SHOP_seq when the row is persisted, so it is null on a new
	 * object.
	 */
	public Long getPromshopid() {
		return promshopid;
	}

	public void setPromshopid(Long promshopid) {
		this.promshopid = promshopid;
	}

	public PromsalesShop() {}

	
	/**
	 * The argument is not read; the constructor only sets the inherited status to EOTSTATUS_NULL.
	 */
	public PromsalesShop(EOTDefObj eotDefObj) {
		     setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	/**试卖卖场促销主表关联 */
	@Transient
    @ManyToOne(optional=false)
    @JoinColumn(name="PROMSALESID", referencedColumnName="PROMSALESID")
	private Promsales promsales = new Promsales();
	
	/**卖场ID */
	@Column(name="PLACEPOINTID")
	private Long placepointid;

	/**使用状态 */
	@Column(name="USESTATUS")
	private Long usestatus;

	/**试卖状态 */
	@Column(name="SHOPSESTATUS")
	private Long shopsestatus;

	/**试卖卖场促销ID */
	@Column(name="PROMSALESID")
	private Long promsalesid;

	public Promsales getPromsales() {
		return promsales;
	}

	public void setPromsales(Promsales promsales) {
		this.promsales = promsales;
	}

	public Long getPlacepointid() {
		return this.placepointid;
	}
		
	public void setPlacepointid(Long placepointid) {
		this.placepointid = placepointid;
	}
	public Long getUsestatus() {
		return this.usestatus;
	}
		
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	public Long getShopsestatus() {
		return this.shopsestatus;
	}
		
	public void setShopsestatus(Long shopsestatus) {
		this.shopsestatus = shopsestatus;
	}
	public Long getPromsalesid() {
		return this.promsalesid;
	}
		
	public void setPromsalesid(Long promsalesid) {
		this.promsalesid = promsalesid;
	}

	@Transient
	@ManyToOne(optional=false)
	@JoinColumn(name="PLACEPOINTID", referencedColumnName="PLACEPOINTID")
	private PlacepointDtl placepointDtl;
	
	public PlacepointDtl getPlacepointDtl() {
		return placepointDtl;
	}

	public void setPlacepointDtl(PlacepointDtl placepointDtl) {
		this.placepointDtl = placepointDtl;
	}

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Builds a new array on every call; the place id appears only as
		// placepointDtl.placepointid, not as this row's own placepointid column.
		return new String[]{"promsalesid","usestatus","shopsestatus","promshopid","placepointDtl.placepointid",
				"placepointDtl.placepointname","placepointDtl.placepointopcode"};
	}

	public String getDescription() {
		return null;
	}

}
