/*
 * Maps a GPCS_PLACECENTER_TO_POINT row linking a distribution center to one place point, keyed by
 * a sequence-generated placecentertopointid. Like PlaceCenterRtost, it keeps both the plain
 * placepointid and placecenterid fields and the PlacepointDtl and DistributCenter object fields
 * joined on the same columns, and the setters of one never touch the other. getAllProperties names
 * the point's id, name and opcode through placepointDtl, but takes placecenterid from the plain
 * field.
 */
package com.meldavan.scm.retail.base.distributcenter.domain;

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
 * 配送中心下配送门店清单子表 (GPCS_PLACECENTER_TO_POINT)
 */
@Entity
@Table(name = "GPCS_PLACECENTER_TO_POINT")
public class PlaceToPoint extends EOTEntity{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * 属性: 主键ID
	 */
	@Id
    @GeneratedValue(strategy=GenerationType.AUTO,generator="GPCS_PLACECENTER_TO_POINT_seq")  
    @SequenceGenerator(name="GPCS_PLACECENTER_TO_POINT_seq",sequenceName="GPCS_PLACECENTER_TO_POINT_seq")
    private Long placecentertopointid; 

    public Long getPlacecentertopointid() {
		return placecentertopointid;
	}

	public void setPlacecentertopointid(Long placecentertopointid) {
		this.placecentertopointid = placecentertopointid;
	}

	public PlaceToPoint(){
	}

	public PlaceToPoint(EOTDefObj eotDefObj) {

		// The argument is not used; only the status is set to EOTSTATUS_NULL.
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

							
	/**
	 * 关联的配送中心
	 */
	
	@Transient
	@ManyToOne(optional = false)
	@JoinColumn(name = "placecenterid", referencedColumnName = "placecenterid")
	private DistributCenter distributCenter = new DistributCenter();

	/**
	 * Set independently of placepointDtl, so setPlacepointDtl leaves this value as it was.
	 */
	@Column
	private Long placepointid;

	@Column
	private Long placecenterid;

	public int compareTo(Object arg0) {
		return 0;
	}
	
    /**
     * Starts null, so the placepointDtl paths have no value until setPlacepointDtl is called,
     * while distributCenter starts as an empty DistributCenter.
     */
    @Transient  
    @ManyToOne(optional=false)
    @JoinColumn(name="PLACEPOINTID",referencedColumnName="placepointid")
    private PlacepointDtl placepointDtl;
    
	@Override
	public String[] getAllProperties() {
		return new String[]{"placepointDtl.placepointid","placepointDtl.placepointname","placepointDtl.placepointopcode","placecenterid","placecentertopointid"};
	}
	
	public PlacepointDtl getPlacepointDtl() {
        return placepointDtl;
    }

    public void setPlacepointDtl(PlacepointDtl placepointDtl) {
        this.placepointDtl = placepointDtl;
    }
    
	@Deprecated
	public DistributCenter getDistributCenter() {
	    // Returns the empty DistributCenter created with this object unless it has been replaced;
	    // getAllProperties names none of its properties.
	    return this.distributCenter;
	}

	@Deprecated
	public void setDistributCenter(DistributCenter distributCenter) {
	    this.distributCenter = distributCenter;
	}
    
	public String getDescription() {
		return null;
	}


	public void setPlacepointid(Long placepointid) {
		this.placepointid = placepointid;
	}


	public Long getPlacepointid() {
		return placepointid;
	}


	public void setPlacecenterid(Long placecenterid) {
		this.placecenterid = placecenterid;
	}


	public Long getPlacecenterid() {
		return placecenterid;
	}
}
